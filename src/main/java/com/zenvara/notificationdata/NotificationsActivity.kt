/*
 * Shows a paged list of notifications fetched from a server, loads the next page when the user
 * drags to the end of the list, and opens a screen chosen by a notification's type when its row is
 * tapped. Every load goes through fetchNotifications, called from initViews for the first page,
 * from the scroll listener after it raises currentPage, and from the empty view's retry button.
 * currentPage, totalPages and isLoading decide whether a request is sent. Each response is
 * appended to notificationList, which the adapter reads directly, so notifyDataSetChanged is what
 * refreshes the rows. hideShowEmptyView runs after each outcome to switch between the list and the
 * empty view.
 */
package com.zenvara.notificationdata

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.util.Log
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.DividerItemDecoration
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.androidnetworking.AndroidNetworking
import com.androidnetworking.common.Priority
import com.androidnetworking.error.ANError
import com.androidnetworking.interfaces.ParsedRequestListener
import com.zenvara.R
import com.zenvara.activity.CategoryListActivity
import com.zenvara.activity.TemplateListActivity
import com.zenvara.babycontest.ChallengeListActivity
import com.zenvara.babycontest.ChallengePostListActivity
import com.zenvara.babycontest.PostDetailActivity
import com.zenvara.basedata.BaseActivity
import com.zenvara.databinding.ActivityNotificationsBinding
import com.zenvara.databinding.RowNotificationBinding
import com.zenvara.networking.NetworkUtils
import com.zenvara.notificationdata.model.DataNotification
import com.zenvara.notificationdata.model.NotificationModel
import com.zenvara.util.Utils
import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale

class NotificationsActivity : BaseActivity() {

