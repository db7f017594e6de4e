package com.zenvara.home.fragment

import android.Manifest
import android.annotation.SuppressLint
import android.app.Activity
import android.content.Intent
import android.content.IntentSender
import android.content.pm.PackageManager
import android.location.Address
import android.location.Geocoder
import android.location.Location
import android.os.Build
import android.util.Log
import android.view.View
import androidx.core.content.ContextCompat
import com.androidnetworking.AndroidNetworking
import com.androidnetworking.common.Priority
import com.androidnetworking.error.ANError
import com.androidnetworking.interfaces.ParsedRequestListener
import com.zenvara.R
import com.zenvara.basedata.BaseFragment
import com.zenvara.model.CommonMessageModel
import com.zenvara.model.PaymentTransactionModel
import com.zenvara.networking.NetworkUtils
import com.zenvara.util.PrefManager
import com.zenvara.util.Utils.toast
import com.google.android.gms.common.api.ApiException
import com.google.android.gms.common.api.ResolvableApiException
import com.google.android.gms.location.FusedLocationProviderClient
import com.google.android.gms.location.LocationRequest
import com.google.android.gms.location.LocationServices
import com.google.android.gms.location.LocationSettingsRequest
import com.google.android.gms.location.LocationSettingsResponse
import com.google.android.gms.location.LocationSettingsStatusCodes
import com.google.android.gms.tasks.CancellationTokenSource
import com.google.android.gms.tasks.Task
import com.karumi.dexter.Dexter
import com.karumi.dexter.MultiplePermissionsReport
import com.karumi.dexter.PermissionToken
import com.karumi.dexter.listener.PermissionRequest
import com.karumi.dexter.listener.multi.MultiplePermissionsListener
import java.util.Locale
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import okhttp3.OkHttpClient
import org.json.JSONObject

class HomeFragment : BaseFragment() {

    var mAmount = 0

    var planId: Int = 0

    private var isWaterMarkPayment = false
    private var paymentTableId = 0

    /**
     * These are assigned only after a successful reverse geocode. Reading one before that throws
     * UninitializedPropertyAccessException.
     */
    internal lateinit var stripeLine1: String
    internal lateinit var stripeCity: String
    internal lateinit var stripeState: String
    internal lateinit var stripeCountryCode: String
    internal lateinit var stripePostalCode: String

    fun callPaymentSuccessAPIFromHomeActivity(razorpayPaymentId: String) {
        // The completion call always sends isRazorPay 0 and amount 0, with the row id from the
        // first call.
        callPaymentSuccessBeforeAPI(
            transactionId = razorpayPaymentId,
            isRazorPayStripe = 0,
            pTableId = paymentTableId,
            amount = 0
        )
    }

    fun callPaymentFailedAPIFromHomeActivity() {
        // Clearing the row id stops a failed attempt's row from being reused by the next purchase.
        paymentTableId = 0
        toast(resources.getString(R.string.payment_failed))
    }

    private fun callPaymentSuccessBeforeAPI(
        transactionId: String,
        isRazorPayStripe: Int,
        pTableId: Int,
        amount: Int?
    ) {
        Log.e("#####", "callPaymentSuccessBeforeAPI transactionId: $transactionId")

        showProgressDialog(resources.getString(R.string.please_wait))

        val jsonObject = JSONObject()
        jsonObject.put("template_id", 1)

        jsonObject.put("paymentAmount", amount)

        jsonObject.put("iRedeemCoin", 0)
        jsonObject.put("isRazorPay", isRazorPayStripe)
        jsonObject.put("iPlanId", planId)

        // The id and transaction_id are added only once an earlier call has stored a row id. The
        // first call creates the payment row; the completion call then updates that same row.
        if (paymentTableId != 0) {
            jsonObject.put("id", pTableId)
            jsonObject.put("transaction_id", transactionId)
        }

        AndroidNetworking.post("https://backend.example/api/payment_transaction/insert_payment_transaction_pt")
            .addHeaders(NetworkUtils.getHeader(PrefManager.get(prefManager, "auth_token", "").toString()))
            .addJSONObjectBody(jsonObject)
            .setPriority(Priority.MEDIUM)
            .build()
            .getAsObject(PaymentTransactionModel::class.java, object :
                ParsedRequestListener<PaymentTransactionModel> {
                override fun onResponse(response: PaymentTransactionModel?) {
                    response?.let { model ->
                        try {
                            hideProgressDialog()
                            Log.e("#####", "onResponse: INSERT_PAYMENT_TRANSACTION_PT $model")
                            // The returned row id is kept so the later success call can refer to
                            // the row this call created.
                            paymentTableId = model.data.paymentTableId

                            // A non-empty transactionId means this was the completion call.
                            // Resetting the row id makes the next purchase create a new row, so it
                            // can't overwrite the finished one.
                            if (transactionId != "") {
                                paymentTableId = 0
                                makeActivePlan()
                            }

                        } catch (e: Exception) {
                            Log.e("#####", "onResponse Exception: ${e.message}")
                        }
                    }
                }

                override fun onError(anError: ANError?) {
                    hideProgressDialog()
                    anError?.let {
                        Log.e("#####", "onError: code: ${it.errorCode} & errorBody: ${it.errorBody}")
                        // A 402 after a row exists is shown as a refund, not a generic failure.
                        // Before a row exists, the error is only logged.
                        if (paymentTableId != 0 && it.errorCode == 402) {
                            toast(resources.getString(R.string.payment_refunded))
                        }
                    }
                }
            })
    }

