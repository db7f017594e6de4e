/*
 * Loads the challenge list from the server and shows it in a RecyclerView. An ad banner is shown
 * unless isAdsPlanActive() reports an active plan. The activity and its inner adapter share one
 * ArrayList, so a network response fills that list and then tells the adapter to redraw. Tapping a
 * started challenge stores its id in clickedChallengeId and may load an interstitial ad first.
 * Every ad outcome (failed load, dismissal, failed show) then ends in goToContestPostActivity,
 * which reads that id. The adapter lets one row at a time expand to show its HTML description.
 */
package com.zenvara.babycontest

import android.app.Activity
import android.content.Intent
import android.graphics.Color
import android.os.Bundle
import android.util.Log
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.animation.AnimationUtils
import android.webkit.WebView
import android.webkit.WebViewClient
import android.widget.LinearLayout
import androidx.recyclerview.widget.RecyclerView
import com.androidnetworking.AndroidNetworking
import com.androidnetworking.common.Priority
import com.androidnetworking.error.ANError
import com.androidnetworking.interfaces.ParsedRequestListener
import com.zenvara.R
import com.zenvara.activity.PrivacyTermsConditionActivity
import com.zenvara.babycontest.model.ChallengesModel
import com.zenvara.babycontest.model.DataChallengesModel
import com.zenvara.basedata.BaseActivity
import com.zenvara.databinding.ActivityChallengeListBinding
import com.zenvara.databinding.RowChallengesListBinding
import com.zenvara.networking.NetworkUtils
import com.zenvara.util.Utils
import com.google.android.gms.ads.AdError
import com.google.android.gms.ads.AdRequest
import com.google.android.gms.ads.AdSize
import com.google.android.gms.ads.AdView
import com.google.android.gms.ads.FullScreenContentCallback
import com.google.android.gms.ads.LoadAdError
import com.google.android.gms.ads.interstitial.InterstitialAd
import com.google.android.gms.ads.interstitial.InterstitialAdLoadCallback

class ChallengeListActivity : BaseActivity() {

    /**
     * Assigned in onCreate before initViews runs; every later view access depends on it being set
     * first.
     */
    private lateinit var binding: ActivityChallengeListBinding
    /**
     * Stays 0 until a row is tapped. It must be set before showInterstitialAd, because the ad
     * callbacks navigate later using whatever value it holds then.
     */
    private var clickedChallengeId = 0
    /**
     * Once true, later taps go straight to the post list for the life of this activity instance.
     * Only a successfully displayed ad sets it.
     */
    internal var isInterstitialShowDone = false

    /**
     * Cleared to null when the ad is dismissed, fails to load or fails to show, so no finished ad
     * stays referenced.
     */
    internal var mInterstitialAd: InterstitialAd? = null

    /**
     * The adapter keeps this same list instance. Filling it here and then calling
     * notifyDataSetChanged is how rows appear.
     */
    private val challengeList = ArrayList<DataChallengesModel>()

