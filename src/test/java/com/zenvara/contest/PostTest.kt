/*
 * Drives the contest screens under Robolectric and checks both what they show and what the backend
 * reports afterwards. The screens covered are the participation list, a post's detail and deleting
 * a post. Each test signs in through Contest, builds an activity, acts on its views, and waits
 * with Host.runUntil for the UI or a backend read to change. The row helpers match positions in
 * the backend's JSON arrays to adapter positions, so they rely on the lists showing groups and
 * babies in API order.
 */
package com.zenvara.contest

import android.Manifest
import android.app.Activity
import android.content.Intent
import android.net.Uri
import android.os.Environment
import android.view.View
import androidx.recyclerview.widget.RecyclerView
import com.zenvara.Host
import com.zenvara.R
import com.zenvara.babycontest.LeaderboardActivity
import com.zenvara.babycontest.ParticipatedChallengeListActivity
import com.zenvara.babycontest.PostDetailActivity
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog
import org.robolectric.shadows.ShadowToast
import java.io.File

@RunWith(RobolectricTestRunner::class)
class PostTest {
    private val app = RuntimeEnvironment.getApplication()

    /**
     * Builds the participation list and asserts that its adapter gets at least one row, so callers
     * can index rows right away; the test fails here if the list stays empty.
     */
    private fun participations() = Robolectric.buildActivity(ParticipatedChallengeListActivity::class.java).setup().get()
        .also { a -> assertTrue(Host.runUntil { (a.findViewById<RecyclerView>(R.id.rvParticipatedChallengeList).adapter?.itemCount ?: 0) > 0 }) }

    /** The baby row of [baby] inside the participation row of [challengeId], expanded. */
    private fun babyRow(a: Activity, challengeId: Int, baby: String): View {
        // The index in the backend's array is used as the adapter position. indexOfFirst gives -1
        // when challengeId is missing, and that -1 is passed on to Contest.row.
        val groups = Contest.api("GET", "challenges/get_participants_challenges_new").getAsJsonArray("data")
        val i = groups.indexOfFirst { it.asJsonObject.getAsJsonObject("challenge").get("id").asInt == challengeId }
        val rv = a.findViewById<RecyclerView>(R.id.rvParticipatedChallengeList)
        var row = Contest.row(rv, i)
        // A row whose cardChallenge is not VISIBLE is collapsed, and clicking imgDown expands it.
        // The runUntil with a never-true condition only pauses for 500 ms. The row is then fetched
        // again, since RecyclerView may bind a different view after the change.
        if (row.findViewById<View>(R.id.cardChallenge).visibility != View.VISIBLE) { row.findViewById<View>(R.id.imgDown).performClick(); Host.runUntil(500) { false }; row = Contest.row(rv, i) }
        val babies = row.findViewById<RecyclerView>(R.id.rvBabyList)
        // Babies are matched by vBabyName within the same group, so with two babies of one name
        // the first is taken.
        val j = groups[i].asJsonObject.getAsJsonArray("babyList").indexOfFirst { it.asJsonObject.getAsJsonObject("baby").get("vBabyName").asString == baby }
        return Contest.row(babies, j)
    }

    /**
     * Opens PostDetailActivity for the post id passed as POST_ID and waits until either marker
     * text appears on screen before returning the activity.
     */
    private fun detail(post: Int) =
        Robolectric.buildActivity(PostDetailActivity::class.java, Intent(app, PostDetailActivity::class.java).putExtra("POST_ID", post)).setup().get()
            .also { a -> assertTrue(Host.runUntil { Host.text(a).contains("cap ") || Host.text(a).contains("Chef") }) }

