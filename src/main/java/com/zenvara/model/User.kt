/*
 * Holds one user's profile, plan, wallet, reward and account-state values as an immutable data
 * class, with most of those states kept as integers.
 */
package com.zenvara.model

import java.io.Serializable

/**
 * Implementing Serializable lets Java serialization write a User, which only succeeds if every
 * field value can also be serialized, including whatever fbid holds.
 */
data class User(
    val id: Int,
    val first_name: String,
    val last_name: String,
    val mobile: String,
    val email: String,
    val city: String,
    val profile_pic_url: String?,
    val iImageCount: Int,
    val tAppVersion: String,

    val vReferralCode: String,
    val waterMarkPlanActive: Int,
    val adsPlanActive: Int,
    val iDailyRewardsCount: Int,
    val iWalletCoin: Int,
    val isBlocked: Int,
    val isLogout: Int,
    val isMessageRead: Int,
    val fbid: Any,
    val googleid: String,
    val tPassword: String,
    val tCreatedAt: Int,
    val tUpdatedAt: Int


) : Serializable
