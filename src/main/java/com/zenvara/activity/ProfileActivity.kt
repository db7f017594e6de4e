/*
 * Shows and edits the signed-in user's profile: name, city and phone read from prefManager, a
 * photo taken from the gallery or camera, and a menu to log out or delete the account. Saving with
 * an unchanged number posts the details at once, while a changed number goes through OtpActivity
 * first and is saved from otpLauncher's result. Photos are compressed on an IO coroutine and sent
 * by uploadProfilePic. Logout and deletion may show a rewarded ad first, and both end in
 * clearUserAndOpenSignIn. isProfilePicOrDetailsChanged records any successful update so that
 * leaving the screen returns RESULT_OK.
 */
package com.zenvara.activity

import android.Manifest
import android.annotation.SuppressLint
import android.app.Activity
import android.app.Dialog
import android.content.Intent
import android.content.SharedPreferences
import android.content.pm.PackageManager
import android.net.Uri
import android.os.Bundle
import android.os.Environment
import android.util.Log
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import android.widget.PopupWindow

import androidx.activity.OnBackPressedCallback
import androidx.activity.result.contract.ActivityResultContracts
import androidx.core.content.ContextCompat
import androidx.core.content.FileProvider
import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.RecyclerView

import com.androidnetworking.AndroidNetworking
import com.androidnetworking.common.Priority
import com.androidnetworking.error.ANError
import com.androidnetworking.interfaces.ParsedRequestListener
import com.bumptech.glide.Glide
import com.zenvara.R
import com.zenvara.basedata.BaseActivity
import com.zenvara.databinding.ActivityProfileBinding
import com.zenvara.databinding.LayoutBsLanguageStickyBinding
import com.zenvara.databinding.LayoutBsProfileBinding
import com.zenvara.databinding.LayoutBsReasonsBinding
import com.zenvara.databinding.LayoutLogoutDeleteBinding
import com.zenvara.databinding.RowReasonsBinding
import com.zenvara.model.CommonMessageModel
import com.zenvara.model.DataReasonModel
import com.zenvara.model.ReasonModel
import com.zenvara.model.SignOutModel
import com.zenvara.model.UserModel
import com.zenvara.networking.NetworkUtils
import com.zenvara.util.PrefManager
import com.zenvara.util.Utils
import com.google.android.gms.ads.AdRequest
import com.google.android.gms.ads.LoadAdError
import com.google.android.gms.ads.rewarded.RewardedAd
import com.google.android.gms.ads.rewarded.RewardedAdLoadCallback
import com.google.android.gms.auth.api.signin.GoogleSignIn
import com.google.android.gms.auth.api.signin.GoogleSignInOptions
import com.google.android.material.bottomsheet.BottomSheetDialog
import com.google.android.material.bottomsheet.BottomSheetDialogFragment
import com.karumi.dexter.Dexter
import com.karumi.dexter.MultiplePermissionsReport
import com.karumi.dexter.PermissionToken
import com.karumi.dexter.listener.PermissionRequest
import com.karumi.dexter.listener.multi.MultiplePermissionsListener

import id.zelory.compressor.Compressor

import java.io.File

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.async
import kotlinx.coroutines.launch

import org.json.JSONObject

/**
 * Log tag used by both rewarded-ad loaders in this file.
 */
private const val AD_TAG = "AD_TAG"

class ProfileActivity : BaseActivity() {

    private lateinit var binding: ActivityProfileBinding
    /**
     * Holds the logout ad from load until LogoutAdCallback clears it on dismiss or show failure;
     * it is public so that callback can reset it.
     */
    var rewardedAdLogOut: RewardedAd? = null
    /**
     * Set after a successful detail or photo update; the back callback turns it into RESULT_OK for
     * the caller.
     */
    var isProfilePicOrDetailsChanged: Boolean = false
    /**
     * Shared by both pickers: the gallery result sets it, the camera path sets it to the
     * FileProvider URI before launch, and onImagePicked reads it.
     */
    private var resultUri: Uri? = null

