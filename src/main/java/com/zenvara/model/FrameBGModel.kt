/*
 * Pairs a status and message with a list of DataFrameBGModel entries.
 */
package com.zenvara.model

data class FrameBGModel(
    val status: Int,
    val message: String,
    val data: List<DataFrameBGModel>
)
