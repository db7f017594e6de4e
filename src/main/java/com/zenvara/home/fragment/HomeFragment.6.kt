package com.zenvara.home.fragment

import android.util.Log
import com.androidnetworking.AndroidNetworking
import com.androidnetworking.common.Priority
import com.androidnetworking.error.ANError
import com.androidnetworking.interfaces.ParsedRequestListener
import com.zenvara.R
import com.zenvara.basedata.BaseFragment
import com.zenvara.model.StripePaymentModel
import com.zenvara.util.Utils
import com.razorpay.Checkout
import com.stripe.android.PaymentConfiguration
import com.stripe.android.paymentsheet.PaymentSheet
import com.stripe.android.paymentsheet.PaymentSheetResult
import org.json.JSONObject

class HomeFragment: BaseFragment() {




    //region StripePayment
    private lateinit var paymentSheet: PaymentSheet
    private lateinit var paymentIntentClientSecret:String
    private lateinit var stripeTransactionId:String
    private lateinit var customerConfig: PaymentSheet.CustomerConfiguration
    private var paymentTableId = 0
    // endregion
    internal var mAmount = 0;
    internal var planId = 0
    private var description: String? = null
    internal var stripeLine1: String? = null
    internal var stripeCity: String? = null
    internal var stripeState: String? = null
    internal var stripeCountryCode: String? = null
    internal var stripePostalCode: String? = null


    internal fun startPayment(amount: Int?,planName: String="") {
        // A null amount throws here, before any API call or checkout.
        mAmount = amount!!
        callPaymentSuccessBeforeAPI("", 0, 0, amount)
        // Format "h_<user_id>_<planId>_<planName>_<app name>", e.g. user 12, plan 3, "Gold" gives
        // "h_12_3_Gold_<app name>". The user id falls back to "0", and planId must be set before
        // this call. The Stripe request reuses this value, so it stays null there until
        // startPayment has run.
        description = "h_" + prefManager.getString("user_id","0") + "_" + planId + "_" + planName + "_" +  resources.getString(R.string.app_name)
        if(isIndianNo()) {
            val co = Checkout()
            co.setKeyID(prefManager.getString("razorpay_key",""))

            try {
                val options = JSONObject()
                options.put("name", "Baby PhotoShoot")
                options.put("description", description)
                options.put("image", "https://play-lh.googleusercontent.com/2b5JpzHaDJ7G6CPEYEp9eEDRnD9RIE6pGriMpnMWxGA3a_hvTQtMxnof8uQXJ4FeQQ=w240-h480-rw")
                options.put("theme.color", "#816FFC")
                options.put("currency", "INR")
                // For example, 499 becomes 49900.
                options.put("amount", amount * 100)//pass amount in currency subunits
                options.put("prefill.contact",prefManager.getString("mobile",""))

                // Retry configurations
                val retry = JSONObject()
                retry.put("enabled", true)
                // Lets Razorpay checkout retry a failed payment up to 5 times.
                retry.put("max_count", 5)
                options.put("retry", retry)
                co.open(requireActivity(), options)
            } catch (e: Exception) {
                e.printStackTrace()
                // Errors while building the options or opening checkout surface only as a toast.
                Utils.toast(this, String.format(resources.getString(R.string.error_in_razorpay_payment),e.message))
            }
        } else {
            hideProgressDialog()
            // Location is resolved in order: GPS first, then permission, then the location lookup.
            when {
                !Utils.isGPSEnabled(requireActivity()) -> {
                    turnGPSOn()
                }
                isGrantedLocationPermission() -> {
                    getLatLng()
                }
                else -> {
                    requestLocationPermissions()
                }
            }
        }
    }


    
    

    // Stripe
    internal fun callGetStripePaymentSecretKey(finalAmount:String) {
        showProgressDialog(resources.getString(R.string.please_wait))
        AndroidNetworking.get("https://service.example/api/payment_transaction/get_stripe_server_key_1_14")
            .addQueryParameter("name", "${prefManager.getString("first_name", resources.getString(R.string.hello))} ${prefManager.getString("last_name", resources.getString(R.string.guest))}")
            .addQueryParameter("line1", stripeLine1)
            .addQueryParameter("city", stripeCity)
            .addQueryParameter("state", stripeState)
            .addQueryParameter("country", stripeCountryCode)
            .addQueryParameter("postal_code", stripePostalCode)
            .addQueryParameter("currency_code",prefManager.getString("currency_code", ""))
            .addQueryParameter("amount",finalAmount)
            .addQueryParameter("description",description)
            .setPriority(Priority.MEDIUM)
            .build()
            .getAsObject(
                StripePaymentModel::class.java,
                object : ParsedRequestListener<StripePaymentModel> {
                    @Override
                    override fun onResponse(response: StripePaymentModel?) {
                        // Any failure here, such as paymentSheet not yet initialised, is only
                        // logged, and the dialog may already be hidden.
                        try {
                            hideProgressDialog()
                            // A null response hides the dialog and presents nothing, without any
                            // user message.
                            if (response != null) {
                                Log.e("#####", "onResponse PAYMENT_SECRET_KEY received")
                                this@HomeFragment.paymentIntentClientSecret = response.data.paymentIntent
                                // callPaymentSuccessBeforeAPI reads this after a Completed result,
                                // so it must be set before the sheet opens.
                                stripeTransactionId = response.data.paymentIntentId
                                this@HomeFragment.customerConfig = PaymentSheet.CustomerConfiguration(
                                        response.data.customer,
                                        response.data.ephemeralKey
                                )
                                val publishableKey = response.data.publishableKey
                                // The publishable key arrives with the response, so Stripe is
                                // configured here, before the sheet is presented.
                                PaymentConfiguration.init(requireContext(), publishableKey)
                                this@HomeFragment.paymentSheet.presentWithPaymentIntent(
                                        this@HomeFragment.paymentIntentClientSecret,
                                        PaymentSheet.Configuration("ZenvaRa",
                                                customer = this@HomeFragment.customerConfig,
                                                allowsDelayedPaymentMethods = true
                                        )
                                )
                            }
                        } catch (e: java.lang.Exception) {
                            Log.e("#####", "onResponse Exception: " + e.message)
                        }
                    }
                    @Override
                    override fun onError(anError: ANError?) {
                        if (anError != null) {
                            Log.e("#####", "onError: code: " + anError.errorCode + " & errorBody: " + anError.errorBody)
                        }
                        // The dialog is hidden even when the error object is null.
                        hideProgressDialog()
                    }
                })
    }

    private fun paymentSheetResultCallBack(paymentSheetResult: PaymentSheetResult){
        when(paymentSheetResult){
            is PaymentSheetResult.Canceled -> {
                Log.e("#####", "paymentSheetResultCallBack Canceled")
                // Cancel and failure reset paymentTableId to 0, while Completed passes the current
                // value on.
                paymentTableId = 0
            }
            is PaymentSheetResult.Failed -> {
                Log.e("#####", "paymentSheetResultCallBack Failed error: " + paymentSheetResult.error)
                paymentTableId = 0
            }
            is PaymentSheetResult.Completed -> {
                Log.e("#####", "paymentSheetResultCallBack Completed")
                callPaymentSuccessBeforeAPI(stripeTransactionId,1, paymentTableId,0)

            }
        }
    }

    // endregion StripePayment


}
