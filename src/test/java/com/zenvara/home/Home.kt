package com.zenvara.home

import android.content.Intent
import android.view.View
import androidx.navigation.fragment.NavHostFragment
import androidx.recyclerview.widget.RecyclerView
import com.google.gson.JsonObject
import com.google.gson.JsonParser
import com.zenvara.Host
import com.zenvara.R
import com.zenvara.home.activity.HomeActivity
import com.zenvara.home.fragment.HomeFragment
import com.zenvara.util.PrefManager
import org.robolectric.RuntimeEnvironment
import java.net.HttpURLConnection
import java.net.URL

/** Test side of the home jobs: plain calls to the backend replacement, a fresh signed-in user, the home screen, screen text. */
object Home {
    var token = ""
    val app get() = RuntimeEnvironment.getApplication()
    val prefs get() = PrefManager.prefManager(app)

    fun api(path: String, tok: String = token, host: String = "https://app-backend.example"): JsonObject =
        Host.call("GET", "$host/api/$path", tok).second

    /** Registers a new user on the backend and signs the app in as that user (the keys the app's sign-in writes); returns the user id. */
    fun signIn(mobile: String = "+91" + (7000000000L + System.nanoTime() % 2000000000L)): Int {
        val c = URL("https://app-server.example/api/signin/register_user_new").openConnection() as HttpURLConnection
        c.requestMethod = "POST"; c.doOutput = true; c.setRequestProperty("Content-Type", "application/json")
        c.outputStream.use { it.write("""{"first_name":"Hana","last_name":"Home","mobile":"$mobile","city":"Surat"}""".toByteArray()) }
        val d = JsonParser.parseString(c.inputStream.bufferedReader().readText()).asJsonObject.getAsJsonObject("data")
        token = d.get("token").asString
        val id = d.getAsJsonObject("user").get("id").asInt
        prefs.edit().clear().putBoolean("is_login", true).putString("auth_token", token).putString("user_id", id.toString())
            .putString("mobile", mobile).putString("first_name", "Hana").putString("last_name", "Home").putString("googleid", "g-$id")
            .putString("tPassword", "123456").putString("secure_device_id", "home-dev-$id").putString("rewardedVideoKey", "ad")
            .putString("razorpay_key", "rzp_local").commit()
        return id
    }

    fun start(): Pair<HomeActivity, HomeFragment> {
        val a = Host.launch(Intent(app, HomeActivity::class.java)) as HomeActivity
        return a to fragment(a)
    }

    fun fragment(a: HomeActivity): HomeFragment {
        val nav = a.supportFragmentManager.findFragmentById(R.id.fragmentContainer) as NavHostFragment
        Host.runUntil { nav.childFragmentManager.fragments.firstOrNull() is HomeFragment }
        return nav.childFragmentManager.fragments[0] as HomeFragment
    }

    /** The next started activity of class [cls] (earlier ones, such as a picker, skipped). */
    fun started(cls: Class<*>): Intent {
        var i: Intent? = Host.nextStarted()
        while (i != null && i.component?.className != cls.name) i = Host.nextStarted(2000)
        return i!!
    }

    fun row(rv: RecyclerView, i: Int): View {
        rv.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(6000, View.MeasureSpec.EXACTLY))
        rv.layout(0, 0, 1080, 6000)
        return rv.findViewHolderForAdapterPosition(i)!!.itemView
    }

    /** Lines the backend replacement logged so far (one per request). */
    fun log(): List<String> = java.io.File("target/backend/server.log").readLines()
}
