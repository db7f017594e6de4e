package com.zenvara.home.fragment

import android.util.Log
import com.zenvara.R
import com.zenvara.util.Utils
import com.google.android.gms.ads.AdError
import com.google.android.gms.ads.FullScreenContentCallback

class RewardedAdCallback(private val fragment: HomeFragment) : FullScreenContentCallback() {
    override fun onAdClicked() {
        // Called when a click is recorded for an ad.
        Log.d(fragment.AD_TAG, "Ad was clicked.")
    }

    override fun onAdDismissedFullScreenContent() {
        // Called when ad is dismissed.
        Log.e(fragment.AD_TAG, "Ad dismissed fullscreen content.")
        // A rewarded ad is shown once, so the reference is cleared on dismissal and on failure.
        fragment.rewardedAd = null
        // The reward count is updated only if isVideoAdSuccess was set; otherwise the user is told
        // not to skip.
        if (fragment.isVideoAdSuccess) {
            fragment.callAddUpdateDailyRewardsCountAPI()
        } else {
            Utils.toast(fragment, fragment.resources.getString(R.string.msg_ads_dont_skip))
        }
    }

    override fun onAdFailedToShowFullScreenContent(adError: AdError) {
        // Called when ad fails to show.
        Log.e(fragment.AD_TAG, "Ad failed to show fullscreen content.")
        fragment.rewardedAd = null
        // When showing fails, the rewarded dialog is shown again.
        fragment.showRewardedDialog()
    }

    override fun onAdImpression() {
        // Called when an impression is recorded for an ad.
        Log.e(fragment.AD_TAG, "Ad recorded an impression.")
    }

    override fun onAdShowedFullScreenContent() {
        // Called when ad is shown.
        Log.d(fragment.AD_TAG, "Ad showed fullscreen content.")

    }
}