    private fun makeActivePlan() {
        showProgressDialog(resources.getString(R.string.please_wait))

        val jsonObject = JSONObject()
        jsonObject.put("iPlanId", planId)
        // Plan type 0 is the watermark plan and 1 is the ads plan. The same flag picks which
        // preference and layout change on success.
        jsonObject.put("iPlanType", if (isWaterMarkPayment) 0 else 1)

        // A new client with default settings is built for each activation request.
        val client = OkHttpClient().newBuilder().build()

        AndroidNetworking.post("https://backend.example/api/watermark/active")
            .setOkHttpClient(client)
            .addHeaders("Authorization", "Bearer ${PrefManager.get(prefManager, "auth_token", "")}")
            .addJSONObjectBody(jsonObject)
            .setPriority(Priority.MEDIUM)
            .build()
            .getAsObject(CommonMessageModel::class.java, object :
                ParsedRequestListener<CommonMessageModel> {
                override fun onResponse(response: CommonMessageModel?) {
                    response?.let { model ->
                        try {
                            hideProgressDialog()
                            Log.e("#####", "onResponse ACTIVE_PLAN $model")
                            toast(model.data.message)
                            // The active flag is saved so the plan state survives the fragment,
                            // and the matching offer is hidden.
                            if (isWaterMarkPayment) {
                                PrefManager.set(prefManager, "is_water_mark_plan_active", 1)
                                binding.layRemoveWatermark.visibility = View.GONE
                            } else {
                                PrefManager.set(prefManager, "is_ads_plan_active", 1)
                                binding.layRemoveAds.visibility = View.GONE
                            }
                        } catch (e: Exception) {
                            // The dialog is closed here too, so it doesn't stay open if the toast
                            // or view update throws.
                            hideProgressDialog()
                            Log.e("#####", "onResponse Exception: ${e.message}")
                        }
                    }
                }

                override fun onError(anError: ANError?) {
                    hideProgressDialog()
                    anError?.let {
                        Log.e("#####", "onError: code: ${it.errorCode} & errorBody: ${it.errorBody}")
                    }
                }
            })
    }

    private fun requestLocationPermissions() {
        val permissions = listOf(
            Manifest.permission.ACCESS_FINE_LOCATION,
            Manifest.permission.ACCESS_COARSE_LOCATION,
        )

        Dexter.withContext(requireContext())
            .withPermissions(permissions)
            .withListener(object : MultiplePermissionsListener {
                override fun onPermissionsChecked(report: MultiplePermissionsReport?) {
                    if (report?.areAllPermissionsGranted()!!) {
                        getLatLng()
                    }
                    // Check for permanently denied permissions
                    if (report.isAnyPermissionPermanentlyDenied) {
                        showSettingsDialog()
                    }
                }

                override fun onPermissionRationaleShouldBeShown(
                    permissions: MutableList<PermissionRequest>?,
                    token: PermissionToken?
                ) {
                    // Continuing without a rationale sends the user straight back to the system
                    // permission prompt.
                    token?.continuePermissionRequest()
                    Log.e("#####", "onPermissionRationaleShouldBeShown $permissions")
                }
            })
            .withErrorListener { dexterError -> Log.e("#####", "onError ${dexterError.toString()}")}
            .check()
    }

    private fun isGrantedLocationPermission(): Boolean {
        val fineLocationGranted = ContextCompat.checkSelfPermission(
            requireContext(),
            Manifest.permission.ACCESS_FINE_LOCATION
        ) == PackageManager.PERMISSION_GRANTED

        val coarseLocationGranted = ContextCompat.checkSelfPermission(
            requireContext(),
            Manifest.permission.ACCESS_COARSE_LOCATION
        ) == PackageManager.PERMISSION_GRANTED

        // Both permissions must be granted. An approximate-only grant returns false and leads to a
        // new permission request.
        return fineLocationGranted && coarseLocationGranted
    }

    @SuppressLint("MissingPermission")
    private fun getLatLng() {
        val fusedLocationClient = LocationServices.getFusedLocationProviderClient(requireContext())

        fusedLocationClient.lastLocation
            .addOnCompleteListener(requireActivity()) { task: Task<Location?> ->
                if (task.isSuccessful && task.getResult() != null) {
                    getStateNameAndCallAPI(lat = task.getResult()?.latitude, lng = task.getResult()?.longitude)
                } else {
                    Log.e("#####", "lastLocation exception ${task.exception?.message}")
                    getCustomCurrentLocation(fusedLocationClient)
                }
            }
            .addOnFailureListener { error ->
                Log.e("#####", "onFailure: ${error.message}")
            }
    }

