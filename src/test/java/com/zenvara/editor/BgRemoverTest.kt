/*
 * Checks the background remover that opens from the editor's eraser. An erase done by hand must
 * come back as the selected sticker's bitmap, and the automatic crop must replace the sticker with
 * a new bitmap of the same width. An automatic tap just outside the picture must leave the picture
 * unchanged. openRemover builds the editor, adds a photo sticker by feeding the picker result,
 * answers the eraser dialog, and builds BGRemoverActivity from the recorded intent, because
 * Robolectric only records started activities.
 */
package com.zenvara.editor

import android.app.Activity
import android.content.Intent
import android.graphics.Color
import android.os.SystemClock
import android.view.MotionEvent
import com.zenvara.Host
import com.zenvara.activity.BGRemoverActivity
import com.zenvara.activity.EditActivity
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotSame
import org.junit.Assert.assertSame
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import org.robolectric.annotation.GraphicsMode

/**
 * The fixed screen size keeps view sizes, and so the mapped touch coordinates below, the same from
 * run to run.
 */
@RunWith(RobolectricTestRunner::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(qualifiers = "w411dp-h891dp")
class BgRemoverTest {
    /** An editor with a [w] x [h] photo sticker, whose eraser opens BGRemoverActivity (by hand); returns the editor, the request and the remover. */
    private fun openRemover(w: Int, h: Int): Triple<EditActivity, Intent, BGRemoverActivity> {
        Ed.guest()
        val app = RuntimeEnvironment.getApplication()
        // The base photo is yellow and the sticker photo magenta, so the two can be told apart by
        // colour.
        val edit = Robolectric.buildActivity(EditActivity::class.java, Intent(app, EditActivity::class.java)
            .putExtra("ACTIVITY_POSITION", 3).putExtra("IMAGE_URI", Ed.photo(Color.YELLOW).toString())).setup().get()
        edit.binding.layPhoto.performClick()
        val pick = shadowOf(edit).nextStartedActivityForResult
        // The picker result carries a w x h magenta PNG, which the editor must turn into the only
        // child of the sticker container.
        shadowOf(edit).receiveResult(pick.intent, Activity.RESULT_OK, Intent().setData(Ed.photo(Color.MAGENTA, w, h)))
        assertTrue(Host.runUntil { edit.binding.layTextStickerContainer.childCount == 1 })

        edit.binding.layEraser.performClick()
        // In the eraser dialog, the negative button leads to the hand remover, while the positive
        // button used later runs the automatic crop instead.
        commonButton(false).performClick()
        val toRemover = shadowOf(edit).nextStartedActivityForResult
        assertEquals(BGRemoverActivity::class.java.name, toRemover.intent.component!!.className)
        return Triple(edit, toRemover.intent, Robolectric.buildActivity(BGRemoverActivity::class.java, toRemover.intent).setup().get())
    }

    /** A photo sticker erased by hand in BGRemoverActivity comes back erased; the automatic crop replaces it. */
    @Test
    fun stickerErasedByHandAndCroppedByService() {
        val (edit, toRemover, remover) = openRemover(200, 200)
        val box = edit.binding.layTextStickerContainer
        val v = remover.binding.drawingImageView
        val t = SystemClock.uptimeMillis()
        // Maps the bitmap centre (100,100) of the 200 x 200 sticker into view coordinates through
        // the image matrix.
        val mid = floatArrayOf(100f, 100f).also { v.imageMatrix.mapPoints(it) }
        val y = mid[1] + 250 // the brush works 250 px above the finger
        v.dispatchTouchEvent(MotionEvent.obtain(t, t, MotionEvent.ACTION_DOWN, 0f, y, 0))
        // Ten moves sweep from x = width/10 to the full width at one height, 10 ms apart, so the
        // stroke crosses the bitmap's middle row.
        for (i in 1..10) v.dispatchTouchEvent(MotionEvent.obtain(t, t + i * 10, MotionEvent.ACTION_MOVE, v.width * i / 10f, y, 0))
        v.dispatchTouchEvent(MotionEvent.obtain(t, t + 120, MotionEvent.ACTION_UP, v.width.toFloat(), y, 0))
        remover.binding.laySave.performClick()
        assertTrue(remover.isFinishing)
        // The result is passed by hand with no data. The erased bitmap travels through the static
        // finalErasedBitmap, and the selected sticker must hold that same object.
        shadowOf(edit).receiveResult(toRemover, shadowOf(remover).resultCode, null)
        val erased = BGRemoverActivity.finalErasedBitmap!!
        assertSame(erased, EditActivity.currentSelectedSticker!!.mBitmap)
        // A transparent centre pixel shows that the stroke reached the middle of the bitmap.
        assertEquals(0, Color.alpha(erased.getPixel(erased.width / 2, erased.height / 2)))

        val before = box.getChildAt(0)
        edit.binding.layEraser.performClick()
        commonButton(true).performClick()
        // A new child view in the container, not the old one, shows that the crop replaced the
        // sticker.
        assertTrue(Host.runUntil { box.childCount == 1 && box.getChildAt(0) !== before })
        assertNotSame(erased, EditActivity.currentSelectedSticker!!.mBitmap)
        assertEquals(erased.width, EditActivity.currentSelectedSticker!!.mBitmap.width)
    }

    /** The automatic tool, tapped just past the right edge of a tall picture, leaves it as it was. */
    @Test
    fun autoTapAtThePicturesRightEdge() {
        val (_, _, remover) = openRemover(100, 300)
        remover.binding.layAuto.performClick()
        val v = remover.binding.drawingImageView
        val bmp = (v.drawable as android.graphics.drawable.BitmapDrawable).bitmap
        // x is half a pixel past the last column of the 100-wide bitmap (100.5), at the middle row
        // 150, mapped into view space.
        val p = floatArrayOf(bmp.width + 0.5f, bmp.height / 2f).also { v.imageMatrix.mapPoints(it) }
        // Density is truncated before scaling, e.g. 2.625 becomes 2, which gives an offset of 132
        // px.
        val y = p[1] + 66 * v.resources.displayMetrics.density.toInt() // auto taps work 66 dp above the finger
        val t = SystemClock.uptimeMillis()
        v.dispatchTouchEvent(MotionEvent.obtain(t, t, MotionEvent.ACTION_DOWN, p[0], y, 0))
        v.dispatchTouchEvent(MotionEvent.obtain(t, t + 50, MotionEvent.ACTION_UP, p[0], y, 0))
        // The runUntil with a never-true condition pauses for a full second, so any fill started
        // by the tap has time to finish before the pixel is read.
        Host.runUntil(1000) { false }
        assertEquals(Color.MAGENTA, bmp.getPixel(bmp.width - 1, bmp.height / 2))
    }
}
