/*
 * Plays a looping video through ExoPlayer into the inflated surface_view, keeping the view
 * transparent until the player is ready. The player is built at init or on attach and released on
 * detach, while lastPos carries the playback position across those cycles so startPlaying resumes
 * from it.
 */
package com.zenvara.feed.view

import android.content.Context
import android.net.Uri
import android.util.AttributeSet
import android.view.KeyEvent
import android.view.LayoutInflater
import android.view.MotionEvent
import android.view.SurfaceView
import android.view.ViewGroup
import android.widget.FrameLayout
import androidx.media3.common.Player
import androidx.media3.exoplayer.ExoPlayer
import com.zenvara.R
import com.zenvara.util.MainApp

class FeedPlayerView @JvmOverloads constructor(
    context: Context, attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : FrameLayout(context, attrs, defStyleAttr) {
    var videoUri: Uri? = null
    /**
     * Saved playback position in milliseconds; it starts at 0, so the first startPlaying seeks to
     * the beginning.
     */
    private var lastPos: Long? = 0
    private var player: ExoPlayer? = null
    private var videoSurfaceView: SurfaceView? = null
    private var isTouching = false
    /**
     * Hides the view first, then builds a player that repeats its media forever and makes the view
     * opaque only once playback is ready.
     */
    private fun initPlayer() {
        reset()
        val player = ExoPlayer.Builder(context).build()
        player.repeatMode = Player.REPEAT_MODE_ALL
        player.addListener(object : Player.Listener {
            override fun onPlaybackStateChanged(playbackState: Int) {
                super.onPlaybackStateChanged(playbackState)
                if (playbackState == ExoPlayer.STATE_READY) {
                    this@FeedPlayerView.alpha = 1f
                }
            }
        })
        setPlayer(player)
    }

    fun startPlaying() {
        // videoUri must be set before this call or the non-null assertion throws; each call
        // replaces the media source and prepares again from lastPos.
        player?.setMediaSource(MainApp.getMediaSource(videoUri!!))
        player?.seekTo(lastPos!!)
        player?.prepare()
        player?.play()
    }

    fun removePlayer() {
        player?.playWhenReady = false
        // Keeps the old position when there is no player, so a later startPlaying still resumes
        // where playback left off.
        lastPos = player?.currentPosition ?: lastPos
        reset()
        player?.stop()
    }

    fun pausePlayer() {
        player?.playWhenReady = false
    }

    fun resumePlayer() {
        player?.playWhenReady = true
    }

    fun reset() {
        alpha = 0f
    }

    private fun setPlayer(player: ExoPlayer?) {
        if (this.player == player) {
            return
        }
        this.player?.clearVideoSurfaceView(videoSurfaceView)
        this.player = player
        player?.setVideoSurfaceView(videoSurfaceView)
    }

    override fun setVisibility(visibility: Int) {
        super.setVisibility(visibility)
        videoSurfaceView?.visibility = visibility
    }

    override fun dispatchKeyEvent(event: KeyEvent): Boolean {
        val player = player
        // Key events reach children only while an ad is playing; otherwise they are reported as
        // unhandled.
        return player != null && player.isPlayingAd && super.dispatchKeyEvent(event)
    }

    override fun onTouchEvent(event: MotionEvent): Boolean {
        if (player != null) {
            when (event.action) {
                MotionEvent.ACTION_DOWN -> {
                    isTouching = true
                    return true
                }
                // A click fires only for an UP that follows a DOWN seen by this view; other
                // actions, or any touch without a player, return false.
                MotionEvent.ACTION_UP -> if (isTouching) {
                    isTouching = false
                    performClick()
                    return true
                }
            }
        }
        return false
    }

    override fun performClick(): Boolean {
        super.performClick()
        return false
    }

    override fun onTrackballEvent(ev: MotionEvent): Boolean {
        return false
    }

    override fun onAttachedToWindow() {
        super.onAttachedToWindow()
        // Recreates the player after a detach released it; edit-mode previews never get one.
        if (player == null && !isInEditMode) {
            initPlayer()
        }
    }

    override fun onDetachedFromWindow() {
        player?.let {
            lastPos = it.currentPosition
            setPlayer(null)
            it.release()
        }
        super.onDetachedFromWindow()
    }

    init {
        if (this.isInEditMode) {
            videoSurfaceView = null
        } else {
            LayoutInflater.from(context).inflate(R.layout.exo_simple_player_view, this)
            descendantFocusability = ViewGroup.FOCUS_AFTER_DESCENDANTS
            videoSurfaceView = findViewById<SurfaceView>(R.id.surface_view)
            initPlayer()
        }
    }
}
