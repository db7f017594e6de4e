/*
 * Pairs a list of DataGetPropStickerCategory items with a message and status.
 */
package com.zenvara.model

data class GetPropStickerCategoryModel(
    val `data`: List<DataGetPropStickerCategory>,
    val message: String,
    val status: Int
)
