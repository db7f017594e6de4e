/*
 * Runs phone-number verification by one-time code: on start, or on a resend, it asks Firebase
 * phone auth to text a code, and it records each successful send in preferences so that after
 * three sends further codes wait out a five-hour cooldown. A code typed in the six-character pin
 * view, or one delivered automatically by Firebase, is turned into a credential and used to sign
 * in. After sign-in, the server's user-exist endpoint is called. Its answer is stored in
 * preferences before the screen opens home or returns to its caller, while a 404 sends the user to
 * sign-up. The verification id, the pending auto credential, the number and the country code are
 * shared between these steps.
 */
package com.zenvara.activity

import android.app.Dialog
import android.content.Intent
import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.os.Build
import android.os.Bundle
import android.os.CountDownTimer
import android.text.Editable
import android.text.Spannable
import android.text.SpannableString
import android.text.TextPaint
import android.text.TextWatcher
import android.text.method.LinkMovementMethod
import android.text.style.ClickableSpan
import android.util.Log
import android.view.View

import androidx.activity.result.contract.ActivityResultContracts
import androidx.appcompat.app.AlertDialog
import androidx.core.content.ContextCompat

import com.androidnetworking.AndroidNetworking
import com.androidnetworking.common.Priority
import com.androidnetworking.error.ANError
import com.androidnetworking.interfaces.ParsedRequestListener
import com.zenvara.R
import com.zenvara.basedata.BaseActivity
import com.zenvara.databinding.ActivityOtpBinding
import com.zenvara.databinding.LayoutEditNoDialogBinding
import com.zenvara.home.activity.HomeActivity
import com.zenvara.model.CheckUserExistModel
import com.zenvara.networking.NetworkUtils
import com.zenvara.util.PrefManager.set
import com.zenvara.util.Utils
import com.google.firebase.FirebaseException
import com.google.firebase.auth.FirebaseAuth
import com.google.firebase.auth.FirebaseAuthInvalidCredentialsException
import com.google.firebase.auth.PhoneAuthCredential
import com.google.firebase.auth.PhoneAuthOptions
import com.google.firebase.auth.PhoneAuthProvider

import java.util.concurrent.TimeUnit

import org.json.JSONObject

/**
 * Screen that receives the number and country code as extras, plus flags that pick where it goes
 * after a successful verification.
 */
