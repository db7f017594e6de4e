/*
 * Pairs a feed comment with its author and exposes a data-binding adapter that loads comment
 * images into image views through Glide.
 */
package com.zenvara.feed.model

import androidx.appcompat.widget.AppCompatImageView
import androidx.databinding.BindingAdapter
import com.zenvara.R
import com.zenvara.model.User
import com.bumptech.glide.Glide
import com.bumptech.glide.load.engine.DiskCacheStrategy
import com.bumptech.glide.request.RequestOptions
import java.io.Serializable

data class DataFeedCommentModel(

	val comment: FeedComment,
	val user: User


) : Serializable {
	companion object {
		@BindingAdapter("loadFeedCommentImage")
		@JvmStatic
		fun loadFeedCommentImage(view: AppCompatImageView, imageUrl: String?) {
			if (imageUrl != null) {
				// The relative path is appended to a fixed base address, and the result is cached
				// on disk and downscaled to 250 by 250 pixels.
				Glide.with(view.context)
					.load("https://feed-images.example" + imageUrl)
					.diskCacheStrategy(DiskCacheStrategy.ALL)
					.placeholder(R.mipmap.ic_logo_place_holder)
					.apply(RequestOptions().override(250, 250))
					.into(view)


			} else {
				// A null path shows the placeholder logo instead.
				Glide.with(view.context)
					.load(R.mipmap.ic_logo_place_holder)
					.diskCacheStrategy(DiskCacheStrategy.ALL)
					.into(view)



			}
		}
	}
}
