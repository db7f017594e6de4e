/*
 * Exercises the home screen of HomeActivity against the backend, with a newly signed-in user in
 * each test. It covers the paid-plan sheets and their payment, the daily reward claim and its
 * countdown, the banner pager, and the header. State is set up through the preference keys the app
 * reads, such as the reward count, timer values, coins and photo URL. Results are read back from
 * views, preferences and the backend's user and payment records. Timed behaviour is driven by
 * idling Robolectric's main looper for set durations, so the countdown and the banner rotation run
 * without real waiting.
 */
package com.zenvara.home

import android.content.Intent
import android.graphics.drawable.BitmapDrawable
import android.os.Looper
import android.view.View
import androidx.recyclerview.widget.RecyclerView
import com.google.android.material.bottomsheet.BottomSheetDialog
import com.zenvara.Host
import com.zenvara.R
import com.zenvara.home.activity.HomeActivity
import com.zenvara.home.fragment.HomeFragment
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog
import org.robolectric.shadows.ShadowToast
import java.time.Duration

@RunWith(RobolectricTestRunner::class)
class HomeScreenTest {
    /**
     * Lists the current user's payment transactions with the given iPaymentStatus; the tests read
     * 0 as unpaid and 1 as paid.
     */
    private fun payments(status: Int) = Home.api("payment_transaction/get_payment_transaction?iPaymentStatus=$status&current_page=1").getAsJsonArray("data")

    /** "Remove watermark" and "Remove ads" list the backend's plans; a chosen plan goes to payment, which answers unpaid. */
    @Test
    fun planSheetListsBackendPlansAndPaymentStaysUnpaid() {
        Home.signIn()
        val (home, f) = Home.start()
        // Maps each button to the plan texts its sheet must show, in order; mapOf keeps insertion
        // order, so the watermark sheet is checked before the ads sheet.
        val names = mapOf(R.id.layRemoveWatermark to listOf("7 days Pay ₹49", "28 days Pay ₹149"), R.id.layRemoveAds to listOf("28 days Pay ₹99"))
        for ((button, plans) in names) {
            home.findViewById<View>(button).performClick()
            assertTrue(Host.runUntil { (ShadowDialog.getLatestDialog() as? BottomSheetDialog)?.isShowing == true })
            val sheet = ShadowDialog.getLatestDialog()
            val rv = sheet.findViewById<RecyclerView>(R.id.rvPaymentPlan)
            assertTrue(Host.runUntil { rv.adapter?.itemCount == plans.size })
            // Home.row lays the list out at 1080x6000, tall enough that every plan row exists and
            // its text can be read.
            val shown = (0 until plans.size).map { Host.text(Home.row(rv, it)) }
            plans.forEachIndexed { i, p -> assertTrue(shown[i], shown[i].contains(p)) }
            // Only the first ads plan is paid for; the watermark sheet is just closed, so it adds
            // no transaction.
            if (button == R.id.layRemoveAds) {
                Home.row(rv, 0).findViewById<View>(R.id.btnPay).performClick()
                assertTrue(Host.runUntil { ShadowToast.getTextOfLatestToast() == home.getString(R.string.payment_failed) })
                assertTrue(Host.runUntil { payments(0).size() == 1 })
            } else sheet.dismiss()
        }
        // The single unpaid transaction comes from the ads plan and carries iPlanId 3.
        assertEquals(3, payments(0)[0].asJsonObject.get("iPlanId").asInt)
        assertEquals(0, payments(1).size())
        // The failed payment leaves the ads plan inactive, so the Remove ads entry stays visible.
        assertEquals(0, Home.prefs.getInt("is_ads_plan_active", 0))
        assertEquals(View.VISIBLE, f.binding.layRemoveAds.visibility)
    }

    /** The rewarded ad, then the backend counts the reward; the header shows the coins; the countdown starts. */
    @Test
    fun dailyRewardCountedOnBackendAndInHeader() {
        Home.signIn()
        val (home, f) = Home.start()
        val b = f.binding
        assertEquals(View.VISIBLE, b.tvGetRewards.visibility)
        b.tvGetRewards.performClick()
        // The claim is confirmed through the local count first, and the backend user record is
        // then read once.
        assertTrue(Host.runUntil { Home.prefs.getInt("daily_rewards_count", 0) == 1 })
        val user = Home.api("user/app/get_user_details").getAsJsonObject("data")
        assertEquals(1, user.get("iDailyRewardsCount").asInt)
        // One claim is worth 10 wallet coins here, the same number the header shows.
        assertEquals(10, user.get("iWalletCoin").asInt)
        assertEquals("10", home.findViewById<android.widget.TextView>(R.id.tvCoins).text.toString())
        // imgCheck1 is the first claim's check mark, and the claim button gives way to the
        // countdown.
        assertEquals(View.VISIBLE, b.imgCheck1.visibility)
        assertTrue(Host.runUntil { b.tvRewardTimer.visibility == View.VISIBLE })
        assertEquals(View.GONE, b.tvGetRewards.visibility)
    }

