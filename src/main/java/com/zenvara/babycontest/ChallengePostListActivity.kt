/*
 * Shows the posts entered in one challenge as a paged, searchable list, with likes, sharing, a
 * full-size photo dialog and a bottom sheet of paged comments. The activity holds a single
 * postList that its adapter also holds. Each page request appends to it and hands it back to the
 * adapter. The scroll listener moves currentPage forward, while searching, pull-to-refresh and an
 * OK result from the participate screen clear the list and return to page 1.
 * CommentsDialogFragment receives its post through its arguments and follows the same paging
 * pattern; adding a comment clears and reloads its first page. Rewarded ads, loaded on demand,
 * come before opening the leaderboard and before redrawing a liked row when no ad plan is active.
 */
package com.zenvara.babycontest

import android.app.Activity
import android.content.Intent
import android.content.SharedPreferences
import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.os.Bundle
import android.text.Editable
import android.text.TextWatcher
import android.util.Log
import android.view.KeyEvent
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.inputmethod.EditorInfo
import android.widget.AbsListView
import android.widget.LinearLayout
import android.widget.TextView
import androidx.activity.result.contract.ActivityResultContracts
import androidx.appcompat.app.AlertDialog
import androidx.core.view.isVisible
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.androidnetworking.AndroidNetworking
import com.androidnetworking.common.Priority
import com.androidnetworking.error.ANError
import com.androidnetworking.interfaces.ParsedRequestListener
import com.zenvara.R
import com.zenvara.babycontest.model.CommentModel
import com.zenvara.babycontest.model.DataChallengesModel
import com.zenvara.babycontest.model.DataCommentModel
import com.zenvara.babycontest.model.DataPostModel
import com.zenvara.babycontest.model.PostModel
import com.zenvara.basedata.BaseActivity
import com.zenvara.databinding.ActivityChallengePostListBinding
import com.zenvara.databinding.LayoutBsCommentsBinding
import com.zenvara.databinding.LayoutPagerItemApproveStatusBinding
import com.zenvara.databinding.RowChallengePostListBinding
import com.zenvara.databinding.RowCommentsListBinding
import com.zenvara.model.CommonMessageModel
import com.zenvara.networking.NetworkUtils
import com.zenvara.util.PrefManager
import com.zenvara.util.Utils
import com.bumptech.glide.Glide
import com.bumptech.glide.load.engine.DiskCacheStrategy
import com.google.android.gms.ads.AdRequest
import com.google.android.gms.ads.AdSize
import com.google.android.gms.ads.AdView
import com.google.android.gms.ads.FullScreenContentCallback
import com.google.android.gms.ads.LoadAdError
import com.google.android.gms.ads.rewarded.RewardedAd
import com.google.android.gms.ads.rewarded.RewardedAdLoadCallback
import com.google.android.material.bottomsheet.BottomSheetDialogFragment
import java.io.Serializable
import java.time.LocalDate
import java.time.Period
import org.apache.commons.text.StringEscapeUtils
import org.json.JSONObject

class ChallengePostListActivity : BaseActivity() {

    lateinit var binding: ActivityChallengePostListBinding
    /**
     * Read from the CHALLENGE_ID extra, defaulting to 0. It is sent with every page request and
     * forwarded to the leaderboard.
     */
    private var challengeId: Int = 0
    /**
     * The same list instance is given to the adapter, so appending here and calling filterList
     * with it refreshes the rows without copying.
     */
    val postList = ArrayList<DataPostModel>()
    /**
     * One-based page number. The scroll listener raises it before requesting, and failures step it
     * back so the same page can be asked for again.
     */
    var currentPage = 1
    /**
     * Starts at 1, so no page beyond the first is requested until a response reports the real
     * count.
     */
    private var totalPages = 1
    private lateinit var layoutManager: LinearLayoutManager
    /**
     * Set only when a touch drag begins and cleared when a page request is triggered, so one drag
     * starts at most one next-page load.
     */
    private var isScrolling = false
    private var firstVisibleItemPosition = 0
    private var currentItems = 0
    private var totalItems = 0
    /**
     * True from the start of a page request until its response or error arrives; it stops the
     * scroll listener from asking for the same page twice.
     */
    private var isLoading = false
    /**
     * Set from the first successful response. Later click handlers read it, and the participate
     * button checks isInitialized before using it.
     */
    private lateinit var challengeModel: DataChallengesModel

    /* ad */
    var rewardedAd: RewardedAd? = null
    /**
     * Becomes true only in the reward callback. From then on, leaderboard taps skip the ad for the
     * life of this activity instance.
     */
    private var isRewardedAdShowDone = false
    /**
     * Adapter position of the row whose like started the like ad; that row is redrawn once the ad
     * flow ends.
     */
    private var clickedFavPosition = 0
    var likeRewardedAd: RewardedAd? = null
    var AD_TAG = "AD_TAG"

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ActivityChallengePostListBinding.inflate(
            layoutInflater
        )
        setContentView(binding.root)

