/*
 * Checks a six-digit PIN for the stored mobile number against a sign-in endpoint. On success it
 * saves the returned token, service keys and user profile into preferences, then leaves the
 * screen. How it leaves depends on two launch flags read from the intent: if either is set it
 * returns RESULT_OK to its caller, otherwise it opens HomeActivity and finishes the whole
 * affinity. A forgot-PIN dialog lets the user confirm or change the number and country, then a
 * user-existence check opens OtpActivity with the same flags forwarded.
 */
package com.zenvara.activity

import android.content.Intent
import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.os.Build
import android.os.Bundle
import android.util.Log
import androidx.activity.result.contract.ActivityResultContracts
import androidx.appcompat.app.AlertDialog
import com.androidnetworking.AndroidNetworking
import com.androidnetworking.common.Priority
import com.androidnetworking.error.ANError
import com.androidnetworking.interfaces.ParsedRequestListener
import com.zenvara.R
import com.zenvara.basedata.BaseActivity
import com.zenvara.databinding.ActivityVerifyPinBinding
import com.zenvara.databinding.LayoutEditNoDialogBinding
import com.zenvara.home.activity.HomeActivity
import com.zenvara.model.CheckUserExistModel
import com.zenvara.model.CommonMessageModel
import com.zenvara.networking.NetworkUtils
import com.zenvara.util.PrefManager
import com.zenvara.util.Utils
import org.json.JSONObject

/**
 * Screen state is the two flags and countryCode; all three are set in initViews before any click
 * handler can read them.
 */
class VerifyPinActivity : BaseActivity() {
    private lateinit var binding: ActivityVerifyPinBinding
    private var fromHomeScreen = false
    private var fromEditScreen = false
    /**
     * Starts as the intent extra, so it is null when the caller passed none; the country picker
     * callback in openEditNoDialog overwrites it with a plus-prefixed dialling code.
     */
    private var countryCode : String? = ""

