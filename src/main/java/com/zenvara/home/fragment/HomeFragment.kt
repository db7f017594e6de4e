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

class HomeFragment : BaseFragment() {
    private var AD_TAG : String? = "AD_TAG"

    private var maxStatusCount = 0
    private var uploadedStatusCount = 0

    private var runnable: Runnable? = null
    private val intervalMillis: Long = 1000
    /**
     * 60 * 10000 = 600,000 ms, which is ten minutes. The interval is one second.
     */
    private val totalMillis: Long = 60 * 10000

    /**
     * The countdown starts from the full duration.
     */
    private var elapsedTime: Long = totalMillis

    private val ELAPSED_TIME = "ELAPSED_TIME"
    private val BG_TIME = "BG_TIME"

    private var isTimerRunning = false   // For States of Timer Ad
    private var isHandlerRunning = false // For States of Handler Ad
    private var isRewardedAdShowDone = false
    private var timer: CountDownTimer? = null
    internal var rewardedAd: RewardedAd? = null

    private var customerConfig: PaymentSheet.CustomerConfiguration? = null
    private var paymentIntentClientSecret: String? = null
    private var paymentSheet: PaymentSheet? = null
    private var paymentTableId = 0
    private var stripeTransactionId: String? = null
    internal var mAmount = 0


    private lateinit var galleryLauncherEditImage: ActivityResultLauncher<Intent>
    private lateinit var galleryLauncher: ActivityResultLauncher<Intent>
    private lateinit var homeScreenLauncher: ActivityResultLauncher<Intent>




    /**
     * registerForActivityResult must be called while the fragment is being constructed, before it
     * is created, so every launcher is registered in init blocks or property initializers.
     */
    init {
        galleryLauncherEditImage = registerForActivityResult(ActivityResultContracts.StartActivityForResult()) { result ->
            if (result.resultCode == Activity.RESULT_OK) {
                val data: Intent? = result.data
                val imageUri : Uri? = data?.data

                // Start activity
                val customIntent = Intent(requireContext(), EditActivity::class.java)
                // If the result carries no data URI, Kotlin's null toString() sends the literal
                // text "null" as IMAGE_URI.
                customIntent.putExtra("IMAGE_URI", imageUri.toString())
                customIntent.putExtra("ACTIVITY_POSITION", 3)
                startActivity(customIntent)
            }
        }

        galleryLauncher = registerForActivityResult(ActivityResultContracts.StartActivityForResult()) { result ->
            if (result.resultCode == Activity.RESULT_OK) {
                val data = result.data

                if (data != null) {
                    val clipData = data.clipData

                    if (clipData != null) {
                        val count = clipData.itemCount

                        // Only 2 to 10 images are accepted. A single picked item without clipData
                        // is rejected at the else branch below.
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
                                    // The ArrayList<String> of URI strings is sent as IMAGE_LIST
                                    // in its original pick order.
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

        homeScreenLauncher = registerForActivityResult(ActivityResultContracts.StartActivityForResult()) { result ->
            if (result.resultCode == Activity.RESULT_OK) {

                // The activity is cast to HomeActivity, and any failure here is logged instead of
                // crashing the result callback.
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


    private val ownStoryLauncher: ActivityResultLauncher<Intent> = registerForActivityResult(
        ActivityResultContracts.StartActivityForResult()
    ) { result: ActivityResult ->
        try {

            if (result.resultCode == Activity.RESULT_OK) {


                val list = ArrayList<Status>()
                // If the STATUS_LIST extra is absent or null, an empty list is passed on. The
                // success toast is still shown for any RESULT_OK.
                if (result.data?.hasExtra("STATUS_LIST") == true) {
                    val arrayList: ArrayList<Status>? =
                        result.data?.getSerializableExtra("STATUS_LIST") as ArrayList<Status>?
                    if (arrayList != null) {
                        list.addAll(arrayList)
                    }
                }

                Utils.toast(this@HomeFragment, resources.getString(R.string.status_deleted_successfully))

                binding.statusAdapter!!.updateOwnStatusList(list)
            }
        } catch (e: java.lang.Exception) {
            e.printStackTrace()
        }
    }

    private val storyLauncher: ActivityResultLauncher<Intent> = registerForActivityResult(
        ActivityResultContracts.StartActivityForResult()
    ) { result: ActivityResult ->
        try {

            if (result.resultCode == Activity.RESULT_OK) {


                val list = ArrayList<Status>()
                if (result.data?.hasExtra("ListOfStory") == true) {
                    val arrayList: ArrayList<Status>? =
                        result.data?.getSerializableExtra("ListOfStory") as ArrayList<Status>?
                    if (arrayList != null) {
                        list.addAll(arrayList)
                    }
                }
                // Only when the returned stories are not all already held is the list rebuilt. The
                // first view-model entry is put back at index 0 so it stays at the head. An empty
                // mStatusDataList throws here, and the catch below swallows it.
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


    private val requestOpenVideo =
        registerForActivityResult(ActivityResultContracts.GetContent()) { uri ->
            if (null != uri) {
                val intent = Intent(requireActivity(), UploadVideoStatusActivity::class.java).apply {
                    // The Uri is put as a Parcelable extra, unlike the other launchers, which pass
                    // strings.
                    putExtra("FILE_URI", uri)
                }
                // statusSuccessLauncher is assigned in the later init block. That is safe here
                // because this callback only runs after construction has finished.
                statusSuccessLauncher.launch(intent)
            }
        }

    private lateinit var galleryLauncherStatus: ActivityResultLauncher<Intent>
    private lateinit var statusSuccessLauncher: ActivityResultLauncher<Intent>

    init {

        galleryLauncherStatus = registerForActivityResult(ActivityResultContracts.StartActivityForResult()) { result ->
            if (result.resultCode == Activity.RESULT_OK) {
                val data = result.data

                if (data != null) {
                    val selectedImages = ArrayList<String>()

                    // These are the remaining upload slots. For example, with max 5 and 3 already
                    // uploaded, 2 remain, and picking 3 images is rejected with "2" in the
                    // message.
                    val selectedCount = maxStatusCount - uploadedStatusCount

                    if (data.clipData != null) { // Multiple images selected
                        // When clipData is non-null, its itemCount is safe to force-unwrap.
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
                                    // Each URI is turned into a File through Utils.from, and only
                                    // its absolute path is sent on.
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

                    // If the result has neither clipData nor data, this still launches with an
                    // empty FILE_LIST.
                    val intent = Intent(requireActivity(), UploadStatusActivity::class.java).apply {
                        putExtra("FILE_LIST", selectedImages)
                    }
                    statusSuccessLauncher.launch(intent)
                }

            }
        }


        // After a successful upload, the status list is fetched again behind a progress dialog.
        statusSuccessLauncher = registerForActivityResult(ActivityResultContracts.StartActivityForResult()) { result ->
            if (result.resultCode == Activity.RESULT_OK) {
                showProgressDialog(resources.getString(R.string.please_wait))
                callGetUserStatusListAPI()
            }
        }


    }

    lateinit var binding: FragmentHomeBinding
    private val mViewModel by viewModels<MainViewModel>()
    internal var planId = 0
    private var isWaterMarkPayment = true
    private var description = ""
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
        // The binding is inflated with the fragment's own layoutInflater and is not attached to
        // the container. The root is returned for the fragment to host.
        binding = FragmentHomeBinding.inflate(layoutInflater)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        initViews()
    }

    private var isVideoAdSuccess = false

}
