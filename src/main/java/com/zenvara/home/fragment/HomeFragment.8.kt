package com.zenvara.home.fragment

import android.Manifest
import android.annotation.SuppressLint
import android.content.Intent
import android.content.pm.PackageManager
import android.net.Uri
import android.os.Build
import android.os.Bundle
import android.provider.Settings
import android.util.Log
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.activity.result.ActivityResultLauncher
import androidx.activity.result.contract.ActivityResultContracts
import androidx.appcompat.app.AlertDialog
import androidx.core.content.ContextCompat
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity
import androidx.recyclerview.widget.RecyclerView
import androidx.viewpager2.adapter.FragmentStateAdapter
import com.zenvara.R
import com.zenvara.basedata.BaseFragment
import com.zenvara.databinding.FragmentHomeBinding
import com.zenvara.databinding.RowHomeStatusesBinding
import com.zenvara.databinding.RowItemStoryImageVideoBinding
import com.zenvara.model.DataHomeBanner
import com.zenvara.storyview.model.DataStatusModel
import com.zenvara.storyview.model.Status
import com.zenvara.storyview.ui.activity.LUserStoryDisplayActivity
import com.zenvara.storyview.ui.activity.OUserStoryDisplayActivity
import com.zenvara.util.Utils
import com.bumptech.glide.Glide
import com.bumptech.glide.load.engine.DiskCacheStrategy
import com.bumptech.glide.request.RequestOptions
import com.karumi.dexter.Dexter
import com.karumi.dexter.MultiplePermissionsReport
import com.karumi.dexter.PermissionToken
import com.karumi.dexter.listener.PermissionRequest
import com.karumi.dexter.listener.multi.MultiplePermissionsListener
import java.io.Serializable

class HomeFragment : BaseFragment() {

    lateinit var binding: FragmentHomeBinding
    private var uploadedStatusCount = 0
    /**
     * Launchers must be registered while the fragment is being constructed, before it reaches
     * STARTED, so they are property initializers. Their results are ignored.
     */
    private val ownStoryLauncher: ActivityResultLauncher<Intent> =
        registerForActivityResult(ActivityResultContracts.StartActivityForResult()) { }
    /**
     * Same rule as above. The viewer's result is ignored.
     */
    private val storyLauncher: ActivityResultLauncher<Intent> =
        registerForActivityResult(ActivityResultContracts.StartActivityForResult()) { }

    private fun requestPermissionsStorage() {
        var permissionList = listOf(
            Manifest.permission.READ_EXTERNAL_STORAGE,
            Manifest.permission.WRITE_EXTERNAL_STORAGE

        )
        // On API 33 and higher the storage pair is replaced with READ_MEDIA_IMAGES plus
        // POST_NOTIFICATIONS.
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
                // Only a permanent denial leads to the settings dialog. An ordinary denial just
                // ends the request, and the next tap asks again.
                if (report.isAnyPermissionPermanentlyDenied) {
                    showSettingsDialog()
                }
            }

