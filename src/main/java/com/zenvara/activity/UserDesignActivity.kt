/*
 * Shows the user's designed images in a three-column grid. It loads them from the server one page
 * at a time and appends each page to one shared list. initViews sets up the grid and a scroll
 * listener. After a drag brings the last row into view and no request is running, the listener
 * advances currentPage and calls getUserDesignsList, whose callbacks update totalPages, isLoading
 * and the empty view. UserDesignAdapter binds the rows and confirms sync or delete: it records the
 * tapped row, asks the activity to post the request, and the activity's success callback calls
 * back into the adapter to change or remove that row. ImageSlideAdapter shows the same list in a
 * full-size pager dialog.
 */
package com.zenvara.activity

import android.app.Activity
import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.os.Bundle
import android.util.Log
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.appcompat.app.AlertDialog
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.androidnetworking.AndroidNetworking
import com.androidnetworking.common.Priority
import com.androidnetworking.error.ANError
import com.androidnetworking.interfaces.ParsedRequestListener
import com.zenvara.R
import com.zenvara.basedata.BaseActivity
import com.zenvara.databinding.ActivityUserDesignBinding
import com.zenvara.databinding.LayoutCommonDialogBinding
import com.zenvara.databinding.LayoutPagerDialogBinding
import com.zenvara.databinding.LayoutPagerItemBinding
import com.zenvara.databinding.RowUserDesignImagesBinding
import com.zenvara.model.CommonMessageModel
import com.zenvara.model.DataUserDesign
import com.zenvara.model.UserDesignModel
import com.zenvara.networking.NetworkUtils
import com.zenvara.util.Utils
import com.bumptech.glide.Glide
import com.bumptech.glide.load.engine.DiskCacheStrategy

class UserDesignActivity : BaseActivity() {

    private lateinit var binding: ActivityUserDesignBinding
    /**
     * Both adapters are handed this same list object. Pages are only ever appended to it, and
     * removals made by UserDesignAdapter change it directly, so the activity and the grid always
     * see the same rows.
     */
    val userDesignList = ArrayList<DataUserDesign>()
    /**
     * Declared as LinearLayoutManager but holds a GridLayoutManager, which is a subclass, so
     * findFirstVisibleItemPosition is still available to the scroll listener.
     */
    private lateinit var layoutManager: LinearLayoutManager

    /**
     * Set to true only by a user drag and cleared only when a page load is triggered. Scrolls
     * caused by layout or by notifyDataSetChanged therefore never start a load on their own.
     */
    private var isScrolling = false
    private var currentItems = 0
    private var totalItems = 0
    private var firstVisibleItemPosition = 0

