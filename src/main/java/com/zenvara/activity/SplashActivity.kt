/*
 * Runs the startup gate. After the splash screen shows and the window goes full-screen, it stores
 * the device's Android ID. It then fetches the latest app version and account settings from the
 * server before any other screen opens. Without a network it shows a retry dialog that loops until
 * a connection exists. A readable response is copied into prefManager and then leads to a
 * blocked-user dialog, an update dialog or goToNextScreen, which routes after one second to home
 * or one of two sign-in screens.
 */
package com.zenvara.activity

import android.content.Intent
import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.os.Build
import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.provider.Settings
import android.util.Log
import android.view.View
import android.view.WindowInsets
import android.view.WindowManager
import androidx.appcompat.app.AlertDialog
import androidx.core.splashscreen.SplashScreen
import com.androidnetworking.AndroidNetworking
import com.androidnetworking.common.Priority
import com.androidnetworking.error.ANError
import com.androidnetworking.interfaces.ParsedRequestListener
import com.zenvara.BuildConfig
import com.zenvara.R
import com.zenvara.basedata.BaseActivity
import com.zenvara.databinding.LayoutUpdateAppDialogBinding
import com.zenvara.home.activity.HomeActivity
import com.zenvara.model.UpdateAppModel
import com.zenvara.util.PrefManager.set
import com.zenvara.util.Utils.isNetworkAvailable
import com.zenvara.util.Utils.rateApp
import com.zenvara.util.Utils.toast

class SplashActivity : BaseActivity() {
    override fun onCreate(savedInstanceState: Bundle?) {
        // The AndroidX splash API expects installSplashScreen to be called before super.onCreate
        // and setContentView, so this order must be kept.
        SplashScreen.run { installSplashScreen() }
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_splash)

