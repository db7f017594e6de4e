/*
 * Holds one contest post with its user, baby, comments and challenge in a single value.
 */
package com.zenvara.babycontest.model

import com.zenvara.model.User

/**
 * Only tIsLike can be changed after creation, and like counts are kept as strings, so doing
 * arithmetic on them needs parsing first.
 */
data class DataPostDetailModel(
    val iBabyId: Int,
    val iChallengeId: Int,
    val id: Int,
    val tCaptions: String,
    val tChallengePhotoUrl: String,
    val tCreatedAt: String,
    val tHashtag: String,
    var tIsLike: String,
    val tInstagramPostLink: String,
    val tFacebookPostLink: String,
    val tLikeCounts: String,
    val tLikes: String,
    val tTransactionId: String,
    val tUpdatedAt: String,
    val user: User,
    val baby: Baby,
    val comment: List<Comment>,
    val challenge: DataChallengesModel
)
