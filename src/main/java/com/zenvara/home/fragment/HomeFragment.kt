/*
 * Runs the home screen: a row of user statuses, a five-step daily reward strip gated by rewarded
 * video ads and a ten-minute countdown, an auto-scrolling banner pager, shortcuts into editing,
 * collage and GIF creation, and paid plans that remove ads or the watermark. Every
 * registerForActivityResult call runs during construction, and the result callbacks feed back into
 * the status list or into the upload screens. The countdown keeps its remaining time and its
 * wall-clock stop time in PrefManager across onStop and onResume. A purchase first records a
 * pending transaction, then pays through Razorpay or, after geocoding the device location, a
 * Stripe PaymentSheet, and finally records the provider's transaction id and activates the plan.
 */
package com.zenvara.home.fragment

import android.app.Activity
import android.content.Intent
import android.net.Uri
import android.os.Bundle
import android.os.CountDownTimer
import android.util.Log
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.activity.result.ActivityResult
import androidx.activity.result.ActivityResultLauncher
import androidx.activity.result.contract.ActivityResultContracts
import androidx.fragment.app.viewModels
import androidx.lifecycle.lifecycleScope
import com.zenvara.R
import com.zenvara.activity.CreateGIFActivity
import com.zenvara.activity.EditActivity
import com.zenvara.basedata.BaseFragment
import com.zenvara.databinding.FragmentHomeBinding
import com.zenvara.home.activity.HomeActivity
import com.zenvara.storyview.activity.UploadStatusActivity
import com.zenvara.storyview.activity.UploadVideoStatusActivity
import com.zenvara.storyview.model.MainViewModel
import com.zenvara.storyview.model.Status
import com.zenvara.util.Utils
import com.google.android.gms.ads.rewarded.RewardedAd
import com.stripe.android.paymentsheet.PaymentSheet
import android.widget.ImageView
import androidx.constraintlayout.widget.ConstraintLayout
import com.androidnetworking.AndroidNetworking
import com.androidnetworking.common.Priority
import com.androidnetworking.error.ANError
import com.androidnetworking.interfaces.ParsedRequestListener
import com.zenvara.activity.ChooseBGActivity
import com.zenvara.activity.SignInActivity
import com.zenvara.activity.SignInActivityNew
import com.zenvara.databinding.LayoutBsStatusTypeBinding
import com.zenvara.editimagecollage.SelectImageActivity
import com.zenvara.feed.view.ZoomHelper
import com.zenvara.networking.NetworkUtils
import com.zenvara.storyview.model.DataStatusModel
import com.zenvara.storyview.model.UserStatusModel
import com.bumptech.glide.Glide
import com.google.android.material.bottomsheet.BottomSheetDialog
import com.zenvara.util.PrefManager.get
import com.zenvara.util.PrefManager.set
import java.util.concurrent.TimeUnit
import android.widget.ProgressBar
import androidx.appcompat.widget.AppCompatImageView
import androidx.core.content.ContextCompat
import com.zenvara.util.PrefManager
import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import androidx.appcompat.app.AlertDialog
import androidx.fragment.app.FragmentActivity
import androidx.viewpager2.adapter.FragmentStateAdapter
import com.zenvara.databinding.LayoutBsPaymentPlanBinding
import com.zenvara.databinding.LayoutDialogRewardedBinding
import com.zenvara.model.DailyRewardsModel
import com.zenvara.model.DataHomeBanner
import com.zenvara.model.HomeBanners
import com.zenvara.model.PaymentPlanModel
import com.google.android.gms.ads.AdError
import com.google.android.gms.ads.AdRequest
import com.google.android.gms.ads.FullScreenContentCallback
import com.google.android.gms.ads.LoadAdError
import com.google.android.gms.ads.rewarded.RewardedAdLoadCallback
import com.google.android.material.tabs.TabLayoutMediator
import com.zenvara.model.StripePaymentModel
import com.razorpay.Checkout
import com.stripe.android.PaymentConfiguration
import com.stripe.android.paymentsheet.PaymentSheetResult
import org.json.JSONObject
import android.Manifest
import android.annotation.SuppressLint
import android.content.IntentSender
import android.content.pm.PackageManager
import android.location.Address
import android.location.Geocoder
import android.location.Location
import android.os.Build
import com.zenvara.model.CommonMessageModel
import com.zenvara.model.PaymentTransactionModel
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
import android.provider.Settings
import androidx.fragment.app.Fragment
import androidx.recyclerview.widget.RecyclerView
import com.zenvara.databinding.RowHomeStatusesBinding
import com.zenvara.databinding.RowItemStoryImageVideoBinding
import com.zenvara.storyview.ui.activity.LUserStoryDisplayActivity
import com.zenvara.storyview.ui.activity.OUserStoryDisplayActivity
import com.bumptech.glide.load.engine.DiskCacheStrategy
import com.bumptech.glide.request.RequestOptions
import java.io.Serializable

class HomeFragment : BaseFragment() {
    /**
     * Log tag used for every rewarded-ad log line in showRewardedAd.
     */
    internal var AD_TAG : String? = "AD_TAG"

    /**
     * Upper limit on statuses the server allows, copied from each status-list response.
     * galleryLauncherStatus subtracts uploadedStatusCount from it to get how many images may still
     * be picked.
     */
    private var maxStatusCount = 0
    /**
     * Size of the user's own status list, captured when the add-status card is tapped in
     * StatusAdapter.
     */
    private var uploadedStatusCount = 0

    /**
     * Countdown tick length. onTick divides by it to turn elapsed milliseconds into the progress
     * value.
     */
    private val intervalMillis: Long = 1000
    /**
     * Full reward wait: 60 × 10,000 = 600,000 ms, which is ten minutes. Throughout the timer code,
     * a stored or current value equal to this means "no countdown in progress".
     */
    private val totalMillis: Long = 60 * 10000

    /**
     * Milliseconds left on the current countdown. It is updated on every tick and saved to
     * ELAPSED_TIME in onStop whenever it differs from totalMillis.
     */
    private var elapsedTime: Long = totalMillis

    /**
     * PrefManager keys. ELAPSED_TIME holds the remaining milliseconds and BG_TIME the wall-clock
     * time at which the fragment stopped; together they let startTimer subtract the time spent
     * away.
     */
    private val ELAPSED_TIME = "ELAPSED_TIME"
    private val BG_TIME = "BG_TIME"

    private var isTimerRunning = false   // For States of Timer Ad
    private var isHandlerRunning = false // For States of Handler Ad
    private var isRewardedAdShowDone = false
    /**
     * Holds the loaded ad only between loading and either dismissal or a failure to show, where it
     * is cleared again.
     */
    internal var rewardedAd: RewardedAd? = null

    /**
     * Plan price in whole currency units. It is kept so that the Stripe request can still be sent
     * after the asynchronous location and geocoding steps finish.
     */
    internal var mAmount = 0


    /**
     * These three launchers are assigned in the init block below. registerForActivityResult has to
     * run before the fragment is created, so they are set up during construction and not inside
     * click handlers.
     */
    private lateinit var galleryLauncherEditImage: ActivityResultLauncher<Intent>
    private lateinit var galleryLauncher: ActivityResultLauncher<Intent>
    private lateinit var homeScreenLauncher: ActivityResultLauncher<Intent>




