/*
 * Drives the app's feed screens under Robolectric against the backend reached through Api. Helpers
 * create and approve posts directly on the backend, open HomeActivity on the feed tab, and find a
 * post's row or its comments dialog. Each test then clicks real views and checks both what the
 * screen shows and what the backend returns. Backend effects of UI actions are awaited through
 * Host.runUntil rather than read once. Each test signs in its own new users, and only the paging
 * test depends on the total number of approved posts already on the backend.
 */
package com.zenvara.feed

import android.app.Activity
import android.content.ClipData
import android.content.Intent
import android.net.Uri
import android.os.SystemClock
import android.view.MotionEvent
import android.widget.EditText
import android.view.View
import android.widget.TextView
import androidx.navigation.fragment.NavHostFragment
import com.google.android.material.bottomnavigation.BottomNavigationView
import com.zenvara.Host
import com.zenvara.R
import com.zenvara.feed.holders.ImageFeedViewHolder
import com.zenvara.feed.holders.VideoFeedViewHolder
import com.zenvara.feed.activity.UploadVideoFeedActivity
import com.zenvara.home.activity.HomeActivity
import com.zenvara.home.fragment.FeedFragment
import com.zenvara.stories.Api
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

/** Browse the feed, like a post, read and add comments, like and delete comments, share. */
@RunWith(RobolectricTestRunner::class)
class FeedTest {
    /**
     * Robolectric's application context, handed to Api for sign-in and used for its cache
     * directory as the place generated media files are written.
     */
    private val app = RuntimeEnvironment.getApplication()

    /** A fresh user posts an approved image feed; returns (feed id, owner id, owner token). */
    private fun postFeed(caption: String): Triple<Int, Int, String> {
        // A new owner is signed in for every post, so the owner's own feed list read below holds
        // only this post, and index 0 is it.
        val (uid, token) = Api.signInNew(app, "Own")
        // The single 64x48 file returned by Api.media is the post's only photo.
        val png = Api.media(app.cacheDir, "f.png", "-i", "color=c=green:s=64x48", "-frames:v", "1")
        // iType=0 is the image post type (the video test expects iType 1 back); the caption
        // travels in the query string, and every caller here passes one plain word.
        Api.upload("feed/insert_feed?iType=0&tCaptions=$caption", token, "feedList", listOf(png))
        // The insert call's reply is not used, so the new post's id is read back from the owner's
        // own feed list.
        val id = Api.call("GET", "feed/get_feed_by_user_id", token).getAsJsonArray("data")[0].asJsonObject.get("id").asInt
        // Approval is done here because the tests in this class only look for approved posts in
        // the feed list.
        Api.call("POST", "feed/approve_feed", token, """{"feedIdList":[$id]}""")
        return Triple(id, uid, token)
    }

    /**
     * Launches HomeActivity through its full lifecycle and switches the bottom bar to the feed
     * tab. It then waits for the NavHostFragment to host a FeedFragment whose view exists; the
     * assertion on that wait is what lets frag!! hold afterwards.
     */
    private fun feedTab(): Pair<HomeActivity, FeedFragment> {
        val home = Robolectric.buildActivity(HomeActivity::class.java).setup().get()
        home.findViewById<BottomNavigationView>(R.id.bottomNavigation).selectedItemId = R.id.nav_feed
        val nav = home.supportFragmentManager.findFragmentById(R.id.fragmentContainer) as NavHostFragment
        var frag: FeedFragment? = null
        assertTrue(Host.runUntil { frag = nav.childFragmentManager.fragments.firstOrNull() as? FeedFragment; frag?.view != null })
        return home to frag!!
    }

    /**
     * Opens the comments dialog for one post: it waits for the post's row to be bound, taps its
     * comment icon, waits for the dialog fragment that FeedFragment adds to its child fragment
     * manager, and returns that dialog's comment list.
     */
    private fun openComments(frag: FeedFragment, feedId: Int): androidx.recyclerview.widget.RecyclerView {
        assertTrue(Host.runUntil { row(frag, feedId) != null })
        row(frag, feedId)!!.binding.imgComment.performClick()
        var dlg: FeedFragment.CommentsDialogFragment? = null
        assertTrue(Host.runUntil { dlg = frag.childFragmentManager.fragments.firstOrNull() as? FeedFragment.CommentsDialogFragment; dlg?.view != null })
        return dlg!!.requireView().findViewById(R.id.rvComments)
    }

