package com.zenvara

import android.Manifest
import android.content.Context
import android.content.Intent
import android.location.Location
import android.location.LocationManager
import com.zenvara.activity.SignInActivity
import com.zenvara.activity.SplashActivity
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import org.robolectric.annotation.GraphicsMode

/**
 * The app's start here (README: bash build/run.sh): launches SplashActivity under Robolectric, lets its version
 * check and delays run, and follows it to each screen it opens, printing each one and saving a PNG of it.
 * On the sign-in screen it chooses Skip (guest) as a person would, the device granting location.
 * It asserts nothing: it does the host's part and no more.
 */
@RunWith(RobolectricTestRunner::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(qualifiers = "w360dp-h760dp")
class AppRun {
    @Test
    fun start() {
        val app = RuntimeEnvironment.getApplication()
        shadowOf(app).grantPermissions(Manifest.permission.ACCESS_FINE_LOCATION, Manifest.permission.ACCESS_COARSE_LOCATION)
        val lm = app.getSystemService(Context.LOCATION_SERVICE) as LocationManager
        shadowOf(lm).setLocationEnabled(true)
        shadowOf(lm).setProviderEnabled(LocationManager.GPS_PROVIDER, true)
        shadowOf(lm).setLastKnownLocation(LocationManager.GPS_PROVIDER,
            Location(LocationManager.GPS_PROVIDER).apply { latitude = 18.52; longitude = 73.86; time = 1 })
        var intent: Intent? = Intent(app, SplashActivity::class.java)
        var n = 0
        while (intent != null && n < 5) {
            val activity = Host.launch(intent)
            Host.runUntil(6000) { false }
            val png = Host.screenshot(activity, "${++n}-${activity.javaClass.simpleName}")
            println("SCREEN $n: ${activity.javaClass.name} -> $png")
            if (activity is SignInActivity) activity.findViewById<android.view.View>(R.id.btnSkip).performClick()
            intent = Host.nextStarted(8000)
            while (intent != null && !intent.component!!.className.startsWith("com.zenvara")) intent = Host.nextStarted(2000)
        }
    }
}
