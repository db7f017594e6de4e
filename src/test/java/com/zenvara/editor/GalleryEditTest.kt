/*
 * Follows one photo from the home screen's Edit button, through the gallery chooser, into
 * EditActivity and out as a saved PNG. The picker result is fed by hand, the editor is built from
 * the intent HomeActivity starts, and the saved file is decoded to check that the photo's colour
 * survived.
 */
package com.zenvara.editor

import android.app.Activity
import android.content.Intent
import android.graphics.BitmapFactory
import android.graphics.Color
import com.zenvara.Host
import com.zenvara.activity.EditActivity
import com.zenvara.home.activity.HomeActivity
import com.zenvara.home.fragment.HomeFragment
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.GraphicsMode
import java.io.File

@RunWith(RobolectricTestRunner::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
class GalleryEditTest {
    /** Home "Edit" -> gallery pick -> editor shows that photo -> saved PNG holds it. */
    @Test
    fun galleryPhotoEditedAndSaved() {
        Ed.guest()
        val home = Robolectric.buildActivity(HomeActivity::class.java).setup().get()
        lateinit var fragment: HomeFragment
        // HomeFragment sits in the child fragment manager of a top-level fragment, so the search
        // goes one level down. The fragment is captured along the way, and the wait ends once its
        // view exists.
        assertTrue(Host.runUntil {
            home.supportFragmentManager.fragments.flatMap { it.childFragmentManager.fragments }.filterIsInstance<HomeFragment>()
                .firstOrNull()?.also { fragment = it }?.view != null
        })
        fragment.binding.imgEdit.performClick()
        val pick = shadowOf(home).nextStartedActivityForResult
        assertEquals(Intent.ACTION_CHOOSER, pick.intent.action)
        shadowOf(home).receiveResult(pick.intent, Activity.RESULT_OK, Intent().setData(Ed.photo(Color.rgb(20, 160, 60), 300, 300)))
        val next = Host.nextStarted()!!
        // The editor started from the gallery pick must receive ACTIVITY_POSITION 3.
        assertEquals(3, next.getIntExtra("ACTIVITY_POSITION", 0))
        val edit = Robolectric.buildActivity(EditActivity::class.java, next).setup().get()
        // A width of 300 matches the picked 300 x 300 photo, which shows that the picture reached
        // the static originImageFrame.
        assertTrue(Host.runUntil { EditActivity.originImageFrame?.width == 300 })
        edit.binding.imgSave.performClick()
        assertTrue(Host.runUntil { edit.sharePath.isNotEmpty() })
        val png = File(edit.sharePath).inputStream().use { BitmapFactory.decodeStream(it) }
        // The pixel is sampled a quarter in from the left at mid-height, away from the edges.
        assertTrue(Ed.near(Color.rgb(20, 160, 60), png.getPixel(png.width / 4, png.height / 2)))
    }
}
