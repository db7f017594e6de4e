/*
 * Pairs a prop sticker category's display name with its numeric id.
 */
package com.zenvara.model

data class DataGetPropStickerCategory(
    val category_name: String,
    val id: Int
)
