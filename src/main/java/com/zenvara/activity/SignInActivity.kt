/*
 * Collects a phone number through a country picker and routes the user into the app. When
 * getLogInProcess() returns 1, it stores the full number and asks the backend whether that number
 * has a PIN, which leads to PIN verification, number confirmation for OTP, or sign-up on a 404;
 * for any other value, it confirms the number and opens OTP. A separate skip path registers the
 * device anonymously: it first makes sure GPS is on and location permission is granted, then sends
 * the last known or a fresh location (or empty strings) and opens home. In the PIN flow the same
 * GPS and permission chain runs when the screen opens, blocks mocked locations, and geocodes a fix
 * to preset and lock the picker. The field countryCode is shared state written by the picker's
 * provider and read when the number is stored or handed to OTP and PIN screens, while request
 * codes 123 and 456 keep the two GPS dialogs apart in onActivityResult.
 */
package com.zenvara.activity

import android.Manifest
import android.annotation.SuppressLint
import android.app.Activity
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
import androidx.activity.result.ActivityResultLauncher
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
import com.zenvara.databinding.ActivitySignInBinding
import com.zenvara.databinding.LayoutEditNoDialogBinding
import com.zenvara.databinding.LayoutUpdateAppDialogBinding
import com.zenvara.home.activity.HomeActivity
import com.zenvara.model.CheckUserExistForPinModel
import com.zenvara.model.RegisterDeviceModel
import com.zenvara.networking.NetworkUtils
import com.zenvara.util.PrefManager
import com.zenvara.util.Utils
import com.google.android.gms.common.api.ApiException
import com.google.android.gms.common.api.ResolvableApiException
import com.google.android.gms.location.FusedLocationProviderClient
import com.google.android.gms.location.LocationCallback
import com.google.android.gms.location.LocationRequest
import com.google.android.gms.location.LocationResult
import com.google.android.gms.location.LocationServices
import com.google.android.gms.location.LocationSettingsRequest
import com.google.android.gms.location.LocationSettingsStatusCodes
import com.google.android.gms.tasks.CancellationTokenSource
import com.google.android.gms.tasks.Task
import com.hbb20.CCPCountry
import com.karumi.dexter.Dexter
import com.karumi.dexter.MultiplePermissionsReport
import com.karumi.dexter.PermissionToken
import com.karumi.dexter.listener.DexterError
import com.karumi.dexter.listener.PermissionRequest
import com.karumi.dexter.listener.multi.MultiplePermissionsListener
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import org.json.JSONObject
import java.util.Locale

class SignInActivity : BaseActivity() {

    private lateinit var binding: ActivitySignInBinding
    /**
     * Set from the launch intent; when either is true the skip button is hidden and child screens
     * are started through editScreenLauncher so their success can close this screen too.
     */
    private var fromEditScreen = false
    private var fromHomeScreen = false
    /**
     * Holds the dialing code with a leading plus, such as "+91" for a phoneCode of "91"; it stays
     * empty until the picker's provider runs, and is prefixed to the number stored for the PIN
     * check and shown in the confirm dialog.
     */
    private var countryCode = ""

    /**
     * Registered as a field initializer because an ActivityResultLauncher must be registered
     * before the activity starts. Only RESULT_OK is acted on: it is passed up to whoever started
     * this screen and this screen finishes, while a cancelled child leaves the user here.
     */
    private var editScreenLauncher: ActivityResultLauncher<Intent> =
        this.registerForActivityResult(ActivityResultContracts.StartActivityForResult()) { result ->
            if (result?.resultCode == Activity.RESULT_OK) {
                setResult(Activity.RESULT_OK)
                finish()
            }
        }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ActivitySignInBinding.inflate(layoutInflater)
        setContentView(binding.root)

