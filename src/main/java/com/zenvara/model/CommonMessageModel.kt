/*
 * Bundles a DataCommonMessage payload with a message text and status code.
 */
package com.zenvara.model

data class CommonMessageModel(
    val data: DataCommonMessage,
    val message: String,
    val status: Int
)
