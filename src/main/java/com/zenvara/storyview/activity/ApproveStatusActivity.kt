/*
 * Lets a reviewer browse pending stories, challenge posts and feed entries grouped by owner, tick
 * items and approve them in bulk. A radio group picks the tab. Each tab fetches its list with the
 * stored auth token and installs a header adapter; each header row holds a nested item adapter.
 * Checkbox listeners add or remove ids in that tab's selection list. The approve button posts the
 * current tab's selection as a JSON id array, then clears the selection and reloads the list.
 * Tapping an item opens an image dialog, an image pager, or a video dialog whose player stays in a
 * field until the dialog is dismissed or the activity is destroyed.
 */
package com.zenvara.storyview.activity

import android.app.Activity
import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.net.Uri
import android.os.Bundle
import android.util.Log
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.appcompat.app.AlertDialog
import androidx.core.view.isGone
import androidx.core.view.isVisible
import androidx.media3.common.MediaItem
import androidx.media3.exoplayer.ExoPlayer
import androidx.recyclerview.widget.RecyclerView
import com.androidnetworking.AndroidNetworking
import com.androidnetworking.common.Priority
import com.androidnetworking.error.ANError
import com.androidnetworking.interfaces.ParsedRequestListener
import com.zenvara.R
import com.zenvara.babycontest.model.DataPendingPostModel
import com.zenvara.babycontest.model.PendingPostModel
import com.zenvara.babycontest.model.Post
import com.zenvara.basedata.BaseActivity
import com.zenvara.databinding.ActivityApproveStatusBinding
import com.zenvara.databinding.LayoutPagerDialogBinding
import com.zenvara.databinding.LayoutPagerItemApproveStatusBinding
import com.zenvara.databinding.RowPendingFeedListHeaderBinding
import com.zenvara.databinding.RowPendingPostListHeaderBinding
import com.zenvara.databinding.RowPendingStatusListBinding
import com.zenvara.databinding.RowPendingStatusListHeaderBinding
import com.zenvara.feed.model.DataFeedModel
import com.zenvara.feed.model.FeedModel
import com.zenvara.feed.model.FeedPost
import com.zenvara.model.CommonMessageModel
import com.zenvara.networking.NetworkUtils
import com.zenvara.storyview.model.DataStatusModel
import com.zenvara.storyview.model.Status
import com.zenvara.storyview.model.UserStatusModel
import com.zenvara.util.Utils
import com.bumptech.glide.Glide
import com.bumptech.glide.load.engine.DiskCacheStrategy
import com.bumptech.glide.request.RequestOptions
import org.json.JSONArray
import org.json.JSONObject

class ApproveStatusActivity : BaseActivity() {

    private lateinit var binding: ActivityApproveStatusBinding
    /**
     * Holds the last story payload. It is lateinit, so it can only be read after the first
     * successful story fetch assigns it.
     */
    private lateinit var statusDataList: ArrayList<DataStatusModel>
    /**
     * Ids of ticked stories. PendingStatusListAdapter's checkbox listener fills it, and
     * callApproveUserStatusAPI sends it. It is cleared on every tab change and after a successful
     * approval.
     */
    private var mSelectedStatusIdList: MutableList<Int> = mutableListOf()

    /**
     * Holds the last post payload. It is lateinit and is assigned only by
     * callGetUserPendingPostListAPI.
     */
    private lateinit var postDataList: ArrayList<DataPendingPostModel>
    /**
     * Ids of ticked challenge posts. PendingPostListAdapter fills it and callApproveUserPostAPI
     * sends it. It is cleared on tab change and after a successful approval.
     */
    private var mSelectedPostIdList: MutableList<Int> = mutableListOf()

    /**
     * Starts empty, unlike the two lateinit lists, and is replaced by each successful feed fetch.
     */
    private var feedList = ArrayList<DataFeedModel>()
    /**
     * Ids of ticked feed groups. HeaderFeedAdapter adds one id per owner row, not per feed item,
     * because the item rows hide their checkbox.
     */
    private var mSelectedFeedIdList: MutableList<Int> = mutableListOf()

