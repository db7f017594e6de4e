/*
 * An image view that fits its image on load or resize, then applies pinch zoom, two-finger pan and
 * optional one-finger pan through one matrix. Each pointer change re-anchors the last midpoint,
 * span or position in startFrom, and each move applies only the change since that anchor.
 */
package com.zenvara.util

import android.content.Context
import android.graphics.Bitmap
import android.graphics.Matrix
import android.graphics.PointF
import android.util.AttributeSet
import android.view.MotionEvent
import androidx.appcompat.widget.AppCompatImageView
import kotlin.math.hypot
import kotlin.math.min

class TouchImageView @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null) :
    AppCompatImageView(context, attrs) {

    private val transformMatrix = Matrix()
    private val values = FloatArray(9)
    private var pan = false
    private var lastX = 0f
    private var lastY = 0f
    private var lastSpan = 0f

    init {
        scaleType = ScaleType.MATRIX
    }

    /**
     * Scale is always applied equally on both axes, so the X scale is the zoom.
     */
    val currentZoom: Float
        get() {
            transformMatrix.getValues(values)
            return values[Matrix.MSCALE_X]
        }

    val transForm: PointF
        get() {
            transformMatrix.getValues(values)
            return PointF(values[Matrix.MTRANS_X], values[Matrix.MTRANS_Y])
        }

    fun setPan(pan: Boolean) {
        this.pan = pan
    }

    fun resetZoom() {
        val d = drawable ?: return
        // Returns early until the view is laid out and the drawable has a size.
        if (width == 0 || height == 0 || d.intrinsicWidth <= 0 || d.intrinsicHeight <= 0) return
        // Fits the whole image and centres it: a 1000x800 view with a 2000x1000 image gives scale
        // 0.5 and a 150-pixel top offset.
        val scale = min(width.toFloat() / d.intrinsicWidth, height.toFloat() / d.intrinsicHeight)
        transformMatrix.setScale(scale, scale)
        transformMatrix.postTranslate((width - d.intrinsicWidth * scale) / 2f, (height - d.intrinsicHeight * scale) / 2f)
        imageMatrix = transformMatrix
        invalidate()
    }

    override fun setImageBitmap(bm: Bitmap?) {
        super.setImageBitmap(bm)
        resetZoom()
    }

    override fun onSizeChanged(w: Int, h: Int, oldw: Int, oldh: Int) {
        super.onSizeChanged(w, h, oldw, oldh)
        resetZoom()
    }

    override fun onTouchEvent(event: MotionEvent): Boolean {
        when (event.actionMasked) {
            MotionEvent.ACTION_DOWN -> startFrom(event, -1)
            MotionEvent.ACTION_POINTER_DOWN -> startFrom(event, -1)
            // The lifting pointer is still in this event, so it is skipped when re-anchoring.
            MotionEvent.ACTION_POINTER_UP -> startFrom(event, event.actionIndex)
            MotionEvent.ACTION_MOVE -> {
                if (event.pointerCount >= 2) {
                    val fx = (event.getX(0) + event.getX(1)) / 2f
                    val fy = (event.getY(0) + event.getY(1)) / 2f
                    val span = hypot(event.getX(1) - event.getX(0), event.getY(1) - event.getY(0))
                    transformMatrix.postTranslate(fx - lastX, fy - lastY)
                    // The zoom factor is the span ratio about the midpoint: fingers moving from
                    // 100 to 150 pixels apart scale by 1.5, and a zero span skips scaling.
                    if (lastSpan > 0f && span > 0f) transformMatrix.postScale(span / lastSpan, span / lastSpan, fx, fy)
                    lastX = fx
                    lastY = fy
                    lastSpan = span
                } else if (pan) {
                    transformMatrix.postTranslate(event.x - lastX, event.y - lastY)
                    lastX = event.x
                    lastY = event.y
                }
                imageMatrix = transformMatrix
                invalidate()
            }
        }
        // Returns true for every event so the view keeps receiving the whole gesture.
        return true
    }

    private fun startFrom(event: MotionEvent, skip: Int) {
        // Only the first two remaining pointers are used.
        val pointers = (0 until event.pointerCount).filter { it != skip }
        if (pointers.size >= 2) {
            val (a, b) = pointers
            lastX = (event.getX(a) + event.getX(b)) / 2f
            lastY = (event.getY(a) + event.getY(b)) / 2f
            lastSpan = hypot(event.getX(b) - event.getX(a), event.getY(b) - event.getY(a))
        } else if (pointers.isNotEmpty()) {
            lastX = event.getX(pointers[0])
            lastY = event.getY(pointers[0])
            lastSpan = 0f
        }
    }
}