    private fun getCustomCurrentLocation(fusedLocationClient: FusedLocationProviderClient) {
        // The token comes from a new source that is never cancelled, so the request runs until it
        // completes.
        val token = CancellationTokenSource().token
        // A successful task can still hold a null location. The null coordinates then stop the
        // chain in getStateNameAndCallAPI.
        fusedLocationClient.getCurrentLocation(LocationRequest.PRIORITY_HIGH_ACCURACY, token)
            .addOnCompleteListener { task: Task<Location> ->
                if (task.isSuccessful) {
                    // Handle the location result here
                    getStateNameAndCallAPI(lat = task.getResult()?.latitude, lng = task.getResult()?.longitude)
                } else {
                    Log.e("#####", "currentLocation exception ${task.exception?.message}")
                }
            }
    }

    private fun getStateNameAndCallAPI(lat: Double?, lng: Double?) {
        // If either coordinate is missing, nothing happens and no request is made.
        lat?.let { latitude ->
            lng?.let { longitude ->
                try {
                    val geocoder = Geocoder(requireContext(), Locale.getDefault())
                    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
                        // On API 33 and above, the lookup reports through a listener. The result
                        // is moved to the main thread before fields are written and the request
                        // starts.
                        geocoder.getFromLocation(latitude, longitude, 1) { addresses: MutableList<Address> ->
                            CoroutineScope(Dispatchers.Main).launch {
                                addresses.getOrNull(0)?.let { address ->
                                    stripeLine1 = address.getAddressLine(0) ?: ""
                                    stripeCity = if (address.locality == null) "" else address.locality
                                    stripeState = if (address.adminArea == null) "" else address.adminArea
                                    stripeCountryCode = if (address.countryCode == null) "" else address.countryCode
                                    stripePostalCode = if (address.postalCode == null) "" else address.postalCode

                                    callGetStripePaymentSecretKey(mAmount.toString())
                                }
                            }
                        }
                    } else {
                        // Before API 33, this call blocks the calling thread. A null result fails
                        // the cast and is caught below.
                        val addresses = geocoder.getFromLocation(latitude, longitude, 1) as MutableList<Address>
                        addresses.getOrNull(0)?.let { address ->
                            stripeLine1 = address.getAddressLine(0)
                            stripeCity = if (address.locality == null) "" else address.locality
                            stripeState = if (address.adminArea == null) "" else address.adminArea
                            stripeCountryCode = if (address.countryCode == null) "" else address.countryCode
                            stripePostalCode = if (address.postalCode == null) "" else address.postalCode

                            callGetStripePaymentSecretKey(mAmount.toString())
                        }
                    }
                } catch (e: Exception) {
                    Log.e("#####", "getStateNameAndCallAPI Exception: ${e.message}")
                }
            }
        }
    }

    private fun turnGPSOn() {
        // The 10000 ms interval and 5000 ms fastest interval only describe the requirement for the
        // settings check. No updates are requested from them.
        val locationRequest = LocationRequest.create().apply {
            interval = 10000
            fastestInterval = 5000
            priority = LocationRequest.PRIORITY_HIGH_ACCURACY
        }

        val builder = LocationSettingsRequest.Builder().addLocationRequest(locationRequest)
        val client = LocationServices.getSettingsClient(requireActivity())

        val task = client.checkLocationSettings(builder.build())

        task.addOnCompleteListener { task ->
            try {
                val response: LocationSettingsResponse =
                    task.getResult(ApiException::class.java)
                // All location settings are satisfied. The client can initialize location requests here.
            } catch (exception: ApiException) {
                // Only RESOLUTION_REQUIRED prompts the user. Any other status code is dropped
                // without a message.
                when (exception.statusCode) {
                    LocationSettingsStatusCodes.RESOLUTION_REQUIRED ->
                        try {
                            // Build a resolvable exception from the status.
                            val resolvable = ResolvableApiException(exception.status)

                            // for result in onActivityResult()
                            resolvable.startResolutionForResult(requireActivity(), 123
                            )
                        } catch (e1: IntentSender.SendIntentException) {
                            Log.e("#####", "SendIntentException: ${e1.message}")
                            // Ignore the error.
                        } catch (e1: ClassCastException) {
                            Log.e("#####", "ClassCastException: ${e1.message}")
                            // Ignore, should be an impossible error.
                        }
                }
            }
        }
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // Only the result of the location settings prompt is handled here.
        if (requestCode == 123) {
            when(resultCode) {
                Activity.RESULT_OK -> {
                    Log.e("#####", "GPS active, ask permission, get Lat-Lng & pass to API")
                    // All required changes were successfully made
                    if (isGrantedLocationPermission()) {
                        getLatLng()
                    } else {
                        requestLocationPermissions()
                    }
                }

                // A refusal leaves location unresolved, and no address fields are set.
                Activity.RESULT_CANCELED -> {
                    Log.e("#####", "GPS refused by user, so call API without Lat-Lng")
                    // The user was asked to change settings, but chose not to
                }

                else -> {}
            }
        }
    }

}
