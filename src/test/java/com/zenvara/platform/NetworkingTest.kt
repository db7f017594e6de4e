package com.zenvara.platform

import android.os.Looper
import com.androidnetworking.AndroidNetworking
import com.androidnetworking.error.ANError
import com.androidnetworking.interfaces.ParsedRequestListener
import com.arthenica.mobileffmpeg.FFmpeg
import com.zenvara.Host
import com.zenvara.storyview.activity.UploadVideoStatusActivity
import okhttp3.mockwebserver.MockResponse
import okhttp3.mockwebserver.MockWebServer
import org.json.JSONObject
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import java.io.File

/** The networking replacement's rules that the jobs rest on, and the ffmpeg replacement trimming a video. */
@RunWith(RobolectricTestRunner::class)
class NetworkingTest {
    private class Result {
        var map: Map<*, *>? = null
        var error: ANError? = null
        var onMain = false
        val done get() = map != null || error != null
    }

    private fun listener(r: Result) = object : ParsedRequestListener<HashMap<*, *>> {
        override fun onResponse(response: HashMap<*, *>?) { r.onMain = Looper.myLooper() == Looper.getMainLooper(); r.map = response }
        override fun onError(anError: ANError?) { r.onMain = Looper.myLooper() == Looper.getMainLooper(); r.error = anError }
    }

    private fun send(req: com.androidnetworking.common.ANRequest): Result {
        val r = Result()
        req.getAsObject(HashMap::class.java, listener(r))
        assertTrue(Host.runUntil(10000) { r.done })
        assertTrue(r.onMain)
        return r
    }

    @Test
    fun requestsAsSentAndErrorCodes() {
        val server = MockWebServer()
        server.start()
        val url = server.url("/api/x").toString()
        val ok = MockResponse().setBody("""{"status":200,"message":"ok"}""")
        try {
            server.enqueue(ok)
            assertEquals("ok", send(AndroidNetworking.get(url).addHeaders("Authorization", "Bearer t")
                .addQueryParameter("a", "1 2").addQueryParameter("b", null).build()).map!!["message"])
            server.takeRequest().let {
                assertEquals("GET", it.method); assertEquals("/api/x?a=1%202&b", it.path); assertEquals("Bearer t", it.getHeader("Authorization"))
            }

            server.enqueue(ok)
            send(AndroidNetworking.post(url).addJSONObjectBody(JSONObject().put("mobile", "+91 98")).build())
            server.takeRequest().let {
                assertTrue(it.getHeader("Content-Type")!!.startsWith("application/json"))
                assertEquals("+91 98", JSONObject(it.body.readUtf8()).getString("mobile"))
            }

            val f = File.createTempFile("pic", ".png").apply { writeText("PNGDATA") }
            server.enqueue(ok)
            send(AndroidNetworking.upload(url).addMultipartParameter("iUserId", "7").addMultipartFile("image", f)
                .addMultipartFileList("list", listOf(f, f)).build())
            server.takeRequest().let {
                val body = it.body.readUtf8()
                assertTrue(it.getHeader("Content-Type")!!.startsWith("multipart/form-data"))
                assertTrue(body.contains("name=\"iUserId\"") && body.contains("\r\n\r\n7\r\n"))
                assertTrue(body.contains("name=\"image\"; filename=\"${f.name}\"") && body.contains("PNGDATA"))
                assertEquals(2, Regex("name=\"list\"").findAll(body).count())
            }

            server.enqueue(MockResponse().setResponseCode(404).setBody("""{"status":404,"message":"User not found"}"""))
            send(AndroidNetworking.post(url).build()).error!!.let {
                assertEquals(404, it.errorCode)
                assertEquals("User not found", it.getErrorAsObject(HashMap::class.java)["message"])
            }
            server.enqueue(MockResponse().setResponseCode(503).setBody("down"))
            send(AndroidNetworking.get(url).build()).error!!.let { assertEquals(503, it.errorCode); assertEquals("down", it.errorBody) }
            server.enqueue(MockResponse().setBody("not json"))
            assertEquals(0, send(AndroidNetworking.get(url).build()).error!!.errorCode)
        } finally {
            server.shutdown()
        }
        assertEquals(0, send(AndroidNetworking.get(url).build()).error!!.errorCode)
    }

    @Test
    fun ffmpegTrimsWithTheAppsCommand() {
        val input = File.createTempFile("clip", ".mp4")
        val make = ProcessBuilder("ffmpeg", "-y", "-f", "lavfi", "-i", "testsrc=duration=3:size=160x120:rate=10",
            "-f", "lavfi", "-i", "sine=duration=3", "-shortest", input.path).redirectErrorStream(true).start()
        make.inputStream.readBytes()
        assertEquals(0, make.waitFor())
        val out = Robolectric.buildActivity(UploadVideoStatusActivity::class.java).get().split(500, 1500, input.path)
        assertTrue(out.isNotEmpty())
        val probe = ProcessBuilder("ffprobe", "-v", "error", "-show_entries", "format=duration", "-of", "csv=p=0", out).start()
        val seconds = probe.inputStream.bufferedReader().readText().trim().toDouble()
        assertTrue("trimmed to $seconds s", seconds in 0.8..1.3)
        assertTrue(FFmpeg.execute("-y -i \"${input.path}.missing\" \"$out\"") != 0)
    }
}
