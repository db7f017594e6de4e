package com.zenvara.editimagecollage.utils

import android.annotation.SuppressLint
import android.content.Context
import android.graphics.Bitmap
import android.graphics.BitmapFactory
import android.graphics.Canvas
import android.graphics.Matrix
import android.graphics.Paint
import android.graphics.Path
import android.net.Uri
import android.view.GestureDetector
import android.view.MotionEvent
import android.view.ScaleGestureDetector
import android.view.View
import com.zenvara.editimagecollage.frame.FrameEntity
import com.zenvara.editimagecollage.frame.OnFrameTouchListener
import com.zenvara.editimagecollage.model.PhotoItem
import java.io.File
import kotlin.math.max

/**
 * One collage cell: draws the photo of its PhotoItem centre-cropped, with rounded corners and the
 * user's pan/zoom. Without a photo it draws nothing, so getImage gives a transparent bitmap.
 */
@SuppressLint("ViewConstructor")
class PhotoView @JvmOverloads constructor(context: Context, val photoItem: PhotoItem? = null) : View(context) {

    private var mImage: Bitmap? = null
    private val mMatrix = Matrix()
    private val mDrawMatrix = Matrix()
    private val mPath = Path()
    private val mPaint = Paint(Paint.ANTI_ALIAS_FLAG or Paint.FILTER_BITMAP_FLAG)
    private var mCorner = 0f
    private var mLastX = 0f
    private var mLastY = 0f
    var frameTouchListener: OnFrameTouchListener? = null

    private val mScaleDetector = ScaleGestureDetector(context, object : ScaleGestureDetector.SimpleOnScaleGestureListener() {
        override fun onScale(detector: ScaleGestureDetector): Boolean {
            mMatrix.postScale(detector.scaleFactor, detector.scaleFactor, detector.focusX, detector.focusY)
            invalidate()
            return true
        }
    })

    private val mGestureDetector = GestureDetector(context, object : GestureDetector.SimpleOnGestureListener() {
        override fun onDoubleTap(e: MotionEvent): Boolean {
            frameTouchListener?.onFrameDoubleClick(e)
            return true
        }
    })

    init {
        setImagePath(photoItem?.imagePath)
    }

    fun setImagePath(path: String?) {
        mImage = if (path.isNullOrEmpty()) null else decode(path)
        mMatrix.reset()
        invalidate()
    }

    fun setCorner(corner: Float) {
        mCorner = corner
        invalidate()
    }

    fun resetMatrix() {
        mMatrix.reset()
        invalidate()
    }

    var entity: FrameEntity
        get() = FrameEntity().also {
            it.matrix = mMatrix
            it.image = photoItem?.imagePath?.let { path -> Uri.fromFile(File(path)) }
        }
        set(value) {
            mMatrix.set(value.matrix)
            invalidate()
        }

    /** The cell as drawn, at outputScale times its on-screen size. */
    fun getImage(outputScale: Float): Bitmap? {
        val bitmap = Bitmap.createBitmap(
            max(1, (width * outputScale).toInt()), max(1, (height * outputScale).toInt()), Bitmap.Config.ARGB_8888
        )
        val canvas = Canvas(bitmap)
        canvas.scale(outputScale, outputScale)
        drawPhoto(canvas)
        return bitmap
    }

    override fun onDraw(canvas: Canvas) {
        super.onDraw(canvas)
        drawPhoto(canvas)
    }

    private fun drawPhoto(canvas: Canvas) {
        val image = mImage ?: return
        if (width == 0 || height == 0) return
        val w = width.toFloat()
        val h = height.toFloat()
        val scale = max(w / image.width, h / image.height)
        mDrawMatrix.setScale(scale, scale)
        mDrawMatrix.postTranslate((w - image.width * scale) / 2, (h - image.height * scale) / 2)
        mDrawMatrix.postConcat(mMatrix)
        canvas.save()
        mPath.reset()
        mPath.addRoundRect(0f, 0f, w, h, mCorner, mCorner, Path.Direction.CW)
        canvas.clipPath(mPath)
        canvas.drawBitmap(image, mDrawMatrix, mPaint)
        canvas.restore()
    }

    @SuppressLint("ClickableViewAccessibility")
    override fun onTouchEvent(event: MotionEvent): Boolean {
        if (mImage == null) return false
        mGestureDetector.onTouchEvent(event)
        mScaleDetector.onTouchEvent(event)
        when (event.actionMasked) {
            MotionEvent.ACTION_DOWN -> {
                mLastX = event.x
                mLastY = event.y
            }
            MotionEvent.ACTION_MOVE -> if (event.pointerCount == 1 && !mScaleDetector.isInProgress) {
                mMatrix.postTranslate(event.x - mLastX, event.y - mLastY)
                mLastX = event.x
                mLastY = event.y
                invalidate()
            }
            MotionEvent.ACTION_POINTER_UP -> {
                mLastX = event.getX(if (event.actionIndex == 0) 1 else 0)
                mLastY = event.getY(if (event.actionIndex == 0) 1 else 0)
            }
        }
        frameTouchListener?.onFrameTouch(event)
        return true
    }

    private fun decode(path: String): Bitmap? {
        val options = BitmapFactory.Options().apply { inJustDecodeBounds = true }
        BitmapFactory.decodeFile(path, options)
        var sample = 1
        while (max(options.outWidth, options.outHeight) / sample > MAX_SIDE) sample *= 2
        return BitmapFactory.decodeFile(path, BitmapFactory.Options().apply { inSampleSize = sample })
    }

    companion object {
        private const val MAX_SIDE = 1600
    }
}
