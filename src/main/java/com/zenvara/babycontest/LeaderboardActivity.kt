/*
 * Shows the leaderboard for one contest challenge, paging its rows in from the server as the user
 * scrolls. On creation it reads the challenge id from the launching intent, wires two lists (the
 * user's own babies and the overall leaderboard) to adapters that share the activity's ArrayLists,
 * and requests page 1. Each response appends to those lists before the adapters are notified. The
 * scroll listener raises currentPage and calls the same request again until totalPages is passed.
 * hideShowEmptyView switches between the content and an empty or offline message, and a banner ad
 * is added unless an ads plan is active.
 */
package com.zenvara.babycontest

import android.os.Bundle
import android.util.Log
import android.content.Intent
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.animation.AnimationUtils
import android.widget.AbsListView
import android.widget.LinearLayout
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.androidnetworking.AndroidNetworking
import com.androidnetworking.common.Priority
import com.androidnetworking.error.ANError
import com.androidnetworking.interfaces.ParsedRequestListener
import com.zenvara.R
import com.zenvara.activity.PrivacyTermsConditionActivity
import com.zenvara.babycontest.model.BabyLeaderboard
import com.zenvara.babycontest.model.Leaderboard
import com.zenvara.babycontest.model.LeaderboardModel
import com.zenvara.basedata.BaseActivity
import com.zenvara.databinding.ActivityLeaderboardBinding
import com.zenvara.databinding.RowLeaderBoardListBinding
import com.zenvara.databinding.RowLeaderBoardUserBabyListBinding
import com.zenvara.networking.NetworkUtils
import com.zenvara.util.Utils
import com.google.android.gms.ads.AdRequest
import com.google.android.gms.ads.AdSize
import com.google.android.gms.ads.AdView

/**
 * The paging fields work together: isLoading blocks a second request while one is in flight, and
 * isScrolling only lets a drag gesture trigger the next page.
 */
class LeaderboardActivity : BaseActivity() {
    private lateinit var binding: ActivityLeaderboardBinding
    /**
     * Stays 0 when the intent has no extras, and is sent as the challengeId query value on every
     * page request.
     */
    private var challengeId = 0
    /**
     * Tracks whether the user-baby list is expanded, so each tap on imgDown flips it between shown
     * and collapsed.
     */
    private var isBabyRVVisible = true
    /**
     * The same list instances are handed to the adapters, so addAll here followed by
     * notifyDataSetChanged is enough to refresh the rows.
     */
    private val babyList = ArrayList<BabyLeaderboard>()
    private val leaderboardList = ArrayList<Leaderboard>()
    /**
     * currentPage starts at 1 and only grows. totalPages is replaced by the server value only when
     * a response leaves the leaderboard non-empty.
     */
    private var currentPage = 1
    private var totalPages = 1
    private lateinit var layoutManager: LinearLayoutManager
    private var isScrolling = false
    private var currentItems = 0
    private var totalItems = 0
    private var firstVisibleItemPosition = 0
    private var isLoading = false

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ActivityLeaderboardBinding.inflate(layoutInflater)
        setContentView(binding.root)

