/*
 * Pairs a list of DataGetProps items with a message and integer status.
 */
package com.zenvara.model

data class GetPropsModel(
    val `data`: List<DataGetProps>,
    val message: String,
    val status: Int
)