    /**
     * Searches only the RecyclerView's attached children, so a post that is off screen or not yet
     * bound gives null; callers poll on it until the row shows.
     */
    private fun row(frag: FeedFragment, feedId: Int): ImageFeedViewHolder? {
        val rv = frag.requireView().findViewById<androidx.recyclerview.widget.RecyclerView>(R.id.rvFeed)
        return (0 until rv.childCount).map { rv.getChildViewHolder(rv.getChildAt(it)) }
            .firstOrNull { (it as? ImageFeedViewHolder)?.binding?.dataFeedModel?.id == feedId } as ImageFeedViewHolder?
    }

    /**
     * The owner's comment is posted on the backend before the viewer signs in, so the row's
     * comment preview and the dialog's single starting row both come from the owner.
     */
    @Test
    fun browseLikeCommentShare() {
        val (feedId, _, ownToken) = postFeed("Sunny")
        Api.call("POST", "feed/insert_feed_comment?feedId=$feedId&tComment=First", ownToken)
        val (_, token) = Api.signInNew(app, "Viewer")
        val (home, frag) = feedTab()
        var h: ImageFeedViewHolder? = null
        assertTrue(Host.runUntil { h = row(frag, feedId); h != null })
        assertEquals("Sunny", h!!.binding.tvCaptions.text.toString())
        assertEquals("First", h!!.binding.tvComment.text.toString())
        // Like, on screen and on the backend.
        h!!.binding.imgFavourite.performClick()
        // Re-reads the post from the viewer's full feed list on every call, so the polls below see
        // fresh like state rather than one fetched object.
        val liked = { Api.call("GET", "feed/get_all_feed", token).getAsJsonArray("data").first { it.asJsonObject.get("id").asInt == feedId }.asJsonObject }
        // tIsLike comes back as a string flag. The like is confirmed first on the backend and then
        // in the row's bound model, and iLikeCounts of 1 shows that only this one like was
        // counted.
        assertTrue(Host.runUntil { liked().get("tIsLike").asString == "1" })
        assertTrue(Host.runUntil { row(frag, feedId)?.binding?.dataFeedModel?.tIsLike == "1" })
        assertEquals(1, liked().get("iLikeCounts").asInt)
        // Share the app text.
        row(frag, feedId)!!.binding.imgShare.performClick()
        // The share tap may start either a chooser or a direct send intent, and both are accepted.
        val share = shadowOf(home).nextStartedActivity
        assertTrue(share.toString(), share.action == Intent.ACTION_CHOOSER || share.action == Intent.ACTION_SEND)
        // Comments open with the owner's comment; add one.
        row(frag, feedId)!!.binding.imgComment.performClick()
        var dlg: FeedFragment.CommentsDialogFragment? = null
        assertTrue(Host.runUntil { dlg = frag.childFragmentManager.fragments.firstOrNull() as? FeedFragment.CommentsDialogFragment; dlg?.view != null })
        val rv = dlg!!.requireView().findViewById<androidx.recyclerview.widget.RecyclerView>(R.id.rvComments)
        // Exactly one row is expected: the owner's First comment, posted before the dialog opened.
        assertTrue(Host.runUntil { rv.childCount == 1 })
        // A viewer may delete neither the owner's comment nor see the icon for it.
        assertEquals(View.GONE, rv.getChildAt(0).findViewById<View>(R.id.imgDeleteComment).visibility)
        dlg!!.requireView().findViewById<TextView>(R.id.etComment).text = "Nice"
        dlg!!.requireView().findViewById<View>(R.id.imgSend).performClick()
        // Each entry of the comment list wraps the comment under the comment key; this lambda
        // unwraps it so the checks can read tComment and tIsLike.
        val comments = { Api.call("GET", "feed/get_feed_comment_list?feedId=$feedId", token).getAsJsonArray("data").map { it.asJsonObject.getAsJsonObject("comment") } }
        assertTrue(Host.runUntil { comments().size == 2 })
        assertTrue(Host.runUntil { rv.childCount == 2 })
        // Row order is not asserted, so the new comment is located by its text rather than by its
        // position.
        val texts = (0 until 2).map { rv.getChildAt(it).findViewById<TextView>(R.id.tvComment).text.toString() }
        assertTrue(texts.toString(), "Nice" in texts)
        val mine = (0 until 2).first { rv.getChildAt(it).findViewById<TextView>(R.id.tvComment).text.toString() == "Nice" }
        // Like the owner's comment, then delete one's own.
        rv.getChildAt(1 - mine).findViewById<View>(R.id.imgFavComment).performClick()
        assertTrue(Host.runUntil { comments().first { it.get("tComment").asString == "First" }.get("tIsLike").asString == "1" })
        rv.getChildAt(mine).findViewById<View>(R.id.imgDeleteComment).performClick()
        // Deletion is checked by the whole remaining list being just the owner's comment, and then
        // by the dialog dropping to one row.
        assertTrue(Host.runUntil { comments().map { it.get("tComment").asString } == listOf("First") })
        assertTrue(Host.runUntil { rv.childCount == 1 })
    }

