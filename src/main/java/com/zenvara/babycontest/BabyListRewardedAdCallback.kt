package com.zenvara.babycontest

import android.util.Log
import com.zenvara.R
import com.zenvara.util.Utils
import com.google.android.gms.ads.AdError
import com.google.android.gms.ads.FullScreenContentCallback

/**
 * Full-screen callback for the baby-list rewarded ad. Both dismissal and show failure clear
 * activity.rewardedAd, because a rewarded ad object can be shown only once.
 */
class BabyListRewardedAdCallback(private val activity: BabyListActivity) :
    FullScreenContentCallback() {
    override fun onAdClicked() {
        // Called when a click is recorded for an ad.
        Log.d(activity.AD_TAG, "Ad was clicked.")
    }

    override fun onAdDismissedFullScreenContent() {
        //Called when ad is dismissed.
        Log.e(activity.AD_TAG, "Ad dismissed fullscreen content.")
        activity.rewardedAd = null

        // The participant sheet opens only when isVideoAdSuccess is set. Dismissing the ad without
        // it shows the don't-skip message instead.
        if (activity.isVideoAdSuccess) {
            activity.openParticipantBottomSheetDialog(activity.babyName)
        } else {
            Utils.toast(
                activity,
                activity.resources.getString(R.string.msg_ads_dont_skip)
            )
        }
    }

    override fun onAdFailedToShowFullScreenContent(adError: AdError) {
        // Called when ad fails to show.
        Log.e(activity.AD_TAG, "Ad failed to show fullscreen content.")
        activity.rewardedAd = null
        // Unlike dismissal, a show failure opens the sheet without checking isVideoAdSuccess.
        activity.openParticipantBottomSheetDialog(activity.babyName)
    }

    override fun onAdImpression() {
        // Called when an impression is recorded for an ad.
        Log.e(activity.AD_TAG, "Ad recorded an impression.")
    }

    override fun onAdShowedFullScreenContent() {
        // Called when ad is shown.
        Log.d(activity.AD_TAG, "Ad showed fullscreen content.")
    }
}
