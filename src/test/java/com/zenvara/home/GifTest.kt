/*
 * Tests the GIF maker reached from the home screen. Helpers write solid-colour PNGs, return them
 * as the answer to HomeActivity's gallery request, and start CreateGIFActivity with the resulting
 * picks. One test sets the frame speed and removes a frame, then checks both the file saved to
 * device storage and the copy uploaded to the backend by frame count and delay. The other sets a
 * GIF price and checks that an unpaid payment saves nothing, and that a blocked user only gets a
 * toast. GIF output is checked by reading the encoded file's metadata with ImageIO, not the
 * activity's state.
 */
package com.zenvara.home

import android.Manifest
import android.app.Activity
import android.content.ClipData
import android.content.Intent
import android.graphics.Bitmap
import android.graphics.Color
import android.net.Uri
import android.os.Environment
import android.view.View
import android.widget.SeekBar
import androidx.recyclerview.widget.RecyclerView
import com.zenvara.Host
import com.zenvara.R
import com.zenvara.activity.CreateGIFActivity
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog
import org.robolectric.shadows.ShadowToast
import java.io.File
import java.io.InputStream
import java.net.URL
import javax.imageio.ImageIO
import javax.imageio.metadata.IIOMetadataNode

@RunWith(RobolectricTestRunner::class)
class GifTest {
    /**
     * Writes a 120x90 PNG filled with one colour to the cache; the nanoTime in the name keeps each
     * call's file distinct.
     */
    private fun photo(color: Int): Uri {
        val f = File(Home.app.cacheDir, "gif_${System.nanoTime()}.png")
        f.outputStream().use { Bitmap.createBitmap(120, 90, Bitmap.Config.ARGB_8888).apply { eraseColor(color) }.compress(Bitmap.CompressFormat.PNG, 100, it) }
        return Uri.fromFile(f)
    }

    /** Home "Create GIF" -> the gallery (its picks supplied here) -> CreateGIFActivity, started. */
    private fun openGifMaker(count: Int): CreateGIFActivity {
        // Grants the media-read permission before the Create GIF tap, so that the flow goes on to
        // the gallery request.
        shadowOf(Home.app).grantPermissions(Manifest.permission.READ_MEDIA_IMAGES)
        val (home, f) = Home.start()
        f.binding.imgCreateGif.performClick()
        // The gallery request started by the tap; its intent is answered below as if the user had
        // picked photos.
        val pick = shadowOf(home).nextStartedActivityForResult
        val colors = listOf(Color.RED, Color.GREEN, Color.BLUE, Color.YELLOW)
        // Builds count photos in the list's colour order, red first; count can be at most the four
        // colours listed.
        val clip = ClipData.newRawUri("", photo(colors[0])).apply { for (i in 1 until count) addItem(ClipData.Item(photo(colors[i]))) }
        shadowOf(home).receiveResult(pick.intent, Activity.RESULT_OK, Intent().apply { clipData = clip })
        // Skips any other started activities to reach the CreateGIFActivity launch.
        val next = Home.started(CreateGIFActivity::class.java)
        assertEquals(count, next.getStringArrayListExtra("IMAGE_LIST")!!.size)
        val a = Robolectric.buildActivity(CreateGIFActivity::class.java, next).setup().get()
        // The activity is used only once progressGIF has gone, after the picks have been passed
        // in.
        assertTrue(Host.runUntil { a.binding.progressGIF.visibility == View.GONE })
        return a
    }

