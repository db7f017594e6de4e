/*
 * Covers the collage flow from picking pictures in SelectImageActivity, through arranging them in
 * CollageActivity, to handing the result to EditActivity. It also checks that a picked photo keeps
 * its check mark while moving between albums. The first test plays the camera by writing PNGs into
 * the EXTRA_OUTPUT URIs the activity asks for, then builds each next activity from the intent the
 * previous one started. The second test registers the Media provider under the authority "media",
 * so the gallery query returns one fixed row.
 */
package com.zenvara.editor

import android.Manifest
import android.app.Activity
import android.content.ContentProvider
import android.content.ContentValues
import android.database.MatrixCursor
import android.graphics.Bitmap
import android.graphics.Color
import android.net.Uri
import android.os.Environment
import android.os.SystemClock
import android.provider.MediaStore
import android.view.MotionEvent
import android.view.View
import androidx.recyclerview.widget.RecyclerView
import com.zenvara.Host
import com.zenvara.R
import com.zenvara.activity.EditActivity
import com.zenvara.databinding.ActivityCollageBinding
import com.zenvara.editimagecollage.CollageActivity
import com.zenvara.editimagecollage.SelectImageActivity
import com.zenvara.editimagecollage.frame.FramePhotoLayout
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.GraphicsMode
import java.io.File