    /**
     * Pages are 1-based. totalPages stays 1 until a response arrives with at least one row in the
     * combined list, so an empty first page leaves it at 1.
     */
    private var currentPage = 1
    private var totalPages = 1
    /**
     * True from the moment a request is sent until onResponse or onError runs. It stops the scroll
     * listener from sending a second request for the same page.
     */
    private var isLoading = false


    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ActivityUserDesignBinding.inflate(layoutInflater)
        setContentView(binding.root)
        initViews()
    }

    private fun initViews() {
        binding.imgBack.setOnClickListener {
            onBackPressedDispatcher.onBackPressed()
        }
        binding.rvUserDesigns.setHasFixedSize(true)
        // Three columns. childCount counts only the children currently laid out on screen, not the
        // whole list.
        layoutManager = GridLayoutManager(this, 3, GridLayoutManager.VERTICAL, false)
        binding.rvUserDesigns.layoutManager = layoutManager

        //Create Adapter and set it on the binding
        binding.userDesignAdapter = UserDesignAdapter(this, userDesignList)

        // The first page is requested before the scroll listener is attached. Because currentPage
        // is 1, this call shows the blocking progress dialog instead of the pagination spinner.
        getUserDesignsList()

        binding.rvUserDesigns.addOnScrollListener(object : RecyclerView.OnScrollListener() {
            override fun onScrollStateChanged(recyclerView: RecyclerView, newState: Int) {
                super.onScrollStateChanged(recyclerView, newState)
                if (newState == RecyclerView.SCROLL_STATE_DRAGGING) {
                    isScrolling = true
                }
            }


            override fun onScrolled(recyclerView: RecyclerView, dx: Int, dy: Int) {
                super.onScrolled(recyclerView, dx, dy)
                currentItems = layoutManager.childCount
                totalItems = layoutManager.itemCount
                firstVisibleItemPosition = layoutManager.findFirstVisibleItemPosition()
                // The end is reached when the visible children plus the first visible index equals
                // the item count. For example, with 30 items, first visible index 18 and 12
                // children visible, 18 + 12 = 30, so the next page loads.
                if (isScrolling && !isLoading && (totalItems == currentItems + firstVisibleItemPosition)) {
                    isScrolling = false
                    // The page number is raised before the call. If the new page is past
                    // totalPages, the loader returns without sending a request; if the request
                    // fails, onError lowers the page again.
                    currentPage += 1
                    getUserDesignsList()
                }
            }
        })
    }


    //API call for get user designs list
    private fun getUserDesignsList() {
        if (Utils.isNetworkAvailable(this@UserDesignActivity)) {
            // Page 1 is always requested. A later page is skipped once it is past the known total:
            // with totalPages 3, page 4 returns here without setting isLoading.
            if (currentPage != 1 && currentPage > totalPages) {
                return
            }
            // Later pages show the inline spinner under the grid, and the first page shows a
            // blocking dialog. hideShowEmptyView or onError hides the spinner again.
            if (currentPage != 1) {
                binding.layProgressPagination.root.visibility = View.VISIBLE
            }
            if (currentPage == 1) {
                showProgressDialog(resources.getString(R.string.please_wait))
            }
            // Set before the request is built so that onScrolled calls arriving while it is in
            // flight see it.
            isLoading = true
            // GET for one page of designs, using the stored auth token in the headers and the
            // stored user_id (default "0"), device id and current page as query parameters.
            AndroidNetworking.get("https://appserver.example/api/user_designed_img/get_user_designed_img")
                .addHeaders(NetworkUtils.getHeader(prefManager.getString("auth_token", "").toString()))
                .addQueryParameter(
                    "user_id",
                    prefManager.getString("user_id", "0").toString()
                )
                .addQueryParameter(
                    "device_id",
                    prefManager.getString("secure_device_id", "")
                )
                .addQueryParameter("current_page", currentPage.toString())
                .setPriority(Priority.MEDIUM)
                .build().getAsObject(
                    UserDesignModel::class.java,
                    object : ParsedRequestListener<UserDesignModel> {
                        override fun onResponse(response: UserDesignModel?) {
                            // Cleared before the null check, so paging is re-enabled even when the
                            // parsed response is null.
                            isLoading = false
                            if (response != null) {
                                try {
                                    hideProgressDialog()
                                    Log.e("#####", "onResponse: $response")
                                    // Appends this page to the rows already loaded. Any exception
                                    // here, such as from a null data field, goes to the catch
                                    // below.
                                    userDesignList.addAll(response.data)
                                    // Tests the combined list, not this page, so an empty later
                                    // page still leaves the grid visible.
                                    if (userDesignList.isNotEmpty()) {
                                        totalPages = response.total_pages
                                        binding.userDesignAdapter?.notifyDataSetChanged()
                                        // Passing true shows the grid, hides the empty view and
                                        // also hides the pagination spinner.
                                        hideShowEmptyView(true)
                                    } else {
                                        hideShowEmptyView(false)
                                    }
                                } catch (e: Exception) {
                                    Log.e("#####", "onResponse Exception: ${e.message}")
                                    hideProgressDialog()
                                    binding.userDesignAdapter?.notifyDataSetChanged()
                                    // Shows the grid if any rows were loaded before the failure,
                                    // and the no-designs text otherwise.
                                    hideShowEmptyView(userDesignList.isNotEmpty())
                                }
                            }
                        }

                        override fun onError(anError: ANError?) {
                            if (anError != null) {
                                Log.e(
                                    "#####",
                                    "onError: code: ${anError.errorCode} & message: ${anError.message}"
                                )
                            }
                            isLoading = false
                            // A failed later page lowers currentPage so the next drag to the end
                            // asks for the same page again. A failed first page shows the empty
                            // view with the no-designs text and no retry button.
                            if (currentPage != 1) {
                                currentPage -= 1
                                binding.layProgressPagination.root.visibility = View.GONE
                            } else {
                                hideShowEmptyView(false)
                            }
                            hideProgressDialog()
                        }
                    })
        } else {
            // Offline on a later page keeps the loaded rows and steps the page back, so the next
            // drag asks for it again. Otherwise the empty view shows a retry button, which calls
            // the loader again with the unchanged currentPage.
            if (currentPage > 1) currentPage -= 1
            // Passing false for connectivity sets the no-internet text and shows the retry button
            // even when rows exist. In that case the empty view itself stays hidden.
            hideShowEmptyView(userDesignList.isNotEmpty(), false)
        }
    }


    //update user id for sync image API call
    fun callUpdateUserIdForSyncImageAPI(designedImgId: Int) {

        // Called by UserDesignAdapter after it has recorded clickedPosition and
        // clickedUserDesignModel. On success, the adapter updates that recorded row.
        showProgressDialog(resources.getString(R.string.please_wait))
        AndroidNetworking.post("https://appserver.example/api/user_designed_img/update_user_id_for_sync")
            .addHeaders(NetworkUtils.getHeader(prefManager.getString("auth_token", "").toString()))
            .addQueryParameter("designedImgId", designedImgId.toString())
            .addQueryParameter(
                "user_id",
                prefManager.getString("user_id", "0").toString()
            )
            .setPriority(Priority.MEDIUM)
            .build().getAsObject(
                CommonMessageModel::class.java,
                object : ParsedRequestListener<CommonMessageModel> {
                    override fun onResponse(response: CommonMessageModel?) {
                        try {
                            if (response != null) {
                                // The stored user_id is parsed with toInt inside the try, so a
                                // missing or non-numeric value is only logged and no row changes.
                                binding.userDesignAdapter?.setUserIdForSync(
                                    prefManager.getString("user_id", "0")!!
                                        .toInt()
                                )
                                Utils.toast(this@UserDesignActivity, response.data.message)
                                hideProgressDialog()
                            }
                        } catch (e: Exception) {
                            Log.e("#####", "onResponse Exception: ${e.message}")
                        }
                    }

                    override fun onError(anError: ANError?) {
                        hideProgressDialog()
                        if (anError != null) {
                            Log.e(
                                "#####",
                                "onError: code: ${anError.errorCode} & message: ${anError.message}"
                            )
                            // An error code of 0 or of 500 and above replaces the empty-view text
                            // with the maintenance message. That text is only seen while the empty
                            // view is showing.
                            if (anError.errorCode >= 500 || anError.errorCode == 0) {
                                binding.layEmptyView.tvNoData.text =
                                    resources.getString(R.string.msg_server_maintenance)
                            }
                        }
                    }
                })
    }


    //update  is deleted API call
    fun callDeleteImageAPI(designedImgId: Int) {

        showProgressDialog(resources.getString(R.string.please_wait))
        // Marks the design as deleted on the server by sending isDeleted "1" with its id. No user
        // id is sent. On success, the adapter removes the row it recorded.
        AndroidNetworking.post("https://appserver.example/api/user_designed_img/update_is_deleted")
            .addHeaders(NetworkUtils.getHeader(prefManager.getString("auth_token", "").toString()))
            .addQueryParameter("designedImgId", designedImgId.toString())
            .addQueryParameter(
                "isDeleted",
                "1"
            )
            .setPriority(Priority.MEDIUM)
            .build().getAsObject(
                CommonMessageModel::class.java,
                object : ParsedRequestListener<CommonMessageModel> {
                    override fun onResponse(response: CommonMessageModel?) {
                        try {
                            if (response != null) {
                                binding.userDesignAdapter?.setIsDeletedTo1()
                                Utils.toast(this@UserDesignActivity, response.data.message)
                                hideProgressDialog()
                            }
                        } catch (e: Exception) {
                            Log.e("#####", "onResponse Exception: ${e.message}")
                        }
                    }

                    override fun onError(anError: ANError?) {
                        hideProgressDialog()
                        if (anError != null) {
                            Log.e(
                                "#####",
                                "onError: code: ${anError.errorCode} & message: ${anError.message}"
                            )
                        }
                    }
                })
    }


    //for hide and show empty view
    private fun hideShowEmptyView(isShow: Boolean, isInternetAvailable: Boolean = true) {
        // isShow true shows the grid and hides the empty view; false does the opposite. The
        // pagination spinner is hidden in both cases.
        binding.rvUserDesigns.visibility = if (isShow) View.VISIBLE else View.GONE
        binding.layEmptyView.root.visibility = if (isShow) View.GONE else View.VISIBLE
        binding.layProgressPagination.root.visibility = View.GONE
        if (isInternetAvailable) {
            binding.layEmptyView.tvNoData.text = resources.getString(R.string.msg_no_designs)
            binding.layEmptyView.btnRetry.visibility = View.GONE
        } else {
            binding.layEmptyView.tvNoData.text = resources.getString(R.string.msg_no_internet)
            binding.layEmptyView.btnRetry.visibility = View.VISIBLE
            // Replaces any earlier listener. Retry reloads whatever page currentPage holds at the
            // moment of the tap.
            binding.layEmptyView.btnRetry.setOnClickListener {
                getUserDesignsList()
            }
        }
    }


    //set images pager dialog
    fun setPagerData(position: Int, userDesignList: ArrayList<DataUserDesign>) {

        // The userDesignList parameter shadows the field. The adapter passes the same list, so the
        // pager pages through every loaded design.
        val builder = AlertDialog.Builder(this@UserDesignActivity)
        val pagerBinding = LayoutPagerDialogBinding.inflate(layoutInflater)

        pagerBinding.pager.adapter = ImageSlideAdapter(this@UserDesignActivity, userDesignList)
        // Jumps straight to the tapped design without a scroll animation, so the dialog opens on
        // the image that was tapped.
        pagerBinding.pager.setCurrentItem(position, false)

        builder.setView(pagerBinding.root)

        // Create the AlertDialog
        val dialog = builder.create()

        // Transparent background for the dialog
        dialog.window?.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
        // Back presses and taps outside do not close the dialog, so the close card is the only way
        // to dismiss it.
        dialog.setCancelable(false)
        dialog.show()


        pagerBinding.cardClose.setOnClickListener {
            dialog.dismiss()
        }

    }


    /**
     * clickedPosition and clickedUserDesignModel hold the row whose sync or delete request is
     * running. A second confirmation made before the first response arrives overwrites them, and
     * the callback then acts on the newer row.
     */
    class UserDesignAdapter(
        private val mActivity: UserDesignActivity,
        private val userDesignList: ArrayList<DataUserDesign>
    ) : RecyclerView.Adapter<UserDesignAdapter.Holder>() {

        private var clickedPosition = 0
        /**
         * If a success callback runs before any confirmation, reading this property throws.
         * setUserIdForSync and setIsDeletedTo1 catch and log that exception.
         */
        private lateinit var clickedUserDesignModel: DataUserDesign

        override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): Holder = Holder(
            RowUserDesignImagesBinding.inflate(
                LayoutInflater.from(parent.context),
            )
        )

        override fun onBindViewHolder(holder: Holder, position: Int) {

            // Reads the holder's current adapter position instead of the position parameter.
            val userDesignModel = userDesignList[holder.absoluteAdapterPosition]

            holder.binding.userDesignModel = userDesignModel

            // Uses the thumbnail path when it is not empty and falls back to the full image path
            // otherwise. Either path is appended to the same server host. The Utils listener
            // controls the row's progress bar during the load.
            Glide.with(mActivity.applicationContext)
                .load(
                    "https://appserver.example${
                        if (userDesignModel.tThumbImgUrl == "") userDesignModel.img_url else
                            userDesignModel.tThumbImgUrl
                    }"
                )
                .placeholder(R.mipmap.ic_logo_place_holder)
                .diskCacheStrategy(DiskCacheStrategy.ALL)
                .listener(Utils.getGlideListener(holder.binding.progressBar))
                .into(holder.binding.imgUserDesign)


            // A user_id of 0 marks a design not yet linked to a user, so only those rows offer
            // sync.
            holder.binding.cardSync.visibility = when (userDesignModel.user_id) {
                0 -> View.VISIBLE
                else -> View.GONE
            }

            // Click listeners are set again on every bind. Each one captures the model bound this
            // time.
            holder.binding.cardSync.setOnClickListener {

                val builder = AlertDialog.Builder(mActivity)
                val commonBinding = LayoutCommonDialogBinding.inflate(mActivity.layoutInflater)

                commonBinding.imgDialog.visibility = View.GONE
                commonBinding.tvDialogTitle.text =
                    mActivity.resources.getString(R.string.msg_sync_design)

                commonBinding.tvPositive.text =
                    mActivity.resources.getString(R.string.sync)

                builder.setView(commonBinding.root)

                // Create the AlertDialog
                val dialog = builder.create()

                // Transparent background for the dialog
                dialog.window?.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
                dialog.setCancelable(false)
                dialog.show()

                commonBinding.layPositive.setOnClickListener {
                    dialog.dismiss()
                    // The position is read when the user confirms, not when the row was bound, so
                    // rows removed in the meantime are taken into account.
                    clickedPosition = holder.absoluteAdapterPosition
                    clickedUserDesignModel = userDesignModel
                    mActivity.callUpdateUserIdForSyncImageAPI(designedImgId = userDesignModel.id)
                }
                commonBinding.layNegative.setOnClickListener {
                    dialog.dismiss()
                }
            }

            holder.binding.cardDelete.setOnClickListener {

                val builder = AlertDialog.Builder(mActivity)
                val commonBinding = LayoutCommonDialogBinding.inflate(mActivity.layoutInflater)

                commonBinding.imgDialog.visibility = View.GONE
                commonBinding.tvDialogTitle.text =
                    mActivity.resources.getString(R.string.msg_delete_design)

                commonBinding.tvPositive.text =
                    mActivity.resources.getString(R.string.delete)

                builder.setView(commonBinding.root)

                // Create the AlertDialog
                val dialog = builder.create()

                // Transparent background for the dialog
                dialog.window?.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
                dialog.setCancelable(false)
                dialog.show()

                // Records the same two fields as sync. setIsDeletedTo1 later removes the row at
                // this index from the shared list.
                commonBinding.layPositive.setOnClickListener {
                    dialog.dismiss()
                    clickedPosition = holder.absoluteAdapterPosition
                    clickedUserDesignModel = userDesignModel
                    mActivity.callDeleteImageAPI(designedImgId = userDesignModel.id)
                }
                commonBinding.layNegative.setOnClickListener {
                    dialog.dismiss()
                }
            }

            // Opens the pager at the row's current index over the whole loaded list.
            holder.itemView.setOnClickListener {
                mActivity.setPagerData(
                    holder.absoluteAdapterPosition,
                    userDesignList = userDesignList
                )
            }

            // Applies the new model to the row's data binding right away, so a recycled row does
            // not briefly show the previous design.
            holder.binding.executePendingBindings()
        }



        //for update sync user id
        fun setUserIdForSync(userId: Int) {
            // Changes the recorded model in place. Redrawing the row hides its sync card, because
            // user_id is no longer 0.
            try {
                clickedUserDesignModel.user_id = userId
                notifyItemChanged(clickedPosition)
            } catch (e: Exception) {
                Log.e("#####", "setUserIdForSync Exception: ${e.message}")
            }
        }

        //for update is deleted = 1
        fun setIsDeletedTo1() {
            // After removing the row, the rows from the removed index onward are rebound. Removing
            // the last row swaps the grid for the empty view with the no-designs text.
            try {
                clickedUserDesignModel.isDeleted = 1
                userDesignList.removeAt(clickedPosition)
                notifyItemRemoved(clickedPosition)
                notifyItemRangeChanged(clickedPosition,itemCount)

                if (userDesignList.size == 0) {
                    mActivity.hideShowEmptyView(false)
                }
            } catch (e: Exception) {
                Log.e("#####", "setIsDeletedTo1 Exception: ${e.message}")
            }
        }

        override fun getItemCount(): Int = userDesignList.size

        class Holder(val binding: RowUserDesignImagesBinding) :
            RecyclerView.ViewHolder(binding.root)

    }




    /**
     * Binds one pager page per design, loading the full img_url rather than the thumbnail. Pages
     * are inflated against the parent without being attached to it, so the parent's layout params
     * apply.
     */
    class ImageSlideAdapter(private val mActivity : Activity,private val userDesignList: ArrayList<DataUserDesign>) : RecyclerView.Adapter<ImageSlideAdapter.SlideHolder>() {
        override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): SlideHolder {
            return SlideHolder(LayoutPagerItemBinding.inflate(LayoutInflater.from(parent.context),parent,false))
        }

        override fun onBindViewHolder(holder: SlideHolder, position: Int) {
            val isDesign =  userDesignList[position]
            Glide.with(mActivity.applicationContext)
                .load("https://appserver.example${isDesign.img_url}")
                .diskCacheStrategy(DiskCacheStrategy.ALL)
                .placeholder(R.mipmap.ic_logo_place_holder)
                .into(holder.binding.imgUserDesign)
        }

        override fun getItemCount(): Int {
           return userDesignList.size
        }

        class SlideHolder(val binding : LayoutPagerItemBinding) : RecyclerView.ViewHolder(binding.root)

    }



}