    var AD_TAG = "AD_TAG"

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ActivityChallengeListBinding.inflate(layoutInflater)
        setContentView(binding.root)
        initViews()
    }

    private fun initViews() {
        binding.imgBack.setOnClickListener { onBackPressedDispatcher.onBackPressed() }
        binding.rvChallengeList.setHasFixedSize(true)
        // The adapter has to exist before callGetAllChallenges, because onResponse notifies it.
        binding.challengeListAdapter = ChallengeListAdapter(this@ChallengeListActivity, challengeList)

        callGetAllChallenges()
        showBannerAd()

        binding.imgInfo.startAnimation(AnimationUtils.loadAnimation(this, R.anim.anim_blink))
        binding.imgInfo.setOnClickListener {
            val intent = Intent(this@ChallengeListActivity, PrivacyTermsConditionActivity::class.java)
            intent.putExtra("PRIVACY_TERMS_ID", "4")
            intent.putExtra("TITLE", resources.getString(R.string.terms_condition))
            startActivity(intent)
        }
    }

    private fun showBannerAd(){
        // When the plan is active, no AdView is built and the container is hidden.
        val isPurchased = isAdsPlanActive()
        if (!isPurchased) {
            val adView = AdView(this)
            adView.setAdSize(AdSize.BANNER)
            // The ad unit id comes from preferences, with an empty string as the fallback.
            adView.adUnitId = getPrefManager().getString("banner_key", "").toString()

            val adRequest = AdRequest.Builder().build()
            adView.loadAd(adRequest)

            // Clearing the container first keeps only one AdView in it if this method runs again.
            binding.layBannerAd.removeAllViews() // remove all views
            binding.layBannerAd.addView(adView, LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, LinearLayout.LayoutParams.WRAP_CONTENT))

        } else {
            binding.layBannerAd.visibility = View.GONE
        }
    }

    private fun callGetAllChallenges() {
        // Without a network no request is made. The empty view appears with the no-internet text
        // and a retry button.
        if (Utils.isNetworkAvailable(this@ChallengeListActivity)) {
            showProgressDialog(resources.getString(R.string.please_wait))
            AndroidNetworking.get("https://contest-api.example/api/challenges/get_all_challenges_main")
                .addHeaders(NetworkUtils.getHeader(getPrefManager().getString("auth_token", "").toString()))
                .setPriority(Priority.MEDIUM)
                .build()
                .getAsObject(ChallengesModel::class.java, object : ParsedRequestListener<ChallengesModel> {

                    override fun onResponse(response: ChallengesModel?) {
                        response?.let {
                            try {
                                hideProgressDialog()
                                // addAll appends to what the list already holds rather than
                                // replacing it.
                                challengeList.addAll(it.data)
                                // An empty data list shows the empty view with the no-contest
                                // message instead of the RecyclerView.
                                if (!challengeList.isEmpty()) {
                                    binding.challengeListAdapter?.notifyDataSetChanged()
                                    hideShowEmptyView(true)
                                } else {
                                    hideShowEmptyView(false)
                                }
                            } catch (e: Exception) {
                                Log.e("#####", "onResponse Exception: ${e.message}")
                            }
                        }
                    }

                    override fun onError(anError: ANError?) {
                        // hideShowEmptyView sets the no-contest text first, and the check below
                        // may then overwrite it. For example, code 503 or 0 shows the maintenance
                        // message, while 401 keeps the no-contest text. Swapping the order would
                        // lose the maintenance message.
                        hideShowEmptyView(false)
                        hideProgressDialog()
                        anError?.let {
                            Log.e("#####", "onError: code: ${it.errorCode} & message: ${it.message}")
                            if (it.errorCode >= 500 || it.errorCode == 0)
                                binding.layEmptyView.tvNoData.text = resources.getString(R.string.msg_server_maintenance)
                        }
                    }
                })
        } else hideShowEmptyView(false, false)
    }

    /**
     * isShow switches between the list and the empty view. isInternetAvailable chooses the
     * message, and when it is false it also shows a retry button that calls callGetAllChallenges
     * again.
     */
    private fun hideShowEmptyView(isShow: Boolean, isInternetAvailable: Boolean = true) {
        binding.rvChallengeList.visibility = if (isShow) View.VISIBLE else View.GONE
        binding.layEmptyView.root.visibility = if (isShow) View.GONE else View.VISIBLE
        if (isInternetAvailable) {
            binding.layEmptyView.tvNoData.text = resources.getString(R.string.msg_no_contest)
            binding.layEmptyView.btnRetry.visibility = View.GONE
        } else {
            binding.layEmptyView.tvNoData.text = resources.getString(R.string.msg_no_internet)
            binding.layEmptyView.btnRetry.visibility = View.VISIBLE
            binding.layEmptyView.btnRetry.setOnClickListener { callGetAllChallenges()   }
        }
    }

    /**
     * Sends the last tapped challenge id as an Int extra under CHALLENGE_ID.
     */
    internal fun goToContestPostActivity() {
        val intent = Intent(this@ChallengeListActivity, ChallengePostListActivity::class.java)
        intent.putExtra("CHALLENGE_ID",clickedChallengeId)
        startActivity(intent)
    }

    /**
     * A progress dialog covers the load. Each outcome leads to goToContestPostActivity: a failed
     * load, a dismissed ad or an ad that fails to show. The user always reaches the post list
     * whether or not the ad appears.
     */
    private fun showInterstitialAd() {
        showProgressDialog(resources.getString(R.string.msg_appreciate_patience))
        val adRequest = AdRequest.Builder().build()
        InterstitialAd.load(this,
            getPrefManager().getString("interstitialKey", "")!!,
            adRequest,
            object : InterstitialAdLoadCallback() {
                override fun onAdFailedToLoad(adError: LoadAdError) {
                    Log.e(AD_TAG, "showInterstitialAd onAdFailedToLoad: $adError")
                    mInterstitialAd = null
                    hideProgressDialog()
                    goToContestPostActivity()

                }
                override fun onAdLoaded(interstitialAd: InterstitialAd) {
                    hideProgressDialog()
                    Log.e(AD_TAG, "Ad was loaded.")
                    mInterstitialAd = interstitialAd

                    // The callback is attached before show() so that dismissal and show failure
                    // are both caught.
                    mInterstitialAd?.fullScreenContentCallback =
                        object : FullScreenContentCallback() {
                            override fun onAdDismissedFullScreenContent() {
                                Log.e(AD_TAG, "Ad dismissed fullscreen content.")
                                mInterstitialAd = null
                                goToContestPostActivity()
                            }
                            override fun onAdFailedToShowFullScreenContent(adError: AdError) {
                                Log.e(AD_TAG, "Ad failed to show fullscreen content.")
                                mInterstitialAd = null
                                goToContestPostActivity()
                            }
                            override fun onAdShowedFullScreenContent() {
                                // Only a displayed ad sets this flag, so after a failed load or
                                // show the next tap tries to load an ad again.
                                isInterstitialShowDone = true
                                Log.e(AD_TAG, "Ad showed fullscreen content.")
                            }
                            override fun onAdImpression() {}
                            override fun onAdClicked() {}
                        }
                    mInterstitialAd?.show(this@ChallengeListActivity)
                }
            })
    }


    /**
     * An inner class, so row clicks can write clickedChallengeId and call the activity's ad and
     * navigation methods directly.
     */
    inner class ChallengeListAdapter(private val mActivity: Activity,private val challengeList: ArrayList<DataChallengesModel>) :
        RecyclerView.Adapter<ChallengeListAdapter.Holder>() {

        /**
         * -1 means no row is expanded. Only the row at this position shows its description card.
         */
        private var expandedPosition = -1
        /**
         * Recorded while binding the expanded row so the next toggle can refresh that row and
         * collapse it.
         */
        private var previousExpandedPosition = -1

        override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): Holder {
            val binding: RowChallengesListBinding = RowChallengesListBinding.inflate(LayoutInflater.from(parent.context), parent, false)
            return Holder(binding)
        }

        override fun onBindViewHolder(holder: Holder, position: Int) {
            try {
                holder.binding.dataChallengesModel = challengeList[position]
                val dataChallengesModel = holder.binding.dataChallengesModel
                holder.binding.apply {

                    // Example: row 2 is expanded and the user taps imgDown on row 5.
                    // expandedPosition becomes 5, and rows 2 and 5 are rebound. Row 2 collapses,
                    // and row 5 expands and records itself as previousExpandedPosition.
                    val isExpanded = position == expandedPosition
                    cardChallenge.visibility = if (isExpanded) View.VISIBLE else View.GONE
                    if (isExpanded) previousExpandedPosition = holder.absoluteAdapterPosition

                    holder.itemView.setOnClickListener {
                        // Only iStatus 1 opens the challenge. Any other value shows a toast with
                        // the challenge name formatted into the not-started message.
                        if (dataChallengesModel!!.iStatus == 1) {
                            if (!Utils.isNetworkAvailable(this@ChallengeListActivity)) {
                                Utils.toast(this@ChallengeListActivity, resources.getString(R.string.msg_enable_internet))
                                return@setOnClickListener
                            }
                            clickedChallengeId = dataChallengesModel.id
                            // The interstitial is skipped if one was already shown or if the ads
                            // plan is active.
                            if (isInterstitialShowDone || isAdsPlanActive()) goToContestPostActivity()
                            else showInterstitialAd()
                        } else {
                            Utils.toast(this@ChallengeListActivity, String.format(resources.getString(R.string.challenge_not_started_yet), dataChallengesModel.vChallengeName))
                        }
                    }

                    imgDown.setOnClickListener {
                        // isExpanded and position are captured at bind time. Tapping the expanded
                        // row sets -1 and collapses it, and tapping any other row moves the
                        // expansion there.
                        expandedPosition = if (isExpanded) -1 else position
                        notifyItemChanged(previousExpandedPosition)
                        notifyItemChanged(position)
                    }

                    // The custom client returns true after loading the URL itself, so links open
                    // inside this WebView instead of being handed to another app.
                    webChallenge.settings.javaScriptEnabled = true
                    webChallenge.setBackgroundColor(Color.TRANSPARENT)
                    webChallenge.webViewClient = object : WebViewClient() {
                        @Deprecated("Deprecated in Java")
                        override fun shouldOverrideUrlLoading(view: WebView?,url: String?): Boolean {
                            view?.loadUrl(url!!)
                            return true
                        }
                    }
                    // tDesc is rendered as HTML with no base URL. It is loaded on every bind, even
                    // when the card is collapsed.
                    holder.binding.webChallenge.loadDataWithBaseURL(null, dataChallengesModel!!.tDesc, "text/html; charset=utf-8", "UTF-8", null)
                    executePendingBindings()
                }
            } catch (e: Exception) {
                // Any exception while binding is logged and swallowed, so one bad item does not
                // crash the list.
                Log.e("#####", "ChallengeListAdapter onBindViewHolder Error: " + e.message)
            }
        }

        override fun getItemCount(): Int {
            return  challengeList.size
        }

        /**
         * The holder keeps the row binding so onBindViewHolder can reach the row's views and data
         * variable.
         */
        inner class Holder(val binding: RowChallengesListBinding) : RecyclerView.ViewHolder(binding.root)
    }


}
