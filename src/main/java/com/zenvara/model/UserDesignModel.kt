/*
 * Holds one page of DataUserDesign entries with paging counts, message and status.
 */
package com.zenvara.model

data class UserDesignModel(
    val current_page: Int,
    val data: List<DataUserDesign>,
    val limit: Int,
    val message: String,
    val status: Int,
    val total_pages: Int,
    val total_records: Int
)
