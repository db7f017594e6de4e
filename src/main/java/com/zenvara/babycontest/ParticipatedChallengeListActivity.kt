/*
 * Shows the user's participated challenges, fetched from a remote endpoint, as an expandable list
 * in which each challenge row holds a nested list of babies and their posts. onCreate inflates the
 * binding, then initViews hands the outer adapter the same challengeList instance the activity
 * later fills, starts the fetch and sets up the banner ad. The network callback replaces the
 * contents of that shared list and either refreshes the adapter or swaps in an empty view whose
 * text depends on whether the result was empty, a server failure or no connection. Baby rows open
 * a post detail screen through a result launcher that refetches on RESULT_OK, and they save or
 * share a certificate image once the storage or media permission is granted. Both certificate
 * actions download a bitmap on the IO dispatcher, write it as PNG, and then continue on the main
 * thread.
 */
package com.zenvara.babycontest

import android.annotation.SuppressLint
import android.content.DialogInterface
import android.content.Intent
import android.content.pm.PackageManager
import android.graphics.Bitmap
import android.net.Uri
import android.os.Build
import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.provider.Settings
import android.util.Log
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.LinearLayout
import androidx.activity.result.ActivityResult
import androidx.activity.result.contract.ActivityResultContracts
import androidx.appcompat.app.AlertDialog
import androidx.core.content.ContextCompat
import androidx.core.content.FileProvider
import androidx.core.view.isVisible
import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.DividerItemDecoration
import androidx.recyclerview.widget.RecyclerView
import com.androidnetworking.AndroidNetworking
import com.androidnetworking.common.Priority
import com.androidnetworking.error.ANError
import com.androidnetworking.interfaces.ParsedRequestListener
import com.zenvara.R
import com.zenvara.babycontest.model.BabyList
import com.zenvara.babycontest.model.DataParticipatedChallengeModel
import com.zenvara.babycontest.model.ParticipatedChallengeModel
import com.zenvara.basedata.BaseActivity
import com.zenvara.databinding.ActivityParticipatedChallengeListBinding
import com.zenvara.databinding.RowChallengesParticipatedBabyBinding
import com.zenvara.databinding.RowChallengesParticipatedBinding
import com.zenvara.networking.NetworkUtils
import com.zenvara.util.Utils
import com.karumi.dexter.Dexter
import com.karumi.dexter.MultiplePermissionsReport
import com.karumi.dexter.PermissionToken
import com.karumi.dexter.listener.PermissionRequest
import com.karumi.dexter.listener.multi.MultiplePermissionsListener
import java.io.File
import java.io.FileOutputStream
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.async
import kotlinx.coroutines.launch

class ParticipatedChallengeListActivity : BaseActivity() {


