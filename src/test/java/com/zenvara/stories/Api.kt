package com.zenvara.stories

import android.content.Context
import com.google.gson.JsonObject
import com.google.gson.JsonParser
import com.zenvara.util.PrefManager
import java.net.HttpURLConnection
import java.net.URL

/** Plain HTTP calls to the backend replacement, and a fresh signed-in user for the stories and feed tests. */
object Api {
    fun call(method: String, path: String, token: String, json: String? = null): JsonObject =
        com.zenvara.Host.call(method, "https://app-backend.example/api/$path", token, json).second

    /** Multipart upload of [files] under [field] (as another user's app would send). */
    fun upload(path: String, token: String, field: String, files: List<java.io.File>): JsonObject {
        val c = URL("https://app-backend.example/api/$path").openConnection() as HttpURLConnection
        c.requestMethod = "POST"; c.doOutput = true
        c.setRequestProperty("Authorization", "Bearer $token")
        c.setRequestProperty("Content-Type", "multipart/form-data; boundary=BND")
        c.outputStream.use { o ->
            for (f in files) {
                o.write("--BND\r\nContent-Disposition: form-data; name=\"$field\"; filename=\"${f.name}\"\r\n\r\n".toByteArray())
                o.write(f.readBytes()); o.write("\r\n".toByteArray())
            }
            o.write("--BND--\r\n".toByteArray())
        }
        return JsonParser.parseString(c.inputStream.reader().readText()).asJsonObject
    }

    /** Makes a media file with the system ffmpeg (the gallery's or camera's part). */
    fun media(dir: java.io.File, name: String, vararg args: String): java.io.File {
        val f = java.io.File(dir, name)
        val p = ProcessBuilder(listOf("ffmpeg", "-y", "-loglevel", "error", "-f", "lavfi") + args + f.path).redirectErrorStream(true).start()
        check(p.waitFor() == 0) { p.inputStream.reader().readText() }
        return f
    }

    /** Starts Home and waits for its status row. */
    fun home(): Pair<com.zenvara.home.activity.HomeActivity, com.zenvara.home.fragment.HomeFragment> {
        val home = org.robolectric.Robolectric.buildActivity(com.zenvara.home.activity.HomeActivity::class.java).setup().get()
        val nav = home.supportFragmentManager.findFragmentById(com.zenvara.R.id.fragmentContainer) as androidx.navigation.fragment.NavHostFragment
        val frag = nav.childFragmentManager.fragments[0] as com.zenvara.home.fragment.HomeFragment
        check(com.zenvara.Host.runUntil { frag.binding.rvStatus.findViewHolderForAdapterPosition(0) != null })
        return home to frag
    }

    /** Registers a new user, signs the app in as that user, and returns (id, token). */
    fun signInNew(ctx: Context, first: String): Pair<Int, String> {
        val mob = "%2B9196" + System.nanoTime().toString().takeLast(8)
        val d = call("POST", "signin/register_user_new?first_name=$first&last_name=T&mobile=$mob&device_id=t", "").getAsJsonObject("data")
        val id = d.getAsJsonObject("user").get("id").asInt
        val token = d.get("token").asString
        PrefManager.prefManager(ctx).edit().putBoolean("is_login", true).putString("user_id", "$id")
            .putString("auth_token", token).putString("first_name", first).putString("last_name", "T").commit()
        return id to token
    }
}
