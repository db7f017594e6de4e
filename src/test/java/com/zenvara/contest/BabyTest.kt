package com.zenvara.contest

import android.Manifest
import android.app.Activity
import android.app.DatePickerDialog
import android.content.DialogInterface
import android.content.Intent
import android.graphics.Bitmap
import android.net.Uri
import android.provider.MediaStore
import android.view.View
import androidx.recyclerview.widget.RecyclerView
import com.zenvara.Host
import com.zenvara.R
import com.zenvara.babycontest.BabyListActivity
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog
import java.io.File

@RunWith(RobolectricTestRunner::class)
class BabyTest {
    private val app = RuntimeEnvironment.getApplication()

    private fun png(out: java.io.OutputStream) = out.use { Bitmap.createBitmap(40, 40, Bitmap.Config.ARGB_8888).apply { eraseColor(0xFF3366CC.toInt()) }.compress(Bitmap.CompressFormat.PNG, 100, it) }

    /** Taps [pick] in the picture sheet and answers the camera or gallery it opens with a photo. */
    private fun supplyPhoto(a: Activity, camera: Boolean) {
        ShadowDialog.getLatestDialog().findViewById<View>(if (camera) R.id.layCamera else R.id.layGallery).performClick()
        val req = shadowOf(a).nextStartedActivityForResult
        if (camera) {
            val uri = req.intent.getParcelableExtra<Uri>(MediaStore.EXTRA_OUTPUT)!!
            png(app.contentResolver.openOutputStream(uri)!!)
            shadowOf(a).receiveResult(req.intent, Activity.RESULT_OK, null)
        } else {
            val f = File(app.cacheDir, "pick.png").also { png(it.outputStream()) }
            shadowOf(a).receiveResult(req.intent, Activity.RESULT_OK, Intent().setData(Uri.fromFile(f)))
        }
        Host.runUntil(2500) { false }
    }

    @Test
    fun registerABabyWithACameraPhoto() {
        Contest.signIn()
        shadowOf(app).grantPermissions(Manifest.permission.CAMERA)
        val a = Robolectric.buildActivity(BabyListActivity::class.java).setup().get()
        Host.runUntil(1500) { false }
        val name = "Rg" + System.nanoTime() % 100000
        a.findViewById<View>(R.id.tvAddBaby).performClick()
        val sheet = a.dialogBinding
        sheet.imgAddBabyImage.performClick()
        supplyPhoto(a, camera = true)
        sheet.etBabyName.setText(name)
        sheet.tvBirthDate.performClick()
        (ShadowDialog.getLatestDialog() as DatePickerDialog).apply { updateDate(2025, 4, 9); getButton(DialogInterface.BUTTON_POSITIVE).performClick() }
        assertTrue(Host.runUntil { sheet.tvBirthDate.text.toString() == "09-05-2025" })
        sheet.rdoFemale.isChecked = true
        sheet.etCaptions.setText("First steps")
        sheet.tvAddBaby.performClick()
        assertTrue(Host.runUntil(20000) { Contest.babies().any { it.get("vBabyName").asString == name } })
        val b = Contest.babies().first { it.get("vBabyName").asString == name }
        assertEquals("09-05-2025", b.get("tBDate").asString)
        assertEquals(1, b.get("iGender").asInt)
        assertEquals("First steps", b.get("tCaptions").asString)
        assertTrue(b.get("tBabyProfilePicUrl").asString.isNotEmpty())
        val rv = a.findViewById<RecyclerView>(R.id.rvBabyList)
        assertTrue(Host.runUntil { rv.adapter?.itemCount == 1 && Contest.text(Contest.row(rv, 0)).contains(name) })
    }
}
