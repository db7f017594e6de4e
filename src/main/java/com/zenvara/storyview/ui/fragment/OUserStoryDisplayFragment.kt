package com.zenvara.storyview.ui.fragment

import android.annotation.SuppressLint
import android.content.Context
import android.graphics.Bitmap
import android.graphics.drawable.Drawable
import android.net.Uri
import android.os.Bundle
import android.util.Log
import android.view.GestureDetector
import android.view.LayoutInflater
import android.view.MotionEvent
import android.view.View
import android.view.ViewGroup
import androidx.lifecycle.ViewModelProvider
import androidx.media3.common.Player
import androidx.media3.exoplayer.ExoPlayer
import androidx.viewpager2.widget.ViewPager2
import com.androidnetworking.AndroidNetworking
import com.androidnetworking.common.Priority
import com.androidnetworking.error.ANError
import com.androidnetworking.interfaces.ParsedRequestListener
import com.zenvara.R
import com.zenvara.basedata.BaseFragment
import com.zenvara.databinding.RowItemStoryPagerBinding
import com.zenvara.model.CommonMessageModel
import com.zenvara.model.User
import com.zenvara.networking.NetworkUtils
import com.zenvara.storyview.common.extension.ImageLoadingListener
import com.zenvara.storyview.common.extension.hide
import com.zenvara.storyview.common.extension.hideWithFade
import com.zenvara.storyview.common.extension.loadImage
import com.zenvara.storyview.common.extension.show
import com.zenvara.storyview.common.extension.showWithFade
import com.zenvara.storyview.common.getDurationBetweenDates
import com.zenvara.storyview.common.gesturedetector.CustomGestureDetector
import com.zenvara.storyview.common.gesturedetector.GestureListener
import com.zenvara.storyview.model.Status
import com.zenvara.storyview.ui.StoryHorizontalProgressView
import com.zenvara.storyview.ui.activity.OUserStoryDisplayActivity
import com.zenvara.storyview.ui.activity.OUserViewModel
import com.zenvara.util.MainApp
import com.zenvara.util.Utils
import com.bumptech.glide.Glide
import com.bumptech.glide.load.engine.DiskCacheStrategy
import com.bumptech.glide.load.resource.gif.GifDrawable

/**
 * Plays another user's statuses (one pager page); each status shown is marked seen in
 * OUserViewModel, whose ids the activity sends on, and can be liked.
 */
