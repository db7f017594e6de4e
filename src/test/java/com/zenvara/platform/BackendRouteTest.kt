package com.zenvara.platform

import android.content.Intent
import android.widget.EditText
import com.google.firebase.auth.PhoneAuthProvider
import com.zenvara.Host
import com.zenvara.R
import com.zenvara.activity.OtpActivity
import com.zenvara.activity.SignUpActivity
import com.zenvara.activity.SplashActivity
import com.zenvara.util.PrefManager
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment

/** The app's own requests reach the backend replacement over https on the app's hosts, answers and errors alike. */
@RunWith(RobolectricTestRunner::class)
class BackendRouteTest {
    private val app get() = RuntimeEnvironment.getApplication()
    private val prefs get() = PrefManager.prefManager(app)

    @Test
    fun splashVersionCheckStoresTheServersAnswer() {
        prefs.edit().putString("user_id", "1").commit()
        Host.launch(Intent(app, SplashActivity::class.java))
        assertTrue(Host.runUntil { prefs.getString("referral_code", "") == "ASHA01" })
        assertEquals(50, prefs.getInt("gifPrice", 0))
    }

    @Test
    fun unknownMobileGoesToSignUp() {
        val mobile = (7000000000L + System.nanoTime() % 2000000000L).toString()
        val otp = Host.launch(Intent(app, OtpActivity::class.java).putExtra("mobile", mobile).putExtra("country_code", "+91"))
        assertTrue(Host.runUntil { PhoneAuthProvider.lastCode != null })
        otp.findViewById<EditText>(R.id.pinView).setText(PhoneAuthProvider.lastCode)
        otp.findViewById<android.view.View>(R.id.tvVerify).performClick()
        assertEquals(SignUpActivity::class.java.name, Host.nextStarted()!!.component!!.className)
        assertTrue(prefs.getString("mobile", "")!!.endsWith(mobile))
    }
}
