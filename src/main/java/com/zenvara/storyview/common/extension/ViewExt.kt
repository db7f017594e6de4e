package com.zenvara.storyview.common.extension

import android.graphics.drawable.Animatable
import android.graphics.drawable.Drawable
import android.view.View
import android.widget.ImageView
import androidx.core.graphics.drawable.toBitmap
import com.bumptech.glide.Glide
import com.bumptech.glide.request.target.CustomTarget
import com.bumptech.glide.request.transition.Transition

private const val FADE_DURATION = 200L

fun View.show() {
    visibility = View.VISIBLE
}

fun View.hide() {
    visibility = View.GONE
}

fun showWithFade(vararg views: View) {
    views.forEach { view ->
        view.animate().cancel()
        if (view.visibility != View.VISIBLE) {
            view.alpha = 0f
            view.visibility = View.VISIBLE
        }
        view.animate().alpha(1f).setDuration(FADE_DURATION)
    }
}

fun hideWithFade(vararg views: View) {
    views.forEach { view ->
        view.animate().cancel()
        view.animate().alpha(0f).setDuration(FADE_DURATION).withEndAction { view.visibility = View.INVISIBLE }
    }
}

/**
 * Loads url (still image or GIF) into this view and reports the result to listener.
 */
fun ImageView.loadImage(url: String, listener: ImageLoadingListener) {
    Glide.with(this).load(url).into(object : CustomTarget<Drawable>() {
        override fun onResourceReady(resource: Drawable, transition: Transition<in Drawable>?) {
            setImageDrawable(resource)
            (resource as? Animatable)?.start()
            listener.onResourceReady(resource.toBitmap(), resource)
        }

        override fun onLoadFailed(errorDrawable: Drawable?) {
            listener.onLoadFailed()
        }

        override fun onLoadCleared(placeholder: Drawable?) {
            setImageDrawable(placeholder)
            listener.onLoadCleared()
        }
    })
}
