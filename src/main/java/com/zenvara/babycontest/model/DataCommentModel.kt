/*
 * Pairs a post comment with its user in a Java-serializable record. Its companion supplies a
 * data-binding adapter that loads an image into an image view with Glide.
 */
package com.zenvara.babycontest.model

import androidx.appcompat.widget.AppCompatImageView
import androidx.databinding.BindingAdapter
import com.zenvara.R
import com.zenvara.model.User
import com.bumptech.glide.Glide
import com.bumptech.glide.load.engine.DiskCacheStrategy
import com.bumptech.glide.request.RequestOptions
import java.io.Serializable

data class DataCommentModel(
    var comment: PostComment,
    val user: User
) : Serializable {

    companion object {


        @BindingAdapter("loadGlideImage")
        @JvmStatic
        fun loadGlideImage(view: AppCompatImageView, imageUrl: String?) {
            // A null path skips the network and loads the placeholder resource directly.
            if (imageUrl != null) {
                // The path is appended to a fixed host. The placeholder shows until the load
                // finishes, and the image is resized to 250 by 250.
                Glide.with(view.context)
                    .load("https://contest-host.example" + imageUrl)
                    .diskCacheStrategy(DiskCacheStrategy.ALL)
                    .placeholder(R.mipmap.ic_logo_place_holder)
                    .apply(RequestOptions().override(250, 250))
                    .into(view)
            } else {

                Glide.with(view.context)
                    .load(R.mipmap.ic_logo_place_holder)
                    .diskCacheStrategy(DiskCacheStrategy.ALL)
                    .into(view)
            }
        }
    }
}
