/*
 * Carries pending post entries with a message, status and a maxStatusCount integer.
 */
package com.zenvara.babycontest.model

data class PendingPostModel(
    val data: List<DataPendingPostModel>,
    val maxStatusCount: Int,
    val message: String,
    val status: Int
)
