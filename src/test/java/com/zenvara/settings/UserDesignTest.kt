/*
 * Seeds two designs on the same device id, one owned by the signed-in user and one guest design
 * with user_id 0, then drives UserDesignActivity's grid. Only the guest row shows the sync card.
 * Tapping a row opens a pager dialog at that position. Sync moves the guest design to the user,
 * and delete removes a design both on screen and in the backend. The nanoTime stamp keeps file
 * names unique across runs, and backend() re-reads the user's designs each time it is called.
 */
package com.zenvara.settings

import android.view.View
import androidx.appcompat.app.AlertDialog
import androidx.viewpager2.widget.ViewPager2
import com.zenvara.Host
import com.zenvara.R
import com.zenvara.activity.UserDesignActivity
import com.zenvara.databinding.ActivityUserDesignBinding
import com.zenvara.wallet.W
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.shadows.ShadowDialog

@RunWith(RobolectricTestRunner::class)
class UserDesignTest {
    @Test
    fun gridPagerSyncGuestDesignAndDelete() {
        val (tok, id) = W.signIn()
        // The app's stored device id, so the guest design is tied to this device.
        val dev = W.prefs.getString("secure_device_id", "")!!
        val stamp = System.nanoTime()
        W.api("POST", "user_designed_img/insert_update_user_designed_img", tok, mapOf("saved_img_name" to "own$stamp.png", "user_id" to id, "device_id" to dev, "template_id" to 1))
        // No token and user_id 0 make this a guest design.
        W.api("POST", "user_designed_img/insert_update_user_designed_img", "", mapOf("saved_img_name" to "guest$stamp.png", "user_id" to 0, "device_id" to dev, "template_id" to 1))
        fun backend() = W.api("GET", "user_designed_img/get_user_designed_img", tok, mapOf("user_id" to id)).getAsJsonArray("data").map { it.asJsonObject }

        val a = Robolectric.buildActivity(UserDesignActivity::class.java).setup().get()
        val rv = W.binding<ActivityUserDesignBinding>(a).rvUserDesigns
        assertTrue(Host.runUntil { a.userDesignList.size == 2 })
        W.layout(rv)
        // The list order is not assumed. With exactly two designs, 1 - guest is the index of the
        // owned one.
        val guest = a.userDesignList.indexOfFirst { it.user_id == 0 }
        val row = rv.findViewHolderForAdapterPosition(guest)!!.itemView
        assertEquals(View.VISIBLE, row.findViewById<View>(R.id.cardSync).visibility)
        assertEquals(View.GONE, rv.findViewHolderForAdapterPosition(1 - guest)!!.itemView.findViewById<View>(R.id.cardSync).visibility)

        row.performClick()
        // The dialog holds exactly one ViewPager2, which pages over both designs.
        val pager = W.find<ViewPager2>((ShadowDialog.getLatestDialog() as AlertDialog).window!!.decorView).single()
        assertEquals(guest, pager.currentItem)
        assertEquals(2, pager.adapter!!.itemCount)
        ShadowDialog.getLatestDialog().dismiss()

        row.findViewById<View>(R.id.cardSync).performClick()
        (ShadowDialog.getLatestDialog() as AlertDialog).findViewById<View>(R.id.layPositive)!!.performClick()
        // After sync, both designs are listed under the user's id.
        assertTrue(Host.runUntil { backend().size == 2 && backend().all { it.get("user_id").asInt == id } })
        W.layout(rv)
        assertTrue(Host.runUntil { rv.findViewHolderForAdapterPosition(guest)!!.itemView.findViewById<View>(R.id.cardSync).visibility == View.GONE })

        // Deletes the first row and confirms. The one design left must have the same id on screen
        // and in the backend.
        rv.findViewHolderForAdapterPosition(0)!!.itemView.findViewById<View>(R.id.cardDelete).performClick()
        (ShadowDialog.getLatestDialog() as AlertDialog).findViewById<View>(R.id.layPositive)!!.performClick()
        assertTrue(Host.runUntil { a.userDesignList.size == 1 })
        assertEquals(listOf(a.userDesignList[0].id), backend().map { it.get("id").asInt })
    }
}
