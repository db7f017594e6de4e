/*
 * Groups three read-only strings (file, id, template_id); two instances are equal when all three
 * match.
 */
package com.zenvara.model

data class PropsModel(val file: String, val id: String, val template_id: String)
