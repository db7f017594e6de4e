package com.zenvara.home.fragment

import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.util.Log
import android.view.View
import androidx.appcompat.app.AlertDialog
import androidx.fragment.app.FragmentActivity
import androidx.viewpager2.adapter.FragmentStateAdapter
import com.androidnetworking.AndroidNetworking
import com.androidnetworking.common.Priority
import com.androidnetworking.error.ANError
import com.androidnetworking.interfaces.ParsedRequestListener
import com.zenvara.R
import com.zenvara.basedata.BaseFragment
import com.zenvara.databinding.FragmentHomeBinding
import com.zenvara.databinding.LayoutBsPaymentPlanBinding
import com.zenvara.databinding.LayoutDialogRewardedBinding
import com.zenvara.home.activity.HomeActivity
import com.zenvara.model.DailyRewardsModel
import com.zenvara.model.DataHomeBanner
import com.zenvara.model.HomeBanners
import com.zenvara.model.PaymentPlanModel
import com.zenvara.networking.NetworkUtils
import com.zenvara.util.PrefManager.get
import com.zenvara.util.PrefManager.set
import com.zenvara.util.Utils
import com.google.android.gms.ads.AdError
import com.google.android.gms.ads.AdRequest
import com.google.android.gms.ads.FullScreenContentCallback
import com.google.android.gms.ads.LoadAdError
import com.google.android.gms.ads.rewarded.RewardedAd
import com.google.android.gms.ads.rewarded.RewardedAdLoadCallback
import com.google.android.material.bottomsheet.BottomSheetDialog
import com.google.android.material.tabs.TabLayoutMediator

class HomeFragment : BaseFragment() {

    lateinit var binding: FragmentHomeBinding

    private lateinit var runnable: Runnable
    private var isHandlerRunning = false

    private val AD_TAG = "Reward Ad"
    private var isRewardedAdShowDone = false
    private var isVideoAdSuccess = false
    private var rewardedAd: RewardedAd? = null

    private var isWaterMarkPayment = false


    inner class BannerAdapter(
        fa: FragmentActivity,
        private val bannerList: List<DataHomeBanner>
    ) : FragmentStateAdapter(fa) {
        override fun getItemCount(): Int = bannerList.size
        override fun createFragment(position: Int): BannerPagerFragment =
            BannerPagerFragment.newInstance(bannerList[position])
    }

    private fun showRewardedDialog() {
        // Callbacks can arrive after the fragment is detached. Without this check, requireActivity
        // and layoutInflater would throw.
        if (isAdded) {
            // The stored count goes up by one every time this runs, on both the API-success path
            // and the failed-ad path.
            prefManager["daily_rewards_count"] = getDailyRewardsCount() + 1

            setDailyRewardsData()
            startTimer(true)

            val builder = AlertDialog.Builder(requireActivity())
            val binding = LayoutDialogRewardedBinding.inflate(layoutInflater)
            builder.setView(binding.root)
            val dialog = builder.create()
            dialog.window?.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
            dialog.show()

            binding.layOk.setOnClickListener {
                dialog.dismiss()
            }
        }
    }

    private fun callAddUpdateDailyRewardsCountAPI() {
        val url = "https://app-backend.example/api/wallet/add_update_daily_rewards_count"
        AndroidNetworking.post(url)
            .addHeaders(NetworkUtils.getHeader(prefManager["auth_token", ""].toString()))
            .setPriority(Priority.MEDIUM)
            .build()
            .getAsObject(DailyRewardsModel::class.java, object : ParsedRequestListener<DailyRewardsModel> {
                override fun onResponse(data: DailyRewardsModel?) {
                    data?.let {
                        try {
                            prefManager["wallet_coin"] = it.data.iWalletCoin
                            (activity as HomeActivity).setProfilePicNameAndCoin()
                            showRewardedDialog()
                        } catch (e: Exception) {
                            Log.e("#####", "onResponse: catch: ${e.message}")
                        }
                    }
                }

                override fun onError(anError: ANError?) {
                    anError?.let {
                        Log.e("#####", "onError: code: ${anError.errorCode} & errorBody: ${anError.errorBody}")
                    }
                }
            })
    }

    private fun callGetBannersAPI() {
        val url = "https://app-backend.example/api/banner/get_banners"
        AndroidNetworking.get(url)
            .addHeaders(NetworkUtils.getHeader(prefManager["auth_token", ""].toString()))
            .setPriority(Priority.MEDIUM)
            .build()
            .getAsObject(HomeBanners::class.java, object : ParsedRequestListener<HomeBanners> {
                override fun onResponse(data: HomeBanners?) {
                    data?.let {
                        try {
                            val bannerList = it.data
                            if (bannerList.isNotEmpty()) {
                                val adapter = BannerAdapter(requireActivity(),it.data)
                                binding.pagerBanner.adapter = adapter
                                // Tab labels are blank, so the tab layout only marks the current
                                // page.
                                TabLayoutMediator(binding.tabLayout, binding.pagerBanner) { tab, position ->
                                    tab.text = ""
                                }.attach()
                                startBannerHandler()
                            } else {
                                // An empty list hides the whole banner card, and a failed request
                                // does the same below.
                                binding.cardBanner.visibility = View.GONE
                            }
                        } catch (e: Exception) {
                            Log.e("#####", "onResponse Exception: ${e.message}")
                        }
                    }
                }

                override fun onError(anError: ANError?) {
                    anError?.let {
                        Log.e("#####", "onError: code: ${anError.errorCode} & errorBody: ${anError.errorBody}")
                    }

                    binding.cardBanner.visibility = View.GONE
                }
            })
    }

