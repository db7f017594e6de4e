/*
 * Bundles one status entry with fixed id, approval, time, type and URL; like, view count and both
 * flags stay mutable, and Serializable lets the whole object be written by Java serialization.
 */
package com.zenvara.storyview.model

import java.io.Serializable

data class Status(
    val id: Int,
    val isApproved: String,
    val tCreatedAt: String,
    var tLike: String,
    var viewCounts: Int,
    val tStatusType: String,
    val tStoryUrl: String,
    var isChecked: Boolean,
    var isStorySeen: Boolean
) : Serializable
