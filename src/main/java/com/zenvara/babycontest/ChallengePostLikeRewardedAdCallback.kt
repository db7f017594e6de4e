package com.zenvara.babycontest

import android.util.Log
import com.google.android.gms.ads.AdError
import com.google.android.gms.ads.FullScreenContentCallback

/**
 * Callback for the second ad slot, likeRewardedAd. It clears only that field and leaves rewardedAd
 * untouched.
 */
class ChallengePostLikeRewardedAdCallback(private val activity: ChallengePostListActivity) :
    FullScreenContentCallback() {
    override fun onAdClicked() {
        // Called when a click is recorded for an ad.
        Log.d(activity.AD_TAG, "Ad was clicked.")
    }

    override fun onAdDismissedFullScreenContent() {
        // Called when ad is dismissed.
        Log.e(activity.AD_TAG, "Ad dismissed fullscreen content.")
        activity.likeRewardedAd = null
        // The favourite update runs after both dismissal and show failure, so it never depends on
        // the ad being watched.
        activity.notifyFavouriteAfterAd()
    }

    override fun onAdFailedToShowFullScreenContent(adError: AdError) {
        // Called when ad fails to show.
        Log.e(activity.AD_TAG, "Ad failed to show fullscreen content.")
        activity.likeRewardedAd = null
        activity.notifyFavouriteAfterAd()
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
