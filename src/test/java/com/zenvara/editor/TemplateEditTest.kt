/*
 * Runs the template path end to end. A template from TemplateListActivity opens in EditActivity
 * and gets a frame, a sticker, a text and a filter; it is then saved into a folder named after the
 * app and must show up in this guest device's designs on the backend. Pixels of the saved PNG are
 * compared with images read from the media host to confirm that the frame and sticker were drawn
 * in. Finally, the app folder is replaced by a plain file so the next save fails, and the test
 * checks the error toast and that no dialog is left showing.
 */
package com.zenvara.editor

import android.content.Intent
import android.graphics.BitmapFactory
import android.graphics.Color
import android.widget.EditText
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.zenvara.Host
import com.zenvara.R
import com.zenvara.activity.EditActivity
import com.zenvara.activity.TemplateListActivity
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.GraphicsMode
import org.robolectric.shadows.ShadowDialog
import org.robolectric.shadows.ShadowToast
import java.io.File

@RunWith(RobolectricTestRunner::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
class TemplateEditTest {
    /** Template row -> editor; frame, sticker, text, filter; save to the app folder; design on the backend. */
    @Test
    fun templateDecoratedSavedAndUploaded() {
        val dev = Ed.guest()
        val app = RuntimeEnvironment.getApplication()
        val list = Robolectric.buildActivity(TemplateListActivity::class.java, Intent(app, TemplateListActivity::class.java)
            .putExtra("CATEGORY_NAME", "Birthday").putExtra("SUB_CATEGORY_ID", 1)).setup().get()
        val rv = list.findViewById<RecyclerView>(R.id.rvTemplatesList)
        Ed.clickRow(rv, 0)
        val started = shadowOf(list).nextStartedActivityForResult
        assertEquals(111, started.requestCode)
        // The editor is built from the intent the template row started for a result.
        val edit = Robolectric.buildActivity(EditActivity::class.java, started.intent).setup().get()
        val b = edit.binding
        assertTrue(Host.runUntil { EditActivity.originImageFrame != null && b.frameAdapter != null })

        b.layFrame.performClick()
        Ed.clickRow(b.rvFrames, 1)
        // The reference pixel comes from the image the test takes frame row 1 to use. The wait
        // passes once imgFrames shows a bitmap with that same pixel at (2,2).
        val frame = Ed.image("http://media-host.example/seed/frame_gold.png").getPixel(2, 2)
        assertTrue(Host.runUntil { b.zoomImageView.visibility == android.view.View.VISIBLE && (b.imgFrames.drawable as? android.graphics.drawable.BitmapDrawable)?.bitmap?.getPixel(2, 2) == frame })

        b.laySticker.performClick()
        assertTrue(Host.runUntil { edit.supportFragmentManager.fragments.any { it is EditActivity.StickersFragment && it.view != null } })
        // The sticker list lives in the StickersFragment's own view, so it is looked up there once
        // that view exists.
        val stickers = edit.supportFragmentManager.fragments.first { it is EditActivity.StickersFragment }.requireView().findViewById<RecyclerView>(R.id.rvStickers)
        Ed.clickRow(stickers, 0)
        assertTrue(Host.runUntil { b.layTextStickerContainer.childCount == 1 })

        b.layTextSticker.performClick()
        val dlg = Ed.dialogView(ShadowDialog.getLatestDialog())
        Ed.find(dlg, EditText::class.java).first().setText("Happy")
        // The dialog is confirmed by clicking the TextView whose text is the continue string.
        Ed.find(dlg, TextView::class.java).first { it.text == app.getString(R.string.txt_continue) }.performClick()
        assertTrue(Host.runUntil { b.layTextStickerContainer.childCount == 2 && b.layTextStickerBottom.visibility == android.view.View.VISIBLE })
        b.layTextStickerContainer.getChildAt(1).translationY = 220f

        b.layFilter.performClick()
        Ed.clickRow(b.rvFilters, 1)
        // Filter row 1 must turn the picture grey: the wait checks that pixel (5,5) has equal red,
        // green and blue.
        assertTrue(Host.runUntil { EditActivity.originImageFrame!!.getPixel(5, 5).let { Color.red(it) == Color.green(it) && Color.green(it) == Color.blue(it) } })

        b.imgSave.performClick()
        // The save is done once sharePath is set and a dialog is showing, and it gets a longer
        // 20-second wait.
        assertTrue(Host.runUntil(20000) { edit.sharePath.isNotEmpty() && ShadowDialog.getLatestDialog() != null && ShadowDialog.getLatestDialog().isShowing })
        val saved = File(edit.sharePath)
        assertTrue(saved.parentFile!!.name == app.getString(R.string.app_name) && saved.name.startsWith("IMG_"))
        val png = saved.inputStream().use { BitmapFactory.decodeStream(it) }
        // The saved width must equal laySave's width, so the save renders that container at its
        // on-screen size.
        assertEquals(b.laySave.width, png.width)
        // A point 20 px in from the right edge at mid-height is expected to show the frame.
        assertTrue(Ed.near(frame, png.getPixel(png.width - 20, png.height / 2)))
        val heart = Ed.image("http://media-host.example/seed/sticker_heart.png").getPixel(2, 2)
        val s = b.layTextStickerContainer.getChildAt(0)
        // Converts a point at the first sticker's horizontal centre and a quarter of its height
        // from container coordinates to laySave coordinates by adding the container's left and
        // top, e.g. x 100, width 80 and left 0 give 140.
        assertTrue(Ed.near(heart, png.getPixel((s.x + b.layTextStickerContainer.left + s.width / 2).toInt(), (s.y + b.layTextStickerContainer.top + s.height / 4).toInt())))

        // The backend's list for this device must include a design with template_id 1.
        assertTrue(Host.runUntil { Ed.get("https://api.example/api/user_designed_img/get_user_designed_img?user_id=0&device_id=$dev&current_page=1").contains("\"template_id\":1") })

        // With a file where the app's folder was, the next save fails: it says so and offers no share.
        saved.parentFile!!.deleteRecursively()
        // An empty file where the folder was makes the next save fail.
        saved.parentFile!!.writeText("")
        b.imgSave.performClick()
        assertTrue(Host.runUntil { ShadowToast.getTextOfLatestToast() == app.getString(R.string.something_went_wrong) })
        // After the failed save, the latest dialog must not be showing.
        assertFalse(ShadowDialog.getLatestDialog().isShowing)
    }
}
