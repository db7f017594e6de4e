/*
 * Collects a new user's profile photo, name, city, referral code and PIN, then passes a compressed
 * copy of the photo and the form values to registerUserRequest. The photo comes from the gallery
 * or the camera, and both paths store it in resultUri, which sign-up requires. On creation the
 * screen reads the last known location into lat and lng once location permission is held. It then
 * looks up an address for those coordinates off the main thread and hands it to
 * setCityNameFromAddresses.
 */
package com.zenvara.activity

import android.Manifest
import android.app.Activity
import android.content.Intent
import android.content.pm.PackageManager
import android.location.Address
import android.location.Geocoder
import android.net.Uri
import android.os.Build
import android.os.Bundle
import android.os.Environment
import android.util.Log

import androidx.activity.result.contract.ActivityResultContracts
import androidx.core.content.ContextCompat
import androidx.core.content.FileProvider
import androidx.lifecycle.lifecycleScope

import com.bumptech.glide.Glide
import com.zenvara.R
import com.zenvara.basedata.BaseActivity
import com.zenvara.databinding.ActivitySignUpBinding
import com.zenvara.databinding.LayoutBsProfileBinding
import com.zenvara.util.Utils
import com.google.android.gms.location.LocationServices
import com.google.android.material.bottomsheet.BottomSheetDialog
import com.karumi.dexter.Dexter
import com.karumi.dexter.MultiplePermissionsReport
import com.karumi.dexter.PermissionToken
import com.karumi.dexter.listener.PermissionRequest
import com.karumi.dexter.listener.multi.MultiplePermissionsListener

import id.zelory.compressor.Compressor

import java.io.File
import java.util.Locale

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.async
import kotlinx.coroutines.launch

class SignUpActivity : BaseActivity() {

    lateinit var binding: ActivitySignUpBinding
    /**
     * Read once from the launching intent in onCreate; each is false when its extra is absent.
     */
    var fromEditScreen: Boolean = false
    var fromHomeScreen: Boolean = false
    var countryName: String = ""
    var cityName: String = ""
    /**
     * Set only by getLatLng when a last known location exists; otherwise they keep their initial
     * values and are still sent on sign-up.
     */
    private var lat: String = ""
    private var lng: String = ""
    /**
     * cameraUri keeps the file Uri handed to the camera, because TakePicture reports only success
     * and not where the picture went.
     */
    private var resultUri: Uri? = null
    private var cameraUri: Uri? = null

    /**
     * A pick counts only when the result is OK and carries a Uri; a cancelled chooser leaves any
     * earlier photo in resultUri.
     */
    private val galleryLauncher = registerForActivityResult(ActivityResultContracts.StartActivityForResult()) { result ->
        if (result.resultCode == Activity.RESULT_OK && result.data?.data != null) {
            resultUri = result.data?.data
            showPickedImage()
        }
    }

