/*
 * Holds a list of category items with a message and status, and is Serializable so it can go
 * through Java serialization.
 */
package com.zenvara.model

import java.io.Serializable

data class GetAllTemplateCategoryModel(
    val data: List<DataGetAllTemplateCategory>,
    val message: String,
    val status: Int
) : Serializable