    /**
     * Kotlin runs property initializers and init blocks in source order, so this block runs early.
     * The callbacks fire only later, once the fragment is attached, which is when requireContext
     * and resources are usable.
     */
    init {
        galleryLauncherEditImage = registerForActivityResult(ActivityResultContracts.StartActivityForResult()) { result ->
            if (result.resultCode == Activity.RESULT_OK) {
                val data: Intent? = result.data
                // The edit flow picks a single image, so only data.data is read. The URI is passed
                // on to EditActivity as a string.
                val imageUri : Uri? = data?.data

                // Start activity
                val customIntent = Intent(requireContext(), EditActivity::class.java)
                customIntent.putExtra("IMAGE_URI", imageUri.toString())
                customIntent.putExtra("ACTIVITY_POSITION", 3)
                startActivity(customIntent)
            }
        }

        galleryLauncher = registerForActivityResult(ActivityResultContracts.StartActivityForResult()) { result ->
            if (result.resultCode == Activity.RESULT_OK) {
                val data = result.data

                if (data != null) {
                    // With EXTRA_ALLOW_MULTIPLE, a multi-selection arrives in clipData. A single
                    // pick may come only in data.data, and this branch treats that case as too few
                    // images.
                    val clipData = data.clipData

                    if (clipData != null) {
                        val count = clipData.itemCount

                        // A GIF needs 2 to 10 frames. A count of 1, or more than 10, shows a toast
                        // and stops. For example, 4 picks pass all 4 URIs as strings to
                        // CreateGIFActivity under IMAGE_LIST.
                        when {
                            count == 1 -> {
                                Utils.toast(this, resources.getString(R.string.select_at_least_two_images))
                                return@registerForActivityResult
                            }
                            count > 10 -> {
                                Utils.toast(this, resources.getString(R.string.select_up_to_ten_images))
                                return@registerForActivityResult
                            }
                            else -> {
                                val selectedImageUris = ArrayList<String>()
                                for (i in 0 until count) {
                                    val imageUri = clipData.getItemAt(i).uri
                                    selectedImageUris.add(imageUri.toString())
                                }

                                val intent = Intent(requireActivity(), CreateGIFActivity::class.java).apply {
                                    putExtra("IMAGE_LIST", selectedImageUris)
                                }
                                startActivity(intent)
                            }
                        }
                    } else {
                        Utils.toast(this, resources.getString(R.string.select_at_least_two_images))
                    }

                }

            }

        }

        // Receives the result of the sign-in screen opened from openLoginDialog. On success it
        // refreshes everything that depends on login: statuses, the reward strip and the activity
        // header.
        homeScreenLauncher = registerForActivityResult(ActivityResultContracts.StartActivityForResult()) { result ->
            if (result.resultCode == Activity.RESULT_OK) {

                // The casts to HomeActivity throw if the host is any other activity. The catch
                // only logs, so every step after a failing one is skipped.
                try {
                    Utils.toast(this@HomeFragment, resources.getString(R.string.log_in_successfully))
                    showProgressDialog(resources.getString(R.string.please_wait))
                    callGetUserStatusListAPI()
                    initGetRewardsTask()
                    (activity as HomeActivity).setProfilePicNameAndCoin()
                    (activity as HomeActivity).openGenerateGoogleIdBS()
                } catch (e : Exception) {
                    Log.e("#####", "homeScreenLauncher error: ${e.message}")
                }
            }

        }

    }


    /**
     * Receives the result of the own-story viewer. On RESULT_OK, the returned STATUS_LIST (empty
     * if the extra is absent) replaces the first entry's statuses, and the deletion toast is shown
     * for any OK result.
     */
    private val ownStoryLauncher: ActivityResultLauncher<Intent> = registerForActivityResult(
        ActivityResultContracts.StartActivityForResult()
    ) { result: ActivityResult ->
        try {

            if (result.resultCode == Activity.RESULT_OK) {


                val list = ArrayList<Status>()
                if (result.data?.hasExtra("STATUS_LIST") == true) {
                    val returnedStatuses: ArrayList<Status>? =
                        result.data?.getSerializableExtra("STATUS_LIST") as ArrayList<Status>?
                    if (returnedStatuses != null) {
                        list.addAll(returnedStatuses)
                    }
                }

                Utils.toast(this@HomeFragment, resources.getString(R.string.status_deleted_successfully))

                // If the adapter was never set, the !! throws here and the catch below prints the
                // stack trace.
                binding.statusAdapter!!.updateOwnStatusList(list)
            }
        } catch (e: java.lang.Exception) {
            e.printStackTrace()
        }
    }

    /**
     * Receives the result of the other users' story viewer, which was launched with the whole list
     * under ListOfStory.
     */
    private val storyLauncher: ActivityResultLauncher<Intent> = registerForActivityResult(
        ActivityResultContracts.StartActivityForResult()
    ) { result: ActivityResult ->
        try {

            if (result.resultCode == Activity.RESULT_OK) {


                val list = ArrayList<DataStatusModel>()
                if (result.data?.hasExtra("ListOfStory") == true) {
                    val returnedStories: ArrayList<DataStatusModel>? =
                        result.data?.getSerializableExtra("ListOfStory") as ArrayList<DataStatusModel>?
                    if (returnedStories != null) {
                        list.addAll(returnedStories)
                    }
                }
                // containsAll relies on DataStatusModel equality. The list is rebuilt only when
                // some returned entry is not already held by the view model; in that case the view
                // model's own entry at index 0 is put in front and the result goes to
                // updateDataList. An empty returned list is always contained, so it changes
                // nothing.
                if (!mViewModel.mStatusDataList.containsAll(list)
                ) {
                    list.add(0, mViewModel.mStatusDataList[0])
                    binding.statusAdapter!!.updateDataList(list)
                }
            }


        } catch (e: java.lang.Exception) {
            e.printStackTrace()
        }
    }


    /**
     * GetContent opens a picker for one item of the given MIME type, and a null URI means the user
     * backed out. statusSuccessLauncher is assigned in a later init block, but this lambda reads
     * it only after a video is picked.
     */
    private val requestOpenVideo =
        registerForActivityResult(ActivityResultContracts.GetContent()) { uri ->
            if (null != uri) {
                val intent = Intent(requireActivity(), UploadVideoStatusActivity::class.java).apply {
                    putExtra("FILE_URI", uri)
                }
                statusSuccessLauncher.launch(intent)
            }
        }

    /**
     * Both are assigned in the init block below. galleryLauncherStatus hands the picked images to
     * UploadStatusActivity, and statusSuccessLauncher reloads the status list after any upload
     * screen returns RESULT_OK.
     */
    private lateinit var galleryLauncherStatus: ActivityResultLauncher<Intent>
    private lateinit var statusSuccessLauncher: ActivityResultLauncher<Intent>

    init {

        galleryLauncherStatus = registerForActivityResult(ActivityResultContracts.StartActivityForResult()) { result ->
            if (result.resultCode == Activity.RESULT_OK) {
                val data = result.data

                if (data != null) {
                    val selectedImages = ArrayList<String>()

                    // Number of remaining slots. Example: maxStatusCount 10 and
                    // uploadedStatusCount 7 give 3, so picking 4 images shows the limit toast
                    // formatted with 3 and nothing is uploaded.
                    val selectedCount = maxStatusCount - uploadedStatusCount

                    if (data.clipData != null) { // Multiple images selected
                        val count: Int = data.clipData?.itemCount!! // Get the number of selected images

                        when {
                            count > selectedCount -> {
                                val string = resources.getString(R.string.select_status_images_limit)
                                val formattedString = String.format(string, selectedCount)
                                Utils.toast(this, formattedString)
                                return@registerForActivityResult
                            }
                            else -> {
                                for (i in 0 until count) {
                                    val imageUri = data.clipData?.getItemAt(i)!!.uri
                                    // Each URI goes through Utils.from, and only the resulting
                                    // absolutePath is passed on to UploadStatusActivity under
                                    // FILE_LIST.
                                    selectedImages.add(Utils.from(requireActivity(), imageUri).absolutePath)
                                }
                            }
                        }
                    } else if (data.data != null) { // Single image selected
                        // Check if the selected count is more than the limit
                        val count = 1  // For a single image, the count is 1

                        // Ensure count is less than or equal to selectedCount, and selectedCount is not zero
                        if (count > selectedCount || selectedCount == 0) {
                            val string = resources.getString(R.string.select_status_images_limit)
                            val formattedString = String.format(string, selectedCount)
                            Utils.toast(this, formattedString)
                            return@registerForActivityResult
                        }

                        val imageUri = data.data!!
                        selectedImages.add(Utils.from(requireActivity(), imageUri).absolutePath)
                    }

                    // This is also reached when neither clipData nor data.data is set, and in that
                    // case an empty FILE_LIST is sent.
                    val intent = Intent(requireActivity(), UploadStatusActivity::class.java).apply {
                        putExtra("FILE_LIST", selectedImages)
                    }
                    statusSuccessLauncher.launch(intent)
                }

            }
        }


        // Any upload screen returning RESULT_OK triggers a full status reload behind a progress
        // dialog. callGetUserStatusListAPI hides that dialog on an error or on a non-null
        // response.
        statusSuccessLauncher = registerForActivityResult(ActivityResultContracts.StartActivityForResult()) { result ->
            if (result.resultCode == Activity.RESULT_OK) {
                showProgressDialog(resources.getString(R.string.please_wait))
                callGetUserStatusListAPI()
            }
        }


    }

