package com.zenvara.account

import android.content.Intent
import android.widget.CheckBox
import android.widget.EditText
import com.google.firebase.auth.PhoneAuthProvider
import com.zenvara.Host
import com.zenvara.R
import com.zenvara.activity.OtpActivity
import com.zenvara.activity.SignInActivity
import com.zenvara.activity.SignUpActivity
import com.zenvara.activity.SplashActivity
import com.zenvara.home.activity.HomeActivity
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class SignInTest {

    /** Splash -> SignInActivity -> confirm dialog -> OtpActivity (intent of the next screen). */
    private fun toOtp(mobile: String): Intent {
        Acc.autoTime()
        val splash = Host.launch(Intent(Acc.app, SplashActivity::class.java))
        val next = Host.nextStarted()!!
        assertEquals(SignInActivity::class.java.name, next.component!!.className)
        val a = Host.launch(next)
        a.findViewById<EditText>(R.id.etPhoneNo).setText(mobile)
        a.findViewById<CheckBox>(R.id.chkBoxTermsCondition).isChecked = true
        a.findViewById<android.view.View>(R.id.tvSignIn).performClick()
        Host.runUntil { Acc.dialog() != null }
        assertTrue(Acc.text(Acc.dialog()!!.window!!.decorView).filter { it.isDigit() }.contains(mobile))
        Acc.dlgView<android.view.View>(R.id.layEdit).performClick()
        return Host.nextStarted()!!.also { assertEquals(OtpActivity::class.java.name, it.component!!.className) }
    }

    private fun enterCode(otp: android.app.Activity, code: String) {
        otp.findViewById<EditText>(R.id.pinView).setText(code)
        otp.findViewById<android.view.View>(R.id.tvVerify).performClick()
    }

    @Test
    fun signInWithMobileAndOtp() {
        val mobile = Acc.freshMobile()
        val (_, id) = Acc.signIn("+91$mobile")
        Acc.prefs.edit().clear().putString("device_token", "dt-1").commit()
        val otp = Host.launch(toOtp(mobile))
        assertTrue(Host.runUntil { PhoneAuthProvider.lastCode != null })
        enterCode(otp, PhoneAuthProvider.lastCode)
        assertEquals(HomeActivity::class.java.name, Host.nextStarted()!!.component!!.className)
        assertTrue(Acc.prefs.getBoolean("is_login", false))
        assertEquals("$id", Acc.prefs.getString("user_id", ""))
        val tok = Acc.prefs.getString("auth_token", "")!!
        assertEquals(id, Acc.api("GET", "user/app/get_user_details", tok = tok).second.getAsJsonObject("data").get("id").asInt)
    }
}