    /**
     * Covers the gallery pick limit, the hand-off of the chosen files to the upload screen, and
     * the new post reaching the feed after approval.
     */
    @Test
    fun uploadImagePost() {
        val (uid, token) = Api.signInNew(app, "Poster")
        val (home, frag) = feedTab()
        // Eleven distinct 64x64 images are prepared so that one pick can exceed the limit of ten
        // by one.
        val uris = (0..10).map { Uri.fromFile(Api.media(app.cacheDir, "p$it.png", "-i", "color=c=0x${it}0${it}0ff:s=64x64", "-frames:v", "1")) }
        // Simulates picking n photos: it taps the upload button, chooses the image option in the
        // dialog, and answers the started picker request with a ClipData. The ClipData's first
        // item is uris[0] and the rest are uris[1] up to uris[n-1], so pick(11) returns all eleven
        // files and pick(2) returns the first two.
        val pick = { n: Int ->
            frag.requireView().findViewById<View>(R.id.fabUploadFeed).performClick()
            ShadowDialog.getLatestDialog().findViewById<View>(R.id.layImage).performClick()
            val req = Host.nextStarted()!!
            val clip = ClipData.newRawUri("", uris[0]).apply { uris.subList(1, n).forEach { addItem(ClipData.Item(it)) } }
            shadowOf(home).receiveResult(req, Activity.RESULT_OK, Intent().apply { clipData = clip })
        }
        // More than 10 photos are refused.
        pick(11)
        // The expected toast is the limit string formatted with 10, the same limit that the
        // eleven-photo pick exceeded.
        assertEquals(String.format(app.getString(R.string.select_status_images_limit), 10), ShadowToast.getTextOfLatestToast())
        pick(2)
        // Only the accepted pick starts the upload screen, and its FILE_LIST extra carries one
        // entry per chosen photo.
        val upload = Host.nextStarted()!!
        assertEquals(2, upload.getStringArrayListExtra("FILE_LIST")!!.size)
        val up = Host.launch(upload)
        up.findViewById<EditText>(R.id.etCaptions).setText("Two")
        up.findViewById<View>(R.id.imgUploadFeed).performClick()
        // The upload is awaited by the screen finishing itself, with a longer limit of 30000 than
        // the default polls use.
        assertTrue(Host.runUntil(30000) { up.isFinishing })
        // The poster is a new user, so index 0 of their own feed list is this post; feedPost holds
        // one entry per uploaded photo.
        val feed = Api.call("GET", "feed/get_feed_by_user_id", token).getAsJsonArray("data")[0].asJsonObject
        assertEquals("Two", feed.get("tCaptions").asString)
        assertEquals(uid, feed.getAsJsonObject("user").get("id").asInt)
        assertEquals(2, feed.getAsJsonArray("feedPost").size())
        // Once approved, the refreshed feed shows it with both photos.
        val id = feed.get("id").asInt
        Api.call("POST", "feed/approve_feed", token, """{"feedIdList":[$id]}""")
        // Hands HomeActivity an OK result for the upload request, as the finished upload screen
        // would; after this the feed is expected to reload and show the approved post.
        shadowOf(home).receiveResult(upload, Activity.RESULT_OK, null)
        var h: ImageFeedViewHolder? = null
        assertTrue(Host.runUntil { h = row(frag, id); h != null })
        // Both photos appear as pages of the row's image pager.
        assertEquals(2, h!!.binding.pagerImages.adapter!!.itemCount)
    }

    /**
     * The owner is written back into the app's preferences after the other user's sign-in, so the
     * comment list is seen by the post's owner, who is shown the delete icon on someone else's
     * comment.
     */
    @Test
    fun ownerDeletesOthersComment() {
        val (feedId, ownId, ownToken) = postFeed("Mine")
        val (_, other) = Api.signInNew(app, "Other")
        Api.call("POST", "feed/insert_feed_comment?feedId=$feedId&tComment=Hey", other)
        // Writes user_id and auth_token directly; these keys decide whose session the feed tab
        // uses in this test.
        com.zenvara.util.PrefManager.prefManager(app).edit().putString("user_id", "$ownId").putString("auth_token", ownToken).commit()
        val (_, frag) = feedTab()
        val rv = openComments(frag, feedId)
        assertTrue(Host.runUntil { rv.childCount == 1 })
        val del = rv.getChildAt(0).findViewById<View>(R.id.imgDeleteComment)
        assertEquals(View.VISIBLE, del.visibility)
        del.performClick()
        // The list is read with the other user's token, confirming that the deletion reached the
        // backend and not only the dialog.
        assertTrue(Host.runUntil { Api.call("GET", "feed/get_feed_comment_list?feedId=$feedId", other).getAsJsonArray("data").size() == 0 })
        // Once no comments are left, the list is hidden and its adapter holds zero items.
        assertTrue(Host.runUntil { rv.visibility == View.GONE })
        assertEquals(0, rv.adapter!!.itemCount)
    }

