/*
 * Signs a user in with a Google account, or lets them skip sign-in and register the device as a
 * guest. Both paths first need location: the sign-in path turns it into a country for the country
 * picker, and the skip path sends it to the server as latitude and longitude. Each path checks
 * GPS, then the location permissions, then reads a fix, and callbacks move control from step to
 * step. The sign-in button stays blocked until the country has been resolved and
 * isPermissionAccepted is set. Request codes 123 and 456 bring a location-settings prompt back
 * into the skip path or the sign-in path through onActivityResult.
 */
package com.zenvara.activity

import android.Manifest
import android.content.Intent
import android.content.IntentSender
import android.content.pm.PackageManager
import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.location.Address
import android.location.Geocoder
import android.location.Location
import android.net.Uri
import android.os.Build
import android.os.Bundle
import android.os.Looper
import android.provider.Settings
import android.util.Log
import android.view.View
import android.view.ViewGroup

import androidx.activity.result.contract.ActivityResultContracts
import androidx.appcompat.app.AlertDialog
import androidx.core.content.ContextCompat
import androidx.lifecycle.lifecycleScope

import com.androidnetworking.AndroidNetworking
import com.androidnetworking.common.Priority
import com.androidnetworking.error.ANError
import com.androidnetworking.interfaces.ParsedRequestListener
import com.zenvara.R
import com.zenvara.basedata.BaseActivity
import com.zenvara.databinding.ActivitySignInNewBinding
import com.zenvara.databinding.LayoutUpdateAppDialogBinding
import com.zenvara.home.activity.HomeActivity
import com.zenvara.model.CheckUserExistModel
import com.zenvara.model.RegisterDeviceModel
import com.zenvara.networking.NetworkUtils
import com.zenvara.util.PrefManager
import com.zenvara.util.Utils
import com.google.android.gms.auth.api.signin.GoogleSignIn
import com.google.android.gms.auth.api.signin.GoogleSignInAccount
import com.google.android.gms.auth.api.signin.GoogleSignInClient
import com.google.android.gms.auth.api.signin.GoogleSignInOptions
import com.google.android.gms.common.api.ApiException
import com.google.android.gms.common.api.ResolvableApiException
import com.google.android.gms.location.FusedLocationProviderClient
import com.google.android.gms.location.LocationCallback
import com.google.android.gms.location.LocationRequest
import com.google.android.gms.location.LocationResult
import com.google.android.gms.location.LocationServices
import com.google.android.gms.location.LocationSettingsRequest
import com.google.android.gms.location.LocationSettingsStatusCodes
import com.google.android.gms.location.SettingsClient
import com.google.android.gms.tasks.CancellationTokenSource
import com.karumi.dexter.Dexter
import com.karumi.dexter.MultiplePermissionsReport
import com.karumi.dexter.PermissionToken
import com.karumi.dexter.listener.PermissionRequest
import com.karumi.dexter.listener.multi.MultiplePermissionsListener

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

import org.json.JSONObject

import java.util.Locale

/**
 * Values that must survive between asynchronous callbacks are kept in fields, such as the Google
 * ids and whether the country was resolved. Success of either backend call ends the screen, either
 * with a result for the caller or by opening HomeActivity.
 */
class SignInActivityNew : BaseActivity() {

    private lateinit var binding: ActivitySignInNewBinding

    private var fromEditScreen: Boolean = false
    private var fromHomeScreen: Boolean = false
    /**
     * Set to true only in makeDisableCCP, once geocoding has found a country. Until then a tap on
     * the Google button restarts the location and country flow instead of signing in.
     */
    private var isPermissionAccepted: Boolean = false

    /**
     * Hold the Google account values between the sign-in result and the backend call. The 404
     * branch of callUserExistAPI also copies them into prefs.
     */
    private var tempGoogleId: String = ""
    private var tempEmailId: String = ""


    /**
     * A cancelled or failed picker result is ignored. On success, a null id or email becomes the
     * text "null" through toString() before it is sent.
     */
    private val signInLauncher = registerForActivityResult(ActivityResultContracts.StartActivityForResult()) {
        if (it.resultCode == RESULT_OK) {
            try {
                val task = GoogleSignIn.getSignedInAccountFromIntent(it.data)
                val result = task.getResult(ApiException::class.java)
                tempGoogleId = result.id.toString()
                tempEmailId = result.email.toString()
                callUserExistAPI()
            } catch (e: ApiException) {
                Log.e("#####", "signInLauncher error: " + e.statusCode)
            }
        }
    }

