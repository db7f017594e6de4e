/*
 * Immutable record of two tokens, five named keys, an integer price and a User.
 */
package com.zenvara.model

data class DataRegisterUser(
    val token: String,
    val device_token: String,
    val bannerKey: String,
    val appOpenKey: String,
    val rewardedVideoKey: String,
    val interstitialKey: String,
    val razorpayKey: String,
    val iGIFPrice: Int,
    val user: User
)
