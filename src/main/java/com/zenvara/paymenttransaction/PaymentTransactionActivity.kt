/*
 * Shows the signed-in user's payment history one page at a time, filtered by status, and lets them
 * renew a watermark or ads plan. The scroll listener and the sort popup set currentPage and
 * paymentStatus, then callPaymentTransactionAPI appends each page to historyList, which the
 * adapter renders from the same list. A renewal goes from the plan sheet to startPayment, which
 * first records a pending transaction and then pays either through Razorpay checkout or, for other
 * users, through location, geocoding, a server-issued Stripe secret and PaymentSheet. Either
 * provider's success callback posts the transaction again with paymentTableId, and that response
 * triggers makeActivePlan, which updates preferences and reloads history from page 1.
 */
package com.zenvara.paymenttransaction

import android.Manifest
import android.annotation.SuppressLint
import android.content.Intent
import android.content.IntentSender
import android.content.pm.PackageManager
import android.location.Address
import android.location.Geocoder
import android.net.Uri
import android.os.Build
import android.os.Bundle
import android.provider.Settings
import android.util.Log
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.WindowManager
import android.widget.LinearLayout
import android.widget.PopupWindow
import androidx.appcompat.app.AlertDialog
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.androidnetworking.AndroidNetworking
import com.androidnetworking.common.Priority
import com.androidnetworking.error.ANError
import com.androidnetworking.interfaces.ParsedRequestListener
import com.zenvara.R
import com.zenvara.basedata.BaseActivity
import com.zenvara.databinding.ActivityPaymentTransactionBinding
import com.zenvara.databinding.LayoutBsPaymentPlanBinding
import com.zenvara.databinding.LayoutPopUpSortBinding
import com.zenvara.databinding.RowPaymentTransactionHistoryBinding
import com.zenvara.model.CommonMessageModel
import com.zenvara.model.PaymentPlanModel
import com.zenvara.model.PaymentTransactionModel
import com.zenvara.model.StripePaymentModel
import com.zenvara.networking.NetworkUtils
import com.zenvara.paymenttransaction.model.DataPaymentTransactionHistoryModel
import com.zenvara.paymenttransaction.model.PaymentTransactionHistoryModel
import com.zenvara.util.PrefManager.set
import com.zenvara.util.Utils
import com.google.android.gms.ads.AdRequest
import com.google.android.gms.ads.AdSize
import com.google.android.gms.ads.AdView
import com.google.android.gms.common.api.ApiException
import com.google.android.gms.common.api.ResolvableApiException
import com.google.android.gms.location.FusedLocationProviderClient
import com.google.android.gms.location.LocationRequest
import com.google.android.gms.location.LocationServices
import com.google.android.gms.location.LocationSettingsRequest
import com.google.android.gms.location.LocationSettingsStatusCodes
import com.google.android.gms.tasks.CancellationTokenSource
import com.google.android.material.bottomsheet.BottomSheetDialog
import com.karumi.dexter.Dexter
import com.karumi.dexter.MultiplePermissionsReport
import com.karumi.dexter.PermissionToken
import com.karumi.dexter.listener.PermissionRequest
import com.karumi.dexter.listener.multi.MultiplePermissionsListener
import com.razorpay.Checkout
import com.razorpay.PaymentResultListener
import com.stripe.android.PaymentConfiguration
import com.stripe.android.paymentsheet.PaymentSheet
import com.stripe.android.paymentsheet.PaymentSheetResult
import java.text.SimpleDateFormat
import java.util.Calendar
import java.util.Locale
import java.util.TimeZone
import java.util.concurrent.TimeUnit
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import okhttp3.OkHttpClient
import org.json.JSONObject

/**
 * Implements PaymentResultListener so Razorpay checkout reports back through onPaymentSuccess and
 * onPaymentError on this activity. Purchase state (planId, mAmount, paymentTableId,
 * isWaterMarkPayment and the Stripe address fields) lives in fields because each provider answers
 * in a separate callback.
 */
class PaymentTransactionActivity : BaseActivity(), PaymentResultListener {

    private lateinit var binding: ActivityPaymentTransactionBinding

    /**
     * The adapter is given this same list object, so every clear or addAll here must be followed
     * by a notify call for the rows to match.
     */
    val historyList = ArrayList<DataPaymentTransactionHistoryModel>()
    /**
     * One-based page number sent as current_page. It is raised before a page request and lowered
     * again when that request fails or the device is offline.
     */
    private var currentPage = 1
    /**
     * Only replaced from a response that leaves historyList non-empty, so an empty first page
     * keeps the previous value.
     */
    private var totalPages = 1

    private lateinit var layoutManager: LinearLayoutManager
    /**
     * Set only when the user starts dragging and cleared as soon as a page is requested, so one
     * drag can trigger at most one further page.
     */
    private var isScrolling = false
    private var currentItems = 0
    private var totalItems = 0
    private var firstVisibleItemPosition = 0
    /**
     * True while a history request is in flight, so the scroll listener does not stack a second
     * request for the next page.
     */
    private var isLoading = false

    /**
     * Same codes the sort popup sends: 0 failed, 1 successful, 2 all, 3 active. The empty-view
     * text also depends on whether this is 3.
     */
    private var paymentStatus = 3 // Active plans
    /**
     * Whole currency units; Razorpay receives it multiplied by 100, and Stripe receives it as a
     * string.
     */
    internal var mAmount = 0
    internal var planId = 0
    /**
     * Server id of the pending transaction row, with 0 meaning none. The first insert response
     * sets it, the second insert sends it back, and a cancel, a failure or a finished activation
     * resets it to 0.
     */
    private var paymentTableId = 0
    /**
     * Built in startPayment from the user id, planId, the plan name and the app name, and sent to
     * both Razorpay and the Stripe secret request.
     */
    private var description = ""

    /**
     * Chooses between the watermark plan (type 0) and the ads plan (type 1) for the plan list
     * request, the sheet title, the activation body and which preference flag is set afterwards.
     */
    private var isWaterMarkPayment = true

    // Stripe
    private lateinit var paymentSheet: PaymentSheet
    /**
     * The three lateinit Stripe fields are set from the secret-key response just before the sheet
     * is presented; reading any of them earlier throws.
     */
    private lateinit var paymentIntentClientSecret: String
    private lateinit var customerConfig: PaymentSheet.CustomerConfiguration
    /**
     * Filled from the first geocoded address and sent as the billing address in the Stripe secret
     * request. Any part the geocoder leaves out stays an empty string.
     */
    internal var stripeLine1: String = ""
    internal var stripeCity: String = ""
    internal var stripeState: String = ""
    internal var stripeCountryCode: String = ""
    internal var stripePostalCode: String = ""
    /**
     * The payment intent id from the secret response, later passed as transaction_id once the
     * sheet reports Completed.
     */
    private lateinit var stripeTransactionId: String