    /**
     * Used when this screen was opened from the edit or home screen. A RESULT_OK from sign-up is
     * passed on to that caller and this screen closes too.
     */
    private val editScreenLauncher = registerForActivityResult(ActivityResultContracts.StartActivityForResult()) {
        if (it.resultCode == RESULT_OK) {
            setResult(RESULT_OK)
            finish()
        }
    }


    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ActivitySignInNewBinding.inflate(layoutInflater)
        setContentView(binding.root)
        initViews()
    }

    /**
     * Called once from onCreate. It wires every click handler, then starts the sign-in location
     * flow at once without waiting for a tap.
     */
    private fun initViews() {
        fromEditScreen = intent.getBooleanExtra("FROM_EDIT_SCREEN", false)
        fromHomeScreen = intent.getBooleanExtra("FROM_HOME_SCREEN", false)
        // Callers that expect a result do not offer guest access, so the skip path cannot be
        // reached from them.
        if (fromEditScreen || fromHomeScreen) {
            binding.btnSkip.visibility = View.GONE
        }


        // Each time the picker asks this provider for talk-back text of a country, the provider
        // writes that country's phone code (with "+") and name code to prefs as a side effect. It
        // returns the bare phone code, or "" when the country is null.
        binding.ccp.setTalkBackTextProvider {
            var countryCode = ""
            if (it != null) {
                countryCode = it.phoneCode
                PrefManager.set(prefManager, "country_code", "+" + it.phoneCode)
                PrefManager.set(prefManager, "currency_code", it.nameCode)
            }
            countryCode
        }


        binding.tvTermsCondition.setOnClickListener {
            val intent = Intent(this@SignInActivityNew, PrivacyTermsConditionActivity::class.java)
            intent.putExtra("PRIVACY_TERMS_ID", "2")
            intent.putExtra("TITLE", resources.getString(R.string.terms_condition))
            startActivity(intent)
        }


        // Guest path: device token check, then GPS (turnGPSOn, resumed under request code 123),
        // then permission (requestPermissions), then getLatLng, ending in callRegisterDeviceAPI.
        binding.btnSkip.setOnClickListener {
            Utils.hideKeyboard(this@SignInActivityNew)
            // When this is true the user only gets a toast and no request is made.
            val isTokenEmpty = isDeviceTokenEmpty()
            if (isTokenEmpty) {
                val msg = resources.getString(R.string.device_not_supported_for_app)
                Utils.toast(this@SignInActivityNew, msg)
            } else {
                val gpsStatus = Utils.isGPSEnabled(this@SignInActivityNew)
                if (!gpsStatus) {
                    turnGPSOn()
                } else {
                    val isPermissionGranted = isGrantedPermission()
                    if (isPermissionGranted) {
                        getLatLng()
                    } else {
                        requestPermissions()
                    }
                }
            }
        }



        // The options request the email scope so that the account returned to signInLauncher
        // carries an email.
        val gso: GoogleSignInOptions = GoogleSignInOptions.Builder(GoogleSignInOptions.DEFAULT_SIGN_IN).requestEmail().build()
        val googleSignInClient: GoogleSignInClient = GoogleSignIn.getClient(this@SignInActivityNew, gso)
        binding.layGoogleSignIn.setOnClickListener {
            if (!binding.chkBoxTermsCondition.isChecked) {
                val msg = resources.getString(R.string.msg_read_terms_condition)
                Utils.toast(this@SignInActivityNew, msg)
            } else {
                // With no country resolved yet, the tap reruns the same GPS and permission chain
                // as the end of initViews and does not open the Google picker.
                if (!isPermissionAccepted) {
                    val gpsStatus = Utils.isGPSEnabled(this@SignInActivityNew)
                    if (!gpsStatus) {
                        turnGPSOnFakeGPS()
                    } else {
                        val isPermissionGranted = isGrantedPermission()
                        if (isPermissionGranted) {
                            getLatLngFakeGPS()
                        } else {
                            requestPermissionsFakeGPS()
                        }
                    }
                } else {
                    // A cached account is signed out before the picker opens, so the user picks an
                    // account every time. The picker launches whether or not the sign-out
                    // succeeded.
                    val lastLoginAccount: GoogleSignInAccount? = GoogleSignIn.getLastSignedInAccount(this@SignInActivityNew)
                    if (lastLoginAccount != null) {
                        googleSignInClient.signOut().addOnCompleteListener(this@SignInActivityNew) { task ->
                            Log.e("#####", "signOut task.isSuccessful: ${task.isSuccessful}")
                            signInLauncher.launch(googleSignInClient.signInIntent)
                        }
                    } else {
                        signInLauncher.launch(googleSignInClient.signInIntent)
                    }
                }
            }
        }



        // Starts the sign-in path as soon as the screen is created: enable GPS with request code
        // 456, or ask for permission, or read a fix directly.
        val gpsStatus = Utils.isGPSEnabled(this@SignInActivityNew)
        if (!gpsStatus) {
            turnGPSOnFakeGPS()
        } else {
            val isPermissionGranted = isGrantedPermission()
            if (isPermissionGranted) {
                getLatLngFakeGPS()
            } else {
                requestPermissionsFakeGPS()
            }
        }
    }


    /**
     * The backend decides whether the Google account already belongs to a user. A normal response
     * logs the user in, and an error with code 404 sends the user to sign-up.
     */
    private fun callUserExistAPI() {
        val progressDialogMsg = resources.getString(R.string.please_wait)
        showProgressDialog(progressDialogMsg)

        val jObj = JSONObject()
        // "mobile" and the device values come from prefs that other screens fill. An unset key is
        // sent as "".
        jObj.put("mobile", prefManager.getString("mobile", ""))
        jObj.put("googleid", tempGoogleId)
        jObj.put("email", tempEmailId)
        jObj.put("device_id", prefManager.getString("secure_device_id", ""))
        jObj.put("os_version", Build.VERSION.RELEASE)
        jObj.put("device_token", prefManager.getString("device_token", ""))
        jObj.put("device_name", Build.MODEL)
        // The response is parsed into CheckUserExistModel, and the listener runs back on this
        // activity.
        AndroidNetworking.post("https://backend.example/api/signin/check_user_exist").setOkHttpClient(NetworkUtils.okHttpClient).addJSONObjectBody(jObj)
            .setPriority(Priority.MEDIUM).build().getAsObject(CheckUserExistModel::class.java, object : ParsedRequestListener<CheckUserExistModel> {
                override fun onResponse(obj: CheckUserExistModel?) {
                    if (obj != null) {
                        try {
                            hideProgressDialog()
                            Log.e("#####", "onResponse: $obj")
                            val responseData = obj.data
                            PrefManager.set(prefManager, "auth_token", responseData.token)
                            PrefManager.set(prefManager, "banner_key", responseData.bannerKey)
                            PrefManager.set(prefManager, "appOpenKey", responseData.appOpenKey)
                            PrefManager.set(prefManager, "rewardedVideoKey", responseData.rewardedVideoKey)
                            PrefManager.set(prefManager, "interstitialKey", responseData.interstitialKey)
                            PrefManager.set(prefManager, "razorpay_key", responseData.razorpayKey)
                            // Keys for the token, ads and payments are stored before the user
                            // fields. Any exception in this block is only logged, and the progress
                            // dialog was already hidden.
                            PrefManager.set(prefManager, "gifPrice", responseData.iGIFPrice)

                            val user = responseData.user
                            PrefManager.set(prefManager, "user_id", "" + user.id)
                            PrefManager.set(prefManager, "first_name", user.first_name)
                            PrefManager.set(prefManager, "last_name", user.last_name)
                            PrefManager.set(prefManager, "mobile", user.mobile)
                            PrefManager.set(prefManager, "city", user.city)
                            PrefManager.set(prefManager, "profile_pic_url", "https://backend.example" + user.profile_pic_url)
                            PrefManager.set(prefManager, "referral_code", user.vReferralCode)
                            // Stored as true only when isLogout is 0. Any other value, such as 1,
                            // stores false.
                            PrefManager.set(prefManager, "is_login", if (user.isLogout == 0) true else false)

                            PrefManager.set(prefManager, "is_water_mark_plan_active", user.waterMarkPlanActive)
                            PrefManager.set(prefManager, "is_ads_plan_active", user.adsPlanActive)
                            PrefManager.set(prefManager, "daily_rewards_count", user.iDailyRewardsCount)
                            PrefManager.set(prefManager, "wallet_coin", user.iWalletCoin)

                            PrefManager.set(prefManager, "referral_code", user.vReferralCode)
                            PrefManager.set(prefManager, "isBlocked", user.isBlocked)
                            PrefManager.set(prefManager, "tPassword", user.tPassword)
                            PrefManager.set(prefManager, "googleid", user.googleid)
                            PrefManager.set(prefManager, "email", user.email)

                            // Callers that wait for a result get RESULT_OK. Otherwise HomeActivity
                            // opens and finishAffinity clears this task's back stack.
                            if (fromEditScreen || fromHomeScreen) {
                                setResult(RESULT_OK)
                                finish()
                            } else {
                                startActivity(Intent(this@SignInActivityNew, HomeActivity::class.java))
                                finishAffinity()
                            }
                        } catch (e: Exception) {
                            Log.e("#####", "onResponse Exception: ${e.message}")
                        }
                    }

                }

                // Only errorCode 404 changes the flow. Any other error just hides the dialog and
                // logs, so the user stays on this screen.
                override fun onError(anError: ANError?) {
                    try {
                        hideProgressDialog()
                        anError?.let {
                            Log.e("#####", "onError: code: " + it.errorCode + " & errorBody: " + it.errorBody)
                            // A 404 means the account is unknown. The Google id and email are
                            // handed to SignUpActivity through prefs, not through extras.
                            if (it.errorCode == 404) {
                                // signup screen
                                PrefManager.set(prefManager, "googleid", tempGoogleId)
                                PrefManager.set(prefManager, "email", tempEmailId)
                                val intent = Intent(this@SignInActivityNew, SignUpActivity::class.java)
                                // The matching flag is forwarded and editScreenLauncher is used so
                                // that a successful sign-up returns to the original caller.
                                // Without a flag, this screen finishes behind SignUpActivity.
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
                            }
                        }
                    } catch (e: Exception) {
                        Log.e("#####", "onError: ${e.message}")
                    }
                }
            })
    }


    /**
     * Registers the device as a guest. Latitude and longitude are strings and are "" when no fix
     * or permission was available.
     */
    private fun callRegisterDeviceAPI(latitude: String, longitude: String) {
        val progressDialogMsg = resources.getString(R.string.please_wait)
        showProgressDialog(progressDialogMsg)

        val registerURL = "https://backend.example/api/signin/register/device"
        Log.e("#####", "REGISTER_DEVICE URL: $registerURL")

        val jObj = JSONObject()
        jObj.put("device_id", prefManager.getString("secure_device_id", ""))
        // device_type is sent as the fixed string "0".
        jObj.put("device_type", "0")
        jObj.put("os_version", Build.VERSION.RELEASE)
        jObj.put("device_token", prefManager.getString("device_token", ""))
        jObj.put("device_name", Build.MODEL)
        jObj.put("latitude", latitude)
        jObj.put("longitude", longitude)

        AndroidNetworking.post(registerURL).setOkHttpClient(NetworkUtils.okHttpClient).addJSONObjectBody(jObj)
            .setPriority(Priority.MEDIUM).build().getAsObject(RegisterDeviceModel::class.java, object : ParsedRequestListener<RegisterDeviceModel> {
                // Stores the guest token, sets is_skip to true and opens HomeActivity, clearing
                // the task. A null body does nothing.
                override fun onResponse(obj: RegisterDeviceModel?) {
                    if (obj != null) {
                        try {
                            hideProgressDialog()
                            Log.e("#####", "onResponse: $obj")
                            PrefManager.set(prefManager, "auth_token", obj.data.token)
                            PrefManager.set(prefManager, "is_skip", true)
                            startActivity(Intent(this@SignInActivityNew, HomeActivity::class.java))
                            finishAffinity()
                        } catch (e: Exception) {
                            Log.e("#####", "onResponse Exception: ${e.message}")
                        }
                    }
                }

                // On failure only the dialog is hidden and the error logged, so the user can tap
                // skip again.
                override fun onError(anError: ANError?) {
                    hideProgressDialog()
                    anError?.let {
                        Log.e("#####", "onError: code: " + it.errorCode + " & errorDetail: " + it.errorDetail)
                    }
                }
            })
    }


    /**
     * Guest-path permission request. Unlike requestPermissionsFakeGPS, a denial still registers
     * the device, with empty coordinates.
     */
    private fun requestPermissions() {
        val permissionListener: MultiplePermissionsListener = object : MultiplePermissionsListener {
            override fun onPermissionsChecked(report: MultiplePermissionsReport?) {
                // Granted leads to a location read. Denied leads to registration with "" and "".
                if (report?.areAllPermissionsGranted()!!) {
                    getLatLng()
                } else {
                    callRegisterDeviceAPI("", "")
                }

                // Checked after the branch above, so a permanently denied user is registered and
                // also shown the settings dialog.
                if (report.isAnyPermissionPermanentlyDenied) {
                    showSettingsDialog()
                }
            }

            override fun onPermissionRationaleShouldBeShown(
                permissions: MutableList<PermissionRequest>?,
                token: PermissionToken?
            ) {
                // The request continues at once, without a rationale screen.
                token?.continuePermissionRequest()
                Log.e("#####", "onPermissionRationaleShouldBeShown " + permissions.toString())
            }
        }

        Dexter
            .withContext(this@SignInActivityNew)
            .withPermissions(Manifest.permission.ACCESS_FINE_LOCATION, Manifest.permission.ACCESS_COARSE_LOCATION)
            .withListener(permissionListener)
            .withErrorListener {
                Log.e("#####", "onError " + it.toString())
            }
            .check()
    }

    /**
     * Both fine and coarse location must be granted. A user who allowed only approximate location
     * counts as not granted.
     */
    private fun isGrantedPermission(): Boolean {
        val locationFineResult = ContextCompat.checkSelfPermission(this@SignInActivityNew, Manifest.permission.ACCESS_FINE_LOCATION)
        val locationCoarseResult = ContextCompat.checkSelfPermission(this@SignInActivityNew, Manifest.permission.ACCESS_COARSE_LOCATION)
        return locationFineResult == PackageManager.PERMISSION_GRANTED && locationCoarseResult == PackageManager.PERMISSION_GRANTED
    }

    /**
     * The positive button opens this app's system details page, where the permissions can be
     * changed. Either button dismisses the dialog first.
     */
    private fun showSettingsDialog() {
        val builder = AlertDialog.Builder(this@SignInActivityNew)
        builder.setTitle(resources.getString(R.string.permission_title))
        builder.setMessage(resources.getString(R.string.permission_message))
        builder.setPositiveButton(resources.getString(R.string.permission_go_to_settings)) { dialog, which ->
            dialog.cancel()
            val intent = Intent(Settings.ACTION_APPLICATION_DETAILS_SETTINGS)
            val uri: Uri = Uri.fromParts("package", this@SignInActivityNew.packageName, null)
            intent.data = uri
            startActivity(intent)

        }
        builder.setNegativeButton(resources.getString(R.string.cancel)) { dialog, which -> dialog.cancel() }
        builder.show()
    }


    /**
     * Tries the cached last location first. A null or failed result falls back to
     * getCustomCurrentLocation, because the complete listener also runs when the task fails.
     */
    private fun getLatLng() {
        val fusedLocationProviderClient: FusedLocationProviderClient = LocationServices.getFusedLocationProviderClient(this@SignInActivityNew)
        fusedLocationProviderClient.lastLocation.addOnCompleteListener(this@SignInActivityNew) { task ->
            if (task.isSuccessful && task.result != null) {
                val lastLat: String = task.result?.latitude.toString()
                val lastLng: String = task.result?.longitude.toString()
                Log.e("#####", "lastLocation lat: $lastLat & lng: $lastLng")
                callRegisterDeviceAPI(lastLat, lastLng)
            } else {
                Log.e("#####", "lastLocation exception " + task.exception?.message)
                // This path always ends in callRegisterDeviceAPI, with or without coordinates.
                getCustomCurrentLocation(fusedLocationProviderClient)
            }
        }.addOnFailureListener {
            Log.e("#####", "onFailure: " + it.message)
        }
    }

    /**
     * One-shot high-accuracy fix. The new CancellationTokenSource is never cancelled here, so the
     * request runs until the provider finishes.
     */
    private fun getCustomCurrentLocation(fusedLocationClient: FusedLocationProviderClient) {
        fusedLocationClient.getCurrentLocation(LocationRequest.PRIORITY_HIGH_ACCURACY, CancellationTokenSource().token)
            .addOnCompleteListener { task ->
                if (task.isSuccessful) {
                    // A successful task can still carry a null location, and then both values
                    // become "".
                    val currentLat: String = task.result?.latitude?.toString() ?: ""
                    val currentLng: String = task.result?.longitude?.toString() ?: ""
                    Log.e("#####", "currentLocation lat: $currentLat & lng: $currentLng")
                    callRegisterDeviceAPI(currentLat, currentLng)
                } else {
                    // A failed read still registers the device, only without coordinates.
                    Log.e("#####", "currentLocation exception " + task.exception?.message)
                    callRegisterDeviceAPI("", "")
                }
            }
    }


    /**
     * Asks Play services whether the current settings satisfy a high-accuracy request (10000 ms
     * interval, 5000 ms fastest). When they do not, the system dialog is shown with request code
     * 123, which resumes the guest path.
     */
    private fun turnGPSOn() {
        val locationRequest =
            LocationRequest.create().apply {
                interval = 10000
                fastestInterval = 5000
                priority = LocationRequest.PRIORITY_HIGH_ACCURACY
            }
        val builder = LocationSettingsRequest.Builder().addLocationRequest(locationRequest)
        val settingsClient: SettingsClient = LocationServices.getSettingsClient(this@SignInActivityNew)
        settingsClient.checkLocationSettings(builder.build()).addOnCompleteListener {
            try {
                // Throws ApiException when the settings do not match. On success no further call
                // is made from here.
                it.getResult(ApiException::class.java)
            } catch (ex: ApiException) {
                // Only RESOLUTION_REQUIRED is handled. Any other status code ends the flow
                // silently.
                when (ex.statusCode) {
                    LocationSettingsStatusCodes.RESOLUTION_REQUIRED -> {
                        try {
                            val rae = ResolvableApiException(ex.status)
                            rae.startResolutionForResult(this@SignInActivityNew, 123)
                        } catch (se: IntentSender.SendIntentException) {
                            Log.e("#####", "SendIntentException: " + se.message)
                        } catch (cce: ClassCastException) {
                            Log.e("#####", "ClassCastException: " + cce.message)
                        }
                    }
                }
            }
        }
    }


    /**
     * Receives the results of the location-settings dialogs started with startResolutionForResult.
     */
    @Deprecated("Deprecated in Java")
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        when (requestCode) {
            // 123 comes from turnGPSOn. After GPS is turned on, the guest flow continues with the
            // permission check.
            123 -> {
                if (resultCode == RESULT_OK) {
                    //it means GPS off-to-on
                    Log.e("#####", "GPS active, ask permission, get Lat-Lng & pass to API")
                    val isPermissionGranted = isGrantedPermission()
                    if (isPermissionGranted) {
                        getLatLng()
                    } else {
                        requestPermissions()
                    }
                }
            }
            // 456 comes from turnGPSOnFakeGPS and onlyTurnGPSOn. After GPS is turned on, the
            // sign-in flow continues toward country lookup.
            456 -> {
                if (resultCode == RESULT_OK) {
                    if (isGrantedPermission()) {
                        getLatLngFakeGPS()
                    } else {
                        requestPermissionsFakeGPS()
                    }
                }
            }
        }

        // Runs for a cancelled result of any request code, after the when block. If GPS is still
        // off, the prompt comes back under 456. Declining the guest-path dialog (123) therefore
        // re-prompts in the sign-in path, and each decline prompts again.
        if (resultCode == RESULT_CANCELED) {
            // If GPS denied, this one manage
            Log.e("#####", "GPS refused by user, so call API without Lat-Lng")
            val gpsStatus = Utils.isGPSEnabled(this@SignInActivityNew)
            if (!gpsStatus) {
                onlyTurnGPSOn()
            }
        }
    }

    /**
     * Code is identical to turnGPSOnFakeGPS and uses 456, so an accepted prompt continues the
     * sign-in path.
     */
    private fun onlyTurnGPSOn() {
        val locationRequest =
            LocationRequest.create().apply {
                interval = 10000
                fastestInterval = 5000
                priority = LocationRequest.PRIORITY_HIGH_ACCURACY
            }
        val builder = LocationSettingsRequest.Builder().addLocationRequest(locationRequest)
        val settingsClient: SettingsClient = LocationServices.getSettingsClient(this@SignInActivityNew)
        settingsClient.checkLocationSettings(builder.build()).addOnCompleteListener {
            try {
                it.getResult(ApiException::class.java)

            } catch (ex: ApiException) {
                when (ex.statusCode) {
                    LocationSettingsStatusCodes.RESOLUTION_REQUIRED -> {
                        try {
                            val rae = ResolvableApiException(ex.status)
                            // Request code 456 sends the dialog result to the sign-in branch of
                            // onActivityResult.
                            rae.startResolutionForResult(this@SignInActivityNew, 456)
                        } catch (se: IntentSender.SendIntentException) {
                            Log.e("#####", "SendIntentException: " + se.message)
                        } catch (cce: ClassCastException) {
                            Log.e("#####", "ClassCastException: " + cce.message)
                        }
                    }
                }
            }
        }
    }


    /**
     * Sign-in-path permission request. A denial triggers no follow-up call, so the country stays
     * unresolved until the Google button is tapped again.
     */
    private fun requestPermissionsFakeGPS() {
        val permissionListener: MultiplePermissionsListener = object : MultiplePermissionsListener {
            override fun onPermissionsChecked(report: MultiplePermissionsReport?) {
                // Only a full grant goes on to read a location. A partial grant falls through to
                // the permanent-denial check.
                if (report?.areAllPermissionsGranted()!!) {
                    getLatLngFakeGPS()
                }

                if (report.isAnyPermissionPermanentlyDenied) {
                    showSettingsDialog()
                }
            }

            override fun onPermissionRationaleShouldBeShown(
                permissions: MutableList<PermissionRequest>?,
                token: PermissionToken?
            ) {
                token?.continuePermissionRequest()
                Log.e("#####", "onPermissionRationaleShouldBeShown " + permissions.toString())
            }
        }

        Dexter
            .withContext(this@SignInActivityNew)
            .withPermissions(Manifest.permission.ACCESS_FINE_LOCATION, Manifest.permission.ACCESS_COARSE_LOCATION)
            .withListener(permissionListener)
            .withErrorListener {
                Log.e("#####", "onError " + it.toString())
            }
            .check()
    }

    /**
     * Country lookup for the sign-in path. With a mock location reported, it blocks on a dialog.
     * Otherwise it streams location updates and geocodes one fix through doCCPWork.
     */
    private fun getLatLngFakeGPS() {
        // The dialog reuses the update-app layout with its negative button hidden. Retry restarts
        // from SplashActivity and clears the task, so the check runs again.
        if (isMockLocationEnabled()) {
            val builder = AlertDialog.Builder(this@SignInActivityNew)
            val dialogBinding = LayoutUpdateAppDialogBinding.inflate(layoutInflater)
            builder.setView(dialogBinding.root)
            dialogBinding.apply {
                layNegative.visibility = View.GONE
                tvMessage.text = resources.getString(R.string.msg_fake_gps)
                tvPositive.text = resources.getString(R.string.retry)
            }
            val dialog = builder.create()
            dialog.window?.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
            // Not cancelable, so Retry is the only way out of the dialog.
            dialog.setCancelable(false)
            dialog.show()
            // Retry is the only action wired in this dialog. SplashActivity starts and
            // finishAffinity clears this task's back stack.
            dialogBinding.layPositive.setOnClickListener {
                startActivity(Intent(this@SignInActivityNew, SplashActivity::class.java))
                finishAffinity()
            }
        } else {
            // The dialog shown here is hidden by doCCPWork or makeDisableCCP. If no second update
            // arrives, nothing in this method hides it.
            val progressDialogMsg = resources.getString(R.string.please_wait)
            showProgressDialog(progressDialogMsg)

            val fusedLocationProviderClient: FusedLocationProviderClient = LocationServices.getFusedLocationProviderClient(this@SignInActivityNew)
            val locationRequest = LocationRequest.create()
            locationRequest.apply {
                interval = 10000
                priority = LocationRequest.PRIORITY_HIGH_ACCURACY
            }
            // Reset before each request so that repeated calls start counting from the first
            // update again.
            callbackCount = 1
            fusedLocationProviderClient.requestLocationUpdates(locationRequest, object : LocationCallback() {
                override fun onLocationResult(locationResult: LocationResult) {
                    super.onLocationResult(locationResult)

                    // The first update is skipped. Trace: update 1 sees 1 and raises it to 2.
                    // Update 2 sees 2, stops updates, geocodes the fix and raises it to 3. Any
                    // later update sees 3 and stops updates again.
                    if (callbackCount == 2) {
                        fusedLocationProviderClient.removeLocationUpdates(this)
                        val lastLocation: Location? = locationResult.lastLocation
                        lastLocation?.let {
                            val latitude: Double = it.latitude
                            val longitude: Double = it.longitude
                            doCCPWork(latitude, longitude)
                        }
                    }
                    // Once the count has passed 2, every further delivery only calls
                    // removeLocationUpdates, so late callbacks cannot geocode twice.
                    if (callbackCount <= 2) {
                        callbackCount++
                    } else {
                        fusedLocationProviderClient.removeLocationUpdates(this)
                    }
                }
            }, Looper.getMainLooper())

            // Disables the picker and every child view while the country is being set from
            // location. Nothing in this class enables it again.
            enableDisableView(binding.ccp, false)
        }
    }

    // Counts location updates; the country is looked up on the second one
    private var callbackCount = 1
    /**
     * Turns coordinates into a country. On API 33 and above, the Geocoder listener form is used.
     * Below that, the blocking call runs on the IO dispatcher. Either way, the UI work happens on
     * the main thread.
     */
    private fun doCCPWork(latitude: Double?, longitude: Double?) {
        if (latitude != null && longitude != null) {
            try {
                val geocoder = Geocoder(this@SignInActivityNew, Locale.getDefault())
                // TIRAMISU is API 33, the first level with the listener overload of
                // getFromLocation.
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
                    geocoder.getFromLocation(latitude, longitude, 1, object : Geocoder.GeocodeListener {
                        override fun onGeocode(addresses: MutableList<Address>) {
                            // The listener is not called on the main thread here, so the result is
                            // moved to Dispatchers.Main before touching views. An empty list only
                            // hides the dialog and leaves isPermissionAccepted false.
                            CoroutineScope(Dispatchers.Main).launch {
                                if (addresses.isNotEmpty()) {
                                    makeDisableCCP(addresses)
                                } else {
                                    hideProgressDialog()
                                }
                            }
                        }

                        override fun onError(errorMessage: String?) {
                            CoroutineScope(Dispatchers.Main).launch { hideProgressDialog() }
                        }
                    })
                } else {
                    // Launched in lifecycleScope, so the lookup is cancelled if the activity is
                    // destroyed before it finishes.
                    lifecycleScope.launch(Dispatchers.IO) {
                        try {
                            // The older overload can return null, which is turned into an empty
                            // list and handled like "no address".
                            val addresses: MutableList<Address> = geocoder.getFromLocation(latitude, longitude, 1) ?: mutableListOf()
                            launch(Dispatchers.Main) {
                                if (addresses.isNotEmpty()) {
                                    makeDisableCCP(addresses)
                                } else {
                                    hideProgressDialog()
                                }
                            }
                        } catch (e: Exception) {
                            Log.e("#####","makeDisableCCP Exception: "+e.message)
                            launch(Dispatchers.Main) { hideProgressDialog() }
                        }
                    }
                }
            } catch (e: Exception) {
                Log.e("#####","makeDisableCCP Exception: "+e.message)
                hideProgressDialog()
            }
        }
    }

    /**
     * Needs a non-empty list, because it reads element 0. Both callers check this first.
     */
    fun makeDisableCCP(addresses: MutableList<Address>) {
        val address = addresses[0]
        // The country code is lowercased with Locale.ROOT before it goes to setCountryForNameCode.
        // For example "IN" becomes "in". A missing code becomes "".
        val mCountryCode = address.countryCode?.lowercase(Locale.ROOT) ?: ""
        Log.e("#####", "doCCPWork mCountryCode: $mCountryCode")
        // The provider is registered again right after the country is set. It writes that
        // country's phone and currency codes to prefs whenever the picker asks it for talk-back
        // text.
        binding.ccp.setCountryForNameCode(mCountryCode)
        binding.ccp.setTalkBackTextProvider {
            var countryCode = ""
            if (it != null) {
                countryCode = it.phoneCode
                PrefManager.set(prefManager, "country_code", "+" + it.phoneCode)
                PrefManager.set(prefManager, "currency_code", it.nameCode)
            }
            countryCode
        }
        // From here on, a tap on the Google button opens the account picker instead of re-running
        // location.
        isPermissionAccepted = true
        hideProgressDialog()
    }

    /**
     * Recursive and depth-first, so every descendant of a ViewGroup gets the same enabled state,
     * not just the direct children.
     */
    private fun enableDisableView(view: View, enabled: Boolean) {
        view.isEnabled = enabled
        if (view is ViewGroup) {
            for (idx in 0 until view.childCount) {
                enableDisableView(view.getChildAt(idx), enabled)
            }
        }
    }


    /**
     * Settings check for the sign-in path, with the same request values as turnGPSOn. When GPS
     * must be turned on, it resumes through request code 456.
     */
    private fun turnGPSOnFakeGPS() {
        val locationRequest =
            LocationRequest.create().apply {
                interval = 10000
                fastestInterval = 5000
                priority = LocationRequest.PRIORITY_HIGH_ACCURACY
            }
        val builder = LocationSettingsRequest.Builder().addLocationRequest(locationRequest)
        val settingsClient: SettingsClient = LocationServices.getSettingsClient(this@SignInActivityNew)
        settingsClient.checkLocationSettings(builder.build()).addOnCompleteListener {
            try {
                it.getResult(ApiException::class.java)
            } catch (ex: ApiException) {
                when (ex.statusCode) {
                    LocationSettingsStatusCodes.RESOLUTION_REQUIRED -> {
                        try {
                            val rae = ResolvableApiException(ex.status)
                            // A result under 456 leads to getLatLngFakeGPS or
                            // requestPermissionsFakeGPS, not to device registration.
                            rae.startResolutionForResult(this@SignInActivityNew, 456)
                        } catch (se: IntentSender.SendIntentException) {
                            Log.e("#####", "SendIntentException: " + se.message)
                        } catch (cce: ClassCastException) {
                            Log.e("#####", "ClassCastException: " + cce.message)
                        }
                    }
                }
            }
        }
    }


}
