/*
 * Holds a status, a message and a list of DataBabyModel entries.
 */
package com.zenvara.babycontest.model

data class BabyModel(
    val status: Int,
    val message: String,
    val data: List<DataBabyModel>
)
