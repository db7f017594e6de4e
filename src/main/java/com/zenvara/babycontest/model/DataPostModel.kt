/*
 * Holds one contest post with its captions, counters, latest comment, baby and users, plus a
 * data-binding adapter for post photos. Layouts using the "loadGlideImage" attribute hand it a
 * relative image path, which it prefixes with a fixed host and loads with full disk caching,
 * showing a placeholder while loading.
 */
package com.zenvara.babycontest.model

import androidx.appcompat.widget.AppCompatImageView
import androidx.databinding.BindingAdapter
import com.zenvara.R
import com.zenvara.model.User
import com.bumptech.glide.Glide
import com.bumptech.glide.load.engine.DiskCacheStrategy
import java.io.Serializable

/**
 * Serializable lets a whole post travel through Java serialization, such as Bundle extras; only
 * tIsLike and tLikeCounts are var, so like state can change in place.
 */
data class DataPostModel(val iBabyId: Int,
                         val iChallengeId: Int,
                         val id: Int,
                         val tCaptions: String,
                         val tChallengePhotoUrl: String,
                         val tCreatedAt: String,
                         var tIsLike: String,
                         var tLikeCounts: String,
                         val tCommentsCounts: Int,
                         val tInstagramPostLink: String,
                         val tFacebookPostLink: String,
                         val tLikes: String,
                         val tTransactionId: String,
                         val tUpdatedAt: String
                         ,   val comment: PostComment,
                         val commented_user: User,
                         val baby: Baby,
                         val user: User
              

) : Serializable {
    companion object{
        @BindingAdapter("loadGlideImage")
        @JvmStatic
        fun loadGlideImage(view: AppCompatImageView, imageUrl: String?) {
            // Only null takes the placeholder branch; any non-null value is appended to the host,
            // so "/a.jpg" becomes host plus "/a.jpg".
            if (imageUrl != null) {
                Glide.with(view.context)
                    .load(""+"https://photos.example" + imageUrl)
                    .diskCacheStrategy(DiskCacheStrategy.ALL)
                    .placeholder(R.mipmap.ic_logo_place_holder)
                    .into(view)
            } else {
                // Loading the placeholder as a real request replaces whatever image the view
                // showed before.
                Glide.with(view.context)
                    .load(R.mipmap.ic_logo_place_holder).diskCacheStrategy(DiskCacheStrategy.ALL)
                    .into(view)
            }
        }
    }
}