    private lateinit var binding: ActivityNotificationsBinding
    /**
     * The same instance is handed to the adapter, and it is only ever appended to, so pages pile
     * up in the order they arrive.
     */
    val notificationList = ArrayList<DataNotification>()
    private lateinit var layoutManager: LinearLayoutManager
    /**
     * Set only by a user drag and cleared when a page load fires, so the end-of-list check inside
     * onScrolled cannot load a page until the user drags again.
     */
    private var isScrolling = false
    private var currentItems = 0
    private var totalItems = 0
    private var scrollOutItems = 0
    private var currentPage = 1
    /**
     * Starts at 1 so the first request passes the page guard, and is replaced by the server's
     * count only after a response leaves the list non-empty.
     */
    private var totalPages = 1
    /**
     * True while a request is in flight, so the scroll listener cannot start a second request for
     * the next page.
     */
    private var isLoading = false

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ActivityNotificationsBinding.inflate(layoutInflater)
        setContentView(binding.root)
        initViews()
    }

    private fun initViews() {
        binding.imgBack.setOnClickListener { onBackPressedDispatcher.onBackPressed() }

        binding.rvNotifications.setHasFixedSize(true)
        layoutManager = LinearLayoutManager(this, RecyclerView.VERTICAL, false)
        binding.rvNotifications.layoutManager = layoutManager
        // The adapter gets the activity's own list reference, so appends made in onResponse show
        // up once it is notified.
        binding.notificationAdapter =
            NotificationAdapter(this, notificationList)
        binding.rvNotifications.addItemDecoration(
            DividerItemDecoration(
                this,
                DividerItemDecoration.VERTICAL
            )
        )
        fetchNotifications()

        binding.rvNotifications.addOnScrollListener(object : RecyclerView.OnScrollListener() {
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
                scrollOutItems = layoutManager.findFirstVisibleItemPosition()
                // The last item is on screen when the visible children plus the first visible
                // position equal the total, e.g. 8 visible + first at 12 = 20 items loaded, so the
                // next page is requested.
                if (!isLoading && isScrolling && (totalItems == (currentItems + scrollOutItems))) {
                    isScrolling = false
                    // The page is raised before the fetch, and fetchNotifications steps it back if
                    // the request fails or the device is offline.
                    currentPage++
                    fetchNotifications()
                }
            }
        })

        binding.imgManage.setOnClickListener {
            startActivity(Intent(this, ManageNotificationActivity::class.java))
        }
    }

    private fun fetchNotifications() {
        if (Utils.isNetworkAvailable(this)) {
            // Past totalPages no request is sent, and the list and footer stay as they are.
            if (currentPage == 1 || currentPage <= totalPages) {
                isLoading = true
                // Later pages show the inline footer spinner, while the first page uses a blocking
                // dialog, so the list stays visible during paging.
                if (currentPage != 1) {
                    binding.layProgressPagination.root.visibility = View.VISIBLE
                }
                if (currentPage == 1) {
                    showProgressDialog(resources.getString(R.string.please_wait))
                }
                // The auth token is read from prefManager, with an empty string when it is absent,
                // and the page number is sent as the current_page query parameter.
                AndroidNetworking.get("https://api.example/api/notification/get_all_notification")
                    .addHeaders(
                        NetworkUtils.getHeader(
                            prefManager.getString(
                                "auth_token", ""
                            ).toString()
                        )
                    )
                    .addQueryParameter("current_page", currentPage.toString())
                    .setPriority(Priority.MEDIUM)
                    .build().getAsObject(
                        NotificationModel::class.java,
                        object : ParsedRequestListener<NotificationModel> {
                            override fun onResponse(response: NotificationModel?) {
                                // Cleared before parsing, so a failure while handling the body
                                // does not block later page loads.
                                isLoading = false
                                if (response != null) {
                                    try {
                                        hideProgressDialog()
                                        notificationList.addAll(response.data)
                                        // This checks the whole accumulated list, so an empty
                                        // later page keeps the earlier rows visible, and only an
                                        // empty first result shows the empty view.
                                        if (notificationList.isNotEmpty()) {
                                            totalPages = response.total_pages
                                            binding.notificationAdapter?.notifyDataSetChanged()
                                            hideShowEmptyView(true)
                                        } else {
                                            hideShowEmptyView(false)
                                        }
                                    } catch (e: Exception) {
                                        // On an exception the rows already added are still shown,
                                        // and the view choice follows whatever the list holds.
                                        Log.e("#####", "onResponse Exception: ${e.message}")
                                        binding.notificationAdapter?.notifyDataSetChanged()
                                        hideShowEmptyView(notificationList.isNotEmpty())
                                    }
                                }
                            }

                            override fun onError(anError: ANError?) {
                                isLoading = false
                                anError?.let {
                                    Log.e(
                                        "#####",
                                        "onError: code: ${it.errorCode} & message: ${it.message}"
                                    )
                                }
                                // Stepping back means the next drag asks for the failed page
                                // again, and page 1 is never lowered below 1.
                                if (currentPage > 1) currentPage--
                                hideShowEmptyView(notificationList.isNotEmpty())
                                hideProgressDialog()
                            }
                        })
            }
        } else {
            // Offline, nothing is requested. A later page is stepped back so the next drag asks
            // for it again, and on the first page the retry button asks for that same page again.
            if (currentPage > 1) currentPage--
            hideShowEmptyView(isShow = notificationList.isNotEmpty(), isInternetAvailable = false)
        }
    }

    /**
     * isShow picks the list or the empty view, and the pagination footer is hidden in every case.
     * When isInternetAvailable is false, the message switches to the offline text and the retry
     * button appears.
     */
    private fun hideShowEmptyView(isShow: Boolean, isInternetAvailable: Boolean = true) {
        if (isShow) {
            binding.rvNotifications.visibility = View.VISIBLE
            binding.layEmptyView.root.visibility = View.GONE
        } else {
            binding.rvNotifications.visibility = View.GONE
            binding.layEmptyView.root.visibility = View.VISIBLE
        }
        binding.layProgressPagination.root.visibility = View.GONE
        if (isInternetAvailable) {
            binding.layEmptyView.tvNoData.text = resources.getString(R.string.msg_no_notification)
            binding.layEmptyView.btnRetry.visibility = View.GONE
        } else {
            binding.layEmptyView.tvNoData.text = resources.getString(R.string.msg_no_internet)
            binding.layEmptyView.btnRetry.visibility = View.VISIBLE
            // Reassigned on each offline call, replacing the earlier listener, and it retries
            // whatever page currentPage holds at click time.
            binding.layEmptyView.btnRetry.setOnClickListener { fetchNotifications() }
        }
    }

    /**
     * Keeps the activity so that row clicks can start other screens from it.
     */
    class NotificationAdapter(
        private var mActivity: Activity,
        private val notificationList: ArrayList<DataNotification>
    ) :
        RecyclerView.Adapter<NotificationAdapter.Holder>() {

        override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): Holder {
            return Holder(
                RowNotificationBinding.inflate(
                    LayoutInflater.from(parent.context), parent, false
                )
            )
        }

        override fun onBindViewHolder(holder: Holder, position: Int) {
            val dataNotification: DataNotification = notificationList[position]
            holder.binding.notificationModel = dataNotification
            // Built on each bind. The date is formatted as day-month-year in the device's default
            // locale and time zone.
            val sdf = SimpleDateFormat("dd-MM-yyyy", Locale.getDefault())
            // tCreatedAt holds a Unix timestamp in seconds
            holder.binding.tvCreatedAt.text =
                sdf.format(Date(dataNotification.tCreatedAt.toLong() * 1000))
            // Applies the notificationModel binding at once, so a recycled row shows its new data
            // before it is drawn.
            holder.binding.executePendingBindings()
            // The click closure captures this row's notification, so a recycled holder gets a
            // fresh listener on each bind.
            holder.itemView.setOnClickListener {
                // cat_temp_id is passed as whichever id the target screen expects. Type 1 opens
                // the category list with the category type, type 2 opens the template list with
                // the category name, type 5 opens the challenge posts, types 6 and 7 open a post,
                // and type 8 opens the challenge list without extras. Any other type does nothing.
                when (dataNotification.notificationType) {
                    1 -> {
                        val intent = Intent(mActivity, CategoryListActivity::class.java)
                        intent.putExtra(
                            "CATEGORY_TYPE",
                            dataNotification.category_type
                        )
                        intent.putExtra(
                            "MAIN_CAT_ID",
                            dataNotification.cat_temp_id
                        )
                        mActivity.startActivity(intent)
                    }

                    2 -> {
                        val intent = Intent(mActivity, TemplateListActivity::class.java)
                        intent.putExtra(
                            "SUB_CATEGORY_ID",
                            dataNotification.cat_temp_id
                        )
                        intent.putExtra("CATEGORY_NAME", dataNotification.category_name)
                        mActivity.startActivity(intent)
                    }

                    5 -> {
                        val intent = Intent(mActivity, ChallengePostListActivity::class.java)
                        intent.putExtra("CHALLENGE_ID", dataNotification.cat_temp_id)
                        mActivity.startActivity(intent)
                    }

                    6,7 -> {
                        val intent = Intent(mActivity, PostDetailActivity::class.java)
                        intent.putExtra("POST_ID", dataNotification.cat_temp_id)
                        mActivity.startActivity(intent)
                    }

                    8 -> {
                        mActivity.startActivity(Intent(mActivity, ChallengeListActivity::class.java))
                    }
                }
            }
        }

        /**
         * Counts the shared list, so it grows with each appended page once the adapter is
         * notified.
         */
        override fun getItemCount(): Int {
            return notificationList.size
        }

        class Holder(val binding: RowNotificationBinding) :
            RecyclerView.ViewHolder(binding.root)
    }
}