    override fun onPause() {
        super.onPause()

        // Stop the banner auto-scroll while the fragment is paused
        removeBannerHandlerCallbacks()
    }

    private fun startBannerHandler() {
        binding.pagerBanner.apply {
            // Auto-scroll runs only when there is more than one page to move between.
            if (adapter != null && adapter!!.itemCount > 1) {
                runnable = Runnable {
                    isHandlerRunning = true
                    val current = currentItem
                    val total = adapter!!.itemCount
                    // Loop
                    currentItem = if (current == total - 1) 0 else currentItem + 1
                    // The runnable re-posts itself, so one post keeps it cycling every 5 seconds
                    // until removeCallbacks runs.
                    postDelayed(runnable, 5000) // 5 seconds
                }
                postDelayed(runnable, 5000)
            }
        }
    }

    private fun removeBannerHandlerCallbacks() {
        isHandlerRunning = false
        // runnable is only assigned once more than one banner has loaded. Without this check,
        // onPause before that point would throw UninitializedPropertyAccessException.
        if (::runnable.isInitialized)
            binding.pagerBanner.removeCallbacks(runnable)
    }


    // --------------------------------- Rewarded Video Ads ------------------------------------//

    private fun showRewardedAd() {
        // The progress dialog is hidden in both load callbacks, whether the ad loads or fails.
        showProgressDialog(resources.getString(R.string.msg_appreciate_patience))
        RewardedAd.load(requireContext(), prefManager["rewardedVideoKey", ""]!!, AdRequest.Builder().build(), object : RewardedAdLoadCallback() {
                override fun onAdFailedToLoad(adError: LoadAdError) {
                    hideProgressDialog()
                    Log.e(AD_TAG, adError.toString())
                    rewardedAd = null
                    // On a failed load the dialog still appears and the stored count still rises,
                    // but the rewards API is not called.
                    showRewardedDialog()
                }

                override fun onAdLoaded(ad: RewardedAd) {
                    hideProgressDialog()
                    Log.e(AD_TAG, "Ad was loaded.")
                    rewardedAd = ad
                    rewardedAd?.fullScreenContentCallback = object : FullScreenContentCallback() {
                        // Dismissal is when the reward is granted, and only if the earned callback
                        // fired first. Clearing the flag stops a later dismissal from calling the
                        // API again.
                        override fun onAdDismissedFullScreenContent() {
                            // A rewarded ad is single-use, so the reference is dropped once it
                            // closes or fails to show.
                            rewardedAd = null
                            // Grant the reward only once the user has watched the video
                            if (isVideoAdSuccess) {
                                isVideoAdSuccess = false
                                callAddUpdateDailyRewardsCountAPI()
                            }
                        }

                        override fun onAdFailedToShowFullScreenContent(adError: AdError) {
                            Log.e(AD_TAG, adError.toString())
                            rewardedAd = null
                        }
                    }
                    // This callback fires before dismissal when the user earns the reward. It only
                    // sets flags, and the API call waits until the ad closes.
                    rewardedAd?.show(requireActivity()) {
                        Log.e(AD_TAG, "User earned the reward.")
                        isRewardedAdShowDone = true
                        isVideoAdSuccess = true
                    }
                }
            })
    }

    // region *********************** Payment Plan ******************************** //

    private fun openPaymentPlanListDialog() {
        // Without a connection the method stops here, before the sheet is built or any request is
        // sent.
        if (!Utils.isNetworkAvailable(requireContext())) {
            Utils.toast(this, resources.getString(R.string.msg_enable_internet))
            return
        }

        val binding = LayoutBsPaymentPlanBinding.inflate(layoutInflater)
        binding.tvTitle.text=getString(R.string.msg_select_plan,if(isWaterMarkPayment) getString(R.string.watermark) else getString(R.string.advertisement))
        val baseSheetDialog = BottomSheetDialog(requireContext())
        baseSheetDialog.setContentView(binding.root)
        baseSheetDialog.setCancelable(true)

        AndroidNetworking.get("https://app-backend.example/api/watermark/getPlanByType")
            .setOkHttpClient(NetworkUtils.getOkHttpClient())
            .addHeaders(
                "Authorization",
                "Bearer ${prefManager["auth_token", ""]}"
            )
            .addQueryParameter("iType", if (isWaterMarkPayment) "0" else "1")
            .setPriority(Priority.MEDIUM)
            .build()
            .getAsObject(
                PaymentPlanModel::class.java,
                object : ParsedRequestListener<PaymentPlanModel> {
                    override fun onResponse(response: PaymentPlanModel?) {
                        // The sheet opens only after a non-null response and while the fragment is
                        // attached. On error nothing is shown.
                        if (response != null && isAdded) {
                            baseSheetDialog.show()
                        }
                    }

                    override fun onError(anError: ANError?) {
                        anError?.let {
                            Log.e("#####", "onError: code: ${anError.errorCode} & errorBody: ${anError.errorBody}")
                        }
                    }
                }
            )
    }

    // endregion
}
