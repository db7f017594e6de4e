/*
 * Holds one challenge as a Java-serializable record; the participant count and the start and end
 * dates are strings, while the age bounds and amount are ints.
 */
package com.zenvara.babycontest.model

import java.io.Serializable

data class DataChallengesModel(
    val id: Int,
    val vChallengeName: String,
    val tDesc: String,
    val iTotalParticipants: String,
    val iMinAge: Int,
    val iMaxAge: Int,
    val iChallengeAmount: Int,
    val tImgUrl: String,
    val tStartDate: String,
    val tEndDate: String,
    val iStatus: Int
) : Serializable
