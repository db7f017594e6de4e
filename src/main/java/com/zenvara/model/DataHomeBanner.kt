/*
 * Holds one banner record of non-null text fields, serializable through Java object serialization.
 */
package com.zenvara.model

import java.io.Serializable

data class DataHomeBanner(
    val id: Int,
    val tBannerName: String,
    val tBannerUrl: String,
    val tRedirectLink: String,
    val tCreatedAt: String,
    val tUpdatedAt: String
) : Serializable
