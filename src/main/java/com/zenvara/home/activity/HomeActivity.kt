/*
 * Runs the home screen: a bottom-navigation host with a header showing the user's name, picture
 * and coins, plus a chain of startup checks. On creation it checks GPS, then location permissions,
 * and then asks for ad consent. A logged-in user with no stored Google id gets a sheet that cannot
 * be dismissed. Google sign-in fills tempGoogleId and tempEmailId, then either asks for a new PIN
 * or posts the id straight away. A successful post saves the values and closes the sheets.
 * Razorpay payment callbacks and profile or login results are passed to the HomeFragment shown in
 * the navigation host.
 */
package com.zenvara.home.activity

import android.Manifest
import android.annotation.SuppressLint
import android.app.Activity
import android.content.DialogInterface
import android.content.Intent
import android.content.IntentSender.SendIntentException
import android.content.pm.PackageManager
import android.net.Uri
import android.os.Build
import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.provider.Settings
import android.util.Log
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.animation.AnimationUtils
import android.widget.FrameLayout
import androidx.activity.result.ActivityResultLauncher
import androidx.activity.result.contract.ActivityResultContracts
import androidx.appcompat.app.AlertDialog
import androidx.core.content.ContextCompat
import androidx.fragment.app.Fragment
import androidx.navigation.fragment.NavHostFragment
import androidx.navigation.ui.setupWithNavController
import com.androidnetworking.AndroidNetworking
import com.androidnetworking.common.Priority
import com.androidnetworking.error.ANError
import com.androidnetworking.interfaces.ParsedRequestListener
import com.zenvara.R
import com.zenvara.activity.ProfileActivity
import com.zenvara.activity.SignInActivity
import com.zenvara.activity.SignInActivityNew
import com.zenvara.ads.GoogleMobileAdsConsentManager
import com.zenvara.basedata.BaseActivity
import com.zenvara.databinding.ActivityHomeNewBinding
import com.zenvara.databinding.LayoutBsGeneratePinBinding
import com.zenvara.databinding.LayoutBsGoolgeIdBinding
import com.zenvara.home.fragment.HomeFragment
import com.zenvara.model.CommonMessageModel
import com.zenvara.networking.NetworkUtils
import com.zenvara.notificationdata.NotificationsActivity
import com.zenvara.util.MainApp
import com.zenvara.util.PrefManager.set
import com.zenvara.util.Utils
import com.zenvara.walletdata.WalletActivity
import com.bumptech.glide.Glide
import com.google.android.gms.ads.MobileAds
import com.google.android.gms.auth.api.signin.GoogleSignIn
import com.google.android.gms.auth.api.signin.GoogleSignInAccount
import com.google.android.gms.auth.api.signin.GoogleSignInOptions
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
import com.google.android.material.bottomnavigation.BottomNavigationItemView
import com.google.android.material.bottomnavigation.BottomNavigationMenuView
import com.google.android.material.bottomsheet.BottomSheetDialog
import com.karumi.dexter.Dexter
import com.karumi.dexter.MultiplePermissionsReport
import com.karumi.dexter.PermissionToken
import com.karumi.dexter.listener.DexterError
import com.karumi.dexter.listener.PermissionRequest
import com.karumi.dexter.listener.multi.MultiplePermissionsListener
import com.razorpay.PaymentResultListener
import org.json.JSONObject
import java.util.concurrent.atomic.AtomicBoolean

/**
 * Implements PaymentResultListener so Razorpay delivers payment outcomes to this activity, which
 * hands them to the hosted HomeFragment.
 */
class HomeActivity : BaseActivity(), PaymentResultListener {

    private lateinit var binding: ActivityHomeNewBinding
    /**
     * The first back press sets this and a 2000 ms delayed task clears it, so only a second press
     * inside that window closes the activity.
     */
    private var doubleBackToExitPressedOnce = false
    private lateinit var signInLauncher: ActivityResultLauncher<Intent>
    private lateinit var homeScreenLauncher: ActivityResultLauncher<Intent>
    /**
     * Assigned only in openGenerateGoogleIdBS. Sign-in is launched only from that sheet's button,
     * so the later reads in openGeneratePinBS and callGeneratePinAPI find it assigned.
     */
    private lateinit var bottomSheetGoogleId: BottomSheetDialog
    /**
     * Filled by the sign-in callback and kept in memory until callGeneratePinAPI succeeds, when
     * both are saved under "googleid" and "email". Until then they stay empty.
     */
    private var tempGoogleId = ""
    private var tempEmailId = ""

