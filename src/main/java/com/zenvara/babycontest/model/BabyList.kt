/*
 * Serializable bundle of a Baby, its Post, rank, like counts and comment count.
 */
package com.zenvara.babycontest.model

import java.io.Serializable

data class BabyList(
    val baby: Baby,
    val iRank: String,
    val tLikeCounts: Int,
    val tTotalLikeCounts: Int,
    val tCommentsCounts: String,
    val post: Post

):Serializable
