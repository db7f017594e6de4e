/*
 * Wraps one page of challenges with status, message and paging counters: current page, limit,
 * total records and total pages.
 */
package com.zenvara.babycontest.model

data class ChallengesModel(
    val status: Int,
    val message: String,
    val `data`: List<DataChallengesModel>,
    val current_page: Int,
    val limit: Int,
    val total_records: Int,
    val total_pages: Int
)