    /**
     * Picks a video from the upload dialog and captions it, then checks that the backend stores a
     * type 1 post whose file still plays for about two seconds and that the feed row is bound to
     * that file.
     */
    @Test
    fun uploadVideoPost() {
        val (_, token) = Api.signInNew(app, "Vid")
        // The source clip is generated two seconds long, which is the duration the later check
        // compares against.
        val uri = Uri.fromFile(Api.media(app.cacheDir, "v.mp4", "-i", "testsrc=duration=2:size=160x120:rate=10", "-pix_fmt", "yuv420p"))
        val (home, frag) = feedTab()
        frag.requireView().findViewById<View>(R.id.fabUploadFeed).performClick()
        ShadowDialog.getLatestDialog().findViewById<View>(R.id.layVideo).performClick()
        // Answers the picker request with the clip's file Uri as plain intent data rather than as
        // ClipData.
        shadowOf(home).receiveResult(Host.nextStarted()!!, Activity.RESULT_OK, Intent().setData(uri))
        val upload = Host.nextStarted()!!
        // A video pick is routed to UploadVideoFeedActivity and not to the image upload screen.
        assertEquals(UploadVideoFeedActivity::class.java.name, upload.component!!.className)
        val up = Host.launch(upload)
        up.findViewById<EditText>(R.id.etCaptions).setText("Clip")
        up.findViewById<View>(R.id.imgUploadStory).performClick()
        // Compressing and uploading can take long, so this wait allows 60000.
        assertTrue(Host.runUntil(60000) { up.isFinishing })
        val feed = Api.call("GET", "feed/get_feed_by_user_id", token).getAsJsonArray("data")[0].asJsonObject
        assertEquals("Clip", feed.get("tCaptions").asString)
        assertEquals(1, feed.get("iType").asInt)
        // The stored file is the compressed clip, still a playable video.
        val got = java.io.File(app.cacheDir, "got.mp4").apply { writeBytes(java.net.URL("https://feedhost.example" + feed.getAsJsonArray("feedPost")[0].asJsonObject.get("tUrl").asString).readBytes()) }
        // ffprobe prints only the container duration as a bare number, which is trimmed and parsed
        // below.
        val probe = ProcessBuilder("ffprobe", "-v", "error", "-show_entries", "format=duration", "-of", "csv=p=0", got.path).start()
        // A tolerance of 0.3 around 2.0 means any duration from 1.7 to 2.3 passes.
        assertEquals(2.0, probe.inputStream.reader().readText().trim().toDouble(), 0.3)
        // Approved, it shows in the refreshed feed as a video row.
        val id = feed.get("id").asInt
        Api.call("POST", "feed/approve_feed", token, """{"feedIdList":[$id]}""")
        // Delivers the upload screen's OK result to HomeActivity, as in the image test, so the
        // feed reloads.
        shadowOf(home).receiveResult(upload, Activity.RESULT_OK, null)
        val rv = frag.requireView().findViewById<androidx.recyclerview.widget.RecyclerView>(R.id.rvFeed)
        var vh: VideoFeedViewHolder? = null
        assertTrue(Host.runUntil { vh = (0 until rv.childCount).map { rv.getChildViewHolder(rv.getChildAt(it)) as? VideoFeedViewHolder }.firstOrNull { it?.binding?.dataFeedModel?.id == id }; vh != null })
        // The row is bound through to its video, so it can play when scrolled into view.
        assertEquals("https://feedhost.example" + feed.getAsJsonArray("feedPost")[0].asJsonObject.get("tUrl").asString, vh!!.mFeedPlayerView.videoUri.toString())
    }

