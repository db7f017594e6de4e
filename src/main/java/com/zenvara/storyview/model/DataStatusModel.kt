/*
 * Holds one user's statuses, a seen-all flag and a story index that defaults to zero.
 */
package com.zenvara.storyview.model

import com.zenvara.model.User
import java.io.Serializable

data class DataStatusModel(

    var statusList: ArrayList<Status>?,
    val user: User,
    var isSeenAllStatues: Boolean,
    var lastStoryPointIndex: Int = 0

) : Serializable
