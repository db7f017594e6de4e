/*
 * Shows the user's wallet balance and one month's transaction history, plus a banner ad when no ad
 * plan is active. On creation, initViews wires the buttons and fires two independent GET requests:
 * one for the balance and one for transactions up to the timeStamp field, in seconds. Choosing a
 * month in the month-year dialog sets timeStamp to the last instant of that month and repeats the
 * transaction request. Transactions are sorted by date, grouped under date headers by an item
 * decoration and bound through the inner WalletAdapter. Empty or failed responses show the empty
 * view instead of the list.
 */
package com.zenvara.walletdata

import android.content.Intent
import android.os.Bundle
import android.util.Log
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.animation.AnimationUtils
import android.widget.LinearLayout
import androidx.core.content.ContextCompat
import androidx.core.view.isVisible
import androidx.recyclerview.widget.RecyclerView
import com.androidnetworking.AndroidNetworking
import com.androidnetworking.common.Priority
import com.androidnetworking.error.ANError
import com.androidnetworking.interfaces.ParsedRequestListener
import com.zenvara.R
import com.zenvara.activity.PrivacyTermsConditionActivity
import com.zenvara.basedata.BaseActivity
import com.zenvara.databinding.ActivityWalletBinding
import com.zenvara.databinding.RowWalletTransactionBinding
import com.zenvara.networking.NetworkUtils
import com.zenvara.util.RecyclerSectionItemDecoration
import com.zenvara.walletdata.model.DataWalletModel
import com.zenvara.walletdata.model.WalletAmountModel
import com.zenvara.walletdata.model.WalletModel
import com.github.dewinjm.monthyearpicker.MonthYearPickerDialogFragment
import com.google.android.gms.ads.AdRequest
import com.google.android.gms.ads.AdSize
import com.google.android.gms.ads.AdView
import java.util.Calendar

class WalletActivity : BaseActivity() {

    /*bind widgets*/
    private lateinit var binding: ActivityWalletBinding

    /*other variables*/
    private var timeStamp: Long = 0
    /**
     * Replaced by each successful transaction response, and read by both the adapter and the
     * section callback built from it.
     */
    private var transactionList: ArrayList<DataWalletModel> = ArrayList()
    /**
     * Kept so the month picker can remove the previous header decoration before reloading; without
     * that, each reload would stack another set of headers.
     */
    private var itemDecoration: RecyclerSectionItemDecoration? = null