    /**
     * The set of GIF_ files in the app's folder under the public Pictures directory. orEmpty turns
     * a missing folder into an empty set, so a before-and-after difference finds exactly the new
     * file.
     */
    private fun gifs() = File(Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_PICTURES), Home.app.getString(R.string.app_name))
        .listFiles { f -> f.name.startsWith("GIF_") }.orEmpty().toSet()

    /** Frame count and first frame delay (1/100 s) of a GIF. */
    private fun frames(input: InputStream): Pair<Int, Int> {
        // Uses the first GIF reader that ImageIO offers and reads the first image's metadata in
        // the native GIF format, where the GraphicControlExtension holds the delay.
        val r = ImageIO.getImageReadersByFormatName("gif").next()
        r.input = ImageIO.createImageInputStream(input)
        val meta = r.getImageMetadata(0).getAsTree("javax_imageio_gif_image_1.0") as IIOMetadataNode
        val delay = (meta.getElementsByTagName("GraphicControlExtension").item(0) as IIOMetadataNode).getAttribute("delayTime").toInt()
        // getNumImages(true) scans the whole stream, so the frame count it returns is exact.
        return r.getNumImages(true) to delay
    }

    /** Three picks, speed set, one frame removed, saved through AnimatedGifEncoder and uploaded. */
    @Test
    fun gifFromPicksSavedAndUploaded() {
        val uid = Home.signIn()
        val before = gifs()
        val a = openGifMaker(3)
        // Setting the progress in code does not call onStopTrackingTouch, so the listener is
        // invoked directly; progress 2 then yields a frame duration of 300 ms.
        a.binding.seekBar.progress = 2
        shadowOf(a.binding.seekBar).onSeekBarChangeListener.onStopTrackingTouch(a.binding.seekBar)
        assertEquals(300L, a.mTimeDuration)

        a.binding.tvEditImages.performClick()
        val sheet = ShadowDialog.getLatestDialog()
        val rv = sheet.findViewById<RecyclerView>(R.id.rvImageList)
        assertTrue(Host.runUntil { rv.adapter?.itemCount == 3 })
        // Removing row 1 drops the list from three to two; a second removal at row 0 still leaves
        // two, so the sheet never goes below two frames.
        Home.row(rv, 1).findViewById<View>(R.id.layClose).performClick()
        assertEquals(2, rv.adapter!!.itemCount)
        Home.row(rv, 0).findViewById<View>(R.id.layClose).performClick()
        assertEquals(2, rv.adapter!!.itemCount)
        sheet.findViewById<View>(R.id.tvUpdate).performClick()
        // Waits until the activity's list holds the two kept frames and each of them has its
        // bitmap.
        assertTrue(Host.runUntil { a.mListBmOrigin.size == 2 && a.mListBmOrigin.all { it.bitmap != null } })

        a.binding.imgSaveGIF.performClick()
        assertTrue(Host.runUntil { ShadowToast.getTextOfLatestToast() == a.getString(R.string.gif_saved_successfully) })
        val file = (gifs() - before).single()
        // Expects two frames with a delay of 30: the 300 ms duration set above is 30 in the GIF's
        // hundredths of a second.
        assertEquals(2 to 30, file.inputStream().use { frames(it) })

        var designs = Home.api("user_designed_img/get_user_designed_img?user_id=$uid&current_page=1").getAsJsonArray("data")
        // The upload happens after the save, so the backend's design list is polled until it holds
        // exactly one entry.
        assertTrue(Host.runUntil { designs = Home.api("user_designed_img/get_user_designed_img?user_id=$uid&current_page=1").getAsJsonArray("data"); designs.size() == 1 })
        val d = designs[0].asJsonObject
        // The saved name begins with the user id followed by _gif_.
        assertTrue(d.get("saved_img_name").asString.startsWith("${uid}_gif_"))
        // The uploaded copy is downloaded and must match the local file's frame count and delay.
        assertEquals(2 to 30, URL("https://api.demostudio.example" + d.get("img_url").asString).openStream().use { frames(it) })
    }

    /** With a GIF price the save waits for payment, which answers unpaid; blocked users are refused. */
    @Test
    fun pricedGifWaitsForPaymentThatStaysUnpaid() {
        val uid = Home.signIn()
        // A non-zero gifPrice in preferences makes the save show a payment dialog, here one
        // showing 50, instead of saving at once.
        Home.prefs.edit().putInt("gifPrice", 50).commit()
        val before = gifs()
        val a = openGifMaker(2)
        a.binding.imgSaveGIF.performClick()
        val dialog = ShadowDialog.getLatestDialog()
        assertTrue(Host.text(dialog.window!!.decorView).contains("₹50"))
        dialog.findViewById<View>(R.id.layPositive).performClick()
        // The payment flow ends with the payment_failed toast and records one transaction with
        // status 0.
        assertTrue(Host.runUntil { ShadowToast.getTextOfLatestToast() == a.getString(R.string.payment_failed) })
        assertTrue(Host.runUntil { Home.api("payment_transaction/get_payment_transaction?iPaymentStatus=0&current_page=1").getAsJsonArray("data").size() == 1 })
        val pay = Home.api("payment_transaction/get_payment_transaction?iPaymentStatus=0&current_page=1").getAsJsonArray("data")[0].asJsonObject
        // The recorded transaction carries planType 4.
        assertEquals(4, pay.get("planType").asInt)
        // A wait with a condition that never holds gives any late save 1.5 s to appear before the
        // checks that nothing was saved.
        Host.runUntil(1500) { false }
        assertEquals(before, gifs())
        // The price stays in place after the failed payment, and no design reaches the backend.
        assertEquals(50, Home.prefs.getInt("gifPrice", 0))
        assertEquals(0, Home.api("user_designed_img/get_user_designed_img?user_id=$uid&current_page=1").getAsJsonArray("data").size())

        // With isBlocked set, the save tap is expected to stop at a toast: the count of shown
        // dialogs taken before the tap must not grow.
        Home.prefs.edit().putInt("isBlocked", 1).commit()
        val shown = ShadowDialog.getShownDialogs().size
        a.binding.imgSaveGIF.performClick()
        assertEquals(a.getString(R.string.msg_user_blocked), ShadowToast.getTextOfLatestToast())
        assertEquals(shown, ShadowDialog.getShownDialogs().size)
    }
}
