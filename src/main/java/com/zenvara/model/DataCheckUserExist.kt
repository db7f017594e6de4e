/*
 * Carries a token, five key strings, the Int iGIFPrice and a User, all as read-only vals.
 */
package com.zenvara.model

data class DataCheckUserExist(
    val token: String,
    val bannerKey: String,
    val appOpenKey: String,
    val rewardedVideoKey: String,
    val interstitialKey: String,
    val razorpayKey: String,
    val iGIFPrice: Int,
    val user: User
)
