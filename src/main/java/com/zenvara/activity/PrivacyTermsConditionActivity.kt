/*
 * Shows a title and HTML content, fetched by id from a remote terms and privacy endpoint, in a
 * WebView. It also shows a banner ad unless an ad plan is active. onCreate inflates the binding
 * and then sets up the back button and the WebView. It reads TITLE and PRIVACY_TERMS_ID from the
 * intent, starts the request and sets up the banner. The request shows a progress dialog, and the
 * listener hides it before rendering the first returned entry.
 */
package com.zenvara.activity

import android.os.Bundle
import android.util.Log
import android.view.View
import android.widget.LinearLayout
import com.androidnetworking.AndroidNetworking
import com.androidnetworking.common.Priority
import com.androidnetworking.error.ANError
import com.androidnetworking.interfaces.ParsedRequestListener
import com.zenvara.R
import com.zenvara.basedata.BaseActivity
import com.zenvara.databinding.ActivityPrivacyTermsConditionBinding
import com.zenvara.model.DataTermsPrivacyPolicy
import com.zenvara.model.TermsPrivacyPolicyModel
import com.google.android.gms.ads.AdRequest
import com.google.android.gms.ads.AdSize
import com.google.android.gms.ads.AdView

class PrivacyTermsConditionActivity : BaseActivity() {
    private lateinit var binding: ActivityPrivacyTermsConditionBinding

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ActivityPrivacyTermsConditionBinding.inflate(layoutInflater)
        setContentView(binding.root)
        // initViews uses binding, so it must run after inflation.
        initViews()
    }

    private fun initViews() {
        binding.imgBack.setOnClickListener { onBackPressedDispatcher.onBackPressed() }

        binding.webView.settings.javaScriptEnabled = true
        // Links clicked inside the loaded content open in this same WebView.
        binding.webView.webViewClient = PrivacyWebViewClient()

        intent?.let {
            binding.tvTitle.text = it.getStringExtra("TITLE")
            // If the extra is missing, toString on null gives the text "null", and that is sent as
            // the id.
            callTermsConditionAPI(it.getStringExtra("PRIVACY_TERMS_ID").toString())
        }

        showBannerAd()
    }

    private fun showBannerAd() {
        if (!isAdsPlanActive()) {
            val adView = AdView(this)
            adView.setAdSize(AdSize.BANNER)
            adView.adUnitId =
                prefManager.getString("banner_key", "").toString()
            val adRequest = AdRequest.Builder().build()
            adView.loadAd(adRequest)

            // Clearing the container first means it never holds more than one AdView.
            binding.layBannerAd.removeAllViews()
            binding.layBannerAd.addView(
                adView, LinearLayout.LayoutParams(
                    LinearLayout.LayoutParams.MATCH_PARENT, LinearLayout.LayoutParams.WRAP_CONTENT
                )
            )
        } else {
            binding.layBannerAd.visibility = View.GONE
        }
    }

    private fun callTermsConditionAPI(privacyTermsId: String) {
        showProgressDialog(resources.getString(R.string.please_wait))

        AndroidNetworking.get("https://service.example/api/terms-privacy-policy/get_terms_policy_by_id")
            .addQueryParameter("id", privacyTermsId).setPriority(Priority.MEDIUM).build()
            .getAsObject(TermsPrivacyPolicyModel::class.java,
                object : ParsedRequestListener<TermsPrivacyPolicyModel> {
                    override fun onResponse(model: TermsPrivacyPolicyModel?) {
                        try {
                            if (model != null) {
                                // The dialog is hidden here only for a non-null model; onError
                                // hides it when the request fails.
                                hideProgressDialog()
                                // If data is not an ArrayList, this cast throws, and the catch
                                // below only logs the error.
                                val dataList = model.data as ArrayList<DataTermsPrivacyPolicy>
                                // Only the first entry is shown, and an empty list leaves the
                                // WebView blank.
                                if (dataList.isNotEmpty()) {
                                    binding.webView.loadDataWithBaseURL(
                                        null, dataList[0].content, "text/html; charset=utf-8", "UTF-8", null
                                    )
                                }
                            }
                        } catch (e: Exception) {
                            // Failures while handling the response are only logged, and the user
                            // sees nothing.
                            Log.e("#####", "onResponse Exception: " + e.message)
                        }
                    }

                    override fun onError(anError: ANError?) {
                        hideProgressDialog()
                        // A null error only hides the dialog.
                        if (anError != null) {
                            Log.e(
                                "#####",
                                "onError: " + "code: " + anError.errorCode + " & message: " + anError.message
                            )
                        }
                    }
                })
    }
}
