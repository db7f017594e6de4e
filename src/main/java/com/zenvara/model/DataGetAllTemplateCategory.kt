package com.zenvara.model

import java.io.Serializable

/**
 * Categories are held in a mutable ArrayList; Serializable like GetAllTemplateCategoryModel, which holds it.
 */
data class DataGetAllTemplateCategory(
    val categories: ArrayList<Categories>,
    val category_type: String,
    val main_cat_id: Int
) : Serializable
