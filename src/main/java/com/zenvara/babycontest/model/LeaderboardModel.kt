/*
 * Wraps one leaderboard page with status, message, and paging counts.
 */
package com.zenvara.babycontest.model

data class LeaderboardModel(
    val status: Int,
    val data: DataLeaderboardModel,
    val message: String,
    val current_page: Int,
    val limit: Int,
    val total_pages: Int,
    val total_records : Int
)
