/*
 * Pairs a status code and message with a DataCheckUserExist payload.
 */
package com.zenvara.model

data class CheckUserExistModel(
    val status: Int,
    val message: String,
    val data: DataCheckUserExist
)
