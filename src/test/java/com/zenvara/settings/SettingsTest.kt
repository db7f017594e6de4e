/*
 * Opens the Settings tab of HomeActivity and checks the version label, the referral share, the
 * social links and the hidden entry to moderation. open switches the bottom navigation, waits for
 * SettingsFragment to appear in the NavHostFragment, then lets start-up work settle and drains
 * every started activity. After that, each nextStartedActivity read in a test reflects only what
 * that test's own tap started.
 */
package com.zenvara.settings

import android.content.Intent
import androidx.navigation.fragment.NavHostFragment
import androidx.recyclerview.widget.RecyclerView
import com.zenvara.Host
import com.zenvara.R
import com.zenvara.home.activity.HomeActivity
import com.zenvara.home.fragment.SettingsFragment
import com.zenvara.storyview.activity.ApproveStatusActivity
import com.zenvara.wallet.W
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

@RunWith(RobolectricTestRunner::class)
class SettingsTest {
    private fun open(): Pair<HomeActivity, SettingsFragment> {
        val a = Host.launch(Intent(W.app, HomeActivity::class.java)) as HomeActivity
        // Setting selectedItemId runs the same navigation as tapping the tab.
        a.findViewById<com.google.android.material.bottomnavigation.BottomNavigationView>(R.id.bottomNavigation).selectedItemId = R.id.nav_settings
        val nav = a.supportFragmentManager.findFragmentById(R.id.fragmentContainer) as NavHostFragment
        assertTrue(Host.runUntil { nav.childFragmentManager.fragments.firstOrNull() is SettingsFragment })
        val f = nav.childFragmentManager.fragments[0] as SettingsFragment
        // The condition never holds, so this always waits the full 2 s for asynchronous start-up.
        Host.runUntil(2000) { false }
        // Drains the app's queue of started intents, which Home may have filled during start-up.
        while (shadowOf(W.app).nextStartedActivity != null) Unit
        return a to f
    }

    @Test
    fun shareSocialLinksAndVersion() {
        W.signInAs("seed-token-user-2", 2)
        val (a, f) = open()
        assertEquals("Version 3.6", f.binding.tvAppVersion.text.toString())
        val rv: RecyclerView = f.binding.rvSettings
        // Scrolls so the share row is laid out and can be found among the list's children.
        rv.scrollToPosition(6)
        var share: android.view.View? = null
        // The row is matched by its text, which includes the user's referral code, because its
        // child index is not fixed.
        assertTrue(Host.runUntil { share = (0 until rv.childCount).map { rv.getChildAt(it) }.firstOrNull { Host.text(it).trim() == "Share (code WREN2)" }; share != null })
        share!!.performClick()
        // Share starts a chooser, and the actual ACTION_SEND intent is wrapped in its
        // EXTRA_INTENT.
        val chooser = shadowOf(a).nextStartedActivity
        val send = chooser.getParcelableExtra<Intent>(Intent.EXTRA_INTENT)!!
        assertEquals(Intent.ACTION_SEND, send.action)
        assertEquals("Try this photo app. Referral code: WREN2", send.getStringExtra(Intent.EXTRA_TEXT))
        // Each social icon starts ACTION_VIEW on its own URL.
        for ((v, url) in listOf(f.binding.imgInsta to "https://instagram.example/sampleapp/", f.binding.imgFb to "https://facebook.example/sampleapp/",
                f.binding.imgYouTube to "https://youtube.example/@sampleapp")) {
            v.performClick()
            val i = shadowOf(a).nextStartedActivity
            assertEquals(Intent.ACTION_VIEW, i.action)
            assertEquals(url, i.dataString)
        }
        // the version label opens moderation only for staff ids
        f.binding.tvAppVersion.performClick()
        // User 2 is not staff, so tapping the label starts nothing.
        assertNull(shadowOf(a).nextStartedActivity)
    }

    @Test
    fun versionLabelOpensModerationForStaff() {
        W.signInAs("seed-token-user-93", 93)
        val (a, f) = open()
        f.binding.tvAppVersion.performClick()
        assertEquals(ApproveStatusActivity::class.java.name, shadowOf(a).nextStartedActivity.component!!.className)
    }
}
