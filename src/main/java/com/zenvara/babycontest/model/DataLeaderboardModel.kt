/*
 * Bundles a challenge, the current user's entry and the leaderboard entries.
 */
package com.zenvara.babycontest.model

data class DataLeaderboardModel(
    val challenge: Challenge,
    val current_user: CurrentUser,
    val leaderboard: List<Leaderboard>
)
