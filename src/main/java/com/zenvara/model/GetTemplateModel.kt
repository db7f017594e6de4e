/*
 * Holds a single DataGetTemplate object, not a list, with a message and status.
 */
package com.zenvara.model

data class GetTemplateModel(
    val `data`: DataGetTemplate,
    val message: String,
    val status: Int
)
