/*
 * Continues account deletion once the rewarded ad from DeleteBottomSheet is over. Whether the ad
 * is dismissed or fails to show, it clears the sheet's ad reference and calls deleteGoogleAccData,
 * so deletion goes ahead without the reward being earned. The other callbacks only log.
 */
package com.zenvara.activity

import android.util.Log

import com.google.android.gms.ads.AdError
import com.google.android.gms.ads.FullScreenContentCallback

class DeleteAccountAdCallback(
    private val sheet: ProfileActivity.DeleteBottomSheet
) : FullScreenContentCallback() {

    override fun onAdClicked() {
        Log.d("AD_TAG", "Ad was clicked.")
    }

    override fun onAdDismissedFullScreenContent() {
        Log.e("AD_TAG", "Ad dismissed fullscreen content.")
        sheet.rewardedAdDelAcc = null
        sheet.deleteGoogleAccData()
    }

    override fun onAdFailedToShowFullScreenContent(adError: AdError) {
        Log.e("AD_TAG", "Ad failed to show fullscreen content.")
        sheet.rewardedAdDelAcc = null
        sheet.deleteGoogleAccData()
    }

    override fun onAdImpression() {
        Log.e("AD_TAG", "Ad recorded an impression.")
    }

    override fun onAdShowedFullScreenContent() {
        Log.d("AD_TAG", "Ad showed fullscreen content.")
    }
}