@RunWith(RobolectricTestRunner::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
class CollageTest {
    /** Two camera shots -> collage of 2 (only 2-photo layouts offered), spacing, red background -> editor gets it. */
    @Test
    fun twoShotsMakeCollageForEditor() {
        Ed.guest()
        val app = RuntimeEnvironment.getApplication()
        shadowOf(app).grantPermissions(Manifest.permission.CAMERA)
        // Turned before the shots: the album list comes back.
        val select = Robolectric.buildActivity(SelectImageActivity::class.java).setup().recreate().get()
        for (c in listOf(Color.BLUE, Color.GREEN)) {
            select.binding.imgCamera.performClick()
            val shot = shadowOf(select).nextStartedActivityForResult
            assertEquals(MediaStore.ACTION_IMAGE_CAPTURE, shot.intent.action)
            // The PNG is written to the URI the capture intent supplied, and RESULT_OK comes back
            // with no data, so the activity has to read the shot from its own URI.
            app.contentResolver.openOutputStream(shot.intent.getParcelableExtra(MediaStore.EXTRA_OUTPUT)!!)!!.use {
                Bitmap.createBitmap(120, 120, Bitmap.Config.ARGB_8888).apply { eraseColor(c) }.compress(Bitmap.CompressFormat.PNG, 100, it)
            }
            shadowOf(select).receiveResult(shot.intent, Activity.RESULT_OK, null)
        }
        // Each shot must become one selected picture in the tray.
        assertEquals(2, select.binding.rvAlbums.adapter!!.itemCount)
        // Clears the camera intents, so the next started activity read below is the one Next
        // opens.
        shadowOf(app).clearNextStartedActivities()
        // A device has been up for more than the second that Next waits between presses.
        SystemClock.sleep(1000)
        select.binding.btnNext.performClick()
        select.binding.btnNext.performClick()
        val collageIntent = Host.nextStarted()!!
        // The second, quick tap opens no second collage.
        assertNull(shadowOf(app).nextStartedActivity)
        assertEquals(2, collageIntent.getIntExtra("IMAGES_SIZE", 0))
        val collage = Robolectric.buildActivity(CollageActivity::class.java, collageIntent).setup().get()
        // binding is read by reflection, so renaming that field in CollageActivity breaks this
        // line.
        val b = CollageActivity::class.java.getDeclaredField("binding").apply { isAccessible = true }.get(collage) as ActivityCollageBinding
        // The test expects three children, with the frame layout at index 1 holding one child per
        // picture.
        assertTrue(Host.runUntil { b.rlContainer.childCount == 3 })
        // Only layouts for two photos may be offered for two pictures.
        assertEquals(2, b.rvCollages.adapter!!.itemCount)
        assertEquals(2, (b.rlContainer.getChildAt(1) as FramePhotoLayout).childCount)
        b.seekbarSpace.progress = 300
        // A touch near the picker's top-left corner is expected to select red, which then fills
        // the spacing around the pictures.
        b.colorPickerView.dispatchTouchEvent(MotionEvent.obtain(0, SystemClock.uptimeMillis(), MotionEvent.ACTION_DOWN, 0f, 1f, 0))
        b.imgNext.performClick()
        val next = Host.nextStarted()!!
        assertEquals(2, next.getIntExtra("ACTIVITY_POSITION", 0))
        Robolectric.buildActivity(EditActivity::class.java, next).setup()
        assertTrue(Host.runUntil { EditActivity.originImageFrame != null })
        val out = EditActivity.originImageFrame!!
        // On the middle row, x = 2 lies in the red spacing, a quarter across lies in the first
        // (blue) picture and three quarters across in the second (green).
        val y = out.height / 2
        assertTrue(Ed.near(Color.RED, out.getPixel(2, y)))
        assertTrue(Ed.near(Color.BLUE, out.getPixel(out.width / 4, y)))
        assertTrue(Ed.near(Color.GREEN, out.getPixel(out.width * 3 / 4, y)))
    }

    /** A photo picked in an album is still marked after going back to the albums and in again; a tap there drops it. */
    @Test
    fun albumPickKeepsItsMark() {
        Ed.guest()
        Robolectric.setupContentProvider(Media::class.java, "media")
        val select = Robolectric.buildActivity(SelectImageActivity::class.java).setup().get()
        // Looks up a RecyclerView inside whatever fragment is in frame_container, returning null
        // while no fragment or view is there yet.
        val list = { id: Int -> select.supportFragmentManager.findFragmentById(R.id.frame_container)?.view?.findViewById<RecyclerView>(id) }
        assertTrue(Host.runUntil { list(R.id.rvGalleryImages)?.adapter?.itemCount == 1 })
        Ed.clickRow(list(R.id.rvGalleryImages)!!, 0)
        assertTrue(Host.runUntil { list(R.id.rvImages) != null })
        // Picking the one image adds it to the rvAlbums tray.
        Ed.clickRow(list(R.id.rvImages)!!, 0)
        assertEquals(1, select.binding.rvAlbums.adapter!!.itemCount)
        select.binding.imgBack.performClick()
        assertTrue(Host.runUntil { list(R.id.rvGalleryImages)?.adapter?.itemCount == 1 })
        Ed.clickRow(list(R.id.rvGalleryImages)!!, 0)
        assertTrue(Host.runUntil { list(R.id.rvImages)?.findViewHolderForAdapterPosition(0) != null })
        val row = list(R.id.rvImages)!!.findViewHolderForAdapterPosition(0)!!.itemView
        assertEquals(View.VISIBLE, row.findViewById<View>(R.id.imgChecked).visibility)
        row.performClick()
        // Tapping the marked photo again must take it out of the tray.
        assertEquals(0, select.binding.rvAlbums.adapter!!.itemCount)
    }

    /** The device's photos: one picture in the album "Camera". */
    class Media : ContentProvider() {
        override fun onCreate() = true
        override fun query(uri: Uri, projection: Array<String>?, selection: String?, args: Array<String>?, order: String?) =
            MatrixCursor(projection).apply { addRow(arrayOf(1L, File(context!!.cacheDir, "cam.png").path, 7L, "Camera", 0L)) }
        override fun getType(uri: Uri): String? = null
        /**
         * Writes are not supported: insert returns null and delete and update report zero rows.
         */
        override fun insert(uri: Uri, values: ContentValues?): Uri? = null
        override fun delete(uri: Uri, selection: String?, args: Array<String>?) = 0
        override fun update(uri: Uri, values: ContentValues?, selection: String?, args: Array<String>?) = 0
    }
}
