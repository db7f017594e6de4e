/*
 * Shows a contact form, checks its fields and posts them as JSON to a contact endpoint, closing
 * the screen once the server replies with a message. onCreate inflates the binding before
 * initViews runs. initViews wires the back button, country picker, send button and banner ad, then
 * locks the phone field for logged-in users. The send click validates the fields in order and
 * passes them to callContactUsAPI, which shows a progress dialog that the request callbacks hide.
 * Login state decides both whether the phone field can be edited and how the number and user id
 * are sent.
 */
package com.zenvara.activity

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
import com.zenvara.databinding.ActivityContactUsBinding
import com.zenvara.model.CommonMessageModel
import com.zenvara.networking.NetworkUtils
import com.zenvara.util.Utils
import com.google.android.gms.ads.AdRequest
import com.google.android.gms.ads.AdSize
import com.google.android.gms.ads.AdView
import org.json.JSONObject

class ContactUsActivity : BaseActivity() {

    /**
     * Set in onCreate; any read before that throws.
     */
    private lateinit var binding: ActivityContactUsBinding
    private var countryCode: String = ""

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Must be inflated before setContentView and initViews, since both read binding.
        binding = ActivityContactUsBinding.inflate(layoutInflater)
        setContentView(binding.root)
        initViews()
    }

    private fun initViews() {

        // Goes through the dispatcher so that any registered back callbacks run before the screen
        // closes.
        binding.imgBack.setOnClickListener { onBackPressedDispatcher.onBackPressed() }

        // Links the phone field to the picker, so the picker treats that field's text as the
        // carrier number.
        binding.ccp.registerCarrierNumberEditText(binding.etPhoneNo)
        // This provider also records the picked dial code; a guest's number takes its prefix
        // from the picker's current selection when it is sent.
        binding.ccp.setTalkBackTextProvider {
            if (it != null) {
                countryCode = "+" + it.phoneCode
            }

            // The returned phone code is used as the talkback text, or an empty string when
            // nothing is selected.
            it?.phoneCode ?: ""
        }

        binding.tvSendMsg.setOnClickListener {

            val name = binding.etName.text?.toString()!!.trim()
            val email = binding.etEmail.text?.toString()!!.trim()
            val phoneNo = binding.etPhoneNo.text?.trim().toString()
            val message = binding.etMessage.text?.toString()!!.trim()

            // Only the first failing check shows a toast. With an empty name and a bad email, only
            // the name prompt appears and nothing is sent.
            if (name.isEmpty()) {
                Utils.toast(this, resources.getString(R.string.enter_name))
            } else if (!Utils.isValidEmail(email)) {
                Utils.toast(this, resources.getString(R.string.enter_valid_email_id))
            } else if (phoneNo.isEmpty()) {
                Utils.toast(this, resources.getString(R.string.enter_phone))
            } else if (message.isEmpty()) {
                Utils.toast(this, resources.getString(R.string.enter_message))
            } else {
                callContactUsAPI(name, email, phoneNo, message)
            }
        }

        showBannerAd()

        // Logged-in users cannot edit the number: the whole phone row is disabled, filled from the
        // stored mobile and the picker hidden, so callContactUsAPI later sends it without a
        // prefix.
        if (isLogIn()) {
            enableDisableView(binding.layPhoneNo, false)
            binding.etPhoneNo.setText(prefManager.getString("mobile", ""))
            binding.ccp.visibility = View.GONE
            binding.view.visibility = View.GONE
        }

    }

    private fun showBannerAd() {
        // Users with an active ads plan get no banner, and the container is hidden instead.
        val isBuyPlan = isAdsPlanActive()
        if (!isBuyPlan) {
            val adView = AdView(this)
            adView.setAdSize(AdSize.BANNER)
            // The ad unit id comes from preferences and is an empty string when none is stored.
            adView.adUnitId = prefManager.getString("banner_key", "").toString()
            val adRequest: AdRequest = AdRequest.Builder().build()
            adView.loadAd(adRequest)
            // Clearing the container first keeps a single banner if this runs again.
            binding.layBannerAd.removeAllViews()
            binding.layBannerAd.addView(adView, LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, LinearLayout.LayoutParams.WRAP_CONTENT))
        } else {
            binding.layBannerAd.visibility = View.GONE
        }
    }

    /**
     * Sets the enabled state on the view and, recursively, on every descendant, so a row's labels
     * and inputs change together.
     */
    private fun enableDisableView(view: View, enabled: Boolean) {
        view.isEnabled = enabled
        if (view is ViewGroup) {
            val group = view as ViewGroup
            val childCount = group.childCount
            for (idx in 0 until childCount) {
                enableDisableView(group.getChildAt(idx), enabled)
            }
        }
    }

    private fun callContactUsAPI(name: String, email: String, mobile: String, message: String) {
        showProgressDialog(resources.getString(R.string.please_wait))

        val jsonObject = JSONObject()
        jsonObject.put("name", name)
        jsonObject.put("email", email)
        // Guests get the picker's dial code prepended, so picking +44 and typing 7700900123 sends
        // +447700900123.
        jsonObject.put("mobile", if (isLogIn()) mobile else binding.ccp.selectedCountryCodeWithPlus + mobile)
        jsonObject.put("message", message)
        // Guests are sent user id 0. Logged-in users send the stored id, which defaults to 0.
        jsonObject.put("iUserId", if (isLogIn()) prefManager.getString("user_id", "0") else "0")
        // The creation time is sent as epoch milliseconds in string form.
        jsonObject.put("tCreatedAt", System.currentTimeMillis().toString())

        AndroidNetworking.post("https://contact.example/api/contact-us/insert_user_contact")
            .addHeaders(NetworkUtils.getHeader(prefManager.getString("auth_token", "").toString()))
            .addJSONObjectBody(jsonObject)
            .setPriority(Priority.MEDIUM)
            .build()
            .getAsObject(CommonMessageModel::class.java, object : ParsedRequestListener<CommonMessageModel> {
                override fun onResponse(response: CommonMessageModel?) {
                    if (response != null) {
                        // If showing the message throws, the error is logged and the screen stays
                        // open.
                        try {
                            hideProgressDialog()
                            Utils.toast(this@ContactUsActivity, response.data.message)
                            finish()
                        } catch (e: Exception) {
                            Log.e("#####", "onResponse Exception: " + e.message)
                        }
                    }
                }

                override fun onError(anError: ANError?) {
                    hideProgressDialog()
                    if (anError!=null) {
                        Log.e("#####", "onError: code: " + anError.errorCode + " & message: " + anError.message)
                        // Only code 0 or codes of 500 and above show the maintenance toast. A 404,
                        // for instance, is only logged.
                        if (anError.errorCode >= 500 || anError.errorCode==0) {
                            Utils.toast(this@ContactUsActivity, resources.getString(R.string.msg_server_maintenance))
                        }
                    }
                }
            })

    }
}
