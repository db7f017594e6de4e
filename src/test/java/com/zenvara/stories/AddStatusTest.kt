/*
 * Creates statuses through HomeFragment's add card. pickType opens the type sheet and returns the
 * picker intent, and each test then answers it with receiveResult, as a gallery would, and follows
 * the upload activity that comes next. Media are real files made by ffmpeg, and the video check
 * runs ffprobe, so both tools must be on the PATH. Results are read back from the backend through
 * Api.
 */
package com.zenvara.stories

import android.Manifest
import android.app.Activity
import android.content.ClipData
import android.content.Intent
import android.media.MediaMetadataRetriever
import android.net.Uri
import android.os.SystemClock
import android.view.MotionEvent
import android.view.View
import androidx.navigation.fragment.NavHostFragment
import com.zenvara.Host
import com.zenvara.R
import com.zenvara.home.activity.HomeActivity
import com.zenvara.home.fragment.HomeFragment
import com.zenvara.storyview.activity.UploadVideoStatusActivity
import com.zenvara.storyview.ui.activity.LUserStoryDisplayActivity
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog
import org.robolectric.shadows.ShadowMediaMetadataRetriever
import org.robolectric.shadows.ShadowToast
import org.robolectric.shadows.util.DataSource
import java.io.File
import java.net.URL

/** Add image statuses from gallery picks, add a trimmed video status. */
@RunWith(RobolectricTestRunner::class)
class AddStatusTest {
    private val app = RuntimeEnvironment.getApplication()

    private fun media(name: String, vararg args: String) = Api.media(app.cacheDir, name, *args)

    /** Opens Home, taps the own row's "+" card and a type in the sheet; returns the picker request. */
    private fun pickType(type: Int): Triple<HomeActivity, HomeFragment, Intent> {
        // Granted before Home is built, so the picker starts without a permission prompt in
        // between.
        shadowOf(app).grantPermissions(Manifest.permission.READ_MEDIA_IMAGES)
        val home = Robolectric.buildActivity(HomeActivity::class.java).setup().get()
        val frag = (home.supportFragmentManager.findFragmentById(R.id.fragmentContainer) as NavHostFragment).childFragmentManager.fragments[0] as HomeFragment
        // Position 0 is the user's own row, and it must be bound before its add card can be
        // tapped.
        assertTrue(Host.runUntil { frag.binding.rvStatus.findViewHolderForAdapterPosition(0) != null })
        (frag.binding.rvStatus.findViewHolderForAdapterPosition(0) as HomeFragment.StatusAdapter.StatusHolder).binding.cardAddStatus.performClick()
        ShadowDialog.getLatestDialog().findViewById<View>(type).performClick()
        // The next started intent is the picker request, and the tests answer it below.
        return Triple(home, frag, Host.nextStarted()!!)
    }

    private fun ownStatuses(token: String) =
        Api.call("GET", "user_status/get_user_status_list_new", token).getAsJsonArray("data")[0].asJsonObject.getAsJsonArray("statusList")

