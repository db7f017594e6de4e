/*
 * A custom View that previews a list of frame bitmaps one at a time, each scaled to fit inside a
 * fixed crop size and centered, and can also render that frame range into separate bitmaps.
 * setBitmapOrigin must be called first: it stores the frames, builds a fit-and-center matrix for
 * each frame, sets the trim range to the whole list and rewinds the position. onMeasure rebuilds
 * those matrices from the stored scales and forces the view to the crop size, and onDraw draws the
 * current frame through its matrix. Callers step through frames with setBitmapAtIndex, check
 * isFinishPreview and rewind with resetCurrentPos.
 */
package com.zenvara.util

import android.content.Context
import android.graphics.Bitmap
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.Matrix
import android.graphics.Paint
import android.graphics.PorterDuff
import android.util.AttributeSet
import android.view.View
import com.zenvara.model.MainGifBitmapPhotoModel

class G3GifModuleMainGifPlayerCustomView(context: Context, attrs: AttributeSet?) : View(context, attrs) {
    private val mListBmOrigin = ArrayList<MainGifBitmapPhotoModel>()
    private val mListMatrixPhoto = ArrayList<Matrix>()
    private val mListScalePhoto = ArrayList<DataScale>()
    private lateinit var mBitmapCrop: Bitmap
    private var mNewWidthCrop: Int = 0
    private var mNewHeightCrop: Int = 0
    private var mCurrentBitmapPosition: Int = 0
    private var mStartPositionTrimGif: Int = 0
    private var mEndPositionTrimGif: Int = 0
    private val mPaintAdjustment = Paint()

    fun setBitmapOrigin(list: ArrayList<MainGifBitmapPhotoModel>, newWidth: Int, newHeight: Int) {
        mBitmapCrop = Bitmap.createBitmap(newWidth, newHeight, Bitmap.Config.ARGB_8888)
        val imageWidth: Int = newWidth
        val imageHeight: Int = newHeight
        mNewWidthCrop = newWidth
        mNewHeightCrop = newHeight
        mListBmOrigin.clear()
        mListBmOrigin.addAll(list)
        //matrix list
        mListMatrixPhoto.clear()
        mListScalePhoto.clear()
        for (data in mListBmOrigin) {
            // Every frame must carry a bitmap, because a null one throws a NullPointerException
            // here.
            val bitmap = data.bitmap!!
            val scale = getScale(imageWidth, imageHeight, bitmap.width.toFloat(), bitmap.height.toFloat())
            val scaleW = scale.first
            val scaleH = scale.second
            val matrix = Matrix()
            matrix.setTranslate(0f, 0f)
            matrix.postScale(scaleW, scaleH)
            // The scaled frame is centered in the crop area. For example, a 200x200 bitmap in a
            // 400x300 crop gets a scale of 1.5, which makes it 300x300, so it is shifted by (50,
            // 0).
            matrix.postTranslate((imageWidth - (bitmap.width * scaleW)) / 2, (imageHeight - (bitmap.height * scaleH)) / 2)
            mListMatrixPhoto.add(matrix)
            mListScalePhoto.add(DataScale(scaleW, scaleH))
        }

        mStartPositionTrimGif = 0
        // The end is exclusive, so isFinishPreview compares the position against end - 1.
        mEndPositionTrimGif = mListBmOrigin.size
        mCurrentBitmapPosition = mStartPositionTrimGif
        invalidate()
    }

    /**
     * The result is a uniform fit-inside scale factor, the same for both axes, not a size. The
     * method first tries filling the full width, and it falls back to the full height when the
     * scaled height would overflow. For 200x200 into 400x300, full width gives a height of 400,
     * which exceeds 300, so the height becomes 300, the width becomes 300, and the result is (1.5,
     * 1.5).
     */
    private fun getScale(newWidth: Int, newHeight: Int, bitmapWidth: Float, bitmapHeight: Float): Pair<Float, Float> {
        var scaleW: Float
        var scaleH: Float
        scaleW = newWidth.toFloat()
        scaleH = (scaleW / bitmapWidth) * bitmapHeight
        if (scaleH > newHeight) {
            //if scaled height > view height -> fit to view height
            scaleH = newHeight.toFloat()
            scaleW = (scaleH / bitmapHeight) * bitmapWidth
        }
        return scaleW / bitmapWidth to scaleH / bitmapHeight
    }

    fun setBitmapAtIndex(position: Int) {
        mCurrentBitmapPosition = position
        invalidate()
    }

