package com.zenvara.babycontest

import android.app.Activity
import android.app.DatePickerDialog
import android.content.Context
import android.content.Intent
import android.content.IntentSender
import android.content.pm.PackageManager
import android.content.res.ColorStateList
import android.location.Address
import android.location.Geocoder
import android.location.Location
import android.net.Uri
import android.os.Build
import android.os.Bundle
import android.os.Environment
import android.provider.Settings
import android.util.Log
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.inputmethod.EditorInfo
import androidx.activity.result.contract.ActivityResultContracts
import androidx.appcompat.app.AlertDialog
import androidx.core.content.ContextCompat
import androidx.core.content.FileProvider
import androidx.core.widget.TextViewCompat
import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.DividerItemDecoration
import androidx.recyclerview.widget.RecyclerView
import com.androidnetworking.AndroidNetworking
import com.androidnetworking.common.Priority
import com.androidnetworking.error.ANError
import com.androidnetworking.interfaces.ParsedRequestListener
import com.zenvara.R
import com.zenvara.activity.PrivacyTermsConditionActivity
import com.zenvara.babycontest.model.BabyModel
import com.zenvara.babycontest.model.BabyPaymentStatusModel
import com.zenvara.babycontest.model.BabyRegisterModel
import com.zenvara.babycontest.model.DataBabyModel
import com.zenvara.babycontest.model.DataChallengesModel
import com.zenvara.basedata.BaseActivity
import com.zenvara.databinding.ActivityBabyListBinding
import com.zenvara.databinding.LayoutBsAddBabyBinding
import com.zenvara.databinding.LayoutBsParticipantContestBinding
import com.zenvara.databinding.LayoutBsProfileBinding
import com.zenvara.databinding.RowBabyListBinding
import com.zenvara.model.CommonMessageModel
import com.zenvara.model.PaymentTransactionModel
import com.zenvara.model.StripePaymentModel
import com.zenvara.networking.NetworkUtils
import com.zenvara.util.PrefManager.set
import com.zenvara.util.Utils
import com.bumptech.glide.Glide
import com.google.android.gms.ads.AdRequest
import com.google.android.gms.ads.FullScreenContentCallback
import com.google.android.gms.ads.LoadAdError
import com.google.android.gms.ads.rewarded.RewardedAd
import com.google.android.gms.ads.rewarded.RewardedAdLoadCallback
import com.google.android.gms.common.api.ApiException
import com.google.android.gms.common.api.ResolvableApiException
import com.google.android.gms.location.FusedLocationProviderClient
import com.google.android.gms.location.LocationRequest
import com.google.android.gms.location.LocationServices
import com.google.android.gms.location.LocationSettingsRequest
import com.google.android.gms.location.LocationSettingsStatusCodes
import com.google.android.gms.tasks.CancellationTokenSource
import com.google.android.gms.tasks.Task
import com.google.android.material.bottomsheet.BottomSheetDialog
import com.karumi.dexter.Dexter
import com.karumi.dexter.MultiplePermissionsReport
import com.karumi.dexter.PermissionToken
import com.karumi.dexter.listener.PermissionDeniedResponse
import com.karumi.dexter.listener.PermissionGrantedResponse
import com.karumi.dexter.listener.PermissionRequest
import com.karumi.dexter.listener.multi.MultiplePermissionsListener
import com.karumi.dexter.listener.single.PermissionListener
import com.razorpay.Checkout
import com.razorpay.PaymentResultListener
import com.stripe.android.PaymentConfiguration
import com.stripe.android.paymentsheet.PaymentSheet
import com.stripe.android.paymentsheet.PaymentSheetResult
import id.zelory.compressor.Compressor
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.async
import kotlinx.coroutines.launch
import org.apache.commons.text.StringEscapeUtils
import org.json.JSONObject
import java.io.File
import java.time.LocalDate
import java.time.Period
import java.util.Calendar
import java.util.Locale

/**
 * The activity implements PaymentResultListener so Razorpay's Checkout, opened with this activity
 * in startPayment, reports back through onPaymentSuccess and onPaymentError. Stripe results arrive
 * instead through paymentSheetResultCallBack, which is bound in initViews.
 */
@Suppress("DEPRECATION", "SpellCheckingInspection", "ArrayInDataClass")
class BabyListActivity : BaseActivity(), PaymentResultListener {

    /**
     * Inflated in onCreate before any other method touches views; every view access below, the
     * adapter's included, goes through it.
     */
    private lateinit var binding: ActivityBabyListBinding
    /**
     * The same ArrayList instance is handed to BabyListAdapter, so clearing or filling it here
     * changes the adapter's data directly, and each change must be followed by
     * notifyDataSetChanged.
     */
    private val babyList = ArrayList<DataBabyModel>()

    /**
     * Stays 0 when the screen is opened without a CHALLENGE_MODEL extra, so the list request then
     * sends iChallengeId=0; otherwise it copies challengeModel.id.
     */
    private var iChallengeId: Int = 0
    /**
     * Initialised only when a CHALLENGE_MODEL extra is present. The participant sheet,
     * startPayment and the post-detail intent read it, so those paths need the challenge mode.
     */
    private lateinit var challengeModel: DataChallengesModel
    /**
     * Set from the clicked row in callParticipateClick, then read by the payment-status check, the
     * transaction record and the participate request.
     */
    private var babyId: Int = 0
    /**
     * Stored when a row that has not yet participated is tapped. callParticipateClick checks
     * isInitialized because it runs later, after the asynchronous location lookup.
     */
    private lateinit var clickedBabyModel: DataBabyModel
    /**
     * These hold the day part and the total months of the baby's age at the time of the tap. For a
     * baby 3 months and 15 days old, clickedFinalDay is 15 and clickedFinalMonth is 3.
     */
    private var clickedFinalDay: Int = 0
    private var clickedFinalMonth: Int = 0
    /**
     * True when no challenge was passed in; rows then show an edit button instead of the
     * participate button.
     */
    private var isFromSettingsScreen: Boolean = false
    /**
     * Chooses between the add and edit layouts and validation rules inside openBottomSheetDialog;
     * it is set just before that sheet opens.
     */
    private var isEditBaby: Boolean = false
    /**
     * The add-baby sheet sets this to true and the participant sheet sets it to false before an
     * image is picked, recording which sheet asked for the image.
     */
    var isBabyRegisterLauncher: Boolean = false
    /**
     * Becomes true once a post is deleted from PostDetailActivity, so onBackPressed returns
     * RESULT_OK to the caller.
     */
    private var isPostDeleteFromPostDetail: Boolean = false

    /**
     * Created in initViews during onCreate. A PaymentSheet registers for activity results, so it
     * has to be built before the activity is started.
     */
    private lateinit var paymentSheet: PaymentSheet
    /**
     * The client secret, the customer configuration and the transaction id below hold the last
     * Stripe session returned by callGetStripePaymentSecretKey. They are valid only after that
     * response has arrived.
     */
    private lateinit var paymentIntentClientSecret: String
    private lateinit var customerConfig: PaymentSheet.CustomerConfiguration

    /**
     * Row id of the pending transaction returned by callPaymentSuccessBeforeAPI, where 0 means
     * none. The success callbacks pass it back so the server updates that row. Cancel, failure and
     * a recorded payment reset it to 0.
     */
    private var paymentTableId: Int = 0
    /**
     * Never reassigned in this class, so iPlanId is always sent as 0.
     */
    private var planId = 0
    /**
     * The Stripe PaymentIntent id from the secret-key response; it is sent as the transaction id
     * when the sheet reports Completed.
     */
    private lateinit var stripeTransactionId: String
    /**
     * Empty for free entries. After a payment is recorded it holds the gateway's payment id, which
     * is then sent with the participate request.
     */
    private var tTransactionId = ""

    /**
     * Copied from challengeModel.iChallengeAmount when the participant sheet opens. Any value
     * above 0 makes the entry paid, and it is set back to 0 once a payment has been recorded.
     */
    var mChallengePrice: Int = 0

    /**
     * Name of the baby being entered. It is kept in a field because the rewarded-ad callbacks
     * reopen the participant sheet with it.
     */
    var babyName = ""
    /**
     * The caption is kept in a field because the payment callbacks submit the entry later, when
     * the sheet's views are no longer read.
     */
    private var captions = ""
    /**
     * Prefilled from reverse geocoding in getShippingAddress, then overwritten with whatever the
     * user leaves in the sheet's address field.
     */
    var shippingAddress = ""
    /**
     * A single image slot shared by the camera, the gallery and both sheets. Each sheet clears it
     * when it opens. The register, update and participate requests compress whatever it holds at
     * the time they run.
     */
    var resultUri: Uri? = null

