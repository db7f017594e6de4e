/*
 * Shows the list of contest challenge winners fetched from a remote API, with an optional banner
 * ad and a blinking info button that opens a terms page. onCreate inflates the binding, and
 * initViews wires the back button, builds the outer adapter over the shared dataList, then starts
 * the request and the ad. The response adds rows to that same list, so the existing adapter only
 * needs notifying. hideShowEmptyView switches between the list and an empty view for no data,
 * errors or no connection. Each challenge row can expand to show a nested WinnersAdapter that
 * draws a medal per rank.
 */
package com.zenvara.babycontest

import android.annotation.SuppressLint
import android.content.Intent
import android.os.Bundle
import android.util.Log
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.animation.AnimationUtils
import android.widget.LinearLayout

import androidx.core.view.isVisible
import androidx.recyclerview.widget.RecyclerView

import com.androidnetworking.AndroidNetworking
import com.androidnetworking.common.Priority
import com.androidnetworking.error.ANError
import com.androidnetworking.interfaces.ParsedRequestListener
import com.zenvara.R
import com.zenvara.activity.PrivacyTermsConditionActivity
import com.zenvara.babycontest.model.DataWinnerModel
import com.zenvara.babycontest.model.WinnerModel
import com.zenvara.babycontest.model.Winners
import com.zenvara.basedata.BaseActivity
import com.zenvara.databinding.ActivityWinnerListBinding
import com.zenvara.databinding.RowChallengeWinnerListBinding
import com.zenvara.databinding.RowWinnersBinding
import com.zenvara.networking.NetworkUtils
import com.zenvara.util.Utils
import com.google.android.gms.ads.AdRequest
import com.google.android.gms.ads.AdSize
import com.google.android.gms.ads.AdView

class WinnerListActivity : BaseActivity() {

