/*
 * Tracks a two-finger gesture for a listener: the first two pointers still down give the focus
 * midpoint and the span vector from the first to the second. Each pointer down or up ends any
 * running gesture and restarts it through onScaleBegin, whose answer decides whether moves reach
 * onScale. DOWN, UP and CANCEL only end the gesture. For pointers at (100,200) and (300,400),
 * focus is (200,300) and the span is (200,200).
 */
package com.zenvara.zoomview

import android.view.MotionEvent
import android.view.View

class ScaleGestureDetector(private val listener: OnScaleGestureListener) {

    var isInProgress = false
        private set
    var focusX = 0f
        private set
    var focusY = 0f
        private set
    val currentSpanVector = Vector2D()

    fun onTouchEvent(view: View, event: MotionEvent): Boolean {
        when (event.actionMasked) {
            MotionEvent.ACTION_DOWN, MotionEvent.ACTION_UP, MotionEvent.ACTION_CANCEL -> end(view)
            MotionEvent.ACTION_POINTER_DOWN, MotionEvent.ACTION_POINTER_UP -> {
                end(view)
                // On POINTER_UP the lifting pointer is still in the event, so its index is skipped
                // and only the fingers that remain are measured.
                val skip = if (event.actionMasked == MotionEvent.ACTION_POINTER_UP) event.actionIndex else -1
                if (update(event, skip)) isInProgress = listener.onScaleBegin(view, this)
            }
            MotionEvent.ACTION_MOVE -> if (isInProgress && update(event, -1)) listener.onScale(view, this)
        }
        return true
    }

    private fun end(view: View) {
        if (isInProgress) listener.onScaleEnd(view, this)
        isInProgress = false
    }

    private fun update(event: MotionEvent, skip: Int): Boolean {
        val pointers = (0 until event.pointerCount).filter { it != skip }
        if (pointers.size < 2) return false
        val (a, b) = pointers
        focusX = (event.getX(a) + event.getX(b)) / 2f
        focusY = (event.getY(a) + event.getY(b)) / 2f
        currentSpanVector.set(event.getX(b) - event.getX(a), event.getY(b) - event.getY(a))
        return true
    }

    interface OnScaleGestureListener {
        fun onScale(view: View, detector: ScaleGestureDetector): Boolean
        fun onScaleBegin(view: View, detector: ScaleGestureDetector): Boolean
        fun onScaleEnd(view: View, detector: ScaleGestureDetector)
    }

    open class SimpleOnScaleGestureListener : OnScaleGestureListener {
        override fun onScale(view: View, detector: ScaleGestureDetector): Boolean = false
        /**
         * Begin returns true, so a subclass that overrides only onScale still gets moves.
         */
        override fun onScaleBegin(view: View, detector: ScaleGestureDetector): Boolean = true
        override fun onScaleEnd(view: View, detector: ScaleGestureDetector) {}
    }
}
