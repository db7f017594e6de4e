package com.zenvara.wallet

import android.provider.Settings
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.google.gson.JsonObject
import com.google.gson.JsonParser
import com.zenvara.util.PrefManager
import org.robolectric.RuntimeEnvironment
import java.net.HttpURLConnection
import java.net.URL
import java.net.URLEncoder

/** Test side of the wallet, settings and moderation jobs: plain calls to the backend replacement, fresh users, views. */
object W {
    val app get() = RuntimeEnvironment.getApplication()
    val prefs get() = PrefManager.prefManager(app)

    /** Calls the backend; [query] goes in the URL, [json] as the body, [file] as one multipart part "name" -> PNG. */
    fun api(method: String, path: String, tok: String = "", query: Map<String, Any> = emptyMap(), json: String? = null, file: String? = null): JsonObject {
        val q = query.entries.joinToString("&") { "${it.key}=" + URLEncoder.encode("${it.value}", "UTF-8") }
        val c = URL("https://app.example/api/$path?$q").openConnection() as HttpURLConnection
        c.requestMethod = method
        if (tok.isNotEmpty()) c.setRequestProperty("Authorization", "Bearer $tok")
        if (json != null || file != null) {
            c.doOutput = true
            val b = "----w${System.nanoTime()}"
            c.setRequestProperty("Content-Type", if (file != null) "multipart/form-data; boundary=$b" else "application/json")
            c.outputStream.use {
                if (file == null) it.write(json!!.toByteArray()) else {
                    it.write("--$b\r\nContent-Disposition: form-data; name=\"$file\"; filename=\"w.png\"\r\nContent-Type: image/png\r\n\r\n".toByteArray())
                    it.write(PNG); it.write("\r\n--$b--\r\n".toByteArray())
                }
            }
        }
        val s = (if (c.responseCode < 400) c.inputStream else c.errorStream).bufferedReader().readText()
        return JsonParser.parseString(s).asJsonObject.apply { addProperty("_code", c.responseCode) }
    }

    private val PNG = android.util.Base64.decode("iVBORw0KGgoAAAANSUhEUgAAAAEAAAABCAYAAAAfFcSJAAAADUlEQVR42mP8z8DwHwAFBQIAX8jx0gAAAABJRU5ErkJggg==", 0)

    /** Registers a fresh Indian-number user (with [referral] if given), signs the app in as them; returns (token, id). */
    fun signIn(referral: String = "", name: String = "Wren"): Pair<String, Int> {
        val mobile = "+91" + (6000000000L + System.nanoTime() % 999999999L)
        val d = api("POST", "signin/register_user_new", json = """{"first_name":"$name","last_name":"W","mobile":"$mobile","city":"Pune","referral_code":"$referral"}""").getAsJsonObject("data")
        val tok = d.get("token").asString
        val id = d.getAsJsonObject("user").get("id").asInt
        signInAs(tok, id, mobile)
        return tok to id
    }

    /** Signs the app in as an existing user. */
    fun signInAs(tok: String, id: Int, mobile: String = "+9198000000$id") {
        prefs.edit().clear().putBoolean("is_login", true).putString("auth_token", tok).putString("user_id", "$id").putString("mobile", mobile)
            .putString("referral_code", "WREN$id").putString("secure_device_id", "dev-$id").putInt("is_ads_plan_active", 1).commit()
        Settings.Global.putInt(app.contentResolver, Settings.Global.AUTO_TIME, 1)
    }

    @Suppress("UNCHECKED_CAST")
    fun <T> binding(a: Any): T = a.javaClass.getDeclaredField("binding").apply { isAccessible = true }.get(a) as T

    fun views(v: View): List<View> = listOf(v) + if (v is ViewGroup) (0 until v.childCount).flatMap { views(v.getChildAt(it)) } else emptyList()
    inline fun <reified T : View> find(v: View): List<T> = views(v).filterIsInstance<T>()

    /** Lays [rv] out at phone size so its rows exist as views. */
    fun layout(rv: RecyclerView, h: Int = 1800) {
        rv.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(h, View.MeasureSpec.EXACTLY))
        rv.layout(0, 0, 1080, h)
    }
}
