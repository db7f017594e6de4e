/*
 * Holds one category's fields and can be written with Java serialization; isMoreItem is the only
 * var and defaults to false.
 */
package com.zenvara.model

import java.io.Serializable

data class Categories(
    val id: Int,
    val category_image: String,
    val category_name: String,
    val category_type: String,
    val main_cat_id: Int,
    val tags: String,
    var isMoreItem:Boolean = false
) : Serializable
