package com.zenvara.stories

import android.content.Context
import com.google.gson.JsonObject
import com.google.gson.JsonParser
import com.zenvara.util.PrefManager
import java.net.HttpURLConnection
import java.net.URL

/** Plain HTTP calls to the backend replacement, and a fresh signed-in user for the stories and feed tests. */
object Api {
    fun call(method: String, path: String, token: String, json: String? = null): JsonObject {
        val c = URL("https://app-backend.example/api/$path").openConnection() as HttpURLConnection
        c.requestMethod = method
        c.setRequestProperty("Authorization", "Bearer $token")
        if (json != null) {
            c.doOutput = true
            c.setRequestProperty("Content-Type", "application/json")
            c.outputStream.use { it.write(json.toByteArray()) }
        }
        return JsonParser.parseString((if (c.responseCode < 400) c.inputStream else c.errorStream).reader().readText()).asJsonObject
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
