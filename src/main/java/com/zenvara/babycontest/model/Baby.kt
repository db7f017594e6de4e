/*
 * Immutable record of one baby with eleven fields, including dates as plain Strings; it is
 * Serializable for Java object serialization.
 */
package com.zenvara.babycontest.model

import java.io.Serializable

data class Baby(
    val iGender: Int,
    val iUserId: Int,
    val id: Int,
    val isDeleted: String,
    val isParticipated: Boolean,
    val tBDate: String,
    val tBabyProfilePicUrl: String,
    val tCaptions: String,
    val tCreatedAt: String,
    val tUpdatedAt: String,
    val vBabyName: String
):Serializable
