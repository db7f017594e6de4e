package com.zenvara.account

import android.app.Activity
import android.app.Dialog
import android.content.Intent
import android.provider.Settings
import android.view.View
import com.google.gson.JsonObject
import com.zenvara.util.PrefManager
import android.Manifest
import android.graphics.Bitmap
import android.location.Address
import android.location.Geocoder
import android.location.Location
import android.location.LocationManager
import android.net.Uri
import com.zenvara.Host
import org.robolectric.Robolectric
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Implementation
import org.robolectric.annotation.Implements
import java.io.File
import java.util.Locale
import org.robolectric.shadows.ShadowDialog

/** Test side of the account jobs: plain calls to the backend replacement, fresh users, screen text. */
object Acc {
    val app get() = RuntimeEnvironment.getApplication()
    val prefs get() = PrefManager.prefManager(app)

    fun api(method: String, path: String, body: String? = null, tok: String = ""): Pair<Int, JsonObject> =
        Host.call(method, "https://app.example/api/$path", tok, body)

    fun freshMobile() = (7000000000L + System.nanoTime() % 2000000000L).toString()

    /** The backend's user for [mobile], or null on 404. */
    fun user(mobile: String): JsonObject? = api("POST", "signin/check_user_exist", """{"mobile":"$mobile"}""").let {
        if (it.first == 404) null else it.second.getAsJsonObject("data").getAsJsonObject("user")
    }

    /** Registers a new user on the backend and signs the app in as that user; returns (token, id). */
    fun signIn(mobile: String = "+91" + freshMobile()): Pair<String, Int> {
        val d = api("POST", "signin/register_user_new", """{"first_name":"Tara","last_name":"K","mobile":"$mobile","city":"Pune"}""").second.getAsJsonObject("data")
        val tok = d.get("token").asString
        val id = d.getAsJsonObject("user").get("id").asInt
        prefs.edit().putBoolean("is_login", true).putString("auth_token", tok).putString("user_id", "$id")
            .putString("mobile", mobile).putString("first_name", "Tara").putString("last_name", "K").putString("city", "Pune").commit()
        return tok to id
    }

    /** The device's part: location permission and GPS on, a fix, and a geocoder placing it in [city]. */
    fun location(city: String = "Pune") {
        shadowOf(app).grantPermissions(Manifest.permission.ACCESS_FINE_LOCATION, Manifest.permission.ACCESS_COARSE_LOCATION, Manifest.permission.CAMERA)
        AccGeocoder.address = Address(Locale.US).apply { locality = city; countryName = "India"; countryCode = "IN" }
    }

    /** Builds the activity [intent] names, puts a fix on its own LocationManager, then starts it. */
    fun open(intent: Intent): Activity {
        @Suppress("UNCHECKED_CAST")
        val c = Robolectric.buildActivity(Class.forName(intent.component!!.className) as Class<Activity>, intent)
        val lm = shadowOf(c.get().getSystemService(LocationManager::class.java))
        lm.setLocationEnabled(true)
        lm.setProviderEnabled(LocationManager.GPS_PROVIDER, true)
        lm.setLastKnownLocation(LocationManager.GPS_PROVIDER, fix())
        return c.setup().get()
    }

    fun fix() = Location(LocationManager.GPS_PROVIDER).apply { latitude = 18.52; longitude = 73.85; time = System.currentTimeMillis() }

    /** A picture as a gallery pick returns it. */
    fun picture(): Intent {
        val f = File(app.cacheDir, "pick-${System.nanoTime()}.png")
        f.outputStream().use { Bitmap.createBitmap(64, 64, Bitmap.Config.ARGB_8888).apply { eraseColor(0xff3366cc.toInt()) }.compress(Bitmap.CompressFormat.PNG, 100, it) }
        return Intent().setData(Uri.fromFile(f))
    }

    /** Answers the activity's last launched request with [code] and [data]. */
    fun answer(a: Activity, code: Int, data: Intent?) {
        var started: org.robolectric.shadows.ShadowActivity.IntentForResult? = null
        Host.runUntil(5000) { started = shadowOf(a).nextStartedActivityForResult; started != null }
        started ?: error("no request from ${a.javaClass.simpleName}")
        shadowOf(a).receiveResult(started!!.intent, code, data)
    }

    fun toast(): String? = org.robolectric.shadows.ShadowToast.getTextOfLatestToast()

    fun autoTime() = Settings.Global.putInt(app.contentResolver, Settings.Global.AUTO_TIME, 1)

    fun next() = Host.nextStarted()?.component?.className
    fun Activity.tap(id: Int) = findViewById<View>(id).performClick()
    fun Activity.type(id: Int, t: String) = findViewById<android.widget.EditText>(id).setText(t)
    fun dialog(): Dialog? = ShadowDialog.getLatestDialog()?.takeIf { it.isShowing }
    fun <T : View> dlgView(id: Int): T = dialog()!!.findViewById(id)

    /** The view [id] in the newest showing dialog that has one. */
    fun <T : View> shown(id: Int): T? = ShadowDialog.getShownDialogs().reversed().filter { it.isShowing }.firstNotNullOfOrNull { it.findViewById<T>(id) }
}

/** The device's geocoder: places every position at [address]. */
@Implements(Geocoder::class)
class AccGeocoder {
    companion object { var address: Address? = null }

    @Implementation
    fun getFromLocation(lat: Double, lng: Double, max: Int, listener: Geocoder.GeocodeListener) = listener.onGeocode(listOfNotNull(address))
}
