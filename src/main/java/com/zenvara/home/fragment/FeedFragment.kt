/*
 * Shows a paged feed of image and video posts to a logged-in user, plays the video row that fills
 * the most of the list, and opens a bottom-sheet comment thread for each post. FeedViewModel's
 * LiveData appends each loaded page to feedList, and FeedAdapter renders that same list. The
 * scroll listener asks the view model for the next page and decides which row holds the one active
 * FeedPlayerView. Uploads run as a chain of activity-result launchers: a picker, then an upload
 * screen, then a full refresh on success. CommentsDialogFragment pages its own comments over
 * AndroidNetworking and reaches back to this fragment only through parentFragment, for the
 * progress dialog.
 */
package com.zenvara.home.fragment

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.content.SharedPreferences
import android.graphics.Rect
import android.net.Uri
import android.os.Bundle
import android.text.Editable
import android.text.TextWatcher
import android.util.Log
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.AbsListView
import androidx.activity.result.ActivityResult
import androidx.activity.result.contract.ActivityResultContracts
import androidx.appcompat.app.AppCompatActivity
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.net.toUri
import androidx.core.view.isVisible
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import androidx.viewpager2.widget.ViewPager2
import com.androidnetworking.AndroidNetworking
import com.androidnetworking.common.Priority
import com.androidnetworking.error.ANError
import com.androidnetworking.interfaces.ParsedRequestListener
import com.zenvara.R
import com.zenvara.activity.SignInActivity
import com.zenvara.activity.SignInActivityNew
import com.zenvara.basedata.BaseFragment
import com.zenvara.databinding.FragmentFeedBinding
import com.zenvara.databinding.ItemFeedImageBinding
import com.zenvara.databinding.ItemFeedVideoBinding
import com.zenvara.databinding.LayoutBsFeedCommentsBinding
import com.zenvara.databinding.LayoutBsStatusTypeBinding
import com.zenvara.databinding.LayoutPagerItemBinding
import com.zenvara.databinding.RowFeedCommentsListBinding
import com.zenvara.feed.activity.UploadFeedActivity
import com.zenvara.feed.activity.UploadVideoFeedActivity
import com.zenvara.feed.holders.FeedViewHolder
import com.zenvara.feed.holders.ImageFeedViewHolder
import com.zenvara.feed.holders.VideoFeedViewHolder
import com.zenvara.feed.model.DataFeedCommentModel
import com.zenvara.feed.model.DataFeedModel
import com.zenvara.feed.model.FeedCommentModel
import com.zenvara.feed.model.FeedPost
import com.zenvara.feed.view.FeedPlayerView
import com.zenvara.feed.viewmodel.FeedViewModel
import com.zenvara.home.activity.HomeActivity
import com.zenvara.model.CommonMessageModel
import com.zenvara.networking.NetworkUtils
import com.zenvara.util.NetworkResult
import com.zenvara.util.PrefManager
import com.zenvara.util.Utils
import com.bumptech.glide.Glide
import com.bumptech.glide.load.engine.DiskCacheStrategy
import com.google.android.material.bottomsheet.BottomSheetDialog
import com.google.android.material.bottomsheet.BottomSheetDialogFragment
import com.google.android.material.tabs.TabLayoutMediator
import org.apache.commons.text.StringEscapeUtils
import org.json.JSONObject

/**
 * A logged-out user sees only a login prompt. The list, the view model and the scroll handling are
 * set up only after the user is logged in, either on first view or when the sign-in result comes
 * back.
 */
class FeedFragment : BaseFragment() {

    /**
     * Assigned in onCreateView, so every other method assumes the view has been created.
     */
    private lateinit var binding: FragmentFeedBinding

    /**
     * The same ArrayList instance is handed to FeedAdapter. Every change here must be followed by
     * a notify call on binding.feedAdapter, or the list on screen and the data drift apart.
     */
    private var feedList: ArrayList<DataFeedModel> = arrayListOf()

