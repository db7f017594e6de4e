/*
 * Immutable record combining integer ids and like counters, string text and timestamps, one User
 * and one Baby.
 */
package com.zenvara.babycontest.model

import com.zenvara.model.User

/**
 * iRank, tLikeCounts and tLikes are strings, so sorting or summing them needs parsing first.
 */
data class Winners(
    val iBabyId:Int,
    val iChallengeId:Int,
    val iFBLikes:Int,
    val iInstaLikes:Int,
    val iRank: String,
    val id:Int,
    val tCaptions: String,
    val tChallengePhotoUrl: String,
    val tCreatedAt: String,
    val tDigitalCertificate: String,
    val tFacebookPostLink:String,
    val tHashtag: String,
    val tInstagramPostLink:String,
    val tLikeCounts: String,
    val tLikes: String,
    val tUpdatedAt: String,
    val user: User,
    val baby: Baby
)
