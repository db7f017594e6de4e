/*
 * Wraps a single User together with a message and an integer status.
 */
package com.zenvara.model

data class UserModel(
    val data: User,
    val message: String,
    val status: Int
)
