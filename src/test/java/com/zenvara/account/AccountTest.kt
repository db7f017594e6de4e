/*
 * Robolectric tests of account actions by a signed-in user. Before each test a fresh number is
 * registered on the backend replacement, and its token and id go into prefs, so screens open as
 * that user; AccGeocoder answers location lookups. Each test drives a screen through the Host and
 * Acc helpers, then checks both prefs and what the backend returns for the same token.
 */
package com.zenvara.account

import android.app.Activity
import android.content.Intent
import android.content.res.Configuration
import android.view.View
import android.view.ViewGroup
import android.webkit.WebView
import android.widget.EditText
import android.widget.FrameLayout
import android.widget.RadioButton
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.google.android.gms.auth.api.signin.GoogleSignIn
import com.google.android.material.bottomnavigation.BottomNavigationView
import com.google.firebase.auth.PhoneAuthProvider
import com.zenvara.Host
import com.zenvara.R
import com.zenvara.activity.OtpActivity
import com.zenvara.activity.PrivacyTermsConditionActivity
import com.zenvara.activity.ProfileActivity
import com.zenvara.activity.SignInActivity
import com.zenvara.activity.SplashActivity
import com.zenvara.home.activity.HomeActivity
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNotEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import com.zenvara.account.Acc.tap
import com.zenvara.account.Acc.type
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import java.util.Locale

@RunWith(RobolectricTestRunner::class)
@Config(shadows = [AccGeocoder::class])
class AccountTest {
    private var tok = ""
    private var id = 0
    /**
     * JUnit builds a new instance for each test, so each test gets its own unused number.
     */
    private val mobile = "+91" + Acc.freshMobile()

    @Before
    fun user() {
        Acc.autoTime()
        Acc.location()
        // Keeps the token and id so tests can query the backend as this user and compare ids.
        Acc.signIn(mobile).let { tok = it.first; id = it.second }
        Acc.prefs.edit().putString("country_code", "+91").commit()
    }

    private fun me() = Acc.api("GET", "user/app/get_user_details", tok = tok).second.getAsJsonObject("data")

    /**
     * The dialog's RecyclerView may not be laid out yet, so it is measured and given a 1080x4000
     * box to bind its rows. The !! fails the test if position i still has no holder.
     */
    private fun row(rv: RecyclerView, i: Int): View {
        Host.runUntil(300) { false }
        rv.measure(0, 0); rv.layout(0, 0, 1080, 4000)
        Host.runUntil(300) { false }
        return rv.findViewHolderForAdapterPosition(i)!!.itemView
    }

    @Test
    fun linkGoogleAndMakePin() {
        val home = Acc.open(Intent(Acc.app, HomeActivity::class.java))
        // Home is expected to offer Google linking to a user without it, in a dialog that is found
        // through shown.
        assertTrue(Host.runUntil { Acc.shown<View>(R.id.layGoogleSignIn) != null })
        Acc.shown<View>(R.id.layGoogleSignIn)!!.performClick()
        val gid = "g-" + System.nanoTime()
        // Answers Home's pending sign-in request as the Google picker would, with a unique id so
        // that the lookup below can match only this user.
        Acc.answer(home, Activity.RESULT_OK, Intent().putExtra(GoogleSignIn.EXTRA_ID, gid).putExtra(GoogleSignIn.EXTRA_EMAIL, "link@example.com"))
        assertTrue(Host.runUntil { Acc.shown<View>(R.id.tvGenerate) != null })
        Acc.shown<EditText>(R.id.etPin)!!.setText("135790")
        Acc.shown<EditText>(R.id.etConfirmPin)!!.setText("135790")
        Acc.shown<View>(R.id.tvGenerate)!!.performClick()
        assertTrue(Host.runUntil { Acc.prefs.getString("tPassword", "") == "135790" })
        assertEquals(gid, Acc.prefs.getString("googleid", ""))
        // A lookup by googleid alone proves that the link and the PIN were stored on this account.
        val u = Acc.api("POST", "signin/check_user_exist", """{"googleid":"$gid"}""").second.getAsJsonObject("data").getAsJsonObject("user")
        assertEquals(id, u.get("id").asInt)
        assertEquals("135790", u.get("tPassword").asString)
        assertTrue(Acc.shown<View>(R.id.layGoogleSignIn) == null)
    }

    @Test
    fun editProfileNamePhoneAndPhoto() {
        val p = Host.launch(Intent(Acc.app, ProfileActivity::class.java))
        assertEquals("Tara", p.findViewById<EditText>(R.id.etFirstName).text.toString())
        p.type(R.id.etFirstName, "Tina")
        p.type(R.id.etCityName, "Mumbai")
        p.tap(R.id.tvEditSave)
        assertTrue(Host.runUntil { Acc.prefs.getString("first_name", "") == "Tina" })
        assertEquals("Mumbai", me().get("city").asString)
        // a new number is confirmed by OTP (FROM_PROFILE) and then saved
        val fresh = Acc.freshMobile()
        // Cleared so the wait below sees only a code sent for the new number.
        PhoneAuthProvider.lastCode = null
        p.type(R.id.etPhoneNo, fresh)
        p.tap(R.id.tvEditSave)
        // Saving a changed number starts OtpActivity for a result instead of saving at once.
        val req = shadowOf(p).nextStartedActivityForResult.intent
        assertTrue(req.getBooleanExtra("FROM_PROFILE", false))
        val otp = Robolectric.buildActivity(OtpActivity::class.java, req).setup().get()
        assertTrue(Host.runUntil { PhoneAuthProvider.lastCode != null })
        otp.type(R.id.pinView, PhoneAuthProvider.lastCode)
        otp.tap(R.id.tvVerify)
        assertTrue(Host.runUntil { otp.isFinishing })
        // The two activities are separate controllers here, so the OTP screen's result is handed
        // over by hand.
        shadowOf(p).receiveResult(req, shadowOf(otp).resultCode, shadowOf(otp).resultIntent)
        assertTrue(Host.runUntil { me().get("mobile").asString == "+91$fresh" })
        assertEquals("+91$fresh", Acc.prefs.getString("mobile", ""))
        // photo from the gallery
        val before = me().get("profile_pic_url").asString
        p.tap(R.id.imgUser)
        Host.runUntil(1000) { Acc.shown<View>(R.id.layGallery) != null }
        Acc.shown<View>(R.id.layGallery)!!.performClick()
        Acc.answer(p, Activity.RESULT_OK, Acc.picture())
        assertTrue(Host.runUntil(30000) { me().get("profile_pic_url").asString != before })
    }

