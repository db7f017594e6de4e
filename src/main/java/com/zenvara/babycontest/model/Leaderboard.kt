/*
 * One leaderboard entry linking a challenge id to a user and baby.
 */
package com.zenvara.babycontest.model

import com.zenvara.model.User

data class Leaderboard(
    val id: Int,
    val iChallengeId: Int,
    val user: User,
    val baby: BabyLeaderboard
)
