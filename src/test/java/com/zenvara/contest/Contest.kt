package com.zenvara.contest

import android.app.Activity
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.google.gson.JsonObject
import com.google.gson.JsonParser
import com.zenvara.util.PrefManager
import org.robolectric.RuntimeEnvironment
import java.net.HttpURLConnection
import java.net.URL

/** Test side of the contest jobs: plain calls to the backend replacement, a fresh signed-in user, screen text. */
object Contest {
    var token = ""

    fun api(method: String, path: String, body: String? = null, tok: String = token): JsonObject {
        val c = URL("https://contest-api.example/api/$path").openConnection() as HttpURLConnection
        c.requestMethod = method
        c.setRequestProperty("Authorization", "Bearer $tok")
        if (body != null) {
            c.doOutput = true
            c.setRequestProperty("Content-Type", "application/json")
            c.outputStream.use { it.write(body.toByteArray()) }
        }
        val s = (if (c.responseCode < 400) c.inputStream else c.errorStream).bufferedReader().readText()
        return JsonParser.parseString(s).asJsonObject
    }

    /** Registers a new user on the backend and signs the app in as that user; returns the user id. */
    fun signIn(mobile: String = "+91" + (6000000000L + System.nanoTime() % 3000000000L)): Int {
        val d = api("POST", "signin/register_user_new", """{"first_name":"Tess","last_name":"T","mobile":"$mobile","city":"Pune"}""", "").getAsJsonObject("data")
        token = d.get("token").asString
        val id = d.getAsJsonObject("user").get("id").asInt
        PrefManager.prefManager(RuntimeEnvironment.getApplication()).edit().putBoolean("is_login", true).putString("auth_token", token)
            .putString("user_id", id.toString()).putString("mobile", mobile).putString("first_name", "Tess").commit()
        return id
    }

    /** A baby of the signed-in user, entered in [challengeId] and approved there; returns the post id. */
    fun post(name: String, challengeId: Int = 1, bDate: String = "01-01-2025"): Int {
        val b = api("POST", "baby/register_baby", """{"vBabyName":"$name","tBDate":"$bDate","iGender":1,"tCaptions":"c $name"}""").getAsJsonObject("data").get("id").asInt
        val p = api("POST", "challenges/participate_in_challenge", """{"iBabyId":$b,"iChallengeId":$challengeId,"tCaptions":"cap $name"}""")
            .getAsJsonObject("data").getAsJsonObject("post").get("id").asInt
        api("POST", "challenges/approve_challenge_post", """{"postIdList":[$p]}""")
        return p
    }

    fun detail(postId: Int) = api("GET", "challenges/get_post_detail_by_post_id?postId=$postId")

    fun babies(challengeId: Int = 0) = api("GET", "baby/get_babies_by_user_id?iChallengeId=$challengeId").getAsJsonArray("data").map { it.asJsonObject }

    /** All text shown under [v], joined (RecyclerView rows included). */
    fun text(v: View): String = when (v) {
        is TextView -> v.text.toString()
        is ViewGroup -> (0 until v.childCount).joinToString(" ") { text(v.getChildAt(it)) }
        else -> ""
    }

    fun text(a: Activity) = text(a.window.decorView)

    fun row(rv: RecyclerView, i: Int): View { rv.measure(0, 0); rv.layout(0, 0, 1080, 4000); return rv.findViewHolderForAdapterPosition(i)!!.itemView }
}
