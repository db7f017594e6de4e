/*
 * Tests the notification list and the notification settings screens against the backend. The list
 * test signs in as a seeded user and waits for a first page of 10. It drags past the end to load
 * the next page, up to 12. It then clicks one entry of each type and checks which activity starts
 * and which id it carries. The settings test turns one switch off, saves, reads the values back
 * from the backend, and checks that a new screen shows them.
 */
package com.zenvara.wallet

import android.view.MotionEvent
import android.view.View
import com.zenvara.Host
import com.zenvara.R
import com.zenvara.activity.CategoryListActivity
import com.zenvara.activity.TemplateListActivity
import com.zenvara.babycontest.ChallengeListActivity
import com.zenvara.babycontest.ChallengePostListActivity
import com.zenvara.babycontest.PostDetailActivity
import com.zenvara.databinding.ActivityManageNotificationBinding
import com.zenvara.databinding.ActivityNotificationsBinding
import com.zenvara.notificationdata.ManageNotificationActivity
import com.zenvara.notificationdata.NotificationsActivity
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowToast

@RunWith(RobolectricTestRunner::class)
class NotificationsTest {
    @Test
    fun pagesAndEachTypeOpensItsTarget() {
        // Fixed token and id 93; the expected counts 10 and 12 depend on this user's seeded
        // notifications.
        W.signInAs("seed-token-user-93", 93)
        val a = Robolectric.buildActivity(NotificationsActivity::class.java).setup().get()
        val b = W.binding<ActivityNotificationsBinding>(a)
        val rv = b.rvNotifications
        assertTrue(Host.runUntil { a.notificationList.size == 10 })
        // A 600 px height lays out only some rows, so later positions need scrolling before they
        // have holders.
        W.layout(rv, 600)
        // a drag to the end loads page 2
        rv.scrollToPosition(9)
        // A DOWN at y 500 followed by a MOVE to y 100 forms a 400 px upward drag before scrollBy
        // pushes far past the last row.
        rv.dispatchTouchEvent(MotionEvent.obtain(0, 0, MotionEvent.ACTION_DOWN, 500f, 500f, 0))
        rv.dispatchTouchEvent(MotionEvent.obtain(0, 50, MotionEvent.ACTION_MOVE, 500f, 100f, 0))
        rv.scrollBy(0, 10000)
        assertTrue(Host.runUntil { a.notificationList.size == 12 })
        // Once page 2 arrives, the pagination spinner must be hidden again.
        assertEquals(View.GONE, b.layProgressPagination.root.visibility)
        // Each notification type maps to the screen it must open; types 6 and 7 both lead to post
        // detail.
        val targets = mapOf(6 to PostDetailActivity::class.java, 7 to PostDetailActivity::class.java, 8 to ChallengeListActivity::class.java,
            5 to ChallengePostListActivity::class.java, 2 to TemplateListActivity::class.java, 1 to CategoryListActivity::class.java)
        for ((type, screen) in targets) {
            val pos = a.notificationList.indexOfFirst { it.notificationType == type }
            // Scroll and lay out again so the row at pos has a holder to click.
            rv.scrollToPosition(pos); W.layout(rv, 600)
            rv.findViewHolderForAdapterPosition(pos)!!.itemView.performClick()
            // nextStartedActivity consumes the intent recorded by this click, so each loop pass
            // checks only its own launch.
            val next = shadowOf(a).nextStartedActivity
            assertEquals("type $type", screen.name, next.component!!.className)
            // Types 5 to 7 carry id 1. Type 5 uses CHALLENGE_ID and types 6 and 7 use POST_ID; the
            // default 0 would mean the extra is missing.
            if (type in 5..7) assertEquals(1, next.getIntExtra(if (type == 5) "CHALLENGE_ID" else "POST_ID", 0))
        }
        assertTrue(Host.text(rv).contains("Your post is live"))
    }

    @Test
    fun settingsSavedOnDone() {
        val (tok, _) = W.signIn()
        val a = Robolectric.buildActivity(ManageNotificationActivity::class.java).setup().get()
        val b = W.binding<ActivityManageNotificationBinding>(a)
        // 0 on the backend means "on"
        assertTrue(Host.runUntil { b.switchGeneral.isChecked && b.switchTemplate.isChecked })
        b.switchTemplate.isChecked = false
        b.imgDone.performClick()
        assertTrue(Host.runUntil { ShadowToast.getTextOfLatestToast() == "Notification settings updated" })
        val s = W.api("GET", "notification/get_notification_setting", tok).getAsJsonObject("data")
        // The untouched general switch stays 0 (on), while the template switch that was turned off
        // is stored as 1.
        assertEquals(0, s.get("generalNotification").asInt)
        assertEquals(1, s.get("templateNotification").asInt)
        // A second activity instance loads the settings again, so its switches reflect what was
        // saved.
        val again = W.binding<ActivityManageNotificationBinding>(Robolectric.buildActivity(ManageNotificationActivity::class.java).setup().get())
        assertTrue(Host.runUntil { again.switchGeneral.isChecked && !again.switchTemplate.isChecked })
    }
}