    /**
     * registerForActivityResult has to be called before the activity is started, so both launchers
     * are registered here in the constructor rather than on demand.
     */
    init {
        signInLauncher = registerForActivityResult(
            ActivityResultContracts.StartActivityForResult()
        ) { result ->
            if (result.resultCode == Activity.RESULT_OK) {
                // getResult throws ApiException when Google sign-in failed; only its status code
                // is logged, and the PIN step is skipped.
                try {
                    val account = GoogleSignIn.getSignedInAccountFromIntent(result.data)
                        .getResult(ApiException::class.java)
                    Log.e("#####", "signInResult:account.id= ${account.id}")
                    // A null account id or email becomes the text "null" through Kotlin's toString
                    // on a nullable value.
                    tempGoogleId = account.id.toString()
                    tempEmailId = account.email.toString()
                    openGeneratePinBS()
                } catch (e: ApiException) {
                    Log.e("#####", "signInLauncher error: ${e.statusCode}")
                }
            }
        }

        // Serves the profile and login screens. An OK result refreshes the header, offers the
        // Google-id sheet if no id is stored, and reloads HomeFragment data.
        homeScreenLauncher = registerForActivityResult(
            ActivityResultContracts.StartActivityForResult()
        ) { result ->
            if (result.resultCode == Activity.RESULT_OK) {
                try {
                    Utils.toast(this, resources.getString(R.string.log_in_successfully))
                    setProfilePicNameAndCoin()
                    openGenerateGoogleIdBS()
                    val navHostFragment: NavHostFragment =
                        supportFragmentManager.findFragmentById(R.id.fragmentContainer) as NavHostFragment
                    // The first child of the nav host is checked, and the reload calls run only
                    // when it is a HomeFragment. An empty child list throws here and is caught and
                    // logged below.
                    val fragment: Fragment = navHostFragment.childFragmentManager.fragments[0]
                    if (fragment is HomeFragment) {
                        fragment.callGetUserStatusListAPI()
                        fragment.initGetRewardsTask()
                    }
                } catch (e: Exception) {
                    Log.e("#####", "HomeActivity homeScreenLauncher Exception: ${e.message}")
                }
            }
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ActivityHomeNewBinding.inflate(layoutInflater)
        setContentView(binding.root)
        initViews()
    }

    private fun initViews() {
        // GPS comes first. If it is off, turnGPSOn asks the system to enable it and
        // onActivityResult continues with the same permission check. If it is on, the location is
        // read once all permissions are held, and otherwise the permissions are requested.
        if (!Utils.isGPSEnabled(this)) turnGPSOn() else if (this.isGrantedPermission()) this.getLatLng() else this.requestPermissions()
        setBottomNavigation()
        setProfilePicNameAndCoin()
        initListeners()
        Utils.makeAppDirectory()

        // openGenerateGoogleIdBS also returns early when a Google id is already stored, so this
        // only prompts logged-in users who have not linked one.
        if (isLogIn()) openGenerateGoogleIdBS()

        initConsentInformation()
    }

    private fun initConsentInformation() {
        val googleMobileAdsConsentManager =
            GoogleMobileAdsConsentManager.getInstance(applicationContext)
        // The callback runs once consent gathering ends. An error is only logged, and ads still
        // start whenever canRequestAds reports true, for example from consent given in an earlier
        // session.
        googleMobileAdsConsentManager.gatherConsent(this) { consentError ->
            if (consentError != null) {
                val error = String.format("%s: %s", consentError.errorCode, consentError.message)
                Log.e("AD_TAG", error)
            }

            if (googleMobileAdsConsentManager.canRequestAds) {
                initializeMobileAdsSdk()
            }
        }
    }

    /**
     * Starts the Mobile Ads SDK and then, unless the user has an active ad-free plan, asks MainApp
     * to load an app-open ad.
     */
    private fun initializeMobileAdsSdk() {

        // Initialize the Google Mobile Ads SDK.
        val isMobileAdsInitializeCalled = AtomicBoolean(false)
        if (isMobileAdsInitializeCalled.get()) {
            return
        }

        MobileAds.initialize(this)

        // Load an ad.
        if (!isAdsPlanActive()) {
            val application = this.application as MainApp
            // The ad unit comes from preferences under "appOpenKey". The !! throws if the
            // preference manager returns null.
            val appOpenAd = prefManager.getString("appOpenKey", "")!!
            application.loadAd(this, appOpenAd)
        }
    }

    /**
     * Builds the Google sign-in sheet. setCancelable(false) blocks back and outside taps, so the
     * sheet only closes when callGeneratePinAPI succeeds.
     */
    fun openGenerateGoogleIdBS() {
        if (getGoogleId() != ""){return}

        bottomSheetGoogleId = BottomSheetDialog(this, R.style.BottomSheetStyle)
        bottomSheetGoogleId.show()
        bottomSheetGoogleId.setCancelable(false)

        val bindingBS: LayoutBsGoolgeIdBinding =
            LayoutBsGoolgeIdBinding.inflate(layoutInflater)
        bottomSheetGoogleId.setContentView(bindingBS.root)

        // Google sign in
        val gso = GoogleSignInOptions.Builder(GoogleSignInOptions.DEFAULT_SIGN_IN)
            .requestEmail()
            .build()

        val googleSignInClient = GoogleSignIn.getClient(this, gso)

        // If an account is already signed in on the device, it is signed out first so the account
        // chooser appears again. Launching inside the completion listener keeps sign-out ahead of
        // the new sign-in, whether or not sign-out succeeded.
        bindingBS.layGoogleSignIn.setOnClickListener {
            val acct: GoogleSignInAccount? = GoogleSignIn.getLastSignedInAccount(this)
            if (acct != null) {
                googleSignInClient.signOut()
                    .addOnCompleteListener(this) { task ->
                        Log.e("#####", "signOut task.isSuccessful: ${task.isSuccessful}")
                        signInLauncher.launch(googleSignInClient.signInIntent)
                    }
            } else
                signInLauncher.launch(googleSignInClient.signInIntent)
        }
    }

    /**
     * With no stored PIN, a second sheet collects and confirms one. With a PIN already stored,
     * only the Google id and email are posted, and the Google-id sheet is the one that gets
     * closed.
     */
    private fun openGeneratePinBS() {
        if (getPin() == "") {
            val bottomSheetDialog = BottomSheetDialog(this, R.style.BottomSheetStyle)
            bottomSheetDialog.show()
            bottomSheetDialog.setCancelable(false)

            val bindingBS: LayoutBsGeneratePinBinding =
                LayoutBsGeneratePinBinding.inflate(layoutInflater)
            bottomSheetDialog.setContentView(bindingBS.root)

            bindingBS.tvGenerate.setOnClickListener {
                // Checks run in this order: empty PIN, PIN shorter than 6, empty confirmation,
                // then mismatch. Input is trimmed first, so "12345" gets the six-digit message and
                // "123456" against "123465" gets the not-matched message.
                if (bindingBS.etPin.text?.trim()?.isEmpty()!!) {
                    Utils.toast(this, resources.getString(R.string.please_enter_pin))
                } else if (bindingBS.etPin.text?.trim()?.length!! < 6) {
                    Utils.toast(this, resources.getString(R.string.enter_six_digit_pin))
                } else if (bindingBS.etConfirmPin.text?.trim()?.isEmpty()!!) {
                    Utils.toast(this, resources.getString(R.string.enter_confirm_pin))
                } else {
                    val pin = bindingBS.etPin.text?.trim()?.toString()!!
                    val confirmPin = bindingBS.etConfirmPin.text?.trim()?.toString()!!
                    if (pin != confirmPin) {
                        Utils.toast(this, resources.getString(R.string.pin_not_matched))
                    } else {
                        Utils.hideKeyboardView(this, bindingBS.etConfirmPin)
                        val json = JSONObject()
                        json.put("pin", pin)
                        json.put("googleid", tempGoogleId)
                        json.put("email", tempEmailId)
                        // The PIN is passed along so that a successful response stores it under
                        // "tPassword".
                        callGeneratePinAPI(json, bottomSheetDialog, pin)
                    }
                }
            }
        } else {
            val json = JSONObject()
            json.put("googleid", tempGoogleId)
            json.put("email", tempEmailId)
            // No PIN is passed, so the default "" leaves the stored "tPassword" untouched.
            callGeneratePinAPI(json, bottomSheetGoogleId)
        }
    }

    /**
     * Posts the JSON body with headers built from the stored "auth_token". The given sheet is
     * dismissed only after a non-null successful response.
     */
    private fun callGeneratePinAPI(
        jsonObject: JSONObject,
        bottomSheetDialog: BottomSheetDialog,
        pin: String = ""
    ) {
        val msg = resources.getString(R.string.please_wait)
        // The progress dialog is hidden again from within the response and error callbacks.
        showProgressDialog(msg)

        AndroidNetworking.post("https://app-server.example/api/signin/generate_pin")
            .addHeaders(NetworkUtils.getHeader(prefManager.getString("auth_token", "").toString()))
            .addJSONObjectBody(jsonObject)
            .setPriority(Priority.MEDIUM)
            .build()
            .getAsObject(
                CommonMessageModel::class.java,
                object : ParsedRequestListener<CommonMessageModel> {
                    override fun onResponse(response: CommonMessageModel?) {
                        // Preferences are written only for a non-null parsed response. Any
                        // exception while saving or dismissing is logged instead of crashing the
                        // callback.
                        if (response != null) {
                            try {
                                hideProgressDialog()
                                Log.e("#####", "onResponse: $response")
                                bottomSheetDialog.dismiss()
                                // On the PIN path the Google-id sheet is still open under the PIN
                                // sheet, so this closes it too.
                                if (bottomSheetGoogleId.isShowing) bottomSheetGoogleId.dismiss()
                                prefManager.set("googleid", tempGoogleId)
                                prefManager.set("email", tempEmailId)
                                // An empty pin means this call only linked the Google account, so
                                // the saved PIN is kept.
                                if(pin != "")prefManager.set("tPassword", pin)
                                Utils.toast(this@HomeActivity, response.data.message)
                            } catch (e: Exception) {
                                Log.e("#####", "onResponse Exception: ${e.message}")
                            }
                        }
                    }

                    override fun onError(anError: ANError?) {
                        hideProgressDialog()
                        if (anError != null) {
                            Log.e(
                                "#####",
                                "onError: code: ${anError.errorCode} & errorBody: ${anError.errorBody}"
                            )
                            // Only a 404 body is parsed and shown to the user. That message is
                            // read from the top-level message field, while the success toast reads
                            // data.message. Every other error code is only logged.
                            if (anError.errorCode == 404) {
                                val commonMessageModel =
                                    anError.getErrorAsObject(CommonMessageModel::class.java)
                                if (commonMessageModel != null)
                                    Utils.toast(
                                        this@HomeActivity,
                                        commonMessageModel.message
                                    )
                            }
                        }
                    }
                })
    }

    /**
     * Each header button opens its screen for a logged-in user and the login dialog otherwise.
     * Profile goes through homeScreenLauncher so an OK result refreshes the header, while
     * notifications and wallet return nothing.
     */
    private fun initListeners() {

        binding.layProfile.setOnClickListener {
            if (isLogIn()) {
                val intent = Intent(this, ProfileActivity::class.java)
                homeScreenLauncher.launch(intent)
            } else openLoginDialog()
        }

        binding.imgNotification.setOnClickListener {
            if (isLogIn()) startActivity(
                Intent(this, NotificationsActivity::class.java)
            ) else openLoginDialog()
        }

        binding.layWallet.setOnClickListener {
            if (isLogIn()) startActivity(Intent(this, WalletActivity::class.java))
            else openLoginDialog()
        }
    }

    private fun openLoginDialog() {
        val message = resources.getString(R.string.msg_log_in)
        val btnTextOk = resources.getString(R.string.log_in)
        val btnTextCancel = resources.getString(R.string.cancel)

        // The positive action picks SignInActivityNew when logInProcess is 1 and SignInActivity
        // otherwise. It flags the launch as coming from home and uses homeScreenLauncher so a
        // successful login refreshes this screen.
        showCommonDialog(true, message, btnTextOk, btnTextCancel,
            {
                val logInClass =
                    if (logInProcess == 1) SignInActivityNew::class.java
                    else SignInActivity::class.java
                val intent = Intent(this, logInClass)
                intent.putExtra("FROM_HOME_SCREEN", true)
                homeScreenLauncher.launch(intent)
            }, { dialog -> dialog.dismiss() })
    }

    /**
     * RestrictedApi is suppressed because setAnimatedIcon casts into the bottom navigation's
     * internal menu and item views.
     */
    @SuppressLint("RestrictedApi")
    private fun setBottomNavigation() {

        // Pass the navigation controller to the bottom navigation view
        val navHostFragment =
            supportFragmentManager.findFragmentById(R.id.fragmentContainer) as NavHostFragment
        val navController = navHostFragment.navController
        binding.bottomNavigation.setupWithNavController(navController)

        // Replaces the selection listener set by setupWithNavController. Navigation happens only
        // when the tapped item differs from the current destination, so tapping the current tab
        // again pushes nothing. Item ids must match destination ids for a tap to navigate.
        binding.bottomNavigation.setOnItemSelectedListener {
            val navigationId = navController.currentDestination?.id
            if (navigationId != it.itemId) {
                when (it.itemId) {
                    R.id.nav_contest -> navController.navigate(R.id.nav_contest)
                    R.id.nav_feed -> navController.navigate(R.id.nav_feed)
                    R.id.nav_home -> navController.navigate(R.id.nav_home)
                    R.id.nav_settings -> navController.navigate(R.id.nav_settings)
                }
            }
            // Returning true marks the tapped item as selected, even when no navigation happened.
            return@setOnItemSelectedListener true
        }
        setAnimatedIcon()
    }

    /**
     * Expects the navigation view's first child to be its menu view and the item at index 2 to
     * exist; otherwise the casts throw. A rotating overlay is inflated and added into that item,
     * centered horizontally.
     */
    private fun setAnimatedIcon() {
        val parentLayout: BottomNavigationMenuView =
            binding.bottomNavigation.getChildAt(0) as BottomNavigationMenuView
        val childBtn: BottomNavigationItemView =
            parentLayout.getChildAt(2) as BottomNavigationItemView
        val indicator: View =
            LayoutInflater.from(this).inflate(R.layout.lay_menu_feed, parentLayout, false)
        val layoutParams: FrameLayout.LayoutParams =
            FrameLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT)
        layoutParams.gravity = Gravity.CENTER_HORIZONTAL
        layoutParams.setMargins(0, 21, 0, 0)
        indicator.layoutParams = layoutParams
        childBtn.addView(indicator)
        val animation = AnimationUtils.loadAnimation(this, R.anim.anim_rotation)
        indicator.startAnimation(animation)
    }

