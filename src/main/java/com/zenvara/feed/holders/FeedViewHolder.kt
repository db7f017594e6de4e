/*
 * Open RecyclerView holder type that feed rows extend to bind their views.
 */
package com.zenvara.feed.holders

import android.view.View
import androidx.recyclerview.widget.RecyclerView

open class FeedViewHolder(root: View) : RecyclerView.ViewHolder(root) {
}
