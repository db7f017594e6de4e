package com.zenvara.editimagecollage.frame

import android.annotation.SuppressLint
import android.content.Context
import android.os.Bundle
import android.view.MotionEvent
import android.widget.RelativeLayout
import com.zenvara.editimagecollage.model.PhotoItem
import com.zenvara.editimagecollage.utils.PhotoView
import kotlin.math.max

/**
 * Lays out one PhotoView per photo item, at the item's relative bounds, inset by the space and
 * with rounded corners.
 */
@SuppressLint("ViewConstructor")
class FramePhotoLayout(context: Context, private val mPhotoItems: List<PhotoItem>) : RelativeLayout(context) {

    private val mPhotoViews = ArrayList<PhotoView>()
    private var mViewWidth = 0
    private var mViewHeight = 0

    fun build(viewWidth: Int, viewHeight: Int, outputScale: Float, space: Float, corner: Float) {
        mViewWidth = viewWidth
        mViewHeight = viewHeight
        removeAllViews()
        mPhotoViews.clear()
        for (item in mPhotoItems) {
            val photoView = PhotoView(context, item)
            photoView.frameTouchListener = object : FrameTouch() {
                override fun onFrameDoubleClick(event: MotionEvent) {
                    photoView.resetMatrix()
                }

                override fun onFrameTouch(event: MotionEvent) {
                    isImageFrameMoving = event.actionMasked == MotionEvent.ACTION_MOVE
                    parent?.requestDisallowInterceptTouchEvent(isImageFrameMoving)
                }
            }
            photoView.setCorner(corner)
            mPhotoViews.add(photoView)
            addView(photoView, layoutParams(item, space))
        }
    }

    fun setSpace(space: Float, corner: Float) {
        mPhotoViews.forEachIndexed { i, photoView ->
            photoView.layoutParams = layoutParams(mPhotoItems[i], space)
            photoView.setCorner(corner)
        }
        requestLayout()
    }

    fun saveInstanceState(outState: Bundle) {
        outState.putParcelableArrayList(KEY_ENTITIES, ArrayList(mPhotoViews.map { it.entity }))
    }

    fun restoreInstanceState(savedInstanceState: Bundle) {
        @Suppress("DEPRECATION")
        val entities = savedInstanceState.getParcelableArrayList<FrameEntity>(KEY_ENTITIES) ?: return
        for (i in 0 until minOf(entities.size, mPhotoViews.size)) mPhotoViews[i].entity = entities[i]
    }

    private fun layoutParams(item: PhotoItem, space: Float): LayoutParams {
        val left = (item.bound.left * mViewWidth + space).toInt()
        val top = (item.bound.top * mViewHeight + space).toInt()
        val right = (item.bound.right * mViewWidth - space).toInt()
        val bottom = (item.bound.bottom * mViewHeight - space).toInt()
        return LayoutParams(max(0, right - left), max(0, bottom - top)).apply {
            leftMargin = left
            topMargin = top
        }
    }

    companion object {
        private const val KEY_ENTITIES = "mPhotoEntities"
    }
}
