/*
 * Describes one challenge; because it implements Serializable, instances can go through Java
 * serialization, so every field type must stay serializable.
 */
package com.zenvara.babycontest.model

import java.io.Serializable

data class Challenge(
    val iChallengeAmount: Int,
    val iMaxAge: Int,
    val iMinAge: Int,
    val iTotalParticipants: String,
    val tImgUrl: String,
    val id: Int,
    val tDesc: String,
    val tEndDate: String,
    val tStartDate:String,
    val vChallengeName: String,
    val iStatus: Int
): Serializable
