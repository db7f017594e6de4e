package com.zenvara.model

/**
 * Categories are held in a mutable ArrayList; this class is not Serializable.
 */
data class DataGetAllTemplateCategory(
    val categories: ArrayList<Categories>,
    val category_type: String,
    val main_cat_id: Int
)
