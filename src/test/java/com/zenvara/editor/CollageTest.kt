package com.zenvara.editor

import android.Manifest
import android.app.Activity
import android.graphics.Bitmap
import android.graphics.Color
import android.os.Environment
import android.os.SystemClock
import android.provider.MediaStore
import android.view.MotionEvent
import com.zenvara.Host
import com.zenvara.activity.EditActivity
import com.zenvara.databinding.ActivityCollageBinding
import com.zenvara.editimagecollage.CollageActivity
import com.zenvara.editimagecollage.SelectImageActivity
import com.zenvara.editimagecollage.frame.FramePhotoLayout
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.GraphicsMode

@RunWith(RobolectricTestRunner::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
class CollageTest {
    /** Two camera shots -> collage of 2 (only 2-photo layouts offered), spacing, red background -> editor gets it. */
    @Test
    fun twoShotsMakeCollageForEditor() {
        Ed.guest()
        val app = RuntimeEnvironment.getApplication()
        shadowOf(app).grantPermissions(Manifest.permission.CAMERA)
        val select = Robolectric.buildActivity(SelectImageActivity::class.java).setup().get()
        for (c in listOf(Color.BLUE, Color.GREEN)) {
            select.binding.imgCamera.performClick()
            val shot = shadowOf(select).nextStartedActivityForResult
            assertEquals(MediaStore.ACTION_IMAGE_CAPTURE, shot.intent.action)
            app.contentResolver.openOutputStream(shot.intent.getParcelableExtra(MediaStore.EXTRA_OUTPUT)!!)!!.use {
                Bitmap.createBitmap(120, 120, Bitmap.Config.ARGB_8888).apply { eraseColor(c) }.compress(Bitmap.CompressFormat.PNG, 100, it)
            }
            shadowOf(select).receiveResult(shot.intent, Activity.RESULT_OK, null)
        }
        assertEquals(2, select.binding.rvAlbums.adapter!!.itemCount)
        select.binding.btnNext.performClick()
        val collageIntent = Host.nextStarted()!!
        assertEquals(2, collageIntent.getIntExtra("IMAGES_SIZE", 0))
        val collage = Robolectric.buildActivity(CollageActivity::class.java, collageIntent).setup().get()
        val b = CollageActivity::class.java.getDeclaredField("binding").apply { isAccessible = true }.get(collage) as ActivityCollageBinding
        assertTrue(Host.runUntil { b.rlContainer.childCount == 3 })
        assertEquals(2, b.rvCollages.adapter!!.itemCount)
        assertEquals(2, (b.rlContainer.getChildAt(1) as FramePhotoLayout).childCount)
        b.seekbarSpace.progress = 300
        b.colorPickerView.dispatchTouchEvent(MotionEvent.obtain(0, SystemClock.uptimeMillis(), MotionEvent.ACTION_DOWN, 0f, 1f, 0))
        b.imgNext.performClick()
        val next = Host.nextStarted()!!
        assertEquals(2, next.getIntExtra("ACTIVITY_POSITION", 0))
        Robolectric.buildActivity(EditActivity::class.java, next).setup()
        assertTrue(Host.runUntil { EditActivity.originImageFrame != null })
        val out = EditActivity.originImageFrame!!
        val y = out.height / 2
        assertTrue(Ed.near(Color.RED, out.getPixel(2, y)))
        assertTrue(Ed.near(Color.BLUE, out.getPixel(out.width / 4, y)))
        assertTrue(Ed.near(Color.GREEN, out.getPixel(out.width * 3 / 4, y)))
    }
}
