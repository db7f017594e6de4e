/*
 * Holds one comment on a post, with its like flag, like count and timestamps.
 */
package com.zenvara.babycontest.model

data class DataComment(
    val iPostId: Int,
    val iUserId: Int,
    val id: Int,
    val tComment: String,
    val tCreatedAt: String,
    val tIsLike: String,
    val tLikeCounts: Int,
    val tLikes: String,
    val tUpdatedAt: String
)
