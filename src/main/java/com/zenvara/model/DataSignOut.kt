/*
 * Immutable record pairing a token with two integer login-state fields.
 */
package com.zenvara.model

data class DataSignOut(
    val token: String,
    val iLoginProcess: Int,
    val isLogout: Int
)