    private lateinit var feedViewModel: FeedViewModel
    private lateinit var layoutManager: LinearLayoutManager
    /**
     * These hold the paging state that onScrolled refreshes on each scroll event. isScrolling
     * stops a single drag from requesting more than one page.
     */
    private var firstVisibleItemPosition = 0
    private var currentItems = 0
    private var totalItems = 0
    private var isScrolling = false
    /**
     * The one player view that currently owns playback, or null. It is compared by identity to
     * decide whether a new row needs startPlaying.
     */
    private var lastPlayerView: FeedPlayerView? = null

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        binding = FragmentFeedBinding.inflate(layoutInflater)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        initViews()
    }

    private fun initViews() {
        // When logged in, the whole list pipeline is built. Otherwise tvLogin is the only visible
        // action and feedViewModel stays uninitialised, so callGetFeedListAPI does nothing until
        // login succeeds.
        if (isLogIn()) initLoginSuccessData()
        else {
            // Not Logged In state
            binding.swipeRefreshLayout.visibility = View.GONE
            binding.fabUploadFeed.visibility = View.GONE

            binding.tvLogin.visibility = View.VISIBLE
            binding.tvLogin.setOnClickListener { openLoginDialog() }
        }
    }

    private fun initLoginSuccessData() {
        binding.tvLogin.visibility = View.GONE

        // Rows may change height, but the RecyclerView's own size does not depend on its content,
        // so this lets it skip a full relayout when items change.
        binding.rvFeed.setHasFixedSize(true)
        layoutManager = LinearLayoutManager(requireContext(), LinearLayoutManager.VERTICAL, false)
        binding.rvFeed.layoutManager = layoutManager
        // binding.feedAdapter is a data-binding variable, so the layout attaches the adapter. It
        // is passed the field list by reference, not a copy.
        binding.feedAdapter = FeedAdapter(this, feedList)

        feedViewModel = ViewModelProvider(this)[FeedViewModel::class.java]
        // Observing with viewLifecycleOwner drops the observer when the view is destroyed, so no
        // update touches a dead binding.
        feedViewModel.feedLiveData.observe(viewLifecycleOwner) { result ->
            if (result is NetworkResult.Loading) {
                // The view model's flag chooses the loader: the swipe spinner for the first page,
                // the footer progress row for every later page.
                if (feedViewModel.isLoadingFirstPage) {
                    // first time loader
                    binding.swipeRefreshLayout.isRefreshing = true
                } else {
                    // pagination loader
                    binding.layProgressPagination.root.visibility = View.VISIBLE
                }
            } else if (result is NetworkResult.Success) {
                // Each Success appends a page and never replaces the list. A refresh must
                // therefore clear feedList before it fetches, which clearAndRefreshData does.
                feedList.addAll(result.data!!)

                if (feedList.isNotEmpty()) {
                    // A full rebind is used rather than a ranged insert, so every row, including
                    // the one holding the player, is bound again.
                    binding.feedAdapter!!.notifyDataSetChanged()

                    hideShowEmptyView(true)
                } else {
                    hideShowEmptyView(false)
                }

                if (feedViewModel.isLoadingFirstPage) {
                    // first time loading reset
                    binding.swipeRefreshLayout.isRefreshing = false
                }
            } else if (result is NetworkResult.Error) {
                // On error the list stays visible if any page has already loaded. Only an empty
                // list switches to the "no posts" view.
                hideShowEmptyView(feedList.isNotEmpty())
                binding.swipeRefreshLayout.isRefreshing = false
                Log.e("#####", "Error")
            }
        }
        callGetFeedListAPI()

        binding.rvFeed.addOnScrollListener(object : RecyclerView.OnScrollListener() {
            override fun onScrollStateChanged(recyclerView: RecyclerView, newState: Int) {
                super.onScrollStateChanged(recyclerView, newState)

                // AbsListView's touch-scroll constant has the same value as
                // RecyclerView.SCROLL_STATE_DRAGGING, so this flags the start of a finger drag.
                // Flings and scrolls run from code do not set it.
                if (newState == AbsListView.OnScrollListener.SCROLL_STATE_TOUCH_SCROLL) {
                    isScrolling = true
                }
            }

            override fun onScrolled(recyclerView: RecyclerView, dx: Int, dy: Int) {
                super.onScrolled(recyclerView, dx, dy)
                currentItems = layoutManager.childCount
                totalItems = layoutManager.itemCount
                firstVisibleItemPosition = layoutManager.findFirstVisibleItemPosition()

                // This fires when the last adapter item is on screen. For example, with 20 items,
                // 3 children laid out and the first visible at 17, 17 + 3 == 20 requests the next
                // page. Resetting isScrolling means a further drag is needed before another
                // request.
                if (isScrolling && totalItems == currentItems + firstVisibleItemPosition) {
                    isScrolling = false
                    // fire next page API
                    feedViewModel.loadNextPage()
                }

                // Show and hide Fab
                if (dy > 0) {
                    // Scrolling down (dy > 0) hides the upload button and scrolling up shows it.
                    // The isVisible checks avoid setting the same visibility again on every frame.
                    if (binding.fabUploadFeed.isVisible) {
                        binding.fabUploadFeed.visibility = View.GONE
                    }
                } else if (dy < 0) {
                    if (!binding.fabUploadFeed.isVisible) {
                        binding.fabUploadFeed.visibility = View.VISIBLE
                    }
                }

                // Any row covering at least minLimitVisibility percent of the list can win,
                // whether it is an image or a video. The pick runs again on every scroll event.
                val lastVisiblePosition = layoutManager.findLastVisibleItemPosition()
                val mostVisibleItem = getMostVisibleItem(firstVisibleItemPosition, lastVisiblePosition)
                if (mostVisibleItem == RecyclerView.NO_POSITION) {
                    // any item not presented that much area of the screen
                    if (currentPlayingVideoItemPos != RecyclerView.NO_POSITION) {
                        // A null holder means the row has already been recycled off screen. The
                        // position is then left set, so this check repeats on later scrolls.
                        val prevPlayingHolder = recyclerView.findViewHolderForAdapterPosition(currentPlayingVideoItemPos)
                        if (prevPlayingHolder != null) {
                            // The player is removed only once the old row falls below the
                            // threshold. A row that is still partly visible is not stopped,
                            // although the tracked position is cleared.
                            if (getVisiblePercentage(prevPlayingHolder) < minLimitVisibility) {
                                lastPlayerView?.removePlayer()
                            }

                            currentPlayingVideoItemPos = RecyclerView.NO_POSITION
                        }
                    }
                } else {
                    // there is one item which is most visible
                    if (currentPlayingVideoItemPos != mostVisibleItem) {
                        // The position is recorded before attaching, so the player is attached
                        // only when the winning row changes and not on every scroll event. This
                        // happens even when the winner is an image row.
                        currentPlayingVideoItemPos = mostVisibleItem
                        attachVideoPlayerAt(mostVisibleItem)
                    }
                }
            }
        })

        // Pull-to-refresh discards all loaded pages and the active player, then fetches again from
        // the start.
        binding.swipeRefreshLayout.setOnRefreshListener {
            clearAndRefreshData()
        }

        // The upload button opens a sheet that asks whether to post images or a video.
        binding.fabUploadFeed.setOnClickListener {
            openBSSelectStatusType()
        }
    }

    // Login launcher
    private var feedFragmentLauncher = registerForActivityResult(
        ActivityResultContracts.StartActivityForResult()
    ) { result ->
        // There are no request codes
        if (result.resultCode == AppCompatActivity.RESULT_OK) {

            // Launched from openLoginDialog. On RESULT_OK it builds the logged-in UI in place. Any
            // failure, including a ClassCastException if the host activity is not a HomeActivity,
            // is caught and logged, and the toast may already have shown.
            try {
                val msg = resources.getString(R.string.log_in_successfully)
                Utils.toast(this, msg)

                binding.fabUploadFeed.visibility = View.VISIBLE

                initLoginSuccessData()

                (activity as HomeActivity).let {
                    // The host activity refreshes its header data and opens its own bottom sheet
                    // after a login made from this screen.
                    it.setProfilePicNameAndCoin()
                    it.openGenerateGoogleIdBS()
                }
            } catch (e: Exception) {
                Log.e("#####", "homeScreenLauncher error: " + e.message)
            }
        }
    }

    private fun openLoginDialog() {
        val mMessage = resources.getString(R.string.msg_log_in)
        val mTitleYes = resources.getString(R.string.log_in)
        val mTitleNo = resources.getString(R.string.cancel)
        // The positive button starts SignInActivityNew when logInProcess equals 1 and
        // SignInActivity otherwise. It marks the intent with FROM_HOME_SCREEN and launches it
        // through feedFragmentLauncher, so the result returns here.
        showCommonDialog(
            true,
            mMessage,
            mTitleYes,
            mTitleNo,
            positiveClick = {
                val intent = Intent(
                    requireActivity(),
                    if (logInProcess == 1) SignInActivityNew::class.java else SignInActivity::class.java
                )
                intent.putExtra("FROM_HOME_SCREEN", true)
                feedFragmentLauncher.launch(intent)
            },
            negativeClick = { }
        )
    }

    /**
     * Both guards turn a call into a no-op instead of a crash. Without the isInitialized check, a
     * retry or refresh while logged out would throw UninitializedPropertyAccessException on the
     * lateinit view model.
     */
    private fun callGetFeedListAPI(forceRefresh: Boolean = false) {
        if (isAdded) {
            if (::feedViewModel.isInitialized) {
                // A missing token is sent as an empty string, not skipped.
                val authToken = prefManager.getString("auth_token", "").toString()
                feedViewModel.getFeedData(authToken, forceRefresh)
            }
        }
    }

    /**
     * Playback is stopped and forgotten before the list is emptied. currentPlayingVideoItemPos is
     * reset so the next scroll event attaches a player again. The list is cleared before the fetch
     * because the Success branch appends. forceRefresh = true is passed on to the view model.
     */
    private fun clearAndRefreshData() {
        pausePlayer()
        lastPlayerView?.removePlayer()
        lastPlayerView = null
        currentPlayingVideoItemPos = RecyclerView.NO_POSITION
        feedList.clear()
        binding.feedAdapter?.notifyDataSetChanged()
        callGetFeedListAPI(true)
    }

    /**
     * isShow true shows the list and hides the empty view, false does the reverse. The footer
     * progress is hidden in both cases. With isInternetAvailable false, the empty view shows the
     * no-internet text and a retry button that requests the feed again.
     */
    private fun hideShowEmptyView(isShow: Boolean, isInternetAvailable: Boolean = true) {
        binding.swipeRefreshLayout.visibility = if (isShow) View.VISIBLE else View.GONE
        binding.layEmptyView.root.visibility = if (isShow) View.GONE else View.VISIBLE
        binding.layProgressPagination.root.visibility = View.GONE

        if (isInternetAvailable) {
            binding.layEmptyView.tvNoData.text = resources.getString(R.string.msg_no_feed_post)
            binding.layEmptyView.btnRetry.visibility = View.GONE
        } else {
            binding.layEmptyView.tvNoData.text = resources.getString(R.string.msg_no_internet)
            binding.layEmptyView.btnRetry.visibility = View.VISIBLE
            binding.layEmptyView.btnRetry.setOnClickListener {
                callGetFeedListAPI()
            }
        }
    }

    /**
     * A row must show at least this percentage of its area inside the list bounds before it can
     * become the most visible item or keep its player.
     */
    val minLimitVisibility = 20
    /**
     * The adapter position last chosen as most visible, or RecyclerView.NO_POSITION when none is.
     * It can point at an image row.
     */
    var currentPlayingVideoItemPos = RecyclerView.NO_POSITION

    /**
     * Only bound holders can be handled: a null holder, such as a row not yet laid out, does
     * nothing. A video row gets the player and an image row takes it away.
     */
    private fun attachVideoPlayerAt(pos: Int) {
        // The nullable cast accepts a missing holder. Every holder from FeedAdapter is a
        // FeedViewHolder.
        val holder = binding.rvFeed.findViewHolderForAdapterPosition(pos) as FeedViewHolder?
        if (holder != null) {
            if (holder is VideoFeedViewHolder) {
                // The new row starts playing before the old player is removed. If the same player
                // view is chosen again, neither call runs and lastPlayerView is simply kept.
                if (lastPlayerView == null || lastPlayerView != holder.mFeedPlayerView) {
                    // Player is not initiated yet
                    holder.mFeedPlayerView.startPlaying()

                    if (lastPlayerView != null) {
                        lastPlayerView?.removePlayer()
                    }
                }

                lastPlayerView = holder.mFeedPlayerView
            } else {
                // Scrolling onto an image row stops the current video, so no video keeps playing
                // when it is not the focus.
                if (lastPlayerView != null) {
                    lastPlayerView?.removePlayer()
                    lastPlayerView = null
                }
            }
        }
    }

    /**
     * Measures every bound row between the two positions and returns the one with the largest
     * visible share. For example, rows at 15% and 12% give a maximum of 15, which is below 20, so
     * -1 is returned. If no holder is bound, maxPercentage stays -1 and -1 is returned as well.
     */
    private fun getMostVisibleItem(firstVisiblePosition: Int, lastVisiblePosition: Int): Int {
        // as we have fetched all the visible views' holders
        var maxPercentage = -1
        // The default of 0 is returned only when some row reaches the threshold, and that row
        // always overwrites it first.
        var mostVisibleItemPos = 0

        for (i in firstVisiblePosition..lastVisiblePosition) {
            val holder = binding.rvFeed.findViewHolderForAdapterPosition(i)
            if (holder != null) {
                val percentage = getVisiblePercentage(holder)
                if (percentage > maxPercentage) {
                    // The Float is truncated to an Int, so 19.9% counts as 19 and fails the
                    // threshold of 20.
                    maxPercentage = percentage.toInt()
                    mostVisibleItemPos = i
                }
            }
        }

        // -1 is the same value as RecyclerView.NO_POSITION, and the scroll listener compares
        // against that.
        return if (maxPercentage < minLimitVisibility) -1 else mostVisibleItemPos
    }

    /**
     * Returns the share of the item's area that lies inside the RecyclerView's on-screen
     * rectangle, from 0 to 100. Both rectangles are in screen coordinates, so they can be
     * intersected directly.
     */
    private fun getVisiblePercentage(holder: RecyclerView.ViewHolder): Float {
        val r = Rect()
        binding.rvFeed.getGlobalVisibleRect(r)

        // bounds of the item on the screen
        val location = IntArray(2)
        holder.itemView.getLocationOnScreen(location)
        val itemRect = Rect(
            location[0],
            location[1],
            holder.itemView.width + location[0],
            location[1] + holder.itemView.height
        )
        // viewArea is the item's full size, including the part clipped off screen.
        val viewArea = (itemRect.right - itemRect.left) * (itemRect.bottom - itemRect.top)

        // part of the item that lies inside the visible list area
        val widthVisible = maxOf(0, minOf(itemRect.right, r.right) - maxOf(itemRect.left, r.left))
        // maxOf(0, …) turns a negative overlap into 0 when there is no intersection. For example,
        // a 1000×600 item starting at the list top with the list ending 300 px lower gives
        // 1000×300 / 600000 × 100 = 50.
        val heightVisible = maxOf(0, minOf(itemRect.bottom, r.bottom) - maxOf(itemRect.top, r.top))

        return (widthVisible * heightVisible).toFloat() / viewArea * 100.0f
    }

    /**
     * With no active player this does nothing.
     */
    private fun pausePlayer() {
        lastPlayerView?.pausePlayer()
    }

    /**
     * Playback resumes only when the fragment is both resumed and visible. A hidden fragment that
     * receives onResume stays paused.
     */
    private fun resumePlayer() {
        if (isResumed && isVisible && lastPlayerView != null) {
            lastPlayerView!!.resumePlayer()
        }
    }

    /**
     * This pairs with onStop, so video stops when the fragment leaves the screen and continues
     * from the same player view on return.
     */
    override fun onResume() {
        super.onResume()
        resumePlayer()
    }

    override fun onStop() {
        super.onStop()
        pausePlayer()
    }

    // Image Feed Launcher
    private var launcherImageFeed = registerForActivityResult(
        ActivityResultContracts.StartActivityForResult()
    ) { result ->
        // There are no request codes
        if (result.resultCode == Activity.RESULT_OK) {
            // Launched by openGalleryFeed. A multi-select result arrives in clipData, a single
            // pick in data.data. Each Uri is turned into a file through Utils.from, and only
            // absolute paths go to UploadFeedActivity.
            val data = result.data
            if (data != null) {
                val filesList = ArrayList<String>()
                val clipData = data.clipData
                if (clipData != null) {
                    // If multiple images are selected
                    if (clipData.itemCount > 10) {
                        // More than 10 selected images are rejected as a whole with a formatted
                        // toast, and the upload screen is not opened.
                        val mSelectLimit = resources.getString(R.string.select_status_images_limit)
                        val mFormatSelectLimit = String.format(mSelectLimit, 10)
                        Utils.toast(this, mFormatSelectLimit)
                        return@registerForActivityResult
                    }

                    // The order of selection is kept in filesList.
                    for (i in 0 until clipData.itemCount) {
                        val fileUri: Uri = clipData.getItemAt(i).uri
                        val file = Utils.from(requireActivity(), fileUri)
                        filesList.add(file.absolutePath)
                    }
                } else if (data.data != null) {
                    // Without clipData a single Uri may still be present. If neither is present,
                    // the upload screen still opens, with an empty FILE_LIST.
                    val file = Utils.from(requireActivity(), data.data!!)
                    filesList.add(file.absolutePath)
                }

                // Launched through feedSuccessLauncher, so a successful upload refreshes this
                // feed.
                val intent = Intent(requireActivity(), UploadFeedActivity::class.java)
                intent.putExtra("FILE_LIST", filesList)
                feedSuccessLauncher.launch(intent)
            }
        }
    }

    // Video Feed Launcher
    private val launcherVideoFeed =
        registerForActivityResult(ActivityResultContracts.GetContent()) { fileUri: Uri? ->
            fileUri?.let {
                // GetContent returns null when the user backs out, and nothing happens then.
                // Otherwise the Uri itself, not a file path, goes to UploadVideoFeedActivity under
                // FILE_URI.
                val intent = Intent(requireActivity(), UploadVideoFeedActivity::class.java)
                intent.putExtra("FILE_URI", it)
                feedSuccessLauncher.launch(intent)
            }
        }

    // Feed Success Launcher from -> Upload Feed Screen
    private var feedSuccessLauncher = registerForActivityResult(
        ActivityResultContracts.StartActivityForResult()
    ) { result: ActivityResult ->
        if (result.resultCode == AppCompatActivity.RESULT_OK) {
            // Both upload screens report here. RESULT_OK reloads the feed from page one, so the
            // new post can appear. Any other result leaves the list untouched.
            clearAndRefreshData()
        }
    }

    /**
     * Images only, with multi-select allowed. The chooser lets the user pick the app, and the
     * result comes back to launcherImageFeed.
     */
    private fun openGalleryFeed() {
        val mGetContent = Intent()
        mGetContent.action = Intent.ACTION_GET_CONTENT
        mGetContent.type = "image/*"
        mGetContent.putExtra(Intent.EXTRA_MIME_TYPES, arrayOf("image/*"))
        mGetContent.putExtra(Intent.EXTRA_ALLOW_MULTIPLE, true)

        launcherImageFeed.launch(Intent.createChooser(mGetContent, "Select Files"))
    }

    /**
     * The dialog is shown before its content is set, so the sheet's container view already exists
     * when its parent is read.
     */
    private fun openBSSelectStatusType() {
        val dialog = BottomSheetDialog(requireContext())
        dialog.show()

        val dialogBinding = LayoutBsStatusTypeBinding.inflate(layoutInflater)
        dialog.setContentView(dialogBinding.root)

        val parent = dialogBinding.root.parent as View
        // The container is fixed at 575 pixels: a raw pixel value, not density-scaled.
        parent.layoutParams.height = 575

        // Click Listener
        dialogBinding.layImage.setOnClickListener {
            dialog.dismiss()
            openGalleryFeed()
        }
        dialogBinding.layVideo.setOnClickListener {
            dialog.dismiss()

            launcherVideoFeed.launch("video/*")
        }
    }

    /**
     * An inner class, so it reaches the fragment's requireContext, resources, prefManager and
     * childFragmentManager directly. feedList is the fragment's own list instance.
     */
    inner class FeedAdapter(private val feedFragment: FeedFragment, private var feedList: ArrayList<DataFeedModel>) :
        RecyclerView.Adapter<FeedViewHolder>() {

        private val feedTypeImages = 0
        private val feedTypeVideo = 1

        override fun getItemViewType(position: Int): Int {
            // The type comes only from the first post's tUrl, so every feed item must have at
            // least one FeedPost. Any item not recognised as an image is treated as a video.
            return if (Utils.isImageItem(feedList[position].feedPost[0].tUrl)) feedTypeImages else feedTypeVideo
        }

        /**
         * View types map one-to-one to holder classes. Any type other than image gets a
         * VideoFeedViewHolder.
         */
        override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): FeedViewHolder {
            return if (viewType == feedTypeImages) ImageFeedViewHolder(
                ItemFeedImageBinding.inflate(
                    LayoutInflater.from(parent.context), parent, false
                )
            )
            else VideoFeedViewHolder(
                ItemFeedVideoBinding.inflate(
                    LayoutInflater.from(parent.context), parent, false
                )
            )
        }

        /**
         * Any exception while binding, such as a tCreatedAt that does not parse as a Long, is
         * logged. The row then stays as it was last bound.
         */
        override fun onBindViewHolder(holder: FeedViewHolder, position: Int) {
            try {
                val feedModel = feedList[position]

                if (holder is ImageFeedViewHolder) {
                    handleViewHolder(holder, feedModel)
                } else if (holder is VideoFeedViewHolder) {
                    handleViewHolder(holder, feedModel)
                }
            } catch (e: Exception) {
                Log.e("#####", "FeedAdapter error: " + e.message)
            }
        }

        // Image Holder
        private fun handleViewHolder(holder: ImageFeedViewHolder, feedModel: DataFeedModel) {
            // This overload binds image posts. Every FeedPost in the item becomes a page of the
            // pager.
            val binding = holder.binding
            binding.dataFeedModel = feedModel

            // A new SliderAdapter is built on each bind, so a recycled pager never shows the
            // previous post's images.
            val viewPager2: ViewPager2 = binding.pagerImages
            viewPager2.adapter = SliderAdapter(feedModel.feedPost)

            // bind the indicator with viewpager
            (viewPager2.tag as? TabLayoutMediator)?.detach()
            // The mediator from the previous bind is kept in the pager's tag and detached first.
            // Otherwise a recycled row would keep an old mediator linked to the same TabLayout.
            // Tabs get empty text and serve only as page markers.
            val mediator = TabLayoutMediator(binding.tabLayout, viewPager2) { tab, _ -> tab.text = "" }
            mediator.attach()
            viewPager2.tag = mediator

            // Set Bottom Texts
            binding.tvTime.text = Utils.getTimeAgo(requireContext(), feedModel.tCreatedAt.toLong())

            // Click Listener
            binding.imgFavourite.setOnClickListener { favouriteClick(holder.absoluteAdapterPosition, feedModel) }
            // The favourite click reads absoluteAdapterPosition when it is clicked, not when the
            // row is bound, so it stays right after inserts or removals.
            binding.imgComment.setOnClickListener { openCommentSection(feedModel) }
            binding.tvCommentsCounts.setOnClickListener { openCommentSection(feedModel) }
            binding.layComment.setOnClickListener { openCommentSection(feedModel) }
            binding.imgShare.setOnClickListener { shareClick() }

            binding.executePendingBindings()
        }

        // Video Holder
        private fun handleViewHolder(holder: VideoFeedViewHolder, feedModel: DataFeedModel) {
            // This overload binds video posts. Only the first FeedPost is used, and the player
            // view is prepared but not started; attachVideoPlayerAt starts it.
            var binding = holder.binding
            binding.dataFeedModel = feedModel

            val feedPost = feedModel.feedPost[0]
            // The thumbnail's ConstraintLayout ratio is taken straight from the post's tDimension
            // string, so the row keeps the video's shape before any frame loads.
            binding.imgVideoThumb.layoutParams.apply {
                (this as ConstraintLayout.LayoutParams).dimensionRatio = feedPost.tDimension
            }

            // Posts hold relative paths, and the full URL is the fixed host followed by the path.
            val thumbUrl = "https://feedhost.example${feedPost.tThumbUrl}"
            Glide.with(requireContext()).load(thumbUrl).placeholder(R.mipmap.ic_logo_place_holder)
                .diskCacheStrategy(DiskCacheStrategy.ALL).into(binding.imgVideoThumb)

            val videoUrl = "https://feedhost.example${feedPost.tUrl}"
            // Resetting the recycled player view clears the previous post's state before the new
            // Uri is set. A new generated id is also given on every bind.
            holder.mFeedPlayerView.reset()
            holder.mFeedPlayerView.id = View.generateViewId()
            holder.mFeedPlayerView.videoUri = videoUrl.toUri()

            // Set Bottom Texts
            binding.tvTime.text = Utils.getTimeAgo(requireContext(), feedModel.tCreatedAt.toLong())

            // Click Listener
            binding.imgFavourite.setOnClickListener { favouriteClick(holder.absoluteAdapterPosition, feedModel) }
            binding.imgComment.setOnClickListener { openCommentSection(feedModel) }
            binding.tvCommentsCounts.setOnClickListener { openCommentSection(feedModel) }
            binding.layComment.setOnClickListener { openCommentSection(feedModel) }
            binding.imgShare.setOnClickListener { shareClick() }

            binding.executePendingBindings()
        }

        /**
         * Likes are only ever added: a post already marked "1" ignores the click. The count and
         * flag change locally and the row rebinds before the request is sent.
         */
        private fun favouriteClick(position: Int, feedModel: DataFeedModel) {
            if (feedModel.tIsLike == "0") {
                feedModel.iLikeCounts++
                feedModel.tIsLike = "1"
                notifyItemChanged(position)

                // The server call passes feedId as a query parameter with the stored auth header.
                // The response is ignored, and on failure the error is only logged, with the local
                // like left in place.
                AndroidNetworking.post("https://feedhost.example/api/feed/insert_feed_like")
                    .addHeaders(NetworkUtils.getHeader(prefManager.getString("auth_token", "").toString()))
                    .addQueryParameter("feedId", feedModel.id.toString()).setPriority(Priority.MEDIUM).build()
                    .getAsObject(CommonMessageModel::class.java, object : ParsedRequestListener<CommonMessageModel> {
                        override fun onResponse(response: CommonMessageModel?) {
                        }

                        override fun onError(anError: ANError?) {
                            if (anError != null) {
                                Log.e("#####", "onError: code: " + anError.errorCode + " & errorDetail: " + anError.errorDetail)
                            }
                        }
                    })
            }
        }

        /**
         * The share text is a format string filled with the stored referral code, which falls back
         * to an empty string.
         */
        private fun shareClick() {
            val shareTexts: String = resources.getString(R.string.share_texts_setting)
            val referralCode = prefManager.getString("referral_code", "")
            val mSharedMsg: String = String.format(shareTexts, referralCode)
            Utils.shareLink(requireActivity(), mSharedMsg)
        }

        override fun getItemCount(): Int {
            return feedList.size
        }

        /**
         * The dialog gets the post model through its arguments.
         */
        private fun openCommentSection(feedModel: DataFeedModel) {
            // The dialog reaches this fragment as its parent, since it is shown on the child
            // fragment manager.
            val commentsBS = CommentsDialogFragment.newInstance(feedFragment, feedModel)
            commentsBS.show(childFragmentManager, commentsBS.tag)
        }
    }

    /**
     * Feeds one image post's pages to its ViewPager2. Each page loads one FeedPost image through
     * Glide.
     */
    inner class SliderAdapter(private val feedPostList: List<FeedPost>) :
        RecyclerView.Adapter<SliderAdapter.SlideHolder>() {

        override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): SlideHolder {
            return SlideHolder(LayoutPagerItemBinding.inflate(LayoutInflater.from(parent.context), parent, false))
        }

        override fun onBindViewHolder(holder: SlideHolder, position: Int) {
            val feedPost = feedPostList[position]
            // Same host prefix as the video URLs. Glide caches both the source and the decoded
            // results on disk.
            val mImageUrl = "https://feedhost.example${feedPost.tUrl}"

            holder.binding.let {
                Glide.with(requireContext()).load(mImageUrl).diskCacheStrategy(DiskCacheStrategy.ALL)
                    .placeholder(R.mipmap.ic_logo_place_holder).into(it.imgUserDesign)
            }
        }

        override fun getItemCount(): Int {
            return feedPostList.size
        }

        inner class SlideHolder(val binding: LayoutPagerItemBinding) : RecyclerView.ViewHolder(binding.root)
    }

    /**
     * A nested class, not an inner one, so the FragmentManager can re-create it without a
     * FeedFragment instance. It reaches FeedFragment only through parentFragment, which is set
     * because it is shown on childFragmentManager.
     */
    class CommentsDialogFragment : BottomSheetDialogFragment() {

        /**
         * The binding, the post model and the preferences are set during the lifecycle callbacks,
         * before any network callback can use them.
         */
        private lateinit var dialogBindingC: LayoutBsFeedCommentsBinding
        private lateinit var mFeedModel: DataFeedModel
        private lateinit var prefManager: SharedPreferences
        /**
         * Shared by reference with CommentsAdapter. Pages are appended here, and adding a comment
         * clears it and reloads from page 1.
         */
        private val commentsList: ArrayList<DataFeedCommentModel> = arrayListOf()

        // Load More Listener
        private var currentPageC = 1
        /**
         * Updated from each non-empty response's total_pages. Paging stops once currentPageC
         * passes it.
         */
        private var totalPagesC = 1
        private var isScrollingC = false
        private var firstVisibleItemPositionC = 0
        private var currentItemsC = 0
        private var totalItemsC = 0
        private lateinit var layoutManagerC: LinearLayoutManager

        private lateinit var commentsContext: Context
        /**
         * The Context is stored here because onCreate needs it for preferences. onAttach always
         * runs before onCreate.
         */
        override fun onAttach(context: Context) {
            super.onAttach(context)
            commentsContext = context
        }

        override fun onCreate(savedInstanceState: Bundle?) {
            super.onCreate(savedInstanceState)
            setStyle(STYLE_NORMAL, R.style.BottomSheetStyle)
            // This dialog keeps its own SharedPreferences handle for the token, user id and
            // profile picture, separate from FeedFragment's prefManager.
            prefManager = PrefManager.prefManager(commentsContext)
        }

        override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
            dialogBindingC = LayoutBsFeedCommentsBinding.inflate(inflater, container, false)
            return dialogBindingC.root
        }

        override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
            super.onViewCreated(view, savedInstanceState)

            // The model comes from arguments written by newInstance. requireArguments throws if
            // the dialog was created without them.
            mFeedModel = requireArguments().getSerializable(ARG_PARAM_FD) as DataFeedModel
            // Set Feed Data
            dialogBindingC.dataFeedModel = mFeedModel

            // Load Profile Pic
            val mPerson = Glide.with(this)
            // The logged-in user's own picture, from preferences, sits beside the comment input,
            // not the post author's picture.
            mPerson.load(prefManager.getString("profile_pic_url", "")).placeholder(R.mipmap.ic_logo_place_holder)
                .diskCacheStrategy(DiskCacheStrategy.ALL).into(dialogBindingC.imgUserProfile)

            // Load More Listener
            dialogBindingC.rvComments.setHasFixedSize(true)
            layoutManagerC = LinearLayoutManager(commentsContext, LinearLayoutManager.VERTICAL, false)
            dialogBindingC.rvComments.layoutManager = layoutManagerC
            // The post owner's id is passed so each comment row can decide whether to offer
            // delete.
            dialogBindingC.commentsAdapter = CommentsAdapter(prefManager, mFeedModel.user.id, commentsList)
            // The same drag-then-reach-the-end rule as the feed list. The page number is advanced
            // before the call, and callGetFeedCommentListAPI drops the request once the page is
            // past totalPagesC.
            dialogBindingC.rvComments.addOnScrollListener(object : RecyclerView.OnScrollListener() {
                override fun onScrollStateChanged(recyclerView: RecyclerView, newState: Int) {
                    super.onScrollStateChanged(recyclerView, newState)
                    if (newState == AbsListView.OnScrollListener.SCROLL_STATE_TOUCH_SCROLL) {
                        isScrollingC = true
                    }
                }

                override fun onScrolled(recyclerView: RecyclerView, dx: Int, dy: Int) {
                    super.onScrolled(recyclerView, dx, dy)
                    currentItemsC = layoutManagerC.childCount
                    totalItemsC = layoutManagerC.itemCount
                    firstVisibleItemPositionC = layoutManagerC.findFirstVisibleItemPosition()

                    if (isScrollingC && totalItemsC == currentItemsC + firstVisibleItemPositionC) {
                        isScrollingC = false
                        // Example: with totalPagesC = 3, the drag after page 3 sets currentPageC
                        // to 4. The guard then fails and no request is sent.
                        currentPageC += 1
                        callGetFeedCommentListAPI(mFeedModel.id)
                    }
                }
            })

            dialogBindingC.etComment.addTextChangedListener(object : TextWatcher {
                override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {
                }

                override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
                }

                override fun afterTextChanged(s: Editable?) {
                }
            })
            // Only a completely empty field is skipped. The keyboard is hidden before the request,
            // and the text is read again for the call.
            dialogBindingC.imgSend.setOnClickListener {
                val commentTxt: String? = dialogBindingC.etComment.getText().toString()
                if (!commentTxt.isNullOrEmpty()) {
                    Utils.hideKeyboard(requireActivity())

                    callAddFeedCommentAPI(mFeedModel.id, dialogBindingC.etComment.getText().toString())
                }
            }

            // The first page loads as soon as the view exists.
            callGetFeedCommentListAPI(mFeedModel.id)
        }

        /**
         * With no network the empty view shows the no-internet text and a retry. Otherwise the
         * page in currentPageC is fetched: a centre spinner for page 1, the footer loader after
         * that.
         */
        private fun callGetFeedCommentListAPI(feedId: Int) {
            val networkAvailable = Utils.isNetworkAvailable(requireActivity())
            if (networkAvailable) {
                if (currentPageC == 1 || currentPageC <= totalPagesC) {
                    if (currentPageC != 1) dialogBindingC.layProgressPagination.root.visibility = View.VISIBLE
                    if (currentPageC == 1) // show loader only on first page
                        dialogBindingC.progressBar.visibility = View.VISIBLE

                    AndroidNetworking.get("https://feedhost.example/api/feed/get_feed_comment_list")
                        .addHeaders(NetworkUtils.getHeader(prefManager.getString("auth_token", "").toString()))
                        .addQueryParameter("feedId", feedId.toString()).addQueryParameter("current_page", currentPageC.toString())
                        .setPriority(Priority.MEDIUM).build().getAsObject(FeedCommentModel::class.java, object : ParsedRequestListener<FeedCommentModel> {
                            override fun onResponse(response: FeedCommentModel?) {
                                if (response != null) {
                                    try {
                                        // Results are appended, so the page order must match the
                                        // request order. totalPagesC is only read when the
                                        // combined list is non-empty.
                                        commentsList.addAll(response.data)

                                        if (commentsList.isNotEmpty()) {
                                            totalPagesC = response.total_pages
                                            dialogBindingC.commentsAdapter?.notifyDataSetChanged()

                                            hideShowEmptyViewC(true)
                                        } else {
                                            // An empty result with no earlier comments shows the
                                            // "be first to comment" view.
                                            hideShowEmptyViewC(false)
                                        }
                                    } catch (e: Exception) {
                                        Log.e("#####", "onResponse Exception: " + e.message)
                                    }
                                }
                            }

                            override fun onError(anError: ANError?) {
                                if (anError != null) {
                                    Log.e("#####", "onError: code: " + anError.errorCode + " & errorDetail: " + anError.errorDetail)
                                }

                                // Any failure switches to the empty view with no retry button,
                                // because isInternetAvailable defaults to true.
                                hideShowEmptyViewC(false)
                            }
                        })
                }
            } else {
                hideShowEmptyViewC(false, false)
            }
        }

        /**
         * Shows the parent's progress dialog, sends the comment as a JSON body, and on success
         * reloads the thread from page 1 so the server's version of the list, new comment
         * included, is shown.
         */
        private fun callAddFeedCommentAPI(feedId: Int, tComment: String) {
            val networkAvailable = Utils.isNetworkAvailable(requireActivity())
            if (networkAvailable) {
                (parentFragment as? FeedFragment)?.showProgressDialog(commentsContext.getString(R.string.please_wait))
                // Commons Text escapeJava escapes quotes, backslashes, control characters and
                // non-ASCII as Java escape sequences before the text is put in the body.
                val comment: String = StringEscapeUtils.escapeJava(tComment)
                val jsonBodyObj = JSONObject()
                jsonBodyObj.put("feedId", feedId)
                jsonBodyObj.put("tComment", comment)

                AndroidNetworking.post("https://feedhost.example/api/feed/insert_feed_comment")
                    .addHeaders(NetworkUtils.getHeader(prefManager.getString("auth_token", "").toString()))
                    .addJSONObjectBody(jsonBodyObj).setPriority(Priority.MEDIUM).build()
                    .getAsObject(CommonMessageModel::class.java, object : ParsedRequestListener<CommonMessageModel> {
                        override fun onResponse(response: CommonMessageModel?) {
                            if (response != null) {
                                try {
                                    Log.e("#####", "onResponse INSERT_FEED_COMMENT: $response")
                                    (parentFragment as? FeedFragment)?.hideProgressDialog()

                                    // The list is cleared and the page reset before the reload,
                                    // because callGetFeedCommentListAPI appends and would
                                    // otherwise duplicate the earlier comments.
                                    commentsList.clear()
                                    dialogBindingC.etComment.text!!.clear()
                                    currentPageC = 1
                                    callGetFeedCommentListAPI(feedId)
                                } catch (e: Exception) {
                                    Log.e("#####", "onResponse: catch: " + e.message)
                                }
                            }
                        }

                        override fun onError(anError: ANError?) {
                            if (anError != null) {
                                Log.e("#####", "onError: code: " + anError.errorCode + " & errorDetail: " + anError.errorDetail)
                                (parentFragment as? FeedFragment)?.hideProgressDialog()
                            }
                        }
                    })
            } else {
                // Without a network nothing is sent and the typed text stays in the field.
                Utils.toast(this, commentsContext.getString(R.string.msg_enable_internet))
            }
        }

        /**
         * Always hides the centre spinner, the footer loader and the no-data image, then shows
         * either the list or the message view. The retry button appears only in the no-internet
         * case, and it requests the current page again.
         */
        fun hideShowEmptyViewC(isShow: Boolean, isInternetAvailable: Boolean = true) {
            dialogBindingC.layEmptyView.imgNoData.visibility = View.GONE
            dialogBindingC.progressBar.visibility = View.GONE
            dialogBindingC.rvComments.visibility = if (isShow) View.VISIBLE else View.GONE
            dialogBindingC.layEmptyView.root.visibility = if (isShow) View.GONE else View.VISIBLE
            dialogBindingC.layProgressPagination.root.visibility = View.GONE

            if (isInternetAvailable) {
                dialogBindingC.layEmptyView.tvNoData.text = commentsContext.getString(R.string.be_first_to_comment)
                dialogBindingC.layEmptyView.btnRetry.visibility = View.GONE
            } else {
                dialogBindingC.layEmptyView.tvNoData.text = commentsContext.getString(R.string.msg_no_internet)
                dialogBindingC.layEmptyView.btnRetry.visibility = View.VISIBLE
                dialogBindingC.layEmptyView.btnRetry.setOnClickListener {
                    callGetFeedCommentListAPI(mFeedModel.id)
                }
            }
        }

        /**
         * An inner class of the dialog, so it uses the dialog's context, activity and
         * hideShowEmptyViewC. commentsList is the dialog's own list instance.
         */
        inner class CommentsAdapter(private val prefManager: SharedPreferences, private val postUserId: Int,
                                    val commentsList: ArrayList<DataFeedCommentModel>) : RecyclerView.Adapter<CommentsAdapter.Holder>() {

            override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): Holder {
                val layoutInflater: LayoutInflater = LayoutInflater.from(parent.context)
                val binding = RowFeedCommentsListBinding.inflate(layoutInflater, parent, false)
                return Holder(binding)
            }

            override fun onBindViewHolder(holder: Holder, position: Int) {
                try {
                    holder.binding.let {
                        it.dataFeedCommentModel = commentsList[position]

                        val mComment = it.dataFeedCommentModel?.comment
                        // Comment times are parsed as Long for Utils.getTimeAgo. A failure is
                        // caught by the surrounding try and leaves the row partly bound.
                        it.tvTime.text = Utils.getTimeAgo(commentsContext, mComment!!.tCreatedAt.toLong())

                        // The user id is compared as a string, and a missing id defaults to "0".
                        val userId = prefManager.getString("user_id", "0")
                        // Delete is offered to the post's owner and to the comment's author only.
                        it.imgDeleteComment.visibility =
                            if (userId == postUserId.toString() || userId == mComment.iUserId.toString()) View.VISIBLE else View.GONE

                        // Click Listener
                        it.imgFavComment.setOnClickListener { _ ->
                            if (Utils.isNetworkAvailable(requireActivity())) {
                                // Like only goes one way: a comment already marked "1" ignores
                                // taps. The flag changes locally and the row rebinds before the
                                // request is sent.
                                if (mComment.tIsLike == "0") {
                                    mComment.tIsLike = "1"

                                    notifyItemChanged(holder.absoluteAdapterPosition)

                                    callInsertFeedCommentLikeAPI(mComment.id)
                                }
                            } else {
                                Utils.toast(this@CommentsDialogFragment, commentsContext.getString(R.string.msg_enable_internet))
                            }
                        }

                        it.imgDeleteComment.setOnClickListener { _ ->
                            if (Utils.isNetworkAvailable(requireActivity())) {
                                // The position passed here is the one captured at bind time. The
                                // success handler finds the row again by comment id.
                                callDeleteFeedCommentAPI(position, mComment.id)
                            } else {
                                Utils.toast(this@CommentsDialogFragment, commentsContext.getString(R.string.msg_enable_internet))
                            }
                        }

                        it.executePendingBindings()
                    }
                } catch (e: Exception) {
                    Log.e("#####", "CommentsAdapter error: " + e.message)
                }
            }

            /**
             * Sends the like for one comment. The response body is unused and errors are only
             * logged.
             */
            private fun callInsertFeedCommentLikeAPI(commentId: Int) {
                AndroidNetworking.post("https://feedhost.example/api/feed/insert_feed_comment_like")
                    .addHeaders(NetworkUtils.getHeader(prefManager.getString("auth_token", "").toString()))
                    .addQueryParameter("commentId", commentId.toString()).setPriority(Priority.MEDIUM).build()
                    .getAsObject(CommonMessageModel::class.java, object : ParsedRequestListener<CommonMessageModel> {
                        override fun onResponse(response: CommonMessageModel?) {
                        }

                        override fun onError(anError: ANError?) {
                            if (anError != null) {
                                Log.e("#####", "onError: code: " + anError.errorCode + " & errorDetail: " + anError.errorDetail)
                            }
                        }
                    })
            }

            /**
             * On success the comment is found by id, removed from the shared list, and the adapter
             * is told about the removal.
             */
            private fun callDeleteFeedCommentAPI(position: Int, commentId: Int) {
                AndroidNetworking.delete("https://feedhost.example/api/feed/delete_feed_comment")
                    .addHeaders(NetworkUtils.getHeader(prefManager.getString("auth_token", "").toString()))
                    .addQueryParameter("commentId", commentId.toString()).setPriority(Priority.MEDIUM).build()
                    .getAsObject(CommonMessageModel::class.java, object : ParsedRequestListener<CommonMessageModel> {
                        override fun onResponse(response: CommonMessageModel?) {
                            if (response != null) {
                                try {
                                    // A comment no longer in the list throws here and the catch
                                    // below logs it.
                                    val index = commentsList.indexOfFirst { it.comment.id == commentId }
                                    commentsList.removeAt(index)
                                    notifyItemRemoved(index)
                                    // Rows after the removed one are rebound, so their delete
                                    // listeners, which capture the bound position, get their new
                                    // positions.
                                    notifyItemRangeChanged(index, commentsList.size)

                                    // Deleting the last comment switches the dialog to its empty
                                    // view.
                                    if (commentsList.isEmpty()) {
                                        this@CommentsDialogFragment.hideShowEmptyViewC(false)
                                    }
                                } catch (e: Exception) {
                                    Log.e("#####", "onResponse: catch: " + e.message)
                                }
                            }
                        }

                        override fun onError(anError: ANError?) {
                            if (anError != null) {
                                Log.e("#####", "onError: code: " + anError.errorCode + " & errorDetail: " + anError.errorDetail)
                            }
                        }
                    })
            }

            override fun getItemCount(): Int {
                return commentsList.size
            }

            inner class Holder(val binding: RowFeedCommentsListBinding) : RecyclerView.ViewHolder(binding.root)
        }

        /**
         * ARG_PARAM_FD is the key under which newInstance stores the model and onViewCreated reads
         * it back.
         */
        companion object {
            private const val ARG_PARAM_FD = "FEED_MODEL"

            /**
             * The model travels as a Serializable in the arguments Bundle, so DataFeedModel and
             * everything it holds must be serializable. The feedFragment argument is accepted but
             * not stored.
             */
            fun newInstance(feedFragment: FeedFragment, feedModel: DataFeedModel): CommentsDialogFragment {
                val f = CommentsDialogFragment()
                val b = Bundle()
                b.putSerializable(ARG_PARAM_FD, feedModel)
                f.arguments = b
                return f
            }
        }
    }
}
