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

@RunWith(RobolectricTestRunner::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(qualifiers = "w411dp-h891dp")
class BgRemoverTest {
    /** B7: a photo sticker erased by hand in BGRemoverActivity comes back erased; the automatic crop replaces it. */
    @Test
    fun stickerErasedByHandAndCroppedByService() {
        Ed.guest()
        val app = RuntimeEnvironment.getApplication()
        val edit = Robolectric.buildActivity(EditActivity::class.java, Intent(app, EditActivity::class.java)
            .putExtra("ACTIVITY_POSITION", 3).putExtra("IMAGE_URI", Ed.photo(Color.YELLOW).toString())).setup().get()
        val box = edit.binding.layTextStickerContainer
        edit.binding.layPhoto.performClick()
        val pick = shadowOf(edit).nextStartedActivityForResult
        shadowOf(edit).receiveResult(pick.intent, Activity.RESULT_OK, Intent().setData(Ed.photo(Color.MAGENTA, 200, 200)))
        assertTrue(Host.runUntil { box.childCount == 1 })

        edit.binding.layEraser.performClick()
        commonButton(false).performClick()
        val toRemover = shadowOf(edit).nextStartedActivityForResult
        assertEquals(BGRemoverActivity::class.java.name, toRemover.intent.component!!.className)
        val remover = Robolectric.buildActivity(BGRemoverActivity::class.java, toRemover.intent).setup().get()
        val v = remover.binding.drawingImageView
        val t = SystemClock.uptimeMillis()
        val mid = floatArrayOf(100f, 100f).also { v.imageMatrix.mapPoints(it) }
        val y = mid[1] + 250 // the brush works 250 px above the finger
        v.dispatchTouchEvent(MotionEvent.obtain(t, t, MotionEvent.ACTION_DOWN, 0f, y, 0))
        for (i in 1..10) v.dispatchTouchEvent(MotionEvent.obtain(t, t + i * 10, MotionEvent.ACTION_MOVE, v.width * i / 10f, y, 0))
        v.dispatchTouchEvent(MotionEvent.obtain(t, t + 120, MotionEvent.ACTION_UP, v.width.toFloat(), y, 0))
        remover.binding.laySave.performClick()
        assertTrue(remover.isFinishing)
        shadowOf(edit).receiveResult(toRemover.intent, shadowOf(remover).resultCode, null)
        val erased = BGRemoverActivity.finalErasedBitmap!!
        assertSame(erased, EditActivity.currentSelectedSticker!!.mBitmap)
        assertEquals(0, Color.alpha(erased.getPixel(erased.width / 2, erased.height / 2)))

        val before = box.getChildAt(0)
        edit.binding.layEraser.performClick()
        commonButton(true).performClick()
        assertTrue(Host.runUntil { box.childCount == 1 && box.getChildAt(0) !== before })
        assertNotSame(erased, EditActivity.currentSelectedSticker!!.mBitmap)
        assertEquals(erased.width, EditActivity.currentSelectedSticker!!.mBitmap.width)
    }
}