    /**
     * A cancelled pick, or a result without a URI, is ignored and leaves resultUri unchanged.
     */
    private val galleryLauncher = registerForActivityResult(ActivityResultContracts.StartActivityForResult()) { result ->
        if (result.resultCode == Activity.RESULT_OK && result.data?.data != null) {
            resultUri = result.data?.data
            onImagePicked()
        }
    }

    /**
     * TakePicture writes into the URI given at launch, so only the success flag is checked;
     * resultUri already points to that file.
     */
    private val cameraLauncher = registerForActivityResult(ActivityResultContracts.TakePicture()) { isSuccess ->
        if (isSuccess && resultUri != null) onImagePicked()
    }

    // A new number comes back from OtpActivity (FROM_PROFILE) only when no other account has it.
    private val otpLauncher = registerForActivityResult(ActivityResultContracts.StartActivityForResult()) { result ->
        val data = result.data
        // Any result other than OK leaves the profile unsaved.
        if (result.resultCode == Activity.RESULT_OK && data != null) {
            // The code is stored before the update call so a later setUserDetails can split it off
            // the saved mobile; a missing extra becomes empty.
            val countryCode = data.getStringExtra("country_code") ?: ""
            PrefManager[prefManager, "country_code"] = countryCode
            // The full number is the code followed by the digits, e.g. "+91" and "9876543210" give
            // "+919876543210".
            callUpdateProfileAPI(countryCode + data.getStringExtra("mobile"))
        }
    }

