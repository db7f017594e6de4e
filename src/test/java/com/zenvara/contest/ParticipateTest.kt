/*
 * Tests entering a baby in a contest, with the geocoder shadowed by ContestGeocoder so every
 * position gives the same address line. babyListFor signs in a new user and registers one baby
 * born a set number of months ago. It then follows the post list's participate button into the
 * baby list, built by Contest.located with location and camera allowed. participate taps the
 * baby's row, sheetOpen waits for the entry sheet, and fillSheet completes and submits it.
 */
package com.zenvara.contest

import android.content.Intent
import android.view.View
import androidx.recyclerview.widget.RecyclerView
import com.razorpay.Checkout
import com.zenvara.Host
import com.zenvara.R
import com.zenvara.babycontest.BabyListActivity
import com.zenvara.babycontest.ChallengePostListActivity
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import org.robolectric.shadows.ShadowDialog
import org.robolectric.shadows.ShadowToast
import java.time.LocalDate
import java.time.format.DateTimeFormatter

@RunWith(RobolectricTestRunner::class)
@Config(shadows = [ContestGeocoder::class])
class ParticipateTest {
    private val app = RuntimeEnvironment.getApplication()

    /**
     * Today minus the months and three more days, in dd-MM-yyyy, so born(10) is a baby just over
     * 10 months old.
     */
    private fun born(monthsAgo: Long) = LocalDate.now().minusMonths(monthsAgo).minusDays(3).format(DateTimeFormatter.ofPattern("dd-MM-yyyy"))

    /** Signs in, registers a baby of [months] months, and opens the contest's participate list from its post list. */
    private fun babyListFor(challengeId: Int, months: Long): BabyListActivity {
        Contest.signIn()
        Contest.api("POST", "baby/register_baby", """{"vBabyName":"Pt","tBDate":"${born(months)}","iGender":0,"tCaptions":"c"}""")
        val posts = Robolectric.buildActivity(ChallengePostListActivity::class.java, Intent(app, ChallengePostListActivity::class.java).putExtra("CHALLENGE_ID", challengeId)).setup().get()
        // A title shows the contest has loaded before participate is tapped.
        assertTrue(Host.runUntil { posts.binding.tvTitle.text.isNotEmpty() })
        posts.binding.tvParticipate.performClick()
        // The baby list is built from the intent the post list started for a result.
        val a = Contest.located(BabyListActivity::class.java, shadowOf(posts).nextStartedActivityForResult.intent)
        assertTrue(Host.runUntil { a.findViewById<RecyclerView>(R.id.rvBabyList).adapter?.itemCount == 1 })
        return a
    }

    private fun participate(a: BabyListActivity) =
        Contest.row(a.findViewById(R.id.rvBabyList), 0).findViewById<View>(R.id.tvParticipate).performClick()

    /**
     * Reading the participant binding may throw before the sheet exists, and any throw counts as
     * not open; this gives false if the sheet is not attached within 5000.
     */
    private fun sheetOpen(a: BabyListActivity) = Host.runUntil(5000) { runCatching { a.dialogBindingParticipant.root.isAttachedToWindow }.getOrDefault(false) }

    private fun fillSheet(a: BabyListActivity) {
        val s = a.dialogBindingParticipant
        // The address is filled from the device fix through ContestGeocoder, before anything is
        // typed.
        assertEquals(ContestGeocoder.LINE, s.etAddress.text.toString())
        s.imgAddImage.performClick()
        Contest.photo(a, camera = false)
        s.etCaptions.setText("Big grin")
        s.chkBoxTermsCondition.isChecked = true
        s.tvParticipate.performClick()
    }

    @Test
    fun participateInAFreeContest() {
        val a = babyListFor(4, 10)
        participate(a)
        assertTrue(sheetOpen(a))
        fillSheet(a)
        // A free entry closes the screen once saved.
        assertTrue(Host.runUntil(20000) { a.isFinishing })
        assertEquals(app.getString(R.string.participated_successfully), ShadowToast.getTextOfLatestToast())
        val baby = Contest.babies(4)[0]
        assertTrue(baby.get("isParticipated").asBoolean)
        assertEquals(ContestGeocoder.LINE, baby.get("tAddress").asString)
        val post = baby.getAsJsonObject("post")
        assertEquals("Big grin", post.get("tCaptions").asString)
        // The stored photo URL is relative; joined to the host, it must load as an image.
        assertNotNull(javax.imageio.ImageIO.read(java.net.URL("http://contest.example" + post.get("tChallengePhotoUrl").asString)))
    }

    @Test
    fun ageMustBeWithinTheContestsMonths() {
        // For contest 1 a baby of 40 months is refused with a toast and gets no sheet, while one
        // of 30 months gets the sheet.
        val old = babyListFor(1, 40)
        participate(old)
        assertTrue(Host.runUntil { ShadowToast.getTextOfLatestToast() == app.getString(R.string.msg_baby_age_not_eligible) })
        assertFalse(sheetOpen(old))
        // Clears the toast record left by the refused entry.
        ShadowToast.reset()
        val young = babyListFor(1, 30)
        participate(young)
        assertTrue(sheetOpen(young))
    }

    @Test
    fun aPaidContestWaitsForAnUnpaidFee() {
        val a = babyListFor(1, 12)
        participate(a)
        assertTrue(sheetOpen(a))
        // A paid contest labels the submit button pay_and_participate.
        assertEquals(app.getString(R.string.pay_and_participate), a.dialogBindingParticipant.tvParticipate.text.toString())
        fillSheet(a)
        assertTrue(Host.runUntil { ShadowDialog.getLatestDialog()?.findViewById<View>(R.id.layPositive)?.isShown == true })
        // The confirmation dialog shows the fee, ₹99.
        assertTrue(Host.text(ShadowDialog.getLatestDialog().window!!.decorView).contains("₹99"))
        ShadowDialog.getLatestDialog().findViewById<View>(R.id.layPositive).performClick()
        // With Checkout.testPaid false, the payment fails.
        assertTrue(Host.runUntil { ShadowToast.getTextOfLatestToast() == app.getString(R.string.payment_failed) })
        val pays = Contest.api("GET", "payment_transaction/get_payment_transaction?iPaymentStatus=2").getAsJsonArray("data")
        // After the failed attempt this query returns exactly one transaction, with status 0, and
        // the baby has no entry.
        assertEquals(1, pays.size())
        assertEquals(0, pays[0].asJsonObject.get("iPaymentStatus").asInt)
        assertFalse(Contest.babies(1)[0].get("isParticipated").asBoolean)
        assertFalse(a.isFinishing)
        // The retry is paid: the entry is stored with the id it was paid under.
        a.dialogBindingParticipant.tvParticipate.performClick()
        assertTrue(Host.runUntil { ShadowDialog.getLatestDialog()?.findViewById<View>(R.id.layPositive)?.isShown == true })
        // The flag is set back in finally, so it is false again whether or not the wait succeeds.
        Checkout.testPaid = true
        try {
            ShadowDialog.getLatestDialog().findViewById<View>(R.id.layPositive).performClick()
            assertTrue(Host.runUntil(20000) { a.isFinishing })
        } finally {
            Checkout.testPaid = false
        }
        // The stored entry carries the transaction id of the successful payment.
        assertTrue(Contest.babies(1)[0].getAsJsonObject("post").get("tTransactionId").asString.startsWith("pay_test_"))
    }
}