    /**
     * The player of the currently open video dialog, or null when none is open.
     */
    private var exoPlayer: ExoPlayer? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ActivityApproveStatusBinding.inflate(layoutInflater)
        setContentView(binding.root)
        // Runs after setContentView because every step in initViews reads views through the
        // binding.
        initViews()
    }

    override fun onDestroy() {
        // Releases the player if the activity dies while a video dialog is still open. Nulling the
        // field turns the dialog's later release call into a no-op.
        exoPlayer?.release()
        exoPlayer = null
        super.onDestroy()
    }

    private fun initViews() {

        // Routes through the dispatcher so that any registered back callbacks run before the
        // activity finishes.
        binding.imgBack.setOnClickListener { onBackPressedDispatcher.onBackPressed() }

        // The full tab set is offered only when the stored user_id equals one of two fixed values.
        // A missing id reads as "0", which matches neither value.
        if (getPrefManager().getString("user_id", "0") == "106" || getPrefManager()
                .getString("user_id", "0") == "93"
        ) {
            // The first fetch follows whichever button the layout has checked. Any state other
            // than story loads posts, so the feed list is fetched only through the change listener
            // below.
            if (binding.rbStory.isChecked) callGetUserPendingStatusListAPI()
            else callGetUserPendingPostListAPI()
        } else {
            // Checking post here happens before the change listener is attached further down, so
            // it triggers no fetch. The explicit call after it loads the list exactly once, and
            // hiding the group keeps these users on posts only.
            binding.rbPost.isChecked = true
            binding.radioGroup.visibility = View.GONE
            callGetUserPendingPostListAPI()
        }

        // Sends the selection list of whichever tab is checked. If no button is checked, nothing
        // is sent.
        binding.imgApprove.setOnClickListener {
            if (binding.rbStory.isChecked) callApproveUserStatusAPI(mSelectedStatusIdList)
            else if (binding.rbPost.isChecked) callApproveUserPostAPI(mSelectedPostIdList)
            else if (binding.rbFeed.isChecked) callApproveUserFeedAPI(mSelectedFeedIdList)
        }

        // All three selections are cleared before the new tab loads. This way ids ticked on one
        // tab can never be sent by another tab's approve call.
        binding.radioGroup.setOnCheckedChangeListener { radioGroup, checkedId ->
            mSelectedStatusIdList.clear()
            mSelectedPostIdList.clear()
            mSelectedFeedIdList.clear()
            when (checkedId) {
                binding.rbStory.id -> callGetUserPendingStatusListAPI()
                binding.rbPost.id -> callGetUserPendingPostListAPI()
                binding.rbFeed.id -> callGetUserFeedPendingListAPI()
            }
        }
    }

    /* call user pending status list API */
    private fun callGetUserPendingStatusListAPI() {

        // Each callback of this request hides the dialog again.
        showProgressDialog(resources.getString(R.string.please_wait))
        AndroidNetworking.get("https://contest-app.example/api/user_status/get_user_pending_status_list")
            .addHeaders(NetworkUtils.getHeader(getPrefManager().getString("auth_token", "").toString()))
            .setPriority(Priority.MEDIUM).build()
            .getAsObject(UserStatusModel::class.java, object : ParsedRequestListener<UserStatusModel> {
                override fun onResponse(response: UserStatusModel?) {
                    response?.let {
                        try {
                            hideProgressDialog()

                            // The whole list is replaced and a fresh adapter is built. The checked
                            // flags of the previous fetch are dropped along with their model
                            // objects.
                            statusDataList = it.data as ArrayList<DataStatusModel>
                            if (statusDataList.isNotEmpty()) {
                                binding.rvPendingStatus.adapter =
                                    HeaderAdapter(statusDataList)
                                // Here isShow = true shows the list and hides the empty view.
                                hideShowEmptyView(isShow = true)
                            } else {
                                hideShowEmptyView(isShow = false)
                            }

                        } catch (e: Exception) {
                            // A failure while binding is only logged; the list keeps whatever
                            // adapter it already had.
                            Log.e("#####", "onResponse: catch: ${e.message}")
                        }
                    }
                }

                override fun onError(anError: ANError?) {
                    anError?.let {
                        Log.e("#####", "onError: code: ${it.errorCode} & message: ${it.message}")
                    }
                    // On a failed request, the list is hidden behind the empty view.
                    hideProgressDialog()
                    hideShowEmptyView(isShow = false)
                }
            })
    }

    /* call API - approve user status */
    private fun callApproveUserStatusAPI(selectedStatusIdList: List<Int>) {

        // Stops before any request when nothing is ticked and tells the user to pick at least one
        // story.
        if (selectedStatusIdList.isEmpty()) {
            Utils.toast(this, resources.getString(R.string.select_at_least_one_status))
            return
        }

        Log.e("#####", "callApproveUserStatusAPI selectedStatusIdList: $selectedStatusIdList")

        // Ids are sent in tick order. For example, ticking stories 4 then 9 gives the body
        // {"status_id_list":[4,9]}.
        val jsonArray = JSONArray()
        selectedStatusIdList.forEach { jsonArray.put(it) }

        val jsonObject = JSONObject()
        jsonObject.put("status_id_list", jsonArray)

        showProgressDialog(resources.getString(R.string.please_wait))
        AndroidNetworking.post("https://contest-app.example/api/user_status/approve_status")
            .addHeaders(NetworkUtils.getHeader(getPrefManager().getString("auth_token", "").toString()))
            .addJSONObjectBody(jsonObject)
            .setPriority(Priority.MEDIUM)
            .build().getAsObject(CommonMessageModel::class.java,
                object : ParsedRequestListener<CommonMessageModel> {
                    override fun onResponse(response: CommonMessageModel?) {
                        response?.let {
                            try {
                                hideProgressDialog()
                                Log.e("#####", "onResponse APPROVE_STATUS: $response")
                                // Shows the message text the server returned.
                                Utils.toast(this@ApproveStatusActivity, it.data.message)

                                // The selection is cleared before the reload because the fresh
                                // list arrives unticked. Keeping the old ids would resubmit items
                                // that no longer appear ticked.
                                mSelectedStatusIdList.clear()

                                // Reloading drops the approved stories from the screen, assuming
                                // the server no longer lists them as pending.
                                callGetUserPendingStatusListAPI()
                            } catch (e: Exception) {
                                Log.e("#####", "onResponse: catch: ${e.message}")
                            }
                        }
                    }

                    override fun onError(anError: ANError?) {
                        // On failure, the selection and list are left unchanged, so pressing
                        // approve again resends the same ids.
                        hideProgressDialog()
                        anError?.let {
                            Log.e("#####", "onError: code: ${it.errorCode} & errorBody: ${it.errorBody}")
                            // The toast uses the error message, falls back to errorDetail, and
                            // uses an empty string when both are null.
                            Utils.toast(this@ApproveStatusActivity, anError.message ?: it.errorDetail.orEmpty())
                        }
                    }
                })
    }

    /* set pager slider dialog */
    private fun <T> setPagerData(currentPosition: Int, orderList: List<T>) {

        // Opens a dialog with a swipeable pager over every item of one owner group. It is generic
        // so story and feed lists can share it, and SliderAdapter picks the URL for each element
        // type.
        val builder = AlertDialog.Builder(this)
        val layDialog = LayoutPagerDialogBinding.inflate(layoutInflater)

        val adapter = SliderAdapter(this, orderList)
        layDialog.pager.adapter = adapter
        // Jumps to the tapped item with a smooth scroll. For example, tapping the third thumbnail
        // passes 2, so the pager opens on the third page.
        layDialog.pager.setCurrentItem(currentPosition, true)

        builder.setView(layDialog.root)
        val imgDialog = builder.create()
        // The transparent window background leaves only the layout's own card visible.
        imgDialog.window?.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
        // Back presses and outside taps do not close this dialog; only the close card dismisses
        // it.
        imgDialog.setCancelable(false)
        imgDialog.show()
        layDialog.cardClose.setOnClickListener {
            imgDialog.dismiss()
        }
    }

    /* call user pending post list API */
    private fun callGetUserPendingPostListAPI() {

        // Fetches pending challenge posts grouped by baby, following the same show-list or
        // empty-view rules as the story fetch.
        showProgressDialog(resources.getString(R.string.please_wait))
        AndroidNetworking.get("https://contest-app.example/api/challenges/get_user_pending_post_list")
            .addHeaders(NetworkUtils.getHeader(getPrefManager().getString("auth_token", "").toString()))
            .setPriority(Priority.MEDIUM).build()
            .getAsObject(PendingPostModel::class.java, object : ParsedRequestListener<PendingPostModel> {
                override fun onResponse(response: PendingPostModel?) {
                    response?.let {
                        try {
                            hideProgressDialog()

                            Log.e("#####", "onResponse GET_USER_PENDING_POST_LIST: $response")

                            // The new payload and a fresh HeaderPostAdapter replace the old ones,
                            // dropping earlier ticks.
                            postDataList = it.data as ArrayList<DataPendingPostModel>
                            if (postDataList.isNotEmpty()) {
                                binding.rvPendingStatus.adapter = HeaderPostAdapter(postDataList)
                                hideShowEmptyView(isShow = true)
                            } else {
                                hideShowEmptyView(isShow = false)
                            }

                        } catch (e: Exception) {
                            Log.e("#####", "onResponse: catch: ${e.message}")
                        }
                    }
                }

                override fun onError(anError: ANError?) {
                    anError?.let {
                        Log.e("#####", "onError: code: ${it.errorCode} & message: ${it.message}")
                    }
                    // Failure shows the empty view with the no-status text, as the other tabs do.
                    hideProgressDialog()
                    hideShowEmptyView(isShow = false)
                }
            })
    }

    /* call API - approve user post */
    private fun callApproveUserPostAPI(selectedPostIdList: List<Int>) {

        // Blocks an empty approval with a toast, so the request always carries at least one post
        // id.
        if (selectedPostIdList.isEmpty()) {
            Utils.toast(this, resources.getString(R.string.select_at_least_one_post))
            return
        }

        Log.e("#####", "callApproveUserPostAPI mSelectedPostIdList: $selectedPostIdList")

        val jsonArray = JSONArray()
        selectedPostIdList.forEach { jsonArray.put(it) }

        val jsonObject = JSONObject()
        // This endpoint expects the key "postIdList", unlike the snake_case key used for stories.
        jsonObject.put("postIdList", jsonArray)

        showProgressDialog(resources.getString(R.string.please_wait))
        AndroidNetworking.post("https://contest-app.example/api/challenges/approve_challenge_post")
            .addHeaders(NetworkUtils.getHeader(getPrefManager().getString("auth_token", "").toString()))
            .addJSONObjectBody(jsonObject)
            .setPriority(Priority.MEDIUM).build()
            .getAsObject(CommonMessageModel::class.java,
                object : ParsedRequestListener<CommonMessageModel> {
                    override fun onResponse(response: CommonMessageModel?) {
                        response?.let {
                            try {
                                hideProgressDialog()
                                Log.e("#####", "onResponse APPROVE_CHALLENGE_POST: $response")
                                Utils.toast(this@ApproveStatusActivity, it.data.message)

                                // Cleared for the same reason as the story selection: the reloaded
                                // list comes back unticked.
                                mSelectedPostIdList.clear()

                                callGetUserPendingPostListAPI()
                            } catch (e: Exception) {
                                Log.e("#####", "onResponse: catch: ${e.message}")
                            }
                        }
                    }

                    override fun onError(anError: ANError?) {
                        // Errors leave the ticks in place, so the approval can be retried.
                        hideProgressDialog()
                        anError?.let {
                            Log.e("#####", "onError: code: ${it.errorCode} & errorBody: ${it.errorBody}")
                            Utils.toast(this@ApproveStatusActivity, anError.message ?: it.errorDetail.orEmpty())
                        }
                    }
                })
    }

    /* call user pending feed list API */
    private fun callGetUserFeedPendingListAPI() {

        // Loads pending feed entries grouped by owner. This fetch is reached only through the tab
        // change listener.
        showProgressDialog(resources.getString(R.string.please_wait))
        AndroidNetworking.get("https://contest-app.example/api/feed/get_pending_feed_list")
            .addHeaders(NetworkUtils.getHeader(getPrefManager().getString("auth_token", "").toString()))
            .setPriority(Priority.MEDIUM).build()
            .getAsObject(FeedModel::class.java, object : ParsedRequestListener<FeedModel> {
                override fun onResponse(response: FeedModel?) {
                    response?.let {
                        try {
                            hideProgressDialog()

                            Log.e("#####", "onResponse GET_PENDING_FEED_LIST: $response")

                            // Each element carries an owner, a group id and that owner's feed
                            // posts.
                            feedList = it.data as ArrayList<DataFeedModel>
                            if (feedList.isNotEmpty()) {
                                binding.rvPendingStatus.adapter = HeaderFeedAdapter(feedList)
                                hideShowEmptyView(isShow = true)
                            } else {
                                hideShowEmptyView(isShow = false)
                            }

                        } catch (e: Exception) {
                            Log.e("#####", "onResponse: catch: ${e.message}")
                        }
                    }
                }

                override fun onError(anError: ANError?) {
                    anError?.let { Log.e("#####", "onError: code: ${it.errorCode} & errorBody: ${it.errorBody}") }
                    hideProgressDialog()
                    hideShowEmptyView(isShow = false)
                }
            })
    }

    /* call API - approve user feed */
    private fun callApproveUserFeedAPI(selectedPostIdList: List<Int>) {

        // The empty-selection toast reuses the post wording.
        if (selectedPostIdList.isEmpty()) {
            Utils.toast(this, resources.getString(R.string.select_at_least_one_post))
            return
        }

        Log.e("#####", "callApproveUserFeedAPI mSelectedFeedIdList: $selectedPostIdList")

        val jsonArray = JSONArray()
        selectedPostIdList.forEach { jsonArray.put(it) }

        val jsonObject = JSONObject()
        // The ids under "feedIdList" are group ids from HeaderFeedAdapter, not ids of individual
        // feed posts.
        jsonObject.put("feedIdList", jsonArray)

        showProgressDialog(resources.getString(R.string.please_wait))
        AndroidNetworking.post("https://contest-app.example/api/feed/approve_feed")
            .addHeaders(NetworkUtils.getHeader(getPrefManager().getString("auth_token", "").toString()))
            .addJSONObjectBody(jsonObject)
            .setPriority(Priority.MEDIUM).build()
            .getAsObject(CommonMessageModel::class.java,
                object : ParsedRequestListener<CommonMessageModel> {
                    override fun onResponse(response: CommonMessageModel?) {
                        response?.let {
                            try {
                                hideProgressDialog()
                                Log.e("#####", "onResponse APPROVE_FEED: $response")

                                Utils.toast(this@ApproveStatusActivity, it.data.message)

                                // Clearing before the reload keeps the selection in step with the
                                // unticked fresh rows.
                                mSelectedFeedIdList.clear()

                                callGetUserFeedPendingListAPI()
                            } catch (e: Exception) {
                                Log.e("#####", "onResponse: catch: ${e.message}")
                            }
                        }
                    }

                    override fun onError(anError: ANError?) {
                        hideProgressDialog()
                        anError?.let {
                            Log.e("#####", "onError: code: ${it.errorCode} & errorBody: ${it.errorBody}")
                            Utils.toast(this@ApproveStatusActivity, anError.message ?: it.errorDetail.orEmpty())
                        }
                    }
                })
    }

    /* show images */
    private fun showImages(url: String) {
        // Shows one image, used for challenge posts. Unlike the pager dialog, this one closes on
        // back or an outside tap.
        val builder = AlertDialog.Builder(this)
        val layDialog = LayoutPagerItemApproveStatusBinding.inflate(layoutInflater)

        // The relative path is appended to the fixed base address. DiskCacheStrategy.ALL keeps
        // both the downloaded data and the decoded result on disk.
        Glide.with(this).load("https://contest-app.example" + url)
            .diskCacheStrategy(DiskCacheStrategy.ALL)
            .placeholder(R.mipmap.ic_logo_place_holder)
            .into(layDialog.imgPager)

        builder.setView(layDialog.root)
        val imgDialog = builder.create()
        imgDialog.window?.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
        imgDialog.setCancelable(true)
        imgDialog.show()
    }

    /* play video using exo player */
    private fun playVideo(url: String) {

        // Reuses the pager item layout, hiding its image view and showing its player view.
        val builder = AlertDialog.Builder(this)
        val layDialog = LayoutPagerItemApproveStatusBinding.inflate(layoutInflater)
        layDialog.imgPager.visibility = View.GONE
        layDialog.exoPlayer.visibility = View.VISIBLE

        // A new player is built for each dialog. Pausing at the end of the item keeps the last
        // frame on screen instead of ending playback.
        exoPlayer = ExoPlayer.Builder(this).setPauseAtEndOfMediaItems(true).build()

        // Set before prepare, so playback begins as soon as enough media is buffered.
        exoPlayer?.playWhenReady = true

        layDialog.exoPlayer.player = exoPlayer
        val item = MediaItem.fromUri(Uri.parse("https://contest-app.example" + url))
        exoPlayer?.setMediaItem(item)
        // Must follow setMediaItem; prepare starts loading the item that was just set.
        exoPlayer?.prepare()

        builder.setView(layDialog.root)
        val imgDialog = builder.create()
        imgDialog.window?.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
        imgDialog.setCancelable(true)
        imgDialog.show()

        // Dismissal releases this player and clears the field, so onDestroy has nothing left to
        // release for it.
        imgDialog.setOnDismissListener {
            exoPlayer?.release()
            exoPlayer = null
        }
    }

    /* hide/show empty-view */
    private fun hideShowEmptyView(isShow: Boolean, isInternetAvailable: Boolean = true) {
        // With isShow true, the list is visible and the empty view is gone; with false, the
        // reverse.
        binding.rvPendingStatus.isVisible = isShow
        binding.layEmptyView.root.isGone = isShow

        // With the default true, the no-status text shows and retry is hidden.
        if (isInternetAvailable) {
            binding.layEmptyView.tvNoData.text = resources.getString(R.string.no_status_found_for_approval)
            binding.layEmptyView.btnRetry.visibility = View.GONE
        } else {
            binding.layEmptyView.tvNoData.text = resources.getString(R.string.msg_no_internet)
            binding.layEmptyView.btnRetry.visibility = View.VISIBLE
            // The retry button reloads the story list.
            binding.layEmptyView.btnRetry.setOnClickListener { callGetUserPendingStatusListAPI() }
        }
    }

    /**
     * Adapter: Header pending status list */
    inner class HeaderAdapter(private var statusDataList: ArrayList<DataStatusModel>) :
        RecyclerView.Adapter<HeaderAdapter.HeaderStatusHolder>() {

        /**
         * Every header row inflates the same layout, so there is a single view type.
         */
        override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): HeaderStatusHolder {
            val binding = RowPendingStatusListHeaderBinding.inflate(LayoutInflater.from(parent.context), parent, false)
            return HeaderStatusHolder(binding)
        }

        override fun onBindViewHolder(holder: HeaderStatusHolder, position: Int) {

            // This reads the constructor's list, which shadows the activity field of the same
            // name.
            val user = statusDataList[position].user
            val statusList = statusDataList[position].statusList

            // Renders as id, colon, then the full name in parentheses; for example, user 12 named
            // Ana Lee gives "12 : (Ana Lee)".
            holder.binding.tvUserIdName.text = "${user.id} : (${user.first_name} ${user.last_name})"
            // The count fills the status_count format string with the size of the owner's story
            // list.
            holder.binding.tvStatusCount.text = resources.getString(R.string.status_count, statusList!!.size)

            // The nested adapter is set through a data-binding variable. executePendingBindings
            // applies it now rather than on the next frame, so a recycled row never briefly shows
            // the previous owner's items.
            holder.binding.setPendingStatusListAdapter(PendingStatusListAdapter(statusList))
            holder.binding.executePendingBindings()
        }

        override fun getItemCount(): Int = statusDataList.size

        inner class HeaderStatusHolder(val binding: RowPendingStatusListHeaderBinding) :
            RecyclerView.ViewHolder(binding.root)
    }

    /**
     * Adapter: Pending feed list */
    inner class PendingFeedListAdapter(private var feedList: ArrayList<FeedPost>) :
        RecyclerView.Adapter<PendingFeedListAdapter.FeedHolder>() {

        /**
         * Reuses the story thumbnail row for feed posts.
         */
        override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): FeedHolder {
            val binding = RowPendingStatusListBinding.inflate(LayoutInflater.from(parent.context), parent, false)
            return FeedHolder(binding)
        }

        override fun onBindViewHolder(holder: FeedHolder, position: Int) {

            val status = feedList[position]

            Glide.with(this@ApproveStatusActivity)
                .load("https://contest-app.example" + status.tUrl)
                .placeholder(R.mipmap.ic_logo_place_holder)
                .diskCacheStrategy(DiskCacheStrategy.ALL)
                .apply(RequestOptions().override(250, 250))
                .listener(Utils.getGlideListener(holder.binding.progressBar))
                .into(holder.binding.imgStatus)

            // The play icon appears only when Utils.isImageItem reports the URL is not an image.
            holder.binding.imgPlayPause.isVisible = !Utils.isImageItem(status.tUrl)
            // The checkbox is hidden because feed approval is chosen per owner in the header row.
            holder.binding.cBoxStatus.isGone = true

            holder.itemView.setOnClickListener {
                // An image tap opens the pager over this owner's whole feed list, starting at this
                // row's position. Any other URL opens the video dialog.
                if (Utils.isImageItem(status.tUrl)) setPagerData(position, feedList)
                else playVideo(status.tUrl)
            }

            holder.binding.executePendingBindings()
        }

        override fun getItemCount(): Int = feedList.size

        inner class FeedHolder(val binding: RowPendingStatusListBinding) :
            RecyclerView.ViewHolder(binding.root)
    }

    /**
     * Adapter: Header pending feed list */
    inner class HeaderFeedAdapter(private var dataList: ArrayList<DataFeedModel>) :
        RecyclerView.Adapter<HeaderFeedAdapter.HeaderFeedHolder>() {

        override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): HeaderFeedHolder {
            val binding = RowPendingFeedListHeaderBinding.inflate(LayoutInflater.from(parent.context), parent, false)
            return HeaderFeedHolder(binding)
        }

        override fun onBindViewHolder(holder: HeaderFeedHolder, position: Int) {

            val data = dataList[position]
            // Reads the group's owner and, below, its feed posts for the header text and the
            // nested list.
            val user = dataList[position].user
            val feedList = data.feedPost

            holder.binding.tvUserIdName.text = "${user.id} : (${user.first_name} ${user.last_name})"

            // The old listener is detached first so that restoring the checked state on a recycled
            // holder does not add or remove the previous group's id.
            holder.binding.cBoxStatus.setOnCheckedChangeListener(null)
            holder.binding.cBoxStatus.isChecked = data.isChecked
            holder.binding.cBoxStatus.setOnCheckedChangeListener { compoundButton, isChecked ->
                data.isChecked = isChecked
                holder.binding.cBoxStatus.isChecked = isChecked

                // CompoundButton calls the listener only when the state actually changes, so each
                // tick adds the id once and each untick removes one copy.
                if (holder.binding.cBoxStatus.isChecked) mSelectedFeedIdList.add(data.id)
                else mSelectedFeedIdList.remove(data.id)

                Log.e("#####", "onBindViewHolder mSelectedFeedIdList: $mSelectedFeedIdList")
            }

            // Builds a new nested adapter on every bind, so the inner list always matches this
            // position's group.
            holder.binding.setPendingFeedListAdapter(PendingFeedListAdapter(feedList))
            holder.binding.executePendingBindings()
        }

        override fun getItemCount(): Int = dataList.size

        inner class HeaderFeedHolder(val binding: RowPendingFeedListHeaderBinding) :
            RecyclerView.ViewHolder(binding.root)
    }

    /**
     * Adapter: Pending status list */
    inner class PendingStatusListAdapter(private var statusList: ArrayList<Status>) :
        RecyclerView.Adapter<PendingStatusListAdapter.StatusHolder>() {

        /**
         * Item rows for one owner's stories, each with its own selection checkbox.
         */
        override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): StatusHolder {
            val binding = RowPendingStatusListBinding.inflate(LayoutInflater.from(parent.context), parent, false)
            return StatusHolder(binding)
        }

        override fun onBindViewHolder(holder: StatusHolder, position: Int) {

            val status = statusList[position]

            Glide.with(this@ApproveStatusActivity)
                .load("https://contest-app.example" + status.tStoryUrl)
                .placeholder(R.mipmap.ic_logo_place_holder)
                .diskCacheStrategy(DiskCacheStrategy.ALL)
                .apply(RequestOptions().override(250, 250))
                .listener(Utils.getGlideListener(holder.binding.progressBar))
                .into(holder.binding.imgStatus)

            // Marks video stories with the play icon, using the same URL test as the tap handler.
            holder.binding.imgPlayPause.isVisible = !Utils.isImageItem(status.tStoryUrl)

            // Detaches the old listener before restoring the checked state, for the same recycling
            // reason as in the feed header.
            holder.binding.cBoxStatus.setOnCheckedChangeListener(null)
            holder.binding.cBoxStatus.isChecked = status.isChecked
            holder.binding.cBoxStatus.setOnCheckedChangeListener { compoundButton, isChecked ->
                status.isChecked = isChecked
                holder.binding.cBoxStatus.isChecked = isChecked

                // Adds or removes this story's id in the activity-wide selection sent by the
                // approve button.
                if (holder.binding.cBoxStatus.isChecked) mSelectedStatusIdList.add(status.id)
                else mSelectedStatusIdList.remove(status.id)

                Log.e("#####", "onBindViewHolder mSelectedStatusIdList: $mSelectedStatusIdList")
            }

            holder.itemView.setOnClickListener {
                // Image stories open the pager over this owner's stories; any other URL plays as
                // video.
                if (Utils.isImageItem(status.tStoryUrl)) setPagerData(position, statusList)
                else playVideo(status.tStoryUrl)
            }

            holder.binding.executePendingBindings()
        }

        override fun getItemCount(): Int = statusList.size

        inner class StatusHolder(val binding: RowPendingStatusListBinding) :
            RecyclerView.ViewHolder(binding.root)
    }

    /**
     * Adapter: pager slider */
    class SliderAdapter<T>(private val mActivity: Activity, private val dataList: List<T>) :
        RecyclerView.Adapter<SliderAdapter.SlideHolder>() {

        override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): SlideHolder {
            val binding = LayoutPagerItemApproveStatusBinding.inflate(LayoutInflater.from(parent.context), parent, false)
            return SlideHolder(binding)
        }

        override fun onBindViewHolder(holder: SlideHolder, position: Int) {

            val data = dataList[position]
            // Status elements use tStoryUrl and FeedPost elements use tUrl; any other type gets no
            // path of its own.
            val url = when (data) {
                is Status -> data.tStoryUrl
                is FeedPost -> data.tUrl
                else -> ""
            }

            // No size override is applied here, so pager pages load at full size rather than as
            // 250-pixel thumbnails.
            Glide.with(mActivity.applicationContext).load("https://contest-app.example" + url)
                .diskCacheStrategy(DiskCacheStrategy.ALL)
                .placeholder(R.mipmap.ic_logo_place_holder)
                .into(holder.binding.imgPager)
        }

        override fun getItemCount(): Int = dataList.size

        /**
         * Gives the page binding to onBindViewHolder.
         */
        class SlideHolder(val binding: LayoutPagerItemApproveStatusBinding) : RecyclerView.ViewHolder(binding.root)
    }

    /**
     * Adapter: Header pending Post list */
    inner class HeaderPostAdapter(private var dataList: ArrayList<DataPendingPostModel>) :
        RecyclerView.Adapter<HeaderPostAdapter.HeaderPostHolder>() {

        override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): HeaderPostHolder {
            val binding = RowPendingPostListHeaderBinding.inflate(LayoutInflater.from(parent.context), parent, false)
            return HeaderPostHolder(binding)
        }

        override fun onBindViewHolder(holder: HeaderPostHolder, position: Int) {

            val baby = dataList[position].baby
            val postList = dataList[position].postList

            // Renders as "(id : name)" followed by the owner's user id; for example, baby 5 named
            // Mia owned by user 12 gives "(5 : Mia)12".
            holder.binding.tvUserIdName.text = "(${baby.id} : ${baby.vBabyName})${baby.iUserId}"
            // The count fills the post_count format string with the size of this baby's post list.
            holder.binding.tvPostCount.text = resources.getString(R.string.post_count, postList.size)

            // Same immediate nested-adapter binding as the story header, so recycled rows show the
            // right posts at once.
            holder.binding.setPendingPostListAdapter(PendingPostListAdapter(postList))
            holder.binding.executePendingBindings()
        }

        override fun getItemCount(): Int = dataList.size

        inner class HeaderPostHolder(val binding: RowPendingPostListHeaderBinding) :
            RecyclerView.ViewHolder(binding.root)
    }

    /**
     * Adapter: Pending Post list */
    inner class PendingPostListAdapter(private var postList: ArrayList<Post>) :
        RecyclerView.Adapter<PendingPostListAdapter.PostHolder>() {

        /**
         * Reuses the story thumbnail row; the play icon is left untouched because posts are always
         * shown as images.
         */
        override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): PostHolder {
            val binding = RowPendingStatusListBinding.inflate(LayoutInflater.from(parent.context), parent, false)
            return PostHolder(binding)
        }

        override fun onBindViewHolder(holder: PostHolder, position: Int) {

            val post = postList[position]
            Glide.with(this@ApproveStatusActivity).load("https://contest-app.example" + post.tChallengePhotoUrl)
                .placeholder(R.mipmap.ic_logo_place_holder)
                .diskCacheStrategy(DiskCacheStrategy.ALL)
                .apply(RequestOptions().override(250, 250))
                .listener(Utils.getGlideListener(holder.binding.progressBar))
                .into(holder.binding.imgStatus)

            // Same detach-then-restore sequence as the other checkbox rows, so recycled holders
            // never alter the selection.
            holder.binding.cBoxStatus.setOnCheckedChangeListener(null)
            holder.binding.cBoxStatus.isChecked = post.isChecked
            holder.binding.cBoxStatus.setOnCheckedChangeListener { compoundButton, isChecked ->
                post.isChecked = isChecked
                holder.binding.cBoxStatus.isChecked = isChecked

                // Only individual post ids go into the selection that callApproveUserPostAPI
                // sends.
                if (holder.binding.cBoxStatus.isChecked) mSelectedPostIdList.add(post.id)
                else mSelectedPostIdList.remove(post.id)

                Log.e("#####", "onBindViewHolder mSelectedPostIdList: $mSelectedPostIdList")
            }

            // A tap opens the single-image dialog for this post rather than a pager over the
            // group.
            holder.itemView.setOnClickListener { showImages(post.tChallengePhotoUrl) }

            holder.binding.executePendingBindings()
        }

        override fun getItemCount(): Int = postList.size

        inner class PostHolder(val binding: RowPendingStatusListBinding) :
            RecyclerView.ViewHolder(binding.root)
    }
}
