/*
 * Drives the baby list screen against the contest backend: one test adds a baby with a camera
 * photo, the other edits a baby made through the API using a gallery photo. Each test signs in a
 * fresh user, fills the sheet reached through dialogBinding, and submits it. It then checks the
 * backend record from Contest.babies and the list row.
 */
package com.zenvara.contest

import android.Manifest
import android.app.DatePickerDialog
import android.content.DialogInterface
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
import org.robolectric.shadows.ShadowToast

@RunWith(RobolectricTestRunner::class)
class BabyTest {
    private val app = RuntimeEnvironment.getApplication()

    @Test
    fun registerABabyWithACameraPhoto() {
        Contest.signIn()
        shadowOf(app).grantPermissions(Manifest.permission.CAMERA)
        val a = Robolectric.buildActivity(BabyListActivity::class.java).setup().get()
        // The condition is never true, so this only runs out its 1500 limit, giving the screen's
        // start-up work time before the add button is tapped.
        Host.runUntil(1500) { false }
        // The suffix is nanoTime modulo 100000, at most five digits, so each run looks for a name
        // of its own on the shared backend.
        val name = "Rg" + System.nanoTime() % 100000
        a.findViewById<View>(R.id.tvAddBaby).performClick()
        val sheet = a.dialogBinding
        sheet.imgAddBabyImage.performClick()
        Contest.photo(a, camera = true)
        sheet.etBabyName.setText(name)
        sheet.tvBirthDate.performClick()
        (ShadowDialog.getLatestDialog() as DatePickerDialog).apply { updateDate(2025, 4, 9); getButton(DialogInterface.BUTTON_POSITIVE).performClick() }
        // DatePicker months count from zero, so updateDate(2025, 4, 9) is 9 May, which the sheet
        // shows day first as 09-05-2025.
        assertTrue(Host.runUntil { sheet.tvBirthDate.text.toString() == "09-05-2025" })
        sheet.rdoFemale.isChecked = true
        sheet.etCaptions.setText("First steps")
        sheet.tvAddBaby.performClick()
        // Saving goes over the network, hence the 20000 limit; the baby is found by its unique
        // name, not by position.
        assertTrue(Host.runUntil(20000) { Contest.babies().any { it.get("vBabyName").asString == name } })
        val b = Contest.babies().first { it.get("vBabyName").asString == name }
        assertEquals("09-05-2025", b.get("tBDate").asString)
        // Checking rdoFemale is stored as iGender 1.
        assertEquals(1, b.get("iGender").asInt)
        assertEquals("First steps", b.get("tCaptions").asString)
        assertTrue(b.get("tBabyProfilePicUrl").asString.isNotEmpty())
        val rv = a.findViewById<RecyclerView>(R.id.rvBabyList)
        // The user is new, so this baby is the only row.
        assertTrue(Host.runUntil { rv.adapter?.itemCount == 1 && Host.text(Contest.row(rv, 0)).contains(name) })
    }

    @Test
    fun editABabyWithAGalleryPhoto() {
        Contest.signIn()
        shadowOf(app).grantPermissions(Manifest.permission.CAMERA)
        // The baby exists on the backend before the activity is built, so the list loads it on
        // start-up.
        Contest.api("POST", "baby/register_baby", """{"vBabyName":"Ed","tBDate":"01-02-2025","iGender":0,"tCaptions":"old"}""")
        val a = Robolectric.buildActivity(BabyListActivity::class.java).setup().get()
        val rv = a.findViewById<RecyclerView>(R.id.rvBabyList)
        assertTrue(Host.runUntil { rv.adapter?.itemCount == 1 })
        Contest.row(rv, 0).findViewById<View>(R.id.tvEditBaby).performClick()
        val sheet = a.dialogBinding
        assertEquals("Ed", sheet.etBabyName.text.toString())
        sheet.imgAddBabyImage.performClick()
        Contest.photo(a, camera = false)
        sheet.etCaptions.setText("new caption")
        sheet.etAddress.setText("12 Lake Road")
        sheet.tvAddBaby.performClick()
        // Index 0 is the user's single baby; the wait ends once the new caption reaches the
        // backend.
        assertTrue(Host.runUntil(20000) { Contest.babies()[0].get("tCaptions").asString == "new caption" })
        assertTrue(Host.runUntil { ShadowToast.getTextOfLatestToast() == "Baby updated successfully" })
        val b = Contest.babies()[0]
        assertEquals("12 Lake Road", b.get("tAddress").asString)
        assertTrue(b.get("tBabyProfilePicUrl").asString.isNotEmpty())
        // Saving an edit leaves the list screen open, with the row still showing the name.
        assertTrue(Host.runUntil { Host.text(Contest.row(rv, 0)).contains("Ed") && !a.isFinishing })
    }
}