    private lateinit var binding: ActivityParticipatedChallengeListBinding
    /**
     * Shared by reference with ParticipatedChallengesAdapter, so clearing and refilling it here
     * changes what the adapter shows; it needs only a notify call to redraw.
     */
    private val challengeList = ArrayList<DataParticipatedChallengeModel>()

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ActivityParticipatedChallengeListBinding.inflate(layoutInflater)
        setContentView(binding.root)
        initViews()
    }

    private fun initViews() {
        binding.imgBack.setOnClickListener {
            onBackPressedDispatcher.onBackPressed()
        }
        binding.rvParticipatedChallengeList.setHasFixedSize(true)
        // The adapter gets this exact list instance, which is why callGetParticipatedChallengeList
        // can refill challengeList in place without handing the adapter a new list.
        binding.participatedChallengesAdapter = ParticipatedChallengesAdapter(challengeList)

        callGetParticipatedChallengeList()
        showBannerAd()
    }

    private fun showBannerAd() {
        // The banner is built and loaded only when no ads plan is active; otherwise its container
        // is hidden and takes no space.
        val isPremium = isAdsPlanActive()
        if (!isPremium) {
            val adView = com.google.android.gms.ads.AdView(this)
            adView.setAdSize(com.google.android.gms.ads.AdSize.BANNER)
            // The ad unit id comes from preferences under "banner_key", falling back to an empty
            // string when nothing is stored.
            adView.adUnitId = prefManager.getString("banner_key", "").toString()
            val adRequest = com.google.android.gms.ads.AdRequest.Builder().build()
            adView.loadAd(adRequest)
            // Clearing the container first means that calling this method again replaces the old
            // banner rather than adding a second one.
            binding.layBannerAd.removeAllViews()
            binding.layBannerAd.addView(
                adView,
                LinearLayout.LayoutParams(
                    ViewGroup.LayoutParams.MATCH_PARENT,
                    ViewGroup.LayoutParams.WRAP_CONTENT
                )
            )
        } else {
            binding.layBannerAd.visibility = View.GONE
        }
    }

    private fun callGetParticipatedChallengeList() {
        // With no connection nothing is requested; the empty view is shown in its offline form,
        // which also sets up the retry button.
        if (Utils.isNetworkAvailable(this)) {
            showProgressDialog(resources.getString(R.string.please_wait))
            AndroidNetworking.get("https://contest-api.example/api/challenges/get_participants_challenges_new")
                .addHeaders(
                    NetworkUtils.getHeader(
                        prefManager.getString(
                            "auth_token",
                            ""
                        ).toString()
                    )
                )
                .setPriority(Priority.MEDIUM)
                .build()
                .getAsObject(
                    ParticipatedChallengeModel::class.java,
                    object : ParsedRequestListener<ParticipatedChallengeModel> {
                        @SuppressLint("NotifyDataSetChanged")
                        override fun onResponse(response: ParticipatedChallengeModel?) {
                            // A null parsed response is ignored, so in that case neither the list
                            // nor the empty view changes.
                            response?.let {
                                try {
                                    hideProgressDialog()
                                    // Clear then addAll replaces the previous result, so
                                    // refetching after a delete or retry does not leave duplicate
                                    // rows.
                                    challengeList.clear()
                                    challengeList.addAll(response.data)
                                    // The adapter is notified only when there is data; when the
                                    // list is empty the RecyclerView is hidden instead.
                                    if (challengeList.isNotEmpty()) {
                                        binding.participatedChallengesAdapter?.notifyDataSetChanged()
                                        hideShowEmptyView(true)
                                    } else hideShowEmptyView(false)
                                } catch (ex: Exception) {
                                    Log.e("#####", "onResponse Exception: ${ex.message}")
                                }
                            }
                        }

                        override fun onError(anError: ANError?) {
                            // This puts the generic "no participated contest" text in place first,
                            // so the maintenance message below can overwrite it for server-side
                            // failures.
                            hideShowEmptyView(false)
                            hideProgressDialog()
                            anError?.let {
                                Log.e(
                                    "#####",
                                    "onError: code: ${anError.errorCode} & message: ${anError.message}"
                                )
                                // An error code of 500 or more, or 0, shows the maintenance
                                // message; for example a 404 keeps the "no participated contest"
                                // text set just above.
                                if (anError.errorCode >= 500 || anError.errorCode == 0) binding.layEmptyView.tvNoData.text =
                                    resources.getString(R.string.msg_server_maintenance)
                            }
                        }
                    })
        } else hideShowEmptyView(isShow = false, isInternetAvailable = false)
    }

    /**
     * isShow true shows the list and hides the empty view, and false does the reverse;
     * isInternetAvailable only chooses the empty view's text and whether the retry button appears.
     */
    private fun hideShowEmptyView(isShow: Boolean, isInternetAvailable: Boolean = true) {
        binding.rvParticipatedChallengeList.isVisible = isShow
        binding.layEmptyView.root.isVisible = !isShow
        if (isInternetAvailable) {
            binding.layEmptyView.tvNoData.text = resources.getString(R.string.msg_no_participated_contest)
            binding.layEmptyView.btnRetry.isVisible = false
        } else {
            binding.layEmptyView.tvNoData.text = resources.getString(R.string.msg_no_internet)
            binding.layEmptyView.btnRetry.isVisible = true
            // The retry listener is attached only in the offline case and simply runs the whole
            // fetch again, including the connectivity check.
            binding.layEmptyView.btnRetry.setOnClickListener { callGetParticipatedChallengeList() }
        }
    }

    @SuppressLint("NotifyDataSetChanged")
    private fun saveCertificate(url: String) {
        showProgressDialog(resources.getString(R.string.please_wait))
        try {
            // Work starts 1500 ms after the progress dialog appears; the download and write then
            // run in a coroutine tied to the activity's lifecycle.
            Handler(Looper.getMainLooper()).postDelayed({
                var isSaved = false
                val saveJob =
                    lifecycleScope.launch(context = Dispatchers.IO) {
                        try {
                            val mImageFile = Utils.getAppDirectory(
                                "CERTIFICATE_",
                                ".png"
                            )
                            FileOutputStream(mImageFile).use { fos ->
                                val bitmap = Utils.getBitmapFromOnlineUri("https://contest-api.example$url")
                                // check throws IllegalStateException when compress returns false;
                                // the catch below logs it and isSaved stays false, so no success
                                // toast is shown.
                                check(bitmap.compress(Bitmap.CompressFormat.PNG, 100, fos)) { "PNG not written" }
                                fos.flush()
                                fos.close()
                            }
                            // The file is passed to Utils.scanFile with its absolute path once the
                            // PNG has been fully written.
                            Utils.scanFile(this@ParticipatedChallengeListActivity, mImageFile.absolutePath)
                            isSaved = true
                        } catch (ex: Exception) {
                            Log.e("#####", "saveImage error: " + ex.message)
                        }
                    }
                with(CoroutineScope(Dispatchers.Main)) {
                    launch {
                        // join returns once the IO block finishes, and that block catches its own
                        // exceptions, so the dialog is hidden in every case; the toast is shown
                        // only when the certificate was written.
                        saveJob.join()
                        hideProgressDialog()
                        if (isSaved) Utils.toast(
                            this@ParticipatedChallengeListActivity,
                            resources.getString(R.string.certificate_saved_successfully)
                        )
                    }
                }
            }, 1500)
        } catch (ex: Exception) {
            Log.e("#####", "setDrawerPropsAdapters Exception: ${ex.message}")
        }
    }

    @SuppressLint("NotifyDataSetChanged")
    private fun shareCertificate(url: String, shareTexts: String) {
        // Both variables are written inside the IO block and read on the main thread only after
        // await returns, which ensures the block has finished.
        var fileImg = File("")
        var isWritten = false
        val scope =
            lifecycleScope.async(context = Dispatchers.IO) {
                try {
                    fileImg = Utils.getShareDirectory(
                        "CERTIFICATE_",
                        ".png"
                    )
                    // Any existing file at the returned path is deleted before writing, and the
                    // result of that delete is only logged.
                    if (fileImg.exists()) Log.e("#####", "fileImg is Available & isDeleted?: ${fileImg.delete()}")
                    FileOutputStream(fileImg).use { fos ->
                        val bitmap = Utils.getBitmapFromOnlineUri("https://contest-api.example$url")
                        check(bitmap.compress(Bitmap.CompressFormat.PNG, 100, fos)) { "PNG not written" }
                        fos.flush()
                        fos.close()
                    }
                    Utils.scanFile(this@ParticipatedChallengeListActivity, fileImg.absolutePath)
                    isWritten = true
                } catch (ex: Exception) {
                    Log.e("#####", "shareCertificate 1 error: " + ex.message)
                }
                // The file is returned even when writing failed, so the caller must check
                // isWritten rather than rely on the returned path.
                return@async fileImg
            }
        with(CoroutineScope(Dispatchers.Main)) {
            launch {
                try {
                    val file = scope.await().absolutePath
                    hideProgressDialog()
                    // When writing failed, the dialog is still hidden but no share sheet opens.
                    if (!isWritten) return@launch

                    val share = Intent(Intent.ACTION_SEND)
                    share.putExtra(
                        Intent.EXTRA_TEXT,
                        resources.getString(R.string.share_texts)
                    )
                    // A path starting with "content" is parsed directly as a URI; any other path
                    // is wrapped by FileProvider under the authority "<packageName>.fileprovider",
                    // which must match the provider the app declares.
                    val imageUri = if (file.startsWith("content")) Uri.parse(file)
                    else FileProvider.getUriForFile(
                        this@ParticipatedChallengeListActivity,
                        "$packageName.fileprovider",
                        File(file)
                    )
                    share.putExtra(Intent.EXTRA_STREAM, imageUri)
                    // This uses the same key as the earlier EXTRA_TEXT, so the shareTexts argument
                    // replaces the resource string in the intent that is sent.
                    share.putExtra(Intent.EXTRA_TEXT, shareTexts)
                    share.type = "image/*"
                    startActivity(Intent.createChooser(share, "Share Image"))
                } catch (ex: Exception) {
                    Log.e("#####", "shareCertificate 2 error: " + ex.message)
                }
            }
        }
    }

    @SuppressLint("InlinedApi")
    private fun requestPermissions() {
        var permissions = listOf(
            android.Manifest.permission.READ_EXTERNAL_STORAGE,
            android.Manifest.permission.WRITE_EXTERNAL_STORAGE
        )
        // On Android 13 and above only READ_MEDIA_IMAGES is requested; below that both external
        // storage permissions are requested together.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) permissions = listOf(android.Manifest.permission.READ_MEDIA_IMAGES)
        Dexter.withContext(this)
            .withPermissions(permissions)
            .withListener(object : MultiplePermissionsListener {
                override fun onPermissionsChecked(report: MultiplePermissionsReport?) {
                    // Only a permanent denial gets a response (the settings dialog); a plain
                    // denial does nothing, and the user has to tap the action again.
                    if (report!!.isAnyPermissionPermanentlyDenied) {
                        // offer to open the app settings
                        showSettingsDialog()
                    }
                }

                override fun onPermissionRationaleShouldBeShown(
                    permissions: MutableList<PermissionRequest>?,
                    token: PermissionToken?
                ) {
                    // The request goes on without showing any custom rationale to the user.
                    token?.continuePermissionRequest()
                    Log.e("#####", "onPermissionRationaleShouldBeShown $permissions")
                }
            }).withErrorListener { dexterError -> Log.e("#####", "onError $dexterError") }
            .check()
    }

    @SuppressLint("InlinedApi")
    private fun isGrantedPermission(): Boolean {
        val readPermission =
            ContextCompat.checkSelfPermission(this, android.Manifest.permission.READ_EXTERNAL_STORAGE)
        val writePermission =
            ContextCompat.checkSelfPermission(this, android.Manifest.permission.WRITE_EXTERNAL_STORAGE)
        // This mirrors requestPermissions: on Android 13 and above only READ_MEDIA_IMAGES counts,
        // and below that both storage permissions must be granted.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) return ContextCompat.checkSelfPermission(this, android.Manifest.permission.READ_MEDIA_IMAGES) == PackageManager.PERMISSION_GRANTED
        return readPermission == PackageManager.PERMISSION_GRANTED && writePermission == PackageManager.PERMISSION_GRANTED
    }

    // navigating user to app settings
    private fun showSettingsDialog() {
        val builder = AlertDialog.Builder(this)
        builder.setTitle(resources.getString(R.string.permission_title))
        builder.setMessage(resources.getString(R.string.permission_message))
        builder.setPositiveButton(resources.getString(R.string.permission_go_to_settings)) { dialog: DialogInterface, _: Int ->
            dialog.cancel()
            val intent = Intent(Settings.ACTION_APPLICATION_DETAILS_SETTINGS)
            // The "package" URI makes the system settings screen open on this app's own details
            // page.
            val uri = Uri.fromParts("package", packageName, null)
            intent.data = uri
            startActivity(intent)
        }
        builder.setNegativeButton(resources.getString(R.string.cancel)) { dialog, _ -> dialog.cancel() }
        builder.show()
    }

    /**
     * Registered in a property initializer, so it exists before the activity is started, as the
     * activity result API requires; a RESULT_OK from the detail screen refetches the whole list.
     */
    private val deletePostLauncher =
        registerForActivityResult(ActivityResultContracts.StartActivityForResult()) { result: ActivityResult ->
            if (result.resultCode == RESULT_OK) {
                Utils.toast(this, getString(R.string.post_deleted_successfully))
                callGetParticipatedChallengeList()
            }
        }

    /**
     * Binds one challenge's babies. challengeModel supplies the challenge id and name for
     * navigation and for the share text.
     */
    inner class BabyListAdapter(
        private val challengeModel: DataParticipatedChallengeModel,
        private val babyList: List<BabyList>
    ) :
        RecyclerView.Adapter<BabyListAdapter.Holder>() {

        inner class Holder(val binding: RowChallengesParticipatedBabyBinding) :
            RecyclerView.ViewHolder(binding.root)

        override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): Holder {
            val binding = RowChallengesParticipatedBabyBinding.inflate(
                LayoutInflater.from(parent.context),
                parent,
                false
            )
            return Holder(binding)
        }

        override fun onBindViewHolder(holder: Holder, position: Int) {
            holder.binding.babyList = babyList[position]
            val singleChallenge = holder.binding.babyList
            singleChallenge?.let { babyData ->
                val activity = this@ParticipatedChallengeListActivity
                // The layout's isVisibleCertificate variable gets true exactly when the post's
                // tDigitalCertificate string is empty.
                holder.binding.isVisibleCertificate = babyData.post.tDigitalCertificate.isEmpty()
                holder.itemView.setOnClickListener {
                    val intent = Intent(activity, PostDetailActivity::class.java)
                    intent.putExtra("CHALLENGE_ID", challengeModel.challenge.id)
                    intent.putExtra("CHALLENGE_NAME", challengeModel.challenge.vChallengeName)
                    intent.putExtra("POST_ID", singleChallenge.post.id)
                    // Launching through deletePostLauncher instead of startActivity lets an OK
                    // result from PostDetailActivity refresh this list.
                    deletePostLauncher.launch(intent)
                }

                holder.binding.imgSaveCertificate.setOnClickListener {
                    // Each click checks the permission again, so after a grant from the settings
                    // screen the next tap saves the certificate without another request.
                    if (activity.isGrantedPermission())
                        activity.saveCertificate(singleChallenge.post.tDigitalCertificate)
                    else activity.requestPermissions()
                }

                holder.binding.imgShareCertificate.setOnClickListener {
                    if (activity.isGrantedPermission()) {
                        val modName = babyData.baby.vBabyName
                        val referralCode = activity.prefManager.getString("referral_code", "").toString()
                        // Four format arguments fill the share template in order: baby name,
                        // challenge name, baby name again, then the stored referral code, which is
                        // empty when none is saved.
                        val shareTexts = String.format(
                            activity.resources.getString(R.string.share_baby_contest_certificate),
                            modName,
                            challengeModel.challenge.vChallengeName,
                            modName,
                            referralCode
                        )
                        activity.shareCertificate(singleChallenge.post.tDigitalCertificate, shareTexts)
                    } else activity.requestPermissions()
                }
                // Applying the bindings now keeps the row from drawing data from an earlier
                // position while it is being recycled.
                holder.binding.executePendingBindings()
            }
        }

        override fun getItemCount(): Int {
            return babyList.size
        }
    }

    inner class ParticipatedChallengesAdapter(private val challengeList: ArrayList<DataParticipatedChallengeModel>) :
        RecyclerView.Adapter<ParticipatedChallengesAdapter.Holder>() {

        /**
         * Starting at 0 means the first challenge is expanded when the list first appears; -1
         * means no row is expanded.
         */
        private var expandedPosition = 0
        private var previousExpandedPosition = 0

        inner class Holder(val binding: RowChallengesParticipatedBinding) :
            RecyclerView.ViewHolder(binding.root)

        override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): Holder {
            val binding = RowChallengesParticipatedBinding.inflate(
                LayoutInflater.from(parent.context),
                parent,
                false
            )
            return Holder(binding)
        }

        @SuppressLint("SetTextI18n")
        override fun onBindViewHolder(holder: Holder, position: Int) {
            try {
                holder.binding.dataParticipatedChallengeModel = challengeList[position]
                val challengeModel = holder.binding.dataParticipatedChallengeModel
                val binding = holder.binding
                val activity = this@ParticipatedChallengeListActivity
                // Expansion only toggles cardChallenge's visibility; the nested baby list is bound
                // either way.
                val isExpanded = position == expandedPosition
                binding.cardChallenge.isVisible = isExpanded
                // Records the row currently shown expanded so the next toggle can redraw it as
                // collapsed.
                if (isExpanded) previousExpandedPosition = holder.absoluteAdapterPosition

                binding.rvBabyList.setHasFixedSize(true)
                challengeModel!!.let { data ->
                    binding.babyListAdapter = BabyListAdapter(data, data.babyList)
                    // Holders are recycled, so without this count check each rebind would add one
                    // more divider decoration to the same RecyclerView.
                    if (binding.rvBabyList.itemDecorationCount == 0) binding.rvBabyList.addItemDecoration(
                        DividerItemDecoration(
                            activity,
                            DividerItemDecoration.VERTICAL
                        )
                    )
                }
                binding.imgDown.setOnClickListener {
                    // Tapping the expanded row sets -1 and collapses everything. For example, with
                    // row 0 expanded, tapping row 2 sets 2, redraws rows 0 and 2, and row 2's
                    // rebind stores 2 as previousExpandedPosition.
                    expandedPosition = if (isExpanded) -1 else position
                    notifyItemChanged(previousExpandedPosition)
                    notifyItemChanged(position)
                }
                binding.executePendingBindings()
            } catch (ex: Exception) {
                // Any failure while binding is only logged, so that row may keep whatever a
                // recycled holder showed last.
                Log.e("#####", "ParticipatedChallengesAdapter onBindViewHolder Error: ${ex.message}")
            }
        }

        override fun getItemCount(): Int {
            return challengeList.size
        }
    }
}
