/*
 * Stores one comment's text, like data and timestamps, and implements Serializable.
 */
package com.zenvara.babycontest.model

import java.io.Serializable

data class PostComment(
    val id: Int,
    val iUserId: Int,
    val iPostId: Int,
    val tComment: String,
    val tLikes: String,
    var tIsLike: String,
    val tLikeCounts: Int,
    val tCreatedAt: String,
    val tUpdatedAt: String
) : Serializable
