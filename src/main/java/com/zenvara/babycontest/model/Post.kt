/*
 * Holds one post's like counters, social links, caption and timestamps, plus a mutable isChecked
 * flag.
 */
package com.zenvara.babycontest.model

data class Post(
    val iBabyId: Int,
    val iChallengeId: Int,
    val iFBLikes: Int,
    val iInstaLikes: Int,
    val id: Int,
    val tCaptions: String,
    val tChallengePhotoUrl: String,
    val tCreatedAt: String,
    val tDigitalCertificate: String,
    val tFacebookPostLink: String,
    val tHashtag: String,
    val tInstagramPostLink: String,
    val tLikes: String,
    val tTransactionId: String,
    val tUpdatedAt: String,
   var isChecked: Boolean
)
