/*
 * Data class for one saved design record; only user_id, isDeleted and isGuestUser can change after
 * construction.
 */
package com.zenvara.model

data class DataUserDesign(
    val id: Int,
    var user_id: Int,
    val device_id: String,
    val saved_img_name: String,
    val img_url: String,
    val tThumbImgUrl: String,
    val template_id: Int,
    var isDeleted: Int,
    var isGuestUser: Boolean,
    val tCreatedAt: String,
    val tUpdatedAt: String
)
