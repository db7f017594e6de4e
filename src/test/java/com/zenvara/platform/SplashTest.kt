/*
 * Launches SplashActivity against the test backend and checks where it routes. It checks either
 * the class of the next started activity or, when a dialog stops the flow, its message. config
 * changes the backend's version and login settings, so the test that raises the version puts the
 * defaults back in finally.
 */
package com.zenvara.platform

import android.content.Intent
import android.view.View
import android.widget.TextView
import com.zenvara.Host
import com.zenvara.R
import com.zenvara.activity.SignInActivity
import com.zenvara.activity.SignInActivityNew
import com.zenvara.activity.SplashActivity
import com.zenvara.home.activity.HomeActivity
import com.zenvara.util.PrefManager
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.shadows.ShadowDialog
import java.net.URL

/** Splash: routing by the backend's answer, the blocked and update dialogs, and no answer at all. */
@RunWith(RobolectricTestRunner::class)
class SplashTest {
    private val app get() = RuntimeEnvironment.getApplication()

    private fun splash(): String? {
        Host.launch(Intent(app, SplashActivity::class.java))
        // Waits up to 5000 ms for a started activity. Null means the splash stayed put, which is
        // what happens when a dialog is shown.
        return Host.nextStarted(5000)?.component?.className
    }

    private fun dialogText(): String =
        ShadowDialog.getLatestDialog()!!.findViewById<TextView>(R.id.tvMessage).text.toString()

    private fun config(q: String) = URL("https://app.example/api/_staff/config?$q").readText()

    @Test
    fun freshInstallGoesToSignIn() = assertEquals(SignInActivity::class.java.name, splash())

    @Test
    fun newerVersionShowsUpdateThenSignInThatBackendPicks() {
        try {
            // A latest version above the app's own brings up the update dialog. iLoginProcess=1
            // selects the newer sign-in screen once the dialog is left.
            config("latestAppVersionCode=41&iLoginProcess=1")
            assertEquals(null, splash())
            assertEquals("A new version is available.", dialogText())
        } finally {
            // Runs even when an assert fails, so later tests see the default config.
            config("latestAppVersionCode=40&iLoginProcess=0")
        }
        // The negative button skips the update and goes on to sign-in, using the choice read
        // before the reset.
        ShadowDialog.getLatestDialog()!!.findViewById<View>(R.id.layNegative).performClick()
        assertEquals(SignInActivityNew::class.java.name, Host.nextStarted()?.component?.className)
    }

    @Test
    fun blockedUserGetsBlockedDialog() {
        // A stored user id that the backend reports as blocked.
        PrefManager.prefManager(app).edit().putString("user_id", "94").commit()
        assertEquals(null, splash())
        assertEquals(app.getString(R.string.msg_user_blocked), dialogText())
    }

    /** The backend gives no answer (it closes the connection, as with no server): the app goes on to HomeActivity. */
    @Test
    fun noAnswerGoesHome() {
        // count=2 makes the retry fail as well, so the app sees no answer at all.
        URL("https://app.example/api/_test/fault?path=update_app/get_latest_app_version_code&code=0&count=2").readText()
        assertEquals(HomeActivity::class.java.name, splash())
    }
}