        // Hide the status bar
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.R) {
            // On API 30 and above the insets controller hides the status bar; if the controller is
            // null, nothing is hidden.
            val controller = window.insetsController
            controller?.hide(WindowInsets.Type.statusBars())
        } else {
            // Older releases fall back to the deprecated fullscreen flag, and the annotation only
            // silences the deprecation warning.
            @Suppress("DEPRECATION")
            window.setFlags(
                WindowManager.LayoutParams.FLAG_FULLSCREEN, WindowManager.LayoutParams.FLAG_FULLSCREEN
            )
        }

        // The ID is stored on every launch, before the network check, so it is already saved
        // whichever path follows.
        prefManager["secure_device_id"] = Settings.Secure.getString(
            this@SplashActivity.contentResolver, Settings.Secure.ANDROID_ID
        )
        if (isNetworkAvailable(this)) {
            callUpdateAppAPI()
        } else {
            val message = resources.getString(R.string.msg_enable_internet)
            val cancel = resources.getString(R.string.exit)
            val ok = resources.getString(R.string.retry)
            // The first argument is false. The first callback finishes the activity. The second
            // retries: it dismisses the dialog and calls the API only once a connection exists;
            // otherwise it shows a toast and leaves the dialog open for another try.
            showCommonDialog(false, message, cancel, ok, {
                finish()
            }, {
                if (isNetworkAvailable(this)) {
                    it.dismiss()
                    callUpdateAppAPI()
                } else {
                    toast(this, resources.getString(R.string.msg_enable_internet))
                }
            })
        }
    }

    private fun callUpdateAppAPI() {
        // This is set to 1 before the request, and onResponse overwrites it with the server's
        // value. So 1 remains when the request errors or parsing stops before that write.
        prefManager["iLoginProcess"] = 1

        showProgressDialog(resources.getString(R.string.please_wait))

        // Sends the stored user_id as the iUserId query parameter, or "0" when none is saved.
        val iUserId =
            if (prefManager.getString("user_id", "0").equals("0")) "0" else prefManager.getString(
                "user_id", "0"
            )
        val mApiUrl = "https://app.example/api/update_app/get_latest_app_version_code"

        AndroidNetworking.get(mApiUrl).addQueryParameter("iUserId", iUserId.toString())
            .setPriority(Priority.MEDIUM).build()
            .getAsObject(UpdateAppModel::class.java, object : ParsedRequestListener<UpdateAppModel> {
                override fun onResponse(response: UpdateAppModel?) {
                    response?.let { item ->
                        try {
                            hideProgressDialog()

                            val dataUpdateApp = item.data

                            // The !! throws when data or latestAppVersionCode is missing. The
                            // catch below then logs the error and calls goToNextScreen, skipping
                            // the blocked and update checks.
                            val iLatestAppVersion = dataUpdateApp?.latestAppVersionCode!!
                            val isForceUpdate = dataUpdateApp.isForceUpdate

                            // Every server field is persisted before any dialog decision, so
                            // prefManager holds these values even when a blocked or update dialog
                            // appears instead of the next screen.
                            prefManager["is_water_mark_plan_active"] =
                                dataUpdateApp.waterMarkPlanActive
                            prefManager["is_ads_plan_active"] = dataUpdateApp.adsPlanActive
                            prefManager["banner_key"] = dataUpdateApp.bannerKey
                            prefManager["appOpenKey"] = dataUpdateApp.appOpenKey
                            prefManager["rewardedVideoKey"] =
                                dataUpdateApp.rewardedVideoKey
                            prefManager["interstitialKey"] =
                                dataUpdateApp.interstitialKey
                            prefManager["razorpay_key"] = dataUpdateApp.razorpayKey
                            prefManager["isBlocked"] = dataUpdateApp.isBlocked
                            prefManager["referral_code"] = dataUpdateApp.vReferralCode
                            prefManager["wallet_coin"] = dataUpdateApp.iWalletCoin
                            prefManager["daily_rewards_count"] =
                                dataUpdateApp.iDailyRewardsCount
                            prefManager["gifPrice"] = dataUpdateApp.iGIFPrice
                            prefManager["iLoginProcess"] =
                                dataUpdateApp.iLoginProcess

                            // A false flag clears the locally stored PIN or Google id, so no
                            // earlier value stays behind.
                            if (!dataUpdateApp.isPinExist) {
                                prefManager["tPassword"] = ""
                            }
                            if (!dataUpdateApp.isGoogleIdExist) {
                                prefManager["googleid"] = ""
                            }

                            Log.e("#####", "LOGIN_PROCESS: $logInProcess")
                            // The blocked check comes before the version check, so a blocked user
                            // on an old build sees only the blocked dialog.
                            if (dataUpdateApp.isBlocked == 1) {
                                openUserBlockedDialog()
                            } else {
                                // Example: an installed VERSION_CODE of 12 against a
                                // latestAppVersionCode of 14 opens the update dialog, while a
                                // server value of 12 or lower goes straight on. If tMessage is
                                // null, the !! throws into the catch, which skips the dialog.
                                if (BuildConfig.VERSION_CODE < iLatestAppVersion) {
                                    openAppUpdateDialog(isForceUpdate, dataUpdateApp.tMessage!!)
                                } else {
                                    goToNextScreen()
                                }
                            }
                        } catch (e: Exception) {
                            Log.e("#####", "onResponse Exception: " + e.message)
                            goToNextScreen()
                        }
                    }
                }

                override fun onError(anError: ANError?) {
                    hideProgressDialog()
                    anError?.let {
                        Log.e("#####", "onError: code: ${it.errorCode} & message: ${it.message}")
                        // A status of 500 or above, or a code of 0, opens HomeActivity after one
                        // second regardless of login state. Any other code, such as a 4xx, uses
                        // the login-aware routing in goToNextScreen. A null error does nothing.
                        if (it.errorCode >= 500 || it.errorCode == 0) {
                            Handler(Looper.getMainLooper()).postDelayed({
                                startActivity(Intent(this@SplashActivity, HomeActivity::class.java))
                                finish()
                            }, 1000)
                        } else {
                            goToNextScreen()
                        }
                    }
                }
            })
    }

    /**
     * Reuses the update dialog layout with blocked-user texts. The dialog cannot be cancelled, so
     * the user must choose contact or exit.
     */
    private fun openUserBlockedDialog() {
        val builder = AlertDialog.Builder(this@SplashActivity)
        val binding = LayoutUpdateAppDialogBinding.inflate(layoutInflater)
        builder.setView(binding.root)

        binding.tvMessage.text = resources.getString(R.string.msg_user_blocked)
        binding.tvPositive.text = resources.getString(R.string.contact_us)
        binding.tvNegative.text = resources.getString(R.string.exit)

        val dialog = builder.create()
        dialog.window?.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
        dialog.setCancelable(false)
        dialog.show()

        // Contact opens the contact screen without dismissing, so the dialog is still there on
        // return. Exit dismisses it and closes every activity in the task through finishAffinity.
        binding.layPositive.setOnClickListener {
            startActivity(Intent(this@SplashActivity, ContactUsActivity::class.java))
        }
        binding.layNegative.setOnClickListener {
            dialog.dismiss()
            finishAffinity()
        }
    }

    private fun openAppUpdateDialog(isForceUpdate: Int, updateMessage: String) {
        val builder = AlertDialog.Builder(this@SplashActivity)
        val binding = LayoutUpdateAppDialogBinding.inflate(layoutInflater)
        builder.setView(binding.root)
        // Any nonzero isForceUpdate hides the skip button. Together with setCancelable(false),
        // this leaves only the positive button, which calls rateApp and does not call
        // goToNextScreen.
        binding.layNegative.visibility = if (isForceUpdate == 0) View.VISIBLE else View.GONE
        binding.tvMessage.text = updateMessage
        val dialog = builder.create()
        dialog.window?.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
        dialog.setCancelable(false)
        dialog.show()

        binding.layPositive.setOnClickListener {
            this@SplashActivity.rateApp()
        }
        binding.layNegative.setOnClickListener {
            dialog.dismiss()
            goToNextScreen()
        }
    }

    /**
     * Waits 1000 ms, then opens HomeActivity if isLogIn or isSkip is set. Otherwise it opens
     * SignInActivityNew when logInProcess is 1 and SignInActivity for any other value. The call to
     * finish takes the splash off the back stack.
     */
    private fun goToNextScreen() {
        Handler(Looper.getMainLooper()).postDelayed({
            startActivity(
                if (isLogIn || isSkip) {
                    Intent(this@SplashActivity, HomeActivity::class.java)
                } else {
                    Intent(
                        this@SplashActivity,
                        if (logInProcess == 1) SignInActivityNew::class.java else SignInActivity::class.java
                    )
                }
            )

            finish()
        }, 1000)
    }
}
