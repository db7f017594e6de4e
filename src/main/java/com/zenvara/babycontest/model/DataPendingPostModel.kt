/*
 * Groups one baby with a mutable ArrayList of its posts.
 */
package com.zenvara.babycontest.model

data class DataPendingPostModel(
    val baby: Baby,
    val postList: ArrayList<Post>
)
