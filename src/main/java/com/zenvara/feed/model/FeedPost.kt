/*
 * Describes one feed media entry by ids, URLs, dimension and timestamps, and is Java Serializable.
 */
package com.zenvara.feed.model

import java.io.Serializable

data class FeedPost(
    val id: Int,
    val iFeedId: Int,
    val tThumbUrl: String,
    val tUrl: String,
    val tDimension: String,
    val tCreatedAt: String,
    val tUpdatedAt: String
):Serializable
