/*
 * Holds a category's fields plus paging counts; parent_category is typed Any, so it takes any
 * non-null value.
 */
package com.zenvara.model

data class DataGetTemplateCategoriesById(
    val category_image: String,
    val category_name: String,
    val category_type: String,
    val id: Int,
    val main_cat_id: Int,
    val parent_category: Any,
    val tags: String,
    val current_page: Int,
    val limit: Int,
    val total_records: Int,
    val total_pages: Int,
)
