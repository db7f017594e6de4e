/*
 * Immutable record of a user's profile, contact details and numeric account flags.
 */
package com.zenvara.babycontest.model

/**
 * Email, fbid and both timestamps are typed Any, so readers must check their runtime type.
 */
data class CommentedUser(
    val city: String,
    val email: Any,
    val fbid: Any,
    val first_name: String,
    val googleid: String,
    val iImageCount: Int,
    val id: Int,
    val isBlocked: Int,
    val isLogout: Int,
    val isMessageRead: Int,
    val last_name: String,
    val mobile: String,
    val profile_pic_url: String,
    val tAppVersion: String,
    val tCreatedAt: Any,
    val tUpdatedAt: Any
)