            override fun onPermissionRationaleShouldBeShown(
                permissions: List<PermissionRequest>?,
                token: PermissionToken?
            ) {
                // Continues straight to the system prompt without a custom rationale screen.
                token?.continuePermissionRequest()
                Log.e("#####", "onPermissionRationaleShouldBeShown $permissions")
            }
        }).withErrorListener {
            Log.e("#####", "onError $it")
        }.check()
    }

    private fun showSettingsDialog() {
        val builder = AlertDialog.Builder(requireActivity())
        builder.setTitle(resources.getString(R.string.permission_title))
        builder.setMessage(resources.getString(R.string.permission_message))
        builder.setPositiveButton(resources.getString(R.string.permission_go_to_settings)) { dialog, _ ->
            dialog.cancel()
            val intent = Intent(Settings.ACTION_APPLICATION_DETAILS_SETTINGS)
            // A "package" URI for this app makes the settings screen open on its own details page.
            val uri = Uri.fromParts("package", requireActivity().packageName, null)
            intent.data = uri
            startActivity(intent)
        }
        builder.setNegativeButton(resources.getString(R.string.cancel)) { dialog, _ -> dialog.cancel() }
        builder.show()
    }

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
        // On API 33 and higher only READ_MEDIA_IMAGES gates the picker, so a refused notification
        // permission does not block adding a status.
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

    inner class BannerAdapter(
        fa: FragmentActivity,
        private val bannerList: List<DataHomeBanner>
    ) :
        FragmentStateAdapter(fa) {

        override fun createFragment(position: Int): BannerPagerFragment {
            // FragmentStateAdapter recreates pages by position, so the page gets its banner
            // through arguments rather than a constructor.
            return BannerPagerFragment.newInstance(bannerList[position])
        }

        override fun getItemCount(): Int = bannerList.size
    }

    class BannerPagerFragment : Fragment() {
        private var banner: DataHomeBanner? = null
        lateinit var binding: RowItemStoryImageVideoBinding


        override fun onCreate(savedInstanceState: Bundle?) {
            super.onCreate(savedInstanceState)
            // Reading the banner from arguments lets it survive recreation. Pages must be built
            // through newInstance, or this cast fails.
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
            val str = "http://media.example" + banner?.getTBannerUrl()
            Glide.with(requireContext()).load(str)
                .centerCrop().diskCacheStrategy(DiskCacheStrategy.ALL)
                .placeholder(R.mipmap.ic_logo_place_holder)
                .into(binding.imgStatusView)

            binding.imgStatusView.setOnClickListener {
                // An empty redirect link makes the tap do nothing.
                if (banner?.getTRedirectLink()!!.isNotEmpty()) Utils.openSocialAcc(
                    requireActivity(),
                    banner?.getTRedirectLink()!!
                )
            }
        }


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

            // Row 0 is always the current user's own story. It shows a fixed label and no
            // seen/unseen ring.
            if (position == 0) {
                holder.binding.tvUserName.text = resources.getString(R.string.your_story)
                holder.binding.tvUserName.setTextColor(
                    ContextCompat.getColor(
                        requireActivity(), R.color.black
                    )
                )
                // Holders are recycled, so the ring a previous row set has to be cleared
                // explicitly.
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

            // Without a profile path the placeholder resource itself is loaded. Images are decoded
            // at 250×250 to keep the row cheap.
            Glide.with(this@HomeFragment)
                .load(if (statusUser.profile_pic_url != null) "http://media.example" + statusUser.profile_pic_url else R.mipmap.ic_logo_place_holder)
                .placeholder(R.mipmap.ic_logo_place_holder)
                .diskCacheStrategy(DiskCacheStrategy.ALL)
                .apply(RequestOptions().override(250, 250))
                .into(holder.binding.imgStatus)
            // The add card appears only on row 0, and only while fewer than 10 statuses exist. For
            // example, 9 shows the card and 10 hides it.
            holder.binding.cardAddStatus.visibility =
                if (position == 0) if (statusList!!.size < 10) View.VISIBLE else View.GONE else View.GONE

            holder.binding.cardAddStatus.setOnClickListener {
                // The count is taken at click time from the list bound to this row, and the 10
                // limit is checked again here.
                uploadedStatusCount = statusList!!.size
                if (uploadedStatusCount == 10) {
                    val text = resources.getString(R.string.already_max_statues)
                    Utils.toast(this@HomeFragment, text)
                    return@setOnClickListener
                }
                // Blocked users get a message instead of the picker. Otherwise the picker opens
                // only once media permission is held.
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

                // A row with no statuses ignores taps.
                if (statusList!!.size != 0)
                    if (position == 0) {
                        val intent =
                            Intent(
                                requireActivity(),
                                LUserStoryDisplayActivity::class.java
                            )
                        // The own story viewer receives only this user's statuses and profile.
                        intent.putExtra("STATUS_LIST", statusList as Serializable)
                        intent.putExtra("USER", statusUser as Serializable)
                        ownStoryLauncher.launch(intent)
                    } else {
                        val intent =
                            Intent(
                                requireActivity(),
                                OUserStoryDisplayActivity::class.java
                            )
                        // Other users' stories receive the whole list plus a start index, so the
                        // viewer can move across users. absoluteAdapterPosition is read at tap
                        // time, not the bind-time position.
                        intent.putExtra("ListOfStory", statusDataList as Serializable)
                        intent.putExtra(
                            "IndexOfSelectedStory",
                            holder.absoluteAdapterPosition
                        )
                        storyLauncher.launch(intent)
                    }
            }

            // Applies pending data-binding changes now, so a recycled row does not briefly show
            // the previous item.
            holder.binding.executePendingBindings()
        }

        override fun getItemCount(): Int {
            return statusDataList.size
        }

        fun updateOwnStatusList(statusList: ArrayList<Status>) {
            // Replaces the statuses of entry 0, the own-story row, in the view model's list. Every
            // row is then rebound.
            mViewModel.getMStatusDataList()
                .get(0).statusList = statusList
            notifyDataSetChanged()
        }

        fun updateDataList(mStatusDataList: ArrayList<DataStatusModel>) {
            // The new data goes to the view model, and all rows are then redrawn.
            mViewModel.addUpdateUserStatusDataList(mStatusDataList)
            notifyDataSetChanged()
        }
    }


}
