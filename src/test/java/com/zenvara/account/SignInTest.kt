/*
 * Robolectric tests of the ways into the app: mobile and OTP, wrong codes and the resend limit,
 * guest skip, Google, sign-up with a referral, PIN and forgotten PIN, and a blocked user. Tests
 * that need an existing account register it on the backend replacement through Acc.signIn, then
 * clear prefs except device_token so the app starts signed out. The code an OTP screen sent is
 * read from PhoneAuthProvider.lastCode. Some checks read the backend log at
 * target/backend/server.log.
 */
package com.zenvara.account

import android.app.Activity
import android.content.Intent
import android.view.View
import android.widget.CheckBox
import android.widget.EditText
import android.widget.TextView
import com.google.android.gms.auth.api.signin.GoogleSignIn
import com.google.firebase.auth.PhoneAuthProvider
import com.zenvara.Host
import com.zenvara.R
import com.zenvara.activity.ContactUsActivity
import com.zenvara.activity.OtpActivity
import com.zenvara.activity.SignInActivity
import com.zenvara.activity.SignInActivityNew
import com.zenvara.activity.SignUpActivity
import com.zenvara.activity.SplashActivity
import com.zenvara.activity.VerifyPinActivity
import com.zenvara.home.activity.HomeActivity
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import com.zenvara.account.Acc.tap
import com.zenvara.account.Acc.type
import org.robolectric.annotation.Config
import android.os.Looper
import org.robolectric.Shadows.shadowOf
import java.io.File
import java.time.Duration

@RunWith(RobolectricTestRunner::class)
@Config(shadows = [AccGeocoder::class])
class SignInTest {
    @Before
    fun device() {
        Acc.autoTime()
        // Nulled so each wait for a code sees one sent during this test.
        PhoneAuthProvider.lastCode = null
    }

    /** Splash -> SignInActivity -> confirm dialog -> OtpActivity (intent of the next screen). */
    private fun toOtp(mobile: String): Intent {
        Host.launch(Intent(Acc.app, SplashActivity::class.java))
        val next = Host.nextStarted()!!
        assertEquals(SignInActivity::class.java.name, next.component!!.className)
        val a = Host.launch(next)
        a.type(R.id.etPhoneNo, mobile)
        a.findViewById<CheckBox>(R.id.chkBoxTermsCondition).isChecked = true
        a.tap(R.id.tvSignIn)
        Host.runUntil { Acc.dialog() != null }
        // The dialog may format the number, so only its digits are compared.
        assertTrue(Host.text(Acc.dialog()!!.window!!.decorView).filter { it.isDigit() }.contains(mobile))
        // Confirming through layEdit is expected to start OtpActivity.
        Acc.dlgView<View>(R.id.layEdit).performClick()
        return Host.nextStarted()!!.also { assertEquals(OtpActivity::class.java.name, it.component!!.className) }
    }

    /**
     * Opens the OTP screen directly for mobile with +91 and waits until it has sent a code.
     */
    private fun otp(mobile: String) = Host.launch(Intent(Acc.app, OtpActivity::class.java).putExtra("mobile", mobile).putExtra("country_code", "+91"))
        .also { assertTrue(Host.runUntil { PhoneAuthProvider.lastCode != null }) }

    private fun enterCode(otp: Activity, code: String) {
        otp.type(R.id.pinView, code)
        otp.tap(R.id.tvVerify)
    }

    @Test
    fun signInWithMobileAndOtp() {
        val mobile = Acc.freshMobile()
        // Registering first makes the number known, so OTP ends at Home and not at sign-up.
        val (_, id) = Acc.signIn("+91$mobile")
        // Clearing prefs signs the app out but keeps device_token.
        Acc.prefs.edit().clear().putString("device_token", "dt-1").commit()
        val otp = Host.launch(toOtp(mobile))
        assertTrue(Host.runUntil { PhoneAuthProvider.lastCode != null })
        enterCode(otp, PhoneAuthProvider.lastCode)
        assertEquals(HomeActivity::class.java.name, Acc.next())
        assertTrue(Acc.prefs.getBoolean("is_login", false))
        assertEquals("$id", Acc.prefs.getString("user_id", ""))
        val tok = Acc.prefs.getString("auth_token", "")!!
        // The stored token must be valid on the backend for the same user id.
        assertEquals(id, Acc.api("GET", "user/app/get_user_details", tok = tok).second.getAsJsonObject("data").get("id").asInt)
    }