    /**
     * activity create life cycle listener
     *
     * @param savedInstanceState saved instance state bundle
     */
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ActivityWalletBinding.inflate(layoutInflater)
        setContentView(binding.root)
        // Must run after setContentView, because every step in initViews goes through binding.
        initViews()
    }

    /**
     * method to initialise variables and widgets
     */
    private fun initViews() {
        // setup toolbar
        binding.imgBack.setOnClickListener {
            onBackPressedDispatcher.onBackPressed()
        }

        /* bind initial data's */
        timeStamp = System.currentTimeMillis() / 1000
        binding.rvWalletTransactionList.setHasFixedSize(true)
        // The two requests run independently and finish in any order; only the transaction call
        // shows the progress dialog, and both calls may hide it.
        callGetWalletAPI()
        // The first load uses the current time in seconds as its upper bound.
        callGetWalletTransactionListAPI()

        // event listener to when we select month And year
        binding.ivCalender.setOnClickListener {
            // The picker opens on the current month and year.
            val today = Calendar.getInstance()
            val year = today[Calendar.YEAR]
            val pickerDialog = MonthYearPickerDialogFragment
                .getInstance(today[Calendar.MONTH], year)
            pickerDialog.show(supportFragmentManager, null)
            // The year parameter here shadows the outer year; it is the year the user picked.
            pickerDialog.setOnDateSetListener { year, monthOfYear ->
                binding.rvWalletTransactionList.visibility = View.GONE
                itemDecoration?.let {
                    binding.rvWalletTransactionList.removeItemDecoration(it)
                }
                // Converts milliseconds to the seconds the API expects, so 1,700,000,000,999 ms
                // becomes 1,700,000,000.
                timeStamp = getLastTimeStampOfCurrentMonth(monthOfYear, year).div(1000)
                callGetWalletTransactionListAPI()
            }
        }

        binding.imgInfo.startAnimation(
            AnimationUtils.loadAnimation(
                this,
                R.anim.anim_blink
            )
        )
        // Opens the shared terms screen, selecting its content through the "PRIVACY_TERMS_ID"
        // extra and a title extra.
        binding.imgInfo.setOnClickListener {
            startActivity(
                Intent(
                    this,
                    PrivacyTermsConditionActivity::class.java
                ).putExtra("PRIVACY_TERMS_ID", "5")
                    .putExtra("TITLE", resources.getString(R.string.reward_programs))
            )
        }

        //show banner ad
        showBannerAd()
    }

    /*show banner ad in this screen*/
    private fun showBannerAd() {
        // The ad is built only when no ad plan is active; otherwise the container is collapsed.
        val isActivePlan: Boolean = isAdsPlanActive()
        if (!isActivePlan) {
            val adView = AdView(this)
            adView.adSize = AdSize.BANNER
            // The ad unit id comes from preferences and is an empty string when none is stored.
            adView.adUnitId = prefManager.getString("banner_key", "").toString()
            val adRequest: AdRequest = AdRequest.Builder().build()
            adView.loadAd(adRequest)
            // Clearing the container first keeps exactly one ad view in it.
            binding.layBannerAd.removeAllViews()
            binding.layBannerAd.addView(
                adView,
                LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, LinearLayout.LayoutParams.WRAP_CONTENT)
            )
        } else {
            binding.layBannerAd.visibility = View.GONE
        }
    }

    /**
     * method to call get wallet amount API to get latest balance
     */
    private fun callGetWalletAPI() {
        AndroidNetworking.get("https://walletservice.example/api/wallet/get_wallet")
            .addHeaders(NetworkUtils.getHeader(prefManager.getString("auth_token", "").toString()))
            .setPriority(Priority.MEDIUM)
            .build()
            .getAsObject(
                WalletAmountModel::class.java,
                object : ParsedRequestListener<WalletAmountModel> {
                    override fun onResponse(walletAmount: WalletAmountModel?) {
                        // A null body does nothing, so the balance keeps its previous text.
                        if (walletAmount != null) {
                            try {
                                hideProgressDialog()
                                Log.e("#####", "onResponse GET_WALLET: $walletAmount")

                                // set current balance amount
                                binding.tvAmount.text = walletAmount.data.iAmount.toString()
                            } catch (e: Exception) {
                                Log.e("#####", "onResponse: catch: " + e.message)
                            }
                        }
                    }

                    override fun onError(anError: ANError?) {
                        if (anError != null) {
                            Log.e("#####", "onError: code: " + anError.errorCode + " & message: " + anError.message)
                        }
                        hideProgressDialog()
                    }
                }
            )
    }

    /**
     * method to call get wallet transaction list API
     */
    private fun callGetWalletTransactionListAPI() {
        // The dialog shown here is hidden in both onResponse and onError.
        showProgressDialog(resources.getString(R.string.please_wait))
        Log.e("#####", "callGetWalletTransactionListAPI: $timeStamp")
        AndroidNetworking.get("https://walletservice.example/api/wallet/get_wallet_transaction")
            .addHeaders(
                NetworkUtils.getHeader(
                    prefManager.getString(
                        "auth_token",
                        ""
                    ).toString()
                )
            )
            .addQueryParameter("timestamp", timeStamp.toString())
            .setPriority(Priority.MEDIUM)
            .build()
            .getAsObject(
                WalletModel::class.java,
                object : ParsedRequestListener<WalletModel> {
                    override fun onResponse(walletModel: WalletModel?) {
                        if (walletModel != null) {
                            try {
                                hideProgressDialog()

                                // set data to transaction list
                                transactionList = walletModel.data as ArrayList<DataWalletModel>
                                if (transactionList.isNotEmpty()) {
                                    Log.e("#####", "onResponse: $transactionList")
                                    // Sorting orders the rows by their date strings so that equal
                                    // dates become adjacent, which the section callback relies on.
                                    if (transactionList.size > 1) {
                                        transactionList.sortBy {
                                            it.date
                                        }
                                    }
                                    // Reverses the ascending sort, so the largest date string
                                    // comes first.
                                    transactionList.reverse()

                                    // bind common data's
                                    itemDecoration = RecyclerSectionItemDecoration(
                                        resources.getDimensionPixelSize(R.dimen._30sdp),
                                        true,
                                        getSectionCallback(transactionList)
                                    )
                                    binding.rvWalletTransactionList.addItemDecoration(itemDecoration!!)
                                    // The adapter goes through the data binding variable rather
                                    // than being set directly on the RecyclerView.
                                    binding.walletHeaderAdapter = WalletAdapter(transactionList)
                                    // true shows the list and hides the empty view.
                                    hideShowEmptyView(true)
                                } else {
                                    hideShowEmptyView(false)
                                }
                            } catch (e: Exception) {
                                Log.e("#####", "onResponse: catch: " + e.message)
                            }
                        }
                    }

                    override fun onError(anError: ANError?) {
                        if (anError != null) {
                            Log.e("#####", "onError: code: " + anError.errorCode + " & message: " + anError.message)
                        }
                        hideProgressDialog()
                        // Errors show the no-transaction message, because isInternetAvailable
                        // keeps its default of true.
                        hideShowEmptyView(false)
                    }
                }
            )
    }

    /**
     * method to add listener to bind section header data
     */
    private fun getSectionCallback(people: List<DataWalletModel>): RecyclerSectionItemDecoration.SectionCallback {
        return object : RecyclerSectionItemDecoration.SectionCallback {
            override fun isSection(position: Int): Boolean {
                // A header starts at row 0 or wherever the date differs from the row above, so
                // dates [A, A, B] give headers at rows 0 and 2.
                return position == 0 || people[position].date != people[position - 1].date
            }

            override fun getSectionHeader(position: Int): String {
                return people[position].date
            }
        }
    }

    /**
     * method to bind wallet list adapter
     */
    inner class WalletAdapter(private val transactionHeaderList: ArrayList<DataWalletModel>) :
        RecyclerView.Adapter<WalletAdapter.Holder>() {

        override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): Holder {
            val binding = RowWalletTransactionBinding.inflate(
                LayoutInflater.from(parent.context),
                parent, false
            )
            return Holder(binding)
        }

        /**
         * The row model is set on the binding and then read back to derive the amount text and
         * colour.
         */
        override fun onBindViewHolder(holder: Holder, position: Int) {
            try {

                // set amount details
                holder.binding.dataWalletModel = transactionHeaderList[position]
                val walletModel: DataWalletModel = holder.binding.dataWalletModel!!
                // Type 4 rows get a "- " prefix and red text, and every other type is green, so
                // type 4 with amount 50 shows "- 50" in red.
                holder.binding.finalAmount =
                    "${if (walletModel.iType == 4) "- " else ""}${walletModel.iAmount}"
                holder.binding.tvAmount.setTextColor(
                    ContextCompat.getColor(this@WalletActivity,
                        if (walletModel.iType == 4) R.color.red else R.color.green
                    )
                )
                // Applies the bindings immediately, so a recycled row does not briefly show the
                // previous item's values.
                holder.binding.executePendingBindings()
            } catch (e: Exception) {
                Log.e("#####", "WalletAdapter onBindViewHolder Error: " + e.message)
            }
        }

        /**
         * get number of items in recycler view list
         * @return list size of recycler view item
         */
        override fun getItemCount(): Int {
            // Counts the list passed to the constructor, not the activity's transactionList field,
            // which a later response may replace.
            return transactionHeaderList.size
        }

        inner class Holder(binding: RowWalletTransactionBinding) :
            RecyclerView.ViewHolder(binding.root) {
            val binding: RowWalletTransactionBinding = binding
        }
    }

    /**
     * show and hide appropriate view based on list size
     *
     * @param isShow indicate whether list is empty or not
     */
    private fun hideShowEmptyView(isShow: Boolean, isInternetAvailable: Boolean = true) {
        // The no-data image is always hidden; only the message text and the retry button change.
        binding.layEmptyView.imgNoData.visibility = View.GONE
        binding.rvWalletTransactionList.isVisible = isShow
        binding.layEmptyView.root.isVisible = !isShow
        // When no internet is reported, the message switches and the retry button re-runs only the
        // transaction request, not the balance request.
        if (isInternetAvailable) {
            binding.layEmptyView.tvNoData.text = resources.getString(R.string.msg_no_transaction)
            binding.layEmptyView.btnRetry.visibility = View.GONE
        } else {
            binding.layEmptyView.tvNoData.text = resources.getString(R.string.msg_no_internet)
            binding.layEmptyView.btnRetry.visibility = View.VISIBLE
            binding.layEmptyView.btnRetry.setOnClickListener {
                callGetWalletTransactionListAPI()
            }
        }
    }

    /*
    Get last time stamp of the given month
     */
    private fun getLastTimeStampOfCurrentMonth(month: Int, year: Int): Long {
        // Starts from the current local date and time, and every field is then overwritten.
        val calendar = Calendar.getInstance()
        // Setting day 1 before changing the month stops a day such as the 31st from rolling into
        // the next month when the target month is shorter, which would also skew the maximum day
        // computed below.
        calendar.set(Calendar.DAY_OF_MONTH, 1)
        calendar.set(Calendar.YEAR, year)
        calendar.set(Calendar.MONTH, month)
        // The maxima are read after year and month are set, so the day is that month's last, for
        // example the 29th for February in a leap year, and the time becomes 23:59:59.
        calendar[year, month, calendar.getActualMaximum(Calendar.DAY_OF_MONTH), calendar.getActualMaximum(Calendar.HOUR_OF_DAY), calendar.getActualMaximum(
            Calendar.MINUTE
        )] = calendar.getActualMaximum(Calendar.SECOND)
        // Adds the final millisecond, 999, so the result is the last instant of the month in the
        // device's time zone.
        calendar[Calendar.MILLISECOND] = calendar.getActualMaximum(Calendar.MILLISECOND)
        return calendar.timeInMillis
    }
}
