/*
 * Holds one template record, mostly nullable text, that can pass through Java object
 * serialization.
 */
package com.zenvara.model

import java.io.Serializable

/**
 * Only template_amount and isPaid are mutable, and data class equality compares them too.
 */
data class DataGetTemplateListBySubCategoryId(
    val id: Int,
    val category_id: Int,
    val custom_template: String?,
    val fixed_template: String?,
    val name: String?,
    val reference_template: String?,
    val tags: String?,
    val iCount: Int?,
    val template_type: String?,
    var template_amount: Int,
    var isPaid: Boolean,
) :Serializable
