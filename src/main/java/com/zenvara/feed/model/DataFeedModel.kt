/*
 * Serializable feed entry bundling post media, the author, a comment with its commenter, and
 * counters; like count, like flag and isChecked are the only fields changeable after construction.
 */
package com.zenvara.feed.model

import com.zenvara.model.User
import java.io.Serializable

data class DataFeedModel(
	val comment: FeedComment,
	val commentedUser: User,
	val feedPost: ArrayList<FeedPost>,
	val iCommentCounts: Int,
	var iLikeCounts: Int,
	val iCommentsCounts: Int,
	val iStatus: Int,
	val iType: Int,
	val iUserId: Int,
	val id: Int,
	val tCaptions: String,
	val tCreatedAt: String,
	var tIsLike: String,
	val tLikes: String,
	val tUpdatedAt: String,
	val user: User,
	var isChecked: Boolean
) : Serializable
