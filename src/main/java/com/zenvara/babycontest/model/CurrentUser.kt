/*
 * Pairs a User with a list of BabyLeaderboard entries as one immutable value.
 */
package com.zenvara.babycontest.model

import com.zenvara.model.User

data class CurrentUser(
        val user: User,
        val babyList: List<BabyLeaderboard>
)
