package com.zenvara.stories

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import android.os.SystemClock
import android.view.MotionEvent
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.fragment.app.DialogFragment
import androidx.fragment.app.FragmentActivity
import androidx.viewpager2.widget.ViewPager2
import com.zenvara.Host
import com.zenvara.R
import com.zenvara.home.fragment.HomeFragment
import com.zenvara.storyview.model.DataStatusModel
import com.zenvara.storyview.ui.activity.LUserStoryDisplayActivity
import com.zenvara.storyview.ui.activity.OUserStoryDisplayActivity
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowChoreographer
import org.robolectric.shadows.ShadowDialog

/** Watch own statuses (viewers, delete one, restored), watch other users' statuses (progress, swipe, seen, like). */
@RunWith(RobolectricTestRunner::class)
class WatchStatusTest {
    private val app = RuntimeEnvironment.getApplication()

    private fun texts(v: View): List<String> =
        if (v is ViewGroup) (0 until v.childCount).flatMap { texts(v.getChildAt(it)) } else listOfNotNull((v as? TextView)?.text?.toString())

    private fun statusIds(token: String, name: String): List<Int> {
        val img = Api.media(app.cacheDir, "$name.png", "-i", "color=c=green:s=32x32", "-frames:v", "1")
        Api.upload("user_status/insert_user_status", token, "statusList", listOf(img, img))
        return Api.call("GET", "user_status/get_user_status_list_new", token).getAsJsonArray("data")[0].asJsonObject
            .getAsJsonArray("statusList").map { it.asJsonObject.get("id").asInt }
    }

    private fun row(frag: HomeFragment, i: Int) = frag.binding.rvStatus.findViewHolderForAdapterPosition(i) as HomeFragment.StatusAdapter.StatusHolder?

    @Test
    fun watchOwnSeeViewersDeleteOne() {
        val (_, vToken) = Api.signInNew(app, "Viewer")
        val (_, token) = Api.signInNew(app, "Own")
        val ids = statusIds(token, "own")
        Api.call("POST", "user_status/insert_viewed_status_user_ids_new", vToken, """{"status_id_list":$ids}""")
        val (home, frag) = Api.home()
        row(frag, 0)!!.binding.imgStatus.performClick()
        val open = shadowOf(home).nextStartedActivity
        val own = Host.launch(open) as FragmentActivity
        Host.runUntil(1000) { false }
        own.findViewById<View>(R.id.layViewCounts).performClick()
        var sheet: DialogFragment? = null
        assertTrue(Host.runUntil { sheet = own.supportFragmentManager.findFragmentByTag("ViewedUserStatusBottomSheet") as DialogFragment?; sheet?.view != null })
        assertTrue(Host.runUntil { "Viewer T" in texts(sheet!!.requireView()) })
        sheet!!.dismiss()
        own.findViewById<View>(R.id.imgDelete).performClick()
        ShadowDialog.getLatestDialog().findViewById<View>(R.id.layPositive).performClick()
        assertTrue(Host.runUntil { own.isFinishing })
        val left = Api.call("GET", "user_status/get_user_status_list_new", token).getAsJsonArray("data")[0].asJsonObject.getAsJsonArray("statusList")
        assertEquals(1, left.size())
        // Home takes the shortened list: the own story now opens with one status.
        shadowOf(home).receiveResult(open, shadowOf(own).resultCode, shadowOf(own).resultIntent)
        Host.runUntil(500) { false }
        row(frag, 0)!!.binding.imgStatus.performClick()
        val reopen = shadowOf(home).nextStartedActivity
        assertEquals(1, (reopen.getSerializableExtra("STATUS_LIST") as ArrayList<*>).size)
        // Restored after the system ended it, a tap back on its first status still closes the story.
        val state = Bundle().also { Robolectric.buildActivity(LUserStoryDisplayActivity::class.java, reopen).setup().pause().stop().saveInstanceState(it).destroy() }
        val restored = Robolectric.buildActivity(LUserStoryDisplayActivity::class.java, reopen).setup(state).get()
        Host.runUntil(1000) { false }
        val control = restored.findViewById<View>(R.id.controlView)
        for (a in listOf(MotionEvent.ACTION_DOWN, MotionEvent.ACTION_UP)) control.dispatchTouchEvent(MotionEvent.obtain(0, SystemClock.uptimeMillis(), a, 1f, 1f, 0))
        assertTrue(Host.runUntil { restored.isFinishing })
    }