    /** The countdown runs 10 minutes between claims, survives leaving the screen, then offers the next claim; 5 claims end the day. */
    @Test
    fun rewardCountdownBetweenClaims() {
        Home.signIn()
        // Starts from one claim made, with ELAPSED_TIME at 6 minutes and BG_TIME at the current
        // time, so no background time is taken off at start.
        Home.prefs.edit().putInt("daily_rewards_count", 1).putLong("ELAPSED_TIME", 6 * 60_000L).putLong("BG_TIME", System.currentTimeMillis()).commit()
        val c = Robolectric.buildActivity(HomeActivity::class.java).setup()
        val f = Home.fragment(c.get())
        val b = f.binding
        // The display starts with 05:, just under the 6 minutes stored, once the countdown has
        // ticked.
        assertTrue(Host.runUntil { b.tvRewardTimer.text.startsWith("05:") })
        assertEquals(View.GONE, b.tvGetRewards.visibility)
        c.pause().stop()
        // Pausing and stopping writes the remaining time back, somewhere between 5 and 6 minutes.
        assertTrue(Home.prefs.getLong("ELAPSED_TIME", 0) in 5 * 60_000L..6 * 60_000L)
        // Moving BG_TIME 2 minutes earlier makes the resume count 2 minutes spent in the
        // background, so about 5:5x left becomes 03:5x.
        Home.prefs.edit().putLong("BG_TIME", Home.prefs.getLong("BG_TIME", 0) - 2 * 60_000L).commit()
        c.start().resume()
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(2))
        assertTrue(b.tvRewardTimer.text.toString(), b.tvRewardTimer.text.startsWith("03:"))
        // Four more minutes use up the roughly 3:5x left, so the claim button returns and
        // ELAPSED_TIME is reset to the full 600000, which is 10 minutes.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMinutes(4))
        assertEquals(View.VISIBLE, b.tvGetRewards.visibility)
        assertEquals(View.GONE, b.tvRewardTimer.visibility)
        assertEquals(600_000L, Home.prefs.getLong("ELAPSED_TIME", 0))

        // A count of 5 is the daily limit; initGetRewardsTask is called directly so the screen
        // reads the count again without a restart.
        Home.prefs.edit().putInt("daily_rewards_count", 5).commit()
        f.initGetRewardsTask()
        assertEquals(f.getString(R.string.tomorrow), b.tvGetRewards.text.toString())
        b.tvGetRewards.performClick()
        Host.runUntil(1000) { false }
        // Tapping the button now does nothing: the local count stays at 5, and the backend, never
        // told of the claims set in preferences, still has 0.
        assertEquals(5, Home.prefs.getInt("daily_rewards_count", 0))
        assertEquals(0, Home.api("user/app/get_user_details").getAsJsonObject("data").get("iDailyRewardsCount").asInt)
    }

    /** The banners come from the backend, the pager turns every 5 s, a banner with a link opens it. */
    @Test
    fun bannerPagerOpensLinks() {
        Home.signIn()
        val (_, f) = Home.start()
        val pager = f.binding.pagerBanner
        // The backend supplies two banners, and the pager starts on the first one.
        assertTrue(Host.runUntil { pager.adapter?.itemCount == 2 })
        assertEquals(0, pager.currentItem)
        // Idling the main looper for 5 s turns the pager by one page.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(5))
        assertEquals(1, pager.currentItem)
        val pages = f.childFragmentManager.fragments.filterIsInstance<HomeFragment.BannerPagerFragment>()
        Host.runUntil { pages.all { it.view != null } }
        // Clears earlier starts so that only starts caused by the banner taps are seen.
        shadowOf(Home.app).clearNextStartedActivities()
        // Taps every banner page; only one page has a link, so exactly one ACTION_VIEW start
        // follows and there is no second one.
        pages.forEach { it.binding.imgStatusView.performClick() }
        val opened = shadowOf(Home.app).nextStartedActivity
        assertEquals(Intent.ACTION_VIEW, opened.action)
        assertEquals("https://app.example/plans", opened.dataString)
        assertEquals(null, shadowOf(Home.app).nextStartedActivity)
    }

    /** The header shows the signed-in user's name, photo and coins; "Baby feed" says it is coming. */
    @Test
    fun headerShowsNamePhotoAndCoins() {
        Home.signIn()
        // The coins and photo URL are placed in preferences, where the header reads them; the name
        // comes from the first and last name written by signIn.
        Home.prefs.edit().putInt("wallet_coin", 35).putString("profile_pic_url", "https://portraitstudio.example/seed/user_asha.png").commit()
        val (home, f) = Home.start()
        assertEquals("Hana Home", home.findViewById<android.widget.TextView>(R.id.tvUserName).text.toString())
        assertEquals("35", home.findViewById<android.widget.TextView>(R.id.tvCoins).text.toString())
        val img = home.findViewById<android.widget.ImageView>(R.id.imgUser)
        // The photo arrives asynchronously, so the wait ends once the image view holds a bitmap.
        assertTrue(Host.runUntil { img.drawable is BitmapDrawable })
        f.binding.imgBabyFeed.performClick()
        assertEquals("Coming soon...", ShadowToast.getTextOfLatestToast())
    }
}