    @Test
    fun wrongOtpIsRefusedAndResendIsLimited() {
        val mobile = Acc.freshMobile()
        Acc.signIn("+91$mobile")
        Acc.prefs.edit().clear().putString("device_token", "dt-1").commit()
        val a = otp(mobile)
        // Picks a code that can't be the real one: 111111 if the sent code is 000000, else 000000.
        enterCode(a, if (PhoneAuthProvider.lastCode == "000000") "111111" else "000000")
        Host.runUntil(3000) { false }
        assertFalse(Acc.prefs.getBoolean("is_login", false))
        assertEquals(null, Acc.prefs.getString("auth_token", null))
        // resend shows once the 60 s timer ends; two resends reach the limit of three codes, a fourth is refused
        val wait = { shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(61)); assertEquals(View.VISIBLE, a.findViewById<View>(R.id.btnResendOtp).visibility) }
        // The first code plus two resends makes three codes, the limit.
        repeat(2) { wait(); a.tap(R.id.btnResendOtp) }
        val third = PhoneAuthProvider.lastCode
        wait()
        a.tap(R.id.btnResendOtp)
        Host.runUntil(500) { false }
        // === checks for the same String object, so even a fresh code with equal text would fail.
        assertTrue(third === PhoneAuthProvider.lastCode)
        assertEquals(a.getString(R.string.otp_limit_exceed), a.findViewById<TextView>(R.id.tvTimer).text.toString())
    }

    @Test
    fun skipAsGuest() {
        Acc.location()
        val a = Acc.open(Intent(Acc.app, SignInActivity::class.java))
        a.tap(R.id.btnSkip)
        assertEquals(HomeActivity::class.java.name, Acc.next())
        assertTrue(Acc.prefs.getBoolean("is_skip", false))
        assertFalse(Acc.prefs.getBoolean("is_login", false))
        assertTrue(Acc.prefs.getString("auth_token", "")!!.isNotEmpty())
        // The guest token must come from a device registration that the backend logged with 200.
        assertTrue(File("target/backend/server.log").readLines().takeLast(200).any { it.contains("signin/register/device -> 200") })
    }

    @Test
    fun signInWithGoogle() {
        val gid = "g-" + System.nanoTime()
        val (_, id) = Acc.signIn()
        // generate_pin with googleid and email links the Google account to this user, so the
        // sign-in below can find them.
        Acc.api("POST", "signin/generate_pin", """{"googleid":"$gid","email":"t@example.com"}""", Acc.prefs.getString("auth_token", "")!!)
        // Signs out again, with iLoginProcess set to 1 before SignInActivityNew opens.
        Acc.prefs.edit().clear().putString("device_token", "dt-1").putInt("iLoginProcess", 1).commit()
        Acc.location()
        val a = Acc.open(Intent(Acc.app, SignInActivityNew::class.java))
        // Delivers a fix to location listeners; the 3 s wait lets the activity handle it before
        // the tap.
        shadowOf(a.getSystemService(android.location.LocationManager::class.java)).simulateLocation(Acc.fix())
        Host.runUntil(3000) { false }
        a.findViewById<CheckBox>(R.id.chkBoxTermsCondition).isChecked = true
        a.tap(R.id.layGoogleSignIn)
        Acc.answer(a, Activity.RESULT_OK, Intent().putExtra(GoogleSignIn.EXTRA_ID, gid).putExtra(GoogleSignIn.EXTRA_EMAIL, "t@example.com"))
        assertTrue(Host.runUntil { Acc.prefs.getBoolean("is_login", false) })
        assertEquals("$id", Acc.prefs.getString("user_id", ""))
        assertEquals(gid, Acc.prefs.getString("googleid", ""))
        // A Google sign-in is expected to store +91 as the country code.
        assertEquals("+91", Acc.prefs.getString("country_code", ""))
    }

    /** Unknown number -> SignUpActivity (404), then registration with city from location, referral code, PIN and photo. */
    @Test
    fun unknownNumberSignsUp() {
        Acc.location("Nagpur")
        Acc.prefs.edit().putString("device_token", "dt-1").commit()
        val mobile = Acc.freshMobile()
        // A fresh number is unknown to the backend, so the code leads to SignUpActivity.
        enterCode(otp(mobile), PhoneAuthProvider.lastCode)
        val next = Host.nextStarted()!!
        assertEquals(SignUpActivity::class.java.name, next.component!!.className)
        // The referrer's wallet balance before sign-up, so the bonus added to it can be checked.
        val ben = Acc.user("+919800000002")!!.get("iWalletCoin").asInt
        val s = fillSignUp(Acc.open(next), "BEN002")
        // The city comes from AccGeocoder, which was set to Nagpur above.
        assertEquals("Nagpur", s.findViewById<EditText>(R.id.etCityName).text.toString())
        s.tap(R.id.tvSignUp)
        assertTrue(Host.runUntil(30000) { Acc.prefs.getBoolean("is_login", false) })
        val u = Acc.user("+91$mobile")!!
        assertEquals("Nila", u.get("first_name").asString)
        assertEquals("Nagpur", u.get("city").asString)
        // The new user and the referrer are each expected to gain 20 coins.
        assertEquals(20, u.get("iWalletCoin").asInt)
        assertEquals(ben + 20, Acc.user("+919800000002")!!.get("iWalletCoin").asInt)
        assertTrue(u.get("profile_pic_url").asString.isNotEmpty())
        assertEquals("${u.get("id").asInt}", Acc.prefs.getString("user_id", ""))
        assertEquals("246810", Acc.prefs.getString("tPassword", ""))
    }

    /**
     * Fills the form as a person would: a gallery photo, names, a referral code and a PIN typed
     * twice. It then waits up to 2 s for the city to arrive from the geocoder.
     */
    private fun fillSignUp(s: Activity, referral: String): Activity {
        s.tap(R.id.imgUser)
        Host.runUntil(1000) { Acc.dialog() != null }
        Acc.dlgView<View>(R.id.layGallery).performClick()
        Acc.answer(s, Activity.RESULT_OK, Acc.picture())
        s.type(R.id.etFirstName, "Nila")
        s.type(R.id.etLastName, "S")
        s.type(R.id.etReferralCode, referral)
        s.type(R.id.etPin, "246810")
        s.type(R.id.etConfirmPin, "246810")
        Host.runUntil(2000) { s.findViewById<EditText>(R.id.etCityName).text.isNotEmpty() }
        return s
    }

    @Test
    fun signUpRefusesTakenNumberAndBadReferral() {
        Acc.location()
        // Prefs hold a number the backend already has, the referrer used in unknownNumberSignsUp.
        Acc.prefs.edit().putString("device_token", "dt-1").putString("mobile", "+919800000002").commit()
        val s = fillSignUp(Acc.open(Intent(Acc.app, SignUpActivity::class.java)), "")
        s.tap(R.id.tvSignUp)
        assertTrue(Host.runUntil(30000) { Acc.toast() == s.getString(R.string.number_already_registered) })
        val mobile = "+91" + Acc.freshMobile()
        // A fresh number passes the first check, so the bad referral code is the only reason left
        // to refuse.
        Acc.prefs.edit().putString("mobile", mobile).commit()
        s.type(R.id.etReferralCode, "NOPE99")
        s.tap(R.id.tvSignUp)
        assertTrue(Host.runUntil(30000) { Acc.toast() == s.getString(R.string.invalid_referral_code) })
        // The refused code is expected to be cleared from its field, and no account is made.
        assertEquals("", s.findViewById<EditText>(R.id.etReferralCode).text.toString())
        assertEquals(null, Acc.user(mobile))
        assertFalse(Acc.prefs.getBoolean("is_login", false))
    }

    /** VerifyPinActivity as opened by SignInActivity's PIN branch: a wrong PIN is refused, the right one signs in; forgot PIN goes to OTP. */
    @Test
    fun signInWithPinAndForgotPin() {
        val mobile = Acc.freshMobile()
        val (tok, id) = Acc.signIn("+91$mobile")
        // Sets the PIN on the backend with the user's token before signing out.
        Acc.api("POST", "signin/generate_pin", """{"pin":"112233"}""", tok)
        Acc.prefs.edit().clear().putString("device_token", "dt-1").putString("mobile", "+91$mobile").commit()
        val v = Host.launch(Intent(Acc.app, VerifyPinActivity::class.java).putExtra("country_code", "+91"))
        v.type(R.id.pinView, "999999")
        v.tap(R.id.tvVerify)
        // The error arrives as a toast, and the app stays signed out.
        assertTrue(Host.runUntil { Acc.toast() == "Invalid PIN" })
        assertFalse(Acc.prefs.getBoolean("is_login", false))
        v.type(R.id.pinView, "112233")
        v.tap(R.id.tvVerify)
        assertEquals(HomeActivity::class.java.name, Acc.next())
        assertEquals("$id", Acc.prefs.getString("user_id", ""))
        // forgot PIN: the number is confirmed, then OTP signs in without taking the PIN
        Acc.prefs.edit().clear().putString("device_token", "dt-1").putString("mobile", "+91$mobile").commit()
        val f = Host.launch(Intent(Acc.app, VerifyPinActivity::class.java).putExtra("country_code", "+91"))
        f.tap(R.id.btnForgotPin)
        Host.runUntil(1000) { Acc.dialog() != null }
        // The forgot-PIN dialog is expected to show the stored number; only digits are compared,
        // as it may be formatted.
        assertEquals(mobile, Acc.dlgView<EditText>(R.id.etPhoneNo).text.toString().filter { it.isDigit() })
        // The picker is set to 91 explicitly so that the OTP goes to the +91 number.
        Acc.dlgView<com.hbb20.CountryCodePicker>(R.id.ccp).setCountryForPhoneCode(91)
        Acc.dlgView<View>(R.id.layEdit).performClick()
        val next = Host.nextStarted()!!
        assertTrue(next.getBooleanExtra("FROM_FORGOT_PIN", false))
        val o = Host.launch(next)
        assertTrue(Host.runUntil { PhoneAuthProvider.lastCode != null })
        enterCode(o, PhoneAuthProvider.lastCode)
        assertEquals(HomeActivity::class.java.name, Acc.next())
        assertEquals("$id", Acc.prefs.getString("user_id", ""))
        // Signing in through OTP leaves no PIN stored.
        assertEquals("", Acc.prefs.getString("tPassword", ""))
    }

    /** A blocked user who signs in is stopped at the next launch and can reach Contact us (its checks, then the send). */
    @Test
    fun blockedUserIsStoppedAtLaunchAndContactsUs() {
        Acc.prefs.edit().putString("device_token", "dt-1").commit()
        // The backend user for 9800000094 is expected to be blocked, which the isBlocked check
        // confirms.
        enterCode(otp("9800000094"), PhoneAuthProvider.lastCode)
        assertTrue(Host.runUntil { Acc.prefs.getBoolean("is_login", false) })
        assertEquals(1, Acc.prefs.getInt("isBlocked", 0))
        // Forgets the activities started so far, so nextStarted below sees only what the splash
        // starts.
        shadowOf(Acc.app).clearNextStartedActivities()
        val splash = Host.launch(Intent(Acc.app, SplashActivity::class.java))
        assertTrue(Host.runUntil { Acc.dialog()?.findViewById<TextView>(R.id.tvMessage)?.text == splash.getString(R.string.msg_user_blocked) })
        // Lets pending main-looper work settle before the dialog is clicked.
        Host.runUntil(2000) { false }
        Acc.dlgView<View>(R.id.layPositive).performClick()
        val next = Host.nextStarted()!!
        assertEquals(ContactUsActivity::class.java.name, next.component!!.className)
        val c = Host.launch(next)
        val name = "Rex " + System.nanoTime()
        c.type(R.id.etName, name)
        // Validation is checked in order: an incomplete email is refused first, then a missing
        // message, and only a full form sends.
        c.type(R.id.etEmail, "rex@")
        c.tap(R.id.tvSendMsg)
        assertEquals(c.getString(R.string.enter_valid_email_id), Acc.toast())
        c.type(R.id.etEmail, "rex@example.com")
        c.type(R.id.etPhoneNo, "9800000094")
        c.tap(R.id.tvSendMsg)
        assertEquals(c.getString(R.string.enter_message), Acc.toast())
        c.type(R.id.etMessage, "Please unblock me")
        c.tap(R.id.tvSendMsg)
        // Sending is expected to close the screen, and the backend log then shows the insert
        // answered 200.
        assertTrue(Host.runUntil { c.isFinishing })
        assertTrue(File("target/backend/server.log").readLines().takeLast(200).any { it.contains("contact-us/insert_user_contact -> 200") })
    }
}
