/*
 * Shows one contest post with its comment thread, which loads page by page. From the post, the
 * user can like it, share it, comment, like or delete comments, and delete the post. onCreate
 * inflates the binding and initViews reads the post id from the intent extras.
 * callGetPostDetailByPostId then fetches the post, and its response goes to setPostDetails, which
 * binds the post, wires the click handlers and the scroll listener, and requests the first comment
 * page. Comments build up in commentsList, which the activity and the inner CommentsAdapter share.
 * currentPage, totalPages and isLoading decide whether another page may be requested.
 */
package com.zenvara.babycontest

import android.content.Intent
import android.content.SharedPreferences
import android.os.Bundle
import android.text.Editable
import android.text.TextWatcher
import android.util.Log
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.androidnetworking.AndroidNetworking
import com.androidnetworking.common.Priority
import com.androidnetworking.error.ANError
import com.androidnetworking.interfaces.ParsedRequestListener
import com.zenvara.R
import com.zenvara.babycontest.model.CommentModel
import com.zenvara.babycontest.model.DataCommentModel
import com.zenvara.babycontest.model.DataPostDetailModel
import com.zenvara.babycontest.model.PostDetailModel
import com.zenvara.basedata.BaseActivity
import com.zenvara.databinding.ActivityPostDetailBinding
import com.zenvara.databinding.RowCommentsListBinding
import com.zenvara.model.CommonMessageModel
import com.zenvara.networking.NetworkUtils
import com.zenvara.util.Utils
import org.apache.commons.text.StringEscapeUtils
import org.json.JSONObject

