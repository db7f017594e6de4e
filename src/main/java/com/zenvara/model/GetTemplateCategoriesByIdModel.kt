/*
 * Holds a list of items with a message and status, plus paging counters: current_page, limit,
 * total_records and total_pages.
 */
package com.zenvara.model

data class GetTemplateCategoriesByIdModel(
    val `data`: List<DataGetTemplateCategoriesById>,
    val message: String,
    val status: Int,

    val current_page : Int,
    val limit : Int,
    val total_records : Int,
    val total_pages : Int,
)
