/*
 * Holds a status, message, one Data payload and paging counters.
 */
package com.zenvara.babycontest.model

data class PostModel(
    val status: Int,
    val message: String,
    val data: Data,
    val current_page: Int,
    val limit: Int,
    val total_records: Int,
    val total_pages: Int
)
