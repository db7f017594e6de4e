/*
 * Pairs a list of DataHomeBanner items with a message and integer status.
 */
package com.zenvara.model

data class HomeBanners(
    val `data`: List<DataHomeBanner>,
    val message: String,
    val status: Int
)