    /**
     * Registered as a field initializer because activity-result launchers must be registered
     * before the activity is started. Only RESULT_OK from OtpActivity is passed back to this
     * screen's own caller; any other result leaves this screen open for another try.
     */
    private val editScreenLauncher =
        registerForActivityResult(ActivityResultContracts.StartActivityForResult()) { result ->
            if (result.resultCode == RESULT_OK) {
                setResult(RESULT_OK)
                finish()
            }
        }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ActivityVerifyPinBinding.inflate(layoutInflater)
        setContentView(binding.root)
        // Runs after setContentView because initViews reads views through binding.
        initViews()
    }

    private fun initViews() {
        intent.apply {
            fromHomeScreen = getBooleanExtra("FROM_HOME_SCREEN", false)
            fromEditScreen = getBooleanExtra("FROM_EDIT_SCREEN", false)
            countryCode = getStringExtra("country_code")
        }

        binding.tvVerify.setOnClickListener {
            Utils.hideKeyboard(this)
            // A null text becomes an empty string, so the empty check below also covers it.
            val pinEditText = binding.pinView.text?.trim()?.toString() ?: ""
            if (pinEditText.isEmpty())
                Utils.toast(this, getString(R.string.please_enter_pin))
            else if (pinEditText.length < 6)
                Utils.toast(this, getString(R.string.enter_six_digit_pin))
            else
                callVerifyPinAPI(pinEditText)
        }

        binding.btnForgotPin.setOnClickListener {
            openEditNoDialog()
        }
    }


    /**
     * Shows the progress dialog before posting, and each callback hides it again. The body pairs
     * the stored mobile and device details with the entered PIN.
     */
    private fun callVerifyPinAPI(pin: String) {
        showProgressDialog(getString(R.string.please_wait))
        val obj = JSONObject()
        // This is the full stored number; openEditNoDialog assumes it starts with countryCode when
        // it strips that prefix.
        obj.put("mobile", getPrefManager().getString("mobile", ""))
        obj.put("device_id", getPrefManager().getString("secure_device_id", ""))
        obj.put("os_version", Build.VERSION.RELEASE)
        obj.put("device_token", getPrefManager().getString("device_token", ""))
        obj.put("device_name", Build.MODEL)
        obj.put("pin", pin)

        // Posts through the shared NetworkUtils client, and the JSON reply is parsed into
        // CheckUserExistModel before onResponse receives it.
        AndroidNetworking.post("https://api-host.example/api/signin/verify_pin")
            .setOkHttpClient(NetworkUtils.okHttpClient)
            .addJSONObjectBody(obj)
            .setPriority(Priority.MEDIUM)
            .build()
            .getAsObject(CheckUserExistModel::class.java, object :
                ParsedRequestListener<CheckUserExistModel> {
                override fun onResponse(response: CheckUserExistModel?) {
                    // A null parsed body skips all handling.
                    response?.let {
                        try {
                            // Hidden first so the dialog is gone even if a later read throws and
                            // lands in the catch below.
                            hideProgressDialog()
                            // The response carries the auth token and service keys, so its body is not logged
                            Log.e("#####", "onResponse")
                            val data = response.data

                            // Session-wide keys are stored before the user fields, under
                            // preference names that other screens read back.
                            PrefManager.set(getPrefManager(), "auth_token", data.token)
                            PrefManager.set(getPrefManager(), "banner_key", data.bannerKey)
                            PrefManager.set(getPrefManager(), "appOpenKey", data.appOpenKey)
                            PrefManager.set(getPrefManager(), "rewardedVideoKey", data.rewardedVideoKey)
                            PrefManager.set(getPrefManager(), "interstitialKey", data.interstitialKey)
                            PrefManager.set(getPrefManager(), "razorpay_key", data.razorpayKey)
                            PrefManager.set(getPrefManager(), "gifPrice", data.iGIFPrice)

                            val user = response.data.user
                            PrefManager.set(getPrefManager(), "user_id", user.id.toString())
                            PrefManager.set(getPrefManager(), "first_name", user.first_name)
                            PrefManager.set(getPrefManager(), "last_name", user.last_name)
                            PrefManager.set(getPrefManager(), "mobile", user.mobile)
                            PrefManager.set(getPrefManager(), "city", user.city)

                            // The server sends a relative picture path, so it is joined to the API
                            // host to give an absolute address.
                            val profilePicUrl = "https://api-host.example" + user.profile_pic_url
                            PrefManager.set(getPrefManager(), "profile_pic_url", profilePicUrl)
                            PrefManager.set(getPrefManager(), "referral_code", user.vReferralCode)
                            // is_login is true only when isLogout equals 0; isLogout 1 saves
                            // false.
                            PrefManager.set(getPrefManager(), "is_login", user.isLogout == 0)
                            PrefManager.set(getPrefManager(), "is_water_mark_plan_active", user.waterMarkPlanActive)
                            PrefManager.set(getPrefManager(), "is_ads_plan_active", user.adsPlanActive)
                            PrefManager.set(getPrefManager(), "daily_rewards_count", user.iDailyRewardsCount)
                            PrefManager.set(getPrefManager(), "wallet_coin", user.iWalletCoin)
                            PrefManager.set(getPrefManager(), "referral_code", user.vReferralCode)
                            PrefManager.set(getPrefManager(), "isBlocked", user.isBlocked)
                            PrefManager.set(getPrefManager(), "tPassword", user.tPassword)
                            PrefManager.set(getPrefManager(), "googleid", user.googleid)
                            PrefManager.set(getPrefManager(), "email", user.email)

                            Utils.toast(this@VerifyPinActivity, response.message)
                            // Either flag means an in-app screen opened this one for a result, so
                            // it only reports success. Otherwise this is a fresh sign-in:
                            // finishAffinity closes this and the activities below it in the task,
                            // so Back does not return to the sign-in flow.
                            if (fromEditScreen || fromHomeScreen) {
                                setResult(RESULT_OK)
                                finish()
                            } else {
                                startActivity(Intent(this@VerifyPinActivity, HomeActivity::class.java))
                                finishAffinity()
                            }
                        } catch (e: Exception) {
                            Log.e("#####", "onResponse Exception: ${e.message}")
                        }
                    }
                }

                override fun onError(anError: ANError?) {
                    hideProgressDialog()
                    anError?.let { error ->
                        Log.e("#####", "onError: code: ${error.errorCode} & errorBody: ${error.errorBody}")
                        // Only a 404 shows the server's message; any other code is just logged
                        // after the dialog is hidden.
                        if (error.errorCode == 404) {
                            val errorModel = error.getErrorAsObject(CommonMessageModel::class.java)
                            errorModel?.let {
                                Utils.toast(this@VerifyPinActivity, errorModel.message)
                            }
                        }
                    }
                }
            })
    }


    /**
     * Builds a non-cancelable dialog that prefills the local part of the stored number and sends
     * the edited number to callUserExistAPI.
     */
    private fun openEditNoDialog() {
        val mobile = getPrefManager().getString("mobile", "")
        // Removes the dialling code to get the local part: stored "+911234567890" with countryCode
        // "+91" prefills "1234567890".
        val finalNo = mobile?.replace(countryCode!!,"")
        val builder = AlertDialog.Builder(this)
        val dialogBinding = LayoutEditNoDialogBinding.inflate(layoutInflater)
        builder.setView(dialogBinding.root)
        dialogBinding.etPhoneNo.setText(finalNo)
        dialogBinding.ccp.registerCarrierNumberEditText(dialogBinding.etPhoneNo)
        // Besides returning talk-back text, this callback records the chosen country: countryCode
        // becomes "+" plus its phoneCode, and currency_code stores its name code. A null country
        // yields "" and changes nothing.
        dialogBinding.ccp.setTalkBackTextProvider { country ->
            country?.let {
                countryCode = "+" + it.phoneCode
                PrefManager.set(getPrefManager(), "currency_code", it.nameCode)
                it.phoneCode
            } ?: ""
        }

        val dialog = builder.create()
        dialog.window?.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT));
        // With cancel disabled, only the two buttons below close the dialog.
        dialog.setCancelable(false)
        dialog.show()

        dialogBinding.layEdit.setOnClickListener {
            // The base-class automatic date/time check must pass before the number is even
            // validated.
            if (!isUserDeviceHasAutoDateTime()) {
                Utils.toast(this, getString(R.string.msg_date_incorrect))
                return@setOnClickListener
            }
            // Rejects empty text and text made only of whitespace.
            if (dialogBinding.etPhoneNo.text.isNullOrEmpty() || dialogBinding.etPhoneNo.text?.trim().isNullOrEmpty()) {
                Utils.toast(this, getString(R.string.enter_mobile_no))
                return@setOnClickListener
            } else if (dialogBinding.etPhoneNo.text?.trim().toString().replace(" ", "").length < 8) {
                Utils.toast(this, getString(R.string.enter_valid_mobile_no))
                return@setOnClickListener
            }
            dialog.dismiss()
            // Sends the same space-free number that was validated; callUserExistAPI adds
            // countryCode itself.
            callUserExistAPI(dialogBinding.etPhoneNo.text?.trim().toString().replace(" ", ""))
        }
        dialogBinding.layCancel.setOnClickListener {
            dialog.dismiss()
        }
    }

    /**
     * Posts the number to the user-existence endpoint and, on any parsed reply, moves on to
     * OtpActivity in forgot-PIN mode.
     */
    private fun callUserExistAPI(finalNo: String) {
        showProgressDialog(getString(R.string.please_wait))
        val obj = JSONObject()
        // countryCode here is the picker's latest choice if the picker callback has run, otherwise
        // the value from the launch intent.
        obj.put("mobile", countryCode + finalNo)
        obj.put("device_id", getPrefManager().getString("secure_device_id", ""))
        obj.put("os_version", Build.VERSION.RELEASE)
        obj.put("device_token", getPrefManager().getString("device_token", ""))
        obj.put("device_name", Build.MODEL)

        AndroidNetworking.post("https://api-host.example/api/signin/check_user_exist")
            .setOkHttpClient(NetworkUtils.okHttpClient)
            .addJSONObjectBody(obj)
            .setPriority(Priority.MEDIUM)
            .build()
            .getAsObject(CheckUserExistModel::class.java, object :
                ParsedRequestListener<CheckUserExistModel> {
                override fun onResponse(response: CheckUserExistModel?) {
                    response?.let {
                        try {
                            hideProgressDialog()
                            Log.e("#####", "onResponse: $response")
                            response.data.user
                            val intent = Intent(this@VerifyPinActivity, OtpActivity::class.java)
                            // OtpActivity receives the local number and the dialling code
                            // separately, plus FROM_FORGOT_PIN.
                            intent.putExtra("mobile", finalNo)
                            intent.putExtra("country_code", countryCode)
                            intent.putExtra("FROM_FORGOT_PIN", true)

                            // Flagged launches go through editScreenLauncher, so a successful OTP
                            // result closes this screen too. An unflagged launch finishes here, so
                            // OtpActivity replaces this screen.
                            if (fromEditScreen) {
                                intent.putExtra("FROM_EDIT_SCREEN", true)
                                editScreenLauncher.launch(intent)
                            } else if (fromHomeScreen) {
                                intent.putExtra("FROM_HOME_SCREEN", true)
                                editScreenLauncher.launch(intent)
                            } else {
                                startActivity(intent)
                                finish()
                            }
                        } catch (e: Exception) {
                            Log.e("#####", "onResponse Exception: ${e.message}")
                        }
                    }
                }

                override fun onError(anError: ANError?) {
                    // The whole handler is wrapped, so a failure while reading the error body is
                    // only logged and never reaches the user.
                    try {
                        hideProgressDialog()
                        anError?.let { error ->
                            Log.e("#####", "onError: code: ${error.errorCode} & errorBody: ${error.errorBody}")
                            if (error.errorCode == 404) {
                                val errorModel = error.getErrorAsObject(CommonMessageModel::class.java)
                                errorModel?.let {
                                    Utils.toast(this@VerifyPinActivity, errorModel.message)
                                }
                            }
                        }
                    } catch (e: Exception) {
                        Log.e("#####", "onError: ${e.message}")
                    }
                }
            })
    }

}