        initViews()
    }

    private fun initViews() {
        if (intent.extras != null) {
            // A missing extra leaves challengeId at 0.
            challengeId = intent.extras!!.getInt("CHALLENGE_ID", 0)
        }

        binding.imgBack.setOnClickListener { onBackPressedDispatcher.onBackPressed() }

        binding.rvChallengePost.setHasFixedSize(true)
        layoutManager = LinearLayoutManager(this, RecyclerView.VERTICAL, false)
        binding.rvChallengePost.layoutManager = layoutManager
        // The adapter receives postList itself, not a copy, so later mutations of the activity
        // list are what it displays.
        binding.challengePostAdapter = ChallengePostAdapter(this, postList, prefManager)
        // The first page is requested before the scroll listener is attached; it shows the
        // blocking progress dialog because currentPage is 1.
        callGetPostListByChallengeId()

        binding.rvChallengePost.addOnScrollListener(object : RecyclerView.OnScrollListener() {
            override fun onScrollStateChanged(recyclerView: RecyclerView, newState: Int) {
                super.onScrollStateChanged(recyclerView, newState)
                // AbsListView's touch-scroll constant has the value 1, which matches
                // RecyclerView's dragging state. A fling that was not started by a drag therefore
                // does not arm paging.
                if (newState == AbsListView.OnScrollListener.SCROLL_STATE_TOUCH_SCROLL)
                    isScrolling = true
            }

            override fun onScrolled(recyclerView: RecyclerView, dx: Int, dy: Int) {
                super.onScrolled(recyclerView, dx, dy)
                currentItems = layoutManager.childCount
                totalItems = layoutManager.itemCount
                firstVisibleItemPosition = layoutManager.findFirstVisibleItemPosition()

                // The end is reached when the visible rows end at the last item. Example: with 20
                // items, 6 attached children and the first visible row at 14, 6 + 14 = 20, so page
                // currentPage + 1 is requested.
                if (isScrolling && !isLoading && (totalItems == currentItems + firstVisibleItemPosition)) {
                    isScrolling = false
                    currentPage += 1
                    // The current search text is passed along so that later pages keep the same
                    // baby-name filter.
                    callGetPostListByChallengeId(binding.etSearch.text.toString())
                }

                // Scrolling down hides the participate button and scrolling up shows it again; a
                // dy of 0 leaves it unchanged.
                if (dy > 0) {
                    if (binding.tvParticipate.isVisible) {
                        binding.tvParticipate.visibility = View.GONE
                    }
                } else if (dy < 0) {
                    if (!binding.tvParticipate.isVisible) {
                        binding.tvParticipate.visibility = View.VISIBLE
                    }
                }
            }
        })

        binding.imgLeaderboard.setOnClickListener {
            // The ad is shown only while no reward has been earned and no ad plan is active.
            // Otherwise the leaderboard opens at once.
            if (!isRewardedAdShowDone && !isAdsPlanActive)
                showRewardedAd()
            else
                goToLeaderboardActivity()
        }

        binding.imgSearch.setOnClickListener {
            Utils.showKeyboard(this@ChallengePostListActivity, binding.etSearch)
            binding.cardSearch.visibility = View.VISIBLE
        }

        binding.imgClose.setOnClickListener {
            Utils.hideKeyboard(this@ChallengePostListActivity)
            // Clearing the text fires the watcher below, which reloads the unfiltered first page.
            binding.etSearch.setText("")
        }

        binding.etSearch.apply {
            // The watchers are attached in a runnable posted to the view, so they start listening
            // only after initViews has finished.
            post {
                // reload the first page filtered by the typed baby name
                addTextChangedListener(object : TextWatcher {
                    override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}

                    override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {}

                    // Every edit, one character at a time, clears the list and requests page 1
                    // with the new text. Rapid typing therefore sends one request per change.
                    override fun afterTextChanged(s: Editable?) {
                        currentPage = 1
                        postList.clear()
                        callGetPostListByChallengeId(s.toString())
                    }
                })
                setOnEditorActionListener(object : TextView.OnEditorActionListener {
                    override fun onEditorAction(v: TextView?, actionId: Int, event: KeyEvent?): Boolean {
                        // The search action only hides the keyboard and consumes the event,
                        // because the list has already been reloaded as the text changed.
                        if (actionId == EditorInfo.IME_ACTION_SEARCH) {
                            Utils.hideKeyboard(this@ChallengePostListActivity)
                            return true
                        }
                        return false
                    }
                })
            }
        }

        binding.tvParticipate.setOnClickListener {
            if (!Utils.isNetworkAvailable(this))
                return@setOnClickListener Utils.toast(
                    this,
                    resources.getString(R.string.msg_enable_internet)
                )

            // Before the first response has set challengeModel, a tap does nothing.
            if (::challengeModel.isInitialized) {
                val intent = Intent(this, BabyListActivity::class.java)
                intent.putExtra("CHALLENGE_MODEL", challengeModel as Serializable)
                // Started through deletePostLauncher, so a RESULT_OK from that screen reloads the
                // list from page 1.
                deletePostLauncher.launch(intent)
            }
        }

        binding.swipeRefreshLayout.setOnRefreshListener {
            // The indicator is switched off right after the request is started, not when it
            // completes. The page-1 progress dialog covers the actual loading.
            binding.swipeRefreshLayout.isRefreshing = true
            currentPage = 1
            postList.clear()
            callGetPostListByChallengeId()

            binding.swipeRefreshLayout.isRefreshing = false
        }

        showBannerAd()
    }

    /* BANNER AD */
    private fun showBannerAd() {
        if (!isAdsPlanActive) {
            val adView = AdView(this@ChallengePostListActivity)
            adView.setAdSize(AdSize.BANNER)
            // The ad unit id comes from the banner_key preference, with an empty string as the
            // fallback.
            adView.adUnitId = prefManager.getString("banner_key", "").toString()
            val adRequest = AdRequest.Builder().build()
            adView.loadAd(adRequest)

            // Old children are removed first so that repeated calls do not stack banners.
            binding.layBannerAd.removeAllViews()
            binding.layBannerAd.addView(adView, LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, LinearLayout.LayoutParams.WRAP_CONTENT))
        } else {
            binding.layBannerAd.visibility = View.GONE
        }
    }

    /**
     * Requests page currentPage, optionally filtered by baby name (an empty name means no filter).
     * A page above 1 is requested only while currentPage <= totalPages. For example, with
     * totalPages 3 and currentPage raised to 4, the call returns without a request and leaves
     * currentPage at 4; only a reset to 1 makes paging possible again. With no network, the page
     * is stepped back and the empty view switches to its no-internet text.
     */
    fun callGetPostListByChallengeId(babyName: String = "") {
        if (Utils.isNetworkAvailable(this)) {
            if (currentPage != 1) {
                if (currentPage > totalPages)
                    return
                binding.layProgressPagination.root.visibility = View.VISIBLE
            }

            if (currentPage == 1)
                // The first page uses the blocking progress dialog, while later pages use the
                // footer spinner shown above.
                showProgressDialog(resources.getString(R.string.please_wait))

            isLoading = true
            AndroidNetworking.get("https://contest-api.example/api/challenges/get_post_list_by_challenge_id_new")
                .addHeaders(NetworkUtils.getHeader(prefManager.getString("auth_token", "").toString()))
                .addQueryParameter("challengeId", challengeId.toString())
                .addQueryParameter("baby_name", babyName)
                .addQueryParameter("current_page", currentPage.toString())
                .setPriority(Priority.MEDIUM).build()
                .getAsObject(PostModel::class.java, object : ParsedRequestListener<PostModel> {
                    override fun onResponse(response: PostModel?) {
                        isLoading = false
                        try {
                            if (response != null) {
                                hideProgressDialog()
                                // This field is overwritten by every page response, including
                                // pagination, and the title follows it.
                                challengeModel = response.data.challenge
                                binding.tvTitle.text = challengeModel.vChallengeName

                                // Rows are appended. The search, refresh and result paths clear
                                // the list before asking for page 1, which keeps a page from being
                                // listed twice.
                                postList.addAll(response.data.postList)

                                // totalPages is updated only when the combined list is non-empty.
                                // An empty first page keeps the previous count and shows the
                                // no-post message.
                                if (postList.isNotEmpty()) {
                                    totalPages = response.total_pages
                                    // The adapter's own list is this same object, so this acts as
                                    // a full refresh of the rows.
                                    binding.challengePostAdapter?.filterList(postList)
                                    hideShowEmptyView(true)
                                } else {
                                    hideShowEmptyView(false)
                                }
                            }
                        } catch (e: Exception) {
                            // A failure while applying the response still hides the dialog and
                            // redraws whatever rows were already added.
                            Log.e("#####", "onResponse Exception: ${e.message}")
                            hideProgressDialog()
                            binding.challengePostAdapter?.notifyDataSetChanged()
                            hideShowEmptyView(postList.isNotEmpty())
                        }
                    }

                    override fun onError(anError: ANError?) {
                        // A failure keeps the rows already loaded and steps a later page back, so
                        // it can be requested again; the no-post message shows only with no rows.
                        isLoading = false
                        if (currentPage > 1) currentPage -= 1
                        hideShowEmptyView(postList.isNotEmpty())
                        hideProgressDialog()

                        if (anError != null) Log.e(
                            "#####",
                            "onError: code: " + anError.errorCode + " & errorBody: " + anError.errorBody
                        )
                    }
                })
        } else {
            // Offline paging steps back like a network error. When rows already exist, the list
            // stays visible and only the footer is hidden.
            if (currentPage > 1) currentPage -= 1
            hideShowEmptyView(isShow = postList.isNotEmpty(), isInternetAvailable = false)
        }
    }

    /**
     * Shows either the list or the empty view and always hides the pagination footer.
     * isInternetAvailable selects the no-post message without a retry button, or the no-internet
     * message with one.
     */
    private fun hideShowEmptyView(isShow: Boolean, isInternetAvailable: Boolean = true) {
        binding.rvChallengePost.visibility = if (isShow) View.VISIBLE else View.GONE
        binding.layEmptyView.root.visibility = if (isShow) View.GONE else View.VISIBLE
        binding.layProgressPagination.root.visibility = View.GONE

        if (isInternetAvailable) {
            binding.layEmptyView.tvNoData.text = resources.getString(R.string.msg_no_post)
            binding.layEmptyView.btnRetry.visibility = View.GONE
        } else {
            binding.layEmptyView.tvNoData.text =
                resources.getString(R.string.msg_no_internet)
            binding.layEmptyView.btnRetry.visibility = View.VISIBLE
            // Retry requests the current page with no search term and without clearing postList.
            binding.layEmptyView.btnRetry.setOnClickListener { callGetPostListByChallengeId() }
        }
    }

    fun goToLeaderboardActivity() {
        val intent = Intent(this, LeaderboardActivity::class.java)
        // The leaderboard receives the same challenge id under the same CHALLENGE_ID key.
        intent.putExtra("CHALLENGE_ID", challengeId)
        startActivity(intent)
    }

    /* REWARDED AD */

    private fun showRewardedAd() {
        // A new ad is loaded on every call while no reward has been earned. The progress dialog
        // stays up until load succeeds or fails.
        showProgressDialog(resources.getString(R.string.msg_appreciate_patience))

        RewardedAd.load(
            this,
            prefManager.getString("rewardedVideoKey", "")!!,
            AdRequest.Builder().build(), object : RewardedAdLoadCallback() {
                override fun onAdFailedToLoad(adError: LoadAdError) {
                    hideProgressDialog()
                    Log.e(AD_TAG, adError.toString())
                    rewardedAd = null
                    // A failed load still opens the leaderboard, so the user is never stuck behind
                    // the ad.
                    goToLeaderboardActivity()
                }

                override fun onAdLoaded(ad: RewardedAd) {
                    hideProgressDialog()
                    Log.e(AD_TAG, "Ad was loaded.")
                    rewardedAd = ad
                    rewardedAd?.fullScreenContentCallback = object : FullScreenContentCallback() {
                        override fun onAdDismissedFullScreenContent() {
                            rewardedAd = null
                            // The leaderboard opens when the ad is closed, whether or not the
                            // reward callback ran.
                            goToLeaderboardActivity()
                        }
                    }

                    rewardedAd?.show(this@ChallengePostListActivity) {
                        Log.e(AD_TAG, "User earned the reward.")
                        // Only this flag records the reward; it lets later taps open the
                        // leaderboard directly.
                        isRewardedAdShowDone = true
                    }
                }
            })
    }


    /**
     * Redraws only the row at clickedFavPosition, which already holds its raised like count from
     * the click handler. Exceptions are logged and ignored.
     */
    fun notifyFavouriteAfterAd() {
        try {
            binding.challengePostAdapter?.notifyItemChanged(clickedFavPosition)
        } catch (e: Exception) {
            Log.e("#####", "notifyFavouriteAfterAd Exception: ${e.message}")
        }
    }

    /**
     * Works like showRewardedAd, but both a failed load and dismissal of the shown ad end by
     * redrawing the liked row. No reward flag is kept, so each like by a user without an ad plan
     * loads another ad.
     */
    private fun showLikeRewardedAd() {
        showProgressDialog(resources.getString(R.string.msg_appreciate_patience))

        RewardedAd.load(
            this,
            prefManager.getString("rewardedVideoKey", "")!!,
            AdRequest.Builder().build(), object : RewardedAdLoadCallback() {
                override fun onAdFailedToLoad(adError: LoadAdError) {
                    hideProgressDialog()
                    Log.e(AD_TAG, adError.toString())
                    likeRewardedAd = null
                    notifyFavouriteAfterAd()
                }

                override fun onAdLoaded(ad: RewardedAd) {
                    hideProgressDialog()
                    Log.e(AD_TAG, "Ad was loaded.")
                    likeRewardedAd = ad
                    likeRewardedAd?.fullScreenContentCallback = object : FullScreenContentCallback() {
                        override fun onAdDismissedFullScreenContent() {
                            likeRewardedAd = null
                            notifyFavouriteAfterAd()
                        }
                    }

                    likeRewardedAd?.show(this@ChallengePostListActivity) {
                        Log.e(AD_TAG, "User earned the reward.")
                    }
                }
            })
    }

    /* END REWARDED AD */

    inner class ChallengePostAdapter(
        private val postActivity: ChallengePostListActivity,
        private var postList: ArrayList<DataPostModel>,
        private val prefManager: SharedPreferences
    ) : RecyclerView.Adapter<ChallengePostAdapter.Holder>() {
        /**
         * Binds one post row: the relative time, the baby's age from the birth date, and click
         * handlers that capture this row's DataPostModel. Any exception during binding, such as a
         * malformed date, is logged and leaves the row partly bound.
         */
        override fun onBindViewHolder(holder: Holder, position: Int) {
            try {
                holder.binding.dataPostModel = postList[position]

                val dataPostModel = holder.binding.dataPostModel
                if (dataPostModel != null) {
                    holder.binding.tvTime.text =
                        Utils.getTimeAgo(
                            this@ChallengePostListActivity,
                            dataPostModel.tCreatedAt.toLong()
                        )

                    // tBDate is split on dashes as day-month-year. For example, "15-03-2022"
                    // becomes year 2022, month 3, day 15.
                    val dob = dataPostModel.baby.tBDate.split("-")
                    val birth = LocalDate.of(
                        dob[2].toInt(),
                        dob[1].toInt(),
                        dob[0].toInt()
                    )
                    val today = LocalDate.now()

                    // With that birth date and today at 2024-05-20, the period is 2 years, 2
                    // months and 5 days; only the years and months are used.
                    val diff = Period.between(birth, today)
                    val age = diff.months

                    val year = diff.years

                    // One year or more with no spare months uses the years-only string, one year
                    // or more plus months uses the combined string, and under a year shows months
                    // only, which can be 0.
                    holder.binding.mBabyAge = if (year > 0) {
                        if (age == 0)
                            String.format(resources.getString(R.string.baby_years), year)
                        else
                            String.format(
                                resources.getString(R.string.baby_months_years),
                                year,
                                age
                            )
                    } else
                        String.format(resources.getString(R.string.baby_months), age)

                    holder.binding.imgFavourite.setOnClickListener {
                        if (!Utils.isNetworkAvailable(this@ChallengePostListActivity))
                            return@setOnClickListener Utils.toast(
                                this@ChallengePostListActivity,
                                resources.getString(R.string.msg_enable_internet)
                            )

                        // Liking works one way only; a liked post ignores further taps. The count,
                        // held as a string, is raised and the flag set locally before the server
                        // replies, and an error does not undo them.
                        if (dataPostModel.tIsLike == "0") {
                            dataPostModel.tLikeCounts =
                                (dataPostModel.tLikeCounts.toInt() + 1).toString()
                            dataPostModel.tIsLike = "1"

                            if (!isAdsPlanActive) {
                                // Without an ad plan, the row is not redrawn now; it is redrawn
                                // when the like ad fails to load or is dismissed.
                                clickedFavPosition = holder.absoluteAdapterPosition
                                showLikeRewardedAd()
                            } else {
                                notifyItemChanged(holder.absoluteAdapterPosition)
                            }


                            // The like request is sent at the same time as the ad flow. Its reply
                            // and errors are only logged.
                            AndroidNetworking.post("https://contest-api.example/api/challenges/insert_challenge_post_like")
                                .addHeaders(
                                    NetworkUtils.getHeader(
                                        prefManager.getString(
                                            "auth_token",
                                            ""
                                        ).toString()
                                    )
                                )
                                .addQueryParameter("challengePostId", dataPostModel.id.toString())
                                .setPriority(Priority.MEDIUM).build()
                                .getAsObject(
                                    CommonMessageModel::class.java,
                                    object : ParsedRequestListener<CommonMessageModel> {
                                        override fun onResponse(response: CommonMessageModel?) {
                                            Log.e("#####", "onResponse INSERT_CHALLENGE_POST_LIKE: $response")
                                        }

                                        override fun onError(anError: ANError?) {
                                            if (anError != null) Log.e(
                                                "#####",
                                                "onError: code: " + anError.errorCode + " & errorDetail: " + anError.errorDetail
                                            )
                                        }
                                    }
                                )
                        }
                    }

                    holder.binding.imgBaby.setOnClickListener {
                        showBabyImage(dataPostModel.tChallengePhotoUrl)
                    }

                    holder.binding.imgComment.setOnClickListener {
                        openCommentSection(dataPostModel)
                    }

                    holder.binding.tvCommentsCounts.setOnClickListener { openCommentSection(dataPostModel) }
                    holder.binding.layComment.setOnClickListener { openCommentSection(dataPostModel) }

                    holder.binding.imgInsta.setOnClickListener {
                        // Both the Facebook and Instagram links must be non-empty even though only
                        // the Instagram link is opened; otherwise a toast explains that no links
                        // exist.
                        if (dataPostModel.tFacebookPostLink.isNotEmpty() && dataPostModel.tInstagramPostLink.isNotEmpty())
                            Utils.openSocialAcc(
                                postActivity,
                                dataPostModel.tInstagramPostLink
                            )
                        else
                            Utils.toast(
                                this@ChallengePostListActivity,
                                resources.getString(R.string.msg_no_fb_insta_link)
                            )
                    }

                    holder.binding.imgFB.setOnClickListener {
                        if (dataPostModel.tFacebookPostLink.isNotEmpty() && dataPostModel.tInstagramPostLink.isNotEmpty())
                            Utils.openSocialAcc(postActivity, dataPostModel.tFacebookPostLink)
                        else
                            Utils.toast(
                                this@ChallengePostListActivity,
                                resources.getString(R.string.msg_no_fb_insta_link)
                            )
                    }

                    holder.binding.imgWhatsApp.setOnClickListener {
                        if (dataPostModel.tFacebookPostLink.isNotEmpty() && dataPostModel.tInstagramPostLink.isNotEmpty()) {
                            // The template is filled in this order: baby name, challenge name,
                            // Instagram link, Facebook link, referral code. Rows exist only after
                            // a response, so challengeModel is already set here.
                            val shareText = String.format(
                                resources.getString(R.string.share_baby_contest_link),
                                dataPostModel.baby.vBabyName,
                                challengeModel.vChallengeName,
                                dataPostModel.tInstagramPostLink,
                                dataPostModel.tFacebookPostLink,
                                prefManager.getString("referral_code", "")
                            )

                            Utils.openWhatsAppFromPost(postActivity, shareText)
                        } else
                            Utils.toast(
                                this@ChallengePostListActivity,
                                resources.getString(R.string.msg_no_fb_insta_link)
                            )
                    }

                    holder.binding.imgShare.setOnClickListener {
                        val shareText =
                            if (dataPostModel.tFacebookPostLink.isNotEmpty() && dataPostModel.tInstagramPostLink.isNotEmpty())
                                String.format(
                                    resources.getString(R.string.share_baby_contest_link),
                                    dataPostModel.baby.vBabyName,
                                    challengeModel.vChallengeName,
                                    dataPostModel.tInstagramPostLink,
                                    dataPostModel.tFacebookPostLink,
                                    prefManager.getString("referral_code", "")
                                )
                            else
                                String.format(
                                    resources.getString(R.string.share_baby_contest_link_2),
                                    dataPostModel.baby.vBabyName,
                                    challengeModel.vChallengeName,
                                    prefManager.getString("referral_code", "")
                                )

                        Utils.shareLink(postActivity, shareText)
                    }

                    // Applies the data-binding changes at once so that recycled rows do not
                    // briefly show the previous post.
                    holder.binding.executePendingBindings()
                }
            } catch (e: Exception) {
                Log.e("#####", "ChallengePostAdapter error: ${e.message}")
            }
        }

        override fun getItemCount(): Int = postList.size

        inner class Holder(val binding: RowChallengePostListBinding) :
            RecyclerView.ViewHolder(binding.root)

        private fun openCommentSection(postModel: DataPostModel) {
            val bsFragment =
                CommentsDialogFragment.newInstance(postActivity, postModel)
            /**
             * Shown through the outer activity's supportFragmentManager, which the inner adapter
             * reaches directly.
             */
            bsFragment.show(supportFragmentManager, bsFragment.tag)
        }

        override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): Holder {
            val binding: RowChallengePostListBinding =
                RowChallengePostListBinding.inflate(
                    LayoutInflater.from(parent.context),
                    parent,
                    false
                )
            return Holder(binding)
        }

        /**
         * Shows the challenge photo in a cancelable dialog with a transparent window background.
         * imageUrl is a server path that is appended to the fixed host.
         */
        private fun showBabyImage(imageUrl: String) {
            val builder = AlertDialog.Builder(postActivity)
            val addView: LayoutPagerItemApproveStatusBinding =
                LayoutPagerItemApproveStatusBinding.inflate(this@ChallengePostListActivity.layoutInflater)

            Glide.with(postActivity.applicationContext).load("https://contest-api.example${imageUrl}")
                .diskCacheStrategy(DiskCacheStrategy.ALL).placeholder(R.mipmap.ic_logo_place_holder)
                .into(addView.imgPager)

            builder.setView(addView.root)

            val dialog: AlertDialog = builder.create()
            dialog.window?.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
            dialog.setCancelable(true)
            dialog.show()
        }

        /**
         * An empty input clears the list the adapter currently holds and then switches to a new
         * empty list. Any other input is adopted by reference. The activity calls this only with
         * its non-empty postList, which is the list already held, so in practice it just redraws
         * all rows.
         */
        fun filterList(mPostList: ArrayList<DataPostModel>) {
            try {
                postList = if (mPostList.isEmpty()) {
                    postList.clear()
                    ArrayList()
                } else {
                    mPostList
                }
                notifyDataSetChanged()
            } catch (e: Exception) {
                Log.e("#####", "filterList exception: ${e.message}")
            }
        }
    }

    /**
     * Not an inner class, so it reaches the activity only through requireActivity().
     */
    class CommentsDialogFragment : BottomSheetDialogFragment() {
        /**
         * Filled page by page by the comment request and shared by reference with CommentsAdapter.
         */
        private val commentsList = ArrayList<DataCommentModel>()
        /**
         * Same paging scheme as the activity: one-based, raised by the scroll listener, and
         * compared with totalPagesC before any page above 1 is requested.
         */
        private var currentPageC = 1
        private var totalPagesC = 1
        private lateinit var dialogBindingC: LayoutBsCommentsBinding
        private var isScrollingC = false
        private var firstVisibleItemPositionC = 0
        private var currentItemsC = 0
        private var totalItemsC = 0
        private lateinit var layoutManagerC: LinearLayoutManager
        /**
         * Obtained in onCreate from the host activity, before any view or request code runs.
         */
        private lateinit var prefManager: SharedPreferences

        private lateinit var mPostModel: DataPostModel

        companion object {
            private const val POST_MODEL = "POST_MODEL"
            /**
             * The post goes into the fragment arguments as a Serializable, so a fragment rebuilt
             * by the framework still finds it in onViewCreated. The activity parameter is not
             * stored.
             */
            fun newInstance(
                mPostActivity: ChallengePostListActivity,
                postModel: DataPostModel
            ): CommentsDialogFragment {
                val fragment = CommentsDialogFragment()

                val arg = Bundle()
                arg.putSerializable(POST_MODEL, postModel)
                fragment.arguments = arg
                return fragment
            }
        }

        override fun onCreate(savedInstanceState: Bundle?) {
            super.onCreate(savedInstanceState)
            // setStyle takes effect only when it is called before the dialog is created, which is
            // why it is done in onCreate.
            setStyle(STYLE_NORMAL, R.style.BottomSheetStyle)
            prefManager = PrefManager.prefManager(requireActivity())
        }

        override fun onCreateView(
            inflater: LayoutInflater,
            container: ViewGroup?,
            savedInstanceState: Bundle?
        ): View {
            dialogBindingC = LayoutBsCommentsBinding.inflate(inflater, container, false)
            return dialogBindingC.root
        }

        override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
            super.onViewCreated(view, savedInstanceState)

            // The argument set in newInstance is required here; a missing or differently typed
            // value throws.
            mPostModel = requireArguments().getSerializable(POST_MODEL) as DataPostModel
            dialogBindingC.dataPostModel = mPostModel

            Glide.with(requireActivity()).load(prefManager.getString("profile_pic_url", ""))
                .placeholder(R.mipmap.ic_logo_place_holder).diskCacheStrategy(DiskCacheStrategy.ALL)
                .into(dialogBindingC.imgUserProfile)

            dialogBindingC.rvComments.setHasFixedSize(true)
            layoutManagerC = LinearLayoutManager(
                requireActivity(), RecyclerView.VERTICAL, false
            )
            dialogBindingC.rvComments.layoutManager = layoutManagerC

            // The post owner's user id lets the adapter show the delete icon on every comment for
            // that owner.
            dialogBindingC.commentsAdapter =
                CommentsAdapter(prefManager, mPostModel.user.id, commentsList)

            dialogBindingC.rvComments.addOnScrollListener(object :
                RecyclerView.OnScrollListener() {
                override fun onScrollStateChanged(recyclerView: RecyclerView, newState: Int) {
                    super.onScrollStateChanged(recyclerView, newState)
                    if (newState == AbsListView.OnScrollListener.SCROLL_STATE_TOUCH_SCROLL)
                        isScrollingC = true
                }

                override fun onScrolled(recyclerView: RecyclerView, dx: Int, dy: Int) {
                    super.onScrolled(recyclerView, dx, dy)
                    currentItemsC = layoutManagerC.childCount
                    totalItemsC = layoutManagerC.itemCount
                    firstVisibleItemPositionC = layoutManagerC.findFirstVisibleItemPosition()

                    // Only isScrollingC guards against repeated requests; it is cleared as soon as
                    // the next page is requested.
                    if (isScrollingC && (totalItemsC == currentItemsC + firstVisibleItemPositionC)) {
                        isScrollingC = false
                        currentPageC += 1
                        callGetChallengePostCommentList(mPostModel.id)
                    }
                }
            })

            // dim the send button while the comment is empty
            dialogBindingC.etComment.addTextChangedListener(object : TextWatcher {
                override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}

                override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {}

                override fun afterTextChanged(s: Editable?) {
                    // Dims the send icon to half opacity while the field is empty. The click
                    // handler below checks emptiness separately.
                    dialogBindingC.imgSend.alpha = if (s.isNullOrEmpty()) 0.5f else 1f
                }
            })
            dialogBindingC.imgSend.setOnClickListener {
                // Any non-empty text, including only spaces, is sent.
                if (dialogBindingC.etComment.text.toString().isNotEmpty()) {
                    Utils.hideKeyboard(requireActivity())
                    callAddCommentAPI(mPostModel.id, dialogBindingC.etComment.text.toString())
                }
            }

            callGetChallengePostCommentList(mPostModel.id)
        }

        /**
         * Loads comment page currentPageC for the given post. Page 1 shows the central progress
         * bar and later pages show the footer. Unlike the activity, a failure does not step the
         * page back, and offline calls only switch to the no-internet empty view.
         */
        private fun callGetChallengePostCommentList(challengePostId: Int) {
            if (Utils.isNetworkAvailable(requireActivity())) {
                if (currentPageC != 1) {
                    if (currentPageC > totalPagesC)
                        return

                    dialogBindingC.layProgressPagination.root.visibility = View.VISIBLE
                }

                if (currentPageC == 1) dialogBindingC.progressBar.visibility = View.VISIBLE

                AndroidNetworking.get("https://contest-api.example/api/challenges/get_challenge_post_comment_list")
                    .addHeaders(NetworkUtils.getHeader(prefManager.getString("auth_token", "").toString()))
                    .addQueryParameter("challengePost_id", challengePostId.toString())
                    .addQueryParameter("current_page", currentPageC.toString())
                    .setPriority(Priority.MEDIUM).build()
                    .getAsObject(CommentModel::class.java, object : ParsedRequestListener<CommentModel> {
                        override fun onResponse(response: CommentModel?) {
                            try {
                                if (response != null) {
                                    // Appends the page. Callers that restart at page 1 clear
                                    // commentsList first.
                                    commentsList.addAll(response.data)

                                    if (commentsList.isNotEmpty()) {
                                        totalPagesC = response.total_pages
                                        dialogBindingC.commentsAdapter?.notifyDataSetChanged()
                                        hideShowEmptyViewC(true)
                                    } else {
                                        hideShowEmptyViewC(false)
                                    }
                                }
                            } catch (e: Exception) {
                                Log.e("#####", "onResponse Exception: ${e.message}")
                            }
                        }

                        override fun onError(anError: ANError?) {
                            if (anError != null) Log.e("#####", "onError: code: " + anError.errorCode + " & errorDetail: " + anError.errorDetail)
                            // The error can arrive after the sheet is closed; hideShowEmptyViewC
                            // reads fragment resources, which would throw when the fragment is
                            // detached.
                            if (isAdded) hideShowEmptyViewC(false)
                        }
                    })
            } else {
                hideShowEmptyViewC(isShow = false, isInternetAvailable = false)
            }
        }

        /**
         * Posts a JSON body with the post id and the comment text escaped by Java string rules;
         * for example, a typed newline is sent as a backslash followed by n. The host activity's
         * progress dialog covers the request, which requires the host to be
         * ChallengePostListActivity.
         */
        private fun callAddCommentAPI(challengePostId: Int, tComment: String) {
            if (Utils.isNetworkAvailable(requireActivity())) {
                val postActivity = requireActivity() as ChallengePostListActivity
                postActivity.showProgressDialog(resources.getString(R.string.please_wait))
                val body = JSONObject()
                body.put("iPostId", challengePostId)
                body.put("tComment", StringEscapeUtils.escapeJava(tComment))

                AndroidNetworking.post("https://contest-api.example/api/challenges/insert_challenge_post_comment")
                    .addHeaders(NetworkUtils.getHeader(prefManager.getString("auth_token", "").toString()))
                    .addJSONObjectBody(body)
                    .setPriority(Priority.MEDIUM).build()
                    .getAsObject(CommonMessageModel::class.java, object : ParsedRequestListener<CommonMessageModel> {
                        override fun onResponse(response: CommonMessageModel?) {
                            try {
                                if (response != null) {
                                    Log.e("#####", "onResponse INSERT_CHALLENGE_COMMENT: $response")
                                    postActivity.hideProgressDialog()

                                    // On success the list is emptied and reloaded from page 1, so
                                    // the new comment appears in the order the server returns.
                                    commentsList.clear()
                                    dialogBindingC.etComment.text!!.clear()
                                    currentPageC = 1
                                    callGetChallengePostCommentList(challengePostId)
                                }
                            } catch (e: Exception) {
                                Log.e("#####", "onResponse: catch: ${e.message}")
                            }
                        }

                        override fun onError(anError: ANError?) {
                            if (anError != null) {
                                Log.e("#####", "onError: code: " + anError.errorCode + " & errorDetail: " + anError.errorDetail)
                                // The progress dialog is hidden only when an ANError object is
                                // supplied.
                                postActivity.hideProgressDialog()
                            }
                        }
                    })
            } else {
                Utils.toast(this, resources.getString(R.string.msg_enable_internet))
            }
        }

        /**
         * Always hides the no-data image, the central progress bar and the paging footer, then
         * shows either the comment list or the empty view. The empty text invites a first comment,
         * or shows the no-internet message with a retry button.
         */
        fun hideShowEmptyViewC(isShow: Boolean, isInternetAvailable: Boolean = true) {
            dialogBindingC.layEmptyView.imgNoData.visibility = View.GONE
            dialogBindingC.progressBar.visibility = View.GONE

            dialogBindingC.rvComments.visibility = if (isShow) View.VISIBLE else View.GONE
            dialogBindingC.layEmptyView.root.visibility = if (isShow) View.GONE else View.VISIBLE
            dialogBindingC.layProgressPagination.root.visibility = View.GONE

            if (isInternetAvailable) {
                dialogBindingC.layEmptyView.tvNoData.text =
                    resources.getString(R.string.be_first_to_comment)
                dialogBindingC.layEmptyView.btnRetry.visibility = View.GONE
            } else {
                dialogBindingC.layEmptyView.tvNoData.text =
                    resources.getString(R.string.msg_no_internet)

                dialogBindingC.layEmptyView.btnRetry.visibility = View.VISIBLE
                // Retry requests the current comment page again without clearing commentsList.
                dialogBindingC.layEmptyView.btnRetry.setOnClickListener {
                    callGetChallengePostCommentList(
                        mPostModel.id
                    )
                }
            }
        }

        /**
         * Renders comments from the list it is given, which is the fragment's own commentsList. It
         * also allows one-way comment likes and deletion by the post owner or the comment author.
         */
        inner class CommentsAdapter(
            private val prefManager: SharedPreferences, private val postUserId: Int,
            val commentsList: ArrayList<DataCommentModel>
        ) : RecyclerView.Adapter<CommentsAdapter.Holder>() {
            override fun onBindViewHolder(holder: Holder, position: Int) {
                try {
                    holder.binding.dataCommentModel = commentsList[position]

                    val dataCommentModel = holder.binding.dataCommentModel
                    // The inner comment is forced non-null; a missing one throws, and the catch
                    // below logs it and leaves the row partly bound.
                    dataCommentModel?.comment!!.let {
                        holder.binding.tvTime.text =
                            Utils.getTimeAgo(requireActivity(), it.tCreatedAt.toLong())

                        // The logged-in id defaults to "0" and is compared as a string with both
                        // the post owner id and the comment's user id.
                        val userLoggedInId = prefManager.getString("user_id", "0")

                        holder.binding.imgDeleteComment.visibility =
                            if (userLoggedInId == postUserId.toString() || userLoggedInId == it.iUserId.toString())
                                View.VISIBLE
                            else
                                View.GONE

                        holder.binding.imgFavComment.setOnClickListener { _ ->
                            if (it.tIsLike == "0") {
                                it.tIsLike = "1"
                                notifyItemChanged(holder.absoluteAdapterPosition)
                                callInsertLikeChallengePostCommentAPI(it.id)
                            }
                        }

                        holder.binding.imgDeleteComment.setOnClickListener { _ ->
                            callDeleteCommentAPI(position, it.id)
                        }
                        holder.binding.executePendingBindings()
                    }
                } catch (e: Exception) {
                    Log.e("#####", "CommentsAdapter error: ${e.message}")
                }
            }

            private fun callInsertLikeChallengePostCommentAPI(commentId: Int) {
                if (Utils.isNetworkAvailable(requireActivity())) {
                    AndroidNetworking.post("https://contest-api.example/api/challenges/insert_like_challenge_post_comment")
                        .addHeaders(NetworkUtils.getHeader(prefManager.getString("auth_token", "").toString()))
                        .addQueryParameter("commentId", commentId.toString())
                        .setPriority(Priority.MEDIUM).build()
                        .getAsObject(
                            CommonMessageModel::class.java,
                            object : ParsedRequestListener<CommonMessageModel> {
                                override fun onResponse(response: CommonMessageModel?) {
                                    Log.e("#####", "onResponse INSERT_LIKE_CHALLENGE_POST_COMMENT: $response")
                                }

                                override fun onError(anError: ANError?) {
                                    if (anError != null) Log.e(
                                        "#####",
                                        "onError: code: " + anError.errorCode + " & errorDetail: " + anError.errorDetail
                                    )
                                }
                            }
                        )
                } else {
                    Utils.toast(
                        this@CommentsDialogFragment,
                        resources.getString(R.string.msg_enable_internet)
                    )
                }
            }

            /**
             * The list changes only after a non-null response. Errors are just logged, and the
             * comment stays visible.
             */
            private fun callDeleteCommentAPI(position: Int, commentId: Int) {
                AndroidNetworking.delete("https://contest-api.example/api/challenges/delete_comment")
                    .addHeaders(NetworkUtils.getHeader(prefManager.getString("auth_token", "").toString()))
                    .addQueryParameter("commentId", commentId.toString())
                    .setPriority(Priority.MEDIUM).build()
                    .getAsObject(
                        CommonMessageModel::class.java,
                        object : ParsedRequestListener<CommonMessageModel> {
                            override fun onResponse(response: CommonMessageModel?) {
                                if (response != null) {
                                    try {
                                        // Removes every entry whose inner comment has this id and
                                        // leaves entries with a null comment in place.
                                        commentsList.removeAll { c -> c.comment?.id == commentId }
                                        notifyDataSetChanged()
                                        // Deleting the last comment brings back the empty view
                                        // with its be-first-to-comment text.
                                        if (commentsList.isEmpty()) hideShowEmptyViewC(false)
                                    } catch (e: Exception) {
                                        Log.e("#####", "onResponse DELETE_COMMENT: catch: ${e.message}")
                                    }
                                }
                            }

                            override fun onError(anError: ANError?) {
                                if (anError != null) Log.e(
                                    "#####",
                                    "onError: code: " + anError.errorCode + " & errorDetail: " + anError.errorDetail
                                )
                            }
                        }
                    )
            }

            override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): Holder {
                val binding: RowCommentsListBinding = RowCommentsListBinding.inflate(
                    LayoutInflater.from(parent.context),
                    parent, false
                )
                return Holder(binding)
            }

            override fun getItemCount(): Int = commentsList.size

            inner class Holder(val binding: RowCommentsListBinding) :
                RecyclerView.ViewHolder(binding.root)
        }
    }

    /* BACK PRESS */
    override fun onBackPressed() {
        // While the search card is open, back only hides it. The search text and filtered list
        // stay as they are.
        if (binding.cardSearch.visibility == View.VISIBLE) {
            binding.cardSearch.visibility = View.GONE
        } else
            super.onBackPressed()
    }

    /**
     * Registered as a property initializer so that it exists before the activity starts, as
     * registerForActivityResult requires.
     */
    private val deletePostLauncher = registerForActivityResult(
        ActivityResultContracts.StartActivityForResult()
    ) {
        // Any RESULT_OK reloads page 1 with no search term; other results leave the list
        // unchanged.
        if (it.resultCode == Activity.RESULT_OK) {
            currentPage = 1
            postList.clear()
            callGetPostListByChallengeId()
        }
    }
}