    @Test
    fun addImageStatuses() {
        val (_, token) = Api.signInNew(app, "Img")
        // Generates one 64x64 frame as a PNG.
        val a = Uri.fromFile(media("a.png", "-i", "color=c=red:s=64x64", "-frames:v", "1"))
        val b = Uri.fromFile(media("b.png", "-i", "color=c=blue:s=64x64", "-frames:v", "1"))
        val (home, frag, pick) = pickType(R.id.layImage)
        // Puts two URIs in the ClipData, as a multi-select pick would. The label is not used.
        val clip = ClipData.newRawUri("", a).apply { addItem(ClipData.Item(b)) }
        shadowOf(home).receiveResult(pick, Activity.RESULT_OK, Intent().apply { clipData = clip })
        val upload = Host.nextStarted()!!
        assertEquals(2, upload.getStringArrayListExtra("FILE_LIST")!!.size)
        val up = Host.launch(upload)
        up.findViewById<View>(R.id.imgUploadStory).performClick()
        // Allows up to 30 s for the upload. The activity finishing marks it done.
        assertTrue(Host.runUntil(30000) { up.isFinishing })
        assertEquals(app.getString(R.string.status_uploaded_successfully), ShadowToast.getTextOfLatestToast())
        val list = ownStatuses(token)
        assertEquals(2, list.size())
        // Images are stored as type "0". The video test expects "1".
        assertTrue(list.all { it.asJsonObject.get("tStatusType").asString == "0" })
        // Back on Home the row is fetched again: the own story opens with both statuses.
        shadowOf(home).receiveResult(upload, Activity.RESULT_OK, null)
        val row0 = { frag.binding.rvStatus.findViewHolderForAdapterPosition(0) as HomeFragment.StatusAdapter.StatusHolder? }
        var own: Intent? = null
        // The tap is retried on each poll because the row may not be rebound yet. Polling stops
        // once any activity has started.
        assertTrue(Host.runUntil { row0()?.binding?.imgStatus?.performClick(); own = shadowOf(home).nextStartedActivity; own != null })
        assertEquals(LUserStoryDisplayActivity::class.java.name, own!!.component!!.className)
        assertEquals(2, (own!!.getSerializableExtra("STATUS_LIST") as ArrayList<*>).size)
    }

    @Test
    fun addTrimmedVideoStatus() {
        val (_, token) = Api.signInNew(app, "Vid")
        // A 4 s test pattern at 10 frames per second.
        val video = media("v.mp4", "-i", "testsrc=duration=4:size=160x120:rate=10", "-pix_fmt", "yuv420p")
        val uri = Uri.fromFile(video)
        // The shadow retriever decodes nothing, so a 4000 ms duration is registered for this URI.
        // The timeline then spans 4 s.
        ShadowMediaMetadataRetriever.addMetadata(DataSource.toDataSource(app, uri), MediaMetadataRetriever.METADATA_KEY_DURATION, "4000")
        val (home, _, pick) = pickType(R.id.layVideo)
        shadowOf(home).receiveResult(pick, Activity.RESULT_OK, Intent().setData(uri))
        val next = Host.nextStarted()!!
        assertEquals(UploadVideoStatusActivity::class.java.name, next.component!!.className)
        val up = Host.launch(next) as UploadVideoStatusActivity
        // Drag the left handle of the timeline to a quarter: the trim starts at 1 s.
        val tl = up.findViewById<View>(R.id.timeLineView)
        val t = SystemClock.uptimeMillis()
        // Down at 0, then move and up at a quarter of the width. A quarter of 4000 ms gives a trim
        // start of 1000 ms.
        for ((act, x) in listOf(MotionEvent.ACTION_DOWN to 0f, MotionEvent.ACTION_MOVE to tl.width / 4f, MotionEvent.ACTION_UP to tl.width / 4f))
            tl.dispatchTouchEvent(MotionEvent.obtain(t, t, act, x, tl.height / 2f, 0))
        assertEquals(1000L, up.trimStartTime)
        up.findViewById<View>(R.id.imgUploadStory).performClick()
        assertTrue(Host.runUntil(60000) { up.isFinishing })
        val s = ownStatuses(token)[0].asJsonObject
        assertEquals("1", s.get("tStatusType").asString)
        // The stored file is the trimmed, re-encoded clip: about 3 s long.
        val got = File(app.cacheDir, "got.mp4").apply { writeBytes(URL("http://media.example" + s.get("tStoryUrl").asString).readBytes()) }
        val probe = ProcessBuilder("ffprobe", "-v", "error", "-show_entries", "format=duration", "-of", "csv=p=0", got.path).start()
        // 4 s minus the 1 s trimmed gives 3 s, within 0.3 s to allow for re-encoding.
        assertEquals(3.0, probe.inputStream.reader().readText().trim().toDouble(), 0.3)
    }
}
