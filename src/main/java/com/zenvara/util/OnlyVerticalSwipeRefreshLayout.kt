/*
 * A swipe-refresh layout that stops intercepting a gesture once it drifts sideways, leaving
 * horizontal drags to its children.
 */
package com.zenvara.util

import android.content.Context
import android.util.AttributeSet
import android.view.MotionEvent
import android.view.ViewConfiguration
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout
import kotlin.math.abs

class OnlyVerticalSwipeRefreshLayout(context: Context, attrs: AttributeSet?) : SwipeRefreshLayout(context, attrs) {

    private val touchSlop = ViewConfiguration.get(context).scaledTouchSlop
    private var prevX = 0f
    private var declined = false

    override fun onInterceptTouchEvent(ev: MotionEvent): Boolean {
        when (ev.actionMasked) {
            MotionEvent.ACTION_DOWN -> {
                prevX = ev.x
                declined = false
            }
            // prevX stays at the down point, so the drift is measured in total; once past the
            // touch slop, the gesture stays declined until the next down.
            MotionEvent.ACTION_MOVE -> if (declined || abs(ev.x - prevX) > touchSlop) {
                declined = true
                return false
            }
        }
        return super.onInterceptTouchEvent(ev)
    }
}
