/*
 * Exercises the contest browsing screens: the contest list, a contest's post list with paging and
 * search, liking and commenting, the leaderboard and the winners list. Each test signs in a fresh
 * user and seeds what it needs through Contest's backend calls. It then builds the activity and
 * polls with Host.runUntil until the screen matches what the same backend returns. postList opens
 * the post list for one contest id, and drag swipes a list far enough to reach its end.
 */
package com.zenvara.contest

import android.content.Intent
import android.os.SystemClock
import android.view.MotionEvent
import android.view.View
import androidx.recyclerview.widget.RecyclerView
import com.zenvara.Host
import com.zenvara.R
import com.zenvara.babycontest.ChallengeListActivity
import com.zenvara.babycontest.ChallengePostListActivity
import com.zenvara.babycontest.LeaderboardActivity
import com.zenvara.babycontest.WinnerListActivity
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.shadows.ShadowToast

@RunWith(RobolectricTestRunner::class)
class BrowseContestTest {
    private val app = RuntimeEnvironment.getApplication()

    /**
     * The post list takes the contest to show from the CHALLENGE_ID extra.
     */
    private fun postList(id: Int) =
        Robolectric.buildActivity(ChallengePostListActivity::class.java, Intent(app, ChallengePostListActivity::class.java).putExtra("CHALLENGE_ID", id)).setup().get()

    /**
     * The finger goes down at y 400 and moves up 300 pixels every 10 ms for ten steps. It lifts at
     * y -2600 at t+200, a 3000-pixel upward swipe.
     */
    private fun drag(rv: RecyclerView) {
        val t = SystemClock.uptimeMillis()
        rv.dispatchTouchEvent(MotionEvent.obtain(t, t, MotionEvent.ACTION_DOWN, 100f, 400f, 0))
        for (i in 1..10) rv.dispatchTouchEvent(MotionEvent.obtain(t, t + i * 10, MotionEvent.ACTION_MOVE, 100f, 400f - i * 300, 0))
        rv.dispatchTouchEvent(MotionEvent.obtain(t, t + 200, MotionEvent.ACTION_UP, 100f, -2600f, 0))
    }

    @Test
    fun contestsAndTheirRules() {
        Contest.signIn()
        val a = Robolectric.buildActivity(ChallengeListActivity::class.java).setup().get()
        val rv = a.findViewById<RecyclerView>(R.id.rvChallengeList)
        // The expected row count is read from the backend the screen loads from, not fixed.
        val onServer = Contest.api("GET", "challenges/get_all_challenges_main").getAsJsonArray("data").size()
        assertTrue(Host.runUntil { rv.adapter?.itemCount == onServer })
        val running = Contest.row(rv, 0)
        // Row 0 is expected to be Cutest Smile, whose id 1 the click at the end passes on.
        assertTrue(Host.text(running).contains("Cutest Smile"))
        running.findViewById<View>(R.id.imgDown).performClick()
        // imgDown reveals the row's cardChallenge.
        assertTrue(Host.runUntil { Contest.row(rv, 0).findViewById<View>(R.id.cardChallenge).visibility == View.VISIBLE })
        a.findViewById<View>(R.id.imgInfo).performClick()
        assertEquals("4", Host.nextStarted()!!.getStringExtra("PRIVACY_TERMS_ID"))
        Contest.row(rv, 2).performClick()
        // Row 2 is checked by its toast naming Tiny Explorer, not by a started screen.
        assertTrue(ShadowToast.getTextOfLatestToast().contains("Tiny Explorer"))
        Contest.row(rv, 0).performClick()
        val next = Host.nextStarted()!!
        assertEquals(ChallengePostListActivity::class.java.name, next.component!!.className)
        assertEquals(1, next.getIntExtra("CHALLENGE_ID", 0))
    }

    @Test
    fun postsPageAndSearchByBabyName() {
        Contest.signIn()
        val tag = "Pg" + System.nanoTime() % 100000
        // Eleven posts share the tag, one more than the first page of ten holds.
        repeat(11) { Contest.post("$tag$it") }
        val a = postList(1)
        assertTrue(Host.runUntil { a.postList.isNotEmpty() })
        assertEquals(10, a.postList.size)
        val rv = a.binding.rvChallengePost
        // The count passes 10 only after this swipe to the end.
        drag(rv)
        assertTrue(Host.runUntil { a.postList.size > 10 })
        a.binding.etSearch.setText(tag)
        // The search result is again a first page of ten, every one named with the tag.
        assertTrue(Host.runUntil { a.postList.size == 10 && a.postList.all { it.baby.vBabyName.startsWith(tag) } })
        assertTrue(Host.text(Contest.row(rv, 0)).contains(tag))
    }

