package com.zenvara.feed.holders

import com.zenvara.databinding.ItemFeedImageBinding

/**
 * Feed row for image posts (a carousel of one or more photos).
 */
class ImageFeedViewHolder(val binding: ItemFeedImageBinding) : FeedViewHolder(binding.root)
