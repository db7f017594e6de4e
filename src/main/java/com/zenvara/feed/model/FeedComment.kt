/*
 * Serializable comment record tied to a feed and a user; only its like flag can change after
 * construction.
 */
package com.zenvara.feed.model

import java.io.Serializable

data class FeedComment(
	val id: Int,
	val iFeedId: Int,
	val iUserId: Int,
	val tComment: String,
	val tLikes: String,
	var tIsLike: String,
	val iLikeCounts: Int,
	val isDeleted: String,
	val tCreatedAt: String,
	val tUpdatedAt: String

) : Serializable