    private fun menu(p: Activity, item: Int) {
        p.tap(R.id.imgMore)
        // The item is looked up in the latest popup window the app showed.
        shadowOf(Acc.app).latestPopupWindow.contentView.findViewById<View>(item).performClick()
    }

    @Test
    fun logOut() {
        val p = Host.launch(Intent(Acc.app, ProfileActivity::class.java))
        menu(p, R.id.tvLogOut)
        val next = Host.nextStarted()!!
        assertEquals(SignInActivity::class.java.name, next.component!!.className)
        assertFalse(Acc.prefs.getBoolean("is_login", true))
        assertEquals(null, Acc.prefs.getString("user_id", null))
        // Prefs must drop the old token, and the backend must refuse it.
        assertNotEquals(tok, Acc.prefs.getString("auth_token", ""))
        assertNotEquals(200, Acc.api("GET", "user/app/get_user_details", tok = tok).first)
    }

    @Test
    fun deleteAccount() {
        val p = Host.launch(Intent(Acc.app, ProfileActivity::class.java))
        menu(p, R.id.tvDeleteAccount)
        assertTrue(Host.runUntil { (Acc.shown<RecyclerView>(R.id.rvReasons)?.adapter?.itemCount ?: 0) > 0 })
        val rv = Acc.shown<RecyclerView>(R.id.rvReasons)!!
        (row(rv, 1) as? RadioButton ?: row(rv, 1).findViewById(R.id.rbReason)).performClick()
        // The confirm button is taken as the last child of the dialog's container.
        val footer = Acc.shown<FrameLayout>(R.id.container)!!.let { it.getChildAt(it.childCount - 1) }
        footer.performClick()
        val next = Host.nextStarted()!!
        assertEquals(SignInActivity::class.java.name, next.component!!.className)
        // After deletion the lookup by number answers 404, which user turns into null.
        assertEquals(null, Acc.user(mobile))
        assertFalse(Acc.prefs.getBoolean("is_login", true))
    }

    private fun settings(): RecyclerView {
        val home = Acc.open(Intent(Acc.app, HomeActivity::class.java))
        home.findViewById<BottomNavigationView>(R.id.bottomNavigation).selectedItemId = R.id.nav_settings
        // Lets the settings tab load its list before the list is returned.
        Host.runUntil(2000) { false }
        return home.findViewById(R.id.rvSettings)
    }

    @Test
    fun readPrivacyPolicy() {
        // Position 4 of the settings list is expected to open the privacy policy.
        row(settings(), 4).performClick()
        val next = Host.nextStarted()!!
        assertEquals(PrivacyTermsConditionActivity::class.java.name, next.component!!.className)
        val a = Host.launch(next)
        val web = a.findViewById<WebView>(R.id.webView)
        // The page is loaded into the WebView as data, so its text is checked rather than a URL.
        assertTrue(Host.runUntil { shadowOf(web).lastLoadDataWithBaseURL?.data?.contains("Privacy Policy") == true })
    }

    @Test
    fun changeLanguage() {
        row(settings(), 2).performClick()
        // The list is expected to hold 11 languages, and row 6 is the one stored as es.
        assertTrue(Host.runUntil { (Acc.shown<RecyclerView>(R.id.rvLanguages)?.adapter?.itemCount ?: 0) == 11 })
        val rv = Acc.shown<RecyclerView>(R.id.rvLanguages)!!
        row(rv, 6).findViewById<RadioButton>(R.id.rbLanguage).performClick()
        val footer = Acc.shown<FrameLayout>(R.id.container)!!.let { it.getChildAt(it.childCount - 1) }
        footer.performClick()
        assertEquals("es", Acc.prefs.getString("language", ""))
        assertEquals(SplashActivity::class.java.name, Acc.next())
        // after the restart Home shows the app's Spanish text (res/values-es), not the English one
        val es = Acc.app.createConfigurationContext(Configuration(Acc.app.resources.configuration).apply { setLocale(Locale("es")) })
        val want = es.getString(R.string.beautify_your_photos)
        // Confirms the Spanish text differs, so the last check can't pass on English.
        assertNotEquals(Acc.app.getString(R.string.beautify_your_photos), want)
        val home = Acc.open(Intent(Acc.app, HomeActivity::class.java))
        assertTrue(Host.runUntil { home.findViewById<TextView>(R.id.tvBeautify)?.text?.toString() == want })
    }
}
