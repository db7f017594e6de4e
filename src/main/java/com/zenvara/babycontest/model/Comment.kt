/*
 * Pairs a comment's own data with the user who posted it.
 */
package com.zenvara.babycontest.model

data class Comment(
    val comment: DataComment,
    val commented_user: CommentedUser
)
