/*
 * Holds a list of participated-challenge entries with a message and status.
 */
package com.zenvara.babycontest.model

data class ParticipatedChallengeModel(
    val data: List<DataParticipatedChallengeModel>,
    val message: String,
    val status: Int
)
