/*
 * Bundles a message, an integer status and a DataUpdateApp payload.
 */
package com.zenvara.model

data class UpdateAppModel(
    val message: String,
    val status: Int,
    val data: DataUpdateApp
)
