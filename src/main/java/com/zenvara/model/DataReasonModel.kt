/*
 * Holds one reason entry whose isChecked flag is its only mutable field.
 */
package com.zenvara.model

data class DataReasonModel(
    val id: Int,
    val tReason: String,
    val tCreatedAt: String,
    val tUpdatedAt: String,
    var isChecked: Boolean
)
