/*
 * Carries a status, a message and an ArrayList whose contents can still change even though the
 * reference is val.
 */
package com.zenvara.storyview.model

import java.util.ArrayList

data class UserViewedStoryModel(
    val status: Int,
    val message: String,
    val data: ArrayList<DataUserViewedStoryModel>
)