    /**
     * Assigned in onCreateView. Every method that touches views assumes it is already set.
     */
    lateinit var binding: FragmentHomeBinding
    /**
     * viewModels scopes MainViewModel to this fragment, so its mStatusDataList outlives
     * configuration changes. StatusAdapter is built over this list.
     */
    private val mViewModel by viewModels<MainViewModel>()
    /**
     * Id of the chosen plan. It is sent by callPaymentSuccessBeforeAPI and makeActivePlan and is
     * also embedded in the payment description.
     */
    internal var planId = 0
    // Tells the payment flow whether the chosen plan removes the watermark or the ads
    private var isWaterMarkPayment = true
    /**
     * Built in startPayment and sent both to Razorpay and to the Stripe key request.
     */
    private var description = ""
    /**
     * Billing address parts, filled by getStateNameAndCallAPI from the geocoded device location
     * and sent as query parameters when requesting the Stripe payment intent. An empty string
     * stands for an unknown part.
     */
    internal var stripeLine1 = ""
    internal var stripeCity = ""
    internal var stripeState = ""
    internal var stripeCountryCode = ""
    internal var stripePostalCode = ""

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        // Inflated with the fragment's own layoutInflater and no container. The FragmentManager
        // attaches the returned root.
        binding = FragmentHomeBinding.inflate(layoutInflater)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        initViews()
    }

    internal var isVideoAdSuccess = false



    /**
     * Wires every home-screen control, starts the status and banner requests and restores the
     * reward strip, so it can only run once binding exists.
     */
    private fun initViews() {

        callGetUserStatusListAPI()

        // Get all reward list
        initGetRewardsTask()

        binding.imgTemplates.setOnClickListener {
            startActivity(Intent(requireActivity(), ChooseBGActivity::class.java))
        }

        binding.imgCollage.setOnClickListener {
            val intent = Intent(requireActivity(), SelectImageActivity::class.java)
            // Collage opens only when storage permission is granted. Otherwise the permission
            // request runs, and the user taps again after granting.
            if (isGrantedPermissionStorage()) {
                startActivity(intent)
            } else {
                requestPermissionsStorage()
            }
        }


        binding.imgEdit.setOnClickListener {
            // Passing false selects the single-image picker, whose result goes to EditActivity.
            openGallery(false)
        }

        binding.imgCreateGif.setOnClickListener {
            // GIF creation requires login; logged-out users get the login dialog instead of the
            // picker.
            if (isLogIn()) {
                openGallery()
            } else openLoginDialog()
        }

        binding.imgBabyFeed.setOnClickListener {
            Utils.toast(this, "Coming soon...")
        }

        binding.layRemoveAds.setOnClickListener {
            if (isLogIn()) {
                isWaterMarkPayment = false
                openPaymentPlanListDialog()
            } else openLoginDialog()
        }

        binding.layRemoveWatermark.setOnClickListener {
            if (isLogIn()) {
                isWaterMarkPayment = true
                openPaymentPlanListDialog()
            } else openLoginDialog()
        }

        // The request is asynchronous, so the spinner is cleared as soon as the request is queued,
        // and the list updates later in onResponse.
        binding.swipeRefreshLayout.setOnRefreshListener {
            binding.swipeRefreshLayout.isRefreshing = true
            callGetUserStatusListAPI()
            binding.swipeRefreshLayout.isRefreshing = false
        }

        // Load the animated create-GIF preview
        Glide.with(
            this
        )
            .asGif()
            .load(R.drawable.ic_create_gif_imgs).into(binding.imgGif)

        // Each plan button hides once its matching plan flag is active. makeActivePlan hides them
        // the same way after a purchase.
        binding.layRemoveAds.visibility = if (isAdsPlanActive()) View.GONE else View.VISIBLE
        binding.layRemoveWatermark.visibility = if (isWaterMarkPlanActive()) View.GONE else View.VISIBLE

        // PaymentSheet registers for an activity result when it is constructed, so it is created
        // here during view setup. When both plans are active it is never created, and both
        // purchase buttons are hidden.
        if (!isAdsPlanActive() || !isWaterMarkPlanActive()) {
            paymentSheet = PaymentSheet(this, ::paymentSheetResultCallBack)
        }

        callGetBannersAPI()

        ZoomHelper.addZoomableView(binding.pagerBanner, "")
    }

    /**
     * Shows a confirm/cancel dialog. On confirm, the sign-in screen's result returns to
     * homeScreenLauncher, which reloads statuses and rewards.
     */
    private fun openLoginDialog() {
        showCommonDialog(
            true,
            resources.getString(R.string.msg_log_in),
            resources.getString(R.string.log_in),
            resources.getString(R.string.cancel),
            {
                // logInProcess chooses between the two sign-in screens: 1 selects
                // SignInActivityNew, and any other value selects SignInActivity.
                val intent = Intent(
                    requireActivity(),
                    if (logInProcess == 1) SignInActivityNew::class.java else SignInActivity::class.java
                )
                intent.putExtra("FROM_HOME_SCREEN", true)
                homeScreenLauncher.launch(intent)
            },
            {}
        )
    }

    /**
     * The default true is the GIF path with multi-select. The edit path calls with false and gets
     * single selection.
     */
    private fun openGallery(isCreateGIF: Boolean = true) {
        val intent = Intent()
        intent.type = "image/*"
        intent.action = Intent.ACTION_GET_CONTENT
        if (isCreateGIF) {
            intent.putExtra(Intent.EXTRA_ALLOW_MULTIPLE, true)
            // Wrapping the intent in a chooser lets the user pick any app that handles
            // ACTION_GET_CONTENT for images.
            galleryLauncher.launch(Intent.createChooser(intent, "Select Images"))
        } else {
            galleryLauncherEditImage.launch(Intent.createChooser(intent, "Select Images"))
        }
    }

    /**
     * Reloads the status row. The isAdded check stops the work when a late callback, such as login
     * or upload, arrives after the fragment has left its activity. Logged-out users get the
     * placeholder item, which opens the login dialog.
     */
    fun callGetUserStatusListAPI() {
        if (isAdded) {
            if (isLogIn()) {
                // Before the list request goes out, the placeholder item shows the user's profile
                // picture and drops its ring background.
                Glide.with(this).load(prefManager.getString("profile_pic_url", ""))
                    .placeholder(R.mipmap.ic_logo_place_holder)
                    .into(binding.layFirstStatus.rootView.findViewById<ImageView>(R.id.imgStatus))
                binding.layFirstStatus.rootView.findViewById<ConstraintLayout>(R.id.layStatusItem)
                    .setBackgroundResource(0)
                AndroidNetworking.get("https://app-backend.example/api/user_status/get_user_status_list_new")
                    .addHeaders(NetworkUtils.getHeader(prefManager.getString("auth_token", "").toString()))
                    .setPriority(Priority.MEDIUM)
                    .build()
                    .getAsObject(
                        UserStatusModel::class.java,
                        object : ParsedRequestListener<UserStatusModel> {
                            override fun onResponse(response: UserStatusModel?) {
                                if (response != null) {
                                    try {
                                        hideProgressDialog()
                                        // Stored first, so the add-status limit in
                                        // galleryLauncherStatus uses the latest server value.
                                        maxStatusCount = response.maxStatusCount
                                        mViewModel.addUpdateUserStatusDataList(
                                            response.data as ArrayList<DataStatusModel>
                                        )
                                        // A non-empty list replaces the placeholder with the
                                        // RecyclerView. A new StatusAdapter is created on every
                                        // successful load instead of updating the old one.
                                        if (mViewModel.mStatusDataList.size > 0) {
                                            binding.rvStatus.visibility = View.VISIBLE
                                            binding.layFirstStatus.visibility = View.GONE
                                            binding.statusAdapter = StatusAdapter(mViewModel.mStatusDataList)
                                        } else {
                                            binding.rvStatus.visibility = View.GONE
                                            binding.layFirstStatus.visibility = View.VISIBLE
                                        }
                                    } catch (e: Exception) {
                                        Log.e("#####", "onResponse: catch: ${e.message}")
                                    }
                                }
                            }

                            override fun onError(anError: ANError?) {
                                anError?.let {
                                    Log.e("#####", "onError: code: ${it.errorCode} & errorBody: ${it.errorBody}")
                                }
                                hideProgressDialog()
                            }
                        }
                    )
            } else {
                binding.rvStatus.visibility = View.GONE
                binding.layFirstStatus.visibility = View.VISIBLE
                // Logged out, the placeholder becomes the entry point to login.
                binding.layFirstStatus.setOnClickListener {
                    openLoginDialog()
                }
            }
        }
    }

    /**
     * Bottom sheet for choosing an image or a video status. Both choices end in
     * statusSuccessLauncher.
     */
    private fun openBSSelectStatusType() {
        val bottomSheetDialog = BottomSheetDialog(requireContext())
        bottomSheetDialog.show()
        val binding = LayoutBsStatusTypeBinding.inflate(layoutInflater)
        bottomSheetDialog.setContentView(binding.root)
        (binding.root.parent as View).layoutParams.height = 575
        binding.layImage.setOnClickListener {
            bottomSheetDialog.dismiss()
            openGalleryStatus()
        }

        binding.layVideo.setOnClickListener {
            bottomSheetDialog.dismiss()
            requestOpenVideo.launch("video/*")
        }
    }

    private fun openGalleryStatus() {
        val intent = Intent()
        intent.action = Intent.ACTION_GET_CONTENT
        intent.type = "image/*"
        intent.putExtra(Intent.EXTRA_MIME_TYPES, arrayOf("image/*"))
        intent.putExtra(Intent.EXTRA_ALLOW_MULTIPLE, true)

        galleryLauncherStatus.launch(Intent.createChooser(intent, "Select Files"))
    }


    /**
     * Sets up the five-step reward strip and its button. A negative daily_rewards_count hides the
     * whole section. homeScreenLauncher calls this again after login.
     */
    fun initGetRewardsTask() {
        if (prefManager.get<Int>("daily_rewards_count", 0)!! < 0) {
            binding.layGetRewardsParent.visibility = View.GONE
            return
        }
        // All five coins start static. setDailyRewardsData then swaps the next claimable one to
        // the animated coin.
        setImgDrawable(binding.imgCoin1)
        setImgDrawable(binding.imgCoin2)
        setImgDrawable(binding.imgCoin3)
        setImgDrawable(binding.imgCoin4)
        setImgDrawable(binding.imgCoin5)
        setDailyRewardsData()
        // A stored ELAPSED_TIME other than totalMillis means a countdown was left unfinished, so
        // it is resumed.
        if (!isTimerRunning) {
            // Resume the countdown if a previous one did not finish
            val lastRunTime = prefManager.get<Long>(ELAPSED_TIME, totalMillis)!!
            if (lastRunTime != totalMillis) {
                isTimerRunning = true
                startTimer()
            }
        }
        // Click get rewards timer
        binding.tvGetRewards.setOnClickListener {
            if (isLogIn()){
                if (!Utils.isNetworkAvailable(requireContext())){
                    Utils.toast(this, resources.getString(R.string.msg_enable_internet))
                    return@setOnClickListener
                }
                // Counts 0 to 4 still have a reward to claim; at 5 a tap does nothing. A running
                // countdown hides this button, so taps arrive only when no countdown is running.
                if (getDailyRewardsCount() in 0..4){
                    // The animated coin is made static before the ad plays.
                    replaceGIFImage()
                    showRewardedAd()
                }
            } else {
                openLoginDialog()
            }
        }
    }

    /**
     * Starts or resumes the countdown toward the next reward, using the stored remaining time
     * minus the wall time since BG_TIME. Example: with 300,000 ms stored and a stop 120,000 ms
     * ago, it resumes with 180,000 ms. A gap of 600,000 ms or more, or BG_TIME reset to 0, counts
     * as finished and resets the strip.
     */
    private fun startTimer(isFromShowReward: Boolean = false) {
        elapsedTime = prefManager.get<Long>(ELAPSED_TIME, totalMillis)!!
        val bTime = System.currentTimeMillis()
        // Defaulting to the current time makes the gap 0 when no stop time was ever saved.
        val bgTime = prefManager.get<Long>(BG_TIME, bTime)!!
        val differenceTime = bTime - bgTime
        if (differenceTime >= totalMillis) {
            showHideViews()
            // When called from showRewardedDialog, the reset is the intended starting point:
            // elapsedTime is totalMillis again, so a fresh ten-minute countdown follows.
            if (!isFromShowReward)
                return
        } else {
            elapsedTime -= differenceTime
        }

        // A countdown exists only between claims, that is, for counts 1 to 4. At 0 the first
        // reward is available immediately, and at 5 all rewards are claimed.
        if (getDailyRewardsCount() !in 1..4)
            return

        // The timer is stored in the lateinit field so onStop can cancel it. Each call replaces
        // the reference.
        timer = object : CountDownTimer(elapsedTime, intervalMillis) {
            override fun onTick(millisUntilFinished: Long) {
                // Ticks can arrive after the fragment is detached, and touching binding or
                // resources at that point would fail.
                if (isAdded.not()) return
                isTimerRunning = true
                binding.tvGetRewards.visibility = View.GONE
                binding.tvRewardTimer.visibility = View.VISIBLE
                binding.tvShowsAd.visibility = View.VISIBLE
                elapsedTime = millisUntilFinished

                // Number of intervals passed so far, used as the progress value
                val completedSeconds = ((totalMillis - millisUntilFinished) / intervalMillis) + 1
                // Progress counts from the full duration, not from the resumed duration, so a
                // resumed bar continues where it stopped. Example: 599,000 ms left gives
                // (600,000 − 599,000) / 1000 + 1 = 2.
                val seconds = completedSeconds.toInt()

                // The bar being filled belongs to the slot after the last claimed reward: count 1
                // fills progressReward2, up to count 4 filling progressReward5. That slot's coin
                // is reset with setImgDrawable whenever Utils.isSameImageResource reports false.
                when(getDailyRewardsCount()){
                    1 -> {
                        binding.progressReward2.setProgress(seconds)
                        if (Utils.isSameImageResource(requireContext(), binding.imgCoin2).not()) {
                            setImgDrawable(binding.imgCoin2)
                        }
                    }
                    2 -> {
                        binding.progressReward3.setProgress(seconds)
                        if (Utils.isSameImageResource(requireContext(), binding.imgCoin3).not()) {
                            setImgDrawable(binding.imgCoin3)
                        }
                    }
                    3 -> {
                        binding.progressReward4.setProgress(seconds)
                        if (Utils.isSameImageResource(requireContext(), binding.imgCoin4).not()) {
                            setImgDrawable(binding.imgCoin4)
                        }
                    }
                    4 -> {
                        binding.progressReward5.setProgress(seconds)
                        if (Utils.isSameImageResource(requireContext(), binding.imgCoin5).not()) {
                            setImgDrawable(binding.imgCoin5)
                        }
                    }
                }

                // Splits the remaining time into minutes and leftover seconds. Example: 185,000 ms
                // gives 3 minutes and 185 − 180 = 5 seconds.
                binding.tvRewardTimer.text = String.format(resources.getString(R.string.reward_timer),
                    TimeUnit.MILLISECONDS.toMinutes(millisUntilFinished),
                    TimeUnit.MILLISECONDS.toSeconds(millisUntilFinished) -
                            TimeUnit.MINUTES.toSeconds(TimeUnit.MILLISECONDS.toMinutes(millisUntilFinished))
                )
            }

            // On completion the next coin becomes claimable: showHideViews clears the stored
            // countdown and redraws the strip through setDailyRewardsData.
            override fun onFinish() {
                if (isAdded.not()) return
                isTimerRunning = false
                replaceGIFImage()
                showHideViews()
            }
        }
        timer?.start()
    }

    /**
     * Returns the strip to its idle state. ELAPSED_TIME goes back to totalMillis and BG_TIME to 0,
     * so a later startTimer sees a gap of at least totalMillis and resets instead of resuming. It
     * also shows the Get Rewards button again.
     */
    private fun showHideViews() {
        prefManager[ELAPSED_TIME] = totalMillis
        elapsedTime = totalMillis
        prefManager[BG_TIME] = 0L
        binding.tvRewardTimer.visibility = View.GONE
        binding.tvRewardTimer.text = ""
        binding.tvShowsAd.visibility = View.GONE
        binding.tvGetRewards.visibility = View.VISIBLE
        setDailyRewardsData()
    }


    /**
     * onStop checks ::timer.isInitialized before cancelling, because no countdown may ever have
     * started.
     */
    private lateinit var timer: CountDownTimer

    /**
     * When the fragment is resumed and visible, this resumes an unfinished countdown and restarts
     * banner auto-scroll if the loop is not running. Errors are only logged, and super.onResume
     * still runs afterwards.
     */
    override fun onResume() {
        try {
            if (isResumed && isVisible) {
                if (!isTimerRunning) {
                    val timerStopTime =
                        PrefManager.get(prefManager, ELAPSED_TIME, totalMillis)!!

                    if (timerStopTime != totalMillis) {
                        startTimer()
                    }
                }
                if (!isHandlerRunning) {
                    startBannerHandler()
                }
            }
        } catch (e: Exception) {
            Log.e("#####", "HomeFragment onResume error: ${e.message}")
        }
        super.onResume()
    }

    /**
     * Saves state only mid-countdown, when elapsedTime differs from totalMillis. The remaining
     * time and the current wall time are written so startTimer can deduct the time spent away, and
     * the running timer is cancelled.
     */
    override fun onStop() {
        try {
            if (elapsedTime != totalMillis) {
                PrefManager.set(
                    prefManager,
                    ELAPSED_TIME,
                    elapsedTime
                )
                PrefManager.set(
                    prefManager,
                    BG_TIME,
                    System.currentTimeMillis()
                )
                isTimerRunning = false
                if (::timer.isInitialized) timer.cancel()
            }
        } catch (e: Exception) {
            Log.e("#####", "HomeFragment onStop error: ${e.message}")
        }
        super.onStop()
    }

    /**
     * Redraws the strip from getDailyRewardsCount. Slots up to the count are full with a check
     * mark, the next slot is filled and animated when calledFromInit is true, and the rest are
     * empty. Count 5 marks all five and shows the tomorrow label; any other value, such as 0,
     * makes the first slot claimable.
     */
    private fun setDailyRewardsData(calledFromInit: Boolean = true) {
        when (getDailyRewardsCount()) {
            1 -> {
                setSingleRewardItem(binding.progressReward1, binding.imgCheck1, true)
                if (calledFromInit)
                    // ProgressBar clamps progress to its max, so this fills the bar. The GIF test
                    // below then holds only when that max times 1000 equals totalMillis, for
                    // example a max of 600, which matches the onTick values.
                    binding.progressReward2.progress = totalMillis.toInt()
                if (calledFromInit && binding.imgCheck2.visibility != View.VISIBLE && binding.progressReward2.progress.toLong() * 1000 == totalMillis)
                    setGif(binding.imgCoin2)
                setSingleRewardItem(binding.progressReward3, binding.imgCheck3, false)
                setSingleRewardItem(binding.progressReward4, binding.imgCheck4, false)
                setSingleRewardItem(binding.progressReward5, binding.imgCheck5, false)
            }

            2 -> {
                setSingleRewardItem(binding.progressReward1, binding.imgCheck1, true)
                setSingleRewardItem(binding.progressReward2, binding.imgCheck2, true)
                if (calledFromInit)
                    binding.progressReward3.progress = totalMillis.toInt()
                if (calledFromInit && binding.imgCheck3.visibility != View.VISIBLE && binding.progressReward3.progress.toLong() * 1000 == totalMillis)
                    setGif(binding.imgCoin3)
                setSingleRewardItem(binding.progressReward4, binding.imgCheck4, false)
                setSingleRewardItem(binding.progressReward5, binding.imgCheck5, false)
            }

            3 -> {
                setSingleRewardItem(binding.progressReward1, binding.imgCheck1, true)
                setSingleRewardItem(binding.progressReward2, binding.imgCheck2, true)
                setSingleRewardItem(binding.progressReward3, binding.imgCheck3, true)
                if (calledFromInit)
                    binding.progressReward4.progress = totalMillis.toInt()
                if (calledFromInit && binding.imgCheck4.visibility != View.VISIBLE && binding.progressReward4.progress.toLong() * 1000 == totalMillis)
                    setGif(binding.imgCoin4)
                setSingleRewardItem(binding.progressReward5, binding.imgCheck5, false)
            }

            4 -> {
                setSingleRewardItem(binding.progressReward1, binding.imgCheck1, true)
                setSingleRewardItem(binding.progressReward2, binding.imgCheck2, true)
                setSingleRewardItem(binding.progressReward3, binding.imgCheck3, true)
                setSingleRewardItem(binding.progressReward4, binding.imgCheck4, true)
                if (calledFromInit)
                    binding.progressReward5.progress = totalMillis.toInt()
                if (calledFromInit && binding.imgCheck5.visibility != View.VISIBLE && binding.progressReward5.progress.toLong() * 1000 == totalMillis)
                    setGif(binding.imgCoin5)
            }

            5 -> {
                setSingleRewardItem(binding.progressReward1, binding.imgCheck1, true)
                setSingleRewardItem(binding.progressReward2, binding.imgCheck2, true)
                setSingleRewardItem(binding.progressReward3, binding.imgCheck3, true)
                setSingleRewardItem(binding.progressReward4, binding.imgCheck4, true)
                setSingleRewardItem(binding.progressReward5, binding.imgCheck5, true)

                binding.tvGetRewards.text = resources.getString(R.string.tomorrow)
                binding.tvShowsAd.visibility = View.VISIBLE
            }

            else -> {
                // With no claims yet, the first slot is shown full and animated as the one that
                // can be claimed now.
                binding.progressReward1.progress = totalMillis.toInt()
                if (calledFromInit && binding.imgCheck1.visibility != View.VISIBLE)
                    setGif(binding.imgCoin1)
                setSingleRewardItem(binding.progressReward2, binding.imgCheck2, false)
                setSingleRewardItem(binding.progressReward3, binding.imgCheck3, false)
                setSingleRewardItem(binding.progressReward4, binding.imgCheck4, false)
                setSingleRewardItem(binding.progressReward5, binding.imgCheck5, false)
            }
        }
    }

    /**
     * Sets the animated coin that marks the reward which can be claimed now.
     */
    private fun setGif(img: AppCompatImageView) {
        Glide.with(this)
            .asGif()
            .load(R.drawable.coin_gif)
            .into(img)
    }

    /**
     * Sets the static coin, which is used both for unclaimed slots and to stop an animation.
     */
    private fun setImgDrawable(img: AppCompatImageView) =
        img.setImageDrawable(ContextCompat.getDrawable(requireContext(), R.drawable.coin_img))

    /**
     * Stops the animation on the coin the user is about to claim: the slot after the count, all
     * five at count 5, and the first slot for any other value.
     */
    private fun replaceGIFImage() {
        when (getDailyRewardsCount()) {
            1 -> setImgDrawable(binding.imgCoin2)
            2 -> setImgDrawable(binding.imgCoin3)
            3 -> setImgDrawable(binding.imgCoin4)
            4 -> setImgDrawable(binding.imgCoin5)
            5 -> {
                setImgDrawable(binding.imgCoin1)
                setImgDrawable(binding.imgCoin2)
                setImgDrawable(binding.imgCoin3)
                setImgDrawable(binding.imgCoin4)
                setImgDrawable(binding.imgCoin5)
            }
            else -> setImgDrawable(binding.imgCoin1)
        }
    }

    /**
     * A claimed slot gets a full bar and a visible check mark; any other slot gets an empty bar
     * and a hidden check mark. The bar clamps totalMillis.toInt() to its max.
     */
    private fun setSingleRewardItem(
        progressBar: ProgressBar,
        imgCheck: AppCompatImageView,
        isRewarded: Boolean
    ) {
        progressBar.progress = if (isRewarded) totalMillis.toInt() else 0
        imgCheck.visibility = if (isRewarded) View.VISIBLE else View.GONE
    }

    /**
     * Auto-scroll step for the banner pager. It is created in startBannerHandler and checked with
     * isInitialized before it is removed.
     */
    private lateinit var runnable: Runnable



    /**
     * Records a claimed reward. The stored count is raised by one before the strip is redrawn,
     * then startTimer(true) begins the wait for the next claim, and a confirmation dialog is
     * shown. After the fifth claim the count is 5, and startTimer returns without starting a
     * countdown.
     */
    internal fun showRewardedDialog() {
        if (isAdded) {
            prefManager["daily_rewards_count"] = getDailyRewardsCount() + 1

            setDailyRewardsData()
            startTimer(true)

            val builder = AlertDialog.Builder(requireActivity())
            val binding = LayoutDialogRewardedBinding.inflate(layoutInflater)
            builder.setView(binding.root)
            val dialog = builder.create()
            // A transparent window background lets the layout's own shape show instead of the
            // default dialog frame.
            dialog.window?.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
            dialog.show()

            binding.layOk.setOnClickListener {
                dialog.dismiss()
            }
        }
    }

    /**
     * Reports a watched ad to the server. The response carries the new wallet balance, which is
     * stored and shown in the activity header before the reward dialog appears. On error nothing
     * is counted and only a log line is written.
     */
    internal fun callAddUpdateDailyRewardsCountAPI() {
        val url = "https://app-backend.example/api/wallet/add_update_daily_rewards_count"
        AndroidNetworking.post(url)
            .addHeaders(NetworkUtils.getHeader(prefManager["auth_token", ""].toString()))
            .setPriority(Priority.MEDIUM)
            .build()
            .getAsObject(DailyRewardsModel::class.java, object : ParsedRequestListener<DailyRewardsModel> {
                override fun onResponse(data: DailyRewardsModel?) {
                    data?.let {
                        try {
                            prefManager["wallet_coin"] = it.data.iWalletCoin
                            (activity as HomeActivity).setProfilePicNameAndCoin()
                            showRewardedDialog()
                        } catch (e: Exception) {
                            Log.e("#####", "onResponse: catch: ${e.message}")
                        }
                    }
                }

                override fun onError(anError: ANError?) {
                    anError?.let {
                        Log.e("#####", "onError: code: ${anError.errorCode} & errorBody: ${anError.errorBody}")
                    }
                }
            })
    }

    /**
     * Loads the home banners. An empty list or any error hides the whole banner card.
     */
    private fun callGetBannersAPI() {
        val url = "https://app-backend.example/api/banner/get_banners"
        AndroidNetworking.get(url)
            .addHeaders(NetworkUtils.getHeader(prefManager["auth_token", ""].toString()))
            .setPriority(Priority.MEDIUM)
            .build()
            .getAsObject(HomeBanners::class.java, object : ParsedRequestListener<HomeBanners> {
                override fun onResponse(data: HomeBanners?) {
                    data?.let {
                        try {
                            val bannerList = it.data
                            if (bannerList.isNotEmpty()) {
                                val adapter = BannerAdapter(requireActivity(),it.data)
                                binding.pagerBanner.adapter = adapter
                                // TabLayoutMediator links the tabs to the pager pages, and each
                                // tab's text is left empty.
                                TabLayoutMediator(binding.tabLayout, binding.pagerBanner) { tab, position ->
                                    tab.text = ""
                                }.attach()
                                // Auto-scroll can start only here, once the adapter exists,
                                // because startBannerHandler needs more than one item.
                                startBannerHandler()
                            } else {
                                binding.cardBanner.visibility = View.GONE
                            }
                        } catch (e: Exception) {
                            Log.e("#####", "onResponse Exception: ${e.message}")
                        }
                    }
                }

                override fun onError(anError: ANError?) {
                    anError?.let {
                        Log.e("#####", "onError: code: ${anError.errorCode} & errorBody: ${anError.errorBody}")
                    }

                    binding.cardBanner.visibility = View.GONE
                }
            })
    }

    override fun onPause() {
        super.onPause()

        // Stop the banner auto-scroll while the fragment is paused
        removeBannerHandlerCallbacks()
    }

    /**
     * Every 5 seconds, moves the pager to the next page and wraps from the last page back to 0;
     * with 3 banners the order is 0, 1, 2, 0. The runnable reposts itself on the pager, and
     * onPause removes it.
     */
    private fun startBannerHandler() {
        binding.pagerBanner.apply {
            if (adapter != null && adapter!!.itemCount > 1) {
                runnable = Runnable {
                    // isHandlerRunning becomes true only when the first step runs. onResume reads
                    // it to decide whether to start the loop.
                    isHandlerRunning = true
                    val current = currentItem
                    val total = adapter!!.itemCount
                    // Loop
                    currentItem = if (current == total - 1) 0 else currentItem + 1
                    postDelayed(runnable, 5000) // 5 seconds
                }
                postDelayed(runnable, 5000)
            }
        }
    }

    /**
     * Stops auto-scroll. The isInitialized check covers the case where no banner loop was ever
     * created.
     */
    private fun removeBannerHandlerCallbacks() {
        isHandlerRunning = false
        if (::runnable.isInitialized)
            binding.pagerBanner.removeCallbacks(runnable)
    }


    // --------------------------------- Rewarded Video Ads ------------------------------------//

    private fun showRewardedAd() {
        // Loads a rewarded ad using the unit id stored under rewardedVideoKey and shows it as soon
        // as it loads. If loading fails, showRewardedDialog runs directly, and the count is raised
        // locally without the server call.
        showProgressDialog(resources.getString(R.string.msg_appreciate_patience))
        RewardedAd.load(requireContext(), prefManager["rewardedVideoKey", ""]!!, AdRequest.Builder().build(), object : RewardedAdLoadCallback() {
                override fun onAdFailedToLoad(adError: LoadAdError) {
                    hideProgressDialog()
                    Log.e(AD_TAG, adError.toString())
                    rewardedAd = null
                    showRewardedDialog()
                }

                override fun onAdLoaded(ad: RewardedAd) {
                    hideProgressDialog()
                    Log.e(AD_TAG, "Ad was loaded.")
                    rewardedAd = ad
                    // Dismissal, not the earn callback, triggers the server call, so the reward
                    // dialog appears only after the ad is closed.
                    rewardedAd?.fullScreenContentCallback = object : FullScreenContentCallback() {
                        override fun onAdDismissedFullScreenContent() {
                            rewardedAd = null
                            // Grant the reward only once the user has watched the video
                            if (isVideoAdSuccess) {
                                isVideoAdSuccess = false
                                callAddUpdateDailyRewardsCountAPI()
                            }
                        }

                        override fun onAdFailedToShowFullScreenContent(adError: AdError) {
                            Log.e(AD_TAG, adError.toString())
                            rewardedAd = null
                        }
                    }
                    // This lambda is the earned-reward listener. It only sets flags, which
                    // onAdDismissedFullScreenContent reads afterwards.
                    rewardedAd?.show(requireActivity()) {
                        Log.e(AD_TAG, "User earned the reward.")
                        isRewardedAdShowDone = true
                        isVideoAdSuccess = true
                    }
                }
            })
    }

    // region *********************** Payment Plan ******************************** //

    private fun openPaymentPlanListDialog() {
        // Fetches the plans for the current purchase type. The response, the sheet and its binding
        // are handed to PaymentPlanListListener; this method never shows the sheet itself. When
        // offline, only a toast appears.
        if (!Utils.isNetworkAvailable(requireContext())) {
            Utils.toast(this, resources.getString(R.string.msg_enable_internet))
            return
        }

        val binding = LayoutBsPaymentPlanBinding.inflate(layoutInflater)
        // The title names what the plan removes, chosen by isWaterMarkPayment.
        binding.tvTitle.text=getString(R.string.msg_select_plan,if(isWaterMarkPayment) getString(R.string.watermark) else getString(R.string.advertisement))
        val baseSheetDialog = BottomSheetDialog(requireContext())
        baseSheetDialog.setContentView(binding.root)
        baseSheetDialog.setCancelable(true)

        AndroidNetworking.get("https://app-backend.example/api/watermark/getPlanByType")
            .setOkHttpClient(NetworkUtils.getOkHttpClient())
            .addHeaders(
                "Authorization",
                "Bearer ${prefManager["auth_token", ""]}"
            )
            .addQueryParameter("iType", if (isWaterMarkPayment) "0" else "1")
            .setPriority(Priority.MEDIUM)
            .build()
            .getAsObject(
                PaymentPlanModel::class.java,
                object : ParsedRequestListener<PaymentPlanModel> {
                    override fun onResponse(response: PaymentPlanModel?) {
                        // The isAdded check drops responses that arrive after the fragment has
                        // left, because the listener needs a live fragment.
                        if (response != null && isAdded) {
                            PaymentPlanListListener(binding, baseSheetDialog, this@HomeFragment).onResponse(response)
                        }
                    }

                    override fun onError(anError: ANError?) {
                        anError?.let {
                            Log.e("#####", "onError: code: ${anError.errorCode} & errorBody: ${anError.errorBody}")
                        }
                    }
                }
            )
    }

    // endregion

    //region StripePayment
    private lateinit var paymentSheet: PaymentSheet
    /**
     * Filled from the Stripe key response before the sheet is presented. stripeTransactionId is
     * later sent as the transaction id once the sheet completes.
     */
    private lateinit var paymentIntentClientSecret:String
    private lateinit var stripeTransactionId:String
    private lateinit var customerConfig: PaymentSheet.CustomerConfiguration
    /**
     * Server id of the pending transaction row, where 0 means none is pending.
     * callPaymentSuccessBeforeAPI sets it and clears it after activation. Sheet cancel, sheet
     * failure and the Razorpay failure path also reset it.
     */
    private var paymentTableId = 0
    // endregion


    internal fun startPayment(amount: Int?,planName: String="") {
        // Starts a purchase of amount whole units; amount must not be null. A pending transaction
        // is recorded first with an empty transaction id, and the provider's success completes it
        // later. When isIndianNo is true the user pays through Razorpay Checkout; otherwise the
        // flow goes through location lookup to Stripe.
        mAmount = amount!!
        callPaymentSuccessBeforeAPI("", 0, 0, amount)
        // Example: user id 42, plan 3 and planName Gold give "h_42_3_Gold_" followed by the app
        // name.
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
                options.put("amount", amount * 100)//pass amount in currency subunits
                options.put("prefill.contact",prefManager.getString("mobile",""))

                // Retry configurations
                val retry = JSONObject()
                retry.put("enabled", true)
                retry.put("max_count", 5)
                options.put("retry", retry)
                // Checkout reports its outcome to the hosting activity, not to this fragment.
                // callPaymentSuccessAPIFromHomeActivity and callPaymentFailedAPIFromHomeActivity
                // are the entry points for those outcomes.
                co.open(requireActivity(), options)
            } catch (e: Exception) {
                e.printStackTrace()
                Utils.toast(this, String.format(resources.getString(R.string.error_in_razorpay_payment),e.message))
            }
        } else {
            // The Stripe path needs an address. GPS off triggers the settings prompt, a granted
            // permission goes straight to getLatLng, and otherwise permissions are requested
            // first. Each route reaches getStateNameAndCallAPI once a location is obtained.
            hideProgressDialog()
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
        // Requests a Stripe payment intent for finalAmount in the stored currency, sending the
        // user's name and the geocoded address. Missing name parts fall back to the hello and
        // guest strings.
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
                        try {
                            hideProgressDialog()
                            if (response != null) {
                                Log.e("#####", "onResponse PAYMENT_SECRET_KEY received")
                                // The response supplies everything the sheet needs: the client
                                // secret, the intent id (kept for the success record), the
                                // customer id with its ephemeral key, and the publishable key.
                                this@HomeFragment.paymentIntentClientSecret = response.data.paymentIntent
                                stripeTransactionId = response.data.paymentIntentId
                                this@HomeFragment.customerConfig = PaymentSheet.CustomerConfiguration(
                                        response.data.customer,
                                        response.data.ephemeralKey
                                )
                                val publishableKey = response.data.publishableKey
                                // PaymentConfiguration must be initialised with the publishable
                                // key before the sheet is presented. The key arrives with each
                                // response, so it is set every time.
                                PaymentConfiguration.init(requireContext(), publishableKey)
                                // The outcome comes back through paymentSheetResultCallBack, which
                                // was passed to the PaymentSheet constructor in initViews.
                                // allowsDelayedPaymentMethods lets the sheet offer methods that
                                // complete later.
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
                        hideProgressDialog()
                    }
                })
    }

    /**
     * Cancel and failure drop the pending table id. Completion records the Stripe intent id
     * against that id with isRazorPay 1, and that call then activates the plan.
     */
    private fun paymentSheetResultCallBack(paymentSheetResult: PaymentSheetResult){
        when(paymentSheetResult){
            is PaymentSheetResult.Canceled -> {
                Log.e("#####", "paymentSheetResultCallBack Canceled")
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




    fun callPaymentSuccessAPIFromHomeActivity(razorpayPaymentId: String) {
        // Completes the pending record with the Razorpay payment id and isRazorPay 0. The
        // non-empty id makes callPaymentSuccessBeforeAPI go on to activate the plan.
        callPaymentSuccessBeforeAPI(
            transactionId = razorpayPaymentId,
            isRazorPayStripe = 0,
            pTableId = paymentTableId,
            amount = 0
        )
    }

    /**
     * Drops the pending table id, so the next purchase starts with a new record.
     */
    fun callPaymentFailedAPIFromHomeActivity() {
        paymentTableId = 0
        toast(resources.getString(R.string.payment_failed))
    }

    /**
     * Called twice per purchase. The first call, with an empty transactionId, creates the record
     * and stores its paymentTableId. The second call, with the provider's id, sends that id
     * together with the table id, then clears paymentTableId and calls makeActivePlan. Example:
     * the first response returns id 57, and on completion the body carries id 57 plus the intent
     * id.
     */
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

        // paymentAmount is the plan price on the first call and 0 on completion calls.
        jsonObject.put("paymentAmount", amount)

        jsonObject.put("iRedeemCoin", 0)
        jsonObject.put("isRazorPay", isRazorPayStripe)
        jsonObject.put("iPlanId", planId)

        // The check reads the field, so the first call of a purchase, while the table id is still
        // 0, sends no id and no transaction_id.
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
                            paymentTableId = model.data.paymentTableId

                            // An empty transactionId marks the first call, which only keeps the
                            // new table id.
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
                        // A 402 reply while a record is pending is shown to the user as a refunded
                        // payment.
                        if (paymentTableId != 0 && it.errorCode == 402) {
                            toast(resources.getString(R.string.payment_refunded))
                        }
                    }
                }
            })
    }

    /**
     * Asks the server to activate planId for the current type (0 watermark, 1 ads). On success it
     * stores the matching plan flag and hides that purchase button, so the UI changes without a
     * reload. It uses its own default OkHttpClient instead of the one from NetworkUtils.
     */
    private fun makeActivePlan() {
        showProgressDialog(resources.getString(R.string.please_wait))

        val jsonObject = JSONObject()
        jsonObject.put("iPlanId", planId)
        jsonObject.put("iPlanType", if (isWaterMarkPayment) 0 else 1)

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
                            if (isWaterMarkPayment) {
                                PrefManager.set(prefManager, "is_water_mark_plan_active", 1)
                                binding.layRemoveWatermark.visibility = View.GONE
                            } else {
                                PrefManager.set(prefManager, "is_ads_plan_active", 1)
                                binding.layRemoveAds.visibility = View.GONE
                            }
                        } catch (e: Exception) {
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

    /**
     * Asks for fine and coarse location through Dexter. If all are granted, the flow continues to
     * getLatLng. If any is permanently denied, the settings dialog opens instead, because the
     * system will not ask again.
     */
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
                    // Continuing shows the system prompt again without a custom rationale.
                    token?.continuePermissionRequest()
                    Log.e("#####", "onPermissionRationaleShouldBeShown $permissions")
                }
            })
            .withErrorListener { dexterError -> Log.e("#####", "onError ${dexterError.toString()}")}
            .check()
    }

    /**
     * Both fine and coarse permissions are required, matching the pair that
     * requestLocationPermissions asks for.
     */
    private fun isGrantedLocationPermission(): Boolean {
        val fineLocationGranted = ContextCompat.checkSelfPermission(
            requireContext(),
            Manifest.permission.ACCESS_FINE_LOCATION
        ) == PackageManager.PERMISSION_GRANTED

        val coarseLocationGranted = ContextCompat.checkSelfPermission(
            requireContext(),
            Manifest.permission.ACCESS_COARSE_LOCATION
        ) == PackageManager.PERMISSION_GRANTED

        return fineLocationGranted && coarseLocationGranted
    }

    /**
     * Callers reach this only after isGrantedLocationPermission passes or from the all-granted
     * permission callback, and the lint suppression relies on that.
     */
    @SuppressLint("MissingPermission")
    private fun getLatLng() {
        val fusedLocationClient = LocationServices.getFusedLocationProviderClient(requireContext())

        // The last known location is cheap but can be null. When it is null, or the task fails, a
        // fresh fix is requested instead.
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
        // A fresh token that is never cancelled, so the request runs until it produces a result or
        // an error.
        val token = CancellationTokenSource().token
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

    /**
     * Reverse-geocodes one address, stores its parts as the Stripe billing address, then requests
     * the payment intent. A null coordinate or an empty result ends the flow silently, and any
     * missing part becomes an empty string.
     */
    private fun getStateNameAndCallAPI(lat: Double?, lng: Double?) {
        lat?.let { latitude ->
            lng?.let { longitude ->
                try {
                    val geocoder = Geocoder(requireContext(), Locale.getDefault())
                    // From API 33 the listener form returns asynchronously, and its callback is
                    // moved to the main thread before it touches fields and resources.
                    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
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
                        // Before API 33, this call blocks the calling thread, so it runs on an IO
                        // thread and the result is moved to the main thread. A null result fails
                        // the cast and is caught below.
                        lifecycleScope.launch(Dispatchers.IO) {
                            try {
                                val addresses = geocoder.getFromLocation(latitude, longitude, 1) as MutableList<Address>
                                launch(Dispatchers.Main) {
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
                                launch(Dispatchers.Main) { toast(resources.getString(R.string.payment_failed)) }
                            }
                        }
                    }
                } catch (e: Exception) {
                    Log.e("#####", "getStateNameAndCallAPI Exception: ${e.message}")
                    toast(resources.getString(R.string.payment_failed))
                }
            }
        }
    }

    /**
     * Checks whether the location settings meet a high-accuracy request with a 10 s interval and a
     * 5 s fastest interval. If they do not but the problem is resolvable, the system dialog to
     * turn location on is shown. When the settings are already satisfied, nothing further happens
     * here.
     */
    private fun turnGPSOn() {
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

    /**
     * Handles only the location-settings result. After the user enables location, the same
     * permission check as in startPayment leads to getLatLng; a refusal ends the payment flow with
     * a log line.
     */
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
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

                Activity.RESULT_CANCELED -> {
                    Log.e("#####", "GPS refused by user, so call API without Lat-Lng")
                    // The user was asked to change settings, but chose not to
                }

                else -> {}
            }
        }
    }




    /**
     * Below API 33 this asks for read and write external storage; from API 33 it asks for media
     * images and notifications. Only permanent denial gets a reaction, so after granting, the user
     * repeats the tap that needed the permission.
     */
    private fun requestPermissionsStorage() {
        var permissionList = listOf(
            Manifest.permission.READ_EXTERNAL_STORAGE,
            Manifest.permission.WRITE_EXTERNAL_STORAGE

        )
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
            permissionList = listOf(
                Manifest.permission.READ_MEDIA_IMAGES,
                Manifest.permission.POST_NOTIFICATIONS
            )
        }
        Dexter.withContext(requireActivity()).withPermissions(
            permissionList
        ).withListener(object : MultiplePermissionsListener {
            override fun onPermissionsChecked(report: MultiplePermissionsReport) {
                if (report.isAnyPermissionPermanentlyDenied) {
                    showSettingsDialog()
                }
            }

            override fun onPermissionRationaleShouldBeShown(
                permissions: List<PermissionRequest>?,
                token: PermissionToken?
            ) {
                token?.continuePermissionRequest()
                Log.e("#####", "onPermissionRationaleShouldBeShown $permissions")
            }
        }).withErrorListener {
            Log.e("#####", "onError $it")
        }.check()
    }

    /**
     * Explains the denied permission and offers to open this app's system settings page,
     * identified by its package name.
     */
    private fun showSettingsDialog() {
        val builder = AlertDialog.Builder(requireActivity())
        builder.setTitle(resources.getString(R.string.permission_title))
        builder.setMessage(resources.getString(R.string.permission_message))
        builder.setPositiveButton(resources.getString(R.string.permission_go_to_settings)) { dialog, _ ->
            dialog.cancel()
            val intent = Intent(Settings.ACTION_APPLICATION_DETAILS_SETTINGS)
            val uri = Uri.fromParts("package", requireActivity().packageName, null)
            intent.data = uri
            startActivity(intent)
        }
        builder.setNegativeButton(resources.getString(R.string.cancel)) { dialog, _ -> dialog.cancel() }
        builder.show()
    }

    /**
     * On API 33 and later only READ_MEDIA_IMAGES is checked; older versions need both read and
     * write storage.
     */
    private fun isGrantedPermissionStorage(): Boolean {
        val readExternalStorage =
            ContextCompat.checkSelfPermission(
                requireActivity(),
                Manifest.permission.READ_EXTERNAL_STORAGE
            )
        val writeExternalStorage =
            ContextCompat.checkSelfPermission(
                requireActivity(),
                Manifest.permission.WRITE_EXTERNAL_STORAGE
            )
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
            val cameraPermission =
                ContextCompat.checkSelfPermission(
                    requireActivity(),
                    android.Manifest.permission.READ_MEDIA_IMAGES
                )
            return cameraPermission == PackageManager.PERMISSION_GRANTED
        }
        return readExternalStorage == PackageManager.PERMISSION_GRANTED && writeExternalStorage == PackageManager.PERMISSION_GRANTED
    }

    /**
     * Pager adapter for the banners. It is tied to childFragmentManager and the view's lifecycle,
     * so the pages are dropped together with the fragment's view.
     */
    inner class BannerAdapter(
        fa: FragmentActivity,
        private val bannerList: List<DataHomeBanner>
    ) :
        FragmentStateAdapter(childFragmentManager, viewLifecycleOwner.lifecycle) {

        override fun createFragment(position: Int): BannerPagerFragment {
            return BannerPagerFragment.newInstance(bannerList[position])
        }

        override fun getItemCount(): Int = bannerList.size
    }

    /**
     * One banner page. The banner travels in the arguments bundle, so it is restored if the page
     * fragment is recreated.
     */
    class BannerPagerFragment : Fragment() {
        private var banner: DataHomeBanner? = null
        lateinit var binding: RowItemStoryImageVideoBinding


        override fun onCreate(savedInstanceState: Bundle?) {
            super.onCreate(savedInstanceState)
            banner = requireArguments().getSerializable(BANNER) as DataHomeBanner
        }

        override fun onCreateView(
            inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?
        ): View {
            binding = RowItemStoryImageVideoBinding.inflate(layoutInflater)
            return binding.root
        }


        override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
            super.onViewCreated(view, savedInstanceState)
            // tBannerUrl is a path that is appended to the media host.
            val bannerUrl = "https://media.example" + banner?.tBannerUrl
            Glide.with(requireContext()).load(bannerUrl)
                .centerCrop().diskCacheStrategy(DiskCacheStrategy.ALL)
                .placeholder(R.mipmap.ic_logo_place_holder)
                .into(binding.imgStatusView)

            // Opens the redirect link through Utils.openSocialAcc, but only when the link is
            // non-empty.
            binding.imgStatusView.setOnClickListener {
                if (banner?.tRedirectLink!!.isNotEmpty()) Utils.openSocialAcc(
                    requireActivity(),
                    banner?.tRedirectLink!!
                )
            }
        }


        /**
         * newInstance is how pages are created, so BANNER is set before onCreate reads it.
         */
        companion object {
            private const val BANNER = "BANNER"
            fun newInstance(banner: DataHomeBanner): BannerPagerFragment {
                val fragment = BannerPagerFragment()
                val args = Bundle()
                args.putSerializable(BANNER, banner)
                fragment.arguments = args
                return fragment
            }
        }
    }

    /**
     * Status row adapter. It treats index 0 as the user's own entry and the rest as other users.
     * Taps open the story viewers, whose results come back through ownStoryLauncher and
     * storyLauncher.
     */
    inner class StatusAdapter(private var statusDataList: ArrayList<DataStatusModel>) :
        RecyclerView.Adapter<StatusAdapter.StatusHolder>() {

        inner class StatusHolder(val binding: RowHomeStatusesBinding) :
            RecyclerView.ViewHolder(binding.root)

        override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): StatusHolder {
            val binding = RowHomeStatusesBinding.inflate(LayoutInflater.from(parent.context), parent, false)
            return StatusHolder(binding)
        }

        @SuppressLint("SuspiciousIndentation")
        override fun onBindViewHolder(holder: StatusHolder, position: Int) {

            val statusDataItem: DataStatusModel = statusDataList[position]
            val statusList = statusDataItem.statusList
            val statusUser = statusDataItem.user

            // Index 0 shows the "your story" label and no ring. Other users get a seen or unseen
            // ring and a grey or black name, chosen from isSeenAllStatues.
            if (position == 0) {
                holder.binding.tvUserName.text = resources.getString(R.string.your_story)
                holder.binding.tvUserName.setTextColor(
                    ContextCompat.getColor(
                        requireActivity(), R.color.black
                    )
                )
                holder.binding.layStatusItem.setBackgroundResource(0)
            } else {
                holder.binding.tvUserName.text =
                    statusUser.first_name + " " + statusUser.last_name

                if (statusDataItem.isSeenAllStatues) {
                    holder.binding.tvUserName.setTextColor(
                        ContextCompat.getColor(
                            requireActivity(), R.color.status_grey
                        )
                    )
                    holder.binding.layStatusItem.setBackgroundResource(R.drawable.bg_status_seen)
                } else {
                    holder.binding.tvUserName.setTextColor(
                        ContextCompat.getColor(
                            requireActivity(), R.color.black
                        )
                    )
                    holder.binding.layStatusItem.setBackgroundResource(R.drawable.bg_status_un_seen)
                }
            }

            // A null picture path falls back to the placeholder resource, and every load is
            // resized to 250×250 pixels.
            Glide.with(this@HomeFragment)
                .load(if (statusUser.profile_pic_url != null) "https://media.example" + statusUser.profile_pic_url else R.mipmap.ic_logo_place_holder)
                .placeholder(R.mipmap.ic_logo_place_holder)
                .diskCacheStrategy(DiskCacheStrategy.ALL)
                .apply(RequestOptions().override(250, 250))
                .into(holder.binding.imgStatus)
            // The add card appears only on index 0, and only while the user has fewer than 10
            // statuses.
            holder.binding.cardAddStatus.visibility =
                if (position == 0) if (statusList!!.size < 10) View.VISIBLE else View.GONE else View.GONE

            holder.binding.cardAddStatus.setOnClickListener {
                // Recorded here for galleryLauncherStatus, which subtracts it from maxStatusCount.
                // Exactly 10 statuses stops here with a toast.
                uploadedStatusCount = statusList!!.size
                if (uploadedStatusCount == 10) {
                    val text = resources.getString(R.string.already_max_statues)
                    Utils.toast(this@HomeFragment, text)
                    return@setOnClickListener
                }
                // Blocked users get a toast. Other users need storage permission before the type
                // picker opens.
                if (!this@HomeFragment.isBlocked()) {
                    if (isGrantedPermissionStorage())
                        openBSSelectStatusType()
                    else requestPermissionsStorage()
                } else {
                    val toastMsg: String = getString(R.string.msg_user_blocked)
                    Utils.toast(this@HomeFragment, toastMsg)
                }
            }

            holder.binding.imgStatus.setOnClickListener {

                // Entries with no statuses do nothing on tap.
                if (statusList!!.size != 0)
                    if (position == 0) {
                        val intent =
                            Intent(
                                requireActivity(),
                                LUserStoryDisplayActivity::class.java
                            )
                        intent.putExtra("STATUS_LIST", statusList as Serializable)
                        intent.putExtra("USER", statusUser as Serializable)
                        ownStoryLauncher.launch(intent)
                    } else {
                        val intent =
                            Intent(
                                requireActivity(),
                                OUserStoryDisplayActivity::class.java
                            )
                        // The other users' viewer gets the full list, including index 0, plus the
                        // tapped position.
                        intent.putExtra("ListOfStory", statusDataList as Serializable)
                        intent.putExtra(
                            "IndexOfSelectedStory",
                            holder.absoluteAdapterPosition
                        )
                        storyLauncher.launch(intent)
                    }
            }

            holder.binding.executePendingBindings()
        }

        override fun getItemCount(): Int {
            return statusDataList.size
        }

        /**
         * Replaces the statuses of the view model's first entry with those returned by the
         * own-story viewer, then redraws every row.
         */
        fun updateOwnStatusList(statusList: ArrayList<Status>) {
            mViewModel.mStatusDataList
                .get(0).statusList = statusList
            notifyDataSetChanged()
        }

        /**
         * Routes the list through the view model's addUpdateUserStatusDataList, then redraws every
         * row.
         */
        fun updateDataList(mStatusDataList: ArrayList<DataStatusModel>) {
            mViewModel.addUpdateUserStatusDataList(mStatusDataList)
            notifyDataSetChanged()
        }
    }


}