    @Test
    fun watchOthersSwipeMarkSeenAndLike() {
        val n = System.nanoTime() % 100000
        val names = listOf("Uma$n", "Raj$n")
        val users = names.map { Api.signInNew(app, it).second }
        val ids = users.map { statusIds(it, it.takeLast(4)) }
        Api.call("POST", "user_status/approve_status", users[0], """{"status_id_list":${ids.flatten()}}""")
        Api.signInNew(app, "Watcher")
        val (home, frag) = Api.home()
        val rv = frag.binding.rvStatus
        val rowOf = { name: String -> (0 until rv.adapter!!.itemCount).first { rv.scrollToPosition(it); Host.runUntil(2000) { row(frag, it) != null }; row(frag, it)!!.binding.tvUserName.text == "$name T" } }
        // Open the first of the two users in the row; the other follows it.
        val (a, _) = if (rowOf(names[0]) < rowOf(names[1])) 0 to 1 else 1 to 0
        row(frag, rowOf(names[a]))!!.binding.imgStatus.performClick()
        val open = shadowOf(home).nextStartedActivity
        // Frames come only as the clock is advanced: by default each vsync moves the clock itself and a page plays out at once.
        ShadowChoreographer.setPaused(true)
        val story = Host.launch(open) as OUserStoryDisplayActivity
        val pager = story.findViewById<androidx.viewpager2.widget.ViewPager2>(R.id.storyViewPager)
        val first = pager.currentItem
        // Like the first status as soon as it shows, then let both play out (progress): the pager moves on to the next user.
        val page = { story.supportFragmentManager.findFragmentByTag("f$first") }
        assertTrue(Host.runUntil { page()?.isResumed == true })
        page()!!.requireView().findViewById<View>(R.id.imgLike).performClick()
        assertTrue(Host.runUntil(60000) { pager.currentItem == first + 1 })
        // Back to the previous user (the pager's own fake drag does not settle under Robolectric), then leave.
        pager.setCurrentItem(first, false)
        assertEquals(first, pager.currentItem)
        story.onBackPressed()
        // Both statuses are recorded as seen by the watcher, the one on screen first as liked.
        val viewers = { id: Int -> Api.call("GET", "user_status/get_viewed_status_user_list?statusId=$id", users[a]).getAsJsonArray("data").map { it.asJsonObject } }
        assertTrue(Host.runUntil { ids[a].all { id -> viewers(id).any { it.get("first_name").asString == "Watcher" } } })
        assertEquals(1, ids[a].count { id -> viewers(id).any { it.get("isLiked").asInt == 1 } })
        val list = shadowOf(story).resultIntent.getSerializableExtra("ListOfStory") as ArrayList<DataStatusModel>
        assertTrue(list.first { it.user.first_name == names[a] }.isSeenAllStatues)
    }

    /** Opened at a user already seen and restored, a swipe back to the user before (unseen), watched to the end: that user is recorded as seen. */
    @Test
    fun userSwipedToFromASeenOneIsMarkedSeen() {
        val n = System.nanoTime() % 100000
        val users = listOf("Ada$n", "Bo$n").map { Api.signInNew(app, it).second }
        val ids = users.map { statusIds(it, it.takeLast(4)) }
        Api.call("POST", "user_status/approve_status", users[0], """{"status_id_list":${ids.flatten()}}""")
        val watcher = Api.signInNew(app, "Watcher").second
        Api.call("POST", "user_status/insert_viewed_status_user_ids_new", watcher, """{"status_id_list":${ids[0]}}""")
        val (home, frag) = Api.home()
        // Seen users come last in the row: Ada right after Bo.
        val rv = frag.binding.rvStatus
        val last = rv.adapter!!.itemCount - 1
        rv.scrollToPosition(last)
        assertTrue(Host.runUntil { row(frag, last)?.binding?.tvUserName?.text == "Ada$n T" })
        row(frag, last)!!.binding.imgStatus.performClick()
        ShadowChoreographer.setPaused(true)
        val open = shadowOf(home).nextStartedActivity
        val viewer = Robolectric.buildActivity(OUserStoryDisplayActivity::class.java, open).setup()
        Host.runUntil(1000) { false }
        // Restored after the system ended it: the pages come back from the saved state.
        val state = Bundle().also { viewer.pause().stop().saveInstanceState(it).destroy() }
        val pager = Robolectric.buildActivity(OUserStoryDisplayActivity::class.java, open).setup(state).get().findViewById<ViewPager2>(R.id.storyViewPager)
        Host.runUntil(1000) { false }
        val bo = pager.currentItem - 1
        pager.setCurrentItem(bo, false)
        assertTrue(Host.runUntil(60000) { pager.currentItem == bo + 1 })
        val seen = { id: Int -> Api.call("GET", "user_status/get_viewed_status_user_list?statusId=$id", users[1]).getAsJsonArray("data").any { it.asJsonObject.get("first_name").asString == "Watcher" } }
        assertTrue("Bo's statuses recorded as seen", Host.runUntil { ids[1].all(seen) })
    }
}
