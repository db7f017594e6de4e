/*
 * Holds a status, message and a list of DataWinnerModel entries.
 */
package com.zenvara.babycontest.model

data class WinnerModel(
    val status: Int,
    val message: String,
    val data: List<DataWinnerModel>
)
