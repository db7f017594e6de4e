/*
 * Pairs a Baby with its rank, several like-count fields, two post links and a certificate string.
 */
package com.zenvara.babycontest.model

/**
 * Rank and comment count are Strings, while all like counts are Ints.
 */
data class BabyLeaderboard(
    val baby: Baby,
    val iRank: String,
    val tLikeCounts: Int,
    val iValidLikes:Int,
    val iInvalidLikes:Int,
    val iFBLikes:Int,
    val iInstaLikes:Int,
    val tTotalLikeCounts:Int,
    val tInstagramPostLink:String,
    val tFacebookPostLink:String,
    val tDigitalCertificate:String,
    val tCommentsCounts: String

)
