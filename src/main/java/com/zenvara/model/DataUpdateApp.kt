/*
 * Carries one immutable set of twenty values, with equals, hashCode, copy and toString generated
 * from every constructor property.
 */
package com.zenvara.model

/**
 * Only isPinExist and isGoogleIdExist are Boolean; the other is-prefixed fields are Int.
 */
data class DataUpdateApp(
    val message: String,
    val tMessage: String,
    val isForceUpdate: Int,
    val latestAppVersionCode: Int,
    val waterMarkPlanActive: Int,
    val adsPlanActive: Int,
    val bannerKey: String,
    val appOpenKey: String,
    val rewardedVideoKey: String,
    val interstitialKey: String,
    val razorpayKey: String,
    val isBlocked: Int,
    val vReferralCode: String,
    val iWalletCoin:Int,
    val isMessageRead :Int,
    val iDailyRewardsCount : Int,
    val iGIFPrice: Int,
    val iLoginProcess: Int,
    val isPinExist: Boolean,
    val isGoogleIdExist : Boolean
)