    /**
     * Fakes a finger drag on v at its horizontal centre: one down at y0, ten moves stepping evenly
     * toward y1 at 10 ms intervals, and an up at y1 200 ms after the down. For example, with y0
     * 900 and y1 100 each move advances 80 pixels.
     */
    private fun drag(v: View, y0: Float, y1: Float) {
        val t = SystemClock.uptimeMillis()
        val x = v.width / 2f
        v.dispatchTouchEvent(MotionEvent.obtain(t, t, MotionEvent.ACTION_DOWN, x, y0, 0))
        for (i in 1..10) v.dispatchTouchEvent(MotionEvent.obtain(t, t + i * 10, MotionEvent.ACTION_MOVE, x, y0 + (y1 - y0) * i / 10, 0))
        v.dispatchTouchEvent(MotionEvent.obtain(t, t + 200, MotionEvent.ACTION_UP, x, y1, 0))
        // runUntil with a condition that never holds spends its whole 300 limit, which gives the
        // drag's scroll or fling time to settle.
        Host.runUntil(300) { false }
    }

    /**
     * Checks the guest view first, before any sign-in, then signs in and checks paging and
     * pull-to-refresh.
     */
    @Test
    fun guestPromptPagingAndRefresh() {
        // A guest sees only the log-in prompt.
        val (_, guest) = feedTab()
        assertEquals(View.VISIBLE, guest.requireView().findViewById<View>(R.id.tvLogin).visibility)
        assertEquals(View.GONE, guest.requireView().findViewById<View>(R.id.swipeRefreshLayout).visibility)
        assertEquals(View.GONE, guest.requireView().findViewById<View>(R.id.fabUploadFeed).visibility)
        // Tapping the log-in prompt is expected to open a dialog, which is checked only as
        // showing.
        guest.requireView().findViewById<View>(R.id.tvLogin).performClick()
        assertTrue(ShadowDialog.getLatestDialog().isShowing)
        // Signed in, pages of 10 are appended while dragging to the end, and stop at the last page.
        val (_, token) = Api.signInNew(app, "Pager")
        // Reads total_records from the full feed list; this is the count of posts that paging must
        // reach.
        val all = { Api.call("GET", "feed/get_all_feed", token).get("total_records").asInt }
        // Posts enough feeds that at least 11 exist, and always at least one: with 4 existing, 7
        // are posted; with 15, just one. Eleven is one more than a page, so a second page is
        // always needed.
        repeat(maxOf(1, 11 - all())) { postFeed("Page") }
        // Signs in again after the posting loop, because each postFeed call signs in its own
        // owner.
        Api.signInNew(app, "Pager")
        // The total is read once here, after all posting, as the count the list must end on.
        val total = all()
        val (_, frag) = feedTab()
        val rv = frag.requireView().findViewById<androidx.recyclerview.widget.RecyclerView>(R.id.rvFeed)
        // The first load shows exactly one page of 10.
        assertTrue(Host.runUntil { rv.adapter!!.itemCount == 10 })
        // Runs one drag per page plus one extra. With 23 posts, (23+9)/10+1 gives 4: the first two
        // drags load up to 20 and then 23, and the last two find nothing more, so their waits time
        // out without failing.
        for (i in 0 until (total + 9) / 10 + 1) {
            // Scrolls to the second-to-last item first, so that the drag that follows reaches the
            // end of the list.
            rv.scrollToPosition(rv.adapter!!.itemCount - 2)
            Host.runUntil(300) { false }
            drag(rv, rv.height * 0.8f, rv.height * 0.1f)
            // The result of this wait is not asserted, because the drags after the last page
            // cannot pass it; the count checked after the loop is the real test.
            Host.runUntil(3000) { rv.adapter!!.itemCount > 10 * (i + 1) }
        }
        // Ending on exactly the backend total shows that no page was skipped or appended twice.
        assertEquals(total, rv.adapter!!.itemCount)
        // Pull to refresh at the top reloads page one alone.
        rv.scrollToPosition(0)
        Host.runUntil(300) { false }
        val swipe = frag.requireView().findViewById<androidx.swiperefreshlayout.widget.SwipeRefreshLayout>(R.id.swipeRefreshLayout)
        // Drags downward from near the top to 90% of the layout's height, the pull gesture that
        // starts a refresh.
        drag(swipe, 10f, swipe.height * 0.9f)
        assertTrue(swipe.isRefreshing)
        // The host draws no frames, so the spinner's end animation that calls the listener is played here.
        (swipe.javaClass.getDeclaredField("mListener").apply { isAccessible = true }.get(swipe) as androidx.swiperefreshlayout.widget.SwipeRefreshLayout.OnRefreshListener).onRefresh()
        // After the refresh the list holds only the first page again, not the pages loaded
        // earlier.
        assertTrue(Host.runUntil { rv.adapter!!.itemCount == 10 })
    }
}
