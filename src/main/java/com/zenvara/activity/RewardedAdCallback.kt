package com.zenvara.activity

import android.util.Log
import com.google.android.gms.ads.AdError
import com.google.android.gms.ads.FullScreenContentCallback

/**
 * Clears activity.rewardedAd whenever an ad closes or fails to show, so the same ad is never shown
 * twice.
 */
internal class RewardedAdCallback(
    private val activity: CreateGIFActivity
) : FullScreenContentCallback() {
    override fun onAdClicked() {
        // Called when a click is recorded for an ad.
        Log.d(activity.AD_TAG, "Ad was clicked.")
    }

    override fun onAdDismissedFullScreenContent() {
        // Called when ad is dismissed.
        // Set the ad reference to null so you don't show the ad a second time.
        Log.e(activity.AD_TAG, "Ad dismissed fullscreen content.")
        activity.rewardedAd = null
    }

    override fun onAdFailedToShowFullScreenContent(adError: AdError) {
        // Called when ad fails to show.
        Log.e(activity.AD_TAG, "Ad failed to show fullscreen content.")
        // A failed show also drops the reference, so that ad is not retried.
        activity.rewardedAd = null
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
