package com.zenvara.home.fragment

import android.content.Intent
import android.util.Log
import android.view.View
import android.widget.ImageView
import androidx.activity.result.ActivityResultLauncher
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.fragment.app.viewModels
import com.androidnetworking.AndroidNetworking
import com.androidnetworking.common.Priority
import com.androidnetworking.error.ANError
import com.androidnetworking.interfaces.ParsedRequestListener
import com.zenvara.R
import com.zenvara.activity.ChooseBGActivity
import com.zenvara.activity.SignInActivity
import com.zenvara.activity.SignInActivityNew
import com.zenvara.basedata.BaseFragment
import com.zenvara.databinding.LayoutBsStatusTypeBinding
import com.zenvara.editimagecollage.SelectImageActivity
import com.zenvara.feed.view.ZoomHelper
import com.zenvara.networking.NetworkUtils
import com.zenvara.storyview.model.DataStatusModel
import com.zenvara.storyview.model.MainViewModel
import com.zenvara.storyview.model.UserStatusModel
import com.zenvara.util.Utils
import com.bumptech.glide.Glide
import com.google.android.material.bottomsheet.BottomSheetDialog
import com.stripe.android.paymentsheet.PaymentSheet

class HomeFragment : BaseFragment() {

    private val mViewModel: MainViewModel by viewModels()

    private lateinit var galleryLauncher: ActivityResultLauncher<Intent>
    private lateinit var galleryLauncherEditImage: ActivityResultLauncher<Intent>
    private lateinit var galleryLauncherStatus: ActivityResultLauncher<Intent>

    private lateinit var homeScreenLauncher: ActivityResultLauncher<Intent>

    private lateinit var requestOpenVideo: ActivityResultLauncher<String>

    private var maxStatusCount = 0

    private var paymentSheet: PaymentSheet? = null

    // Tells the payment flow whether the chosen plan removes the watermark or the ads
    private var isWaterMarkPayment = false

    private fun initViews() {

        callGetUserStatusListAPI()

        // Get all reward list
        initGetRewardsTask()

        binding.imgTemplates.setOnClickListener {
            startActivity(Intent(requireActivity(), ChooseBGActivity::class.java))
        }

        binding.imgCollage.setOnClickListener {
            val intent = Intent(requireActivity(), SelectImageActivity::class.java)
            if (isGrantedPermissionStorage()) {
                startActivity(intent)
            } else {
                requestPermissionsStorage()
            }
        }


        binding.imgEdit.setOnClickListener {
            openGallery(false)
        }

        binding.imgCreateGif.setOnClickListener {
            if (isLogIn()) {
                openGallery()
            } else openLoginDialog()
        }

        binding.imgBabyFeed.setOnClickListener {
            Utils.toast(this, "Coming soon...")
        }

        binding.layRemoveAds.setOnClickListener {
            if (isLogIn()) {
                // This is set before the plan dialog opens so the payment result is applied to the
                // ads plan.
                isWaterMarkPayment = false
                openPaymentPlanListDialog()
            } else openLoginDialog()
        }

        binding.layRemoveWatermark.setOnClickListener {
            if (isLogIn()) {
                // This is set before the plan dialog opens so the payment result is applied to the
                // watermark plan.
                isWaterMarkPayment = true
                openPaymentPlanListDialog()
            } else openLoginDialog()
        }

        binding.swipeRefreshLayout.setOnRefreshListener {
            // callGetUserStatusListAPI only starts an asynchronous request, so the spinner is
            // cleared as soon as the request is queued.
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

        // Each purchase button is hidden once its plan is active.
        binding.layRemoveAds.visibility = if (isAdsPlanActive()) View.GONE else View.VISIBLE
        binding.layRemoveWatermark.visibility = if (isWaterMarkPlanActive()) View.GONE else View.VISIBLE

        // PaymentSheet is tied to this fragment's lifecycle, so it has to be built during setup
        // rather than on click. It stays null when both plans are already active and no purchase
        // button is shown.
        if (!isAdsPlanActive() || !isWaterMarkPlanActive()) {
            paymentSheet = PaymentSheet(this, ::paymentSheetResultCallBack)
        }

        callGetBannersAPI()

        ZoomHelper.addZoomableView(binding.pagerBanner, "")
    }

    private fun openLoginDialog() {
        showCommonDialog(
            true,
            resources.getString(R.string.msg_log_in),
            resources.getString(R.string.log_in),
            resources.getString(R.string.cancel),
            {
                val intent = Intent(
                    requireActivity(),
                    if (logInProcess == 1) SignInActivityNew::class.java else SignInActivity::class.java
                )
                intent.putExtra("FROM_HOME_SCREEN", true)
                // Sign-in is launched through homeScreenLauncher so this fragment gets its result.
                homeScreenLauncher.launch(intent)
            },
            {}
        )
    }

    /**
     * With the default true, several images can be picked for a GIF. With false, a single image is
     * picked for editing.
     */
    private fun openGallery(isCreateGIF: Boolean = true) {
        val intent = Intent()
        intent.type = "image/*"
        intent.action = Intent.ACTION_GET_CONTENT
        if (isCreateGIF) {
            intent.putExtra(Intent.EXTRA_ALLOW_MULTIPLE, true)
            galleryLauncher.launch(Intent.createChooser(intent, "Select Images"))
        } else {
            galleryLauncherEditImage.launch(Intent.createChooser(intent, "Select Images"))
        }
    }

    fun callGetUserStatusListAPI() {
        // This is public and may run after the fragment is detached, when binding and
        // requireActivity are not usable.
        if (isAdded) {
            if (isLogIn()) {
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
                                        // maxStatusCount is replaced by the server value on every
                                        // successful fetch.
                                        maxStatusCount = response.maxStatusCount
                                        // If response.data is not an ArrayList, the cast throws;
                                        // the catch below logs it and leaves the views as they
                                        // were.
                                        mViewModel.addUpdateUserStatusDataList(
                                            response.data as ArrayList<DataStatusModel>
                                        )
                                        // An empty list shows the single first-status placeholder
                                        // instead of the list.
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
                                // The progress dialog is hidden whether or not an error object was
                                // passed.
                                anError?.let {
                                    Log.e("#####", "onError: code: ${it.errorCode} & errorBody: ${it.errorBody}")
                                }
                                hideProgressDialog()
                            }
                        }
                    )
            } else {
                // For a logged-out user, only the placeholder is shown and tapping it asks to log
                // in.
                binding.rvStatus.visibility = View.GONE
                binding.layFirstStatus.visibility = View.VISIBLE
                binding.layFirstStatus.setOnClickListener {
                    openLoginDialog()
                }
            }
        }
    }

    private fun openBSSelectStatusType() {
        val bottomSheetDialog = BottomSheetDialog(requireContext())
        // The dialog is shown before its content is set. The height is then forced on the sheet's
        // parent container in raw pixels.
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
            // This launcher takes a MIME type string, so only video content is offered.
            requestOpenVideo.launch("video/*")
        }
    }

    private fun openGalleryStatus() {
        val intent = Intent()
        intent.action = Intent.ACTION_GET_CONTENT
        intent.type = "image/*"
        // EXTRA_MIME_TYPES keeps the chooser to images even in apps that ignore the plain type.
        intent.putExtra(Intent.EXTRA_MIME_TYPES, arrayOf("image/*"))
        intent.putExtra(Intent.EXTRA_ALLOW_MULTIPLE, true)

        galleryLauncherStatus.launch(Intent.createChooser(intent, "Select Files"))
    }
}