        initViews()
    }

    private fun initViews() {

        // Both flags default to false, so a plain launch shows the skip button and hands off with
        // startActivity plus finish instead of the launcher.
        fromEditScreen = intent.getBooleanExtra("FROM_EDIT_SCREEN", false)
        fromHomeScreen = intent.getBooleanExtra("FROM_HOME_SCREEN", false)

        if (fromEditScreen || fromHomeScreen)
            binding.btnSkip.visibility = View.GONE

        // Linking the edit text lets the picker treat its content as the carrier number for the
        // selected country.
        binding.ccp.registerCarrierNumberEditText(binding.etPhoneNo)
        // The talk-back provider is used as a change hook: whenever the picker invokes it with a
        // country, countryCode and the stored currency_code are refreshed from that country. A
        // null country leaves both untouched and yields an empty string.
        binding.ccp.setTalkBackTextProvider { ccpCountry: CCPCountry? ->
            ccpCountry?.run {
                countryCode = "+$phoneCode"
                PrefManager.set(prefManager, "currency_code", nameCode)
                return@setTalkBackTextProvider phoneCode
            }
            return@setTalkBackTextProvider ""
        }

        binding.tvTermsCondition.setOnClickListener {
            val intent = Intent(this, PrivacyTermsConditionActivity::class.java)
            intent.putExtra("PRIVACY_TERMS_ID", "2")
            intent.putExtra("TITLE", resources.getString(R.string.terms_condition))
            startActivity(intent)
        }

        binding.tvSignIn.setOnClickListener {

            // Checks run in a fixed order and stop at the first failure: automatic date and time,
            // then the device token, then the number itself, then the terms checkbox.
            if (!isUserDeviceHasAutoDateTime()) {
                val message: String = getString(R.string.msg_date_incorrect)
                Utils.toast(this, message)
                return@setOnClickListener
            }

            /*Device token is not available, So App is not supported for this device*/
            if (isDeviceTokenEmpty()) {
                val message = resources.getString(R.string.device_not_supported_for_app)
                Utils.toast(this, message)
                return@setOnClickListener
            }

            if (binding.etPhoneNo.text!!.trim().isEmpty()) {
                val message = resources.getString(R.string.enter_mobile_no)
                Utils.toast(this, message)
            } else if (binding.etPhoneNo.text?.trim().toString().replace(" ", "").length < 8) {
                val message = resources.getString(R.string.enter_valid_mobile_no)
                Utils.toast(this, message)
            } else if (!binding.chkBoxTermsCondition.isChecked) {
                val message = resources.getString(R.string.msg_read_terms_condition)
                Utils.toast(this, message)
            } else {

                // When getLogInProcess() returns 1 the PIN flow runs; any other value goes
                // straight to number confirmation and OTP.
                if (getLogInProcess() == 1) {

                    // Stored before the API call because callUserExistForPinAPI reads the number
                    // back from preferences; with countryCode "+91" and input "98765 43210" the
                    // stored value is "+919876543210".
                    PrefManager.set(
                        prefManager,
                        "mobile",
                        countryCode + binding.etPhoneNo.text?.trim().toString().replace(" ", "")
                    )

                    callUserExistForPinAPI()

                } else {
                    openConfirmNoDialog()
                }

            }
        }

        // The skip path registers the device without a phone number. It refuses to go on without a
        // device token, then walks GPS, permission and location in that order; each branch that
        // needs the user continues later from onActivityResult or the permission listener.
        binding.btnSkip.setOnClickListener {
            Utils.hideKeyboard(this)

            /*Device token is not available, So App is not supported for this device*/
            if (isDeviceTokenEmpty()) {
                val message = resources.getString(R.string.device_not_supported_for_app)
                Utils.toast(this, message)
                return@setOnClickListener
            }

            val isGPSEnabled = Utils.isGPSEnabled(this)

            // GPS is handled first so a location can be read at all; the system dialog's answer
            // comes back with request code 123.
            if (!isGPSEnabled)
                turnGPSOn()
            else if (isGrantedPermission())
                getLatLng()
            else
                requestPermissions() //If Permission Is Not Granted Ask Permission
        }

        // In the PIN flow the same GPS and permission chain runs as soon as the screen opens, but
        // its FakeGPS variants only preset the country picker rather than registering the device.
        if (getLogInProcess() == 1) {
            val isGPSEnabled = Utils.isGPSEnabled(this)
            if (!isGPSEnabled)
                turnGPSOnFakeGPS()
            else if (isGrantedPermission())
                getLatLngFakeGPS()
            else
                requestPermissionsFakeGPS() //If Permission Is Not Granted Ask Permission
        }
    }

    /**
     * Reuses the edit-number dialog layout with its phone input hidden, so it only shows the full
     * number for the user to confirm.
     */
    private fun openConfirmNoDialog() {
        val builder = AlertDialog.Builder(this)
        val binding = LayoutEditNoDialogBinding.inflate(layoutInflater)
        builder.setView(binding.root)

        binding.layPhoneNo.visibility = View.GONE

        binding.tvMsg.text = resources.getString(
            R.string.msg_confirm_no,
            countryCode + this.binding.etPhoneNo.text?.trim()
        )

        // The cancel slot is relabelled with the continue text; its click only closes the dialog
        // and moves the cursor to the end of the number so it can be edited, while the edit slot
        // proceeds to OTP.
        binding.tvCancel.text = resources.getString(R.string.txt_continue)

        val dialog = builder.create()
        dialog.window?.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
        // Not cancelable, so the dialog closes only through its two buttons.
        dialog.setCancelable(false)
        dialog.show()

        binding.layCancel.setOnClickListener {
            dialog.dismiss()
            this.binding.etPhoneNo.setSelection(this.binding.etPhoneNo.text!!.trim().length)
        }

        binding.layEdit.setOnClickListener {
            dialog.dismiss()

            val intent = Intent(this, OtpActivity::class.java)
            // The number is passed trimmed but with any inner spaces kept, and the dialing code
            // travels separately as country_code.
            intent.putExtra("mobile", this.binding.etPhoneNo.text?.trim().toString())
            intent.putExtra("country_code", countryCode)

            // When opened from the edit or home screen, OTP is started through the launcher so its
            // RESULT_OK closes this screen with RESULT_OK; otherwise OTP replaces this screen.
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

    /**
     * Registers the device anonymously and enters the app. Latitude and longitude arrive as
     * strings and are empty when no location could be obtained; the body also carries the stored
     * device_id and device_token (empty string when unset), the OS release and the model. The
     * progress dialog shown here is hidden in each callback.
     */
    private fun callRegisterDeviceAPI(currentLatitude: String, currentLongitude: String) {
        val loadingMessage = resources.getString(R.string.please_wait)
        showProgressDialog(loadingMessage)
        val url = "https://app-backend.example/api/signin/register/device"
        Log.e("#####", "REGISTER_DEVICE URL: $url")

        val jsonObject = JSONObject()
        jsonObject.put("device_id", prefManager.getString("secure_device_id", ""))
        jsonObject.put("device_type", "0")
        jsonObject.put("os_version", Build.VERSION.RELEASE)
        jsonObject.put("device_token", prefManager.getString("device_token", ""))
        jsonObject.put("device_name", Build.MODEL)
        jsonObject.put("latitude", currentLatitude)
        jsonObject.put("longitude", currentLongitude)

        AndroidNetworking.post(url)
            .setOkHttpClient(NetworkUtils.getOkHttpClient())
            .addJSONObjectBody(jsonObject)
            .setPriority(Priority.MEDIUM)
            .build()
            .getAsObject(RegisterDeviceModel::class.java, object :
                ParsedRequestListener<RegisterDeviceModel> {
                // Runs only for a non-null response; the progress dialog is hidden before the
                // token is read.
                override fun onResponse(response: RegisterDeviceModel?) {
                    response?.let {
                        try {
                            hideProgressDialog()
                            // The response carries the auth token, so it is not logged
                            Log.e("#####", "onResponse: device registered")

                            // The token and an is_skip flag of true are persisted before home is
                            // opened.
                            PrefManager.set(prefManager, "auth_token", response.data.token)
                            PrefManager.set(prefManager, "is_skip", true)

                            val intent = Intent(this@SignInActivity, HomeActivity::class.java)
                            startActivity(intent)
                            // finishAffinity closes this activity and those below it in the task,
                            // so back from home does not return to sign-in.
                            finishAffinity()

                        } catch (e: Exception) {
                            Log.e("#####", "onResponse Exception: " + e.message)
                        }
                    }
                }

                // Errors are only logged; the user stays on this screen and can press skip again.
                override fun onError(anError: ANError?) {
                    hideProgressDialog()
                    anError?.run {
                        Log.e("#####", "onError: code: $errorCode & errorDetail: $errorDetail")
                    }
                }
            })
    }


    /**
     * Asks for fine and coarse location together for the skip path. If both are granted the
     * location is read; otherwise the device is still registered with empty coordinates, so a
     * denial does not block skipping. A permanent denial additionally offers the app settings
     * page.
     */
    private fun requestPermissions() {
        Dexter.withContext(this)
            .withPermissions(
                Manifest.permission.ACCESS_FINE_LOCATION,
                Manifest.permission.ACCESS_COARSE_LOCATION
            )
            .withListener(object : MultiplePermissionsListener {
                override fun onPermissionsChecked(report: MultiplePermissionsReport?) {
                    if (report!!.areAllPermissionsGranted()) {
                        getLatLng()
                    } else {
                        callRegisterDeviceAPI("", "")
                    }
                    // check for permanent denial of any permission
                    if (report.isAnyPermissionPermanentlyDenied) {
                        showSettingsDialog()
                    }
                }

                override fun onPermissionRationaleShouldBeShown(
                    permissions: MutableList<PermissionRequest>?,
                    token: PermissionToken?
                ) {
                    // The request proceeds without showing any rationale of its own.
                    token?.continuePermissionRequest()
                    Log.e("#####", "onPermissionRationaleShouldBeShown $permissions")
                }
            })
            .withErrorListener { error: DexterError? ->
                Log.e(
                    "#####",
                    "onError $error"
                )
            }
            .check()
    }

    /**
     * Both fine and coarse location must be granted; either one alone returns false and sends
     * callers into the request flow.
     */
    private fun isGrantedPermission(): Boolean {
        return ContextCompat.checkSelfPermission(
            this,
            Manifest.permission.ACCESS_FINE_LOCATION
        ) == PackageManager.PERMISSION_GRANTED
                &&
                ContextCompat.checkSelfPermission(
                    this,
                    Manifest.permission.ACCESS_COARSE_LOCATION
                ) == PackageManager.PERMISSION_GRANTED
    }

    /**
     * Opens this app's details page in system settings through a package URI built from
     * packageName; the negative button just closes the dialog.
     */
    private fun showSettingsDialog() {
        val builder = AlertDialog.Builder(this)
        builder.setTitle(resources.getString(R.string.permission_title))
        builder.setMessage(resources.getString(R.string.permission_message))
        builder.setPositiveButton(resources.getString(R.string.permission_go_to_settings)) { dialog, _ ->
            dialog.cancel()
            val intent = Intent(Settings.ACTION_APPLICATION_DETAILS_SETTINGS)
            val uri = Uri.fromParts("package", packageName, null)
            intent.data = uri
            startActivity(intent)
        }
        builder.setNegativeButton(resources.getString(R.string.cancel)) { dialog, _ -> dialog.cancel() }
        builder.show()
    }

    /**
     * The lint permission check is suppressed because each caller reaches this only after
     * isGrantedPermission or a fully granted report. The cached last location is tried first; a
     * failed task or a null result falls back to requesting a fresh fix.
     */
    @SuppressLint("MissingPermission")
    private fun getLatLng() {
        val fusedLocationProviderClient =
            LocationServices.getFusedLocationProviderClient(this)
        fusedLocationProviderClient.lastLocation.addOnCompleteListener(this) { task ->
            if (task.isSuccessful && task.result != null) {
                // Values are plain Double strings such as "12.9716"; the null check above keeps
                // the safe calls from producing "null".
                val lat = task.result?.latitude.toString()
                val lng = task.result?.longitude.toString()

                Log.e("#####", "lastLocation lat: $lat & lng: $lng")
                callRegisterDeviceAPI(lat, lng)
            } else {
                Log.e("#####", "lastLocation exception " + task.exception?.message)
                getCustomCurrentLocation(fusedLocationProviderClient)
            }
        }.addOnFailureListener { error ->
            Log.e("#####", "onFailure: " + error.message)
        }
    }

    /**
     * Each completion of the fresh-fix task ends in callRegisterDeviceAPI, with coordinates or
     * with empty strings.
     */
    @SuppressLint("MissingPermission")
    private fun getCustomCurrentLocation(fusedLocationClient: FusedLocationProviderClient) {
        // A new token source is created and never cancelled here. If this task fails, the device
        // is registered without a location.
        val mCurrentLocationTask: Task<Location> = fusedLocationClient.getCurrentLocation(
            LocationRequest.PRIORITY_HIGH_ACCURACY,
            CancellationTokenSource().token,
        )
        mCurrentLocationTask.addOnCompleteListener { task: Task<Location?> ->
            if (task.isSuccessful) {
                // If the task succeeds with a null location, both values are sent empty.
                val lat = task.result?.latitude?.toString() ?: ""
                val lng = task.result?.longitude?.toString() ?: ""

                Log.e("#####", "currentLocation lat: $lat & lng: $lng")
                callRegisterDeviceAPI(lat, lng)
            } else {
                Log.e("#####", "currentLocation exception " + task.exception?.message)
                callRegisterDeviceAPI("", "")
            }
        }
    }

    /**
     * Checks whether the device's location settings satisfy a high-accuracy request with a 10 s
     * interval and a 5 s fastest interval. When they do not but can be fixed, the system
     * resolution dialog is shown with request code 123, and onActivityResult turns its answer into
     * the skip path's next step.
     */
    private fun turnGPSOn() {
        val locationRequest = LocationRequest.create()
        locationRequest.apply {
            interval = 10000
            fastestInterval = 5000
            priority = LocationRequest.PRIORITY_HIGH_ACCURACY
        }

        val builder: LocationSettingsRequest.Builder = LocationSettingsRequest.Builder()
            .addLocationRequest(locationRequest)

        val client = LocationServices.getSettingsClient(this)
        val task = client.checkLocationSettings(builder.build())

        task.addOnCompleteListener { task ->
            try {
                val response = task.getResult(ApiException::class.java)
                // All location settings are satisfied. The client can initialize
                // location requests here.
            } catch (exception: ApiException) {
                when (exception.statusCode) {
                    LocationSettingsStatusCodes.RESOLUTION_REQUIRED ->                             // Location settings are not satisfied. But could be fixed by showing the
                        // user a dialog.
                        try {
                            // Wrap the status in a resolvable exception.
                            val resolvableException = ResolvableApiException(exception.status)
                            // Show the dialog by calling startResolutionForResult(),
                            // and check the result in onActivityResult().
                            resolvableException.startResolutionForResult(this, 123)
                        } catch (ex: IntentSender.SendIntentException) {
                            // Ignore the error.
                            Log.e("#####", "SendIntentException: " + ex.message)
                        } catch (ex: ClassCastException) {
                            // Ignore, should be an impossible error.
                            Log.e("#####", "ClassCastException: " + ex.message)
                        }

                    LocationSettingsStatusCodes.SETTINGS_CHANGE_UNAVAILABLE -> {}
                }
            }
        }
    }

    /**
     * Code 123 belongs to the skip path: OK continues to permission and location, cancel registers
     * the device without coordinates. Code 456 belongs to the PIN flow: only OK continues, so
     * refusing GPS there leaves the picker as it was.
     */
    @Suppress("DEPRECATION")
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)

        if (requestCode == 123) {
            when (resultCode) {
                Activity.RESULT_OK -> {
                    Log.e("#####", "GPS active, ask permission, get Lat-Lng & pass to API")
                    if (isGrantedPermission())
                        getLatLng()
                    else
                        requestPermissions()
                }

                Activity.RESULT_CANCELED -> {
                    Log.e("#####", "GPS refused by user, so call API without Lat-Lng")
                    callRegisterDeviceAPI("", "")
                }
            }
        }

        if (requestCode == 456)
            if (resultCode == Activity.RESULT_OK) {
                if (isGrantedPermission())
                    getLatLngFakeGPS()
                else
                    requestPermissionsFakeGPS()
            }
    }

    // ***************************************************************************************** //
    private fun requestPermissionsFakeGPS() {
        // Same permission request as the skip path, but a denial goes no further here: no
        // registration happens and the picker keeps whatever country it already had. A permanent
        // denial still offers the settings page.
        Dexter.withContext(this)
            .withPermissions(
                Manifest.permission.ACCESS_FINE_LOCATION,
                Manifest.permission.ACCESS_COARSE_LOCATION
            )
            .withListener(object : MultiplePermissionsListener {
                override fun onPermissionsChecked(report: MultiplePermissionsReport?) {
                    if (report!!.areAllPermissionsGranted()) {
                        getLatLngFakeGPS()
                    }
                    // check for permanent denial of any permission
                    if (report.isAnyPermissionPermanentlyDenied) {
                        showSettingsDialog()
                    }
                }

                override fun onPermissionRationaleShouldBeShown(
                    permissions: MutableList<PermissionRequest>?,
                    token: PermissionToken?
                ) {
                    token?.continuePermissionRequest()
                    Log.e("#####", "onPermissionRationaleShouldBeShown $permissions")
                }
            })
            .withErrorListener { error: DexterError? ->
                Log.e(
                    "#####",
                    "onError $error"
                )
            }
            .check()
    }

    /**
     * If mock locations are detected, a non-cancelable dialog with a single retry button is shown
     * and no location is requested; retry restarts from SplashActivity and clears the current
     * task.
     */
    @SuppressLint("MissingPermission")
    private fun getLatLngFakeGPS() {
        if (isMockLocationEnabled()) {
            val builder = AlertDialog.Builder(this)
            val binding = LayoutUpdateAppDialogBinding.inflate(layoutInflater)
            builder.setView(binding.root)

            // Hide the negative button & show only the positive button
            binding.layNegative.visibility = View.GONE
            binding.tvMessage.text = resources.getString(R.string.msg_fake_gps)
            binding.tvPositive.text = resources.getString(R.string.retry)

            val dialog = builder.create()
            dialog.window?.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
            dialog.setCancelable(false)
            dialog.show()

            binding.layPositive.setOnClickListener {
                startActivity(Intent(this, SplashActivity::class.java))
                finishAffinity()
            }

            return
        }

        val loadingMessage = resources.getString(R.string.please_wait)
        // This progress dialog is hidden in makeDisableCCP after geocoding succeeds, or as soon as
        // the lookup yields no usable address.
        showProgressDialog(loadingMessage)

        // High-accuracy updates every 10 s are requested on the main looper, so onLocationResult
        // runs on the main thread and may touch the dialog and views directly.
        val fusedLocationProviderClient = LocationServices.getFusedLocationProviderClient(this)
        val locationRequest = LocationRequest.create()
        locationRequest.apply {
            interval = 10000
            priority = LocationRequest.PRIORITY_HIGH_ACCURACY
        }

        // callbackCount starts at 1. The first fix only raises it to 2, the second fix is geocoded
        // and raises it to 3, and then updates are removed, so only the second fix is ever used.
        fusedLocationProviderClient.requestLocationUpdates(
            locationRequest,
            object : LocationCallback() {
                override fun onLocationResult(locationResult: LocationResult) {
                    super.onLocationResult(locationResult)

                    // On the second callback the fix is geocoded; if that result has no last
                    // location, the progress dialog is hidden instead.
                    if (callbackCount == 2) {
                        locationResult.lastLocation?.let { doCCPWork(it.latitude, it.longitude) }
                            ?: hideProgressDialog()
                    }

                    if (callbackCount <= 2) {
                        callbackCount++
                    }

                    // Updates also stop once the activity is destroyed, so the callback does not
                    // keep the client running for a closed screen.
                    if (callbackCount > 2 || isDestroyed) {
                        fusedLocationProviderClient.removeLocationUpdates(this)
                    }
                }
            }, Looper.getMainLooper()
        )

        // The picker and all its children are disabled so the user cannot change the country the
        // location selects; the only call to enableDisableView in this class passes false.
        enableDisableView(binding.ccp, false) // Disable Touch event

    }

    /**
     * Counts location callbacks for getLatLngFakeGPS; the value 1 means none has arrived yet.
     */
    private var callbackCount = 1

    /**
     * Returns early on a null coordinate. At most one address is requested, and any exception is
     * logged and hides the progress dialog.
     */
    private fun doCCPWork(latitude: Double?, longitude: Double?) {
        try {
            if (latitude == null || longitude == null)
                return

            // Uses the device's default locale for address text, though only the country code is
            // read later.
            val geocoder = Geocoder(this@SignInActivity, Locale.getDefault())

            // From API 33 the lookup is asynchronous, and the result is moved to the main thread
            // before touching views. Older versions block, so the lookup runs on an IO thread and
            // its result is moved to the main thread the same way.
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
                // Only one result is requested because makeDisableCCP reads just the first
                // address.
                geocoder.getFromLocation(
                    latitude,
                    longitude,
                    1,
                    object : Geocoder.GeocodeListener {
                        override fun onGeocode(addresses: MutableList<Address>) {
                            // An empty list hides the dialog without changing the picker; a
                            // non-empty one sets the country.
                            CoroutineScope(Dispatchers.Main).launch {
                                if (addresses.isNotEmpty())
                                    makeDisableCCP(addresses)
                                else
                                    hideProgressDialog()
                            }
                        }

                        override fun onError(errorMessage: String?) {
                            CoroutineScope(Dispatchers.Main).launch {
                                hideProgressDialog()
                            }
                        }
                    })
            } else {
                // lifecycleScope ties the blocking lookup to this activity, so it is cancelled if
                // the activity is destroyed first.
                lifecycleScope.launch(Dispatchers.IO) {
                    try {
                        val addresses = geocoder.getFromLocation(
                            latitude,
                            longitude,
                            1
                        ) ?: emptyList()

                        launch(Dispatchers.Main) {
                            if (addresses.isNotEmpty())
                                makeDisableCCP(addresses)
                            else
                                hideProgressDialog()
                        }
                    } catch (e: Exception) {
                        Log.e("#####", "makeDisableCCP Exception: " + e.message)
                        launch(Dispatchers.Main) { hideProgressDialog() }
                    }
                }
            }
        } catch (e: Exception) {
            Log.e("#####", "makeDisableCCP Exception: " + e.message)
            hideProgressDialog()
        }
    }

    /**
     * Sets the picker from the first address's ISO country code in lowercase, for example "IN"
     * becomes "in", and a null code becomes an empty string. The provider is then installed again
     * with the same body as in initViews, so countryCode and currency_code follow the country
     * chosen here, and the progress dialog from getLatLngFakeGPS is closed.
     */
    fun makeDisableCCP(addresses: List<Address>) {
        val mCountryCode = addresses[0].countryCode?.lowercase() ?: ""
        Log.e("#####", "doCCPWork mCountryCode: $mCountryCode")
        binding.ccp.setCountryForNameCode(mCountryCode)

        binding.ccp.setTalkBackTextProvider { ccpCountry: CCPCountry? ->
            ccpCountry?.run {
                countryCode = "+$phoneCode"
                PrefManager.set(prefManager, "currency_code", nameCode)
                return@setTalkBackTextProvider phoneCode
            }
            return@setTalkBackTextProvider ""
        }

        hideProgressDialog()
    }


    /**
     * Applies the flag to the view and, recursively, to every descendant, so a picker built from
     * nested layouts, texts and images is disabled throughout.
     */
    private fun enableDisableView(view: View, enabled: Boolean) {
        view.isEnabled = enabled
        if (view is ViewGroup) {
            val viewGroup = view as ViewGroup
            for (idx in 0 until viewGroup.childCount) {
                enableDisableView(viewGroup.getChildAt(idx), enabled)
            }
        }
    }

    /**
     * Same settings check as turnGPSOn, but the resolution uses request code 456 so
     * onActivityResult continues the PIN flow's location lookup instead of the skip path.
     */
    private fun turnGPSOnFakeGPS() {
        val locationRequest = LocationRequest.create()
        locationRequest.apply {
            interval = 10000
            fastestInterval = 5000
            priority = LocationRequest.PRIORITY_HIGH_ACCURACY
        }

        val builder: LocationSettingsRequest.Builder = LocationSettingsRequest.Builder()
            .addLocationRequest(locationRequest)

        val client = LocationServices.getSettingsClient(this)
        val task = client.checkLocationSettings(builder.build())

        task.addOnCompleteListener { task ->
            try {
                val response = task.getResult(ApiException::class.java)
                // All location settings are satisfied. The client can initialize
                // location requests here.
            } catch (exception: ApiException) {
                when (exception.statusCode) {
                    LocationSettingsStatusCodes.RESOLUTION_REQUIRED ->                             // Location settings are not satisfied. But could be fixed by showing the
                        // user a dialog.
                        try {
                            // Wrap the status in a resolvable exception.
                            val resolvableException = ResolvableApiException(exception.status)
                            // Show the dialog by calling startResolutionForResult(),
                            // and check the result in onActivityResult().
                            resolvableException.startResolutionForResult(this, 456)
                        } catch (ex: IntentSender.SendIntentException) {
                            // Ignore the error.
                            Log.e("#####", "SendIntentException: " + ex.message)
                        } catch (ex: ClassCastException) {
                            // Ignore, should be an impossible error.
                            Log.e("#####", "ClassCastException: " + ex.message)
                        }

                    LocationSettingsStatusCodes.SETTINGS_CHANGE_UNAVAILABLE -> {}
                }
            }
        }
    }

    // ***************************************************************************************** //

    private fun callUserExistForPinAPI() {
        // Asks the backend whether the number stored under mobile already has a PIN. If it does,
        // PIN verification opens; if not, the number is confirmed for OTP; an HTTP 404 opens
        // sign-up instead. The progress dialog shown here is hidden in each callback.
        showProgressDialog(resources.getString(R.string.please_wait))
        val jsonObject = JSONObject()
        val c_mobile = prefManager.getString("mobile", "")
        jsonObject.put("mobile", c_mobile)

        AndroidNetworking.post("https://app-backend.example/api/signin/check_user_exist_for_pin")
            .setOkHttpClient(NetworkUtils.getOkHttpClient())
            .addJSONObjectBody(jsonObject)
            .setPriority(Priority.MEDIUM)
            .build()
            .getAsObject(CheckUserExistForPinModel::class.java, object :
                ParsedRequestListener<CheckUserExistForPinModel> {
                override fun onResponse(response: CheckUserExistForPinModel?) {
                    response?.let {
                        try {
                            hideProgressDialog()
                            Log.e("#####", "onResponse: $it")

                            // PIN verification is started through the launcher even on a plain
                            // launch, so its RESULT_OK closes this screen with RESULT_OK; the
                            // flags and dialing code are forwarded.
                            if (it.data.isPinExist) {
                                val intent = Intent(this@SignInActivity, VerifyPinActivity::class.java)
                                if (fromHomeScreen)
                                    intent.putExtra("FROM_HOME_SCREEN", true)
                                if (fromEditScreen)
                                    intent.putExtra("FROM_EDIT_SCREEN", true)
                                intent.putExtra("country_code", countryCode)
                                editScreenLauncher.launch(intent)

                            } else {
                                openConfirmNoDialog()
                            }
                        } catch (e: Exception) {
                            Log.e("#####", "onResponse Exception: " + e.message)
                        }
                    }
                }

                override fun onError(anError: ANError?) {
                    try {
                        hideProgressDialog()
                        anError?.run {
                            Log.e("#####", "onError: code: $errorCode & message: $message")
                            // A 404 is the only error that navigates; other errors just close the
                            // dialog and leave the user here. Sign-up is launched for result or
                            // replaces this screen by the same rule as the OTP hand-off.
                            if (errorCode == 404) {
                                val intent = Intent(this@SignInActivity, SignUpActivity::class.java)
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
                        Log.e("#####", "onError: " + e.message)
                    }
                }
            })
    }
}
