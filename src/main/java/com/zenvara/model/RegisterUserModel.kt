/*
 * Holds status, message and DataRegisterUser with status declared first, so component1 returns
 * status and positional construction starts with it.
 */
package com.zenvara.model

data class RegisterUserModel(val status: Int, val message: String, val data: DataRegisterUser)