    /**
     * Each list entry wraps its comment in a comment object, which is unwrapped here.
     */
    private fun comments(post: Int) = Contest.api("GET", "challenges/get_challenge_post_comment_list?challengePost_id=$post").getAsJsonArray("data").map { it.asJsonObject.getAsJsonObject("comment") }

    @Test
    fun likeAndCommentOnAPost() {
        Contest.signIn()
        val name = "Lk" + System.nanoTime() % 100000
        val post = Contest.post(name)
        val a = postList(1)
        a.binding.etSearch.setText(name)
        // Searching by the unique name narrows the list to this one post, so row 0 is it.
        assertTrue(Host.runUntil { a.postList.size == 1 && a.postList[0].baby.vBabyName == name })
        val rv = a.binding.rvChallengePost
        Contest.row(rv, 0).findViewById<View>(R.id.imgFavourite).performClick()
        // The like is checked first on the backend, as tIsLike "1", then in the row's text.
        assertTrue(Host.runUntil { Contest.detail(post).getAsJsonObject("data").get("tIsLike").asString == "1" })
        assertTrue(Host.runUntil { Host.text(Contest.row(rv, 0)).contains("1 like") })

        Contest.row(rv, 0).findViewById<View>(R.id.imgComment).performClick()
        // Never true, so this waits out 2000 for the comments sheet to appear.
        Host.runUntil(2000) { false }
        // The comments sheet is a fragment of the activity, found by its type.
        val sheet = a.supportFragmentManager.fragments.first { it is ChallengePostListActivity.CommentsDialogFragment }.requireView()
        sheet.findViewById<android.widget.EditText>(R.id.etComment).setText("So cute")
        sheet.findViewById<View>(R.id.imgSend).performClick()
        assertTrue(Host.runUntil { comments(post).any { it.get("tComment").asString == "So cute" } })
        val list = sheet.findViewById<RecyclerView>(R.id.rvComments)
        assertTrue(Host.runUntil { list.adapter?.itemCount == 1 })
        Contest.row(list, 0).findViewById<View>(R.id.imgFavComment).performClick()
        assertTrue(Host.runUntil { comments(post)[0].get("tIsLike").asString == "1" })
        Contest.row(list, 0).findViewById<View>(R.id.imgDeleteComment).performClick()
        // Deleting the only comment empties both the backend list and the sheet's list, which then
        // shows the be_first_to_comment text.
        assertTrue(Host.runUntil { comments(post).isEmpty() && list.adapter?.itemCount == 0 })
        assertTrue(Host.text(sheet).contains(app.getString(R.string.be_first_to_comment)))
    }

    @Test
    fun leaderboardAfterTheAd() {
        val me = Contest.signIn()
        val name = "Lb" + System.nanoTime() % 100000
        Contest.post(name)
        val a = postList(1)
        assertTrue(Host.runUntil { a.postList.isNotEmpty() })
        a.binding.imgLeaderboard.performClick()
        val next = Host.nextStarted()!!
        assertEquals(1, next.getIntExtra("CHALLENGE_ID", 0))
        // The leaderboard is started from the intent the post list asked for, so it gets
        // CHALLENGE_ID 1.
        val lb = Host.launch(next) as LeaderboardActivity
        val board = Contest.api("GET", "challenges/get_post_leaderboard?challengeId=1").getAsJsonObject("data")
        // The leaderboard entry nests the name two levels down, in baby and then baby again.
        val top = board.getAsJsonArray("leaderboard")[0].asJsonObject.getAsJsonObject("baby").getAsJsonObject("baby").get("vBabyName").asString
        val rv = lb.findViewById<RecyclerView>(R.id.rvLeaderboard)
        assertTrue(Host.runUntil { (rv.adapter?.itemCount ?: 0) > 0 })
        assertTrue(Host.text(Contest.row(rv, 0)).contains(top))
        // rvUserBaby shows the signed-in user's baby posted above.
        assertTrue(Host.runUntil { Host.text(lb.findViewById<RecyclerView>(R.id.rvUserBaby)).contains(name) })
    }

    @Test
    fun winners() {
        Contest.signIn()
        val a = Robolectric.buildActivity(WinnerListActivity::class.java).setup().get()
        // Only the first winners entry is compared, and the list must hold exactly one row.
        val w = Contest.api("GET", "challenges/get_challenge_winners").getAsJsonArray("data")[0].asJsonObject
        val rv = a.findViewById<RecyclerView>(R.id.rvWinners)
        assertTrue(Host.runUntil { rv.adapter?.itemCount == 1 })
        val shown = Host.text(Contest.row(rv, 0))
        // The shown text is passed as the failure message.
        assertTrue(shown, shown.contains(w.getAsJsonObject("challenge").get("vChallengeName").asString))
        w.getAsJsonArray("winners").forEach { assertTrue(shown, shown.contains(it.asJsonObject.getAsJsonObject("baby").get("vBabyName").asString)) }
    }
}