    /**
     * The binding must exist before setUserDetails and initListeners, because both use it.
     */
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ActivityProfileBinding.inflate(layoutInflater)
        setContentView(binding.root)
        setUserDetails()
        initListeners()
    }

    /**
     * Fills the form from stored values; the stored mobile includes the country code, so it is
     * split back into picker and digits.
     */
    private fun setUserDetails() {
        binding.etFirstName.setText(prefManager.getString("first_name", ""))
        binding.etLastName.setText(prefManager.getString("last_name", ""))
        binding.etCityName.setText(prefManager.getString("city", ""))
        // Linked before any number is filled in, since the fallback branch below sets fullNumber
        // through the picker.
        binding.ccp.registerCarrierNumberEditText(binding.etPhoneNo)
        val mobile = prefManager.getString("mobile", "")!!
        val countryCode = prefManager.getString("country_code", "")!!
        // Example: country_code "+91" and mobile "+919876543210" select code 91 and show
        // "9876543210". A code shorter than 2 characters, or a mobile without that prefix, falls
        // through to the next branch.
        if (countryCode.length > 1 && mobile.startsWith(countryCode)) {
            // drop(1) removes the leading plus before parsing; toInt throws if anything other than
            // digits remains.
            binding.ccp.setCountryForPhoneCode(countryCode.drop(1).toInt())
            binding.etPhoneNo.setText(mobile.removePrefix(countryCode))
        } else if (mobile.isNotEmpty()) {
            // Otherwise the whole stored number goes to the picker to split; an empty mobile
            // leaves the field blank.
            binding.ccp.fullNumber = mobile
        }
        Glide.with(this).load(prefManager.getString("profile_pic_url", "")).placeholder(R.drawable.ic_profile)
            .into(binding.imgUser)
    }

    private fun initListeners() {
        // Both system back and imgBack reach this callback, so RESULT_OK is set only when a change
        // was saved.
        onBackPressedDispatcher.addCallback(this, object : OnBackPressedCallback(true) {
            override fun handleOnBackPressed() {
                if (isProfilePicOrDetailsChanged) setResult(RESULT_OK)
                finish()
            }
        })
        binding.imgBack.setOnClickListener { onBackPressedDispatcher.onBackPressed() }
        // The small camera icon and the avatar open the same picker.
        binding.imgProfilePic.setOnClickListener { openUploadImageDialog() }
        binding.imgUser.setOnClickListener { openUploadImageDialog() }
        binding.tvEditSave.setOnClickListener { onSaveClick() }
        binding.imgMore.setOnClickListener { openMoreMenu() }
    }

    /**
     * The checks run in order, and the first one that fails shows its toast and stops.
     */
    private fun onSaveClick() {
        // Only digits are kept, so spaces or dashes from formatting don't count toward the length.
        val phoneNo = binding.etPhoneNo.text.toString().filter { it.isDigit() }
        val countryCode = binding.ccp.selectedCountryCodeWithPlus
        when {
            binding.etFirstName.text?.trim().isNullOrEmpty() -> Utils.toast(this, resources.getString(R.string.enter_name))
            phoneNo.isEmpty() -> Utils.toast(this, resources.getString(R.string.enter_mobile_no))
            // At least 8 digits are required; e.g. "1234 567" gives 7 digits and is rejected.
            phoneNo.length < 8 -> Utils.toast(this, resources.getString(R.string.enter_valid_mobile_no))
            !Utils.isNetworkAvailable(this) -> Utils.toast(this, resources.getString(R.string.msg_enable_internet))
            // The typed code and digits are compared with the stored mobile, so any difference,
            // even a changed country code alone, needs OTP verification before saving.
            countryCode + phoneNo != prefManager.getString("mobile", "") -> {
                Utils.hideKeyboard(this)
                val intent = Intent(this, OtpActivity::class.java)
                intent.putExtra("mobile", phoneNo)
                intent.putExtra("country_code", countryCode)
                intent.putExtra("FROM_PROFILE", true)
                // Saving continues in otpLauncher once OtpActivity returns OK.
                otpLauncher.launch(intent)
            }

            else -> {
                Utils.hideKeyboard(this)
                // Same number: no OTP is needed, and the names and city are posted with the
                // unchanged mobile.
                callUpdateProfileAPI(countryCode + phoneNo)
            }
        }
    }

    /**
     * Names and city are read from the fields at call time, so after returning from OTP the values
     * then shown in the form are sent.
     */
    private fun callUpdateProfileAPI(mobile: String) {
        showProgressDialog(resources.getString(R.string.please_wait))
        val params = JSONObject()
        params.put("first_name", binding.etFirstName.text?.trim().toString())
        params.put("last_name", binding.etLastName.text?.trim().toString())
        params.put("city", binding.etCityName.text?.trim().toString())
        params.put("mobile", mobile)
        AndroidNetworking.post("https://app-server.example/api/user/update_profile_details")
            .addHeaders(NetworkUtils.getHeader(prefManager.getString("auth_token", "").toString()))
            .addJSONObjectBody(params)
            .setPriority(Priority.MEDIUM)
            .build()
            .getAsObject(UserModel::class.java, object : ParsedRequestListener<UserModel> {
                override fun onResponse(response: UserModel?) {
                    hideProgressDialog()
                    try {
                        // A null response throws here and lands in the catch, which shows the
                        // generic error toast.
                        val user = response!!.data
                        PrefManager[prefManager, "first_name"] = user.first_name
                        PrefManager[prefManager, "last_name"] = user.last_name
                        PrefManager[prefManager, "city"] = user.city
                        // The stored mobile becomes the one the server returned, and the next save
                        // compares against it.
                        PrefManager[prefManager, "mobile"] = user.mobile
                        // Makes the back callback return RESULT_OK.
                        isProfilePicOrDetailsChanged = true
                        Utils.toast(this@ProfileActivity, response.message)
                    } catch (e: Exception) {
                        Log.e("#####", "onResponse Exception: ${e.message}")
                        Utils.toast(this@ProfileActivity, resources.getString(R.string.something_went_wrong))
                    }
                }

                override fun onError(anError: ANError?) {
                    hideProgressDialog()
                    Log.e("#####", "onError: code: ${anError?.errorCode} & errorBody: ${anError?.errorBody}")
                    Utils.toast(this@ProfileActivity, resources.getString(R.string.something_went_wrong))
                }
            })
    }

    // PROFILE PHOTO
    private fun onImagePicked() {
        // The chosen image is previewed at once, before compression and upload finish.
        Glide.with(this).load(resultUri).placeholder(R.drawable.ic_profile).into(binding.imgUser)
        showProgressDialog(resources.getString(R.string.please_wait))
        // Compression runs on IO while the coroutine launched on Main awaits it in
        // uploadProfilePic; the progress dialog stays until ProfilePicUploadListener hides it.
        lifecycleScope.async(Dispatchers.IO) {
            Compressor.compress(this@ProfileActivity, Utils.from(this@ProfileActivity, resultUri!!))
        }.also { deferred ->
            lifecycleScope.launch(Dispatchers.Main) { uploadProfilePic(deferred) }
        }
    }

    private fun openUploadImageDialog() {
        // Without camera permission, it asks for it and reopens this method only if it is granted.
        // The return keeps the sheet from showing in the meantime, and a denial leaves nothing
        // open.
        if (ContextCompat.checkSelfPermission(this, Manifest.permission.CAMERA) != PackageManager.PERMISSION_GRANTED) {
            Dexter.withContext(this).withPermissions(Manifest.permission.CAMERA)
                .withListener(object : MultiplePermissionsListener {
                    override fun onPermissionsChecked(report: MultiplePermissionsReport?) {
                        if (report?.areAllPermissionsGranted() == true) openUploadImageDialog()
                    }

                    override fun onPermissionRationaleShouldBeShown(permissions: MutableList<PermissionRequest>?, token: PermissionToken?) {
                        // Continuing the request lets the system prompt appear instead of waiting
                        // on a rationale screen.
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
            // A new temp file is made for each capture in the app's external Pictures folder, and
            // the camera writes into it through the FileProvider URI.
            val file = File.createTempFile("IMG_", ".png", getExternalFilesDir(Environment.DIRECTORY_PICTURES))
            resultUri = FileProvider.getUriForFile(this, "com.zenvara.fileprovider", file)
            cameraLauncher.launch(resultUri)
        }
    }

    // MENU: LOG OUT / DELETE ACCOUNT
    private fun openMoreMenu() {
        val menuBinding = LayoutLogoutDeleteBinding.inflate(layoutInflater)
        // The popup is created as focusable, so a tap outside dismisses it.
        val popup = PopupWindow(menuBinding.root, ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT, true)
        popup.showAsDropDown(binding.imgMore)
        menuBinding.tvLogOut.setOnClickListener {
            popup.dismiss()
            // The popup closes first; LogoutClickHandler then picks a toast, the ad, or a direct
            // sign-out.
            LogoutClickHandler(this).invoke()
        }
        menuBinding.tvDeleteAccount.setOnClickListener {
            popup.dismiss()
            // A new sheet is made each time, and it loads its reasons when its view is created.
            DeleteBottomSheet().show(supportFragmentManager, "DeleteBottomSheet")
        }
    }

    /**
     * Called by LogoutClickHandler when isAdsPlanActive returns false. Sign-out follows whether
     * the ad fails to load, is dismissed or fails to show; the reward callback only logs.
     */
    fun showRewardedAdLogOut() {
        showProgressDialog(resources.getString(R.string.msg_appreciate_patience))
        // The ad unit id is the stored rewardedVideoKey.
        RewardedAd.load(this, prefManager.getString("rewardedVideoKey", "")!!, AdRequest.Builder().build(), object : RewardedAdLoadCallback() {
            override fun onAdFailedToLoad(adError: LoadAdError) {
                hideProgressDialog()
                Log.e(AD_TAG, adError.toString())
                rewardedAdLogOut = null
                callSignOutAPI()
            }

            override fun onAdLoaded(ad: RewardedAd) {
                hideProgressDialog()
                rewardedAdLogOut = ad
                // The callback is set before show so that dismissal or a failed show reaches
                // LogoutAdCallback, which calls callSignOutAPI.
                ad.fullScreenContentCallback = LogoutAdCallback(this@ProfileActivity)
                ad.show(this@ProfileActivity) { Log.e(AD_TAG, "User earned the reward.") }
            }
        })
    }

    /**
     * Posts the stored secure device id. On success, the token and login-process value from the
     * server go to clearUserAndOpenSignIn; on error, the user stays signed in on this screen.
     */
    fun callSignOutAPI() {
        showProgressDialog(resources.getString(R.string.please_wait))
        val params = JSONObject()
        params.put("device_id", prefManager.getString("secure_device_id", ""))
        AndroidNetworking.post("https://app-server.example/api/signin/signout")
            .addHeaders(NetworkUtils.getHeader(prefManager.getString("auth_token", "").toString()))
            .addJSONObjectBody(params)
            .setPriority(Priority.MEDIUM)
            .build()
            .getAsObject(SignOutModel::class.java, object : ParsedRequestListener<SignOutModel> {
                override fun onResponse(response: SignOutModel?) {
                    hideProgressDialog()
                    try {
                        // A null response throws into the catch, so the user stays signed in and
                        // sees the error toast.
                        val data = response!!.data
                        clearUserAndOpenSignIn(data.token, data.iLoginProcess)
                    } catch (e: Exception) {
                        Log.e("#####", "onResponse Exception: ${e.message}")
                        Utils.toast(this@ProfileActivity, resources.getString(R.string.something_went_wrong))
                    }
                }

                override fun onError(anError: ANError?) {
                    hideProgressDialog()
                    Log.e("#####", "onError: code: ${anError?.errorCode} & errorBody: ${anError?.errorBody}")
                    Utils.toast(this@ProfileActivity, resources.getString(R.string.something_went_wrong))
                }
            })
    }

    // Keeps the device's keys (device id, push token, language, ad keys) and forgets the user.
    internal fun clearUserAndOpenSignIn(token: String, loginProcess: Int) {
        // The Google sign-out is started but not awaited; the reset below does not depend on it.
        GoogleSignIn.getClient(this, GoogleSignInOptions.Builder(GoogleSignInOptions.DEFAULT_SIGN_IN).requestEmail().build()).signOut()
        val editor = prefManager.edit()
        // Only the listed keys are removed, so any other user-scoped key survives unless it is
        // added here.
        listOf("user_id", "first_name", "last_name", "mobile", "city", "country_code", "profile_pic_url", "referral_code",
            "tPassword", "googleid", "email", "wallet_coin", "daily_rewards_count").forEach { editor.remove(it) }
        // The token from the sign-out reply replaces the user's token; account deletion passes an
        // empty string.
        editor.putString("auth_token", token)
        editor.putInt("iLoginProcess", loginProcess)
        // The login and skip flags and both plan flags are reset to their signed-out values.
        editor.putBoolean("is_login", false)
        editor.putBoolean("is_skip", false)
        editor.putInt("is_water_mark_plan_active", 0)
        editor.putInt("is_ads_plan_active", 0)
        editor.apply()
        // loginProcess 1 opens SignInActivityNew and any other value opens SignInActivity;
        // finishAffinity then closes the task's activities so back can't return here.
        startActivity(Intent(this, if (loginProcess == 1) SignInActivityNew::class.java else SignInActivity::class.java))
        finishAffinity()
    }

    /**
     * Lists deletion reasons from the server as single-choice rows under a sticky Delete bar.
     * Tapping the bar deletes the account for the checked reason, after a rewarded ad when
     * isAdsPlanActive returns false.
     */
    class DeleteBottomSheet : BottomSheetDialogFragment() {
        /**
         * Public so DeleteSheetLayoutListener can pad its root.
         */
        lateinit var binding: LayoutBsReasonsBinding
        /**
         * Set in onCreateView; every network call here uses it for the auth token, and the ad
         * loader uses it for the ad key.
         */
        lateinit var prefManager: SharedPreferences
        /**
         * Holds the deletion ad from load until DeleteAccountAdCallback or a failed load clears
         * it.
         */
        var rewardedAdDelAcc: RewardedAd? = null
        /**
         * The only store of check state: the adapter reads and writes isChecked here, and deletion
         * takes the first checked item.
         */
        private val reasonList = ArrayList<DataReasonModel>()
        private val adapter = ReasonsAdapter()

        override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
            binding = LayoutBsReasonsBinding.inflate(inflater, container, false)
            prefManager = PrefManager.prefManager(requireContext())
            return binding.root
        }

        override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
            super.onViewCreated(view, savedInstanceState)
            binding.rvReasons.setHasFixedSize(true)
            binding.rvReasons.adapter = adapter
            // Reasons load each time the view is created; until they arrive the list is empty and
            // Delete does nothing.
            callGetReasonsAPI()
        }

        override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
            val dialog = super.onCreateDialog(savedInstanceState) as BottomSheetDialog
            // The bar is added on show, when the dialog's container exists; if the lookup finds
            // nothing, no bar is added.
            dialog.setOnShowListener {
                val bottomSheet = this@DeleteBottomSheet.dialog?.findViewById<FrameLayout?>(R.id.container) as? FrameLayout
                val stickyView = LayoutBsLanguageStickyBinding.inflate(LayoutInflater.from(requireContext()))
                // Reuses the language sheet's sticky layout with its label changed to Delete.
                stickyView.tvApply.text = resources.getString(R.string.delete)
                bottomSheet?.addView(stickyView.root, FrameLayout.LayoutParams(
                    FrameLayout.LayoutParams.MATCH_PARENT, FrameLayout.LayoutParams.WRAP_CONTENT, Gravity.BOTTOM))
                // Once the bar is measured, DeleteSheetLayoutListener pads the list by its height.
                stickyView.root.viewTreeObserver.addOnGlobalLayoutListener(DeleteSheetLayoutListener(stickyView, this))
                // A tap anywhere on the bar's root goes to onDeleteClick.
                stickyView.root.setOnClickListener { onDeleteClick() }
            }
            return dialog
        }

        private fun onDeleteClick() {
            val profileActivity = requireActivity() as ProfileActivity
            when {
                // With no reason checked, e.g. before the list has loaded, it returns without
                // feedback.
                reasonList.none { it.isChecked } -> return
                !Utils.isNetworkAvailable(requireContext()) ->
                    Utils.toast(requireContext(), resources.getString(R.string.msg_enable_internet))
                // Without an ads plan the ad comes first and its callbacks call
                // deleteGoogleAccData; with a plan, deletion starts at once.
                !profileActivity.isAdsPlanActive() -> showRewardedAdDelAcc(profileActivity)
                else -> deleteGoogleAccData()
            }
        }

        /**
         * Works like showRewardedAdLogOut, but reads the key from the sheet's prefManager and ends
         * in deleteGoogleAccData instead of sign-out.
         */
        private fun showRewardedAdDelAcc(profileActivity: ProfileActivity) {
            profileActivity.showProgressDialog(resources.getString(R.string.msg_appreciate_patience))
            RewardedAd.load(profileActivity, prefManager.getString("rewardedVideoKey", "")!!, AdRequest.Builder().build(), object : RewardedAdLoadCallback() {
                override fun onAdFailedToLoad(adError: LoadAdError) {
                    profileActivity.hideProgressDialog()
                    Log.e(AD_TAG, adError.toString())
                    rewardedAdDelAcc = null
                    deleteGoogleAccData()
                }

                override fun onAdLoaded(ad: RewardedAd) {
                    profileActivity.hideProgressDialog()
                    rewardedAdDelAcc = ad
                    ad.fullScreenContentCallback = DeleteAccountAdCallback(this@DeleteBottomSheet)
                    ad.show(profileActivity) { Log.e(AD_TAG, "User earned the reward.") }
                }
            })
        }

        /**
         * Fetches the reasons with the auth token and replaces reasonList with them.
         */
        private fun callGetReasonsAPI() {
            AndroidNetworking.get("https://app-server.example/api/delete_account/get_reasons_list")
                .addHeaders(NetworkUtils.getHeader(prefManager.getString("auth_token", "").toString()))
                .setPriority(Priority.MEDIUM)
                .build()
                .getAsObject(ReasonModel::class.java, object : ParsedRequestListener<ReasonModel> {
                    @SuppressLint("NotifyDataSetChanged")
                    override fun onResponse(response: ReasonModel?) {
                        if (response != null) {
                            reasonList.clear()
                            reasonList.addAll(response.data)
                            // Ensures one reason is checked; e.g. with three reasons and none
                            // checked, the first becomes checked, so Delete works without a tap.
                            if (reasonList.isNotEmpty() && reasonList.none { it.isChecked }) reasonList[0].isChecked = true
                            adapter.notifyDataSetChanged()
                        }
                    }

                    override fun onError(anError: ANError?) {
                        Log.e("#####", "onError: code: ${anError?.errorCode} & errorBody: ${anError?.errorBody}")
                        // context is null if the sheet was detached before the reply, and then no
                        // toast is shown.
                        context?.let { Utils.toast(it, it.resources.getString(R.string.something_went_wrong)) }
                    }
                })
        }

        /**
         * Called from onDeleteClick, the ad loader and DeleteAccountAdCallback. It returns
         * silently if the sheet is no longer attached to a ProfileActivity or no reason is
         * checked.
         */
        fun deleteGoogleAccData() {
            val profileActivity = activity as? ProfileActivity ?: return
            val reason = reasonList.firstOrNull { it.isChecked } ?: return
            profileActivity.showProgressDialog(resources.getString(R.string.please_wait))
            val params = JSONObject()
            // Sends both the reason's id and its text.
            params.put("iReasonId", reason.id)
            params.put("reason", reason.tReason)
            AndroidNetworking.post("https://app-server.example/api/delete_account/delete_account_reason")
                .addHeaders(NetworkUtils.getHeader(prefManager.getString("auth_token", "").toString()))
                .addJSONObjectBody(params)
                .setPriority(Priority.MEDIUM)
                .build()
                .getAsObject(CommonMessageModel::class.java, object : ParsedRequestListener<CommonMessageModel> {
                    override fun onResponse(response: CommonMessageModel?) {
                        profileActivity.hideProgressDialog()
                        // A null response only hides the progress dialog, and the sheet stays
                        // open.
                        if (response != null) {
                            Utils.toast(profileActivity, response.data.message)
                            // dismissAllowingStateLoss avoids the exception a plain dismiss throws
                            // if state was already saved when the reply arrives.
                            dismissAllowingStateLoss()
                            // With an empty token the user is forgotten without a replacement
                            // token; the activity's logInProcess picks the sign-in screen.
                            profileActivity.clearUserAndOpenSignIn("", profileActivity.logInProcess)
                        }
                    }

                    override fun onError(anError: ANError?) {
                        profileActivity.hideProgressDialog()
                        Log.e("#####", "onError: code: ${anError?.errorCode} & errorBody: ${anError?.errorBody}")
                        Utils.toast(profileActivity, profileActivity.resources.getString(R.string.something_went_wrong))
                    }
                })
        }

        /**
         * Inner so it reads and changes the sheet's reasonList directly.
         */
        inner class ReasonsAdapter : RecyclerView.Adapter<ReasonsAdapter.Holder>() {
            inner class Holder(val binding: RowReasonsBinding) : RecyclerView.ViewHolder(binding.root)

            override fun onCreateViewHolder(parent: ViewGroup, viewType: Int) =
                Holder(RowReasonsBinding.inflate(LayoutInflater.from(parent.context), parent, false))

            override fun onBindViewHolder(vh: Holder, position: Int) {
                with(vh.binding) {
                    // The listener is cleared before isChecked is set, so rebinding a recycled row
                    // doesn't fire the listener from its previous bind.
                    rbReason.setOnCheckedChangeListener(null)
                    rbReason.text = reasonList[position].tReason
                    rbReason.isChecked = reasonList[position].isChecked
                    rbReason.setOnCheckedChangeListener { _, isChecked ->
                        if (isChecked) {
                            reasonList.forEachIndexed { i, item ->
                                if (item.isChecked && i != position) {
                                    item.isChecked = false
                                    notifyItemChanged(i)
                                }
                            }
                            reasonList[position].isChecked = true
                        }
                    }
                }
            }

            override fun getItemCount() = reasonList.size
        }
    }
}