    /**
     * isVideoAdSuccess decides whether the participant sheet reopens when the ad is dismissed.
     * isRewardedAdShowDone lets later taps in this activity instance skip the ad.
     */
    var isVideoAdSuccess = false
    private var isRewardedAdShowDone = false
    var rewardedAd: RewardedAd? = null

    // ACTIVITY RESULTS
    // 01) OPEN GALLERY
    @Suppress("DEPRECATION")
    private val galleryLauncher = registerForActivityResult(ActivityResultContracts.StartActivityForResult()) { result ->
        if (result.resultCode == Activity.RESULT_OK) {
            // The content Uri chosen in the system picker replaces any earlier selection.
            resultUri = result.data?.data!!
            lifecycleScope.launch(Dispatchers.Main) {
                // The follow-up work is handed to onGalleryResultReady on the main thread.
                onGalleryResultReady()
            }
        }
    }

    // 02) OPEN CAMERA
    private val cameraLauncher = registerForActivityResult(ActivityResultContracts.TakePicture()) { isSuccess ->
        if (isSuccess && resultUri != null) {
            // TakePicture writes into the Uri that openCamera already stored in resultUri, so on
            // success only that Uri needs to still be set.
            lifecycleScope.launch(Dispatchers.Main) {
                onCameraResultReady()
            }
        }
    }

    // 03) OPEN DELETE POST
    private val deletePostLauncher = registerForActivityResult(ActivityResultContracts.StartActivityForResult()) {
        // PostDetailActivity returns RESULT_OK after a deletion. The list is reloaded so the
        // baby's participation state is refreshed, and the flag is kept for onBackPressed.
        if (it.resultCode == RESULT_OK) {
            Utils.toast(this, resources.getString(R.string.post_deleted_successfully))
            isPostDeleteFromPostDetail = true
            callGetBabiesByUserId()
        }
    }

    /**
     * Log tag shared by the rewarded-ad callbacks.
     */
    var AD_TAG = "AD_TAG"

