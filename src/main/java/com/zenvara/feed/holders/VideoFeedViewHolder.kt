package com.zenvara.feed.holders

import com.zenvara.databinding.ItemFeedVideoBinding
import com.zenvara.feed.view.FeedPlayerView

/**
 * Feed row for video posts; mFeedPlayerView plays the post while the row is visible.
 */
class VideoFeedViewHolder(val binding: ItemFeedVideoBinding) : FeedViewHolder(binding.root) {
    val mFeedPlayerView: FeedPlayerView = binding.feedPlayerView
}