class PostDetailActivity : BaseActivity() {
    /**
     * Assigned only in setPostDetails. The scroll listener reads it, so it is valid only after the
     * post detail has arrived.
     */
    private lateinit var layoutManager: LinearLayoutManager
    /**
     * Read from the POST_ID extra, defaulting to 0. Used for the detail fetch and the delete-post
     * request.
     */
    var postId = 0
    private lateinit var binding: ActivityPostDetailBinding
    /**
     * Starts at 1 and takes total_pages from each comment response whose accumulated list is
     * non-empty. Requests for a page above it are dropped.
     */
    private var totalPages: Int = 1
    /**
     * 1-based page sent as current_page. It is raised before a pagination request and lowered
     * again on failure, so the same page is asked for next time.
     */
    private var currentPage = 1
    /**
     * Taken from the extras when present, then overwritten from the post detail. The leaderboard
     * and the share texts use the value current at click time.
     */
    private var challengeId: Int = 0
    private var challengeName: String = ""
    /**
     * Set on a successful detail fetch. The retry button reads its id, so retry does nothing while
     * this is null.
     */
    private var mPostModel: DataPostDetailModel? = null
    /**
     * The same list instance is handed to CommentsAdapter, so adding, clearing or removing here
     * changes what the adapter shows once it is notified.
     */
    private var commentsList: ArrayList<DataCommentModel> = ArrayList()
    /**
     * Set only by a user drag and reset when a page load starts, so the onScrolled calls that come
     * from layout passes alone cannot load a page.
     */
    private var isScrolling = false
    private var currentItems = 0
    private var totalItems = 0
    private var firstVisibleItemPosition = 0
    /**
     * True while a comment page request is in flight. It stops the scroll listener from sending
     * the same request twice.
     */
    private var isLoading = false

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ActivityPostDetailBinding.inflate(layoutInflater)
        setContentView(binding.root)
        // All setup happens in initViews, after the binding is set as the content view.
        initViews()
    }

    private fun initViews() {
        val bundle = intent.extras
        // With a CHALLENGE_ID extra, the title is shown at once from CHALLENGE_NAME. Otherwise
        // only POST_ID is read, and the title waits for setPostDetails. The else branch expects
        // the intent to carry extras, because the !! throws when there are none.
        if (bundle != null && intent.hasExtra("CHALLENGE_ID")) {
            challengeId = bundle.getInt("CHALLENGE_ID", 0)
            challengeName = bundle.getString("CHALLENGE_NAME", "")
            postId = bundle.getInt("POST_ID", 0)
            binding.tvTitle.text = challengeName
        } else {
            postId = bundle!!.getInt("POST_ID", 0)
        }
        binding.imgBack.setOnClickListener {
            onBackPressedDispatcher.onBackPressed()
        }
        // Every other part of the screen is set up in setPostDetails, which runs only after this
        // request succeeds.
        callGetPostDetailByPostId(postId)

        binding.imgLeaderboard.setOnClickListener {
            val intent = Intent(this, LeaderboardActivity::class.java)
            // Holds the CHALLENGE_ID extra, or the post's iChallengeId once the detail has loaded.
            // Otherwise it is 0.
            intent.putExtra("CHALLENGE_ID", challengeId)
            startActivity(intent)
        }

        binding.imgDeletePost.setOnClickListener {
            val message = resources.getString(R.string.msg_delete_post)
            val loginBtn = resources.getString(R.string.delete)
            val cancelBtn = resources.getString(R.string.cancel)
            // The positive button runs the delete request, and the negative button only dismisses
            // the dialog.
            showCommonDialog(true, message, loginBtn, cancelBtn, { callDeletePostByUserAPI(postId) }, { it.dismiss() })
        }
    }

    /**
     * Loads the post by id with the stored auth token and passes the parsed data to
     * setPostDetails. The progress dialog closes on an error, or on a non-null result.
     */
    private fun callGetPostDetailByPostId(postId: Int) {
        if (Utils.isNetworkAvailable(this)) {
            val progressDialogMessage = resources.getString(R.string.please_wait)
            showProgressDialog(progressDialogMessage)
            AndroidNetworking.get("https://contest-api.example/api/challenges/get_post_detail_by_post_id")
                    .addHeaders(NetworkUtils.getHeader(prefManager.getString("auth_token", "").toString()))
                    .addQueryParameter("postId", postId.toString())
                    .setPriority(Priority.MEDIUM)
                    .build()
                    .getAsObject(PostDetailModel::class.java, object : ParsedRequestListener<PostDetailModel> {
                        override fun onResponse(result: PostDetailModel?) {
                            if (result != null) {
                                try {
                                    hideProgressDialog()
                                    // Stored before binding so that the retry button can reach the
                                    // post id later. Any exception from a missing field while
                                    // binding is logged and swallowed.
                                    mPostModel = result.data
                                    setPostDetails(mPostModel!!)
                                } catch (e: Exception) {
                                    Log.e("#####", "onResponse Exception: ${e.message}")
                                }
                            }
                        }

                        override fun onError(anError: ANError?) {
                            // A failed request shows the empty view with the be-first-to-comment
                            // text and no retry button.
                            hideShowEmptyView(isShow = false)
                            hideProgressDialog()
                            anError?.let { Log.e("#####", "onError: code: ${it.errorCode} & errorDetail: ${it.errorDetail}") }
                        }
                    })
        } else {
            // Without a network, the empty view shows the no-internet text and a retry button, and
            // no request is made.
            hideShowEmptyView(isShow = false, isInternetAvailable = false)
        }
    }

    /**
     * Binds the loaded post to the layout and wires every post-level action. It then starts the
     * first comment page load, so it must run only once the post is known.
     */
    private fun setPostDetails(dataPostDetailModel: DataPostDetailModel) {
        challengeId = dataPostDetailModel.iChallengeId
        challengeName = dataPostDetailModel.challenge.vChallengeName
        binding.tvTitle.text = challengeName
        binding.dataPostDetailModel = dataPostDetailModel
        binding.rvComments.setHasFixedSize(false)
        layoutManager = LinearLayoutManager(this, RecyclerView.VERTICAL, false)
        binding.rvComments.layoutManager = layoutManager
        // The post owner's user id lets each row decide whether its delete icon shows. The adapter
        // shares commentsList with the activity.
        binding.commentsAdapter = CommentsAdapter(prefManager, dataPostDetailModel.user.id, commentsList)

        binding.rvComments.addOnScrollListener(object : RecyclerView.OnScrollListener() {
            override fun onScrollStateChanged(recyclerView: RecyclerView, newState: Int) {
                super.onScrollStateChanged(recyclerView, newState)
                if (newState == RecyclerView.SCROLL_STATE_DRAGGING) {
                    isScrolling = true
                }
            }

            override fun onScrolled(recyclerView: RecyclerView, dx: Int, dy: Int) {
                super.onScrolled(recyclerView, dx, dy)
                currentItems = layoutManager.childCount
                totalItems = layoutManager.itemCount
                firstVisibleItemPosition = layoutManager.findFirstVisibleItemPosition()
                // Load the next page of comments once the end of the list is reached
                if (isScrolling && !isLoading && (totalItems == currentItems + firstVisibleItemPosition)) {
                    // Example: with itemCount 30, 10 attached children and first visible position
                    // 20, 10 + 20 equals 30, so the next page is requested. isScrolling is
                    // cleared, so another drag is needed before the page after it.
                    isScrolling = false
                    // Raised before the call. If it now exceeds totalPages, the request returns
                    // early without lowering it, so each later trigger raises it again and is
                    // skipped again.
                    currentPage++
                    callGetChallengePostCommentList(dataPostDetailModel.id)
                }
            }
        })

        // tCreatedAt is parsed as a Long and shown as a relative time. A non-numeric value throws
        // here.
        binding.tvTime.text = Utils.getTimeAgo(this, dataPostDetailModel.tCreatedAt.toLong())

        // Acts only when tIsLike is "0". The icon and count change before the request is sent, and
        // tIsLike becomes "1", so later taps do nothing.
        binding.imgFavourite.setOnClickListener {
            if (dataPostDetailModel.tIsLike == "0") {
                binding.imgFavourite.setImageResource(R.drawable.ic_favorite_status)
                binding.tvLikeDisLike.visibility = View.VISIBLE
                val currentLikeCount = dataPostDetailModel.tLikeCounts
                // Picks the singular string when the stored count is "0" and the plural otherwise,
                // showing the count plus one. For example, "4" shows the plural text with 5.
                binding.tvLikeDisLike.text = String.format(
                    if (currentLikeCount == "0") getString(R.string.like_single) else getString(R.string.like_multiple),
                    currentLikeCount.toInt() + 1
                )
                dataPostDetailModel.tIsLike = "1"
                AndroidNetworking.post("https://contest-api.example/api/challenges/insert_challenge_post_like")
                        .addHeaders(NetworkUtils.getHeader(prefManager.getString("auth_token", "").toString()))
                        .addQueryParameter("challengePostId", dataPostDetailModel.id.toString())
                        .setPriority(Priority.MEDIUM)
                        .build()
                        .getAsObject(CommonMessageModel::class.java, object : ParsedRequestListener<CommonMessageModel> {
                            override fun onResponse(result: CommonMessageModel?) {
                                if (result != null) {
                                    try {
                                        Log.e("#####", "onResponse LIKE_CHALLENGE_POST: $result")
                                        // A successful like marks the result RESULT_OK for the
                                        // calling screen.
                                        setResultOk()
                                    } catch (e: Exception) {
                                        Log.e("#####", "onResponse: catch: " + e.message)
                                    }
                                }
                            }

                            override fun onError(anError: ANError?) {
                                // Errors are only logged, and the liked icon and count already
                                // shown stay as they are.
                                anError?.let { Log.e("#####", "onError: code: " + it.errorCode + " & errorBody: " + it.errorBody) }
                            }

                        })
            }
        }
        binding.imgInsta.setOnClickListener {
            // Instagram opens only when both the Facebook and Instagram links are non-empty.
            // Otherwise a toast explains that no link exists.
            if (dataPostDetailModel.tFacebookPostLink.isNotEmpty() && dataPostDetailModel.tInstagramPostLink.isNotEmpty()) {
                Utils.openSocialAcc(this, dataPostDetailModel.tInstagramPostLink)
            } else {
                Utils.toast(this, resources.getString(R.string.msg_no_fb_insta_link))
            }
        }
        binding.imgFB.setOnClickListener {
            // The same both-links rule as the Instagram button applies here.
            if (dataPostDetailModel.tFacebookPostLink.isNotEmpty() && dataPostDetailModel.tInstagramPostLink.isNotEmpty()) {
                Utils.openSocialAcc(this, dataPostDetailModel.tFacebookPostLink)
            } else {
                Utils.toast(this, resources.getString(R.string.msg_no_fb_insta_link))
            }
        }
        binding.imgWhatsApp.setOnClickListener {
            if (dataPostDetailModel.tFacebookPostLink.isNotEmpty() && dataPostDetailModel.tInstagramPostLink.isNotEmpty()) {
                // Arguments follow the template in this order: baby name, challenge name,
                // Instagram link, Facebook link, referral code.
                val message = String.format(
                    resources.getString(R.string.share_baby_contest_link),
                    dataPostDetailModel.baby.vBabyName, challengeName, dataPostDetailModel.tInstagramPostLink, dataPostDetailModel.tFacebookPostLink, prefManager.getString("referral_code", "")
                )
                Utils.openWhatsAppFromPost(this, message)
            } else {
                Utils.toast(this, resources.getString(R.string.msg_no_fb_insta_link))
            }
        }
        binding.imgShare.setOnClickListener {
            val message =
                    if (dataPostDetailModel.tFacebookPostLink.isNotEmpty() && dataPostDetailModel.tInstagramPostLink.isNotEmpty()) {
                        // This template call passes the Facebook link before the Instagram link.
                        String.format(
                            resources.getString(R.string.share_baby_contest_link),
                            dataPostDetailModel.baby.vBabyName, challengeName, dataPostDetailModel.tFacebookPostLink, dataPostDetailModel.tInstagramPostLink, prefManager.getString("referral_code", ""))
                    } else {
                        // Without both links, a shorter template is used that takes only the baby
                        // name, challenge name and referral code.
                        String.format(
                            resources.getString(R.string.share_baby_contest_link_2),
                            dataPostDetailModel.baby.vBabyName, challengeName, prefManager.getString("referral_code", ""))
                    }
            Utils.shareLink(this, message)
        }

        // The send button is enabled only while the box holds text, and its icon switches between
        // the active and disabled drawables.
        binding.etComment.addTextChangedListener(object : TextWatcher {
            override fun afterTextChanged(s: Editable?) {
                if (s != null) {
                    binding.imgSend.isEnabled = s.isNotEmpty()
                    binding.imgSend.setImageResource(if (s.isNotEmpty()) R.drawable.ic_share_challenges else R.drawable.ic_share_challenges_disabled)
                }
            }

            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {
            }

            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
            }
        })

        binding.imgSend.setOnClickListener {
            // Checked again here because the click can arrive whatever the watcher last set.
            if (binding.etComment.text.toString().isNotEmpty()) {
                Utils.hideKeyboard(this)
                callAddCommentAPI(dataPostDetailModel.id, binding.etComment.text.toString())
            }
        }
        // The delete-post button is shown only when the post has neither social link. Nothing here
        // hides it again.
        if (binding.dataPostDetailModel!!.tFacebookPostLink.isEmpty() && binding.dataPostDetailModel!!.tInstagramPostLink.isEmpty()) {
            binding.imgDeletePost.visibility = View.VISIBLE
        }
        // The first comment page load. currentPage is still 1 at this point, so the blocking
        // progress dialog is used.
        callGetChallengePostCommentList(dataPostDetailModel.id)
    }

    /**
     * Posts a new comment as a JSON body with iPostId and tComment. On success, it reloads the
     * thread from page 1 so the new comment appears.
     */
    private fun callAddCommentAPI(idChallengePost: Int, comment: String) {
        if (Utils.isNetworkAvailable(this)) {
            val progressDialogMessage = resources.getString(R.string.please_wait)
            showProgressDialog(progressDialogMessage)
            val escaped = StringEscapeUtils.escapeJava(comment)
            val jsonObject = JSONObject()
            jsonObject.put("iPostId", idChallengePost)
            jsonObject.put("tComment", escaped)
            AndroidNetworking.post("https://contest-api.example/api/challenges/insert_challenge_post_comment")
                    .addHeaders(NetworkUtils.getHeader(prefManager.getString("auth_token", "").toString()))
                    .addJSONObjectBody(jsonObject)
                    .setPriority(Priority.MEDIUM)
                    .build()
                    .getAsObject(CommonMessageModel::class.java, object : ParsedRequestListener<CommonMessageModel> {
                        override fun onResponse(result: CommonMessageModel?) {
                            if (result != null) {
                                try {
                                    Log.e("#####", "onResponse INSERT_CHALLENGE_COMMENT: $result")
                                    hideProgressDialog()
                                    // Clearing the list and resetting currentPage to 1 makes the
                                    // following call a full refresh rather than an append. The
                                    // refresh also notifies the adapter.
                                    commentsList.clear()
                                    binding.etComment.text!!.clear()
                                    currentPage = 1
                                    // Adding a comment also marks the result RESULT_OK for the
                                    // calling screen.
                                    setResultOk()
                                    callGetChallengePostCommentList(idChallengePost)
                                } catch (e: Exception) {
                                    Log.e("#####", "onResponse: catch: " + e.message)
                                }
                            }
                        }

                        override fun onError(anError: ANError?) {
                            // The error is logged and the dialog is hidden only when an error
                            // object is supplied.
                            anError?.let {
                                Log.e("#####", "onError: code: " + it.errorCode + " & errorBody: " + it.errorBody)
                                hideProgressDialog()
                            }
                        }

                    })
        } else {
            // Offline: only a toast is shown, and the typed comment stays in the box.
            Utils.toast(this, resources.getString(R.string.msg_enable_internet))
        }
    }

    /**
     * With isShow true, the list is shown and the empty view hidden. With false, the reverse. The
     * pagination spinner and the no-data image are always hidden. isInternetAvailable only picks
     * the empty-view text and whether Retry shows.
     */
    private fun hideShowEmptyView(isShow: Boolean, isInternetAvailable: Boolean = true) {
        binding.layEmptyView.imgNoData.visibility = View.GONE
        binding.rvComments.visibility = if (isShow) View.VISIBLE else View.GONE
        binding.layEmptyView.root.visibility = if (isShow) View.GONE else View.VISIBLE
        binding.layProgressPagination.root.visibility = View.GONE
        if (isInternetAvailable) {
            binding.layEmptyView.tvNoData.text = resources.getString(R.string.be_first_to_comment)
            binding.layEmptyView.btnRetry.visibility = View.GONE
        } else {
            binding.layEmptyView.tvNoData.text = resources.getString(R.string.msg_no_internet)
            binding.layEmptyView.btnRetry.visibility = View.VISIBLE
            // Retry reloads comments for the loaded post at the current page. It does nothing
            // while mPostModel is null.
            binding.layEmptyView.btnRetry.setOnClickListener {
                mPostModel?.let { callGetChallengePostCommentList(it.id) }
            }
        }
    }

    /**
     * Fetches one page of comments for the post and appends it to commentsList. It also sets
     * isLoading, the spinners and the empty state.
     */
    private fun callGetChallengePostCommentList(challengePostId: Int) {
        if (Utils.isNetworkAvailable(this)) {
            // Page 1 is always allowed, since it is the initial load or a refresh. A later page
            // above totalPages returns early: with totalPages 3, a request for page 4 is never
            // sent.
            if (currentPage != 1 && currentPage > totalPages) {
                return
            }
            // Later pages use the inline pagination spinner, while page 1 uses the blocking
            // progress dialog.
            if (currentPage != 1) {
                binding.layProgressPagination.root.visibility = View.VISIBLE
            }
            if (currentPage == 1) {
                val progressDialogMessage = resources.getString(R.string.please_wait)
                showProgressDialog(progressDialogMessage)
            }
            // Set before the request starts, so that scroll events during the fetch cannot send it
            // again.
            isLoading = true
            AndroidNetworking.get("https://contest-api.example/api/challenges/get_challenge_post_comment_list")
                    .addHeaders(NetworkUtils.getHeader(prefManager.getString("auth_token", "").toString()))
                    .addQueryParameter("challengePost_id", challengePostId.toString())
                    .addQueryParameter("current_page", currentPage.toString())
                    .setPriority(Priority.MEDIUM)
                    .build()
                    .getAsObject(CommentModel::class.java, object : ParsedRequestListener<CommentModel> {
                        override fun onResponse(result: CommentModel?) {
                            isLoading = false
                            if (result != null) {
                                try {
                                    hideProgressDialog()
                                    Log.e("#####", "onResponse: $result")
                                    // Appended, not replaced. For page 1 the list is already
                                    // empty, either at start or after a new comment has cleared
                                    // it.
                                    commentsList.addAll(result.data)
                                    if (commentsList.isNotEmpty()) {
                                        // totalPages changes only when the accumulated list is
                                        // non-empty. An empty first page leaves it at its previous
                                        // value.
                                        totalPages = result.total_pages
                                        binding.commentsAdapter?.notifyDataSetChanged()
                                        binding.layProgressPagination.root.visibility = View.GONE
                                        hideShowEmptyView(isShow = true)
                                    } else {
                                        // No comments at all switches to the empty view with the
                                        // be-first-to-comment text.
                                        hideShowEmptyView(isShow = false)
                                    }
                                } catch (e: Exception) {
                                    Log.e("#####", "onResponse Exception: ${e.message}")
                                }
                            }
                        }

                        override fun onError(anError: ANError?) {
                            isLoading = false
                            hideProgressDialog()
                            anError?.let { Log.e("#####", "onError: code: " + it.errorCode + " & message: " + it.message) }
                            // Lowers the page that failed, so the next scroll trigger asks for it
                            // again. For example, a failed page 3 sets currentPage back to 2.
                            if (currentPage > 1) currentPage -= 1
                            // Comments already loaded stay visible. The empty view shows only if
                            // nothing was loaded.
                            hideShowEmptyView(isShow = commentsList.isNotEmpty())
                        }

                    })
        } else {
            // Offline gets the same page rollback, plus the no-internet state with Retry.
            if (currentPage > 1) currentPage -= 1
            hideShowEmptyView(isShow = commentsList.isNotEmpty(), isInternetAvailable = false)
            hideProgressDialog()
        }
    }

    /**
     * Deletes the post without a network check. On success, it sets RESULT_OK and closes the
     * screen.
     */
    private fun callDeletePostByUserAPI(challengePostId: Int) {
        val progressDialogMessage = resources.getString(R.string.deleting_post)
        showProgressDialog(progressDialogMessage)
        AndroidNetworking.delete("https://contest-api.example/api/challenges/delete_own_post_by_user")
                .addHeaders(NetworkUtils.getHeader(prefManager.getString("auth_token", "").toString()))
                .addQueryParameter("challengePostId", challengePostId.toString())
                .setPriority(Priority.MEDIUM)
                .build()
                .getAsObject(CommonMessageModel::class.java, object : ParsedRequestListener<CommonMessageModel> {
                    override fun onResponse(result: CommonMessageModel?) {
                        if (result != null) {
                            try {
                                hideProgressDialog()
                                Log.e("#####", "onResponse DELETE_OWN_POST_BY_USER: $result")
                                setResultOk()
                                finish()
                            } catch (e: Exception) {
                                Log.e("#####", "onResponse: catch: " + e.message)
                            }
                        }
                    }

                    override fun onError(anError: ANError?) {
                        hideProgressDialog()
                        anError?.let {
                            Log.e("#####", "onError: code: " + it.errorCode + " & errorBody: " + it.errorBody)
                            // Only a 404 has its error body parsed as CommonMessageModel and its
                            // message shown in a toast. Other error codes are only logged.
                            if (it.errorCode == 404) {
                                val errorModel = it.getErrorAsObject(CommonMessageModel::class.java)
                                if (errorModel != null) Utils.toast(this@PostDetailActivity, errorModel.message)
                            }
                        }
                    }

                })
    }

    /**
     * Inner class so it can reach the activity context and hideShowEmptyView. prefManager supplies
     * user_id and the auth token, and postUserId is the post owner's id.
     */
    inner class CommentsAdapter(private val prefManager: SharedPreferences, private val postUserId: Int, val commentsList: ArrayList<DataCommentModel>) : RecyclerView.Adapter<CommentsAdapter.Holder>() {

        override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): Holder {
            val binding = RowCommentsListBinding.inflate(LayoutInflater.from(parent.context), parent, false)
            return Holder(binding)
        }

        override fun onBindViewHolder(holder: Holder, position: Int) {
            try {
                // The row's binding variable is set first. executePendingBindings at the end
                // applies it at once, so a recycled row never shows the previous comment.
                holder.binding.dataCommentModel = commentsList[position]
                val comment = holder.binding.dataCommentModel!!.comment
                holder.binding.tvTime.text = Utils.getTimeAgo(this@PostDetailActivity, comment.tCreatedAt.toLong())
                // Read as a string with default "0" and compared with the string form of each id.
                // The delete icon shows for the post owner or the comment's author.
                val loggedInUserId = prefManager.getString("user_id", "0")
                // Only the post owner or the comment author may delete a comment
                holder.binding.imgDeleteComment.visibility = if (loggedInUserId == postUserId.toString() || loggedInUserId == comment.iUserId.toString()) View.VISIBLE else View.GONE
                // An optimistic like: acts only when tIsLike is "0". It sets the flag to "1" and
                // redraws the row through notifyItemChanged before sending the request. A failed
                // request does not undo this.
                holder.binding.imgFavComment.setOnClickListener {
                    if (comment.tIsLike == "0") {
                        comment.tIsLike = "1"
                        notifyItemChanged(holder.absoluteAdapterPosition)
                        callInsertLikeChallengePostCommentAPI(comment.id)
                    }
                }
                // The bound position is passed, but the delete callback finds the row by comment
                // id, because positions shift after earlier removals.
                holder.binding.imgDeleteComment.setOnClickListener { callDeleteCommentAPI(position, comment.id) }
                holder.binding.executePendingBindings()
            } catch (e: Exception) {
                // Any exception while binding, such as a non-numeric tCreatedAt, is logged, and
                // the row stays partly bound.
                Log.e("#####", "CommentsAdapter error: " + e.message)
            }
        }

        /**
         * Sends a like for one comment. Success and errors are only logged, and being offline
         * gives a toast.
         */
        private fun callInsertLikeChallengePostCommentAPI(commentId: Int) {
            if (Utils.isNetworkAvailable(this@PostDetailActivity)) {
                AndroidNetworking.post("https://contest-api.example/api/challenges/insert_like_challenge_post_comment")
                        .addHeaders(NetworkUtils.getHeader(prefManager.getString("auth_token", "").toString()))
                        .addQueryParameter("commentId", commentId.toString())
                        .setPriority(Priority.MEDIUM)
                        .build()
                        .getAsObject(CommonMessageModel::class.java, object : ParsedRequestListener<CommonMessageModel> {
                            override fun onResponse(result: CommonMessageModel?) {
                                if (result != null) {
                                    try {
                                        Log.e("#####", "onResponse INSERT_LIKE_CHALLENGE_POST_COMMENT: $result")
                                    } catch (e: Exception) {
                                        Log.e("#####", "onResponse: catch: " + e.message)
                                    }
                                }
                            }

                            override fun onError(anError: ANError?) {
                                anError?.let {
                                    Log.e("#####", "onError: code: " + it.errorCode + " & errorDetail: " + it.errorDetail)
                                }
                            }

                        })
            } else {
                Utils.toast(this@PostDetailActivity, resources.getString(R.string.msg_enable_internet))
            }
        }

        /**
         * Deletes a comment without a network check. On success, it removes the row whose comment
         * id matches and notifies the adapter of the removal.
         */
        private fun callDeleteCommentAPI(position: Int, commentId: Int) {
            AndroidNetworking.delete("https://contest-api.example/api/challenges/delete_comment")
                    .addHeaders(NetworkUtils.getHeader(prefManager.getString("auth_token", "").toString()))
                    .addQueryParameter("commentId", commentId.toString())
                    .setPriority(Priority.MEDIUM)
                    .build()
                    .getAsObject(CommonMessageModel::class.java, object : ParsedRequestListener<CommonMessageModel> {
                        override fun onResponse(result: CommonMessageModel?) {
                            if (result != null) {
                                try {
                                    Log.e("#####", "onResponse DELETE_COMMENT: $result")
                                    val index = commentsList.indexOfFirst { it.comment.id == commentId }
                                    commentsList.removeAt(index)
                                    notifyItemRemoved(index)
                                    // Rebinds the rows from the removed index onward so that their
                                    // positions are refreshed.
                                    notifyItemRangeChanged(index, itemCount)
                                    // When the last comment is removed, the whole list is
                                    // refreshed and the empty view takes over.
                                    if (commentsList.isEmpty()) {
                                        notifyDataSetChanged()
                                        hideShowEmptyView(isShow = false)
                                    }
                                } catch (e: Exception) {
                                    Log.e("#####", "onResponse: catch: " + e.message)
                                }
                            }
                        }

                        override fun onError(anError: ANError?) {
                            anError?.let { Log.e("#####", "onError: code: " + it.errorCode + " & errorBody: " + it.errorBody) }
                        }

                    })
        }

        /**
         * The count comes straight from the shared commentsList.
         */
        override fun getItemCount(): Int {
            return commentsList.size
        }

        inner class Holder(val binding: RowCommentsListBinding) : RecyclerView.ViewHolder(binding.root)
    }

    /**
     * The result carries no data, so the caller learns only that something changed. Liking the
     * post, adding a comment and deleting the post call this method.
     */
    internal fun setResultOk() {
        val intent = Intent()
        setResult(RESULT_OK, intent)
    }
}