    // INIT VIEW
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ActivityBabyListBinding.inflate(layoutInflater)
        setContentView(binding.root)
        // All setup happens in initViews, which also starts the first list load.
        initViews()
    }

    private fun initViews() {
        // GET CHALLENGE ID & MODEL FROM CHALLENGE LIST OR SETTINGS
        val bundle = intent.extras
        // A challenge extra means the screen was opened to enter a contest. Without it the screen
        // acts as a settings list of babies, where rows can only be edited.
        if (bundle != null && intent.hasExtra("CHALLENGE_MODEL")) {
            challengeModel = intent.getSerializableExtra("CHALLENGE_MODEL") as DataChallengesModel
            iChallengeId = challengeModel.id
        } else {
            isFromSettingsScreen = true
        }

        // GET MODEL END

        binding.imgBack.setOnClickListener {
            onBackPressed()
        }

        // Tells RecyclerView that its own size does not depend on the adapter contents, so data
        // changes do not relayout the whole view.
        binding.rvBabyList.setHasFixedSize(true)
        binding.babyListAdapter = BabyListAdapter(babyList)
        binding.rvBabyList.addItemDecoration(DividerItemDecoration(this, DividerItemDecoration.VERTICAL))

        // The list is loaded here once, and loaded again after each add, edit, deletion or retry.
        callGetBabiesByUserId()

        binding.rvBabyList.addOnScrollListener(object : RecyclerView.OnScrollListener() {
            override fun onScrolled(recyclerView: RecyclerView, dx: Int, dy: Int) {
                super.onScrolled(recyclerView, dx, dy)
                // Scrolling down (dy > 0) hides the add button so it does not cover rows, and
                // scrolling up shows it again. A dy of 0 leaves it as it is.
                if (dy > 0) {
                    if (binding.tvAddBaby.visibility == View.VISIBLE) {
                        binding.tvAddBaby.visibility = View.GONE
                    }
                } else if (dy < 0) {
                    if (binding.tvAddBaby.visibility != View.VISIBLE) {
                        binding.tvAddBaby.visibility = View.VISIBLE
                    }
                }
            }
        })

        binding.tvAddBaby.setOnClickListener {
            isEditBaby = false
            openBottomSheetDialog()
        }
        // PAYMENT SHEET
        paymentSheet = PaymentSheet(this, ::paymentSheetResultCallBack)
    }

    // CALL GET BABIES BY USER ID API
    // SHOW EMPTY VIEW OR NO DATA FOUND
    internal fun callGetBabiesByUserId() {
        // Offline, no request is sent and the empty view switches to the no-internet text with a
        // retry button.
        if (Utils.isNetworkAvailable(this)) {
            showProgressDialog(resources.getString(R.string.please_wait))
            // Old rows are dropped and the adapter is told before the request, so a reload never
            // shows stale babies next to new ones.
            babyList.clear()
            binding.babyListAdapter?.notifyDataSetChanged()
            // The request carries the stored auth token as a header and iChallengeId as a query
            // parameter; iChallengeId is 0 in settings mode.
            AndroidNetworking.get("https://contest-host.example/api/baby/get_babies_by_user_id")
                .addHeaders(NetworkUtils.getHeader(prefManager.getString("auth_token", "").toString()))
                .addQueryParameter("iChallengeId", iChallengeId.toString())
                .setPriority(Priority.MEDIUM)
                .build()
                .getAsObject(BabyModel::class.java, object : ParsedRequestListener<BabyModel> {
                    override fun onResponse(response: BabyModel?) {
                        response?.let {
                            try {
                                hideProgressDialog()
                                Log.e("#####", "onResponse: $it")
                                // New rows are appended to the list cleared above. An empty data
                                // array shows the no-baby message instead of the list.
                                babyList.addAll(it.data)
                                if (babyList.isNotEmpty()) {
                                    binding.babyListAdapter?.notifyDataSetChanged()
                                    hideShowEmptyView(true)
                                } else {
                                    hideShowEmptyView(false)
                                }
                            } catch (e: Exception) {
                                Log.e("#####", "onResponse Exception: ${e.message}")
                            }
                        }
                    }

                    // A network or parse error is shown the same way as an empty result.
                    override fun onError(anError: ANError?) {
                        hideShowEmptyView(false)
                        hideProgressDialog()
                        anError?.let {
                            Log.e("#####", "onError: code: ${it.errorCode} & message: ${it.message}")
                        }
                    }
                })
        } else {
            hideShowEmptyView(false, false)
        }
    }

    /**
     * When isShow is true the list shows and the empty view hides; when false it is the other way
     * round. isInternetAvailable picks between the no-baby text and the no-internet text with a
     * retry button.
     */
    private fun hideShowEmptyView(isShow: Boolean, isInternetAvailable: Boolean = true) {
        binding.rvBabyList.visibility = if (isShow) View.VISIBLE else View.GONE
        binding.layEmptyView.root.visibility = if (isShow) View.GONE else View.VISIBLE
        if (isInternetAvailable) {
            binding.layEmptyView.tvNoData.text = resources.getString(R.string.msg_no_baby)
            binding.layEmptyView.btnRetry.visibility = View.GONE
        } else {
            binding.layEmptyView.tvNoData.text = resources.getString(R.string.msg_no_internet)
            binding.layEmptyView.btnRetry.visibility = View.VISIBLE
            // Retry just reruns the load, which checks the network again.
            binding.layEmptyView.btnRetry.setOnClickListener {
                callGetBabiesByUserId()
            }
        }
    }

    // FUNCTION TO ENABLE OR DISABLE VIEW
    internal fun enableDisableView(view: View, enabled: Boolean) {
        // Sets the view itself, then recurses into every child of a ViewGroup, so one call
        // disables a whole layout such as the gender group.
        view.isEnabled = enabled
        if (view is ViewGroup) {
            val group = view as ViewGroup?
            val totalChildren = group!!.childCount
            for (i in 0 until totalChildren) {
                val child = group.getChildAt(i)
                enableDisableView(child, enabled)
            }
        }
    }

    // REGISTER BABY - BOTTOM SHEET DIALOG - HANDLE CLICK & FUNCTIONALITY HERE , CALL API & HIDE IT
    lateinit var dialogBinding: LayoutBsAddBabyBinding
    /**
     * Called with no arguments, the sheet opens in add mode. The edit arguments are used only when
     * isEditBaby was set to true before the call. Each call inflates a new sheet and replaces
     * dialogBinding.
     */
    private fun openBottomSheetDialog(
        babyIdEdit: Int = 0,
        babyNameEdit: String = "",
        birthDateEdit: String = "",
        iGenderEdit: Int = 0,
        captionsEdit: String = "",
        addressEdit: String = ""
    ) {
        // Cleared so that an image picked for an earlier sheet is not sent with this baby.
        resultUri = null
        val dialog = BottomSheetDialog(this, R.style.BottomSheetStyle)
        dialog.show()
        dialogBinding = LayoutBsAddBabyBinding.inflate(layoutInflater)
        dialog.setContentView(dialogBinding.root)

        // EDIT BABY - DETAILS
        if (isEditBaby) {
            // In edit mode the name, birth date and gender are disabled and greyed, so only the
            // image, captions and address can change.
            val grey = ContextCompat.getColor(this, R.color.grey)
            enableDisableView(dialogBinding.etBabyName, false)
            dialogBinding.etBabyName.setTextColor(grey)
            enableDisableView(dialogBinding.tvBirthDate, false)
            dialogBinding.tvBirthDate.setTextColor(grey)
            TextViewCompat.setCompoundDrawableTintList(dialogBinding.tvBirthDate, ColorStateList.valueOf(grey))
            enableDisableView(dialogBinding.layGender, false)
            dialogBinding.tvGender.setTextColor(grey)

            dialogBinding.tvTitle.text = resources.getString(R.string.edit_baby)
            dialogBinding.etBabyName.setText(babyNameEdit)
            dialogBinding.tvBirthDate.text = birthDateEdit
            // Captions are stored escaped (see callRegisterBabyAPI), so they are unescaped for
            // display; an escaped backslash-n shows as a real line break again.
            dialogBinding.etCaptions.setText(StringEscapeUtils.unescapeJava(captionsEdit))
            dialogBinding.etCaptions.imeOptions = EditorInfo.IME_ACTION_NEXT
            // The address field is made visible only in edit mode.
            dialogBinding.etAddress.visibility = View.VISIBLE
            dialogBinding.etAddress.setText(addressEdit)
            // Gender is encoded as 0 for male and any other value for female, matching what the
            // register request sends.
            if (iGenderEdit == 0) dialogBinding.rdoMale.isChecked = true else dialogBinding.rdoFemale.isChecked = true

            // The current picture comes from the baby_profile_pic_url preference, which the row's
            // edit button sets just before opening the sheet.
            Glide.with(this).load(prefManager.getString("baby_profile_pic_url", "")).placeholder(R.drawable.ic_profile)
                .into(dialogBinding.imgBaby)

            dialogBinding.tvAddBaby.text = resources.getString(R.string.edit_baby)
        }

        // The picker opens on today's date.
        val c: Calendar = Calendar.getInstance()
        val year: Int = c.get(Calendar.YEAR)
        val month: Int = c.get(Calendar.MONTH)
        val day: Int = c.get(Calendar.DAY_OF_MONTH)
        val datePickerDialog = DatePickerDialog(
            this,
            { _, year, monthOfYear, dayOfMonth ->
                val mMonth: String = if ((monthOfYear + 1) < 10) "0${monthOfYear + 1}" else "${monthOfYear + 1}"
                val mDay: String = if (dayOfMonth < 10) "0${dayOfMonth}" else "$dayOfMonth"
                val date = "$mDay-$mMonth-$year"
                dialogBinding.tvBirthDate.text = date
            },
            year,
            month,
            day
        )
        // Dates after now cannot be picked, so a birth date is never in the future.
        datePickerDialog.datePicker.maxDate = System.currentTimeMillis()

        dialogBinding.imgAddBabyImage.setOnClickListener {
            isBabyRegisterLauncher = true
            openUploadImageDialog()
        }
        dialogBinding.tvBirthDate.setOnClickListener {
            datePickerDialog.show()
        }

        dialogBinding.tvAddBaby.setOnClickListener {
            // Values are read when the button is pressed rather than cached, so edits made after a
            // failed validation are picked up.
            val babyName = dialogBinding.etBabyName.text?.toString()?.trim().toString()
            val birthDate = dialogBinding.tvBirthDate.text?.toString()?.trim().toString()
            val captions = dialogBinding.etCaptions.text?.toString()?.trim().toString()
            val address = dialogBinding.etAddress.text?.toString()?.trim().toString()
            if (isEditBaby) {
                // Edit validation checks that an image URL is stored, then that captions and
                // address are non-empty. The first failing check shows its toast and nothing is
                // sent.
                val babyImage = prefManager.getString("baby_profile_pic_url", "")
                when {
                    babyImage == "" -> Utils.toast(this, resources.getString(R.string.select_baby_image))
                    captions.isEmpty() -> Utils.toast(this, resources.getString(R.string.enter_captions))
                    address.isEmpty() -> Utils.toast(this, resources.getString(R.string.enter_address))
                    else -> {
                        // The sheet is hidden only once validation passes; after a failure it
                        // stays open with the user's input.
                        dialog.hide()
                        callUpdateBabyAPI(babyIdEdit, captions, address)
                    }
                }
            } else {
                when {
                    // Add validation runs in this order: name present, name longer than 1
                    // character, birth date chosen, captions present. The address field is not
                    // read for a new baby.
                    babyName.isEmpty() -> Utils.toast(this, resources.getString(R.string.enter_baby_name))
                    babyName.trim().length == 1 -> Utils.toast(this, resources.getString(R.string.msg_baby_name_2_characters))
                    birthDate.isEmpty() -> Utils.toast(this, resources.getString(R.string.select_birthdate))
                    captions.isEmpty() -> Utils.toast(this, resources.getString(R.string.enter_captions))
                    else -> {
                        dialog.hide()
                        callRegisterBabyAPI(
                            babyName,
                            birthDate,
                            if (dialogBinding.rdoMale.isChecked) 0 else 1,
                            captions
                        )
                    }
                }
            }
        }
    }

    // REGISTER BABY
    private fun callRegisterBabyAPI(babyName: String, birthDate: String, iGender: Int, captions: String) {
        // The progress dialog is hidden in each response callback.
        showProgressDialog(resources.getString(R.string.please_wait))
        val finalBabyName = StringEscapeUtils.escapeJava(babyName)
        val finalCaption = StringEscapeUtils.escapeJava(captions)
        if (resultUri != null) {  // IMAGE
            // With an image, compression runs on the IO dispatcher. Its Deferred is passed, not
            // awaited, to registerBabyRequest, which is launched on the main thread.
            lifecycleScope.async(Dispatchers.IO) { // 01) COMPRESS BACKGROUND THREAD IMAGE
                Compressor.compress(this@BabyListActivity, Utils.from(this@BabyListActivity, resultUri!!))
            }.also { deferred ->
                lifecycleScope.launch(Dispatchers.Main){ // 02) CALL API IN MAIN THREAD
                    registerBabyRequest(deferred, finalBabyName, birthDate, iGender, finalCaption)
                }
            }
        } else {
            // Without an image, only the text fields are sent, as query parameters of a POST with
            // a bearer token.
            AndroidNetworking.post("https://contest-host.example/api/baby/register_baby")
                .addHeaders("Authorization", "Bearer ${prefManager.getString("auth_token", "")}")
                .addQueryParameter("vBabyName", finalBabyName)
                .addQueryParameter("tBDate", birthDate)
                .addQueryParameter("iGender", iGender.toString())
                .addQueryParameter("tCaptions", finalCaption)
                .setPriority(Priority.MEDIUM)
                .build()
                .getAsObject(BabyRegisterModel::class.java, object : ParsedRequestListener<BabyRegisterModel> {
                    override fun onResponse(response: BabyRegisterModel?) {
                        response?.let {
                            try {
                                hideProgressDialog()
                                Log.e("#####", "onResponse: $it")
                                Utils.toast(this@BabyListActivity, resources.getString(R.string.baby_registered))
                                // A successful registration reloads the whole list so the new baby
                                // appears.
                                callGetBabiesByUserId()
                            } catch (e: Exception) {
                                Log.e("#####", "onResponse Exception: ${e.message}")
                            }
                        }
                    }

                    // Errors are only logged; the user sees no message and the sheet is already
                    // hidden.
                    override fun onError(anError: ANError?) {
                        hideProgressDialog()
                        anError?.let {
                            Log.e("#####", "onError: code: ${it.errorCode} & message: ${it.errorDetail}")
                        }
                    }
                })
        }
    }

    // EDIT BABY
    private fun callUpdateBabyAPI(babyIdEdit: Int, captions: String, address: String) {
        showProgressDialog(resources.getString(R.string.please_wait))
        val finalCaption = StringEscapeUtils.escapeJava(captions)
        // Same split as in registration. A newly picked image goes through compression and
        // updateBabyRequest; otherwise captions and address are sent alone and the stored picture
        // stays.
        if (resultUri != null) {  // IMAGE
            lifecycleScope.async(Dispatchers.IO) { // 01) COMPRESS BACKGROUND THREAD IMAGE
                Compressor.compress(this@BabyListActivity, Utils.from(this@BabyListActivity, resultUri!!))
            }.also { deferred ->
                lifecycleScope.launch(Dispatchers.Main) { // 02) CALL API IN MAIN THREAD
                    updateBabyRequest(deferred, babyIdEdit, finalCaption, address)
                }
            }
        } else {
            lifecycleScope.launch(Dispatchers.Main) {
                AndroidNetworking.post("https://contest-host.example/api/baby/update_baby")
                    .addHeaders("Authorization", "Bearer ${prefManager.getString("auth_token", "")}")
                    .addQueryParameter("baby_id", babyIdEdit.toString())
                    .addQueryParameter("tCaptions", finalCaption)
                    .addQueryParameter("tAddress", address)
                    .setPriority(Priority.MEDIUM)
                    .build()
                    .getAsObject(CommonMessageModel::class.java, object : ParsedRequestListener<CommonMessageModel> {
                        override fun onResponse(response: CommonMessageModel?) {
                            response?.let {
                                try {
                                    hideProgressDialog()
                                    Log.e("#####", "onResponse: $it")
                                    Utils.toast(this@BabyListActivity, resources.getString(R.string.baby_details_updated))
                                    // A successful update reloads the list so the edited captions
                                    // and address show.
                                    callGetBabiesByUserId()
                                } catch (e: Exception) {
                                    Log.e("#####", "onResponse Exception: ${e.message}")
                                }
                            }
                        }

                        override fun onError(anError: ANError?) {
                            hideProgressDialog()
                            anError?.let {
                                Log.e("#####", "onError: code: ${it.errorCode} & message: ${it.errorDetail}")
                            }
                        }
                    })
            }
        }
    }

    // CHOOSE IMAGE - GALLERY OR CAMERA - BOTTOM SHEET DIALOG - HANDLE CLICK & FUNCTIONALITY HERE , CALL API & HIDE IT
    private fun openUploadImageDialog() {
        // Camera permission is required before either source is offered, the gallery included.
        // When it is missing, the grant callback of the request calls this method again.
        if (!isGrantedPermission()) {
            requestPermissions()
            return
        }
        val dialog = BottomSheetDialog(this)
        dialog.show()
        val binding = LayoutBsProfileBinding.inflate(layoutInflater)
        dialog.setContentView(binding.root)
        binding.layGallery.setOnClickListener {
            // Each choice dismisses the chooser sheet before launching, so the sheet is not left
            // open behind the picker.
            dialog.dismiss()
            openGallery()
        }
        binding.layCamera.setOnClickListener {
            dialog.dismiss()
            openCamera()
        }
    }

    // PARTICIPANT CONTEST - BOTTOM SHEET DIALOG - HANDLE CLICK & FUNCTIONALITY HERE , CALL API & HIDE IT
    lateinit var dialogBindingParticipant: LayoutBsParticipantContestBinding
    /**
     * Needs challengeModel, so it works only in challenge mode. resultUri is cleared so that every
     * entry needs a freshly picked image.
     */
    internal fun openParticipantBottomSheetDialog(babyName: String) {
        resultUri = null
        val dialog = BottomSheetDialog(this, R.style.BottomSheetStyle)
        dialog.show()
        dialogBindingParticipant = LayoutBsParticipantContestBinding.inflate(layoutInflater)
        dialog.setContentView(dialogBindingParticipant.root)

        dialogBindingParticipant.tvContestName.text = challengeModel.vChallengeName
        dialogBindingParticipant.tvBabyName.text = babyName

        dialogBindingParticipant.imgAddImage.setOnClickListener {
            isBabyRegisterLauncher = false
            openUploadImageDialog()
        }
        dialogBindingParticipant.imgReplaceImage.setOnClickListener {
            isBabyRegisterLauncher = false
            openUploadImageDialog()
        }
        dialogBindingParticipant.tvTermsCondition.setOnClickListener {
            val intent = Intent(this, PrivacyTermsConditionActivity::class.java)
            intent.putExtra("PRIVACY_TERMS_ID", "3")
            intent.putExtra("TITLE", resources.getString(R.string.terms_condition))
            startActivity(intent)
        }
        // The address found by getShippingAddress is prefilled and can be edited by the user.
        dialogBindingParticipant.etAddress.setText(shippingAddress)

        mChallengePrice = challengeModel.iChallengeAmount
        // A paid challenge changes the button label, and the note shows the paid or free wording.
        if (mChallengePrice > 0) {
            dialogBindingParticipant.tvParticipate.text = resources.getString(R.string.pay_and_participate)
        }
        dialogBindingParticipant.tvNote.text = resources.getString(
            R.string.participate_note,
            resources.getString(if (mChallengePrice > 0) R.string.paid else R.string.free)
        )

        dialogBindingParticipant.tvParticipate.setOnClickListener {
            // Caption and address are copied into fields at click time, because a paid entry is
            // submitted later from the payment callbacks.
            captions = ""
            captions = dialogBindingParticipant.etCaptions.text?.toString()?.trim().toString()
            shippingAddress = dialogBindingParticipant.etAddress.text?.toString()?.trim().toString()
            when {
                // Checks run in the order image, captions, address, terms; only the first failure
                // is reported.
                resultUri == null -> Utils.toast(this, resources.getString(R.string.select_baby_image))
                captions.isEmpty() -> Utils.toast(this, resources.getString(R.string.enter_captions))
                shippingAddress.isEmpty() -> Utils.toast(this, resources.getString(R.string.enter_address))
                !dialogBindingParticipant.chkBoxTermsCondition.isChecked -> Utils.toast(this, resources.getString(R.string.msg_read_terms_condition))
                // For a paid entry the sheet stays open while the payment status is checked.
                mChallengePrice > 0 -> {
                    callCheckPaymentStatusOfBaby(
                        iChallengeId,
                        babyId,
                    )
                }

                else -> {
                    // For a free entry tTransactionId is normally empty here; the sheet is hidden
                    // and the entry is sent.
                    dialog.hide()
                    callParticipantChallengeAPI(
                        captions,
                        shippingAddress,
                        iChallengeId,
                        babyId,
                        tTransactionId
                    )
                }
            }
        }
    }

    // CHECK WHETHER PAYMENT IS ALREADY DONE FOR THIS BABY IN THE CHALLENGE
    private fun callCheckPaymentStatusOfBaby(challengeId: Int, babyId: Int) {
        showProgressDialog(resources.getString(R.string.please_wait))
        // Asks whether this baby has already paid for this challenge, so a repeat attempt can go
        // straight to participation.
        AndroidNetworking.get("https://contest-host.example/api/challenges/check_payment_status_of_baby")
            .addHeaders(NetworkUtils.getHeader(prefManager.getString("auth_token", "").toString()))
            .addQueryParameter("challengeId", challengeId.toString())
            .addQueryParameter("babyId", babyId.toString())
            .setPriority(Priority.MEDIUM)
            .build()
            .getAsObject(BabyPaymentStatusModel::class.java, object : ParsedRequestListener<BabyPaymentStatusModel> {
                override fun onResponse(response: BabyPaymentStatusModel?) {
                    response?.let { it ->
                        try {
                            hideProgressDialog()
                            Log.e("#####", "onResponse: $it")

                            // If already paid, the entry is submitted with the stored fields and
                            // the current tTransactionId.
                            if (it.data.isPaymentDone) {
                                callParticipantChallengeAPI(
                                    captions,
                                    shippingAddress,
                                    iChallengeId,
                                    babyId,
                                    tTransactionId
                                )
                            } else {
                                // When isIndianNo is true the amount shows with ₹ as the raw
                                // price; otherwise it shows with $ as the string from
                                // getStripePaymentAmount. For example, a price of 100 shows as ₹
                                // and 100, or as $ and 5.0.
                                val msg = resources.getString(
                                    R.string.msg_need_payment_contest,
                                    if (isIndianNo()) "₹" else "$",
                                    if (isIndianNo()) mChallengePrice else getStripePaymentAmount(mChallengePrice)
                                )
                                val positiveBtnTxt = resources.getString(
                                    R.string.pay_amount,
                                    if (isIndianNo()) "₹" else "$",
                                    if (isIndianNo()) mChallengePrice else getStripePaymentAmount(mChallengePrice)
                                )
                                val negativeBtnTxt = resources.getString(R.string.cancel_payment)
                                // The first lambda starts payment for the challenge price. The
                                // second lambda is empty, so cancelling just closes the dialog.
                                showCommonDialog(true, msg, positiveBtnTxt, negativeBtnTxt,
                                    {
                                        startPayment(mChallengePrice)
                                    }, {})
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
                        // Only status 0 or any 5xx produces a toast; other errors are only logged.
                        if (it.errorCode >= 500 || it.errorCode == 0) {
                            Utils.toast(this@BabyListActivity, resources.getString(R.string.msg_server_maintenance))
                        }
                    }
                }
            })
    }

    // CALL PARTICIPATE API - CHALLENGE
    private fun callParticipantChallengeAPI(
        captions: String,
        shippingAddress: String,
        iChallengeId: Int,
        babyId: Int,
        tTransactionId: String
    ) {
        showProgressDialog(resources.getString(R.string.please_wait))
        // The caption is escaped the same way as at registration.
        val finalCaption = StringEscapeUtils.escapeJava(captions)
        // resultUri must still hold the image chosen in the participant sheet, or the !! throws.
        // Compression runs on IO, and the Deferred goes to participateInChallengeRequest on the
        // main thread.
        lifecycleScope.async(Dispatchers.IO) { // 01) COMPRESS BACKGROUND THREAD IMAGE
            Compressor.compress(this@BabyListActivity, Utils.from(this@BabyListActivity, resultUri!!))
        }.also { deferred ->
            lifecycleScope.launch(Dispatchers.Main) { // 02) CALL API IN MAIN THREAD
                participateInChallengeRequest(deferred, iChallengeId, babyId, tTransactionId, finalCaption, shippingAddress)
            }
        }
    }

    // OPEN GALLERY & CAMERA
    private fun openGallery() {
        val intent = Intent()
        intent.type = "image/*"
        intent.action = Intent.ACTION_GET_CONTENT
        galleryLauncher.launch(Intent.createChooser(intent, "Select Image"))
    }

    private fun openCamera() {
        // The camera writes into a new empty file. A FileProvider content Uri is needed to share
        // that file with the camera app, and its authority must match the provider declared for
        // this app.
        val fileUri = createTempImageFile(this)
        if (fileUri != null) {
            resultUri = FileProvider.getUriForFile(
                this, "com.zenvara.fileprovider",
                fileUri
            )
            // resultUri is set before the launch so that cameraLauncher finds it on return.
            cameraLauncher.launch(resultUri)
        }
    }

    private fun createTempImageFile(context: Context): File? {
        // App-specific external pictures directory. If getExternalFilesDir returns null,
        // createTempFile falls back to the default temporary directory.
        val fileApp = context.getExternalFilesDir(Environment.DIRECTORY_PICTURES)
        Log.e("#####", "createTempImageFile fileApp path: ${fileApp?.absolutePath}")
        // Creates an empty file with a unique name that starts with IMG_ and ends in .png; on
        // failure createTempFile throws rather than returning null.
        return File.createTempFile("IMG_", ".png", fileApp)
    }

    // REWARDED ADS
    private fun showRewardedAd() {
        // Loading can take a while, so a progress dialog covers it and each load callback hides
        // it.
        showProgressDialog(resources.getString(R.string.msg_appreciate_patience))
        val adRequest = AdRequest.Builder().build()
        // The ad unit id comes from the rewardedVideoKey preference.
        RewardedAd.load(this, prefManager.getString("rewardedVideoKey", "")!!, adRequest, object : RewardedAdLoadCallback() {
            override fun onAdFailedToLoad(adError: LoadAdError) {
                hideProgressDialog()
                Log.e(AD_TAG, adError.toString())
                rewardedAd = null
                // A failed load does not block the entry: the participant sheet opens anyway.
                openParticipantBottomSheetDialog(babyName)
            }

            override fun onAdLoaded(ad: RewardedAd) {
                hideProgressDialog()
                Log.e(AD_TAG, "Ad was loaded.")
                rewardedAd = ad
                // The sheet opens on dismissal rather than on reward, so it appears after the ad
                // is gone. Dismissing without earning the reward leaves the user on the list.
                rewardedAd?.fullScreenContentCallback = object : FullScreenContentCallback() {
                    override fun onAdDismissedFullScreenContent() { // CALL NEXT LINE OF CODE
                        if (isVideoAdSuccess) {
                            openParticipantBottomSheetDialog(babyName)
                        }
                    }
                }

                // The reward lambda sets both flags, so this activity instance will not show
                // another ad for later entries.
                rewardedAd?.show(this@BabyListActivity) {
                    Log.e(AD_TAG, "User earned the reward.")
                    isRewardedAdShowDone = true
                    isVideoAdSuccess = true
                }
            }
        })
    }

    // ENABLE GPS RESULT
    // 123) LOCATION FOR PAYMENT ADDRESS
    // 456) LOCATION FOR SHIPPING ADDRESS
    @Deprecated("Deprecated in Java")
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)

        // GPS NEEDED PART
        if (requestCode == 123) {
            // Request 123 comes from turnGPSOn for the billing-address lookup, and after the user
            // enables location the permission step follows. Cancelling only logs, so no payment
            // starts.
            when (resultCode) {
                Activity.RESULT_OK -> {
                    Log.e("#####", "GPS active, ask permission, get Lat-Lng & pass to API")
                    if (isGrantedLocationPermission())
                        getLatLng()
                    else
                        requestLocationPermissions()
                }

                Activity.RESULT_CANCELED -> Log.e("#####", "GPS refused by user, so call API without Lat-Lng")
            }
        }

        // GPS NEEDED PART - ADDRESS
        if (requestCode == 456 && resultCode == Activity.RESULT_OK) {
            // Request 456 comes from turnGPSOnAddress for the shipping address; any other result
            // for it is ignored.
            if (isGrantedLocationPermission())
                getLatLngAddress()
            else
                requestLocationPermissionsAddress()
        }
    }

    // DEXTER - PERMISSION
    private fun isGrantedPermission(): Boolean {
        // Only CAMERA is checked; the gallery needs no permission here but still sits behind this
        // check.
        return ContextCompat.checkSelfPermission(this, android.Manifest.permission.CAMERA) == PackageManager.PERMISSION_GRANTED
    }

    private fun requestPermissions() {
        // Dexter calls back once: a grant reopens the chooser, and a denial shows the settings
        // dialog.
        Dexter.withContext(this)
            .withPermission(android.Manifest.permission.CAMERA)
            .withListener(object : PermissionListener {
                override fun onPermissionGranted(response: PermissionGrantedResponse) {
                    openUploadImageDialog()
                }

                override fun onPermissionDenied(response: PermissionDeniedResponse) {
                    showSettingsDialog()
                }

                override fun onPermissionRationaleShouldBeShown(permission: PermissionRequest, token: PermissionToken?) {
                    // Continuing shows the system prompt again without an explanation screen.
                    token?.continuePermissionRequest()
                    Log.e("#####", "onPermissionRationaleShouldBeShown $permission")
                }

            }).check()
    }

    // DEXTER - LOCATION PERMISSION
    private fun isGrantedLocationPermission(): Boolean {
        // Both fine and coarse must be granted; coarse alone counts as not granted.
        val fineLocation = ContextCompat.checkSelfPermission(this, android.Manifest.permission.ACCESS_FINE_LOCATION)
        val coarseLocation = ContextCompat.checkSelfPermission(this, android.Manifest.permission.ACCESS_COARSE_LOCATION)
        return (fineLocation == PackageManager.PERMISSION_GRANTED && coarseLocation == PackageManager.PERMISSION_GRANTED)
    }

    private fun requestLocationPermissions() {
        val permissions = listOf(
            android.Manifest.permission.ACCESS_FINE_LOCATION,
            android.Manifest.permission.ACCESS_COARSE_LOCATION
        )
        // Used for the payment location; when all are granted it continues with getLatLng.
        Dexter.withContext(this).withPermissions(permissions)
            .withListener(object : MultiplePermissionsListener {
                override fun onPermissionsChecked(report: MultiplePermissionsReport?) {  // This method will be called when user performs any action on multiple permissions
                    // The two checks are independent. A partial grant together with a permanent
                    // denial shows the settings dialog, and a partial grant without one does
                    // nothing.
                    if (report?.areAllPermissionsGranted()!!) getLatLng() // if all permissions are allowed
                    if (report.isAnyPermissionPermanentlyDenied) showSettingsDialog() // check for permanent denial of any permission
                }

                override fun onPermissionRationaleShouldBeShown(permissions: MutableList<PermissionRequest>, token: PermissionToken?) {
                    token?.continuePermissionRequest()
                    Log.e("#####", "onPermissionRationaleShouldBeShown $permissions")
                }
            }).withErrorListener { Log.e("#####", "onError ${it.toString()}") }.check()
    }

    // GET LOCATION
    private fun getLatLng() {
        // Tries the cached last known location first, which is fast but may be null, then falls
        // back to a fresh high-accuracy fix.
        val fusedLocationClient = LocationServices.getFusedLocationProviderClient(this)
        @Suppress("MissingPermission") fusedLocationClient.lastLocation.addOnCompleteListener(this) { task ->
            if (task.isSuccessful && task.result != null) {
                getStateNameAndCallAPI(task.result?.latitude, task.result?.longitude)
            } else {
                Log.e("#####", "lastLocation exception ${task.exception?.message}")
                getCustomCurrentLocation(fusedLocationClient)
            }
        }.addOnFailureListener { Log.e("#####", "onFailure: ${it.message}") }
    }


    @Suppress("MissingPermission")
    private fun getCustomCurrentLocation(fusedLocationClient: FusedLocationProviderClient) {
        // The cancellation token is created inline and never cancelled, so the request runs until
        // the provider answers. A null result passes nulls on, and the lookup then stops quietly.
        val currentLocationTask: Task<Location> = fusedLocationClient.getCurrentLocation(
            LocationRequest.PRIORITY_HIGH_ACCURACY, CancellationTokenSource().token
        )
        currentLocationTask.addOnCompleteListener { task ->
            if (task.isSuccessful) {
                getStateNameAndCallAPI(task.result?.latitude, task.result?.longitude)
            } else {
                Log.e("#####", "currentLocation exception ${task.exception?.message}")
            }
        }
    }

    /**
     * Billing-address parts for the Stripe request. getStateNameAndCallAPI fills them and
     * callGetStripePaymentSecretKey reads them.
     */
    internal var stripeLine1 = ""
    internal var stripeCity = ""
    internal var stripeState = ""
    internal var stripeCountryCode = ""
    internal var stripePostalCode = ""

    @Suppress("DEPRECATION", "UNCHECKED_CAST")
    private fun getStateNameAndCallAPI(lat: Double?, lng: Double?) {
        // Null coordinates end the payment flow silently.
        if (lat != null && lng != null) {
            try {
                val geoCoder = Geocoder(this, Locale.getDefault())
                // API 33 and later use the callback overload. The result is moved onto
                // Dispatchers.Main before the fields are set and the network call starts.
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
                    geoCoder.getFromLocation(lat, lng, 1) { addresses ->
                        CoroutineScope(Dispatchers.Main).launch {
                            // Only the first match is used, and an empty list means no payment
                            // request is made. getAddressLine(0) is the full formatted address
                            // line.
                            if (addresses.isNotEmpty()) {
                                val address = addresses[0]
                                stripeLine1 = address.getAddressLine(0)
                                stripeCity = address.locality ?: ""
                                stripeState = address.adminArea ?: ""
                                stripeCountryCode = address.countryCode ?: ""
                                stripePostalCode = address.postalCode ?: ""
                                // The Stripe amount string is derived here from mChallengePrice;
                                // for example, 100 becomes 5.0.
                                callGetStripePaymentSecretKey(getStripePaymentAmount(mChallengePrice))
                            }
                        }
                    }
                } else {
                    // Below API 33 the blocking overload runs on an IO thread and the result is
                    // applied on Main. Missing locality, state, country or postal code become ""
                    // in the Stripe request.
                    lifecycleScope.launch(Dispatchers.IO) {
                        try {
                            // The cast turns the platform List into a MutableList. The blocking
                            // call may throw, which is caught below and shown as a failed payment.
                            val addresses = geoCoder.getFromLocation(lat, lng, 1) as MutableList<Address>
                            launch(Dispatchers.Main) {
                                if (addresses.isNotEmpty()) {
                                    val address = addresses[0]
                                    stripeLine1 = address.getAddressLine(0)
                                    stripeCity = address.locality ?: ""
                                    stripeState = address.adminArea ?: ""
                                    stripeCountryCode = address.countryCode ?: ""
                                    stripePostalCode = address.postalCode ?: ""
                                    callGetStripePaymentSecretKey(getStripePaymentAmount(mChallengePrice))
                                }
                            }
                        } catch (e: Exception) {
                            Log.e("#####", "getStateNameAndCallAPI Exception: ${e.message}")
                            launch(Dispatchers.Main) { Utils.toast(this@BabyListActivity, resources.getString(R.string.payment_failed)) }
                        }
                    }
                }
            } catch (e: Exception) {
                // Catches errors thrown synchronously, such as those from creating the Geocoder or
                // starting the call.
                Log.e("#####", "getStateNameAndCallAPI Exception: ${e.message}")
                Utils.toast(this, resources.getString(R.string.payment_failed))
            }
        }
    }

    // TURN GPS ON
    private fun turnGPSOn() {
        // The request is used only to ask whether the location settings allow high accuracy; no
        // updates are requested with it.
        val locationRequest: LocationRequest = LocationRequest.create()
        locationRequest.setInterval(10000)
        locationRequest.setFastestInterval(5000)
        locationRequest.setPriority(LocationRequest.PRIORITY_HIGH_ACCURACY)

        val builder = LocationSettingsRequest.Builder().addLocationRequest(locationRequest)

        val settingsClient = LocationServices.getSettingsClient(this)
        val task = settingsClient.checkLocationSettings(builder.build())

        // A successful check returns without throwing and nothing more happens. Only
        // RESOLUTION_REQUIRED shows the system dialog, whose result returns to onActivityResult
        // with code 123; other status codes are ignored.
        task.addOnCompleteListener { taskResult ->
            try {
                taskResult.getResult(ApiException::class.java)
            } catch (exception: ApiException) {
                when (exception.statusCode) {
                    LocationSettingsStatusCodes.RESOLUTION_REQUIRED -> try {
                        val resolvable = ResolvableApiException(exception.status)
                        resolvable.startResolutionForResult(this, 123)
                    } catch (e: IntentSender.SendIntentException) {
                        Log.e("#####", "SendIntentException: ${e.message}")
                    } catch (e: ClassCastException) {
                        Log.e("#####", "ClassCastException: ${e.message}")
                    }
                }
            }
        }
    }

    // PARTICIPATE AFTER SHIPPING ADDRESS IS KNOWN
    internal fun callParticipateClick() {
        // Runs after getShippingAddress has filled shippingAddress. The isInitialized guard makes
        // it do nothing if no row was tapped.
        if (this::clickedBabyModel.isInitialized) {
            // BABY AGE IN MONTHS MUST BE IN CHALLENGE AGE RANGE
            if (clickedFinalDay < 30) {
                if (clickedFinalMonth !in challengeModel.iMinAge..challengeModel.iMaxAge) {
                    Utils.toast(this, resources.getString(R.string.msg_baby_age_not_eligible))
                    return
                }
            }
            // babyId and babyName move from the clicked row into fields that the payment and
            // participate steps read.
            babyId = clickedBabyModel.id
            babyName = clickedBabyModel.vBabyName
            // The rewarded ad is skipped once it has been earned in this activity instance, or
            // when isAdsPlanActive reports an active plan.
            if (!isRewardedAdShowDone && !isAdsPlanActive()) {
                showRewardedAd()
            } else {
                openParticipantBottomSheetDialog(babyName)
            }
        }
    }

    // LOCATION FOR ADDRESS
    private fun requestLocationPermissionsAddress() {
        // Same permission request as requestLocationPermissions, but it continues with
        // getLatLngAddress, the shipping-address path.
        val permissions = listOf(
            android.Manifest.permission.ACCESS_FINE_LOCATION,
            android.Manifest.permission.ACCESS_COARSE_LOCATION
        )
        Dexter.withContext(this).withPermissions(permissions)
            .withListener(object : MultiplePermissionsListener {
                override fun onPermissionsChecked(report: MultiplePermissionsReport?) {
                    if (report?.areAllPermissionsGranted()!!) getLatLngAddress()
                    if (report.isAnyPermissionPermanentlyDenied) showSettingsDialog()
                }

                override fun onPermissionRationaleShouldBeShown(permissions: MutableList<PermissionRequest>, token: PermissionToken?) {
                    token?.continuePermissionRequest()
                    Log.e("#####", "onPermissionRationaleShouldBeShown $permissions")
                }
            }).withErrorListener { Log.e("#####", "onError ${it.toString()}") }.check()
    }

    /**
     * Same last-known-then-current pattern as getLatLng, written inline, ending in
     * getShippingAddress.
     */
    private fun getLatLngAddress() {
        val fusedLocationClient = LocationServices.getFusedLocationProviderClient(this)
        @Suppress("MissingPermission") fusedLocationClient.lastLocation.addOnCompleteListener(this) { task ->
            if (task.isSuccessful && task.result != null) {
                getShippingAddress(task.result?.latitude, task.result?.longitude)
            } else {
                Log.e("#####", "lastLocation exception ${task.exception?.message}")
                @Suppress("MissingPermission")
                val currentLocationTask: Task<Location> = fusedLocationClient.getCurrentLocation(
                    LocationRequest.PRIORITY_HIGH_ACCURACY, CancellationTokenSource().token
                )
                currentLocationTask.addOnCompleteListener { currentTask ->
                    if (currentTask.isSuccessful) {
                        getShippingAddress(currentTask.result?.latitude, currentTask.result?.longitude)
                    } else {
                        Log.e("#####", "currentLocation exception ${currentTask.exception?.message}")
                    }
                }
            }
        }.addOnFailureListener { Log.e("#####", "onFailure: ${it.message}") }
    }

    @Suppress("DEPRECATION", "UNCHECKED_CAST")
    private fun getShippingAddress(lat: Double?, lng: Double?) {
        // Null coordinates stop the participate flow without a message.
        if (lat != null && lng != null) {
            try {
                val geoCoder = Geocoder(this, Locale.getDefault())
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
                    geoCoder.getFromLocation(lat, lng, 1) { addresses ->
                        CoroutineScope(Dispatchers.Main).launch {
                            if (addresses.isNotEmpty()) {
                                // The first result's full address line becomes shippingAddress
                                // before callParticipateClick continues. An empty result list
                                // stops the flow.
                                shippingAddress = addresses[0].getAddressLine(0)
                                callParticipateClick()
                            }
                        }
                    }
                } else {
                    lifecycleScope.launch(Dispatchers.IO) {
                        try {
                            val addresses = geoCoder.getFromLocation(lat, lng, 1) as MutableList<Address>
                            launch(Dispatchers.Main) {
                                if (addresses.isNotEmpty()) {
                                    shippingAddress = addresses[0].getAddressLine(0)
                                    callParticipateClick()
                                }
                            }
                        } catch (e: Exception) {
                            // Failures are only logged, so the participate tap then has no visible
                            // effect.
                            Log.e("#####", "getShippingAddress Exception: ${e.message}")
                        }
                    }
                }
            } catch (e: Exception) {
                Log.e("#####", "getShippingAddress Exception: ${e.message}")
            }
        }
    }

    /**
     * Same settings check as turnGPSOn, but with request code 456, so onActivityResult continues
     * with the shipping address.
     */
    private fun turnGPSOnAddress() {
        val locationRequest: LocationRequest = LocationRequest.create()
        locationRequest.setInterval(10000)
        locationRequest.setFastestInterval(5000)
        locationRequest.setPriority(LocationRequest.PRIORITY_HIGH_ACCURACY)

        val builder = LocationSettingsRequest.Builder().addLocationRequest(locationRequest)

        val settingsClient = LocationServices.getSettingsClient(this)
        val task = settingsClient.checkLocationSettings(builder.build())

        task.addOnCompleteListener { taskResult ->
            try {
                taskResult.getResult(ApiException::class.java)
            } catch (exception: ApiException) {
                when (exception.statusCode) {
                    LocationSettingsStatusCodes.RESOLUTION_REQUIRED -> try {
                        val resolvable = ResolvableApiException(exception.status)
                        resolvable.startResolutionForResult(this, 456)
                    } catch (e: IntentSender.SendIntentException) {
                        Log.e("#####", "SendIntentException: ${e.message}")
                    } catch (e: ClassCastException) {
                        Log.e("#####", "ClassCastException: ${e.message}")
                    }
                }
            }
        }
    }

    // SETTINGS DIALOG WHEN PERMISSION IS DENIED
    private fun showSettingsDialog() {
        // The positive button opens this app's details page in system settings, using a package:
        // Uri built from packageName.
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
     * Text shared by the Razorpay options and the Stripe request; it is built at the start of each
     * payment.
     */
    private var description = ""
    fun startPayment(amount: Int?) {
        // Offline, nothing is recorded and no gateway opens.
        if (!Utils.isNetworkAvailable(this)) {
            Utils.toast(this, resources.getString(R.string.msg_enable_internet))
            return
        }
        // Records a pending transaction first, with an empty id, flag 0 and the amount. Its
        // response sets paymentTableId, and because the id is empty no entry is submitted yet.
        // This request runs alongside the gateway, and the success callbacks pass back whatever
        // paymentTableId holds when they fire.
        callPaymentSuccessBeforeAPI("", 0, 0, amount)
        val userId = prefManager.getString("user_id", "0")
        // Format is userId_contest_challengeId_babyId_appName; for example, user 7, challenge 3
        // and baby 12 give 7_contest_3_12 followed by the app name. user_id falls back to 0.
        description = "${userId}_contest_${challengeModel.id}_${babyId}_${resources.getString(R.string.app_name)}"
        // When isIndianNo is true, Razorpay is used in rupees. Otherwise the Stripe path runs,
        // which first needs a billing address from the device location.
        if (isIndianNo()) {
            val checkout = Checkout()
            // The Razorpay key comes from the razorpay_key preference.
            checkout.setKeyID(prefManager.getString("razorpay_key", ""))
            try {
                val options = JSONObject()
                options.put("name", "Baby PhotoShoot")
                options.put("description", description)
                options.put("image", "https://play-lh.googleusercontent.com/2b5JpzHaDJ7G6CPEYEp9eEDRnD9RIE6pGriMpnMWxGA3a_hvTQtMxnof8uQXJ4FeQQ=w240-h480-rw")
                options.put("theme.color", "#816FFC")
                options.put("currency", "INR")
                // Razorpay takes the amount in paise, so a price of 49 is sent as 4900. A null
                // amount throws here and is caught below.
                options.put("amount", amount!! * 100)
                options.put("prefill.contact", prefManager.getString("mobile", ""))
                val retryObj = JSONObject()
                retryObj.put("enabled", true)
                // Checkout may retry a failed payment up to 5 times before it reports an error.
                retryObj.put("max_count", 5)
                options.put("retry", retryObj)
                checkout.open(this, options)
            } catch (e: Exception) {
                e.printStackTrace()
                Utils.toast(this, String.format(resources.getString(R.string.error_in_razorpay_payment), e.message))
            }
        } else {
            // The pending-transaction dialog is hidden here. The Stripe path then goes through
            // GPS, permission, location and geocoding steps before the secret-key request shows
            // its own dialog.
            hideProgressDialog()
            if (!Utils.isGPSEnabled(this)) {
                turnGPSOn()
            } else {
                if (isGrantedLocationPermission())
                    getLatLng()
                else
                    requestLocationPermissions()
            }
        }
    }

    internal fun getStripePaymentAmount(amount: Int?): String {
        // Divides the price by 100 and multiplies by 5, with a floor of 0.5. For example, 100
        // gives 5.0, 30 gives 1.5, and 8 gives 0.4, which is raised to 0.5. The result is a Float
        // string such as 5.0.
        var finalAmount = (amount!!.toFloat() / 100) * 5
        if (finalAmount < 0.5) finalAmount = 0.5F // MINIMUM AMOUNT 0.5
        Log.e("#####", "startPayment main amount: $amount && finalAmount: $finalAmount")
        return finalAmount.toString()
    }

    // STRIPE PAYMENT
    internal fun callGetStripePaymentSecretKey(finalAmount: String) {
        showProgressDialog(resources.getString(R.string.please_wait))
        // Falls back to the hello and guest strings when the first or last name is not stored.
        val name = "${prefManager.getString("first_name", resources.getString(R.string.hello))} ${prefManager.getString("last_name", resources.getString(R.string.guest))}"
        // Sends the billing-address parts, the currency_code preference, the amount string and
        // description. The response supplies the PaymentIntent client secret and id, the customer,
        // an ephemeral key and the publishable key.
        AndroidNetworking.get("https://contest-host.example/api/payment_transaction/get_stripe_server_key_1_14")
            .addQueryParameter("name", name)
            .addQueryParameter("line1", stripeLine1)
            .addQueryParameter("city", stripeCity)
            .addQueryParameter("state", stripeState)
            .addQueryParameter("country", stripeCountryCode)
            .addQueryParameter("postal_code", stripePostalCode)
            .addQueryParameter("currency_code", prefManager.getString("currency_code", ""))
            .addQueryParameter("amount", finalAmount)
            .addQueryParameter("description", description)
            .setPriority(Priority.MEDIUM)
            .build()
            .getAsObject(StripePaymentModel::class.java, object : ParsedRequestListener<StripePaymentModel> {
                override fun onResponse(response: StripePaymentModel?) {
                    try {
                        hideProgressDialog()
                        response?.let { it ->
                            Log.e("#####", "onResponse PAYMENT_SECRET_KEY received")
                            // The client secret presents the sheet, and the intent id is kept for
                            // the Completed callback.
                            paymentIntentClientSecret = it.data.paymentIntent
                            stripeTransactionId = it.data.paymentIntentId
                            customerConfig = PaymentSheet.CustomerConfiguration(it.data.customer, it.data.ephemeralKey)
                            // The publishable key from the response configures the Stripe SDK
                            // before the sheet is presented.
                            PaymentConfiguration.init(this@BabyListActivity, it.data.publishableKey)
                            val configuration = PaymentSheet.Configuration(
                                "ZenvaRa",
                                customerConfig,
                                allowsDelayedPaymentMethods = true
                            )
                            // Delayed payment methods are allowed, and the outcome arrives in
                            // paymentSheetResultCallBack.
                            paymentSheet.presentWithPaymentIntent(paymentIntentClientSecret, configuration)
                        }
                    } catch (e: Exception) {
                        Log.e("#####", "onResponse Exception: ${e.message}")
                    }
                }

                // Errors are only logged, and no sheet appears.
                override fun onError(anError: ANError?) {
                    anError?.let {
                        Log.e("#####", "onError: code: ${it.errorCode} & errorBody: ${it.errorBody}")
                    }
                    hideProgressDialog()
                }
            })
    }

    /**
     * Cancel and failure drop the pending row id. Completed records the payment with the
     * PaymentIntent id, flag 1 and amount 0, which then submits the entry.
     */
    private fun paymentSheetResultCallBack(paymentSheetResult: PaymentSheetResult) {
        when (paymentSheetResult) {
            is PaymentSheetResult.Canceled -> {
                Log.e("#####", "paymentSheetResultCallBack Canceled")
                paymentTableId = 0
            }

            is PaymentSheetResult.Failed -> {
                Log.e("#####", "paymentSheetResultCallBack Failed error: ${paymentSheetResult.error}")
                paymentTableId = 0
            }

            is PaymentSheetResult.Completed -> {
                Log.e("#####", "paymentSheetResultCallBack Completed")
                callPaymentSuccessBeforeAPI(stripeTransactionId, 1, paymentTableId, 0)
            }
        }
    }

    // CALL SUCCESS API
    override fun onPaymentSuccess(razorpayPaymentId: String?) {
        // A Razorpay success records the payment id with flag 0 and the pending row id.
        Log.e("#####", "onPaymentSuccess razorpayPaymentId: $razorpayPaymentId")
        callPaymentSuccessBeforeAPI(razorpayPaymentId, 0, paymentTableId, 0)
    }

    /**
     * A Razorpay failure clears the pending row id and shows a failed-payment toast.
     */
    override fun onPaymentError(errorCode: Int, response: String?) {
        Log.e("#####", "onPaymentError errorCode: $errorCode - response: $response")
        paymentTableId = 0
        Utils.toast(this, resources.getString(R.string.payment_failed))
    }

    /**
     * Serves two roles. Called with an empty transactionId it creates a pending record; called
     * with a gateway id it completes that record and then submits the entry.
     */
    private fun callPaymentSuccessBeforeAPI(
        transactionId: String?,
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
        jsonObject.put("isGIFPayment", iChallengeId)
        jsonObject.put("babyId", babyId)
        // id and transaction_id are added only when the field paymentTableId is non-zero, that is,
        // after a pending record has returned. The value written is the pTableId argument.
        if (paymentTableId != 0) {
            jsonObject.put("id", pTableId)
            jsonObject.put("transaction_id", transactionId)
        }

        AndroidNetworking.post("https://contest-host.example/api/payment_transaction/insert_payment_transaction_pt")
            .addHeaders(NetworkUtils.getHeader(prefManager.getString("auth_token", "").toString()))
            .addJSONObjectBody(jsonObject)
            .setPriority(Priority.MEDIUM)
            .build()
            .getAsObject(PaymentTransactionModel::class.java, object : ParsedRequestListener<PaymentTransactionModel> {
                override fun onResponse(response: PaymentTransactionModel?) {
                    response?.let {
                        try {
                            hideProgressDialog()
                            Log.e("#####", "onResponse: INSERT_PAYMENT_TRANSACTION_PT $it")
                            // The server's row id is kept; after a pending call, this is the id
                            // the success callbacks will send back.
                            paymentTableId = it.data.paymentTableId
                            // Any id other than an empty string, null included, counts as a
                            // completed payment. The row id and price are cleared, the id is kept
                            // in tTransactionId, and the entry is submitted with the stored
                            // captions and address. For example, a pending call returns row 42; a
                            // Razorpay success then sends 42 with its payment id and triggers
                            // participation.
                            if (transactionId != "") {
                                paymentTableId = 0
                                mChallengePrice = 0
                                tTransactionId = transactionId ?: ""
                                callParticipantChallengeAPI(
                                    captions,
                                    shippingAddress,
                                    iChallengeId,
                                    babyId,
                                    tTransactionId
                                )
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
                        // A 402 while a pending row exists shows the refunded message; other
                        // errors are only logged.
                        if (paymentTableId != 0 && it.errorCode == 402) {
                            Utils.toast(this@BabyListActivity, resources.getString(R.string.payment_refunded))
                        }
                    }
                }
            })
    }

    /**
     * RESULT_OK tells the caller a post was deleted so it can refresh; otherwise no result is set.
     */
    override fun onBackPressed() {
        if (isPostDeleteFromPostDetail) {
            setResult(RESULT_OK, Intent())
        }
        super.onBackPressed()
    }


    // ADAPTER CLASS
    inner class BabyListAdapter(private val babyList: ArrayList<DataBabyModel>) :
        RecyclerView.Adapter<BabyListAdapter.Holder>() {
        /**
         * Holds the data-binding row so its bound views are reused when rows are recycled.
         */
        inner class Holder(val binding: RowBabyListBinding) : RecyclerView.ViewHolder(binding.root)

        override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): Holder =
            Holder(RowBabyListBinding.inflate(LayoutInflater.from(parent.context), parent, false))

        override fun onBindViewHolder(holder: Holder, position: Int) {
            /**
             * The row's binding variable is set first, then read back as a nullable, so the
             * listeners below capture this row's model.
             */
            holder.binding.dataBabyModel = babyList[position]
            val dataBabyModel = holder.binding.dataBabyModel
            if (dataBabyModel != null) {
                // Settings mode hides participate and shows edit. The participate listener below
                // is still attached, but its button is hidden.
                if (isFromSettingsScreen) {
                    holder.binding.tvParticipate.visibility = View.GONE
                    holder.binding.tvEditBaby.visibility = View.VISIBLE
                    holder.binding.tvEditBaby.setOnClickListener {
                        isEditBaby = true
                        // The stored profile path is relative and is prefixed with the host here.
                        // The edit sheet loads and validates this preference.
                        prefManager.set(
                            "baby_profile_pic_url",
                            "https://contest-host.example${dataBabyModel.tBabyProfilePicUrl}"
                        )
                        openBottomSheetDialog(
                            babyIdEdit = dataBabyModel.id,
                            babyNameEdit = dataBabyModel.vBabyName,
                            birthDateEdit = dataBabyModel.tBDate,
                            iGenderEdit = dataBabyModel.iGender,
                            captionsEdit = dataBabyModel.tCaptions,
                            addressEdit = dataBabyModel.tAddress
                        )
                    }
                }
                holder.binding.tvParticipate.setOnClickListener {
                    try {
                        // A baby not yet entered starts the location flow; a baby already entered
                        // opens its post.
                        if (!dataBabyModel.isParticipated) { // if Participate not clicked | SHOW PARTICIPATE
                            // tBDate is split as day-month-year. A malformed date throws, and the
                            // catch below shows the exception text as a toast.
                            val startDate =
                                LocalDate.of(
                                    dataBabyModel.tBDate.split("-")[2].toInt(),
                                    dataBabyModel.tBDate.split("-")[1].toInt(),
                                    dataBabyModel.tBDate.split("-")[0].toInt()
                                )  // Start Date, tBDate is dd-MM-yyyy
                            val endDate = LocalDate.now()  // End Date
                            // Period gives the years, months and days between birth and today; for
                            // example, 1 year 2 months 5 days yields days 5 and total months 14.
                            val period = Period.between(startDate, endDate)

                            // CLICKED ELEMENTS
                            clickedBabyModel = dataBabyModel
                            clickedFinalDay = period.days
                            clickedFinalMonth = period.toTotalMonths().toInt()

                            // With GPS off, the user is asked to enable it (request 456).
                            // Otherwise the permission and location steps run, ending in
                            // getShippingAddress and callParticipateClick.
                            if (!Utils.isGPSEnabled(this@BabyListActivity)) {
                                turnGPSOnAddress()
                            } else {
                                if (isGrantedLocationPermission()) {
                                    getLatLngAddress()
                                } else {
                                    requestLocationPermissionsAddress()
                                }
                            }
                        } else {
                            // SHOW BABY POST
                            val intent = Intent(this@BabyListActivity, PostDetailActivity::class.java)
                            // The post detail screen gets the challenge id and name and the baby's
                            // post id. It is launched for a result, so a deletion reloads this
                            // list.
                            intent.putExtra("CHALLENGE_ID", challengeModel.id) // ITEM ID
                            intent.putExtra("CHALLENGE_NAME", challengeModel.vChallengeName)
                            intent.putExtra("POST_ID", dataBabyModel.post.id) // POST ID
                            deletePostLauncher.launch(intent)
                        }
                    } catch (e: Exception) {
                        Utils.toast(this@BabyListActivity, e.message.toString())
                    }
                }

            }
            /**
             * Applies the binding at once, so the row shows the new model before it is drawn.
             */
            holder.binding.executePendingBindings()
        }

        /**
         * The count follows the list shared with the activity, so it changes whenever that list is
         * cleared or filled.
         */
        override fun getItemCount(): Int = babyList.size
    }
}
