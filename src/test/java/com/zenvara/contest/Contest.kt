package com.zenvara.contest

import android.Manifest
import android.app.Activity
import android.content.Intent
import android.graphics.Bitmap
import android.net.Uri
import android.provider.MediaStore
import android.location.Address
import android.location.Geocoder
import android.location.Location
import android.location.LocationManager
import android.view.View
import androidx.recyclerview.widget.RecyclerView
import com.google.gson.JsonObject
import com.zenvara.Host
import com.zenvara.R
import com.zenvara.util.PrefManager
import org.robolectric.Robolectric
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Implementation
import org.robolectric.annotation.Implements
import org.robolectric.shadows.ShadowDialog
import java.io.File
import java.util.Locale

/** Test side of the contest jobs: plain calls to the backend replacement, a fresh signed-in user, screen text. */
object Contest {
    var token = ""

    fun api(method: String, path: String, body: String? = null, tok: String = token): JsonObject =
        Host.call(method, "https://contest-api.example/api/$path", tok, body).second

    /** Registers a new user on the backend and signs the app in as that user; returns the user id. */
    fun signIn(mobile: String = "+91" + (6000000000L + System.nanoTime() % 3000000000L)): Int {
        val d = api("POST", "signin/register_user_new", """{"first_name":"Tess","last_name":"T","mobile":"$mobile","city":"Pune"}""", "").getAsJsonObject("data")
        token = d.get("token").asString
        val id = d.getAsJsonObject("user").get("id").asInt
        PrefManager.prefManager(RuntimeEnvironment.getApplication()).edit().putBoolean("is_login", true).putString("auth_token", token)
            .putString("user_id", id.toString()).putString("mobile", mobile).putString("first_name", "Tess").commit()
        return id
    }

    /** Signs the app in as a seeded user (read only: never signed out here). */
    fun signInSeeded(id: Int, mobile: String) {
        token = "seed-token-user-$id"
        PrefManager.prefManager(RuntimeEnvironment.getApplication()).edit().putBoolean("is_login", true).putString("auth_token", token)
            .putString("user_id", "$id").putString("mobile", mobile).commit()
    }

    /** A baby of the signed-in user, paid for, entered in [challengeId] and approved there; returns the post id. */
    fun post(name: String, challengeId: Int = 1, bDate: String = "01-01-2025"): Int {
        val b = api("POST", "baby/register_baby", """{"vBabyName":"$name","tBDate":"$bDate","iGender":1,"tCaptions":"c $name"}""").getAsJsonObject("data").get("id").asInt
        val pay = """"template_id":1,"iPlanId":0,"isGIFPayment":$challengeId,"babyId":$b"""
        val row = api("POST", "payment_transaction/insert_payment_transaction_pt", "{$pay}").getAsJsonObject("data").get("paymentTableId").asInt
        api("POST", "payment_transaction/insert_payment_transaction_pt", """{$pay,"id":$row,"transaction_id":"pi_test_$b"}""")
        val p = api("POST", "challenges/participate_in_challenge", """{"iBabyId":$b,"iChallengeId":$challengeId,"tCaptions":"cap $name"}""")
            .getAsJsonObject("data").getAsJsonObject("post").get("id").asInt
        api("POST", "challenges/approve_challenge_post", """{"postIdList":[$p]}""")
        return p
    }

    fun detail(postId: Int) = api("GET", "challenges/get_post_detail_by_post_id?postId=$postId")

    fun babies(challengeId: Int = 0) = api("GET", "baby/get_babies_by_user_id?iChallengeId=$challengeId").getAsJsonArray("data").map { it.asJsonObject }

    fun row(rv: RecyclerView, i: Int): View {
        var v: View? = null
        Host.runUntil(3000) { rv.scrollToPosition(i); rv.measure(0, 0); rv.layout(0, 0, 1080, 4000); v = rv.findViewHolderForAdapterPosition(i)?.itemView; v != null }
        return v!!
    }

    private fun png(out: java.io.OutputStream) = out.use { Bitmap.createBitmap(40, 40, Bitmap.Config.ARGB_8888).apply { eraseColor(0xFF3366CC.toInt()) }.compress(Bitmap.CompressFormat.PNG, 100, it) }

    /** FileProvider keeps each authority's folders for the JVM, while Robolectric gives every test new ones. */
    fun freshFileProvider() = (androidx.core.content.FileProvider::class.java.getDeclaredField("sCache").apply { isAccessible = true }.get(null) as MutableMap<*, *>).clear()

    /** Taps the camera or gallery in the picture sheet and answers the camera or gallery it opens with a photo. */
    fun photo(a: Activity, camera: Boolean) {
        freshFileProvider()
        ShadowDialog.getLatestDialog().findViewById<View>(if (camera) R.id.layCamera else R.id.layGallery).performClick()
        val req = shadowOf(a).nextStartedActivityForResult
        if (camera) {
            val uri = req.intent.getParcelableExtra<Uri>(MediaStore.EXTRA_OUTPUT)!!
            png(RuntimeEnvironment.getApplication().contentResolver.openOutputStream(uri)!!)
            shadowOf(a).receiveResult(req.intent, Activity.RESULT_OK, null)
        } else {
            val f = File(RuntimeEnvironment.getApplication().cacheDir, "pick.png").also { png(it.outputStream()) }
            shadowOf(a).receiveResult(req.intent, Activity.RESULT_OK, Intent().setData(Uri.fromFile(f)))
        }
        Host.runUntil(2500) { false }
    }

    /** Builds the activity [intent] names with the device's part in place (camera and location allowed, GPS on, a fix) and starts it. */
    fun <T : Activity> located(cls: Class<T>, intent: Intent): T {
        val app = RuntimeEnvironment.getApplication()
        shadowOf(app).grantPermissions(Manifest.permission.ACCESS_FINE_LOCATION, Manifest.permission.ACCESS_COARSE_LOCATION, Manifest.permission.CAMERA)
        val c = Robolectric.buildActivity(cls, intent)
        val lm = shadowOf(c.get().getSystemService(LocationManager::class.java))
        lm.setLocationEnabled(true)
        lm.setProviderEnabled(LocationManager.GPS_PROVIDER, true)
        lm.setLastKnownLocation(LocationManager.GPS_PROVIDER, Location(LocationManager.GPS_PROVIDER).apply { latitude = 18.52; longitude = 73.85; time = System.currentTimeMillis() })
        return c.setup().get()
    }
}

/** The device's geocoder: every position is at [LINE]. */
@Implements(Geocoder::class)
class ContestGeocoder {
    companion object { const val LINE = "7 Hill Street, Pune 411001" }

    @Implementation
    fun getFromLocation(lat: Double, lng: Double, max: Int, listener: Geocoder.GeocodeListener) =
        listener.onGeocode(listOf(Address(Locale.US).apply { setAddressLine(0, LINE); locality = "Pune"; countryCode = "IN" }))
}