        initViews()
    }

    private fun initViews() {
        binding.imgBack.setOnClickListener { onBackPressedDispatcher.onBackPressed() }

        if (intent.extras != null) {
            challengeId = intent.extras!!.getInt("CHALLENGE_ID", 0)
        }

        binding.rvUserBaby.setHasFixedSize(true)
        // The baby list starts empty and is filled only from the page-1 response.
        binding.babyListAdapter = BabyListAdapter(babyList)

        binding.imgDown.setOnClickListener {
            binding.rvUserBaby.visibility = if (isBabyRVVisible) View.GONE else View.VISIBLE
            isBabyRVVisible = !isBabyRVVisible
        }

        binding.rvLeaderboard.setHasFixedSize(true)
        layoutManager = LinearLayoutManager(this, LinearLayoutManager.VERTICAL, false)
        binding.rvLeaderboard.layoutManager = layoutManager
        binding.leaderboardAdapter = LeaderboardAdapter(leaderboardList)
        callGetLeaderboardAPI()

        // Request the next page once the user has scrolled to the end of the list
        binding.rvLeaderboard.addOnScrollListener(object : RecyclerView.OnScrollListener() {
            override fun onScrollStateChanged(recyclerView: RecyclerView, newState: Int) {
                super.onScrollStateChanged(recyclerView, newState)
                // This AbsListView constant has the value 1, the same as RecyclerView's dragging
                // state, so it matches when the user starts dragging the list.
                if (newState == AbsListView.OnScrollListener.SCROLL_STATE_TOUCH_SCROLL) {
                    isScrolling = true
                }
            }

            override fun onScrolled(recyclerView: RecyclerView, dx: Int, dy: Int) {
                super.onScrolled(recyclerView, dx, dy)

                // childCount is the number of rows currently laid out, and itemCount is the number
                // of rows in the adapter.
                currentItems = layoutManager.childCount
                totalItems = layoutManager.itemCount
                firstVisibleItemPosition = layoutManager.findFirstVisibleItemPosition()

                // Fires when the last row is on screen. For example, with 8 rows laid out starting
                // at position 12 and 20 items in total, 8 + 12 = 20, so the next page is
                // requested. isScrolling is cleared first so further scroll callbacks from the
                // same drag do not ask again.
                if (isScrolling && !isLoading && (totalItems == currentItems + firstVisibleItemPosition)) {
                    isScrolling = false
                    currentPage += 1
                    callGetLeaderboardAPI()
                }
            }
        })

        binding.imgInfo.startAnimation(AnimationUtils.loadAnimation(this, R.anim.anim_blink))
        binding.imgInfo.setOnClickListener {
            startActivity(
                (Intent(this, PrivacyTermsConditionActivity::class.java)).putExtra(
                    "PRIVACY_TERMS_ID", "6"
                ).putExtra("TITLE", resources.getString(R.string.like_count_policy_title))
            )
        }

        showBannerAd()
    }

    private fun showBannerAd() {
        // Users with an active ads plan get the banner container hidden instead of an ad.
        val isSubscribe = isAdsPlanActive()
        if (!isSubscribe) {
            val mAdView = AdView(this)
            mAdView.setAdSize(AdSize.BANNER)
            // The ad unit id comes from stored preferences rather than being fixed in code.
            mAdView.adUnitId = prefManager.getString(
                "banner_key", ""
            ).toString()

            val adRequest: AdRequest = AdRequest.Builder().build()
            mAdView.loadAd(adRequest)

            // Clearing the container first keeps a repeated call from stacking several banners.
            binding.layBannerAd.removeAllViews()
            binding.layBannerAd.addView(mAdView, LinearLayout.LayoutParams(
                LinearLayout.LayoutParams.MATCH_PARENT, LinearLayout.LayoutParams.WRAP_CONTENT
            ))
        } else {
            binding.layBannerAd.visibility = View.GONE
        }
    }

    private fun callGetLeaderboardAPI() {
        if (Utils.isNetworkAvailable(this)) {
            // For pages after the first, nothing is sent once the page number has gone beyond the
            // server's page count. Page 1 is always requested.
            if (currentPage != 1 && currentPage > totalPages) return
            // Page 1 shows a blocking progress dialog, while later pages show only the small
            // pagination spinner under the list. hideShowEmptyView hides that spinner again.
            if (currentPage != 1) binding.layProgressPagination.root.visibility = View.VISIBLE
            if (currentPage == 1) showProgressDialog(resources.getString(R.string.please_wait))
            isLoading = true
            AndroidNetworking.get("https://contest.example/api/challenges/get_post_leaderboard")
                .addHeaders(
                    NetworkUtils.getHeader(prefManager.getString(
                        "auth_token", ""
                    ).toString())
                ).addQueryParameter("challengeId", challengeId.toString())
                .addQueryParameter("current_page", currentPage.toString())
                .setPriority(Priority.MEDIUM).build()
                .getAsObject(LeaderboardModel::class.java, object : ParsedRequestListener<LeaderboardModel?> {
                    // isLoading is cleared before the response is parsed, so a later scroll can
                    // request the next page even if this response fails to parse.
                    override fun onResponse(response: LeaderboardModel?) {
                        isLoading = false
                        try {
                            if (response != null) {
                                hideProgressDialog()
                                response.data.also { data ->
                                    binding.challenge = data.challenge
                                    // The user's babies and their rank section are filled only on
                                    // the first page. Later pages add only leaderboard rows.
                                    if (currentPage == 1) {
                                        babyList.addAll(data.current_user.babyList)
                                        if (babyList.isNotEmpty()) {
                                            binding.babyListAdapter?.notifyDataSetChanged()
                                            binding.rvUserBaby.visibility = View.VISIBLE
                                            binding.layBabyRank.visibility = View.VISIBLE
                                        }
                                    }
                                    leaderboardList.addAll(data.leaderboard)
                                    // The check runs on the accumulated list, so a later page with
                                    // no rows still leaves earlier rows visible.
                                    if (leaderboardList.isNotEmpty()) {
                                        totalPages = response.total_pages
                                        binding.leaderboardAdapter?.notifyDataSetChanged()
                                        hideShowEmptyView(true)
                                    } else {
                                        hideShowEmptyView(false)
                                    }
                                }
                            }
                        } catch (e: Exception) {
                            // A parsing failure keeps existing rows on screen and shows the empty
                            // view only when nothing was loaded.
                            hideShowEmptyView(leaderboardList.isNotEmpty())
                            Log.e("#####", "onResponse Exception: ${e.message}")
                        }
                    }

                    override fun onError(anError: ANError?) {
                        isLoading = false
                        // A failed request keeps rows already loaded and shows the empty view
                        // only when there are none.
                        hideShowEmptyView(leaderboardList.isNotEmpty())
                        hideProgressDialog()
                        anError?.also {
                            Log.e("#####", "onError: code: ${it.errorCode} & errorDetail: ${it.errorDetail}")
                        }
                    }
                })
        } else {
            // With no network, the offline message and its retry button are shown. Retry repeats
            // the request for the current page.
            hideShowEmptyView(false, false)
        }
    }

    /**
     * isShow true shows the challenge header, list and parent layout and hides the empty view;
     * false does the reverse. Either way the pagination spinner and the no-data image are hidden.
     * isInternetAvailable only picks the message text and whether retry is offered.
     */
    private fun hideShowEmptyView(isShow: Boolean, isInternetAvailable: Boolean = true) {
        binding.layEmptyView.imgNoData.visibility = View.GONE
        binding.apply {
            layChallenge.visibility = if (isShow) View.VISIBLE else View.GONE
            layParent.visibility = if (isShow) View.VISIBLE else View.GONE
            rvLeaderboard.visibility = if (isShow) View.VISIBLE else View.GONE
            layEmptyView.root.visibility = if (isShow) View.GONE else View.VISIBLE
            layProgressPagination.root.visibility = View.GONE
        }
        if (isInternetAvailable) {
            binding.layEmptyView.tvNoData.text = resources.getString(R.string.msg_no_leaderboard)
            binding.layEmptyView.btnRetry.visibility = View.GONE
        } else {
            binding.layEmptyView.tvNoData.text = resources.getString(R.string.msg_no_internet)
            binding.layEmptyView.btnRetry.visibility = View.VISIBLE
            // The listener is set again on each offline call, replacing the previous one rather
            // than adding to it.
            binding.layEmptyView.btnRetry.setOnClickListener { callGetLeaderboardAPI() }
        }
    }

    /**
     * Binds each leaderboard row from the shared list, reading the rank from the row's baby.
     */
    inner class LeaderboardAdapter(private var leaderboardList: ArrayList<Leaderboard>) :
        RecyclerView.Adapter<LeaderboardAdapter.Holder>() {
        override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): LeaderboardAdapter.Holder {
            val binding = RowLeaderBoardListBinding.inflate(
                LayoutInflater.from(parent.context),
                parent,
                false
            )
            return Holder(binding)
        }

        override fun onBindViewHolder(holder: LeaderboardAdapter.Holder, position: Int) {
            val binding = holder.binding
            binding.leaderboard = leaderboardList[position]
            // Ranks arrive as strings such as "#1". Only "#1" to "#3" map to gold, silver and
            // bronze medals. Any other rank leaves trophy at 0 and sets isShowTrophy false, so the
            // medal is not meant to be shown.
            var trophy = 0
            val iRank: String = binding.leaderboard!!.baby.iRank
            when (iRank) {
                "#1" -> trophy = R.drawable.ic_medal_gold
                "#2" -> trophy = R.drawable.ic_medal_silver
                "#3" -> trophy = R.drawable.ic_medal_bronze
            }
            binding.imgTrophy.setImageResource(trophy)
            binding.isShowTrophy = iRank == "#1" || iRank == "#2" || iRank == "#3"
            // Applies the bound values right away, so a recycled row does not briefly show the
            // previous row's data.
            binding.executePendingBindings()
        }

        override fun getItemCount(): Int {
            return leaderboardList.size
        }

        inner class Holder(val binding: RowLeaderBoardListBinding) :
            RecyclerView.ViewHolder(binding.root)
    }

    /**
     * Same medal logic as LeaderboardAdapter, but the rank is read directly from each
     * BabyLeaderboard entry for the current user's babies.
     */
    inner class BabyListAdapter(private val babyList: ArrayList<BabyLeaderboard>) :
        RecyclerView.Adapter<BabyListAdapter.Holder>() {
        override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): BabyListAdapter.Holder {
            val binding = RowLeaderBoardUserBabyListBinding.inflate(
                LayoutInflater.from(parent.context),
                parent,
                false
            )
            return Holder(binding)
        }

        override fun onBindViewHolder(holder: BabyListAdapter.Holder, position: Int) {
            val binding = holder.binding
            binding.babyLeaderboard = babyList[position]
            var trophy = 0
            // The non-null assertion relies on the assignment just above. A null rank string from
            // the model would throw here.
            val iRank: String = binding.babyLeaderboard!!.iRank
            when (iRank) {
                "#1" -> trophy = R.drawable.ic_medal_gold
                "#2" -> trophy = R.drawable.ic_medal_silver
                "#3" -> trophy = R.drawable.ic_medal_bronze
            }
            binding.imgTrophy.setImageResource(trophy)
            binding.isShowTrophy = iRank == "#1" || iRank == "#2" || iRank == "#3"
            binding.executePendingBindings()
        }

        override fun getItemCount(): Int {
            // The list is empty until the page-1 response arrives, so this list has no rows before
            // then.
            return babyList.size
        }

        inner class Holder(val binding: RowLeaderBoardUserBabyListBinding) :
            RecyclerView.ViewHolder(binding.root)
    }

}
