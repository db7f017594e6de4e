/*
 * Shows and edits two notification preferences, general and template, as switches on one screen,
 * with a banner ad at the bottom. On creation it fetches the saved settings from the server and
 * sets the switches. Tapping done posts the current switch states back and shows the server's
 * reply message. Both requests share the progress dialog and the auth token stored in preferences,
 * and on both sides a server value of 0 means enabled.
 */
package com.zenvara.notificationdata

import android.os.Bundle
import android.util.Log
import android.view.View
import android.view.ViewGroup
import android.widget.LinearLayout
import com.androidnetworking.AndroidNetworking
import com.androidnetworking.common.Priority
import com.androidnetworking.error.ANError
import com.androidnetworking.interfaces.ParsedRequestListener
import com.zenvara.R
import com.zenvara.basedata.BaseActivity
import com.zenvara.databinding.ActivityManageNotificationBinding
import com.zenvara.model.CommonMessageModel
import com.zenvara.networking.NetworkUtils
import com.zenvara.notificationdata.model.DataNotificationSettingModel
import com.zenvara.notificationdata.model.NotificationSettingModel
import com.zenvara.util.Utils
import com.google.android.gms.ads.AdRequest
import com.google.android.gms.ads.AdSize
import com.google.android.gms.ads.AdView

class ManageNotificationActivity : BaseActivity() {
    /**
     * Assigned in onCreate before initViews, and later read by the click listeners and network
     * callbacks; reading it before that assignment throws.
     */
    private lateinit var binding: ActivityManageNotificationBinding
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ActivityManageNotificationBinding.inflate(layoutInflater)
        setContentView(binding.root)
        // Runs after setContentView, so the listeners attach to the views that are on screen.
        initViews()
    }
    private fun initViews() {
        binding.imgBack.setOnClickListener {
            onBackPressedDispatcher.onBackPressed()
        }
        binding.imgDone.setOnClickListener {
            callUpdateNotificationSetting()
        }
        // The fetch runs on every creation, so the switches keep their layout state until the
        // response arrives and overwrites them.
        callGetNotificationSetting()
        showBannerAd()
    }

    private fun showBannerAd() {
        // If isAdsPlanActive returns true, no ad is loaded and the banner container is hidden.
        val isTrue = isAdsPlanActive()
        if (!isTrue)
        {
            val adView = AdView(this)
            adView.setAdSize(AdSize.BANNER)

            // The ad unit id comes from preferences under "banner_key", so it must be stored there
            // before this screen opens for the ad to have a unit.
            val banner_key = prefManager.getString("banner_key", "")
            adView.adUnitId = banner_key.toString()
            val adRequest = AdRequest.Builder().build()
            adView.loadAd(adRequest)
            // Clearing the container first means that any later call replaces the banner instead
            // of adding a second one.
            binding.layBannerAd.removeAllViews()
            binding.layBannerAd.addView(
                adView,
                LinearLayout.LayoutParams(
                    ViewGroup.LayoutParams.MATCH_PARENT,
                    ViewGroup.LayoutParams.WRAP_CONTENT
                )
            )
        }else{
            binding.layBannerAd.visibility = View.GONE
        }
    }


    private fun callGetNotificationSetting() {
        // The dialog is closed in onError, and in onResponse only when the parsed response is not
        // null.
        showProgressDialog(resources.getString(R.string.please_wait))
        AndroidNetworking.get("https://api.example/api/notification/get_notification_setting")
            .addHeaders(NetworkUtils.getHeader(prefManager.getString("auth_token", "").toString()))
            .setPriority(Priority.MEDIUM).build()
            .getAsObject(
                NotificationSettingModel::class.java,
                object : ParsedRequestListener<NotificationSettingModel?> {
                    override fun onResponse(response: NotificationSettingModel?) {
                        if (response != null) {
                            try {
                                hideProgressDialog()
                                // If reading the data or setting a switch throws, the exception is
                                // only logged and any switch not yet set keeps its current state.
                                val data: DataNotificationSettingModel = response.data
                                // A value of 0 shows the switch as checked
                                binding.switchGeneral.isChecked = data.generalNotification == 0
                                binding.switchTemplate.isChecked =
                                    data.templateNotification == 0
                            } catch (e: java.lang.Exception) {
                                Log.e("#####", "onResponse Exception: " + e.message)
                            }
                        }
                    }

                    // A failed fetch only closes the dialog and logs the error code and body, so
                    // the switches keep their layout state.
                    override fun onError(anError: ANError?) {
                        hideProgressDialog()
                        if (anError != null) {
                            Log.e(
                                "#####",
                                "onError: code: " + anError.errorCode + " & errorBody: " + anError.errorBody
                            )
                        }
                    }
                })
    }

    private fun callUpdateNotificationSetting() {
        showProgressDialog(resources.getString(R.string.please_wait))
        // The mapping is the reverse of the one used when reading. For example, general on and
        // template off sends generalNotification=0 and templateNotification=1.
        val generalNotification = if (binding.switchGeneral.isChecked) "0" else "1"
        val templateNotification = if (binding.switchTemplate.isChecked) "0" else "1"
        // The two flags go as query parameters on the POST, not in a request body, and the auth
        // header is built the same way as for the fetch.
        AndroidNetworking.post("https://api.example/api/notification/update_notification_setting")
            .addHeaders(NetworkUtils.getHeader(prefManager.getString("auth_token", "").toString()))
            .addQueryParameter("generalNotification", generalNotification)
            .addQueryParameter("templateNotification", templateNotification)
            .setPriority(Priority.MEDIUM).build()
            .getAsObject(
                CommonMessageModel::class.java,
                object : ParsedRequestListener<CommonMessageModel?> {
                    override fun onResponse(response: CommonMessageModel?) {
                        if (response != null) {
                            try {
                                hideProgressDialog()
                                // The activity stays open after a successful save, so the user can
                                // change the switches and save again.
                                Utils.toast(this@ManageNotificationActivity, response.data.message)
                            } catch (e: java.lang.Exception) {
                                Log.e("#####", "onResponse Exception: " + e.message)
                            }
                        }
                    }

                    // The dialog is closed and the error is logged. The switches keep the user's
                    // choices even though the server did not store them.
                    override fun onError(anError: ANError?) {
                        hideProgressDialog()
                        if (anError != null) {
                            Log.e(
                                "#####",
                                "onError: code: " + anError.errorCode + " & errorBody: " + anError.errorBody
                            )
                        }
                    }
                })
    }
}