class OUserStoryDisplayFragment(
    private var invokeNextStory: ((Int) -> Unit)? = null,
    private var invokePreviousStory: ((Int) -> Unit)? = null
) : BaseFragment(), StoryHorizontalProgressView.StoryPlayerListener, GestureListener {

    private val oUserViewModel by lazy {
        ViewModelProvider(requireActivity())[OUserViewModel::class.java]
    }

    private var lastStoryPointIndex = 0
    private var mStories: ArrayList<Status> = arrayListOf()
    private var mUser: User? = null
    private var animatedDrawable: GifDrawable? = null
    private var isResourceReady = false
    private var isCurrentStoryFinished = true
    private var isLongPressEventOccurred = false
    private var storyDuration = 5000L
    private var exoPlayer: ExoPlayer? = null
    private lateinit var mGestureDetector: GestureDetector
    private lateinit var mBinding: RowItemStoryPagerBinding

    companion object {
        private const val POSITION = "POSITION"

        fun newInstance(
            position: Int,
            invokeNextStory: ((Int) -> Unit)? = null,
            invokePreviousStory: ((Int) -> Unit)? = null
        ): OUserStoryDisplayFragment =
            OUserStoryDisplayFragment(invokeNextStory, invokePreviousStory).apply {
                arguments = Bundle().apply { putInt(POSITION, position) }
            }
    }

    override fun onAttach(context: Context) {
        super.onAttach(context)
        // A page the system recreates comes back without callbacks; the host's own are used then.
        (context as? OUserStoryDisplayActivity)?.let { host ->
            invokeNextStory = invokeNextStory ?: host::invokeNextStory
            invokePreviousStory = invokePreviousStory ?: host::invokePreviousStory
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        mBinding = RowItemStoryPagerBinding.inflate(layoutInflater)
        return mBinding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Read here, not in onCreate: a page the system restores is created before its activity refills the list.
        oUserViewModel.listOfUserStory.getOrNull(requireArguments().getInt(POSITION))?.let {
            mStories = it.statusList ?: arrayListOf()
            mUser = it.user
        }
        mGestureDetector = GestureDetector(requireContext(), CustomGestureDetector(this))

        if (mStories.isNotEmpty()) {
            mBinding.storiesProgressView.apply {
                consumeAttrib(mStories.size)
                setStoryPlayerListener(listener = this@OUserStoryDisplayFragment)
            }
        }
        setTouchListener()
        initListeners()
    }

    private fun overlayViews(): Array<View> = arrayOf(
        mBinding.storiesProgressView,
        mBinding.cardUserProfile,
        mBinding.tvTime,
        mBinding.tvUserName,
        mBinding.imgDismiss,
        mBinding.imgLike
    )

    private fun didVisibilityChange() {
        if (isResumed && isVisible && mStories.isNotEmpty()) {
            // Opens at the first unseen status, or at the start when all are seen.
            val lastSeen = mStories.indexOfLast { it.isStorySeen }
            lastStoryPointIndex = if (lastSeen + 1 < mStories.size) lastSeen + 1 else 0
            if (lastStoryPointIndex == 0) mBinding.storiesProgressView.startOverProgress()

            initMediaPlayer()
            if (mStories[lastStoryPointIndex].tStatusType == "1")
                prepareMedia(mStories[lastStoryPointIndex])

            mBinding.storiesProgressView.apply {
                prefillProgressView(position = lastStoryPointIndex - 1)
                if (mStories[lastStoryPointIndex].tStatusType != "1") {
                    setSingleStoryDisplayTime(storyDuration)
                    startAnimating(position = lastStoryPointIndex)
                }
            }
            showWithFade(*overlayViews())
        } else {
            mBinding.storiesProgressView.pause()
        }
    }

    private fun setTouchListener() {
        mBinding.controlView.setOnTouchListener { _, event ->
            mGestureDetector.onTouchEvent(event)
            if (event.action == MotionEvent.ACTION_DOWN) {
                mBinding.storiesProgressView.pause()
            }
            if (event.action == MotionEvent.ACTION_UP && isLongPressEventOccurred) {
                releaseFromLongPress()
            }
            return@setOnTouchListener true
        }
    }

    private fun releaseFromLongPress() {
        isLongPressEventOccurred = false
        resumeProgress()
    }

    override fun onStartedPlaying(index: Int) {
        if (isResumed && isVisible && index in mStories.indices) {
            lastStoryPointIndex = index
            managePlayerVisibility(mStories[index])
            loadHeaderData(mStories[index])
        }
    }

    override fun onStoryFinished(index: Int) {
        pausePlayer()
        isCurrentStoryFinished = true
        val nextIndex = index + 1
        if (nextIndex < mStories.size && mStories[nextIndex].tStatusType != "1")
            mBinding.storiesProgressView.setSingleStoryDisplayTime(storyDuration)
    }

    override fun onFinishedPlaying(isAtLastIndex: Boolean) {
        if (isAtLastIndex)
            invokeNextStory?.invoke(lastStoryPointIndex)
        else
            invokePreviousStory?.invoke(lastStoryPointIndex)
    }

    @SuppressLint("SetTextI18n")
    private fun loadHeaderData(status: Status) {
        try {
            val user = mUser!!
            Glide.with(requireContext())
                .load("https://media.example" + user.profile_pic_url)
                .placeholder(R.mipmap.ic_logo_place_holder)
                .diskCacheStrategy(DiskCacheStrategy.ALL)
                .into(mBinding.imgUserProfile)
            mBinding.tvUserName.text = "${user.first_name} ${user.last_name}"
            mBinding.tvTime.text = getDurationBetweenDates(requireActivity(), status.tCreatedAt.toLong())
            showLikeState(status)
        } catch (e: Exception) {
            Log.e("#####", "loadHeaderData error: ${e.message}")
        }
    }

    private fun showLikeState(status: Status) {
        mBinding.imgLike.setImageResource(
            if (status.tLike == "1") R.drawable.ic_favorite_status else R.drawable.ic_un_favorite_post
        )
    }

    /**
     * Marks the status on screen seen and queues its id for the activity's viewed-ids request.
     */
    private fun markSeen(index: Int) {
        if (isVisible && isResumed && index in mStories.indices) {
            oUserViewModel.updateStoryPoint(index)
            oUserViewModel.insertViewedStoryIdsList(mStories[index].id)
        }
    }

    private fun loadImage(index: Int) {
        mBinding.storiesProgressView.pause()
        mBinding.imgStatusView.loadImage("https://media.example" + mStories[index].tStoryUrl,
            object : ImageLoadingListener {
                override fun onLoadFailed() {
                    showErrorAlert()
                    mBinding.storiesProgressView.pause()
                    unblockInput()
                }

                override fun onResourceReady(bitmap: Bitmap, drawable: Drawable?) {
                    isResourceReady = true
                    if (drawable is GifDrawable) animatedDrawable = drawable
                    if (!isLongPressEventOccurred) mBinding.storiesProgressView.resume()
                    markSeen(index)
                    unblockInput()
                }
            })
    }

    override fun onLongPressOccurred(e: MotionEvent?) {
        isLongPressEventOccurred = true
        pausePlayer()
        hideWithFade(*overlayViews())
    }

    override fun onSingleTapOccurred(e: MotionEvent?) {
        isCurrentStoryFinished = true
        mBinding.storiesProgressView.pause()
        exoPlayer?.stop()
        blockInput()
        e?.let {
            // Taps in the left third go back, the rest go forward.
            if (it.x < mBinding.controlView.width.toFloat() / 3) {
                mBinding.storiesProgressView.moveToPreviousStoryPoint(lastStoryPointIndex)
                val previousIndex = lastStoryPointIndex
                if (previousIndex > 0 && previousIndex < mStories.size) {
                    if (mStories[previousIndex - 1].tStatusType != "1")
                        mBinding.storiesProgressView.setSingleStoryDisplayTime(storyDuration)
                    mBinding.storiesProgressView.startAnimating(position = previousIndex - 1)
                } else unblockInput()
            } else {
                mBinding.storiesProgressView.moveToNextStoryPoint()
            }
        }
    }

    fun resumeProgress() {
        if (isResourceReady && isResumed && isVisible) {
            showWithFade(*overlayViews())
            mBinding.storiesProgressView.resume()
            if (mStories[lastStoryPointIndex].tStatusType == "1") resumePlayer() else animatedDrawable?.start()
        }
    }

    fun pauseExoPlayer(draggingState: Int) {
        if (draggingState == ViewPager2.SCROLL_STATE_DRAGGING) {
            exoPlayer?.playWhenReady = false
            animatedDrawable?.stop()
        }
    }

    private fun blockInput() {
        mBinding.controlView.isEnabled = false
    }

    private fun unblockInput() {
        mBinding.controlView.isEnabled = true
    }

    private fun showErrorAlert() {
        try {
            Utils.toast(this, getString(R.string.txt_download_error))
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    private val playerListener = object : Player.Listener {
        override fun onIsLoadingChanged(isLoading: Boolean) {
            if (isLoading) mBinding.storiesProgressView.pause()
        }

        override fun onPlaybackStateChanged(playbackState: Int) {
            when (playbackState) {
                Player.STATE_READY -> {
                    unblockInput()
                    isResourceReady = true
                    resumePlayer()
                    if (!isCurrentStoryFinished) {
                        mBinding.storiesProgressView.resume()
                    } else {
                        isCurrentStoryFinished = false
                        if (isResumed && isVisible) {
                            markSeen(lastStoryPointIndex)
                            mBinding.storiesProgressView.apply {
                                setSingleStoryDisplayTime(exoPlayer?.duration)
                                startAnimating(position = lastStoryPointIndex)
                            }
                        }
                    }
                }

                Player.STATE_BUFFERING -> pausePlayer()
            }
        }
    }

    private fun initMediaPlayer() {
        releasePlayer()
        exoPlayer = ExoPlayer.Builder(requireContext()).setPauseAtEndOfMediaItems(true).build()
        mBinding.videoPlayerContainer.player = exoPlayer
        exoPlayer?.addListener(playerListener)
    }

    private fun managePlayerVisibility(mStoryModel: Status) {
        if (mStoryModel.tStatusType == "1") {
            if (exoPlayer?.playbackState != Player.STATE_READY || isCurrentStoryFinished) prepareMedia(mStoryModel)
            mBinding.imgStatusView.hide()
            mBinding.videoPlayerContainer.show()
        } else {
            exoPlayer?.playWhenReady = false
            mBinding.imgStatusView.show()
            mBinding.videoPlayerContainer.hide()
            loadImage(lastStoryPointIndex)
        }
    }

    private fun prepareMedia(mStoryModel: Status) {
        exoPlayer?.setMediaSource(MainApp.getMediaSource(Uri.parse("https://media.example" + mStoryModel.tStoryUrl)))
        exoPlayer?.prepare()
    }

    private fun releasePlayer() {
        exoPlayer?.removeListener(playerListener)
        exoPlayer?.release()
        exoPlayer = null
    }

    private fun pausePlayer() {
        animatedDrawable?.stop()
        mBinding.storiesProgressView.pause()
        exoPlayer?.playWhenReady = false
    }

    private fun resumePlayer() {
        if (isResumed) exoPlayer?.playWhenReady = true
    }

    override fun onResume() {
        super.onResume()
        didVisibilityChange()
    }

    override fun onPause() {
        isResourceReady = false
        didVisibilityChange()
        super.onPause()
    }

    override fun onStop() {
        releasePlayer()
        super.onStop()
    }

    private fun initListeners() {
        mBinding.imgDismiss.setOnClickListener {
            requireActivity().onBackPressed()
        }
        mBinding.imgDelete.visibility = View.GONE
        mBinding.layViewCounts.visibility = View.GONE
        mBinding.imgLike.visibility = View.VISIBLE
        mBinding.imgLike.setOnClickListener {
            val status = mStories.getOrNull(lastStoryPointIndex) ?: return@setOnClickListener
            // A like is one-way: tapping a liked status does nothing.
            if (status.tLike != "1") {
                status.tLike = "1"
                showLikeState(status)
                callInsertUserStatusLikeAPI(status.id)
            }
        }
    }

    private fun callInsertUserStatusLikeAPI(statusId: Int) {
        AndroidNetworking.post(NetworkUtils.LIKE_USER_STATUS)
            .addHeaders(NetworkUtils.getHeader(prefManager.getString("auth_token", "").toString()))
            .addQueryParameter("statusId", "$statusId")
            .setPriority(Priority.MEDIUM)
            .build()
            .getAsObject(CommonMessageModel::class.java, object : ParsedRequestListener<CommonMessageModel> {
                override fun onResponse(response: CommonMessageModel?) {
                    if (response == null) revertLike(statusId)
                }

                override fun onError(anError: ANError?) {
                    anError?.let {
                        Log.e("#####", "onError: code: ${it.errorCode} & errorBody: ${it.errorBody}")
                    }
                    revertLike(statusId)
                }
            })
    }

    private fun revertLike(statusId: Int) {
        val status = mStories.firstOrNull { it.id == statusId } ?: return
        status.tLike = "0"
        if (view != null && mStories.getOrNull(lastStoryPointIndex) === status) showLikeState(status)
    }
}