    @Test
    fun participationsAndTheCertificateSavedOrShared() {
        Contest.signInSeeded(1, "+919800000001")
        shadowOf(app).grantPermissions(Manifest.permission.READ_MEDIA_IMAGES)
        val a = participations()
        val dir = File(Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_PICTURES), app.getString(R.string.app_name))
        // A folder that does not exist yet counts as zero files, so the later check only needs the
        // count to grow.
        val before = dir.listFiles()?.size ?: 0
        val leo = babyRow(a, 2, "Leo")
        assertTrue(Host.text(leo).contains("Leo"))
        leo.findViewById<View>(R.id.imgSaveCertificate).performClick()
        assertTrue(Host.runUntil { ShadowToast.getTextOfLatestToast() == app.getString(R.string.certificate_saved_successfully) })
        // Only files starting with CERTIFICATE_ are counted, and each must be non-empty, so a file
        // that was created but never written fails the check.
        val saved = dir.listFiles()!!.filter { it.name.startsWith("CERTIFICATE_") }
        assertTrue(saved.size > before && saved.all { it.length() > 0 })
        Contest.freshFileProvider()
        babyRow(a, 2, "Leo").findViewById<View>(R.id.imgShareCertificate).performClick()
        // The share button starts a chooser. The real share intent is its EXTRA_INTENT, which
        // carries the baby's name as text and a content URI under the app's FileProvider
        // authority.
        val chooser = Host.nextStarted()!!
        val share = chooser.getParcelableExtra<Intent>(Intent.EXTRA_INTENT)!!
        assertTrue(share.getStringExtra(Intent.EXTRA_TEXT)!!.contains("Leo"))
        val uri = share.getParcelableExtra<Uri>(Intent.EXTRA_STREAM)!!
        assertEquals("com.zenvara.fileprovider", uri.authority)
        // The test expects the shared image under one fixed name in cacheDir/share, and it must
        // not be empty.
        assertTrue(File(app.cacheDir, "share/CERTIFICATE_share.png").length() > 0)
    }

    @Test
    fun aPostsDetailFromOnesParticipations() {
        Contest.signIn()
        // nanoTime mod 100000 gives a short suffix (e.g. 123456789 -> "Dt56789") that keeps this
        // post apart from earlier ones in the backend, though two runs can still draw the same
        // suffix.
        val name = "Dt" + System.nanoTime() % 100000
        val post = Contest.post(name)
        val list = participations()
        // The new post appears as a baby row named after it under challenge 1. Clicking the row
        // starts the detail screen for a result, and Host.launch builds that screen from the
        // recorded intent.
        babyRow(list, 1, name).performClick()
        val d = Host.launch(shadowOf(list).nextStartedActivityForResult.intent) as PostDetailActivity
        assertTrue(Host.runUntil { Host.text(d).contains("cap $name") && Host.text(d).contains(name) })
        d.findViewById<View>(R.id.imgFavourite).performClick()
        // The like is confirmed on the backend first, and then the label must read the single-like
        // string filled with 1.
        assertTrue(Host.runUntil { Contest.detail(post).getAsJsonObject("data").get("tIsLike").asString == "1" })
        assertEquals(d.getString(R.string.like_single, "1"), d.findViewById<android.widget.TextView>(R.id.tvLikeDisLike).text.toString())
        d.findViewById<android.widget.EditText>(R.id.etComment).setText("Lovely")
        d.findViewById<View>(R.id.imgSend).performClick()
        // The post is new, so the backend must hold exactly one comment after sending.
        assertTrue(Host.runUntil { Contest.detail(post).getAsJsonObject("data").getAsJsonArray("comment").size() == 1 })
        assertTrue(Host.runUntil { Host.text(d.findViewById<RecyclerView>(R.id.rvComments)).contains("Lovely") })
        d.findViewById<View>(R.id.imgLeaderboard).performClick()
        val next = Host.nextStarted()!!
        assertEquals(LeaderboardActivity::class.java.name, next.component!!.className)
        // The leaderboard must open for the post's own challenge, 1. The default of 0 makes a
        // missing extra fail the check.
        assertEquals(1, next.getIntExtra("CHALLENGE_ID", 0))
    }

    @Test
    fun deleteOwnPostOnlyWithoutSocialLinks() {
        Contest.signIn()
        // Post 4, held as the linked post, must hide the delete button, while a freshly made post
        // must show it.
        val linked = detail(4)
        assertEquals(View.GONE, linked.findViewById<View>(R.id.imgDeletePost).visibility)
        val post = Contest.post("Del" + System.nanoTime() % 100000)
        val d = detail(post)
        val del = d.findViewById<View>(R.id.imgDeletePost)
        assertEquals(View.VISIBLE, del.visibility)
        del.performClick()
        // The positive button of the latest dialog confirms the delete, and the detail screen then
        // finishes with RESULT_OK.
        ShadowDialog.getLatestDialog().findViewById<View>(R.id.layPositive).performClick()
        assertTrue(Host.runUntil { d.isFinishing })
        assertEquals(Activity.RESULT_OK, shadowOf(d).resultCode)
        // A missing status is read as 404 as well, so the check passes whether the backend answers
        // 404 or leaves the field out.
        assertEquals(404, Contest.detail(post).get("status")?.asInt ?: 404)
        // After the delete, none of the babies from Contest.babies(1) may still be marked
        // isParticipated.
        assertTrue(Contest.babies(1).none { it.get("isParticipated").asBoolean })
    }
}