    private lateinit var binding: ActivityWinnerListBinding
    /**
     * Passed to WinnerListAdapter by reference, so rows added here after the adapter is built are
     * what it displays once notified.
     */
    private val dataList: ArrayList<DataWinnerModel> = ArrayList()

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ActivityWinnerListBinding.inflate(layoutInflater)
        setContentView(binding.root)
        initViews()
    }

    private fun initViews() = with(binding) {
        imgBack.setOnClickListener {
            onBackPressedDispatcher.onBackPressed()
        }
        rvWinners.setHasFixedSize(true)
        // Assigned as a binding variable before the request starts, since onResponse notifies it
        // through binding.winnerListAdapter.
        winnerListAdapter = WinnerListAdapter(dataList)
        callWinnerListAPI()
        showBannerAd()
        binding.imgInfo.startAnimation(AnimationUtils.loadAnimation(this@WinnerListActivity, R.anim.anim_blink))
        binding.imgInfo.setOnClickListener {
            val intent = Intent(this@WinnerListActivity, PrivacyTermsConditionActivity::class.java)
            intent.putExtra("PRIVACY_TERMS_ID", "4")
            intent.putExtra("TITLE", resources.getString(R.string.terms_condition))
            startActivity(intent)
        }
    }

    private fun showBannerAd() {
        // The banner is built only when no ads plan is active; otherwise its container is removed
        // from layout with GONE.
        if (!isAdsPlanActive()) {
            val mAdView = AdView(this@WinnerListActivity)
            mAdView.setAdSize(AdSize.BANNER)
            // The unit id comes from preferences, with an empty string as the fallback when none
            // is stored.
            mAdView.adUnitId = prefManager.getString("banner_key", "").toString()
            mAdView.loadAd(AdRequest.Builder().build())
            // Clearing first keeps repeated calls from stacking more than one banner in the
            // container.
            binding.layBannerAd.removeAllViews()
            binding.layBannerAd.addView(
                mAdView, LinearLayout.LayoutParams(
                    ViewGroup.LayoutParams.MATCH_PARENT,
                    ViewGroup.LayoutParams.WRAP_CONTENT
                )
            )
        } else {
            binding.layBannerAd.visibility = View.GONE
        }
    }

    private fun callWinnerListAPI() {
        // Without a connection no request is made, and the empty view shows the no-internet
        // message with a retry button that calls this method again.
        if (Utils.isNetworkAvailable(this@WinnerListActivity)) {
            showProgressDialog(resources.getString(R.string.please_wait))
            AndroidNetworking.get("https://contest-api.example/api/challenges/get_challenge_winners")
                .addHeaders(NetworkUtils.getHeader(prefManager.getString("auth_token", "").toString()))
                .setPriority(Priority.MEDIUM)
                .build()
                .getAsObject(WinnerModel::class.java, object :
                    ParsedRequestListener<WinnerModel?> {
                    @SuppressLint("NotifyDataSetChanged")
                    override fun onResponse(response: WinnerModel?) {
                        try {
                            response?.let {
                                hideProgressDialog()
                                // Rows are appended to the shared list; the adapter is notified
                                // only when the list ends up non-empty, otherwise the empty view
                                // is shown.
                                dataList.addAll(it.data)
                                if (dataList.isNotEmpty()) {
                                    binding.winnerListAdapter?.notifyDataSetChanged()
                                    // Passing true shows the list and hides the empty view; the
                                    // default second argument also resets the empty-view text and
                                    // hides retry.
                                    hideShowEmptyView(true)
                                } else {
                                    hideShowEmptyView(false)
                                }
                            }
                        } catch (e: Exception) {
                            Log.e("#####", "onResponse Exception: ${e.message}")
                        }
                    }

                    override fun onError(anError: ANError?) {
                        // This first sets the no-contest text; the check below then replaces it
                        // for codes of 500 and above or 0, so a 503 shows the maintenance message
                        // while a 404 keeps the no-contest one.
                        hideShowEmptyView(false)
                        hideProgressDialog()
                        anError?.let {
                            Log.e("#####", "onError: code: ${it.errorCode} & message: ${it.message}")
                            if (it.errorCode >= 500 || it.errorCode == 0) {
                                binding.layEmptyView.tvNoData.text = resources.getString(R.string.msg_server_maintenance)
                            }
                        }
                    }
                })
        } else {
            hideShowEmptyView(false, false)
        }
    }

    /**
     * isShow picks which of the list or the empty view is visible; isInternetAvailable picks the
     * message and whether retry is offered, and each no-internet call replaces the retry listener.
     */
    private fun hideShowEmptyView(isShow: Boolean, isInternetAvailable: Boolean = true) = with(binding) {
        rvWinners.isVisible = isShow
        layEmptyView.root.isVisible = !isShow
        if (isInternetAvailable) {
            layEmptyView.tvNoData.text = resources.getString(R.string.msg_no_contest)
            layEmptyView.btnRetry.visibility = View.GONE
        } else {
            layEmptyView.tvNoData.text = resources.getString(R.string.msg_no_internet)
            layEmptyView.btnRetry.visibility = View.VISIBLE
            layEmptyView.btnRetry.setOnClickListener {
                callWinnerListAPI()
            }
        }
    }

    /* Winner List Adapter */
    inner class WinnerListAdapter(private val dataList: ArrayList<DataWinnerModel>) :
        RecyclerView.Adapter<WinnerListAdapter.Holder>() {

        /**
         * Marks the single open row; starting at 0 opens the first row on first bind, and -1 means
         * none is open.
         */
        private var expandedPosition = 0
        /**
         * Remembers where the open row was last bound, so a tap can rebind it to draw it closed.
         */
        private var previousExpandedPosition = 0

        inner class Holder(val binding: RowChallengeWinnerListBinding) :
            RecyclerView.ViewHolder(binding.root)

        override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): Holder {
            return Holder(
                RowChallengeWinnerListBinding.inflate(
                    LayoutInflater.from(parent.context),
                    parent,
                    false
                )
            )
        }

        @SuppressLint("NotifyDataSetChanged")
        override fun onBindViewHolder(holder: Holder, position: Int) {
            try {
                holder.binding.dataWinnerModel = dataList[position]
                holder.binding.apply {
                    // Only the row whose position equals expandedPosition shows its winners card;
                    // every other bound row hides it.
                    val isExpand = position == expandedPosition
                    cardWinners.visibility = if (isExpand) View.VISIBLE else View.GONE
                    if (isExpand) {
                        previousExpandedPosition = holder.absoluteAdapterPosition
                    }
                    rvWinnerList.setHasFixedSize(true)
                    // A fresh nested adapter is created on every bind from this challenge's
                    // winners list.
                    winnersAdapter = WinnersAdapter(dataWinnerModel!!.winners)
                    imgDown.setOnClickListener {
                        // Tapping an open row sets -1 to collapse it; tapping another row opens
                        // that one. For example, with row 0 open, tapping row 2 sets
                        // expandedPosition to 2, rebinds row 0 (card hidden) and row 2 (card
                        // shown, previousExpandedPosition becomes 2).
                        expandedPosition = if (isExpand) -1 else position
                        notifyItemChanged(previousExpandedPosition)
                        notifyItemChanged(position)
                    }
                    // Applies the binding values at once so a recycled row does not briefly show
                    // the previous item's data.
                    executePendingBindings()
                }
            } catch (e: Exception) {
                Log.e("#####", "WinnerListAdapter onBindViewHolder Error: ${e.message}")
            }
        }

        override fun getItemCount() = dataList.size
    }

    /* Winners Adapter */
    inner class WinnersAdapter(private var winnerList: List<Winners>) :
        RecyclerView.Adapter<WinnersAdapter.Holder>() {

        inner class Holder(val binding: RowWinnersBinding) :
            RecyclerView.ViewHolder(binding.root)

        override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): Holder {
            return Holder(
                RowWinnersBinding.inflate(
                    LayoutInflater.from(parent.context),
                    parent,
                    false
                )
            )
        }

        @SuppressLint("NotifyDataSetChanged")
        override fun onBindViewHolder(holder: Holder, position: Int) {
            holder.binding.winners = winnerList[position]
            holder.binding.apply {
                // Ranks are matched as strings; anything other than "#1" to "#3" gets resource 0,
                // which leaves the trophy image empty.
                val trophyRes = when (winners!!.iRank) {
                    "#1" -> R.drawable.ic_medal_gold
                    "#2" -> R.drawable.ic_medal_silver
                    "#3" -> R.drawable.ic_medal_bronze
                    else -> 0
                }
                imgTrophy.setImageResource(trophyRes)
                executePendingBindings()
            }
        }

        override fun getItemCount() = winnerList.size
    }
}