    companion object {
        /**
         * Keeps the aspect ratio within maxWidth x maxHeight. For example, 200x100 into 100x100
         * gives ratios 2 and 1, so the height becomes 100 / 2 and the result is 100x50. If either
         * bound is zero or negative, the input comes back unchanged.
         */
        private fun resize(image: Bitmap, maxWidth: Int, maxHeight: Int): Bitmap {
            var image = image
            if (maxHeight > 0 && maxWidth > 0) {
                val width = image.width
                val height = image.height
                val ratioBitmap = width.toFloat() / height.toFloat()
                val ratioMax = maxWidth.toFloat() / maxHeight.toFloat()
                var finalWidth = maxWidth
                var finalHeight = maxHeight
                if (ratioMax > ratioBitmap) {
                    finalWidth = (maxHeight.toFloat() * ratioBitmap).toInt()
                } else {
                    finalHeight = (maxWidth.toFloat() / ratioBitmap).toInt()
                }
                image = Bitmap.createScaledBitmap(image, finalWidth, finalHeight, true)
                return image
            } else {
                return image
            }
        }
    }

    /**
     * All frames are drawn onto one reused canvas in the trim range order. When there are no
     * frames, the list comes back empty.
     */
    fun createBitmap(): ArrayList<Bitmap> {
        val listResult = ArrayList<Bitmap>()
        val mBitmapCreate = Bitmap.createBitmap(mNewWidthCrop, mNewHeightCrop, Bitmap.Config.ARGB_8888)
        val canvas = Canvas(mBitmapCreate)
        if (mListBmOrigin.size > 0) {
            for (i in mStartPositionTrimGif until mEndPositionTrimGif) {
                System.gc()
                canvas.drawColor(Color.parseColor("#00000000"))
                canvas.drawBitmap(mListBmOrigin[i].bitmap, mListMatrixPhoto[i], mPaintAdjustment)
                // The canvas bitmap is reused for every frame, so a copy is stored; storing the
                // bitmap itself would leave every entry showing the last frame.
                listResult.add(mBitmapCreate.copy(mBitmapCreate.getConfig(), true))
                // CLEAR resets every pixel to transparent, so a letterboxed next frame does not
                // show the previous frame around its edges.
                canvas.drawColor(Color.TRANSPARENT, PorterDuff.Mode.CLEAR)
            }
        }
        return listResult
    }

    fun getRatio(): Float {
        // Before setBitmapOrigin both sizes are 0, so this float division gives NaN.
        return mNewWidthCrop.toFloat() / mNewHeightCrop.toFloat()
    }

    class DataScale(val mScaleW: Float, val mScaleH: Float)

    override fun onMeasure(widthMeasureSpec: Int, heightMeasureSpec: Int) {
        /**
         * Until frames are set, the view uses default measuring.
         */
        if (mNewWidthCrop == 0 && mNewHeightCrop == 0) {
            super.onMeasure(widthMeasureSpec, heightMeasureSpec)
            return
        }
        // the crop bitmap must have been set through setBitmapOrigin
        if (!::mBitmapCrop.isInitialized) {
            throw UninitializedPropertyAccessException("lateinit property mBitmapCrop has not been initialized")
        }
        /**
         * Each matrix is rebuilt with the same centering as in setBitmapOrigin; the indices line
         * up because both lists are filled in the same loop.
         */
        for (i in 0 until mListBmOrigin.size) {
            val bitmap = mListBmOrigin[i].bitmap
            if (bitmap != null) {
                val matrix = Matrix()

                matrix.setTranslate(0f, 0f)
                matrix.postScale(mListScalePhoto[i].mScaleW, mListScalePhoto[i].mScaleH)
                matrix.postTranslate(
                        (mNewWidthCrop - (bitmap.width * mListScalePhoto[i].mScaleW)) / 2,
                        (mNewHeightCrop - (bitmap.height * mListScalePhoto[i].mScaleH)) / 2
                )
                mListMatrixPhoto[i] = matrix
            }
        }
        /**
         * The view is forced to exactly the crop size, whatever the parent's spec.
         */
        super.onMeasure(MeasureSpec.makeMeasureSpec(mNewWidthCrop, MeasureSpec.EXACTLY), MeasureSpec.makeMeasureSpec(mNewHeightCrop, MeasureSpec.EXACTLY))
    }


    override fun onDraw(canvas: Canvas) {
        System.gc()
        // Nothing is drawn when the position is outside the range from start (inclusive) to end
        // (exclusive).
        if (mListBmOrigin.size > 0 && mStartPositionTrimGif <= mCurrentBitmapPosition && mEndPositionTrimGif > mCurrentBitmapPosition) {
            canvas.drawBitmap(mListBmOrigin[mCurrentBitmapPosition].bitmap, mListMatrixPhoto[mCurrentBitmapPosition], mPaintAdjustment)
        }
    }

    fun getCurrentBitmapPosition(): Int {
        return mCurrentBitmapPosition
    }

    fun isFinishPreview(): Boolean {
        // With an empty list, end - 1 is -1, so this returns false for position 0.
        return mCurrentBitmapPosition == mEndPositionTrimGif - 1
    }

    fun resetCurrentPos() {
        mCurrentBitmapPosition = mStartPositionTrimGif
        // This also invalidates the view, so the first trimmed frame is redrawn.
        setBitmapAtIndex(mCurrentBitmapPosition)
    }
}
