/*
 * Shows one user's stories, one page at a time. Images, which may be animated GIFs, load into an
 * image view, and status type "1" plays through an ExoPlayer. A segmented progress bar times each
 * item and reports start and finish events back to this class. The story list and the user come
 * from an activity-scoped LUserViewModel, and the host's callbacks move to the next or previous
 * user when the bar runs past either end. Each visit starts in onResume, which picks the index
 * after the last seen story, rebuilds the player and starts the bar, while onPause and onStop
 * pause the bar and release the player. Taps step between stories, long presses freeze playback,
 * and the owner can delete a story or list its viewers through network calls.
 */
package com.zenvara.storyview.ui.fragment

import android.annotation.SuppressLint
import android.app.Activity
import android.content.Context
import android.content.DialogInterface
import android.content.Intent
import android.graphics.Bitmap
import android.graphics.drawable.Drawable
import android.net.Uri
import android.os.Build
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
import androidx.recyclerview.widget.RecyclerView
import androidx.viewpager2.widget.ViewPager2
import com.androidnetworking.AndroidNetworking
import com.androidnetworking.common.Priority
import com.androidnetworking.error.ANError
import com.androidnetworking.interfaces.ParsedRequestListener
import com.zenvara.R
import com.zenvara.basedata.BaseFragment
import com.zenvara.databinding.LayoutBsUserViewedStoryBinding
import com.zenvara.databinding.RowItemStoryPagerBinding
import com.zenvara.databinding.RowUserViewedStoryBinding
import com.zenvara.model.CommonMessageModel
import com.zenvara.model.User
import com.zenvara.networking.NetworkUtils
import com.zenvara.storyview.common.getDurationBetweenDates
import com.zenvara.storyview.common.extension.hide
import com.zenvara.storyview.common.extension.hideWithFade
import com.zenvara.storyview.common.extension.ImageLoadingListener
import com.zenvara.storyview.common.extension.loadImage
import com.zenvara.storyview.common.extension.show
import com.zenvara.storyview.common.extension.showWithFade
import com.zenvara.storyview.common.gesturedetector.CustomGestureDetector
import com.zenvara.storyview.common.gesturedetector.GestureListener
import com.zenvara.storyview.model.DataUserViewedStoryModel
import com.zenvara.storyview.model.Status
import com.zenvara.storyview.model.UserViewedStoryModel
import com.zenvara.storyview.ui.StoryHorizontalProgressView
import com.zenvara.storyview.ui.activity.LUserStoryDisplayActivity
import com.zenvara.storyview.ui.activity.LUserViewModel
import com.zenvara.util.MainApp
import com.zenvara.util.Utils
import com.bumptech.glide.Glide
import com.bumptech.glide.load.engine.DiskCacheStrategy
import com.bumptech.glide.load.resource.gif.GifDrawable
import com.google.android.material.bottomsheet.BottomSheetDialogFragment

/**
 * Both constructor parameters have defaults, so Kotlin also generates a no-argument constructor,
 * which the framework uses when it recreates the fragment. Each callback receives
 * lastStoryPointIndex.
 */
