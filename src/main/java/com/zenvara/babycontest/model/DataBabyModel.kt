/*
 * Immutable record of a baby's profile, owning user id, timestamps and one attached Post.
 */
package com.zenvara.babycontest.model

/**
 * Birth date, timestamps and isDeleted are held as raw strings, not parsed.
 */
data class DataBabyModel(
        val id: Int,
        val vBabyName: String,
        val tBabyProfilePicUrl: String,
        val tBDate: String,
        val iGender: Int,
        val tCaptions: String,
        val tAddress: String,
        val iUserId: Int,
        val isDeleted: String,
        val tCreatedAt: String,
        val tUpdatedAt: String,
        val isParticipated:Boolean,
        val post: Post
)
