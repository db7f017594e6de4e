/*
 * Wraps a status code and message around a DataCheckUserExistForPinModel payload.
 */
package com.zenvara.model

data class CheckUserExistForPinModel(
    val status: Int,
    val message: String,
    val data: DataCheckUserExistForPinModel
)
