/*
 * Checks the home screen's status row against a freshly signed-in user who has viewed status 1.
 * The test waits for the row to fill, then reads each row by scrolling to it. It asserts that the
 * first entry is the user's own story with no ring background. It then finds two other users by
 * name and compares the drawable each ring was inflated from.
 */
package com.zenvara.stories

import androidx.navigation.fragment.NavHostFragment
import com.zenvara.Host
import com.zenvara.R
import com.zenvara.home.activity.HomeActivity
import com.zenvara.databinding.RowHomeStatusesBinding
import com.zenvara.home.fragment.HomeFragment
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf

/** The status row, own story first, other users with seen or unseen rings. */
@RunWith(RobolectricTestRunner::class)
class StatusRowTest {
    @Test
    fun ownStoryFirstThenSeenAndUnseenRings() {
        val app = RuntimeEnvironment.getApplication()
        val (_, token) = Api.signInNew(app, "Row")
        // This view must be recorded before the home screen loads the row, because the final
        // assertions expect Ben Okafor's ring as seen and Asha Rao's as unseen.
        Api.call("POST", "user_status/insert_viewed_status_user_ids_new", token, """{"status_id_list":[1]}""")
        val home = Robolectric.buildActivity(HomeActivity::class.java).setup().get()
        val nav = home.supportFragmentManager.findFragmentById(R.id.fragmentContainer) as NavHostFragment
        val frag = nav.childFragmentManager.fragments[0] as HomeFragment
        val rv = frag.binding.rvStatus
        // Waits until at least three items exist and three rows are attached: the own story plus
        // two others.
        assertTrue(Host.runUntil { (rv.adapter?.itemCount ?: 0) >= 3 && rv.childCount >= 3 })
        // Rows off screen have no holder, so each read scrolls to position i first and waits up to
        // 3000 ms for it to bind.
        fun row(i: Int): RowHomeStatusesBinding {
            rv.scrollToPosition(i)
            Host.runUntil(3000) { rv.findViewHolderForAdapterPosition(i) != null }
            return (rv.findViewHolderForAdapterPosition(i) as HomeFragment.StatusAdapter.StatusHolder).binding
        }
        // Reads the resource id the row background was created from, through the Robolectric
        // shadow; a row with no background gives 0.
        fun ring(i: Int) = row(i).layStatusItem.background?.let { shadowOf(it).createdFromResId } ?: 0
        assertEquals(app.getString(R.string.your_story), row(0).tvUserName.text.toString())
        // The own story has no ring, so its background id is 0.
        assertEquals(0, ring(0))
        // Every name is read by scrolling through all positions, so the two users can be found
        // wherever the row sorts them.
        val names = (0 until rv.adapter!!.itemCount).map { row(it).tvUserName.text.toString() }
        assertEquals(R.drawable.bg_status_seen, ring(names.indexOf("Ben Okafor")))
        assertEquals(R.drawable.bg_status_un_seen, ring(names.indexOf("Asha Rao")))
    }
}
