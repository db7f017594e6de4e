/*
 * Immutable record of one policy page: numeric id, title and content text.
 */
package com.zenvara.model

data class DataTermsPrivacyPolicy(
    val content: String,
    val id: Int,
    val title: String
)
