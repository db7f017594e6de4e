/*
 * Links one prop file string to its category through category_id.
 */
package com.zenvara.model

data class DataGetProps(
    val category_id: Int,
    val file: String,
    val id: Int
)
