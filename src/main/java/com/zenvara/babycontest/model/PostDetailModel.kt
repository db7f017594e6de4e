/*
 * Wraps a single DataPostDetailModel together with a message and status.
 */
package com.zenvara.babycontest.model

data class PostDetailModel(
    val data: DataPostDetailModel,
    val message: String,
    val status: Int
)
