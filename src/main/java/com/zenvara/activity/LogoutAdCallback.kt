/*
 * Continues sign-out once the rewarded logout ad is over. Whether the ad is dismissed or fails to
 * show, it clears the activity's ad reference and calls callSignOutAPI, so logout goes ahead
 * without the reward being earned. The other callbacks only log.
 */
package com.zenvara.activity

import android.util.Log

import com.google.android.gms.ads.AdError
import com.google.android.gms.ads.FullScreenContentCallback

class LogoutAdCallback(
    private val activity: ProfileActivity
) : FullScreenContentCallback() {

    override fun onAdClicked() {
        Log.d("AD_TAG", "Ad was clicked.")
    }

    override fun onAdDismissedFullScreenContent() {
        Log.e("AD_TAG", "Ad dismissed fullscreen content.")
        activity.rewardedAdLogOut = null
        activity.callSignOutAPI()
    }

    override fun onAdFailedToShowFullScreenContent(adError: AdError) {
        Log.e("AD_TAG", "Ad failed to show fullscreen content.")
        activity.rewardedAdLogOut = null
        activity.callSignOutAPI()
    }

    override fun onAdImpression() {
        Log.e("AD_TAG", "Ad recorded an impression.")
    }

    override fun onAdShowedFullScreenContent() {
        Log.d("AD_TAG", "Ad showed fullscreen content.")
    }
}