@Suppress("UNCHECKED_CAST")
class LUserStoryDisplayFragment(
    private var invokeNextStory: ((Int) -> Unit)? = null,
    private var invokePreviousStory: ((Int) -> Unit)? = null
) : BaseFragment(), StoryHorizontalProgressView.StoryPlayerListener, GestureListener {

    /**
     * Scoped to the activity, so every page of the same activity reads the same statusList and
     * user. It is lazy because requireActivity works only once the fragment is attached.
     */
    private val lUserViewModel by lazy {
        ViewModelProvider(requireActivity())[LUserViewModel::class.java]
    }

    /**
     * Indexes every lookup into mStories in this class, so it has to stay between 0 and size - 1.
     * It is set in didVisibilityChange and onStartedPlaying.
     */
    internal var lastStoryPointIndex = 0
    /**
     * Stays empty until onCreate assigns the view model's statusList. Most methods index it
     * without checking for emptiness.
     */
    private var mStories: ArrayList<Status> = arrayListOf()
    /**
     * Set only when a loaded image is a GifDrawable. The pause and resume helpers stop and start
     * it so the animation freezes along with the bar.
     */
    private var animatedDrawable: GifDrawable? = null
    /**
     * True once an image or video is ready. onPause clears it, so resumeProgress and the GIF
     * helpers do nothing until the next load completes.
     */
    private var isResourceReady = false
    /**
     * When true, the next STATE_READY starts the bar fresh with the video's duration. When false,
     * that callback only resumes the bar. Taps and onStoryFinished set it to true.
     */
    private var isCurrentStoryFinished = true
    private var isLongPressEventOccurred = false
    /**
     * Display time in milliseconds for non-video stories. Videos use the player's duration
     * instead.
     */
    private var storyDuration = 5000L
    /**
     * Both lateinit fields are set in onCreateView and onViewCreated, and reading either one
     * earlier throws.
     */
    private lateinit var mGestureDetector: GestureDetector
    private lateinit var mBinding: RowItemStoryPagerBinding

    companion object {
        fun newInstance(
            invokeNextStory: ((Int) -> Unit)? = null,
            invokePreviousStory: ((Int) -> Unit)? = null
        ): LUserStoryDisplayFragment =
            LUserStoryDisplayFragment(invokeNextStory, invokePreviousStory)
    }

    //region VideoPlayer
    private var exoPlayer: ExoPlayer? = null
    //endregion

    override fun onAttach(context: Context) {
        super.onAttach(context)
        // A page the system recreates comes back without callbacks; the host's own are used then.
        (context as? LUserStoryDisplayActivity)?.let { host ->
            invokeNextStory = invokeNextStory ?: host::invokeNextStory
            invokePreviousStory = invokePreviousStory ?: host::invokePreviousStory
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Runs before onViewCreated, which needs this list filled to size the progress bar.
        mStories = lUserViewModel.statusList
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
        // The detector has to exist before setTouchListener installs the listener that feeds it.
        // CustomGestureDetector reports back through this class's GestureListener methods.
        mGestureDetector = GestureDetector(requireContext(), CustomGestureDetector(this))

        // Only sizes the bar and wires its listener; playback begins later, from onResume through
        // didVisibilityChange.
        initStoryDisplayProgressView()
        setTouchListener()
        initListeners()
    }

    private fun didVisibilityChange() {
        // The resume point is the last story flagged as seen. For example, flags [true, true,
        // false] give index 1, which manageInitialStoryIndex then moves to 2. When no story is
        // seen, the index is 0. If the page is not both resumed and visible, only the bar is
        // paused.
        if (isResumed && isVisible) {

            // get story point from where user has last left
            lastStoryPointIndex = mStories.lastOrNull { it.isStorySeen }
                ?.let { userLastSavedStory ->
                    return@let mStories.indexOf(userLastSavedStory)
                }
                ?: 0 // no story of this user has been seen yet

            // Also rebuilds the player, which has to happen before the bar starts so that a video
            // story can be prepared.
            manageInitialStoryIndex()

            mBinding.storiesProgressView.apply {
                // Passes the index just before the starting story: 1 when starting at 2, and -1
                // when starting at 0.
                prefillProgressView(position = lastStoryPointIndex - 1)

                // video stories start animating once the player is ready
                if (mStories[lastStoryPointIndex].tStatusType != "1") {
                    // Image stories start their segment at once with storyDuration. For video, the
                    // player listener starts the segment on STATE_READY using the media's
                    // duration.
                    setSingleStoryDisplayTime(storyDuration)
                    startAnimating(position = lastStoryPointIndex)
                }
            }

            // Brings back the header and controls that a long press or a pending load may have
            // hidden.
            showWithFade(
                mBinding.storiesProgressView,
                mBinding.cardUserProfile,
                mBinding.tvTime,
                mBinding.tvUserName,
                mBinding.imgDismiss,
                mBinding.layViewCounts,
                mBinding.imgDelete
            )

        } else {
            mBinding.storiesProgressView.pause()
        }
    }

    /**
     * Turns the last seen index into the start index. With 3 stories and index 0 seen, the third
     * branch gives 1. With index 2 seen, the fourth branch restarts the bar and gives 0. With a
     * single seen story, the result is 0. With index 0 unseen, the result stays 0.
     */
    private fun manageInitialStoryIndex() {
        // initialize the video player
        initMediaPlayer()

        lastStoryPointIndex = when {

            lastStoryPointIndex == 0 && !mStories[lastStoryPointIndex].isStorySeen ->
                0

            lastStoryPointIndex == 0
                    && mStories[lastStoryPointIndex].isStorySeen
                    && lastStoryPointIndex + 1 == mStories.size ->
                0

            lastStoryPointIndex >= 0
                    && mStories[lastStoryPointIndex].isStorySeen
                    && lastStoryPointIndex + 1 < mStories.size ->
                lastStoryPointIndex + 1

            lastStoryPointIndex > 0
                    && mStories[lastStoryPointIndex].isStorySeen
                    && lastStoryPointIndex + 1 == mStories.size -> {
                // Every story has been seen in this case, so the bar is reset before viewing
                // starts over at the first story.
                mBinding.storiesProgressView.startOverProgress()
                0
            }

            else -> lastStoryPointIndex
        }

        // if user's last story index was of a video type then prepare it to play
        if (mStories[lastStoryPointIndex].tStatusType == "1")
            // Only prepares the video. Playback and the bar's start come from STATE_READY in
            // playerListener.
            prepareMedia(mStories[lastStoryPointIndex])
    }

    /**
     * With an empty list nothing is set up, and the bar gets no listener.
     */
    private fun initStoryDisplayProgressView() {
        if (mStories.isNotEmpty()) {
            mBinding.storiesProgressView.apply {
                // Creates one segment per story.
                consumeAttrib(mStories.size)
                setStoryPlayerListener(listener = this@LUserStoryDisplayFragment)
            }
            loadInitialData()
        }
    }

    /**
     * When called from onViewCreated, the fragment is not yet resumed, so the header is filled
     * later by onStartedPlaying. The require throws IllegalArgumentException on an empty list.
     */
    private fun loadInitialData() {
        require(mStories.isNotEmpty()) { "Provide list of URLs." }
        if (isResumed && isVisible) {
            loadHeaderData(mStories[0])
        }
    }

    /**
     * Every event goes to the gesture detector first. ACTION_DOWN pauses the bar so that holding a
     * finger freezes it, and an ACTION_UP that ends a long press resumes playback. Returning true
     * consumes all events on controlView.
     */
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

    /**
     * Undoes applyLongPress by showing the controls, resuming the bar, and resuming either the
     * video or the GIF, depending on the current story's type. It is internal because the viewers
     * bottom sheet calls it on cancel. The delete dialog and the failed network calls also use it.
     */
    internal fun releaseFromLongPress() {
        isLongPressEventOccurred = false

        showWithFade(
            mBinding.storiesProgressView,
            mBinding.cardUserProfile,
            mBinding.tvTime,
            mBinding.tvUserName,
            mBinding.imgDismiss,
            mBinding.layViewCounts,
            mBinding.imgDelete
        )
        mBinding.storiesProgressView.resume()

        if (mStories[lastStoryPointIndex].tStatusType == "1") {
            resumePlayer()
        } else {
            resumeGIFAnimation()
        }
    }

    /**
     * Besides handling long presses, this freezes the story before the delete dialog and the
     * viewers request. pausePlayer stops the GIF, the bar and the video together.
     */
    private fun applyLongPress() {
        isLongPressEventOccurred = true
        pausePlayer()

        hideWithFade(
            mBinding.storiesProgressView,
            mBinding.cardUserProfile,
            mBinding.tvTime,
            mBinding.tvUserName,
            mBinding.imgDismiss,
            mBinding.layViewCounts,
            mBinding.imgDelete
        )
    }

    /**
     * The bar reports each index it starts. This keeps lastStoryPointIndex in step, switches
     * between the image and video views (loading the media), and refreshes the header. Calls
     * arriving while the page is not resumed and visible are ignored.
     */
    override fun onStartedPlaying(index: Int) {
        require(mStories.isNotEmpty()) { "Provide list of URLs." }
        if (isResumed && isVisible) {
            lastStoryPointIndex = index
            managePlayerVisibility(mStories[lastStoryPointIndex])
            loadHeaderData(mStories[index])
        }
    }

    /**
     * Marks the story finished so the next STATE_READY starts the bar afresh. The next image's
     * display time is set ahead: finishing index 1 of 3 gives nextIndex 2 < 3, so storyDuration is
     * set if story 2 is an image. After the last index nothing is set.
     */
    override fun onStoryFinished(index: Int) {
        pausePlayer()
        isCurrentStoryFinished = true

        // next story index
        val nextIndex = index + 1
        if (nextIndex < mStories.size) {
            if (mStories[nextIndex].tStatusType != "1")
                mBinding.storiesProgressView.setSingleStoryDisplayTime(storyDuration)
        }
    }

    /**
     * True means the bar ran past the last story, which leads to the next user. False means it ran
     * back before the first story.
     */
    override fun onFinishedPlaying(isAtLastIndex: Boolean) {
        if (isAtLastIndex)
            invokeNextStory?.invoke(lastStoryPointIndex)
        else
            invokePreviousStory?.invoke(lastStoryPointIndex)
    }

    /**
     * Any exception is caught and logged, including a null user (thrown by !!) and a non-numeric
     * tCreatedAt (thrown by toLong). The profile picture shows a placeholder until it loads and is
     * cached on disk.
     */
    @SuppressLint("SetTextI18n")
    private fun loadHeaderData(status: Status) {
        try {
            val mUser: User = lUserViewModel.user!!

            Glide.with(requireContext())
                .load("https://media.example" + mUser.profile_pic_url)
                .placeholder(R.mipmap.ic_logo_place_holder)
                .diskCacheStrategy(DiskCacheStrategy.ALL)
                .into(mBinding.imgUserProfile)

            mBinding.tvUserName.text = "${mUser.first_name} ${mUser.last_name}"
            mBinding.tvTime.text =
                getDurationBetweenDates(requireActivity(), status.tCreatedAt.toLong())
        } catch (e: Exception) {
            Log.e("#####", "loadHeaderData error: ${e.message}")
        }
    }

    /**
     * The bar stays paused until the image arrives. On failure, a toast is shown and the bar stays
     * paused, but input is re-enabled so the user can tap onward. On success, a GIF is kept for
     * pausing, the controls reappear, the bar resumes, and the story index is recorded in the view
     * model. Both paths call startPostponedEnterTransition.
     */
    private fun loadImage(index: Int) {
        mBinding.storiesProgressView.pause()

        mBinding.imgStatusView.loadImage("https://media.example" + mStories[index].tStoryUrl,
            object : ImageLoadingListener {
                override fun onLoadFailed() {
                    startPostponedEnterTransition()
                    showErrorAlert()
                    mBinding.storiesProgressView.pause()
                    unblockInput()
                }

                override fun onResourceReady(bitmap: Bitmap, drawable: Drawable?) {
                    isResourceReady = true
                    if (drawable is GifDrawable) animatedDrawable = drawable

                    startPostponedEnterTransition()
                    showWithFade(
                        mBinding.storiesProgressView,
                        mBinding.cardUserProfile,
                        mBinding.tvTime,
                        mBinding.tvUserName,
                        mBinding.imgDismiss,
                        mBinding.layViewCounts,
                        mBinding.imgDelete
                    )
                    mBinding.storiesProgressView.resume()

                    if (isVisible && isResumed)
                        lUserViewModel.updateStoryPoint(index)

                    unblockInput()
                }
            })
    }

    override fun onLongPressOccurred(e: MotionEvent?) {
        applyLongPress()
    }

    //region Gesture events
    override fun onSingleTapOccurred(e: MotionEvent?) {
        // Marks the story finished so that a following video restarts the bar. The video is
        // stopped and input is blocked until the next media loads; loadImage's listener or
        // STATE_READY re-enables it.
        isCurrentStoryFinished = true

        mBinding.storiesProgressView.pause()

        exoPlayer?.stop()

        blockInput()

        e?.let {
            // The left third of the control view steps back. For example, with a width of 900, any
            // tap with x below 300 goes back.
            if (it.x < mBinding.controlView.width.toFloat() / 3) {

                mBinding.storiesProgressView.moveToPreviousStoryPoint(lastStoryPointIndex)

                // The guard keeps previousIndex - 1 from being -1. When going back from index 2,
                // segment 1 is restarted, and it gets storyDuration if it is an image.
                val previousIndex = lastStoryPointIndex
                if (previousIndex > 0 && previousIndex < mStories.size) {
                    if (mStories[previousIndex - 1].tStatusType != "1")
                        mBinding.storiesProgressView.setSingleStoryDisplayTime(storyDuration)
                    mBinding.storiesProgressView.startAnimating(position = previousIndex - 1)
                }
            } else {
                // No index changes here; lastStoryPointIndex follows when the bar calls
                // onStartedPlaying.
                mBinding.storiesProgressView.moveToNextStoryPoint()
            }
        }
    }
    //endregion

    fun resumeProgress() {
        // Resumes only if the current media was ready and the page is active. After onPause has
        // cleared isResourceReady, it waits for a new load.
        if (isResourceReady && isResumed && isVisible) {
            showWithFade(
                mBinding.storiesProgressView,
                mBinding.cardUserProfile,
                mBinding.tvTime,
                mBinding.tvUserName,
                mBinding.imgDismiss,
                mBinding.layViewCounts,
                mBinding.imgDelete
            )
            mBinding.storiesProgressView.resume()

            if (mStories[lastStoryPointIndex].tStatusType == "1") {
                resumePlayer()
            } else {
                resumeGIFAnimation()
            }
        }
    }

    fun pauseExoPlayer(draggingState: Int) {
        // Only the dragging state pauses the video and the GIF; the bar itself is left running.
        if (draggingState == ViewPager2.SCROLL_STATE_DRAGGING) {
            exoPlayer?.playWhenReady = false
            animatedDrawable?.stop()
        }
    }

    /**
     * With controlView disabled, tap and long-press input is ignored while media loads.
     */
    private fun blockInput() {
        mBinding.controlView.isEnabled = false
    }

    private fun unblockInput() {
        mBinding.controlView.isEnabled = true
    }

    private fun showErrorAlert() {
        // Fragment.getString goes through requireContext, which throws once the fragment is
        // detached. The catch keeps a late failure callback from crashing.
        try {
            Utils.toast(this, getString(R.string.txt_download_error))
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    //region VideoPlayer
    private val playerListener = object : Player.Listener {
        override fun onIsLoadingChanged(isLoading: Boolean) {
            super.onIsLoadingChanged(isLoading)
            // Pauses the bar while the player loads, so the segment does not run ahead of the
            // video.
            if (isLoading) mBinding.storiesProgressView.pause()
        }

        override fun onPlaybackStateChanged(playbackState: Int) {

            when (playbackState) {

                // Starts playback, then either resumes the bar or starts it fresh. After a tap or
                // a finished story, isCurrentStoryFinished is true: the story point is recorded,
                // the segment is timed to the video's duration, and it starts at
                // lastStoryPointIndex. After a mid-video stall, the flag is false and the bar only
                // resumes.
                Player.STATE_READY -> {
                    unblockInput()
                    isResourceReady = true
                    resumePlayer()
                    if (!isCurrentStoryFinished) {
                        mBinding.storiesProgressView.resume()
                    } else {
                        isCurrentStoryFinished = false
                        if (isResumed && isVisible) {
                            lUserViewModel.updateStoryPoint(lastStoryPointIndex)
                            mBinding.storiesProgressView.apply {
                                setSingleStoryDisplayTime(exoPlayer?.duration)
                                startAnimating(position = lastStoryPointIndex)
                            }
                        }
                    }
                }

                Player.STATE_BUFFERING -> {
                    // Buffering pauses the video and the bar; the following STATE_READY resumes
                    // both.
                    pausePlayer()
                }

                Player.STATE_ENDED -> {
                }

                Player.STATE_IDLE -> {
                }
            }
        }
    }

    /**
     * Each call builds a fresh player, releasing any old one first, so the listener ends up
     * attached to the new instance only. setPauseAtEndOfMediaItems makes it pause at the end of
     * the item instead of moving on.
     */
    private fun initMediaPlayer() {
        if (exoPlayer == null)
            exoPlayer =
                ExoPlayer.Builder(requireContext()).setPauseAtEndOfMediaItems(true).build()
        else {
            exoPlayer?.release()
            exoPlayer = null
            exoPlayer =
                ExoPlayer.Builder(requireContext()).setPauseAtEndOfMediaItems(true).build()
        }

        mBinding.videoPlayerContainer.player = exoPlayer
        exoPlayer?.addListener(playerListener)
    }

    /**
     * A video story prepares the player and shows its container. An image story pauses any playing
     * video, shows the image view and loads the image. Both paths update the view count.
     */
    private fun managePlayerVisibility(mStoryModel: Status) {
        if (mStoryModel.tStatusType == "1") {
            prepareMedia(mStoryModel)
            mBinding.imgStatusView.hide()
            mBinding.videoPlayerContainer.show()
        } else {
            if (exoPlayer?.isPlaying == true) {
                exoPlayer?.playWhenReady = false
            }
            mBinding.imgStatusView.show()
            mBinding.videoPlayerContainer.hide()
            loadImage(lastStoryPointIndex)
        }
        mBinding.tvViewCounts.text = "${mStoryModel.viewCounts}"
    }

    private fun prepareMedia(mStoryModel: Status) {
        val uri = Uri.parse("https://media.example" + mStoryModel.tStoryUrl)
        // prepare starts loading the media, which drives playerListener through the buffering and
        // ready states.
        exoPlayer?.setMediaSource(MainApp.getMediaSource(uri))
        exoPlayer?.prepare()
    }

    private fun releasePlayer() {
        // The listener is removed before release, so the fragment gets no more callbacks from this
        // player. onResume builds a new one through manageInitialStoryIndex.
        exoPlayer?.removeListener(playerListener)
        exoPlayer?.release()
        exoPlayer = null
    }

    private fun pausePlayer() {
        // The GIF is stopped only for image stories whose resource is ready. The bar and the video
        // are paused in every case.
        if (mStories[lastStoryPointIndex].tStatusType != "1" && isResourceReady)
            animatedDrawable?.stop()
        mBinding.storiesProgressView.pause()
        exoPlayer?.playWhenReady = false
    }

    private fun resumeGIFAnimation() {
        if (mStories[lastStoryPointIndex].tStatusType != "1" && isResourceReady)
            animatedDrawable?.start()
    }

    private fun resumePlayer() {
        // Playback starts only while the fragment is resumed.
        if (isResumed) exoPlayer?.playWhenReady = true
    }
    //endregion

    //region Lifecycle Override Methods
    override fun onResume() {
        super.onResume()
        // The visible page starts or resumes from its last seen story.
        didVisibilityChange()
    }

    override fun onPause() {
        // Cleared before the visibility check, so resumeProgress and the GIF helpers stay idle
        // until media is ready again.
        isResourceReady = false
        didVisibilityChange()
        super.onPause()
    }

    override fun onStop() {
        // Frees the player while the page is not visible; the next onResume builds a new one.
        releasePlayer()
        super.onStop()
    }
    //endregion

    //region Listeners
    private fun initListeners() {
        // Closing goes through the activity's back handling.
        mBinding.imgDismiss.setOnClickListener {
            requireActivity().onBackPressed()
        }

        // The like button is hidden on this screen, and the view counter is made visible further
        // down.
        mBinding.imgLike.visibility = View.GONE

        // The story is frozen before the dialog opens. Confirming calls the delete API for the
        // current story; cancelling dismisses the dialog and resumes playback.
        mBinding.imgDelete.setOnClickListener {
            applyLongPress()
            showCommonDialog(
                true,
                resources.getString(R.string.msg_delete_status),
                resources.getString(R.string.delete),
                resources.getString(R.string.cancel),
                { callDeleteOwnStoryAPI(statusId = mStories[lastStoryPointIndex].id) },
                { dialog ->
                    dialog.dismiss()
                    releaseFromLongPress()
                }
            )
        }

        mBinding.layViewCounts.setOnClickListener {
            val mViewCounts = mStories[lastStoryPointIndex].viewCounts
            // Zero or fewer views only shows a toast. Otherwise the story is frozen while the
            // viewer list is fetched.
            if (mViewCounts <= 0) {
                Utils.toast(this, resources.getString(R.string.msg_no_views_yet))
            } else {
                applyLongPress()
                callGetViewedStatusUserList(
                    statusId = mStories[lastStoryPointIndex].id,
                    mViewCounts = mViewCounts
                )
            }
        }
        mBinding.layViewCounts.visibility = View.VISIBLE
    }
    //endregion

    //region CallAPI
    internal fun callDeleteOwnStoryAPI(statusId: Int) {
        // Sends the auth token from prefManager in the headers and the story id as a query
        // parameter. On a response, the current story is removed, the remaining list goes back to
        // the caller as the "STATUS_LIST" extra with RESULT_OK, and the activity finishes.
        showProgressDialog(resources.getString(R.string.deleting_story))

        AndroidNetworking.delete("https://media.example/api/user_status/delete_own_status")
            .addHeaders(NetworkUtils.getHeader(prefManager.getString("auth_token", "").toString()))
            .addQueryParameter("statusId", "$statusId")
            .setPriority(Priority.MEDIUM)
            .build().getAsObject(
                CommonMessageModel::class.java,
                object : ParsedRequestListener<CommonMessageModel> {
                    override fun onResponse(response: CommonMessageModel?) {
                        response?.let { mData ->
                            try {
                                hideProgressDialog()
                                Log.e("#####", "onResponse DELETE_OWN_STATUS: $mData")

                                // Removes the story at lastStoryPointIndex, the same index that
                                // supplied statusId when the delete was confirmed.
                                mStories.removeAt(lastStoryPointIndex)
                                val intent = Intent().apply {
                                    putExtra("STATUS_LIST", mStories)
                                }
                                requireActivity().setResult(Activity.RESULT_OK, intent)
                                requireActivity().finish()
                            } catch (e: Exception) {
                                Log.e("#####", "onResponse: catch: ${e.message}")
                            }
                        }
                    }

                    override fun onError(anError: ANError?) {
                        anError?.let {
                            Log.e(
                                "#####",
                                "onError: code: ${it.errorCode} & errorBody: ${it.errorBody}"
                            )
                        }
                        hideProgressDialog()
                        // Restores playback frozen by the delete click.
                        releaseFromLongPress()
                    }
                })
    }

    private fun callGetViewedStatusUserList(statusId: Int, mViewCounts: Int) {
        // A non-empty viewer list opens the bottom sheet, and playback stays frozen until the
        // sheet is cancelled. An empty list or a network error resumes playback at once.
        showProgressDialog(resources.getString(R.string.please_wait))

        AndroidNetworking.get("https://media.example/api/user_status/get_viewed_status_user_list")
            .addHeaders(NetworkUtils.getHeader(prefManager.getString("auth_token", "").toString()))
            .addQueryParameter("statusId", "$statusId")
            .setPriority(Priority.MEDIUM)
            .build().getAsObject(
                UserViewedStoryModel::class.java,
                object : ParsedRequestListener<UserViewedStoryModel> {
                    override fun onResponse(response: UserViewedStoryModel?) {
                        response?.let { mData ->
                            try {
                                hideProgressDialog()

                                if (mData.data.isNotEmpty()) {
                                    ViewedUserStatusBottomSheet.newInstance(
                                        lUserStoryDisplayFragment = this@LUserStoryDisplayFragment,
                                        mViewCounts = mViewCounts,
                                        mUserViewedStoryList = mData.data
                                    ).show(
                                        requireActivity().supportFragmentManager,
                                        "ViewedUserStatusBottomSheet"
                                    )
                                } else {
                                    releaseFromLongPress()
                                }
                            } catch (e: Exception) {
                                Log.e("#####", "onResponse Exception: ${e.message}")
                            }
                        }
                    }

                    override fun onError(anError: ANError?) {
                        hideProgressDialog()
                        releaseFromLongPress()
                        anError?.let {
                            Log.e(
                                "#####",
                                "onError: code: ${it.errorCode} & errorBody: ${it.errorBody}"
                            )
                        }
                    }
                })
    }
    //endregion

    class ViewedUserStatusBottomSheet : BottomSheetDialogFragment() {

        /**
         * Set in onCreateView. The sheet's count and list are read from its arguments in
         * onViewCreated.
         */
        private lateinit var binding: LayoutBsUserViewedStoryBinding

        private var viewCounts = 0
        private var userViewedStoryList = arrayListOf<DataUserViewedStoryModel>()

        companion object {
            private var USER_VIEWED_STORY_LIST = "USER_VIEWED_STORY_LIST"
            private var VIEW_COUNTS = "VIEW_COUNTS"

            // Held in the companion object, so it is shared by all sheets. Each newInstance
            // overwrites it, and onCancel resumes whichever fragment opened the latest sheet.
            private lateinit var mFragment: LUserStoryDisplayFragment

            fun newInstance(
                lUserStoryDisplayFragment: LUserStoryDisplayFragment,
                mViewCounts: Int,
                mUserViewedStoryList: ArrayList<DataUserViewedStoryModel>
            ): ViewedUserStatusBottomSheet {
                // The count and the list travel in the arguments bundle. The fragment reference
                // travels only through the companion field.
                mFragment = lUserStoryDisplayFragment
                return ViewedUserStatusBottomSheet().apply {
                    arguments = Bundle().apply {
                        putInt(VIEW_COUNTS, mViewCounts)
                        putSerializable(USER_VIEWED_STORY_LIST, mUserViewedStoryList)
                    }
                }
            }
        }

        override fun onCreateView(
            inflater: LayoutInflater,
            container: ViewGroup?,
            savedInstanceState: Bundle?
        ): View {
            binding = LayoutBsUserViewedStoryBinding.inflate(inflater, container, false)
            return binding.root
        }

        override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
            super.onViewCreated(view, savedInstanceState)

            requireArguments().let { mBundle ->

                viewCounts = mBundle.getInt(VIEW_COUNTS, 0)

                // The typed getParcelableArrayList exists from API 33 (TIRAMISU), and older
                // releases use the untyped form. On the older path, !! throws if the list is
                // missing.
                userViewedStoryList = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
                    mBundle.getParcelableArrayList(
                        USER_VIEWED_STORY_LIST,
                        DataUserViewedStoryModel::class.java
                    ) as ArrayList
                } else
                    mBundle.getParcelableArrayList(USER_VIEWED_STORY_LIST)!!

                // The viewed_by string is formatted with the view count.
                binding.tvViewCounts.text =
                    getString(R.string.viewed_by, viewCounts)

                binding.rvUserList.apply {
                    setHasFixedSize(true)
                }
                // The adapter reaches the RecyclerView through a data binding variable, not
                // through setAdapter.
                binding.userViewedStoryListAdapter = UserViewedStoryListAdapter(userViewedStoryList)

            }
        }

        /**
         * Runs when the sheet is cancelled, such as by back or an outside tap, and resumes the
         * story that was frozen before the viewer list was fetched.
         */
        override fun onCancel(dialog: DialogInterface) {
            super.onCancel(dialog)
            mFragment.releaseFromLongPress()
        }

        /**
         * Shows one row per viewer from the fixed list handed to the sheet.
         */
        class UserViewedStoryListAdapter(private val userViewedStoryList: ArrayList<DataUserViewedStoryModel>) :
            RecyclerView.Adapter<UserViewedStoryListAdapter.Holder>() {

            inner class Holder(val binding: RowUserViewedStoryBinding) :
                RecyclerView.ViewHolder(binding.root)

            override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): Holder =
                Holder(
                    RowUserViewedStoryBinding.inflate(
                        LayoutInflater.from(parent.context),
                        parent,
                        false
                    )
                )

            override fun onBindViewHolder(holder: Holder, position: Int) {
                /**
                 * Each row binds its viewer model through the layout's data binding variable.
                 */
                holder.binding.userViewedStoryModel = userViewedStoryList[position]
            }

            override fun getItemCount(): Int = userViewedStoryList.size
        }
    }


}
