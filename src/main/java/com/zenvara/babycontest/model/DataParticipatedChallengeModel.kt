/*
 * Pairs a challenge with its baby list, and is Java-serializable.
 */
package com.zenvara.babycontest.model

import java.io.Serializable

data class DataParticipatedChallengeModel(
    val challenge: Challenge,
    val babyList: List<BabyList>
) : Serializable
