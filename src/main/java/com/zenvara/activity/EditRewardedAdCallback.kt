/*
 * Handles the full-screen events of the rewarded ad shown from EditActivity. Both dismissal and a
 * failure to show clear the activity's rewardedAd. After a dismissal, the image is saved only when
 * isVideoAdSuccess is set; otherwise the user sees a toast. After a failure to show, the image is
 * saved anyway.
 */
package com.zenvara.activity

import android.util.Log
import com.zenvara.R
import com.zenvara.util.Utils
import com.google.android.gms.ads.AdError
import com.google.android.gms.ads.FullScreenContentCallback

class EditRewardedAdCallback(private val activity: EditActivity) : FullScreenContentCallback() {

    override fun onAdClicked() {
        Log.d(activity.AD_TAG, "Ad was clicked.")
    }

    override fun onAdDismissedFullScreenContent() {
        Log.e(activity.AD_TAG, "Ad dismissed fullscreen content.")
        // A rewarded ad object is shown only once, so the reference is cleared.
        activity.rewardedAd = null

        if (activity.isVideoAdSuccess)
            activity.saveImage()
        else
            Utils.toast(activity, activity.resources.getString(R.string.msg_ads_dont_skip))
    }

    override fun onAdFailedToShowFullScreenContent(adError: AdError) {
        Log.e(activity.AD_TAG, "Ad failed to show fullscreen content.")
        activity.rewardedAd = null
        // A failure to show the ad does not stop the save.
        activity.saveImage()
    }

    override fun onAdImpression() {
        Log.e(activity.AD_TAG, "Ad recorded an impression.")
    }

    override fun onAdShowedFullScreenContent() {
        Log.d(activity.AD_TAG, "Ad showed fullscreen content.")
    }
}