    private val cameraLauncher = registerForActivityResult(ActivityResultContracts.TakePicture()) { isSuccess ->
        if (isSuccess && cameraUri != null) {
            resultUri = cameraUri
            showPickedImage()
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ActivitySignUpBinding.inflate(layoutInflater)
        setContentView(binding.root)
        fromEditScreen = intent.getBooleanExtra("FROM_EDIT_SCREEN", false)
        fromHomeScreen = intent.getBooleanExtra("FROM_HOME_SCREEN", false)
        initListeners()
        // Location work starts at once if both permissions are held; otherwise getLatLng runs only
        // after Dexter reports every requested permission granted.
        if (isGrantedLocationPermission()) getLatLng() else requestLocationPermissions()
    }

    private fun initListeners() {
        binding.imgBack.setOnClickListener { finish() }
        binding.imgProfilePic.setOnClickListener { openUploadImageDialog() }
        binding.imgUser.setOnClickListener { openUploadImageDialog() }
        binding.tvSignUp.setOnClickListener { onSignUpClick() }
    }

    /**
     * Checks run in order and the first failure shows a single toast and stops. A PIN of "12345"
     * fails the six-digit check, while "1234567" passes because only a minimum length is enforced.
     * Last name and referral code are never checked.
     */
    private fun onSignUpClick() {
        val firstName = binding.etFirstName.text?.trim().toString()
        val lastName = binding.etLastName.text?.trim().toString()
        val city = binding.etCityName.text?.trim().toString()
        val referralCode = binding.etReferralCode.text?.trim().toString()
        val pin = binding.etPin.text?.trim().toString()
        val confirmPin = binding.etConfirmPin.text?.trim().toString()
        when {
            resultUri == null -> Utils.toast(this, resources.getString(R.string.select_photos))
            firstName.isEmpty() -> Utils.toast(this, resources.getString(R.string.enter_name))
            city.isEmpty() -> Utils.toast(this, resources.getString(R.string.enter_address))
            pin.isEmpty() -> Utils.toast(this, resources.getString(R.string.please_enter_pin))
            pin.length < 6 -> Utils.toast(this, resources.getString(R.string.enter_six_digit_pin))
            confirmPin.isEmpty() -> Utils.toast(this, resources.getString(R.string.enter_confirm_pin))
            pin != confirmPin -> Utils.toast(this, resources.getString(R.string.pin_not_matched))
            !Utils.isNetworkAvailable(this) -> Utils.toast(this, resources.getString(R.string.msg_enable_internet))
            else -> {
                Utils.hideKeyboard(this)
                showProgressDialog(resources.getString(R.string.please_wait))
                // The mobile number comes from stored preferences, not the form; the !! throws if
                // that value is null.
                val mobile = prefManager.getString("mobile", "")!!
                // Compression runs on the IO dispatcher as a Deferred, and the main-thread
                // coroutine passes that Deferred on without awaiting it here. Both coroutines
                // belong to lifecycleScope, so they are cancelled when the activity is destroyed.
                lifecycleScope.async(Dispatchers.IO) {
                    Compressor.compress(this@SignUpActivity, Utils.from(this@SignUpActivity, resultUri!!))
                }.also { deferred ->
                    lifecycleScope.launch(Dispatchers.Main) {
                        registerUserRequest(deferred, this@SignUpActivity, firstName, lastName, mobile,
                            referralCode, city, lat, lng, "3.6 (40)", pin)
                    }
                }
            }
        }
    }

    // PROFILE PHOTO
    private fun showPickedImage() {
        Glide.with(this).load(resultUri).placeholder(R.drawable.ic_profile).into(binding.imgUser)
    }

    /**
     * Without camera permission this asks for it and calls itself again once it is granted, so the
     * check passes and the sheet opens; a denial shows nothing.
     */
    private fun openUploadImageDialog() {
        if (ContextCompat.checkSelfPermission(this, Manifest.permission.CAMERA) != PackageManager.PERMISSION_GRANTED) {
            Dexter.withContext(this).withPermissions(Manifest.permission.CAMERA)
                .withListener(object : MultiplePermissionsListener {
                    override fun onPermissionsChecked(report: MultiplePermissionsReport?) {
                        if (report?.areAllPermissionsGranted() == true) openUploadImageDialog()
                    }

                    override fun onPermissionRationaleShouldBeShown(permissions: MutableList<PermissionRequest>?, token: PermissionToken?) {
                        token?.continuePermissionRequest()
                    }
                }).check()
            return
        }
        val dialog = BottomSheetDialog(this)
        dialog.show()
        val bsBinding = LayoutBsProfileBinding.inflate(layoutInflater)
        dialog.setContentView(bsBinding.root)
        bsBinding.layGallery.setOnClickListener {
            dialog.dismiss()
            val intent = Intent()
            intent.type = "image/*"
            intent.action = Intent.ACTION_GET_CONTENT
            galleryLauncher.launch(Intent.createChooser(intent, "Select Image"))
        }
        bsBinding.layCamera.setOnClickListener {
            dialog.dismiss()
            // The camera writes into a temp file in the app's external pictures directory. The
            // FileProvider authority must match a provider declared for the app, or getUriForFile
            // throws.
            val file = File.createTempFile("IMG_", ".png", getExternalFilesDir(Environment.DIRECTORY_PICTURES))
            cameraUri = FileProvider.getUriForFile(this, "com.zenvara.fileprovider", file)
            cameraLauncher.launch(cameraUri)
        }
    }

    // CITY FROM LOCATION
    private fun isGrantedLocationPermission(): Boolean =
        ContextCompat.checkSelfPermission(this, Manifest.permission.ACCESS_FINE_LOCATION) == PackageManager.PERMISSION_GRANTED &&
            ContextCompat.checkSelfPermission(this, Manifest.permission.ACCESS_COARSE_LOCATION) == PackageManager.PERMISSION_GRANTED

    private fun requestLocationPermissions() {
        Dexter.withContext(this)
            .withPermissions(Manifest.permission.ACCESS_FINE_LOCATION, Manifest.permission.ACCESS_COARSE_LOCATION)
            .withListener(object : MultiplePermissionsListener {
                override fun onPermissionsChecked(report: MultiplePermissionsReport?) {
                    if (report?.areAllPermissionsGranted() == true) getLatLng()
                }

                override fun onPermissionRationaleShouldBeShown(permissions: MutableList<PermissionRequest>?, token: PermissionToken?) {
                    token?.continuePermissionRequest()
                }
            })
            .withErrorListener { Log.e("#####", "onError $it") }
            .check()
    }

    /**
     * Lint is suppressed because this runs only after isGrantedLocationPermission passed or Dexter
     * reported all permissions granted.
     */
    @Suppress("MissingPermission")
    private fun getLatLng() {
        // A failed task and a null lastLocation, as when there is no recent fix, are both only
        // logged. The listener is tied to this activity, so it is removed when the activity stops.
        LocationServices.getFusedLocationProviderClient(this).lastLocation.addOnCompleteListener(this) { task ->
            val location = if (task.isSuccessful) task.result else null
            if (location != null) {
                lat = location.latitude.toString()
                lng = location.longitude.toString()
                getCityName(location.latitude, location.longitude)
            } else {
                Log.e("#####", "lastLocation exception ${task.exception?.message}")
            }
        }
    }

    @Suppress("DEPRECATION")
    private fun getCityName(latitude: Double, longitude: Double) {
        try {
            val geocoder = Geocoder(this, Locale.getDefault())
            // From API 33 the asynchronous Geocoder callback is used, and its result is posted to
            // Main before setCityNameFromAddresses runs. One address at most is requested.
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
                geocoder.getFromLocation(latitude, longitude, 1) { addresses ->
                    CoroutineScope(Dispatchers.Main).launch { setCityNameFromAddresses(addresses, this@SignUpActivity) }
                }
            } else {
                // Older versions have only the blocking call, so it runs on IO and a null result
                // becomes an empty list. The inner try is needed because an exception inside this
                // coroutine would not reach the outer catch.
                lifecycleScope.launch(Dispatchers.IO) {
                    try {
                        val addresses: List<Address> = geocoder.getFromLocation(latitude, longitude, 1) ?: emptyList()
                        launch(Dispatchers.Main) { setCityNameFromAddresses(addresses, this@SignUpActivity) }
                    } catch (e: Exception) {
                        Log.e("#####", "getCityName Exception: ${e.message}")
                    }
                }
            }
        } catch (e: Exception) {
            // This catch covers Geocoder construction and the API 33 call.
            Log.e("#####", "getCityName Exception: ${e.message}")
        }
    }
}
