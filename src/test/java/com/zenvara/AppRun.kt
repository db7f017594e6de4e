package com.zenvara

import android.content.Intent
import com.zenvara.activity.SplashActivity
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.annotation.GraphicsMode

/**
 * The app's start here (README: bash build/run.sh): launches SplashActivity under Robolectric, lets its version
 * check and delays run, and follows it to each screen it opens, printing each one and saving a PNG of it.
 * It asserts nothing: it does the host's part and no more.
 */
@RunWith(RobolectricTestRunner::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
class AppRun {
    @Test
    fun start() {
        var intent: Intent? = Intent(RuntimeEnvironment.getApplication(), SplashActivity::class.java)
        var n = 0
        while (intent != null && n < 5) {
            val activity = Host.launch(intent)
            Host.runUntil(3000) { false }
            val png = Host.screenshot(activity, "${++n}-${activity.javaClass.simpleName}")
            println("SCREEN $n: ${activity.javaClass.name} -> $png")
            intent = Host.nextStarted(8000)
        }
    }
}
