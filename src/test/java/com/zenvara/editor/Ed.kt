/*
 * Provides the shared set-up the editor tests build on: a cleared guest preference state,
 * solid-colour PNG files to feed pickers, raw reads from the backend, and view helpers. The view
 * helpers wait for RecyclerView rows to bind, search view trees by type and compare colours
 * loosely.
 */
package com.zenvara.editor

import android.app.Dialog
import android.graphics.Bitmap
import android.graphics.BitmapFactory
import android.graphics.Color
import android.net.Uri
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.zenvara.Host
import com.zenvara.util.PrefManager
import org.robolectric.RuntimeEnvironment
import java.io.File
import java.net.HttpURLConnection
import java.net.URL

/** Shared set-up for the editor tests: a fresh guest device, photos, backend reads, row clicks. */
object Ed {
    fun guest(): String {
        // A device id based on nanoTime gives each test its own device, so designs saved in one
        // test are not seen by another. The id is returned for queries by device.
        val dev = "ed-" + System.nanoTime()
        // clear() wipes any sign-in left by an earlier test, and commit writes synchronously, so
        // the activity built next reads these values.
        PrefManager.prefManager(RuntimeEnvironment.getApplication()).edit().clear().putString("secure_device_id", dev)
            .putString("auth_token", "seed-token-guest").putString("rewardedVideoKey", "ad").commit()
        return dev
    }

    fun photo(color: Int, w: Int = 200, h: Int = 160): Uri {
        val f = File(RuntimeEnvironment.getApplication().cacheDir, "ph_${System.nanoTime()}.png")
        // Each call writes a new file named by nanoTime, so several photos in one test do not
        // overwrite each other. Width and height default to 200 x 160.
        f.outputStream().use { Bitmap.createBitmap(w, h, Bitmap.Config.ARGB_8888).apply { eraseColor(color) }.compress(Bitmap.CompressFormat.PNG, 100, it) }
        return Uri.fromFile(f)
    }

    /**
     * Sends the guest bearer token and returns the body as text. HttpURLConnection throws from
     * inputStream on an error status, which fails the calling test.
     */
    fun get(url: String): String = (URL(url).openConnection() as HttpURLConnection).run {
        setRequestProperty("Authorization", "Bearer seed-token-guest")
        inputStream.bufferedReader().readText()
    }

    fun image(url: String): Bitmap = URL(url).openStream().use { BitmapFactory.decodeStream(it) }

    fun clickRow(rv: RecyclerView, pos: Int) {
        // The result of the wait is not checked; if the row never binds, the !! below fails
        // instead.
        Host.runUntil { rv.findViewHolderForAdapterPosition(pos) != null }
        rv.findViewHolderForAdapterPosition(pos)!!.itemView.performClick()
    }

    fun <T : View> find(root: View, cls: Class<T>): List<T> =
        if (cls.isInstance(root)) listOf(cls.cast(root)!!) else (root as? ViewGroup)?.let { g -> (0 until g.childCount).flatMap { find(g.getChildAt(it), cls) } } ?: emptyList()

    fun dialogView(d: Dialog): View = d.window!!.decorView

    /**
     * Each of red, green and blue must differ by less than 12, and alpha is ignored; e.g.
     * (20,160,60) and (25,150,60) differ by 5, 10 and 0, so they match.
     */
    fun near(a: Int, b: Int) = listOf(Color::red, Color::green, Color::blue).all { Math.abs(it(a) - it(b)) < 12 }
}

/** The button of the latest common dialog (positive or negative). */
fun commonButton(positive: Boolean): View =
    Ed.dialogView(org.robolectric.shadows.ShadowDialog.getLatestDialog()).findViewById(if (positive) com.zenvara.R.id.layPositive else com.zenvara.R.id.layNegative)