    /**
     * All screen setup, including the first history request, happens in initViews right after the
     * binding is set as content.
     */
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ActivityPaymentTransactionBinding.inflate(layoutInflater)
        setContentView(binding.root)
        initViews()
    }

    /**
     * Wires the list, the first page load, scroll pagination, the banner ad and the sort popup. It
     * ends by creating the PaymentSheet, which has to happen during onCreate because its
     * constructor registers an activity-result launcher, and the platform only allows that before
     * the activity is started.
     */
    private fun initViews() {
        binding.imgBack.setOnClickListener { onBackPressedDispatcher.onBackPressed() }

        // Row views never change the RecyclerView's own size, so layout is not redone for every
        // change to the data.
        binding.rvPaymentTransactionList.setHasFixedSize(true)

        layoutManager = LinearLayoutManager(this, RecyclerView.VERTICAL, false)
        binding.rvPaymentTransactionList.layoutManager = layoutManager
        // The adapter shares historyList by reference instead of receiving a copy.
        binding.paymentTransactionAdapter = PaymentTransactionAdapter(this, historyList)

        // The first load uses page 1 and the default active filter (3), and it shows the
        // full-screen progress dialog.
        callPaymentTransactionAPI() // get payment transaction list

        binding.rvPaymentTransactionList.addOnScrollListener(object :
            RecyclerView.OnScrollListener() {

            override fun onScrollStateChanged(
                recyclerView: RecyclerView,
                newState: Int
            ) {
                super.onScrollStateChanged(recyclerView, newState)
                // Only a user drag arms pagination; programmatic scrolls and fling settling do not
                // set the flag.
                if (newState == RecyclerView.SCROLL_STATE_DRAGGING) {
                    isScrolling = true
                }
            }

            override fun onScrolled(
                recyclerView: RecyclerView,
                dx: Int, dy: Int
            ) {
                super.onScrolled(recyclerView, dx, dy)
                // Example: 6 children attached, first visible position 14 and 20 items in total
                // gives 6 + 14 = 20, so the last row is on screen and the next page is requested.
                // The check uses equality, so it fires exactly when the end is reached.
                currentItems = layoutManager.childCount
                totalItems = layoutManager.itemCount
                firstVisibleItemPosition = layoutManager.findFirstVisibleItemPosition()
                // All three conditions are needed: no load running, a drag has armed the listener,
                // and the end of the list is visible.
                if (!isLoading && isScrolling && totalItems == currentItems + firstVisibleItemPosition) {
                    // Cleared before the request so further onScrolled calls during the same drag
                    // do not ask again.
                    isScrolling = false
                    // Raised first because callPaymentTransactionAPI reads currentPage to decide
                    // which spinner to show and which page to ask for.
                    currentPage++
                    callPaymentTransactionAPI()
                }
            }
        })

        showBannerAd()

        // Each tap inflates a new popup. Every option dismisses it and reloads the list with its
        // status code: All 2, Active 3, Successful 1, Failed 0.
        binding.imgSort.setOnClickListener {
            val inflater = getSystemService(LAYOUT_INFLATER_SERVICE) as LayoutInflater
            val popUpSortBinding = LayoutPopUpSortBinding.inflate(inflater)
            // The final true makes the popup focusable, so a touch outside it or the back key
            // closes it.
            val popupWindow = PopupWindow(
                popUpSortBinding.root,
                WindowManager.LayoutParams.WRAP_CONTENT,
                WindowManager.LayoutParams.WRAP_CONTENT,
                true
            )

            popUpSortBinding.layAll.setOnClickListener {
                popupWindow.dismiss()
                callFilteredAPI(2)
            }
            popUpSortBinding.layActive.setOnClickListener {
                popupWindow.dismiss()
                callFilteredAPI(3)
            }
            popUpSortBinding.laySuccessful.setOnClickListener {
                popupWindow.dismiss()
                callFilteredAPI(1)
            }
            popUpSortBinding.layFailed.setOnClickListener {
                popupWindow.dismiss()
                callFilteredAPI(0)
            }

            // Anchored under the sort icon so the options open below it.
            popupWindow.showAsDropDown(binding.imgSort)// show the popup window
        }

        // Stripe payment sheet with its result callback
        paymentSheet = PaymentSheet(this, ::paymentSheetResultCallBack)
    }


    /**
     * Changes the filter and restarts paging. It runs only when the base activity's automatic
     * date-time check passes; otherwise a toast explains and nothing is reloaded.
     */
    private fun callFilteredAPI(mPaymentStatus: Int) {
        if (isUserDeviceHasAutoDateTime()) {
            // Payment status( 0 - failed, 1- successful, 2 - All, 3 - Active )
            binding.tvLabel.text = when (mPaymentStatus) {
                0 -> resources.getString(R.string.failed)
                1 -> resources.getString(R.string.successful)
                2 -> resources.getString(R.string.all)
                else -> resources.getString(R.string.active)
            }
            // Stored before the request because callPaymentTransactionAPI reads paymentStatus for
            // both the query and the empty-view text.
            paymentStatus = mPaymentStatus
            currentPage = 1
            // The old rows are cleared and the adapter notified before the fetch, so stale results
            // of the previous filter are not shown while the new page loads.
            historyList.clear()
            binding.paymentTransactionAdapter?.notifyDataSetChanged()
            callPaymentTransactionAPI()
        } else {
            Utils.toast(this, getString(R.string.msg_date_incorrect))
        }
    }

    /**
     * Fetches one page for the current filter and appends it. Page 1 shows a blocking progress
     * dialog, and later pages show the pagination footer. A page beyond totalPages sends no
     * request and leaves currentPage as it is. When offline, page 1 switches to the no-internet
     * empty view with a retry button, while a later page just steps currentPage back.
     */
    private fun callPaymentTransactionAPI() {
        if (Utils.isNetworkAvailable(this)) {
            // totalPages starts at 1 and only changes through a non-empty response, so page 1 is
            // always allowed even before the total is known.
            if (currentPage == 1 || currentPage <= totalPages) {
                isLoading = true
                if (currentPage != 1) {
                    binding.layProgressPagination.root.visibility = View.VISIBLE
                }
                if (currentPage == 1) {
                    showProgressDialog(resources.getString(R.string.please_wait))
                }
                // Seconds since the epoch, sent as appTimeStamp with each request.
                val currentTimestamp = System.currentTimeMillis() / 1000
                AndroidNetworking.get("https://service.example/api/payment_transaction/get_payment_transaction")
                    .addHeaders(NetworkUtils.getHeader((prefManager.getString("auth_token", "")).toString()))
                    .addQueryParameter("current_page", currentPage.toString())
                    .addQueryParameter("iPaymentStatus", paymentStatus.toString())
                    .addQueryParameter("appTimeStamp", "$currentTimestamp")
                    .setPriority(Priority.MEDIUM)
                    .build()
                    .getAsObject(
                        PaymentTransactionHistoryModel::class.java,
                        object :
                            ParsedRequestListener<PaymentTransactionHistoryModel> {
                            override fun onResponse(response: PaymentTransactionHistoryModel?) {
                                // Cleared first so a later scroll can request another page even if
                                // handling this response throws.
                                isLoading = false
                                if (response != null) {
                                    try {
                                        hideProgressDialog()
                                        Log.e("#####", "onResponse: " + response.data)
                                        // Pages are appended, never replaced; a filter change or a
                                        // reload after activation clears the list beforehand.
                                        historyList.addAll(response.data)
                                        // An empty list after appending happens only when page 1
                                        // came back empty, and then the empty view is shown
                                        // instead of the list.
                                        if (historyList.isNotEmpty()) {
                                            totalPages = response.total_pages
                                            binding.paymentTransactionAdapter?.notifyDataSetChanged()
                                            hideShowEmptyView(true)
                                        } else {
                                            hideShowEmptyView(false)
                                        }
                                    } catch (e: Exception) {
                                        // Even after an exception the list is refreshed, and the
                                        // list or the empty view is shown based on whether any
                                        // rows are held.
                                        Log.e("#####", "onResponse Exception: " + e.message)
                                        binding.paymentTransactionAdapter?.notifyDataSetChanged()
                                        hideShowEmptyView(historyList.isNotEmpty())
                                    }
                                }
                            }

                            override fun onError(anError: ANError?) {
                                isLoading = false
                                // A failed later page undoes the increment made by the scroll
                                // listener and keeps the loaded rows. A failed first page shows
                                // the empty view instead.
                                if (currentPage > 1) {
                                    currentPage--
                                    binding.layProgressPagination.root.visibility = View.GONE
                                } else {
                                    hideShowEmptyView(false)
                                }
                                hideProgressDialog()
                                if (anError != null) {
                                    Log.e(
                                        "#####",
                                        "onError: code: " + anError.errorCode + " & message: " + anError.message
                                    )
                                    // An error code of 500 or above, or 0, replaces the message.
                                    // On page 1 this runs after hideShowEmptyView, so the
                                    // maintenance text wins over the no-transactions text.
                                    if (anError.errorCode >= 500 || anError.errorCode == 0) {
                                        binding.layEmptyView.tvNoData.text =
                                            resources.getString(R.string.msg_server_maintenance)
                                    }
                                }
                            }
                        })
            }
        } else if (currentPage > 1) {
            // Offline on a later page the loaded rows stay and the page is stepped back, so the
            // next drag asks for it again.
            currentPage--
        } else {
            // The false second argument selects the no-internet text and shows the retry button.
            hideShowEmptyView(false, false)
        }
    }

    /**
     * Converts a server timestamp in "yyyy-MM-dd HH:mm:ss" from GMT into the device's default time
     * zone, in the same pattern. For example, 10:00:00 GMT becomes 15:30:00 on a device five and a
     * half hours ahead, and the date moves forward when that crosses midnight. A value of "0" or
     * any parse failure gives an empty string.
     */
    private fun displayServerTimeInLocalFormat(serverTime: String?): String {
        return try {
            if (serverTime == "0") return ""
            val utcFormat = SimpleDateFormat("yyyy-MM-dd HH:mm:ss")
            utcFormat.timeZone = TimeZone.getTimeZone("GMT")
            val date = utcFormat.parse(serverTime)
            val currentLocalFormat = SimpleDateFormat("yyyy-MM-dd HH:mm:ss")
            currentLocalFormat.timeZone = TimeZone.getDefault()
            currentLocalFormat.format(date!!)
        } catch (e: Exception) {
            Log.e("#####", "displayServerTimeInLocalFormat error: " + e.message)
            e.printStackTrace()
            ""
        }
    }

    /**
     * Shows a banner only while the ads plan is inactive, using the unit id stored under
     * banner_key. Once the ads plan is active, the container is hidden, which is why
     * makeActivePlan calls this again after an ads purchase.
     */
    private fun showBannerAd() {
        if (!isAdsPlanActive()) {
            val adView = AdView(this)
            adView.adSize = AdSize.BANNER
            adView.adUnitId = (prefManager.getString("banner_key", "")).toString()
            // Request an AdMob ad
            val adsRequest = AdRequest.Builder().build()
            adView.loadAd(adsRequest)
            // Add AdView to LinearLayout
            binding.layBannerAd.removeAllViews()
            binding.layBannerAd.addView(
                adView, LinearLayout.LayoutParams(
                    LinearLayout.LayoutParams.MATCH_PARENT,
                    LinearLayout.LayoutParams.WRAP_CONTENT
                )
            )
        } else {
            binding.layBannerAd.visibility = View.GONE
        }
    }

    /**
     * isShow true shows the list and hides the empty view, and false does the reverse. Both the
     * no-data image and the pagination footer are always hidden. isInternetAvailable picks between
     * the filter-specific no-transactions message and the no-internet message with a retry button.
     */
    private fun hideShowEmptyView(isShow: Boolean, isInternetAvailable: Boolean = true) {
        binding.layEmptyView.imgNoData.visibility = View.GONE
        binding.layProgressPagination.root.visibility = View.GONE
        binding.rvPaymentTransactionList.visibility = if (isShow) View.VISIBLE else View.GONE
        binding.layEmptyView.root.visibility = if (isShow) View.GONE else View.VISIBLE
        if (isInternetAvailable) {
            // The active filter (3) has its own message; every other filter shares one.
            binding.layEmptyView.tvNoData.text = if (paymentStatus == 3) resources.getString(R.string.msg_no_p_t_active)
            else resources.getString(R.string.msg_no_p_t_other)
            binding.layEmptyView.btnRetry.visibility = View.GONE
        } else {
            binding.layEmptyView.tvNoData.text = resources.getString(R.string.msg_no_internet)
            binding.layEmptyView.btnRetry.visibility = View.VISIBLE
            // Retry reuses the current page, which on this path is 1, so it repeats the original
            // first-page load.
            binding.layEmptyView.btnRetry.setOnClickListener { callPaymentTransactionAPI() }
        }
    }

    /**
     * Inner so it can call the activity's helpers (time formatting, plan checks, the plan sheet)
     * and read isWaterMarkPayment. Its historyList parameter shadows the activity field but refers
     * to the same list.
     */
    inner class PaymentTransactionAdapter(
        private var mActivity: PaymentTransactionActivity,
        private var historyList: ArrayList<DataPaymentTransactionHistoryModel>
    ) : RecyclerView.Adapter<PaymentTransactionAdapter.TransactionHolder>() {

        inner class TransactionHolder(val binding: RowPaymentTransactionHistoryBinding) :
            RecyclerView.ViewHolder(binding.root)

        override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): TransactionHolder {
            return TransactionHolder(
                RowPaymentTransactionHistoryBinding.inflate(
                    LayoutInflater.from(
                        parent.context
                    ), parent, false
                )
            )
        }

        @SuppressLint("SetTextI18n", "SimpleDateFormat")
        override fun onBindViewHolder(holder: TransactionHolder, position: Int) {
            // Picks the status, colours, progress bar and drawable for a row. iPaymentStatus 0
            // means failed. A value of 1 means active while the GMT end date is not before now,
            // and ended once it is. Any other value is shown as refunded. A parse or null failure
            // throws and is caught at the bottom, leaving that row's previously bound values
            // unchanged.
            try {
                val model = historyList[position]
                holder.binding.run {
                    paymentTransactionHistoryModel = model

                    // The created, start and end times all pass through the GMT-to-local
                    // conversion, so a "0" from the server shows as blank.
                    strTCreatedAt = displayServerTimeInLocalFormat(model.tCreatedAt)
                    strStartEndDate  =
                        resources.getString(R.string.lbl_start) + displayServerTimeInLocalFormat(model.tStartDate) +
                                " " + resources.getString(R.string.lbl_end) + displayServerTimeInLocalFormat(model.tEndDate)

                    // Each branch sets its texts and colours as side effects and yields the
                    // drawable id that is applied after the whole decision.
                    val drawableId: Int = if (model.iPaymentStatus == 0) {
                        // Payment failed
                        strPaymentStatus = resources.getString(R.string.failed)
                        colorPaymentStatus = ContextCompat.getColor(mActivity, R.color.red)
                        colorCardBG = ContextCompat.getColor(mActivity, R.color.white)
                        progressBar.max = 100
                        progressBar.progress = 100
                        R.drawable.bg_p_status_failed
                    } else {
                        // Parses in GMT to match the server format; comparing the resulting Date
                        // with now is independent of the device zone.
                        val format = SimpleDateFormat("yyyy-MM-dd HH:mm:ss", Locale.getDefault())
                        format.timeZone = TimeZone.getTimeZone("GMT")
                        val endDate = format.parse(model.tEndDate)
                        val currentDate = Calendar.getInstance().time
                        if (model.iPaymentStatus == 1) {
                            // Not before now means an end time equal to this instant still counts
                            // as active.
                            if (!endDate!!.before(currentDate)) {
                                // Payment success
                                strPaymentStatus = resources.getString(R.string.active)
                                colorPaymentStatus = ContextCompat.getColor(mActivity, R.color.green)
                                colorCardBG = ContextCompat.getColor(mActivity, R.color.white)
                                // Plan type 5 always shows a full bar; other active plans show
                                // their remaining time.
                                if (model.planType != 5) {
                                    val startDate = format.parse(model.tStartDate)
                                    // Example: a 30-day plan gives a maximum of 720 hours; with
                                    // 100 hours left the progress is 100, so the bar shows the
                                    // remaining share rather than the elapsed share.
                                    val validDays = TimeUnit.DAYS.convert(
                                        endDate.time - startDate!!.time,
                                        TimeUnit.MILLISECONDS
                                    )
                                    val remainingHours =
                                        TimeUnit.MILLISECONDS.toHours(endDate.time - currentDate.time)

                                    progressBar.max = (validDays * 24).toInt()
                                    progressBar.progress = remainingHours.toInt()
                                } else {
                                    progressBar.max = 100
                                    progressBar.progress = 100
                                }
                                // Plan types 0 to 4 each have their own success drawable, and any
                                // other type, including 5, uses the contest drawable.
                                when (model.planType) {
                                    0 -> R.drawable.bg_p_status_success_watermark
                                    1 -> R.drawable.bg_p_status_success_ads
                                    2 -> R.drawable.bg_p_status_success_template
                                    3 -> R.drawable.bg_p_status_success_frame
                                    4 -> R.drawable.bg_p_status_success_gif
                                    else -> R.drawable.bg_p_status_success_contest
                                }
                            } else {
                                // plan ended
                                strPaymentStatus = resources.getString(R.string.ended)
                                colorPaymentStatus = ContextCompat.getColor(mActivity, R.color.grey)
                                colorCardBG = ContextCompat.getColor(mActivity, R.color.light_grey)
                                progressBar.max = 100
                                progressBar.progress = 100
                                R.drawable.bg_p_status_ended
                            }
                        } else {
                            // Payment refunded
                            strPaymentStatus = resources.getString(R.string.refunded)
                            colorPaymentStatus = ContextCompat.getColor(mActivity, R.color.grey)
                            colorCardBG = ContextCompat.getColor(mActivity, R.color.light_grey)
                            progressBar.max = 100
                            progressBar.progress = 100
                            R.drawable.bg_p_status_ended
                        }
                    }

                    progressBar.progressDrawable = ContextCompat.getDrawable(mActivity, drawableId)

                    // The base activity's isIndianNo check picks the rupee amount (payment_amount)
                    // or the dollar amount (dForeignAmount), matching the Razorpay and Stripe
                    // split in startPayment.
                    strAmount = if (isIndianNo()) {
                        "₹" + model.payment_amount
                    } else {
                        "$" + model.dForeignAmount
                    }

                    // Show renew button if user has not active that plan
                    imgRenew.visibility = if ((model.planType == 0 && !isWaterMarkPlanActive()) ||
                        (model.planType == 1 && !isAdsPlanActive())) View.VISIBLE else View.GONE
                    // The plan checks are repeated on tap because the plan state can change after
                    // the row was bound. isWaterMarkPayment has to be set before the sheet opens,
                    // because the sheet reads it for its title and request type.
                    imgRenew.setOnClickListener {
                        if (model.planType == 0 && !isWaterMarkPlanActive()) { // Renew own watermark plan
                            isWaterMarkPayment = true
                            openPaymentPlanListDialog()
                        } else if (model.planType == 1 && !isAdsPlanActive()) { // Renew ads plan
                            isWaterMarkPayment = false
                            openPaymentPlanListDialog()
                        }
                    }
                }
            } catch (e: Exception) {
                Log.e("#####", "onBindViewHolder Exception: " + e.message)
            }
        }

        override fun getItemCount(): Int {
            return historyList.size
        }
    }

    /**
     * Needs a network connection; otherwise it shows a toast and returns. It builds a cancelable
     * bottom sheet titled for the watermark or ads plan, then requests plans of type 0 or 1. The
     * response, the sheet's binding, the sheet and this activity are all handed to
     * PaymentPlanListCallback, and the sheet is not shown by this method itself.
     */
    private fun openPaymentPlanListDialog() {
        if (!Utils.isNetworkAvailable(this)) {
            Utils.toast(this, resources.getString(R.string.msg_enable_internet))
            return
        }
        val dialogBinding = LayoutBsPaymentPlanBinding.inflate(layoutInflater)
        dialogBinding.run {
            tvTitle.text =
                getString(
                    R.string.msg_select_plan,
                    if (isWaterMarkPayment) resources.getString(R.string.watermark) else resources.getString(
                        R.string.advertisement
                    )
                )
        }
        val dialog = BottomSheetDialog(this)
        dialog.setContentView(dialogBinding.root)
        dialog.setCancelable(true)

        // Unlike the history call, this request uses NetworkUtils.okHttpClient and a plain Bearer
        // header built from auth_token.
        AndroidNetworking.get("https://service.example/api/watermark/getPlanByType")
            .setOkHttpClient(NetworkUtils.okHttpClient)
            .addHeaders(
                "Authorization",
                "Bearer " + prefManager.getString("auth_token", "")
            )
            .addQueryParameter("iType", if (isWaterMarkPayment) "0" else "1")
            .setPriority(Priority.MEDIUM)
            .build()
            .getAsObject(PaymentPlanModel::class.java,
                PaymentPlanListCallback(dialogBinding, dialog, this))
    }

    fun startPayment(amount: Int?, planName: String = "") {
        // Kept in a field because the Stripe path reaches callGetStripePaymentSecretKey only after
        // the asynchronous location and geocoding steps.
        mAmount = amount!!
        // Records a pending transaction first, with an empty id and this amount. Its response
        // stores paymentTableId, which both success callbacks send back later, so that response
        // has to arrive before payment completes for the second insert to carry the row id.
        callPaymentSuccessBeforeAPI("", 0, 0, amount)
        // Set description
        description =
            prefManager.getString("user_id", "0") + "_" + planId + "_" + planName + "_" + resources.getString(
                R.string.app_name
            )
        // Users for whom isIndianNo holds pay in INR through Razorpay checkout; everyone else goes
        // through the location steps that lead to Stripe.
        if (isIndianNo()) {
            val checkout = Checkout()
            checkout.setKeyID(prefManager.getString("razorpay_key", ""))
            // Checkout failures raised while building or opening the options are shown as a
            // formatted toast instead of crashing the screen.
            try {
                val payOption = JSONObject()
                payOption.put("name", "Baby PhotoShoot")
                payOption.put("description", description)
                payOption.put(
                    "image",
                    "https://play-lh.googleusercontent.com/2b5JpzHaDJ7G6CPEYEp9eEDRnD9RIE6pGriMpnMWxGA3a_hvTQtMxnof8uQXJ4FeQQ=w240-h480-rw"
                )
                payOption.put("theme.color", "#816FFC")
                payOption.put("currency", "INR")
                // Razorpay expects the smallest currency unit, so 99 becomes 9900.
                payOption.put("amount", amount * 100)
                payOption.put("prefill.contact", prefManager.getString("mobile", ""))
                val retryObj = JSONObject()
                retryObj.put("enabled", true)
                // Checkout lets the user retry a failed attempt up to 5 times before
                // onPaymentError is reported.
                retryObj.put("max_count", 5)
                payOption.put("retry", retryObj)
                checkout.open(this, payOption)
            } catch (e: Exception) {
                e.printStackTrace()
                Utils.toast(this, String.format(resources.getString(R.string.error_in_razorpay_payment), e.message))
            }
        } else {
            // Dismisses the progress dialog that the pending-insert call has just shown, before
            // any location prompts appear.
            hideProgressDialog() // If progress was open
            // GPS off continues through turnGPSOn and onActivityResult. With GPS on, location is
            // read right away if both permissions are held; otherwise they are requested first.
            if (!Utils.isGPSEnabled(this)) {
                turnGPSOn()
            } else if (isGrantedLocationPermission()) {
                getLatLng()
            } else {
                requestLocationPermissions()
            }
        }
    }

    // Stripe Payment
    fun callGetStripePaymentSecretKey(finalAmount: String) {
        // Sends the user's name (with string-resource fallbacks when no name is stored), the
        // geocoded address, the stored currency code, the amount and the description. The response
        // supplies the client secret, the intent id, the customer, the ephemeral key and the
        // publishable key used to present the sheet.
        showProgressDialog(resources.getString(R.string.please_wait))
        AndroidNetworking.get("https://service.example/api/payment_transaction/get_stripe_server_key_1_14")
            .addQueryParameter(
                "name",
                prefManager.getString("first_name", resources.getString(R.string.hello)) + " " +
                        prefManager.getString("last_name", resources.getString(R.string.guest))
            )
            .addQueryParameter("line1", stripeLine1)
            .addQueryParameter("city", stripeCity)
            .addQueryParameter("state", stripeState)
            .addQueryParameter("country", stripeCountryCode)
            .addQueryParameter("postal_code", stripePostalCode)
            .addQueryParameter("currency_code", prefManager.getString("currency_code", ""))
            .addQueryParameter("amount", finalAmount)
            .addQueryParameter("description", description)
            .setPriority(Priority.MEDIUM)
            .build()
            .getAsObject(
                StripePaymentModel::class.java,
                object : ParsedRequestListener<StripePaymentModel> {
                    override fun onResponse(response: StripePaymentModel?) {
                        try {
                            hideProgressDialog()
                            // A null response only hides the dialog; no sheet is shown and no
                            // message appears.
                            response?.let { stripeModel ->
                                Log.e("#####", "onResponse PAYMENT_SECRET_KEY")
                                // Both Stripe ids are stored so the Completed result can later be
                                // reported with stripeTransactionId.
                                paymentIntentClientSecret = stripeModel.data.paymentIntent
                                stripeTransactionId = stripeModel.data.paymentIntentId
                                customerConfig = PaymentSheet.CustomerConfiguration(
                                    stripeModel.data.customer,
                                    stripeModel.data.ephemeralKey
                                )
                                val publishableKey = stripeModel.data.publishableKey
                                // The publishable key comes from the server on every call and must
                                // be set before the sheet is presented.
                                PaymentConfiguration.init(this@PaymentTransactionActivity, publishableKey)
                                // Delayed payment methods are allowed, and the customer
                                // configuration lets the sheet show that customer's saved methods.
                                paymentSheet.presentWithPaymentIntent(
                                    paymentIntentClientSecret,
                                    PaymentSheet.Configuration.Builder("ZenvaRa")
                                        .customer(customerConfig)
                                        .allowsDelayedPaymentMethods(true)
                                        .build()
                                )
                            }
                        } catch (e: Exception) {
                            Log.e("#####", "onResponse Exception: " + e.message)
                            Utils.toast(this@PaymentTransactionActivity, resources.getString(R.string.payment_failed))
                        }
                    }

                    override fun onError(anError: ANError?) {
                        if (anError != null) {
                            Log.e(
                                "#####", "onError: code: " + anError.errorCode +
                                        " & errorBody: " + anError.errorBody
                            )
                        }
                        hideProgressDialog()
                        Utils.toast(this@PaymentTransactionActivity, resources.getString(R.string.payment_failed))
                    }
                })
    }

    // Payment Sheet Result Callback
    private fun paymentSheetResultCallBack(paymentSheetResult: PaymentSheetResult) {
        // Canceled and Failed forget the pending row so the next attempt records a new one.
        // Completed sends the intent id with isRazorPay 1 and the stored row id; the amount of 0
        // is not used for the completion.
        when (paymentSheetResult) {
            is PaymentSheetResult.Canceled -> {
                Log.e("#####", "paymentSheetResultCallBack Canceled")
                paymentTableId = 0
            }
            is PaymentSheetResult.Failed -> {
                Log.e("#####", "paymentSheetResultCallBack Failed error: " + paymentSheetResult.error)
                paymentTableId = 0
            }
            is PaymentSheetResult.Completed -> {
                Log.e("#####", "paymentSheetResultCallBack Completed")
                callPaymentSuccessBeforeAPI(stripeTransactionId, 1, paymentTableId, 0)
            }
        }
    }

    /**
     * Sends Razorpay's payment id with isRazorPay 0. A null id still counts as not equal to an
     * empty string in the response handler, so activation follows.
     */
    override fun onPaymentSuccess(razorpayPaymentId: String?) { // success
        Log.e("#####", "onPaymentSuccess razorpayPaymentId: " + razorpayPaymentId)
        callPaymentSuccessBeforeAPI(razorpayPaymentId, 0, paymentTableId, 0)
    }

    /**
     * The pending row is forgotten, so a retried purchase inserts a fresh one.
     */
    override fun onPaymentError(errorCode: Int, response: String?) { // failed
        Log.e("#####", "onPaymentError errorCode: " + errorCode + " - response: " + response)
        paymentTableId = 0
        Utils.toast(this, resources.getString(R.string.payment_failed))
    }

    /**
     * Serves both steps of a purchase. With an empty transactionId, the response only stores the
     * new paymentTableId. With a provider id, the response resets paymentTableId and calls
     * makeActivePlan. The body always carries template_id 1, iRedeemCoin 0, the provider flag and
     * planId.
     */
    private fun callPaymentSuccessBeforeAPI(transactionId: String?, isRazorPayStripe: Int, pTableId: Int, amount : Int?) {
        Log.e("#####", "callPaymentSuccessBeforeAPI transactionId: $transactionId")
        showProgressDialog(resources.getString(R.string.please_wait))

        val postParam = JSONObject()
        postParam.put("template_id", 1)
        postParam.put("paymentAmount", amount)
        postParam.put("iRedeemCoin", 0)
        postParam.put("isRazorPay", isRazorPayStripe)
        postParam.put("iPlanId", planId)
        // The guard reads the field while the value comes from pTableId. Both success paths pass
        // the field itself, so the two agree, and the first call (field 0) sends neither id nor
        // transaction_id.
        if (paymentTableId != 0) {
            postParam.put("id", pTableId)
            postParam.put("transaction_id", transactionId)
        }
        AndroidNetworking.post("https://service.example/api/payment_transaction/insert_payment_transaction_pt")
            .addHeaders(NetworkUtils.getHeader((prefManager.getString("auth_token", "")).toString()))
            .addJSONObjectBody(postParam)
            .setPriority(Priority.MEDIUM)
            .build()
            .getAsObject(PaymentTransactionModel::class.java,
                object : ParsedRequestListener<PaymentTransactionModel> {
                    override fun onResponse(response: PaymentTransactionModel?) {
                        try {
                            if (response != null) {
                                hideProgressDialog()
                                Log.e("#####", "onResponse: INSERT_PAYMENT_TRANSACTION_PT " + response)
                                // Set on every successful response, so the first call's row id is
                                // what a later success callback passes back.
                                paymentTableId = response.data.paymentTableId
                                // An empty id marks the pending insert; anything else, including
                                // null, means the provider has confirmed payment.
                                if (transactionId != "") {
                                    // Payment successfully done with razorpay/stripe
                                    paymentTableId = 0
                                    // paymentTableId is reset before activation so a later
                                    // purchase starts with a fresh pending row.
                                    makeActivePlan()
                                }
                            }
                        } catch (e: Exception) {
                            Log.e("#####", "onResponse Exception: " + e.message)
                        }
                    }

                    override fun onError(anError: ANError?) {
                        hideProgressDialog()
                        anError?.let {
                            Log.e("#####", "onError: code: " + anError.errorCode +
                                    " & errorBody: " + anError.errorBody)
                            // A 402 while a row is pending is reported to the user as a refund;
                            // other errors are only logged.
                            if (paymentTableId != 0 && anError.errorCode == 402){// Payment refund
                                Utils.toast(this@PaymentTransactionActivity, resources.getString(R.string.payment_refunded))
                            }
                        }
                    }
                })
    }

    // Make purchased plan active
    private fun makeActivePlan() {
        // Posts planId with iPlanType 1 for ads and 0 for watermark. On success it shows the
        // server message, sets the matching preference flag to 1 and reloads history from page 1.
        showProgressDialog(resources.getString(R.string.please_wait))
        val postParam = JSONObject()
        postParam.put("iPlanId", planId)
        postParam.put("iPlanType", if (!isWaterMarkPayment) 1 else 0)

        // This request builds a new OkHttpClient instead of using the shared client from
        // NetworkUtils.
        AndroidNetworking.post("https://service.example/api/watermark/active")
            .setOkHttpClient(OkHttpClient().newBuilder().build())
            .addHeaders("Authorization", "Bearer " + prefManager.getString("auth_token", ""))
            .addJSONObjectBody(postParam)
            .setPriority(Priority.MEDIUM)
            .build()
            .getAsObject(CommonMessageModel::class.java,
                object : ParsedRequestListener<CommonMessageModel> {
                    override fun onResponse(response: CommonMessageModel?) {
                        try {
                            response?.let { stripeModel ->
                                hideProgressDialog()
                                Log.e("#####", "onResponse ACTIVE_PLAN " + response)
                                Utils.toast(this@PaymentTransactionActivity, stripeModel.data.message)
                                // Manage set preference(watermark, ads plan)
                                if (isWaterMarkPayment) {
                                    // The flag set here is the one the renew-button checks in the
                                    // adapter read, so the matching renew button stays hidden
                                    // after the reload.
                                    prefManager.set("is_water_mark_plan_active", 1)
                                } else {
                                    prefManager.set("is_ads_plan_active", 1)
                                    // With the ads flag now set, showBannerAd hides the banner
                                    // container.
                                    showBannerAd()
                                }
                                // Get payment history
                                currentPage = 1
                                // Restarts paging the same way a filter change does, so the new
                                // transaction appears without duplicate rows.
                                historyList.clear()
                                binding.paymentTransactionAdapter?.notifyDataSetChanged()
                                callPaymentTransactionAPI()
                            }
                        } catch (e: Exception) {
                            hideProgressDialog()
                            Log.e("#####", "onResponse Exception: " + e.message)
                        }
                    }

                    override fun onError(anError: ANError?) {
                        hideProgressDialog()
                        anError?.let {
                            Log.e("#####", "onError: code: " + anError.errorCode +
                                    " & errorBody: " + anError.errorBody)
                        }
                    }
                })
    }

    /**
     * Requests fine and coarse location together through Dexter. The listener continues to
     * getLatLng only when both are granted.
     */
    private fun requestLocationPermissions() {
        val listPermissions =
            listOf(
                Manifest.permission.ACCESS_FINE_LOCATION,
                Manifest.permission.ACCESS_COARSE_LOCATION
            )
        // Errors from Dexter itself are only logged; no payment step follows from them.
        Dexter.withContext(this).withPermissions(listPermissions)
            .withListener(object : MultiplePermissionsListener {
                override fun onPermissionsChecked(report: MultiplePermissionsReport?) {
                    // check if all permissions are granted or not
                    if (report!!.areAllPermissionsGranted()) {
                        // Continues the Stripe path by reading the location.
                        getLatLng() // permission given
                    }
                    // Checked separately from the grant result, so a permanent denial opens the
                    // settings prompt instead of silently stopping.
                    if (report.isAnyPermissionPermanentlyDenied) { // Denied permission for 2nd time
                        showSettingsDialog()
                    }
                }

                // Continuing the token asks the system to show the permission dialog again instead
                // of showing a custom rationale.
                override fun onPermissionRationaleShouldBeShown(
                    permissions: MutableList<PermissionRequest>?,
                    token: PermissionToken?
                ) {  // Request denied once
                    // Show dialog again to denial
                    token?.continuePermissionRequest()
                    Log.e("#####", "onPermissionRationaleShouldBeShown $permissions")
                }
            }).withErrorListener { error -> Log.e("#####", "onError $error") }.check()
    }

    /**
     * Both permissions must be granted; holding only one of them counts as not granted.
     */
    private fun isGrantedLocationPermission(): Boolean {
        return (ContextCompat.checkSelfPermission(
            this@PaymentTransactionActivity,
            Manifest.permission.ACCESS_FINE_LOCATION
        ) == PackageManager.PERMISSION_GRANTED &&
                ContextCompat.checkSelfPermission(
                    this@PaymentTransactionActivity,
                    Manifest.permission.ACCESS_COARSE_LOCATION
                ) == PackageManager.PERMISSION_GRANTED)
    }

    /**
     * Tries the cached last location first. If the task fails or the result is null (the cache can
     * be empty, for example right after boot), it asks for a fresh high-accuracy fix instead.
     */
    private fun getLatLng() {
        val fusedLocationProviderClient = LocationServices.getFusedLocationProviderClient(this)
        fusedLocationProviderClient.lastLocation.addOnCompleteListener(this) { task ->
            if (task.isSuccessful && task.result != null) {
                getStateNameAndCallAPI(task.result?.latitude, task.result?.longitude)
            } else {
                Log.e("#####", "lastLocation exception " + task.exception?.message)
                // The same client is reused for the fresh location request.
                getCustomCurrentLocation(fusedLocationProviderClient)
            }
        }.addOnFailureListener { error ->
            Log.e("#####", "onFailure: " + error.message)
        }
    }

    /**
     * A new cancellation token is created and never cancelled, so the request runs until the
     * provider answers.
     */
    private fun getCustomCurrentLocation(fusedLocationClient: FusedLocationProviderClient) {
        fusedLocationClient.getCurrentLocation(
            LocationRequest.PRIORITY_HIGH_ACCURACY,
            CancellationTokenSource().token
        ).addOnCompleteListener { task ->
            if (task.isSuccessful) {
                // A successful task can still carry a null location; the null coordinates then
                // make getStateNameAndCallAPI do nothing.
                getStateNameAndCallAPI(task.result?.latitude, task.result?.longitude)
            } else {
                Log.e("#####", "currentLocation exception " + task.exception?.message)
            }
        }
    }

    /**
     * Reverse-geocodes the coordinates to the first address and fills the Stripe billing fields,
     * then requests the Stripe secret. Null coordinates or an empty address list end the flow
     * without a request or a message.
     */
    private fun getStateNameAndCallAPI(lat: Double?, lng: Double?) {
        try {
            if (lat != null && lng != null) {
                val geocoder = Geocoder(this, Locale.getDefault())
                // On API 33 and higher, the listener-based getFromLocation is used. Older releases
                // only have the blocking call, which is run on the IO dispatcher instead.
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
                    // The result is moved to the main dispatcher before the fields are written and
                    // the network call and dialogs are started.
                    geocoder.getFromLocation(lat, lng, 1) { addresses ->
                        CoroutineScope(Dispatchers.Main).launch {
                            // Only the first address is used, since at most one is asked for.
                            if (addresses.size > 0) {
                                val obj = addresses[0]
                                // locality, adminArea, countryCode and postalCode are nullable on
                                // Address, so each one falls back to an empty string before it is
                                // stored.
                                stripeLine1 = obj.getAddressLine(0)
                                stripeCity = if (obj.locality == null) "" else obj.locality
                                stripeState = if (obj.adminArea == null) "" else obj.adminArea
                                stripeCountryCode = if (obj.countryCode == null) "" else obj.countryCode
                                stripePostalCode = if (obj.postalCode == null) "" else obj.postalCode

                                // The amount stored by startPayment is sent as a string.
                                callGetStripePaymentSecretKey(mAmount.toString())
                            }
                        }
                    }
                } else {
                    // The blocking geocoder call can throw, for example when the service is
                    // unavailable. That failure is caught inside the coroutine and shown as a
                    // payment-failed toast on the main thread.
                    CoroutineScope(Dispatchers.IO).launch {
                        try {
                            // Blocks on the IO dispatcher; only the result is handed back to the
                            // main thread.
                            val addresses: MutableList<Address>? = geocoder.getFromLocation(lat, lng, 1)
                            withContext(Dispatchers.Main) {
                                if (addresses!!.size > 0) {
                                    val obj = addresses[0]
                                    stripeLine1 = obj.getAddressLine(0)
                                    stripeCity = if (obj.locality == null) "" else obj.locality
                                    stripeState = if (obj.adminArea == null) "" else obj.adminArea
                                    stripeCountryCode = if (obj.countryCode == null) "" else obj.countryCode
                                    stripePostalCode = if (obj.postalCode == null) "" else obj.postalCode

                                    callGetStripePaymentSecretKey(mAmount.toString())
                                }
                            }
                        } catch (e: Exception) {
                            Log.e("#####", "getStateNameAndCallAPI Exception: " + e.message)
                            withContext(Dispatchers.Main) {
                                Utils.toast(this@PaymentTransactionActivity, resources.getString(R.string.payment_failed))
                            }
                        }
                    }
                }
            }
        } catch (e: Exception) {
            Log.e("#####", "getStateNameAndCallAPI Exception: " + e.message)
            Utils.toast(this, resources.getString(R.string.payment_failed))
        }
    }

    /**
     * Asks Play services whether the current location settings satisfy a high-accuracy request. If
     * not, and the user can change them, the system dialog is opened with request code 123, and
     * onActivityResult continues the Stripe path. When the check already passes, or fails with any
     * other status, the listener does nothing further.
     */
    private fun turnGPSOn() {
        val locationRequest = LocationRequest.create()
        // A 10 s interval and a 5 s fastest interval; only the settings check uses this request,
        // and no location updates are started.
        locationRequest.setInterval(10000)
        locationRequest.setFastestInterval(5000)
        locationRequest.setPriority(LocationRequest.PRIORITY_HIGH_ACCURACY)
        val builder: LocationSettingsRequest.Builder = LocationSettingsRequest.Builder()
            .addLocationRequest(locationRequest)
        val client = LocationServices.getSettingsClient(this@PaymentTransactionActivity)
        val task = client.checkLocationSettings(builder.build())

        task.addOnCompleteListener { task1 ->
            try {
                // getResult rethrows a failed check as ApiException, which is what the catch below
                // inspects.
                val response = task1.getResult(ApiException::class.java)
            } catch (e: ApiException) {
                when (e.statusCode) {
                    // Only RESOLUTION_REQUIRED can be fixed by the user through a system dialog;
                    // every other status code is ignored.
                    LocationSettingsStatusCodes.RESOLUTION_REQUIRED -> try {
                        // Wrapping the status gives a ResolvableApiException that can launch the
                        // resolution intent.
                        val resolvableApiException = ResolvableApiException(e.status)
                        // The same 123 is matched in onActivityResult.
                        resolvableApiException.startResolutionForResult(
                            this@PaymentTransactionActivity,
                            123   // Set on-activity result
                        )
                    } catch (sendEx: IntentSender.SendIntentException) {
                        Log.e("#####", "SendIntentException: " + sendEx.message)
                    } catch (eVal : ClassCastException) {
                        Log.e("#####", "ClassCastException: " + eVal.message)
                    }
                }
            }
        }
    }

    @Deprecated("Deprecated in Java")
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // Manage Location tracking
        if (requestCode == 123) {
            // Only request 123, the location-settings dialog, is handled here.
            when (resultCode) {
                // With GPS now on, the flow continues exactly as in startPayment: read the
                // location if both permissions are held, otherwise request them.
                RESULT_OK -> {
                    Log.e("#####", "GPS active, ask permission, get Lat-Lng & pass to API")
                    if (isGrantedLocationPermission()) {
                        getLatLng()
                    } else {    // ask permission
                        requestLocationPermissions()
                    }
                }
                // A refused GPS prompt is only logged; the Stripe secret is not requested and the
                // payment does not continue.
                RESULT_CANCELED -> {
                    Log.e("#####", "GPS refused by user, so call API without Lat-Lng")
                }
            }
        }
    }

    // Open app settings page
    private fun showSettingsDialog() {
        // Opens after a permanent permission denial. The positive button opens this app's system
        // settings page, where location can be granted by hand.
        val builder: AlertDialog.Builder = AlertDialog.Builder(this@PaymentTransactionActivity)
        builder.setTitle(resources.getString(R.string.permission_title)) // get string from xml file
        builder.setMessage(resources.getString(R.string.permission_message))

        builder.setPositiveButton(
            resources.getString(R.string.permission_go_to_settings)) { dialog, _ ->
            dialog.cancel()
            // ACTION_APPLICATION_DETAILS_SETTINGS needs a package: URI naming this app, which the
            // next two lines build and attach.
            val intent = Intent(Settings.ACTION_APPLICATION_DETAILS_SETTINGS)
            val uri: Uri = Uri.fromParts("package", getPackageName(), null)
            intent.data = uri
            startActivity(intent)
        }

        builder.setNegativeButton(resources.getString(R.string.cancel)) { dialog, _ -> dialog.cancel() }
        builder.show()
    }

}
