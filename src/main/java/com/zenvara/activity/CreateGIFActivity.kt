/*
 * Previews a list of image paths as a looping animated GIF, lets the user drop frames, change the
 * frame delay and save the result as a .gif file. Saving is paid when the stored "gifPrice" is
 * above zero. initViews reads the IMAGE_LIST extra and wires the listeners. The payment flow
 * starts at startPayment, which first records a payment row on the server. Razorpay pays directly;
 * Stripe first needs GPS, location permission and a geocoded billing address. Either success
 * result calls callPaymentSuccessBeforeAPI again with the shared paymentTableId, and its response
 * clears the price and calls saveGIF. The preview timers and mIsPlayPreview are state shared by
 * the play button, the seek bar, the frame adapter, onPause and saveGIF.
 */
package com.zenvara.activity

import android.Manifest
import android.app.Activity
import android.content.DialogInterface
import android.content.Intent
import android.content.IntentSender
import android.content.pm.PackageManager
import android.location.Address
import android.location.Geocoder
import android.location.Location
import android.net.Uri
import android.os.Build
import android.os.Bundle
import android.util.Log
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.LinearLayout
import android.widget.SeekBar
import androidx.appcompat.app.AlertDialog
import androidx.appcompat.widget.AppCompatImageView
import androidx.appcompat.widget.AppCompatTextView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.content.ContextCompat
import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.RecyclerView
import com.androidnetworking.AndroidNetworking
import com.androidnetworking.common.Priority
import com.androidnetworking.error.ANError
import com.androidnetworking.interfaces.ParsedRequestListener
import com.zenvara.R
import com.zenvara.basedata.BaseActivity
import com.zenvara.databinding.ActivityCreateGifBinding
import com.zenvara.databinding.LayoutBsGifBinding
import com.zenvara.model.CommonMessageModel
import com.zenvara.model.MainGifBitmapPhotoModel
import com.zenvara.model.PaymentTransactionModel
import com.zenvara.model.StripePaymentModel
import com.zenvara.networking.NetworkUtils
import com.zenvara.util.PrefManager
import com.zenvara.util.Utils
import com.bumptech.glide.Glide
import com.google.android.gms.ads.AdRequest
import com.google.android.gms.ads.AdSize
import com.google.android.gms.ads.AdView
import com.google.android.gms.ads.LoadAdError
import com.google.android.gms.ads.OnUserEarnedRewardListener
import com.google.android.gms.ads.rewarded.RewardedAd
import com.google.android.gms.ads.rewarded.RewardedAdLoadCallback
import com.google.android.gms.common.api.ApiException
import com.google.android.gms.common.api.ResolvableApiException
import com.google.android.gms.location.FusedLocationProviderClient
import com.google.android.gms.location.LocationRequest
import com.google.android.gms.location.LocationServices
import com.google.android.gms.location.LocationSettingsRequest
import com.google.android.gms.location.LocationSettingsResponse
import com.google.android.gms.location.LocationSettingsStatusCodes
import com.google.android.gms.location.SettingsClient
import com.google.android.gms.tasks.CancellationTokenSource
import com.google.android.gms.tasks.Task
import com.google.android.material.bottomsheet.BottomSheetDialog
import com.karumi.dexter.Dexter
import com.karumi.dexter.MultiplePermissionsReport
import com.karumi.dexter.PermissionToken
import com.karumi.dexter.listener.PermissionRequest
import com.karumi.dexter.listener.multi.MultiplePermissionsListener
import com.razorpay.Checkout
import com.razorpay.PaymentResultListener
import com.stripe.android.PaymentConfiguration
import com.stripe.android.paymentsheet.PaymentSheet
import com.stripe.android.paymentsheet.PaymentSheetResult
import java.io.File
import java.util.Locale
import java.util.Timer
import java.util.TimerTask
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.async
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import org.json.JSONObject

/**
 * Implements PaymentResultListener because Razorpay Checkout reports its outcome to the activity
 * passed to checkout.open, which lands in onPaymentSuccess or onPaymentError below.
 */
class CreateGIFActivity : BaseActivity(), PaymentResultListener {

    /**
     * Inflated in onCreate before initViews runs, so every other member can read it without a
     * check.
     */
    lateinit var binding: ActivityCreateGifBinding

    /**
     * Emptied at the start of each loadGIFFromPath call, before fillGifFrames is launched on the
     * IO dispatcher.
     */
    var mListBmOrigin = arrayListOf<MainGifBitmapPhotoModel>()
    /**
     * Only set when the intent carries extras; otherwise it stays 0.
     */
    var mWidthScreen = 0

    /**
     * A value above 0 puts a payment dialog in front of saving. Indian numbers are charged this
     * value directly, and everyone else is charged getStripePaymentAmount(mGIFPrice). It drops to
     * 0 in memory and in prefs once a paid transaction is recorded.
     */
    var mGIFPrice = 0

    /**
     * The same list object is handed to ImageListAdapter, so removing a row in the bottom sheet
     * also shrinks this list.
     */
    private val mListPathImage = arrayListOf<String>()