    /**
     * Public so the profile or login result handler can refresh it. With no stored names the label
     * reads the "hello" string, a space, then the "guest" string. Coins default to 0.
     */
    fun setProfilePicNameAndCoin() {
        binding.tvUserName.text =
            "${prefManager.getString("first_name", resources.getString(R.string.hello))} ${
                prefManager.getString(
                    "last_name",
                    resources.getString(R.string.guest)
                )
            }"
        val picUrl = prefManager.getString("profile_pic_url", "")
        // Glide shows the ic_profile placeholder while the stored picture URL loads.
        Glide.with(this@HomeActivity)
            .load(picUrl)
            .placeholder(R.drawable.ic_profile)
            .into(binding.imgUser)

        binding.tvCoins.text = prefManager.getInt("wallet_coin", 0).toString()
    }


    // LAT LNG
    @SuppressLint("MissingPermission")
    private fun getLatLng() {
        val fusedLocationClient = LocationServices.getFusedLocationProviderClient(this)
        // The cached last location is tried first. A failed task, or a null result when nothing is
        // cached, falls back to asking for a fresh high-accuracy fix.
        fusedLocationClient.lastLocation.addOnCompleteListener(this) { task ->
            if (task.isSuccessful && task.result != null) {
                val lat = task.result?.latitude
                val lng = task.result?.longitude
            } else {
                val exception = task.exception
                Log.e("#####", "lastLocation exception " + exception?.message)
                getCustomCurrentLocation(fusedLocationClient)
            }
        }.addOnFailureListener { e ->
            Log.e("#####", "onFailure: " + e.message)
        }
    }

    @SuppressLint("MissingPermission")
    private fun getCustomCurrentLocation(fusedLocationClient: FusedLocationProviderClient) {
        // Asks for a single current fix at high accuracy. The token is passed so the request can
        // be cancelled, but nothing here cancels it.
        val cancellationTokenSource = CancellationTokenSource()
        fusedLocationClient.getCurrentLocation(
            LocationRequest.PRIORITY_HIGH_ACCURACY, cancellationTokenSource.token
        ).addOnCompleteListener { task ->
            if (task.isSuccessful) {
                val lat = task.result?.latitude
                val lng = task.result?.longitude
            } else {
                val exception = task.exception
                Log.e("#####", "currentLocation exception " + exception?.message)
            }
        }
    }

    // PERMISSION REQUEST
    private fun requestPermissions() {
        // The requested set depends on the API level: from API 33 it asks for media images and
        // notifications, and below that for external storage read and write. It mirrors the checks
        // in isGrantedPermission.
        val permissionList = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) listOf(
            Manifest.permission.ACCESS_FINE_LOCATION,
            Manifest.permission.ACCESS_COARSE_LOCATION,
            Manifest.permission.READ_MEDIA_IMAGES,
            Manifest.permission.POST_NOTIFICATIONS
        ) else listOf(
            Manifest.permission.ACCESS_FINE_LOCATION,
            Manifest.permission.ACCESS_COARSE_LOCATION,
            Manifest.permission.READ_EXTERNAL_STORAGE,
            Manifest.permission.WRITE_EXTERNAL_STORAGE
        )
        Dexter.withContext(this).withPermissions(permissionList)
            .withListener(object : MultiplePermissionsListener {
                override fun onPermissionsChecked(report: MultiplePermissionsReport) {

                    // Location is fetched only when every permission in the list is granted, so
                    // denying notifications alone also skips it. Any permanent denial additionally
                    // opens the settings dialog.
                    if (report.areAllPermissionsGranted()) {
                        getLatLng()
                    }
                    if (report.isAnyPermissionPermanentlyDenied) showSettingsDialog()

                }

                override fun onPermissionRationaleShouldBeShown(
                    permissions: List<PermissionRequest>?, token: PermissionToken?
                ) {
                    // Continues straight to the system prompt without showing a custom rationale.
                    token?.continuePermissionRequest()
                    Log.e("#####", "onPermissionRationaleShouldBeShown " + permissions)
                }
            }).withErrorListener { error: DexterError? -> Log.e("#####", "onError " + error) }.check()
    }

    // return true if all permissions granted
    private fun isGrantedPermission(): Boolean {
        // All four results are always queried. On API 33 and above the storage results are ignored
        // and media images and notifications are checked instead.
        val isFineLocation = ContextCompat.checkSelfPermission(
            this, android.Manifest.permission.ACCESS_FINE_LOCATION
        )
        val isCoarseLocation = ContextCompat.checkSelfPermission(
            this, android.Manifest.permission.ACCESS_COARSE_LOCATION
        )
        val isReadExternalStorage = ContextCompat.checkSelfPermission(
            this, Manifest.permission.READ_EXTERNAL_STORAGE
        )
        val isWriteExternalStorage = ContextCompat.checkSelfPermission(
            this, Manifest.permission.WRITE_EXTERNAL_STORAGE
        )

        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
            val isPostNotification = ContextCompat.checkSelfPermission(
                this, Manifest.permission.POST_NOTIFICATIONS
            )
            val isReadMediaImages = ContextCompat.checkSelfPermission(
                this, Manifest.permission.READ_MEDIA_IMAGES
            )
            return isFineLocation == PackageManager.PERMISSION_GRANTED
                    && isCoarseLocation == PackageManager.PERMISSION_GRANTED
                    && isReadMediaImages == PackageManager.PERMISSION_GRANTED
                    && isPostNotification == PackageManager.PERMISSION_GRANTED
        }
        return isFineLocation == PackageManager.PERMISSION_GRANTED
                && isCoarseLocation == PackageManager.PERMISSION_GRANTED
                && isReadExternalStorage == PackageManager.PERMISSION_GRANTED
                && isWriteExternalStorage == PackageManager.PERMISSION_GRANTED
    }

    // SHOW ALERT
    private fun showSettingsDialog() {
        val builder: AlertDialog.Builder = AlertDialog.Builder(this)
        builder.setTitle(resources.getString(R.string.permission_title))
        builder.setMessage(resources.getString(R.string.permission_message))
        builder.setPositiveButton(resources.getString(R.string.permission_go_to_settings)) { dialog: DialogInterface, which: Int ->
            dialog.cancel()
            // Opens this app's own details page in system settings, where permissions can be
            // changed by hand.
            val intent = Intent(Settings.ACTION_APPLICATION_DETAILS_SETTINGS)
            val uri = Uri.fromParts("package", packageName, null)
            intent.data = uri
            startActivity(intent)
        }
        builder.setNegativeButton(resources.getString(R.string.cancel)) { dialog, _ -> dialog.cancel() }
        builder.show()
    }

    // REQUEST TO ON GPS
    private fun turnGPSOn() {
        // The request, high accuracy at a 10000 ms interval and 5000 ms fastest, describes what
        // the settings check must support.
        val locationRequest = LocationRequest.create()
        locationRequest.interval = 10000
        locationRequest.fastestInterval = 5000
        locationRequest.priority = LocationRequest.PRIORITY_HIGH_ACCURACY
        val builder = LocationSettingsRequest.Builder().addLocationRequest(locationRequest)
        val settingsClient = LocationServices.getSettingsClient(this)
        val task = settingsClient.checkLocationSettings(builder.build())
        task.addOnCompleteListener { task1: Task<LocationSettingsResponse?> ->
            try {
                val response = task1.getResult(ApiException::class.java)
            } catch (exception: ApiException) {
                // Only RESOLUTION_REQUIRED shows the system enable-location dialog. Its outcome
                // returns to onActivityResult under request code 123. Any other failure ends here
                // without a message to the user.
                if (exception.statusCode == LocationSettingsStatusCodes.RESOLUTION_REQUIRED) {
                    try {
                        val resolvable = ResolvableApiException(exception.status)
                        resolvable.startResolutionForResult(this, 123)
                    } catch (e: SendIntentException) {
                        Log.e("#####", "SendIntentException: " + e.message)
                    } catch (e: ClassCastException) {
                        Log.e("#####", "ClassCastException: " + e.message)
                    }
                }
            }
        }
    }

    // Result of the GPS resolution request started in turnGPSOn
    @Deprecated("Deprecated in Java")
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // 123 is the code turnGPSOn passes to startResolutionForResult. On OK the same
        // permission-then-location step as initViews runs. On cancel it only logs.
        if (requestCode == 123) {
            when (resultCode) {
                Activity.RESULT_OK -> {
                    /* Once GPS is ON */
                    Log.e("#####", "GPS active, ask permission, get Lat-Lng & pass to API")
                    if (this.isGrantedPermission()) this.getLatLng() else this.requestPermissions()
                }

                Activity.RESULT_CANCELED -> {
                    /* GPS is not ON */
                    Log.e("#####", "GPS refused by user, so call API without Lat-Lng")
                }
            }
        }
    }

    /**
     * Assumes the nav host's first child is a HomeFragment; the cast throws ClassCastException
     * otherwise.
     */
    private fun getHomeFragment(): HomeFragment {
        val navHostFragment =
            supportFragmentManager.findFragmentById(R.id.fragmentContainer) as NavHostFragment
        return navHostFragment.childFragmentManager.fragments[0] as HomeFragment
    }

    /**
     * A null payment id is passed to HomeFragment as an empty string.
     */
    override fun onPaymentSuccess(razorpayPaymentId: String?) {
        Log.e("#####", "onPaymentSuccess razorpayPaymentId: $razorpayPaymentId")
        this?.let { getHomeFragment().callPaymentSuccessAPIFromHomeActivity(razorpayPaymentId ?: "") }
    }

    /**
     * The error code and response are only logged; the fragment is told the payment failed without
     * those details.
     */
    override fun onPaymentError(errorCode: Int, response: String?) {
        Log.e("#####", "onPaymentError errorCode: $errorCode - response: $response")
        this?.let { getHomeFragment().callPaymentFailedAPIFromHomeActivity() }
    }

    /**
     * Example: presses at 0 ms and 1500 ms close the screen, while a second press at 2500 ms shows
     * the exit toast again and starts a new window.
     */
    override fun onBackPressed() {
        if (doubleBackToExitPressedOnce) {
            finish()
            return
        }
        doubleBackToExitPressedOnce = true
        Utils.toast(this, resources.getString(R.string.msg_exit_app))
        Handler(Looper.getMainLooper()).postDelayed({
            doubleBackToExitPressedOnce = false
        }, 2000)
    }
}