class OtpActivity : BaseActivity() {
    private lateinit var binding: ActivityOtpBinding
    private var dialogNo: Dialog? = null
    private var fromEditScreen: Boolean = false
    private var fromHomeScreen: Boolean = false
    private lateinit var mAuth: FirebaseAuth
    /**
     * Number without its country code; it is replaced when the user edits it in the dialog, and
     * every send and stored mobile value is built as countryCode + fetchedMobNo.
     */
    private var fetchedMobNo: String? = ""
    private var countryCode: String? = ""
    /**
     * Filled by onCodeSent; it stays empty while no code has been sent, which
     * verifyVerificationCode checks for before building a credential from typed digits.
     */
    private var mVerificationId: String = ""
    private var fromProfile: Boolean = false
    private var fromForgotPin: Boolean? = false
    /**
     * Set only while an automatically completed verification is being handled, so
     * verifyVerificationCode uses that credential instead of building one from mVerificationId.
     */
    private var autoCredential: PhoneAuthCredential? = null
    /**
     * The binding must be inflated before initViews, because initViews reads and wires its views.
     */
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ActivityOtpBinding.inflate(layoutInflater)
        setContentView(binding.root)
        initViews()
    }

    private fun initViews() {
        fetchedMobNo = intent.getStringExtra("mobile")
        countryCode = intent.getStringExtra("country_code")
        fromProfile = intent.getBooleanExtra("FROM_PROFILE", false)
        fromEditScreen = intent.getBooleanExtra("FROM_EDIT_SCREEN", false)
        fromHomeScreen = intent.getBooleanExtra("FROM_HOME_SCREEN", false)
        fromForgotPin = intent.getBooleanExtra("FROM_FORGOT_PIN", false)

        mAuth = FirebaseAuth.getInstance()
        Log.e("#####", "initViews: fetchedMobNo: $countryCode$fetchedMobNo")
        setOTPTitleTexts()
        // With no stored timestamp the saved value is 0, so the five-hour check passes and a code
        // is sent at once; a timestamp stamped within the last five hours shows the limit message
        // instead, and no code is requested.
        if (is5HoursPassed(prefManager.getLong(ELAPSED_TIME_OTP, 0))){
            // A counter left at 3 from an earlier session whose cooldown has passed is cleared
            // here, so the three-send allowance starts again.
            if (prefManager.getInt(RESEND_CLICK_COUNT_OTP,0) == 3){
                resetOTPClickCount()
            }
            sendVerificationCode(fetchedMobNo)
            timer.start()
        }else{
            showRedAlert()
        }


        binding.tvVerify.setOnClickListener {
            var otpString = binding.pinView.text?.trim()?.toString()!!
            if (otpString.isEmpty()) {
                Utils.toast(this@OtpActivity, resources.getString(R.string.please_enter_pin))
            }else{
                Utils.hideKeyboard(this)
                verifyVerificationCode(otpString)
            }
        }

        binding.btnResendOtp.setOnClickListener {
            // The cooldown compares System.currentTimeMillis values, so a resend is refused when
            // this device date/time check fails.
            if (!isUserDeviceHasAutoDateTime()){
                Utils.toast(this, getString(R.string.msg_date_incorrect))
                return@setOnClickListener
            }

            // Below three recorded sends, a resend goes straight through. At three, the first
            // click stamps the current time and shows the limit message; because that stamp is
            // only now old, the five-hour check that follows fails and nothing is sent. Five hours
            // after the stamp, a click clears the counter and sends.
            if (prefManager.getInt(RESEND_CLICK_COUNT_OTP,0) != 3){
                doOTPSendWork()
            }else{
                if (prefManager.getLong(ELAPSED_TIME_OTP, 0)==0L){
                    prefManager.set(ELAPSED_TIME_OTP, System.currentTimeMillis())
                    showRedAlert()
                }
                if (is5HoursPassed(prefManager.getLong(ELAPSED_TIME_OTP, 0))){
                    resetOTPClickCount()
                    doOTPSendWork()
                }
            }

        }

        binding.pinView.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(p0: CharSequence?, p1: Int, p2: Int, p3: Int) {}

            override fun onTextChanged(p0: CharSequence?, p1: Int, p2: Int, p3: Int) {}

            override fun afterTextChanged(p0: Editable?) {
                p0?.let {
                    // Verify is enabled only at exactly six characters, so five or seven
                    // characters leave it disabled.
                    enabledDisableView(it.length == 6)

                }
            }

        })
    }

    fun enabledDisableView(isEnabled: Boolean) {
        binding.tvVerify.isEnabled = isEnabled
        binding.tvVerify.setBackgroundResource(if (isEnabled) R.drawable.bg_button else R.drawable.bg_button_disabled)
    }


    private fun setOTPTitleTexts() {
        // The hint is formatted with the full number, country code first, and is rebuilt after
        // each edit so it shows the new number.
        val otpHint = SpannableString(resources.getString(R.string.otp_hint, countryCode+ fetchedMobNo))
        val clickableSpan = object : ClickableSpan() {
            override fun onClick(widget: View) {
                val builder = AlertDialog.Builder(this@OtpActivity)
                val editNoBinding = LayoutEditNoDialogBinding.inflate(layoutInflater)
                builder.setView(editNoBinding.root)
                editNoBinding.etPhoneNo.setText(fetchedMobNo)
                editNoBinding.ccp.registerCarrierNumberEditText(editNoBinding.etPhoneNo)
                editNoBinding.ccp.apply {
                    // countryCode changes only when the picker calls this provider with a non-null
                    // country; it also stores that country's name code under currency_code and
                    // returns the phone code as the spoken text.
                    setTalkBackTextProvider { country ->
                        country?.let {
                            countryCode = "+${country.phoneCode}"
                            prefManager.set("currency_code", country.nameCode)
                            it.phoneCode
                        } ?: ""
                    }
                }
                dialogNo = builder.create()
                dialogNo?.let { dlg ->
                    dlg.window?.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
                    // Not cancelable, so the dialog closes only through its edit or cancel
                    // buttons.
                    dlg.setCancelable(false)
                    dlg.show()
                }
                editNoBinding.layEdit.setOnClickListener {
                    if (!isUserDeviceHasAutoDateTime()){
                        Utils.toast(this@OtpActivity, getString(R.string.msg_date_incorrect))
                        return@setOnClickListener
                    }
                    val isEmpty = editNoBinding.etPhoneNo.text.toString().trim().isEmpty()
                    if (isEmpty) {
                        Utils.toast(this@OtpActivity, resources.getString(R.string.enter_mobile_no))
                    } else if (editNoBinding.etPhoneNo.text.toString().trim().replace(" ","").length < 8) {
                        Utils.toast(this@OtpActivity, resources.getString(R.string.enter_valid_mobile_no))
                    } else {
                        // The running countdown is cancelled so the resend below can start it
                        // again from sixty seconds.
                        dialogNo!!.dismiss()
                        timer.cancel()
                        fetchedMobNo = editNoBinding.etPhoneNo.text.toString().trim()
                        // The resend click reuses the full resend logic for the new number,
                        // including the three-send limit and the cooldown.
                        binding.btnResendOtp.performClick()
                        setOTPTitleTexts()
                    }

                }
                editNoBinding.layCancel.setOnClickListener {
                    dialogNo!!.dismiss()
                }
            }

            override fun updateDrawState(ds: TextPaint) {
                super.updateDrawState(ds)
                ds.isUnderlineText = true
            }
        }
        // The clickable span runs from character 41 to the end of the formatted hint, so the hint
        // must be at least 41 characters long for setSpan to accept it.
        otpHint.setSpan(clickableSpan, 41, otpHint.length, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE)
        binding.tvSentOTPTitle.text = otpHint
        binding.tvSentOTPTitle.movementMethod = LinkMovementMethod.getInstance()

    }

    /**
     * The parameter shadows the field, but callers pass the field, so the code goes to countryCode
     * plus the current number.
     */
    private fun sendVerificationCode(fetchedMobNo: String?) {
        val options = PhoneAuthOptions.newBuilder(mAuth)
            .setPhoneNumber(countryCode+fetchedMobNo)       // Phone number to verify
            .setTimeout(60L, TimeUnit.SECONDS) // Timeout and unit
            .setActivity(this)                 // Activity (for callback binding)
            .setCallbacks(object : PhoneAuthProvider.OnVerificationStateChangedCallbacks() {
                override fun onVerificationCompleted(phoneAuthCredential: PhoneAuthCredential) {
                    // This callback will be invoked in two situations:
                    // 1 - Instant verification. In some cases the phone number can be instantly
                    //     verified without needing to send or enter a verification code.
                    // 2 - Auto-retrieval. On some devices Google Play services can automatically
                    //     detect the incoming verification SMS and perform verification without
                    //     user action.
                    val verificationCode = phoneAuthCredential.smsCode
                    // Setting the text fires the pin watcher; the explicit enable below makes sure
                    // Verify is active whatever length the delivered code has.
                    binding.pinView.setText(verificationCode)
                    enabledDisableView(true)
                    // The credential is read synchronously inside verifyVerificationCode before
                    // the asynchronous sign-in starts, so clearing it right after the call does
                    // not affect that sign-in.
                    autoCredential = phoneAuthCredential
                    verifyVerificationCode(verificationCode)
                    autoCredential = null
                }

                override fun onVerificationFailed(e: FirebaseException) {
                    // This callback is invoked in an invalid request for verification is made,
                    // for instance if the the phone number format is not valid.
                    Log.e("#####", "onVerificationFailed error: ${e.message}")
                    // Verify is disabled so that no attempt is made without a verification id from
                    // this request.
                    enabledDisableView(false)
                    Utils.toast(this@OtpActivity, e.message.toString())
                }

                override fun onCodeSent(verificationId: String, token: PhoneAuthProvider.ForceResendingToken) {
                    // The SMS verification code has been sent to the provided phone number, we
                    // now need to ask the user to enter the code and then construct a credential
                    // by combining the code with a verification ID.
                    super.onCodeSent(verificationId, token)
                    Log.e("#####", "onCodeSent code sent")
                    // Stored for credentials built from typed codes, and it replaces the id of any
                    // earlier send.
                    mVerificationId = verificationId
                    // The send counter rises per code actually sent, not per click, so failed
                    // requests do not use up the three-send allowance.
                    prefManager.set(RESEND_CLICK_COUNT_OTP, prefManager.getInt(RESEND_CLICK_COUNT_OTP, 0) + 1)

                }
            })
            .build()
        PhoneAuthProvider.verifyPhoneNumber(options)
    }

    private fun verifyVerificationCode(code: String?) {
        // Without a sent code or an automatic credential there is nothing to check a code against,
        // so this stops before the progress dialog appears.
        if (mVerificationId=="" && autoCredential==null){
            Utils.toast(this@OtpActivity, resources.getString(R.string.verification_id_not_found))
            return
        }
        showProgressDialog(resources.getString(R.string.please_wait))

        // An automatic credential wins over typed digits; otherwise the typed code is paired with
        // the stored verification id.
        val credential = autoCredential ?: PhoneAuthProvider.getCredential(mVerificationId, code!!)
        mAuth.signInWithCredential(credential)
            .addOnCompleteListener(this) { task ->
                if (task.isSuccessful) {
                    // Sign in success, update UI with the signed-in user's information
                    val mobileNum = countryCode+fetchedMobNo?.replace(" ","")
                    // Stored without spaces before the API call, because callUserExistAPI reads
                    // this key for its request body; "+91" with "98765 43210" is stored as
                    // "+919876543210".
                    prefManager.set("mobile",mobileNum )
                    callUserExistAPI()

                } else {
                    // Sign in failed, display a message and update the UI
                    hideProgressDialog()
                    // The generic message is used unless Firebase reports invalid credentials, in
                    // which case its own message is shown.
                    var msg = resources.getString(R.string.something_went_wrong)
                    if (task.exception is FirebaseAuthInvalidCredentialsException) {
                        msg = (task.exception as FirebaseAuthInvalidCredentialsException).message.toString()
                    }
                    Log.e("#####", "verifyVerificationCode msg: $msg")
                    Utils.toast(this@OtpActivity, msg)
                }
            }
    }

    /**
     * Posts the verified mobile and device details to the server and routes the user by the
     * answer.
     */
    private fun callUserExistAPI() {
        val apiUrl = "https://portraitstudio.example/api/signin/check_user_exist"
        val params = JSONObject()
        params.put("mobile", prefManager.getString("mobile",""))
        params.put("device_id", prefManager.getString("secure_device_id", ""))
        params.put("os_version", Build.VERSION.RELEASE)
        params.put("device_token", prefManager.getString("device_token",""))
        params.put("device_name", Build.MODEL)

        AndroidNetworking.post(apiUrl)
            .setOkHttpClient(NetworkUtils.okHttpClient)
            .addJSONObjectBody(params)
            .setPriority(Priority.MEDIUM)
            .build().getAsObject(CheckUserExistModel::class.java, object : ParsedRequestListener<CheckUserExistModel>{
                // On a non-null response every returned key and profile field is copied into
                // preferences before any navigation, so the next screen can read them.
                override fun onResponse(response: CheckUserExistModel?) {
                    try {
                        if (response!=null){
                            hideProgressDialog()
                            Log.e("#####", "onResponse received")
                            val dataCheckUserExist = response.data
                            prefManager.set("auth_token", dataCheckUserExist.token)
                            prefManager.set("banner_key", dataCheckUserExist.bannerKey)
                            prefManager.set("appOpenKey", dataCheckUserExist.appOpenKey)
                            prefManager.set("rewardedVideoKey", dataCheckUserExist.rewardedVideoKey)
                            prefManager.set("interstitialKey", dataCheckUserExist.interstitialKey)
                            prefManager.set("razorpay_key", dataCheckUserExist.razorpayKey)
                            prefManager.set("gifPrice", dataCheckUserExist.iGIFPrice)
                            val user = dataCheckUserExist.user
                            prefManager.set("user_id", user.id.toString())
                            prefManager.set("first_name", user.first_name)
                            prefManager.set("last_name", user.last_name)
                            // Replaces the locally built mobile value with the one the server
                            // returns.
                            prefManager.set("mobile", user.mobile)
                            prefManager.set("city", user.city)
                            prefManager.set("profile_pic_url", "https://portraitstudio.example${user.profile_pic_url}")
                            prefManager.set("referral_code", user.vReferralCode)
                            // Stored as logged in only when the server's isLogout flag is 0.
                            prefManager.set("is_login", user.isLogout == 0)
                            prefManager.set("is_water_mark_plan_active", user.waterMarkPlanActive)
                            prefManager.set("is_ads_plan_active", user.adsPlanActive)
                            prefManager.set("daily_rewards_count", user.iDailyRewardsCount)
                            prefManager.set("wallet_coin", user.iWalletCoin)
                            prefManager.set("referral_code", user.vReferralCode)
                            prefManager.set("isBlocked", user.isBlocked)
                            // In the forgot-pin flow the stored tPassword is left as it is.
                            if (fromForgotPin == false){
                                prefManager.set("tPassword", user.tPassword)
                            }
                            prefManager.set("googleid", user.googleid)
                            prefManager.set("email", user.email)
                            // Screens opened for a result get RESULT_OK back; otherwise home is
                            // started and finishAffinity clears the rest of this task.
                            if (fromEditScreen || fromHomeScreen) {
                                setResult(RESULT_OK)
                                finish()
                            }else{
                                // navigate to home screen
                                startActivity(Intent(this@OtpActivity, HomeActivity::class.java))
                                finishAffinity()
                            }
                            // A completed login clears the send counter and its cooldown stamp.
                            resetOTPClickCount()

                        }

                    } catch (e: Exception) {
                        Log.e("#####", "onResponse Exception: ${e.message}", )
                    }

                }

                // Only a 404 leads to navigation; other errors hide the progress dialog and are
                // only logged.
                override fun onError(anError: ANError?) {
                    try {
                        hideProgressDialog()
                        if (anError!=null){
                            Log.e("#####", "onError: code: ${anError.errorCode} & errorBody: ${anError.errorBody}" )
                            if (anError.errorCode == 404){
                                // From the profile screen, the verified number without spaces and
                                // its country code go back to the caller instead of opening
                                // sign-up.
                                if (fromProfile){
                                    val returnIntent = Intent()
                                    returnIntent.putExtra("mobile", fetchedMobNo?.replace(" ",""))
                                    returnIntent.putExtra("country_code", countryCode)
                                    setResult(RESULT_OK, returnIntent)
                                    finish()
                                }else{
                                    val intent = Intent(this@OtpActivity, SignUpActivity::class.java)
                                    // Edit and home flows open sign-up through the launcher so its
                                    // result can be passed back; otherwise sign-up replaces this
                                    // screen.
                                    if (fromEditScreen){
                                        intent.putExtra("FROM_EDIT_SCREEN", true)
                                        editScreenLauncher.launch(intent)
                                    }else if (fromHomeScreen){
                                        intent.putExtra("FROM_HOME_SCREEN", true)
                                        editScreenLauncher.launch(intent)
                                    }else{
                                        startActivity(intent)
                                        finish()
                                    }
                                }
                            }

                        }

                    }catch (e: Exception){
                        Log.e("#####", "onError: ${e.message}", )
                    }


                }

            })
    }
    /**
     * Sixty seconds with one-second ticks, matching the phone-auth timeout; a tick at 45,300 ms
     * remaining shows 45.
     */
    private val timer = object : CountDownTimer(60000, 1000) {
        override fun onTick(millisUntilFinished: Long) {
            binding.tvTimer.text = resources.getString(R.string.otp_timer, millisUntilFinished / 1000)
        }

        // When the countdown ends, the resend button replaces the timer text.
        override fun onFinish() {
            binding.tvTimer.text = ""
            binding.tvTimer.visibility = View.GONE
            binding.btnResendOtp.visibility = View.VISIBLE
        }
    }

    override fun onDestroy() {
        // Cancelled first so no tick writes to the binding after the screen is gone.
        timer.cancel()
        super.onDestroy()
    }

    /**
     * Registered as a property initializer, so it exists before the activity starts, as
     * registerForActivityResult requires. A RESULT_OK from sign-up is passed on to this screen's
     * caller.
     */
    private val editScreenLauncher = registerForActivityResult(
        ActivityResultContracts.StartActivityForResult()
    ) { result ->
        if (result.resultCode==RESULT_OK){
            setResult(RESULT_OK)
            finish()
        }
    }
    private fun doOTPSendWork() {
        // The resend message is shown before the send is requested, so it does not wait for the
        // request to succeed.
        Utils.toast(this@OtpActivity, resources.getString(R.string.otp_resend_successfully))
        enabledDisableView(false)
        // Clearing the pin also disables Verify through the watcher until six new characters are
        // typed.
        binding.pinView.setText("")
        binding.btnResendOtp.visibility = View.GONE
        binding.tvTimer.visibility = View.VISIBLE
        binding.tvTimer.setTextColor(ContextCompat.getColor(this@OtpActivity, R.color.colorPrimary))
        sendVerificationCode(fetchedMobNo)
        timer.start()
    }

    private fun resetOTPClickCount() {
        // Zero in both keys means no sends counted and no cooldown in force, since a zero stamp
        // always passes the five-hour check.
        prefManager.set(RESEND_CLICK_COUNT_OTP, 0)
        prefManager.set(ELAPSED_TIME_OTP, 0L)
    }

    private fun showRedAlert() {
        binding.tvTimer.setTextColor(ContextCompat.getColor(this@OtpActivity, R.color.red))
        binding.tvTimer.text = resources.getString(R.string.otp_limit_exceed)
    }

    /**
     * Compares the current time with the saved time plus five hours; the product 5*60*60*1000 =
     * 18,000,000 fits in an Int and is widened when added to the Long.
     */
    private fun is5HoursPassed(savedMillis: Long): Boolean {
        val currentTime = System.currentTimeMillis()
        val fiveHoursMillis = 5 * 60 * 60 * 1000
        val targetTime = savedMillis + fiveHoursMillis
        return currentTime >= targetTime
    }

    /**
     * Preference keys for the cooldown stamp and the count of codes sent.
     */
    private val ELAPSED_TIME_OTP = "ELAPSED_TIME_OTP"
    private var RESEND_CLICK_COUNT_OTP = "RESEND_CLICK_COUNT_OTP"

}
