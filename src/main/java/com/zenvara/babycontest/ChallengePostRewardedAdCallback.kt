package com.zenvara.babycontest

import android.util.Log
import com.google.android.gms.ads.AdError
import com.google.android.gms.ads.FullScreenContentCallback

/**
 * Rewarded ad shown before the leaderboard. Dismissal and show failure both clear rewardedAd and
 * open the leaderboard, so the user reaches it whether or not the ad completed.
 */
class ChallengePostRewardedAdCallback(private val activity: ChallengePostListActivity) :
    FullScreenContentCallback() {
    override fun onAdClicked() {
        // Called when a click is recorded for an ad.
        Log.d(activity.AD_TAG, "Ad was clicked.")
    }

    override fun onAdDismissedFullScreenContent() {
        // Called when ad is dismissed.
        Log.e(activity.AD_TAG, "Ad dismissed fullscreen content.")
        activity.rewardedAd = null
        // There is no reward check here, unlike the baby-list callback.
        activity.goToLeaderboardActivity()
    }

    override fun onAdFailedToShowFullScreenContent(adError: AdError) {
        // Called when ad fails to show.
        Log.e(activity.AD_TAG, "Ad failed to show fullscreen content.")
        activity.rewardedAd = null
        //launch next screen
        activity.goToLeaderboardActivity()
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
