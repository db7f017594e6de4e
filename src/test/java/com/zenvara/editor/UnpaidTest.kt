/*
 * Checks that an unpaid payment answer keeps a premium template from being saved and keeps the
 * watermark plan off. The test signs in as user 2 on top of a guest reset, loads template 2 from
 * the backend, and sets isPaid to false before turning it into the app's model. With that model it
 * opens EditActivity, then drives the save and the watermark plan purchase, each of which must end
 * in the payment-failed toast. Finally it checks that no share path, result or plan flag was set.
 */
package com.zenvara.editor

import android.content.Intent
import android.view.View
import androidx.recyclerview.widget.RecyclerView
import com.google.gson.Gson
import com.google.gson.JsonParser
import com.zenvara.Host
import com.zenvara.R
import com.zenvara.activity.EditActivity
import com.zenvara.model.DataGetTemplateListBySubCategoryId
import com.zenvara.util.PrefManager
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotEquals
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
import android.app.Activity

@RunWith(RobolectricTestRunner::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
class UnpaidTest {
    /** An unpaid premium template is not saved; the watermark plan stays off when the payment answers unpaid. */
    @Test
    fun premiumTemplateAndWatermarkPlanStayUnpaid() {
        val app = RuntimeEnvironment.getApplication()
        Ed.guest()
        // The sign-in values are written after Ed.guest, because guest clears all preferences
        // first.
        PrefManager.prefManager(app).edit().putBoolean("is_login", true).putString("user_id", "2")
            .putString("auth_token", "seed-token-user-2").putString("mobile", "+919800000002").commit()
        val json = JsonParser.parseString(Ed.get("https://templates.example/api/template/get_template_by_id/2")).asJsonObject["data"].asJsonObject
        // isPaid is set to false in the JSON, so the unpaid path runs whatever value the backend
        // holds.
        json.addProperty("isPaid", false)
        val tpl = Gson().fromJson(json, DataGetTemplateListBySubCategoryId::class.java)
        val edit = Robolectric.buildActivity(EditActivity::class.java, Intent(app, EditActivity::class.java)
            .putExtra("ACTIVITY_POSITION", 1).putExtra("template_type", tpl.template_type).putExtra("OBJ_TEMPLATE", tpl)).setup().get()
        assertTrue(Host.runUntil { EditActivity.originImageFrame != null })
        assertEquals(View.VISIBLE, edit.binding.tvPaidTemplate.visibility)
        edit.binding.imgSave.performClick()
        // The positive button of the save prompt starts the payment.
        commonButton(true).performClick()
        assertTrue(Host.runUntil { ShadowToast.getTextOfLatestToast() == app.getString(R.string.payment_failed) })
        // A 1.5-second pause after the toast gives any late save time to run before sharePath is
        // checked.
        Host.runUntil(1500) { false }
        assertEquals("", edit.sharePath)
        assertNotEquals(Activity.RESULT_OK, shadowOf(edit).resultCode)

        edit.binding.viewWaterMark.performClick()
        // Waits for a showing dialog that contains a RecyclerView with an adapter, which holds the
        // plans.
        assertTrue(Host.runUntil { ShadowDialog.getLatestDialog()?.isShowing == true && Ed.find(Ed.dialogView(ShadowDialog.getLatestDialog()), RecyclerView::class.java).any { it.adapter != null } })
        val plans = Ed.find(Ed.dialogView(ShadowDialog.getLatestDialog()), RecyclerView::class.java).first { it.adapter != null }
        // Resets the toasts, so the earlier payment_failed toast cannot satisfy the next wait.
        ShadowToast.reset()
        Host.runUntil { plans.findViewHolderForAdapterPosition(0) != null }
        plans.findViewHolderForAdapterPosition(0)!!.itemView.findViewById<View>(R.id.btnPay).performClick()
        assertTrue(Host.runUntil { ShadowToast.getTextOfLatestToast() == app.getString(R.string.payment_failed) })
        Host.runUntil(1500) { false }
        // The default of 0 also matches a flag that was never written, so any stored value other
        // than 0 fails the check.
        assertEquals(0, PrefManager.prefManager(app).getInt("is_water_mark_plan_active", 0))
        assertEquals(View.VISIBLE, edit.binding.imgWaterMarkTop.visibility)
        assertEquals("", edit.sharePath)
    }
}
