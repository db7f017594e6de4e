/*
 * Template record carrying custom, fixed and reference template strings, plus a list of PropsModel
 * entries.
 */
package com.zenvara.model

data class DataGetTemplate(
    val custom_template: String,
    val fixed_template: String,
    val id: Int,
    val name: String,
    val props_file: List<PropsModel>,
    val reference_template: String,
    val template_type: String
)