    private var mIsPlayPreview = false
    /**
     * A new Timer is created by each startPreview call. stopPreview checks isInitialized because
     * onPause or saveGIF can call it before any preview has started.
     */
    private lateinit var mTimerPlayGif: Timer
    private lateinit var mTimerTask: TimerTask
    /**
     * The frame delay in milliseconds. It is read only when startPreview schedules the timer, so a
     * new value takes effect only after the preview is restarted.
     */
    var mTimeDuration = 700L

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ActivityCreateGifBinding.inflate(layoutInflater)
        setContentView(binding.root)
        initViews()
    }

    /**
     * All setup except the banner depends on intent extras. Without extras, no listeners are
     * attached and the image list stays empty.
     */
    private fun initViews() {
        if (intent.extras != null) {
            Utils.turnOffTakingSS(this)
            mWidthScreen = Utils.getScreenWidth(this)

            // The rewarded ad is shown on entry only to users without an active ads plan.
            if (!isAdsPlanActive()) {
                showRewardedAd()
            }

            mGIFPrice = prefManager.getInt("gifPrice", 0)
            // PaymentSheet registers for an activity result, so it is built here during onCreate
            // and not later, when the Stripe server response arrives.
            paymentSheet = PaymentSheet(this, ::paymentSheetResultCallBack)

            // The caller must supply IMAGE_LIST. If the extra is missing, the !! throws here and
            // the screen never finishes setup.
            mListPathImage.addAll(intent.getStringArrayListExtra("IMAGE_LIST")!!)
            loadGIFFromPath(mListPathImage)

            //if GIFPrice = 0 : no need to show info
            if (mGIFPrice == 0) {
                binding.tvInfo.visibility = View.GONE
            }
            initListeners()
        }
        // Runs whether or not extras were present, so the banner logic always executes.
        showBannerAd()
    }

    private fun showBannerAd() {
        if (!isAdsPlanActive()) {
            // The AdView is built in code with its unit id taken from the "banner_key" pref.
            val adView = AdView(this)
            adView.setAdSize(AdSize.BANNER)
            adView.adUnitId = prefManager.getString("banner_key", "").toString()
            val adRequest: AdRequest = AdRequest.Builder().build()
            adView.loadAd(adRequest)
            // Clearing the container first keeps repeated calls from stacking more than one
            // banner.
            binding.layBannerAd.removeAllViews()
            binding.layBannerAd.addView(
                adView,
                LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, LinearLayout.LayoutParams.WRAP_CONTENT)
            )
        } else {
            binding.layBannerAd.visibility = View.GONE
        }
    }

    private fun initListeners() {
        binding.imgBack.setOnClickListener {
            onBackPressedDispatcher.onBackPressed()
        }
        binding.tvPlayPause.setOnClickListener {
            if (mIsPlayPreview) {
                stopPreview()
            } else {
                startPreview()
            }
        }
        // The checks run in this order: a blocked user gets only a toast, missing storage
        // permission triggers a request, a positive price opens the payment dialog, and only then
        // is the file written. After a permission grant the user has to tap save again.
        binding.imgSaveGIF.setOnClickListener {
            if (!isBlocked()) {
                if (isGrantedPermission()) {
                    if (mGIFPrice > 0) {
                        // The currency symbol and amount follow isIndianNo. For example, price 100
                        // shows "₹" with 100 for an Indian number, and otherwise "$" with
                        // getStripePaymentAmount(100) = "5.0".
                        val message: String = resources.getString(
                            R.string.msg_need_payment_gif,
                            if (isIndianNo()) "₹" else "$",
                            if (isIndianNo()) mGIFPrice else getStripePaymentAmount(mGIFPrice)
                        )
                        val startPayment =
                            resources.getString(
                                R.string.pay_amount,
                                if (!isIndianNo()) "$" else "₹",
                                if (isIndianNo()) mGIFPrice else getStripePaymentAmount(mGIFPrice)
                            )
                        val cancelPayment = resources.getString(R.string.cancel_payment)
                        showCommonDialog(
                            true, message, startPayment, cancelPayment,
                            CreateGIFStartPaymentAction(this@CreateGIFActivity), DismissDialogAction
                        )
                    } else {
                        saveGIF()
                    }
                } else {
                    requestPermissions()
                }
            } else {
                Utils.toast(this, getString(R.string.msg_user_blocked))
            }
        }

        binding.tvEditImages.setOnClickListener {
            openBottomSheetDialog()
        }

        binding.seekBar.setOnSeekBarChangeListener(object : SeekBar.OnSeekBarChangeListener {
            override fun onProgressChanged(seekBar: SeekBar?, progress: Int, fromUser: Boolean) {

            }

            override fun onStartTrackingTouch(seekBar: SeekBar?) {

            }

            // Only releasing the thumb matters. The duration is recomputed from the final
            // progress, any running preview is stopped, and a new one is always started, so
            // releasing the seek bar also starts playback after a pause.
            override fun onStopTrackingTouch(seekBar: SeekBar?) {
                mTimeDuration = Utils.getGIFDuration(seekBar?.progress)
                if (mIsPlayPreview) {
                    stopPreview()
                }
                startPreview()
            }
        })
    }

    /**
     * The parameter shadows the field of the same name. fillGifFrames runs on the IO dispatcher
     * with a fresh empty list as its second argument.
     */
    fun loadGIFFromPath(mListPathImage: ArrayList<String>) {
        mListBmOrigin.clear()
        lifecycleScope.launch(Dispatchers.IO) {
            fillGifFrames(mListPathImage, arrayListOf())
        }
    }

    /**
     * Callers stop a running preview first, as the seek bar listener does, because a second call
     * replaces mTimerPlayGif and mTimerTask while the earlier Timer keeps firing. The first frame
     * change comes after one mTimeDuration, and later ones follow at that fixed rate.
     */
    fun startPreview() {
        mIsPlayPreview = true
        mTimerPlayGif = Timer().apply {
            mTimerTask = object : TimerTask() {
                // Runs on the Timer's own background thread, not on the main thread.
                override fun run() {
                    // The preview wraps around: after the last bitmap the view resets to its start
                    // position, and otherwise it advances by one index.
                    if (binding.gifView.isFinishPreview()) {
                        binding.gifView.resetCurrentPos()
                    } else {
                        binding.gifView.setBitmapAtIndex(binding.gifView.getCurrentBitmapPosition() + 1)
                    }
                }
            }
            scheduleAtFixedRate(mTimerTask, mTimeDuration, mTimeDuration)
        }
        binding.tvPlayPause.text = resources.getString(R.string.pause)
    }

    /**
     * Cancels both the task and its Timer so no more ticks arrive, and returns the button label to
     * "play".
     */
    private fun stopPreview() {
        mIsPlayPreview = false
        if (::mTimerTask.isInitialized) {
            mTimerTask.cancel()
        }
        if (::mTimerPlayGif.isInitialized) {
            mTimerPlayGif.cancel()
        }
        binding.tvPlayPause.text = resources.getString(R.string.play)
    }

    /**
     * The file write runs in an IO coroutine. Its Job and the target file then go to
     * finishSavingGif in a separate coroutine on the main dispatcher.
     */
    private fun saveGIF() {
        val savingGIFMsg = resources.getString(R.string.saving_gif)
        showProgressDialog(savingGIFMsg)
        stopPreview()
        // The target file is named through Utils.getAppDirectory with a "GIF_" prefix and a ".gif"
        // suffix.
        val myFile: File = Utils.getAppDirectory("GIF_", ".gif")
        val job = lifecycleScope.launch(Dispatchers.IO) {
            writeGifFile(myFile)
        }
        lifecycleScope.launch(Dispatchers.Main) {
            finishSavingGif(job, myFile)
        }
    }

    /**
     * On Android 13 and above only READ_MEDIA_IMAGES is requested; older versions ask for both
     * legacy storage permissions. A grant triggers nothing further here.
     */
    private fun requestPermissions() {
        val permissions = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
            listOf(Manifest.permission.READ_MEDIA_IMAGES)
        } else {
            listOf(
                Manifest.permission.READ_EXTERNAL_STORAGE,
                Manifest.permission.WRITE_EXTERNAL_STORAGE
            )
        }
        Dexter.withContext(this)
            .withPermissions(permissions)
            .withListener(object : MultiplePermissionsListener {
                override fun onPermissionsChecked(report: MultiplePermissionsReport?) {
                    // A null report makes the !! throw. Only a permanent denial leads to the
                    // settings dialog.
                    if (report?.isAnyPermissionPermanentlyDenied!!) {
                        showSettingsDialog()
                    }
                }

                override fun onPermissionRationaleShouldBeShown(
                    permissions: MutableList<PermissionRequest>?,
                    token: PermissionToken?
                ) {
                    // The request continues at once, without showing the user any rationale first.
                    token?.continuePermissionRequest()
                    Log.e("#####", "onPermissionRationaleShouldBeShown $permissions")
                }
            })
            .withErrorListener { error -> Log.e("#####", "onError $error") }
            .check()
    }


    /**
     * Both legacy checks are always computed, but on Android 13 and above only READ_MEDIA_IMAGES
     * decides the result.
     */
    private fun isGrantedPermission(): Boolean {
        val readPermission = ContextCompat.checkSelfPermission(
            this,
            Manifest.permission.READ_EXTERNAL_STORAGE
        )
        val writePermission = ContextCompat.checkSelfPermission(
            this,
            Manifest.permission.WRITE_EXTERNAL_STORAGE
        )
        return if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
            ContextCompat.checkSelfPermission(
                this,
                Manifest.permission.READ_MEDIA_IMAGES
            ) == PackageManager.PERMISSION_GRANTED
        } else {
            readPermission == PackageManager.PERMISSION_GRANTED && writePermission == PackageManager.PERMISSION_GRANTED
        }
    }


    /**
     * This is part of the Stripe path. When every location permission is granted, getLatLng
     * continues the flow.
     */
    private fun requestLocationPermissions() {
        val permissions =
            listOf(Manifest.permission.ACCESS_FINE_LOCATION, Manifest.permission.ACCESS_COARSE_LOCATION)
        Dexter.withContext(this)
            .withPermissions(permissions)
            .withListener(object : MultiplePermissionsListener {

                override fun onPermissionsChecked(report: MultiplePermissionsReport?) {
                    // check if all permissions are granted
                    if (report?.areAllPermissionsGranted()!!) {
                        getLatLng()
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
            .withErrorListener { error -> Log.e("#####", "onError $error") }
            .check()
    }


    /**
     * True only when both fine and coarse location are granted; either one alone returns false.
     */
    private fun isGrantedLocationPermission(): Boolean {
        val fineLocationPermission = ContextCompat.checkSelfPermission(
            this,
            Manifest.permission.ACCESS_FINE_LOCATION
        )
        val coarseLocationPermission = ContextCompat.checkSelfPermission(
            this,
            Manifest.permission.ACCESS_COARSE_LOCATION
        )
        return fineLocationPermission == PackageManager.PERMISSION_GRANTED && coarseLocationPermission == PackageManager.PERMISSION_GRANTED
    }


    /**
     * Tries the cached last location first. A failed task or a null result, for example when no
     * fix is cached, falls back to a one-shot current-location request.
     */
    private fun getLatLng() {
        val fusedLocationClient: FusedLocationProviderClient =
            LocationServices.getFusedLocationProviderClient(this)
        fusedLocationClient.lastLocation
            .addOnCompleteListener(
                this
            ) { task ->
                if (task.isSuccessful && task.result != null) {
                    getStateNameAndCallAPI(task.result?.latitude, task.result?.longitude)
                } else {
                    Log.e("#####", "lastLocation exception ${task.exception?.message}")
                    getCustomCurrentLocation(fusedLocationClient)
                }
            }.addOnFailureListener { error -> Log.e("#####", "onFailure: ${error.message}") }
    }


    /**
     * Asks once for a high-accuracy fix, using a token that is never cancelled. A successful task
     * that still yields no location passes nulls on, and getStateNameAndCallAPI then does nothing.
     */
    private fun getCustomCurrentLocation(fusedLocationClient: FusedLocationProviderClient) {
        val currentLocation: Task<Location> = fusedLocationClient.getCurrentLocation(
            LocationRequest.PRIORITY_HIGH_ACCURACY,
            CancellationTokenSource().token
        )
        currentLocation.addOnCompleteListener {
            if (it.isSuccessful) {
                getStateNameAndCallAPI(it.result?.latitude, it.result?.longitude)
            } else {
                Log.e("#####", "currentLocation exception ${it.exception?.message}")
                Utils.toast(this, resources.getString(R.string.payment_failed))
            }
        }
    }


    /**
     * Turns coordinates into a billing address and then requests the Stripe secret. If either
     * coordinate is null, the method returns without any message.
     */
    private fun getStateNameAndCallAPI(lat: Double?, lng: Double?) {
        if (lat != null && lng != null) {
            try {
                val geocoder = Geocoder(this, Locale.getDefault())
                //Handle the deprecated getFromLocation() method with Kotlin Coroutine & using getFromLocation(lat, lng, 1) { addresses -> }
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
                    // The listener form of the Android 13 API delivers addresses asynchronously,
                    // so the result is moved to the main dispatcher before updateAddressFields
                    // runs.
                    geocoder.getFromLocation(lat, lng, 1) { addresses ->
                        CoroutineScope(Dispatchers.Main).launch {
                            updateAddressFields(addresses)
                        }
                    }
                } else {
                    // Older versions only offer the blocking getFromLocation call, so it runs on
                    // the IO dispatcher while the result is handled on the main dispatcher.
                    lifecycleScope.launch(Dispatchers.Main) {
                        try {
                            @Suppress("DEPRECATION")
                            val addresses = withContext(Dispatchers.IO) { geocoder.getFromLocation(lat, lng, 1) }
                            // An empty list skips the payment call silently. A null list makes the
                            // !! throw, which the catch below turns into a "payment failed" toast.
                            if (addresses!!.size > 0) {
                                val address: Address = addresses[0]
                                stripeLine1 = address.getAddressLine(0)
                                // Missing parts of the address become empty strings, so the query
                                // parameters sent later are never null.
                                stripeCity = address.locality ?: ""
                                stripeState = address.adminArea ?: ""
                                stripeCountryCode = address.countryCode ?: ""
                                stripePostalCode = address.postalCode ?: ""

                                val amount: String = getStripePaymentAmount(mGIFPrice)
                                callGetStripePaymentSecretKey(amount)
                            }
                        } catch (ex: java.lang.Exception) {
                            Log.e("#####", "getStateNameAndCallAPI Exception: ${ex.message}")
                            Utils.toast(this@CreateGIFActivity, resources.getString(R.string.payment_failed))
                        }
                    }
                }
            } catch (ex: java.lang.Exception) {
                Log.e("#####", "getStateNameAndCallAPI Exception: ${ex.message}")
                Utils.toast(this, resources.getString(R.string.payment_failed))
            }
        }
    }


    /**
     * Checks the device location settings against a high-accuracy request with a 10 s interval and
     * a 5 s fastest interval. If they are already met, the flow goes to permissions or getLatLng.
     */
    private fun turnGPSOn() {
        val locationRequest: LocationRequest = LocationRequest.create().apply {
            interval = (10 * 1000).toLong()
            fastestInterval = (5 * 1000).toLong()
            priority = LocationRequest.PRIORITY_HIGH_ACCURACY
        }
        val builder = LocationSettingsRequest.Builder().addLocationRequest(locationRequest)
        val client: SettingsClient = LocationServices.getSettingsClient(this)
        val task: Task<LocationSettingsResponse> = client.checkLocationSettings(builder.build())
        task.addOnCompleteListener { result ->
            try {
                // getResult rethrows an ApiException when the settings check failed, which is how
                // the failure reaches the catch block below.
                val response: LocationSettingsResponse? = result.getResult(
                    ApiException::class.java
                )
                if (isGrantedLocationPermission()) {
                    getLatLng()
                } else {
                    requestLocationPermissions()
                }
            } catch (exception: ApiException) {
                when (exception.statusCode) {
                    // A resolvable failure opens the system dialog to enable location. Its answer
                    // comes back in onActivityResult under request code 123.
                    LocationSettingsStatusCodes.RESOLUTION_REQUIRED -> try {
                        val resolvable = ResolvableApiException(exception.status)

                        /**call below method, then get result in [onActivityResult]*/
                        resolvable.startResolutionForResult(this, 123)
                    } catch (e: IntentSender.SendIntentException) {
                        Log.e("#####", "SendIntentException: ${e.message}")
                    } catch (e2: ClassCastException) {
                        Log.e("#####", "ClassCastException: ${e2.message}")
                    }
                    else -> Utils.toast(this, resources.getString(R.string.payment_failed))
                }
            }
        }
    }


    @Deprecated("Deprecated in Java")
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        when (requestCode) {
            123 -> when (resultCode) {
                // Location is now on, so the Stripe flow picks up where turnGPSOn left off.
                RESULT_OK -> {
                    /**Now GPS is turned ON, & call API after getting lat - lng*/
                    Log.e("#####", "GPS active, ask permission, get Lat-Lng & pass to API")
                    if (isGrantedLocationPermission()) {
                        getLatLng()
                    } else {
                        requestLocationPermissions()
                    }
                }

                // Declining only logs the choice, so the payment flow stops here without a
                // message.
                RESULT_CANCELED -> {
                    Log.e("#####", "GPS refused by user, so call API without Lat-Lng")
                }
            }
        }
    }

    // On setting dialog-box for all the ENABLE/OPEN
    private fun showSettingsDialog() {
        val builder: AlertDialog.Builder = AlertDialog.Builder(this)
        builder.setTitle(resources.getString(R.string.permission_title))
        builder.setMessage(resources.getString(R.string.permission_message))
        builder.setPositiveButton(resources.getString(R.string.permission_go_to_settings)) { dialog: DialogInterface, _: Int ->
            dialog.cancel()
            // Opens this app's system details page, where the user can grant the permanently
            // denied permissions by hand.
            val intent: Intent = Intent(android.provider.Settings.ACTION_APPLICATION_DETAILS_SETTINGS)
            val uri: Uri = Uri.fromParts("package", this@CreateGIFActivity.packageName, null)
            intent.data = uri
            startActivity(intent)
        }
        builder.setNegativeButton(resources.getString(R.string.cancel)) { dialog: DialogInterface, _: Int ->
            dialog.cancel()
        }
        builder.show()
    }



    /**
     * Stopping the preview here means the timer does not keep advancing frames in the background.
     * It also resets the label, so the user has to press play again.
     */
    override fun onPause() {
        super.onPause()
        stopPreview()
    }

    /**
     * The sheet cannot be dismissed by tapping outside it. The adapter is built on the IO
     * dispatcher with async, and the Deferred goes to the four-argument overload, which runs on
     * the main dispatcher.
     */
    private fun openBottomSheetDialog() {
        val bsDialog = BottomSheetDialog(this)
        bsDialog.setCancelable(false)

        val bsDialogBinding: LayoutBsGifBinding = LayoutBsGifBinding.inflate(layoutInflater)
        bsDialog.setContentView(bsDialogBinding.root)
        bsDialog.show()

        bsDialogBinding.rvImageList.setHasFixedSize(true)

        val imageListAdapter = lifecycleScope.async(Dispatchers.IO) {
            ImageListAdapter(this@CreateGIFActivity, mListPathImage)
        }
        lifecycleScope.launch(Dispatchers.Main) {
            openBottomSheetDialog(imageListAdapter, bsDialogBinding, bsDialog, this@CreateGIFActivity)
        }
    }

    /** Uploads the saved GIF file for the current user */
    private var savedGIFName = ""
    /**
     * Sends the file as a multipart upload with a bearer token. The user_id query value is "0"
     * when the user is not logged in, even though the file name uses the stored id. Exceptions
     * while building the request are only logged, and the response goes to
     * CreateGIFUploadListener.
     */
    fun callUploadUserDesignedImg(ssFile: File) {
        try {
            if (savedGIFName == "") {
                savedGIFName = prefManager.getString(
                    "user_id",
                    "0"
                ) + "_gif_" + System.currentTimeMillis() + ".gif"
            }
            Log.e("#####", "callUploadUserDesignedImg savedGIFName: $savedGIFName")
            AndroidNetworking.upload("https://api.demostudio.example/api/user_designed_img/insert_update_user_designed_img")
                .setOkHttpClient(NetworkUtils.okHttpClient)
                .addHeaders("Authorization", "Bearer " + prefManager.getString("auth_token", ""))
                .addMultipartFile("img_url", ssFile)
                .addQueryParameter("user_id", (if (isLogIn()) prefManager.getString("user_id", "0") else "0").toString())
                .addQueryParameter("device_id", prefManager.getString("secure_device_id", ""))
                .addQueryParameter("template_id", "1")
                .addQueryParameter("saved_img_name", savedGIFName)
                .addQueryParameter("tAppVersion", "3.6 (40)")
                .setPriority(Priority.MEDIUM)
                .build()
                .getAsObject(CommonMessageModel::class.java, CreateGIFUploadListener())
        } catch (ex: Exception) {
            Log.e("#####", "callUploadUserDesignedImg Exception: ${ex.message}")
        }
    }

    /**
     * Holds the activity's own path list, so removals here change what the activity later saves or
     * reloads. getUpdatedList returns that same list object.
     */
    inner class ImageListAdapter(
        private val mActivity: Activity,
        private val mListPathImage: ArrayList<String>
    ) :
        RecyclerView.Adapter<ImageListAdapter.Holder>() {
        inner class Holder(itemView: View) : RecyclerView.ViewHolder(itemView) {
            val imgCover = itemView.findViewById<AppCompatImageView>(R.id.imgCover)
            val tvNo = itemView.findViewById<AppCompatTextView>(R.id.tvNo)
            val layClose = itemView.findViewById<ConstraintLayout>(R.id.layClose)
        }

        override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): Holder {
            return Holder(
                LayoutInflater.from(parent.context).inflate(R.layout.row_images_gif, parent, false)
            )
        }

        override fun onBindViewHolder(holder: Holder, position: Int) {
            Glide.with(mActivity.applicationContext).load(mListPathImage[position])
                .placeholder(R.mipmap.ic_logo_place_holder)
                .into(holder.imgCover)

            // Rows are numbered from 1 for display.
            holder.tvNo.text = (position + 1).toString()

            holder.layClose.setOnClickListener {
                // At least two frames must remain: with exactly two rows, removal is refused with
                // a toast.
                if (itemCount == 2) {
                    Utils.toast(this@CreateGIFActivity, resources.getString(R.string.min_2_images_required))
                } else {
                    if (mIsPlayPreview) {
                        stopPreview()
                    }
                    // The position is the one captured when this row was bound.
                    // notifyItemRangeChanged rebinds the rows that follow, so their click handlers
                    // and numbers shift. For example, removing index 1 of 4 makes the old rows 2
                    // and 3 show "2" and "3".
                    mListPathImage.removeAt(position)
                    notifyItemRemoved(position)
                    notifyItemRangeChanged(position, itemCount)
                }
            }
        }

        override fun getItemCount(): Int = mListPathImage.size

        fun getUpdatedList() = mListPathImage
    }


    /**
     * Holds the loaded ad, or null after a failed load.
     */
    var rewardedAd: RewardedAd? = null
    val AD_TAG = "AD_TAG"
    /**
     * A progress dialog covers the screen until the load callback fires. A loaded ad is shown
     * right away, and the reward callback only logs.
     */
    private fun showRewardedAd() {
        val appreciatePatience = resources.getString(R.string.msg_appreciate_patience)
        showProgressDialog(appreciatePatience)

        RewardedAd.load(
            this,
            prefManager.getString("rewardedVideoKey", "")!!,
            AdRequest.Builder().build(),

            object : RewardedAdLoadCallback() {
                override fun onAdFailedToLoad(adError: LoadAdError) {
                    hideProgressDialog()
                    Log.e(AD_TAG, adError.toString())
                    rewardedAd = null
                }

                override fun onAdLoaded(ad: RewardedAd) {
                    hideProgressDialog()
                    Log.e(AD_TAG, "Ad was loaded.")
                    rewardedAd = ad

                    rewardedAd?.fullScreenContentCallback = RewardedAdCallback(this@CreateGIFActivity)
                    rewardedAd?.show(this@CreateGIFActivity, OnUserEarnedRewardListener {
                        Log.e(AD_TAG, "User earned the reward.")
                    })
                }
            })
    }

    /**Razorpay payment start*/
    private var description: String = ""

    /**
     * Without a network the method only shows a toast. Otherwise it first asks the server for a
     * payment row, passing an empty transaction id so that response does not save the GIF. That
     * request is not awaited: paymentTableId is filled in when its response arrives, while the
     * flow goes on to Razorpay or Stripe.
     */
    fun startPayment(amount: Int?) {
        if (!Utils.isNetworkAvailable(this)) {
            Utils.toast(this, resources.getString(R.string.msg_enable_internet))
        } else {
            callPaymentSuccessBeforeAPI("", 0, 0, amount)

            description = "${prefManager.getString(
                "user_id",
                "0"
            )}_gif_${System.currentTimeMillis()}_${resources.getString(R.string.app_name)}"

            // Indian numbers pay in INR through Razorpay Checkout, and everyone else goes through
            // the Stripe path below.
            if (isIndianNo()) {
                val checkout = Checkout()
                checkout.setKeyID(prefManager.getString("razorpay_key", ""))
                try {
                    val options = JSONObject()
                    options.put("name", "Demo Studio")
                    options.put("description", description)
                    options.put(
                        "image",
                        "https://play-lh.googleusercontent.com/2b5JpzHaDJ7G6CPEYEp9eEDRnD9RIE6pGriMpnMWxGA3a_hvTQtMxnof8uQXJ4FeQQ=w240-h480-rw"
                    )
                    options.put("theme.color", "#816FFC")
                    options.put("currency", "INR")
                    // The amount is sent in paise, so a price of 100 becomes 10000. A null amount
                    // makes the !! throw, which the catch turns into an error toast.
                    options.put("amount", amount!! * 100) /**pass amount in currency subunits*/
                    options.put("prefill.contact", prefManager.getString("mobile", ""))

                    val retryObj = JSONObject()
                    retryObj.put("enabled", true)
                    // Checkout allows up to 5 retries of a failed attempt before reporting an
                    // error.
                    retryObj.put("max_count", 5)
                    options.put("retry", retryObj)

                    checkout.open(this, options)

                } catch (e: Exception) {
                    e.printStackTrace()
                    Utils.toast(this, String.format(resources.getString(R.string.error_in_razorpay_payment), e.message))
                }
            } else {
                hideProgressDialog() //hide after callPaymentSuccessBeforeAPI() dialog
                //CALL_GET_STRIPE_PAYMENT_SECRET_KEY
                if (!Utils.isGPSEnabled(this)) {
                    // Stripe needs a billing address, so the chain is GPS on, then location
                    // permission, then location, then geocoding, and only then
                    // callGetStripePaymentSecretKey.
                    turnGPSOn()
                } else {
                    if (isGrantedLocationPermission()) {
                        getLatLng()
                    } else {
                        requestLocationPermissions()
                    }
                }
            }
        }
    }
    //Razorpay payment end


    //Stripe payment start
    var stripeLine1 = ""
    var stripeCity = ""
    var stripeState = ""
    var stripeCountryCode = ""
    var stripePostalCode = ""
    /**
     * Example: 100 becomes 100/100*5 = 5.0 and returns "5.0". An input of 5 gives 0.25, which is
     * raised to 0.5 and returns "0.5". A null amount makes the !! throw.
     */
    fun getStripePaymentAmount(amount: Int?): String {
        /** Stripe amount is 5% of the base amount */
        var finalAmount: Float = (amount!!.toFloat() / 100) * 5
        if (finalAmount < 0.5) finalAmount = 0.5f //minimum amount 0.5
        Log.e("#####", "startPayment main amount: $amount && finalAmount: $finalAmount")

        return finalAmount.toString()
    }

    /**
     * The name falls back to the "hello" and "guest" strings when none is stored. The server
     * returns the payment intent secret, its id, customer data and a publishable key, and together
     * these open the PaymentSheet. Its result arrives in paymentSheetResultCallBack.
     */
    fun callGetStripePaymentSecretKey(finalAmount: String) {
        showProgressDialog(resources.getString(R.string.please_wait))
        val userName = "${prefManager.getString(
            "first_name", resources.getString(R.string.hello)
        )} ${prefManager.getString(
            "last_name", resources.getString(
                R.string.guest
            )
        )}"
        AndroidNetworking.get("https://api.demostudio.example/api/payment_transaction/get_stripe_server_key_1_14")
            .addQueryParameter("name", userName)
            .addQueryParameter("line1", stripeLine1)
            .addQueryParameter("city", stripeCity)
            .addQueryParameter("state", stripeState)
            .addQueryParameter("country", stripeCountryCode)
            .addQueryParameter("postal_code", stripePostalCode)
            .addQueryParameter(
                "currency_code", prefManager.getString(
                    "currency_code", ""
                )
            )
            .addQueryParameter("amount", finalAmount)
            .addQueryParameter("description", description)
            .setPriority(Priority.MEDIUM)
            .build()
            .getAsObject(
                StripePaymentModel::class.java,
                object : ParsedRequestListener<StripePaymentModel> {
                    override fun onResponse(response: StripePaymentModel?) {
                        try {
                            hideProgressDialog()
                            // A null response only hides the dialog, and no sheet is shown.
                            if (response != null) {
                                Log.e("#####", "onResponse PAYMENT_SECRET_KEY")
                                paymentIntentClientSecret = response.data.paymentIntent
                                stripeTransactionId = response.data.paymentIntentId
                                customerConfig = PaymentSheet.CustomerConfiguration(
                                    response.data.customer,
                                    response.data.ephemeralKey
                                )
                                val publishableKey = response.data.publishableKey
                                // The key from the server must be registered before the sheet is
                                // presented, so this call comes ahead of presentWithPaymentIntent.
                                PaymentConfiguration.init(this@CreateGIFActivity, publishableKey)

                                paymentSheet.presentWithPaymentIntent(
                                    paymentIntentClientSecret,
                                    PaymentSheet.Configuration(
                                        merchantDisplayName = "DemoStudioApp",
                                        customer = customerConfig,
                                        allowsDelayedPaymentMethods = true
                                    )
                                )
                            }
                        } catch (ex: Exception) {
                            Log.e("#####", "onResponse Exception: ${ex.message}")
                        }
                    }

                    // Errors are logged and the dialog is hidden, with no toast for the user.
                    override fun onError(anError: ANError?) {
                        anError?.apply {
                            Log.e("#####", "onError: code: $errorCode & errorBody: $errorBody")
                        }
                        hideProgressDialog()
                    }
                })
    }
    //Stripe payment end


    /**
     * razorpay & Stripe payment result
     * */
    private lateinit var paymentSheet: PaymentSheet
    private lateinit var paymentIntentClientSecret: String
    private lateinit var customerConfig: PaymentSheet.CustomerConfiguration
    private lateinit var stripeTransactionId: String

    /**
     * Cancelled and Failed results reset paymentTableId so the next attempt starts a new row.
     * Completed records the Stripe transaction with flag 1 against the pending row.
     */
    private fun paymentSheetResultCallBack(paymentSheetResult: PaymentSheetResult) {
        if (paymentSheetResult is PaymentSheetResult.Canceled) {
            Log.e("#####", "paymentSheetResultCallBack Canceled")
            paymentTableId = 0
        } else if (paymentSheetResult is PaymentSheetResult.Failed) {
            Log.e("#####", "paymentSheetResultCallBack Failed error: ${paymentSheetResult.error}")
            paymentTableId = 0
        } else if (paymentSheetResult is PaymentSheetResult.Completed) {
            Log.e("#####", "paymentSheetResultCallBack Completed")
            callPaymentSuccessBeforeAPI(stripeTransactionId, 1, paymentTableId, 0)
        }
    }

    /**
     * Razorpay success records its payment id with flag 0 against the pending row, and the amount
     * is 0 because the amount was sent when the row was created.
     */
    override fun onPaymentSuccess(razorpayPaymentId: String?) {
        Log.e("#####", "onPaymentSuccess razorpayPaymentId: $razorpayPaymentId")
        callPaymentSuccessBeforeAPI(razorpayPaymentId, 0, paymentTableId, 0)
    }

    /**
     * A failure also resets paymentTableId, so a later attempt creates a fresh row.
     */
    override fun onPaymentError(errorCode: Int, response: String?) {
        Log.e("#####", "onPaymentError errorCode: $errorCode - response: $response")
        paymentTableId = 0
        Utils.toast(this, resources.getString(R.string.payment_failed))
    }

    /**
     * [id] is the payment row returned by the first call,
     * [transaction_id] comes from the payment success result
     * */
    private var paymentTableId = 0
    /**
     * Never assigned in this class, so iPlanId is always sent as 0.
     */
    private var planId = 0

    /**
     * isRazorPayStripe - 1: for stripe OR 0: RazorPay*/
    private fun callPaymentSuccessBeforeAPI(
        transactionId: String?,
        isRazorPayStripe: Int,
        pTableId: Int,
        amount: Int?
    ) {
        Log.e("#####", "callPaymentSuccessBeforeAPI transactionId: $transactionId")
        showProgressDialog(resources.getString(R.string.please_wait))
        val jObject = JSONObject()
        jObject.put("template_id", 1)
        jObject.put("paymentAmount", amount)
        jObject.put("iRedeemCoin", 0) //user will not use any coin as discount
        jObject.put("isRazorPay", isRazorPayStripe)
        jObject.put("iPlanId", planId)
        jObject.put("isGIFPayment", 1)

        // Callers in this class pass paymentTableId itself as pTableId, so the check and the value
        // sent agree.
        if (paymentTableId != 0) {
            /*a payment row already exists, so pass its ID with the transaction ID*/
            jObject.put("id", pTableId)
            jObject.put("transaction_id", transactionId)
        }

        AndroidNetworking.post("https://api.demostudio.example/api/payment_transaction/insert_payment_transaction_pt")
            .addHeaders(NetworkUtils.getHeader(prefManager.getString("auth_token", "").toString()))
            .addJSONObjectBody(jObject)
            .setPriority(Priority.MEDIUM)
            .build()
            .getAsObject(
                PaymentTransactionModel::class.java,
                object : ParsedRequestListener<PaymentTransactionModel> {
                    override fun onResponse(response: PaymentTransactionModel?) {
                        try {
                            response?.let { model ->
                                hideProgressDialog()
                                Log.e("#####", "onResponse: INSERT_PAYMENT_TRANSACTION_PT $model")
                                // The returned row id is stored first. In the first phase, that
                                // stored id is what the later success callback sends back.
                                paymentTableId = model.data.paymentTableId
                                // A non-empty transaction id marks the second phase. The row is
                                // then done, so the id is cleared, the price is zeroed in prefs
                                // and in memory, and the GIF is saved. Storage permission was
                                // already checked before payment began.
                                if (transactionId != "") {
                                    //payment success & transaction ID is received so, set paymentTableId = 0 so fresh payment will be created next time, this ID cannot be used again
                                    paymentTableId = 0
                                    PrefManager.set(prefManager, "gifPrice", 0)
                                    mGIFPrice = 0 //so next time on click to save GIF - it won't ask payment
                                    saveGIF()
                                }
                            }
                        } catch (ex: Exception) {
                            hideProgressDialog()
                            Log.e("#####", "onResponse Exception: ${ex.message}")
                        }
                    }

                    override fun onError(anError: ANError?) {
                        hideProgressDialog()
                        anError?.apply {
                            Log.e("#####", "onError: code: $errorCode & errorBody: $errorBody")
                            // HTTP 402 is reported to the user as a refund only when a payment row
                            // was pending. Any other error just hides the dialog and logs.
                            if (paymentTableId != 0) {
                                if (errorCode == 402) {
                                    Utils.toast(this@CreateGIFActivity, resources.getString(R.string.payment_refunded))
                                }
                            }
                        }
                    }
                })
    }
    //end: Stripe payment result
}
