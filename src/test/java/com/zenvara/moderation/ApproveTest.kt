/*
 * Exercises the moderation screen end to end. A fresh user creates a status, a feed item and a
 * contest post through W.api; the app then signs in as a staff id, and ApproveStatusActivity's
 * pending list approves each item, with backend reads confirming the result. header finds a row by
 * scrolling each position into view and laying the list out, because RecyclerView binds only the
 * rows on screen. approve waits for that row, lets the caller tick items, taps approve, then waits
 * for the toast and for the row to leave the list. The second test shows that one stored user id
 * reduces the screen to the posts tab alone.
 */
package com.zenvara.moderation

import android.view.View
import android.widget.CheckBox
import android.widget.TextView
import androidx.appcompat.app.AlertDialog
import androidx.recyclerview.widget.RecyclerView
import com.zenvara.Host
import com.zenvara.R
import com.zenvara.databinding.ActivityApproveStatusBinding
import com.zenvara.storyview.activity.ApproveStatusActivity
import com.zenvara.wallet.W
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.shadows.ShadowDialog
import org.robolectric.shadows.ShadowToast

@RunWith(RobolectricTestRunner::class)
class ApproveTest {
    /** The header row of the pending list whose title starts with [title], laid out. */
    private fun header(rv: RecyclerView, title: String): View? {
        // A missing adapter returns null, the same as not found.
        val n = rv.adapter?.itemCount ?: return null
        for (pos in 0 until n) {
            // Scrolling to the position and then laying out makes the holder at pos exist.
            // Positions that are still unbound are skipped.
            rv.scrollToPosition(pos); W.layout(rv)
            val v = rv.findViewHolderForAdapterPosition(pos)?.itemView ?: continue
            // A prefix match, so the header text can carry more after the title.
            if (v.findViewById<TextView>(R.id.tvUserIdName).text.startsWith(title)) return v
        }
        return null
    }

    private fun approve(a: ApproveStatusActivity, title: String, toast: String, check: (View) -> Unit) {
        val rv = W.binding<ActivityApproveStatusBinding>(a).rvPendingStatus
        var row: View? = null
        // row is set inside the lambda because runUntil returns only whether the condition held.
        assertTrue(title, Host.runUntil { row = header(rv, title); row != null })
        // Lays out again after the row is found, so its nested list is measured before check
        // touches its children.
        W.layout(rv)
        check(row!!)
        W.binding<ActivityApproveStatusBinding>(a).imgApprove.performClick()
        assertTrue(Host.runUntil { ShadowToast.getTextOfLatestToast() == toast })
        // Done when the list is hidden, because nothing is left pending, or when this header is
        // gone.
        assertTrue(Host.runUntil { !rv.isShown || header(rv, title) == null })
    }

    /**
     * The header row must hold exactly one nested RecyclerView, or single throws. Its first child
     * is the row's first item.
     */
    private fun firstItem(row: View) = W.find<RecyclerView>(row).single().getChildAt(0)

    @Test
    fun staffApprovesStatusesContestPostsAndFeeds() {
        val (tok, uid) = W.signIn(name = "Moda")
        W.api("POST", "user_status/insert_user_status", tok, mapOf("iStatusType" to 0), file = "statusList")
        W.api("POST", "feed/insert_feed", tok, mapOf("iType" to 0, "tCaptions" to "mod"), file = "feedList")
        val baby = W.api("POST", "baby/register_baby", tok, mapOf("vBabyName" to "Kit", "tBDate" to "01-01-2025", "iGender" to 0)).getAsJsonObject("data").get("id").asInt
        W.api("POST", "challenges/participate_in_challenge", tok, mapOf("iBabyId" to baby, "iChallengeId" to 4, "tCaptions" to "mod"), file = "tChallengePhotoUrl")

        // Switches to the staff account only after the content has been created under the new
        // user.
        W.signInAs("seed-token-user-93", 93)
        val a = Robolectric.buildActivity(ApproveStatusActivity::class.java).setup().get()
        val b = W.binding<ActivityApproveStatusBinding>(a)
        assertEquals(View.VISIBLE, b.radioGroup.visibility)
        // nothing selected: refused
        b.imgApprove.performClick()
        // With nothing ticked, approval is refused with a toast.
        assertEquals(a.getString(R.string.select_at_least_one_status), ShadowToast.getTextOfLatestToast())
        // a status checked, then the tab left and shown again: it is no longer selected
        val rv = b.rvPendingStatus
        assertTrue(Host.runUntil { header(rv, "$uid : (Moda W)") != null })
        W.layout(rv)
        // Ticks a status here and then switches tabs away and back. The reload drops the tick, so
        // the approve tap below is refused again.
        firstItem(header(rv, "$uid : (Moda W)")!!).findViewById<CheckBox>(R.id.cBoxStatus).isChecked = true
        b.rbPost.performClick()
        assertTrue(Host.runUntil { header(rv, "($baby : Kit)$uid") != null })
        b.rbStory.performClick()
        assertTrue(Host.runUntil { header(rv, "$uid : (Moda W)") != null })
        // The refusal toast has the same text as before. Resetting first means the assert can only
        // pass on a new toast.
        ShadowToast.reset()
        b.imgApprove.performClick()
        assertEquals(a.getString(R.string.select_at_least_one_status), ShadowToast.getTextOfLatestToast())
        approve(a, "$uid : (Moda W)", "Status approved") { row ->
            firstItem(row).performClick()
            assertTrue((ShadowDialog.getLatestDialog() as AlertDialog).isShowing)
            ShadowDialog.getLatestDialog().dismiss()
            firstItem(row).findViewById<CheckBox>(R.id.cBoxStatus).isChecked = true
        }
        // others now see the status
        assertTrue(W.api("GET", "user_status/get_user_status_list_new", "seed-token-user-2").getAsJsonArray("data").any { it.asJsonObject.getAsJsonObject("user").get("id").asInt == uid })

        b.rbPost.performClick()
        approve(a, "($baby : Kit)$uid", "Post approved") { row -> firstItem(row).findViewById<CheckBox>(R.id.cBoxStatus).isChecked = true }
        val posts = W.api("GET", "challenges/get_post_list_by_challenge_id_new", tok, mapOf("challengeId" to 4, "baby_name" to "Kit")).toString()
        assertTrue(posts.contains("\"iBabyId\":$baby"))

        b.rbFeed.performClick()
        // Feed headers carry the checkbox on the row itself, with no nested item list.
        approve(a, "$uid : (Moda W)", "Feed approved") { row -> row.findViewById<CheckBox>(R.id.cBoxStatus).isChecked = true }
        val feeds = W.api("GET", "feed/get_feed_by_user_id", tok, mapOf("user_id" to uid)).getAsJsonArray("data")
        // Exactly one feed entry for the new user after approval.
        assertEquals(1, feeds.size())
    }

    @Test
    fun contestStaffSeesOnlyPosts() {
        W.signInAs("seed-token-user-93", 93)
        // Overriding user_id after sign-in, while keeping the staff token, hides the tab group and
        // preselects posts.
        W.prefs.edit().putString("user_id", "2928").commit()
        val b = W.binding<ActivityApproveStatusBinding>(Robolectric.buildActivity(ApproveStatusActivity::class.java).setup().get())
        assertEquals(View.GONE, b.radioGroup.visibility)
        assertTrue(b.rbPost.isChecked)
        assertFalse(b.rbStory.isChecked)
    }
}
