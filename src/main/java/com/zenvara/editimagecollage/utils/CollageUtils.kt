package com.zenvara.editimagecollage.utils

import android.content.Context
import android.content.res.Resources
import android.widget.ImageView
import com.zenvara.R
import com.bumptech.glide.Glide
import kotlin.math.max

object CollageUtils {

    private const val OUTPUT_SIZE = 1080f

    fun pxFromDp(dp: Float): Float {
        return dp * Resources.getSystem().displayMetrics.density
    }

    /** Scale that brings the longer side of the collage up to OUTPUT_SIZE pixels (never below 1). */
    fun calculateOutputScaleFactor(viewWidth: Int, viewHeight: Int): Float {
        val side = max(viewWidth, viewHeight)
        return if (side <= 0) 1f else max(1f, OUTPUT_SIZE / side)
    }

    fun loadImageWithGlide(context: Context, imageView: ImageView, path: String?) {
        Glide.with(context).load(path).placeholder(R.mipmap.ic_logo_place_holder).into(imageView)
    }
}
