/*
 * Wraps one page of comments with status, message and the same paging counters as the challenge
 * list.
 */
package com.zenvara.babycontest.model

data class CommentModel(
    val status: Int,
    val message: String,
    val `data`: List<DataCommentModel>,
    val current_page: Int,
    val limit: Int,
    val total_records: Int,
    val total_pages: Int
)
