/*
 * Shows template categories in groups: a horizontal strip of groups and, below it, the templates
 * of the selected group. Startup first checks location settings and permissions. It then tries to
 * turn the device position into a state name through the geocoder. Last, it requests the category
 * list from the server with that state name and an optional search tag. Each response replaces
 * dataList, which feeds both adapters, and the shared selectedCatPosition decides which group is
 * highlighted and shown. A 5xx or 0 error code switches to a fixed offline list built from bundled
 * assets and sets the global IS_SERVER_MAINTENANCE flag, which changes how template images are
 * loaded.
 */
package com.zenvara.activity

import android.Manifest
import android.annotation.SuppressLint
import android.app.Activity
import android.content.DialogInterface
import android.content.Intent
import android.content.IntentSender
import android.content.pm.PackageManager
import android.location.Address
import android.location.Geocoder
import android.net.Uri
import android.os.Build
import android.os.Bundle
import android.provider.Settings
import android.util.Log
import android.view.KeyEvent
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.inputmethod.EditorInfo
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView

import androidx.appcompat.app.AlertDialog
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.RecyclerView

import com.androidnetworking.AndroidNetworking
import com.androidnetworking.common.Priority
import com.androidnetworking.error.ANError
import com.androidnetworking.interfaces.ParsedRequestListener
import com.zenvara.R
import com.zenvara.basedata.BaseActivity
import com.zenvara.databinding.ActivityChooseBgBinding
import com.zenvara.databinding.RowHomeCategoriesBinding
import com.zenvara.databinding.RowHomeTemplateListBinding
import com.zenvara.model.Categories
import com.zenvara.model.DataGetAllTemplateCategory
import com.zenvara.model.GetAllTemplateCategoryModel
import com.zenvara.networking.NetworkUtils
import com.zenvara.util.IS_SERVER_MAINTENANCE
import com.zenvara.util.Utils
import com.bumptech.glide.Glide
import com.bumptech.glide.load.engine.DiskCacheStrategy
import com.bumptech.glide.request.RequestOptions
import com.google.android.gms.ads.AdRequest
import com.google.android.gms.ads.AdSize
import com.google.android.gms.ads.AdView
import com.google.android.gms.common.api.ApiException
import com.google.android.gms.common.api.ResolvableApiException
import com.google.android.gms.location.FusedLocationProviderClient
import com.google.android.gms.location.LocationRequest
import com.google.android.gms.location.LocationServices
import com.google.android.gms.location.LocationSettingsRequest
import com.google.android.gms.location.LocationSettingsStatusCodes
import com.google.android.gms.tasks.CancellationTokenSource
import com.karumi.dexter.Dexter
import com.karumi.dexter.MultiplePermissionsReport
import com.karumi.dexter.PermissionToken
import com.karumi.dexter.listener.PermissionRequest
import com.karumi.dexter.listener.multi.MultiplePermissionsListener

import java.util.Locale

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

/**
 * Every path through location, permissions and settings ends in callGetAllTemplateCategoriesAPI,
 * so the list loads whether or not a position or state name was found.
 */
@Suppress("DEPRECATION")
class ChooseBGActivity : BaseActivity() {
    lateinit var binding: ActivityChooseBgBinding
    /**
     * Filled from the geocoder's adminArea. It stays empty until a lookup succeeds, and each
     * request sends whatever it holds at that moment.
     */
    private var stateName: String = ""

    /**
     * Replaced by each non-null server response and by setOfflineData. It is lateinit, so reading
     * it before either has run throws.
     */
    private lateinit var dataList: ArrayList<DataGetAllTemplateCategory>

    /**
     * Lives in the companion, so it is shared by every instance and keeps the last selection when
     * the activity is opened again.
     */
    companion object {
        // Index into dataList of the highlighted group. A new search resets it to 0, a shorter
        // response clamps it to 0, and CategoriesAdapter both reads and writes it.
        var selectedCatPosition = 0
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Bound before initViews, because every later step reaches its views through binding.
        binding = ActivityChooseBgBinding.inflate(layoutInflater)
        setContentView(binding.root)

        initViews()
    }

    private fun initViews() {
        // Order matters here. If GPS is off and the settings dialog is shown, nothing loads until
        // onActivityResult reports the user's choice. Otherwise, permissions decide whether a location
        // lookup comes before the load.
        if (!Utils.isGPSEnabled(this)) {
            turnGPSOn()
        } else if (isGrantedPermission()) {
            getLatLng()
        } else {
            requestPermissions()
        }

        // Listeners and the banner are set up at once, while the location lookup and the list load
        // finish asynchronously.
        initListeners()
        showBannerAd()
    }

    override fun onResume() {
        super.onResume()
        // Only hides the banner if a plan became active while the screen was away. It never shows
        // the banner again.
        if (isAdsPlanActive()) {
            binding.layBannerAd.visibility = View.GONE
        }
    }

    /**
     * Builds a new banner on each call. The ad unit id comes from the "banner_key" preference and
     * is empty if that is missing.
     */
    private fun showBannerAd() {
        val isPlanActive = isAdsPlanActive()
        if (!isPlanActive) {
            val adView = AdView(this)
            adView.setAdSize(AdSize.BANNER)

            adView.adUnitId = getPrefManager().getString("banner_key", "").toString()
            val adRequest = AdRequest.Builder().build()
            adView.loadAd(adRequest)

            // Clearing the container first keeps a single banner if this runs again.
            binding.layBannerAd.removeAllViews()
            binding.layBannerAd.addView(
                adView, LinearLayout.LayoutParams(
                    LinearLayout.LayoutParams.MATCH_PARENT,
                    LinearLayout.LayoutParams.WRAP_CONTENT
                )
            )
        } else {
            binding.layBannerAd.visibility = View.GONE
        }
    }

    private fun initListeners() {
        binding.imgBack.setOnClickListener {
            onBackPressedDispatcher.onBackPressed()
        }

        // Only opens the keyboard and shows the search card. No request is made until the
        // keyboard's search action.
        binding.imgSearch.setOnClickListener {
            Utils.showKeyboard(this, binding.etSearch)
            binding.cardSearch.visibility = View.VISIBLE
        }

        binding.imgClose.setOnClickListener {
            Utils.hideKeyboard(this)
            binding.cardSearch.visibility = View.GONE
            // Reloads without a tag only when the field holds text, then clears it. Closing an
            // empty search makes no request.
            if (binding.etSearch.text!!.isNotEmpty()) {
                callGetAllTemplateCategoriesAPI(state_name = stateName)
                binding.etSearch.setText("")
            }
        }

        binding.etSearch.setOnEditorActionListener(object : TextView.OnEditorActionListener {
            override fun onEditorAction(v: TextView?, actionId: Int, event: KeyEvent?): Boolean {
                // Returning false for other actions, or when there is no network, leaves the key
                // to the default handling.
                if (actionId == EditorInfo.IME_ACTION_SEARCH) {
                    if (!Utils.isNetworkAvailable(this@ChooseBGActivity)) {
                        Utils.toast(this@ChooseBGActivity, resources.getString(R.string.msg_enable_internet))
                        return false
                    }

                    // A new search opens on the first group of its result.
                    ChooseBGActivity.selectedCatPosition = 0

                    // The trimmed text is sent as the tags query parameter. An empty field only
                    // shows a toast, with the request skipped.
                    val strCatName = v?.text?.trim()
                    if (strCatName?.isEmpty()!!) {
                        Utils.toast(this@ChooseBGActivity, resources.getString(R.string.enter_category_name))
                    } else {
                        Utils.hideKeyboard(this@ChooseBGActivity)
                        callGetAllTemplateCategoriesAPI(strCatName.toString(), stateName)
                    }
                    return true
                }
                return false
            }
        })

        // Pull to refresh repeats the current search: an empty field loads everything, otherwise
        // the field text is sent as the tag.
        binding.swipeRefreshLayout.setOnRefreshListener {
            binding.swipeRefreshLayout.isRefreshing = true
            val strCatName = binding.etSearch.text?.trim()
            if (strCatName!!.isEmpty()) {
                callGetAllTemplateCategoriesAPI(state_name = stateName)
            } else {
                Utils.hideKeyboard(this)
                callGetAllTemplateCategoriesAPI(strCatName.toString(), stateName)
            }
            binding.swipeRefreshLayout.isRefreshing = false
        }
    }

    /**
     * Single loader used by every path. With no network it shows the no-internet empty view, whose
     * retry button repeats the same tags. Otherwise it shows a progress dialog and sends a GET
     * with the auth token header, tags, state_name and a fixed app version parameter.
     */
    private fun callGetAllTemplateCategoriesAPI(tags: String = "", state_name: String) {
        val isNetworkAvailable = Utils.isNetworkAvailable(this)
        if (isNetworkAvailable) {
            val message = resources.getString(R.string.please_wait)
            showProgressDialog(message)

            AndroidNetworking.get("https://templates-api.example/api/template-category/get_all_template_categories")
                .addHeaders(NetworkUtils.getHeader(getPrefManager().getString("auth_token", "").toString()))
                .setOkHttpClient(NetworkUtils.okHttpClient)
                .addQueryParameter("tags", tags)
                .addQueryParameter("state_name", state_name)
                .addQueryParameter("tAppVersion", "3.6 (40)")
                .setPriority(Priority.MEDIUM)
                .build().getAsObject(
                    GetAllTemplateCategoryModel::class.java, object : ParsedRequestListener<GetAllTemplateCategoryModel> {
                        override fun onResponse(categoryModel: GetAllTemplateCategoryModel?) {
                            if (categoryModel != null) {
                                // A failed cast or any other exception here is only logged, and
                                // the views keep their previous state.
                                try {
                                    hideProgressDialog()
                                    // The response list becomes the shared dataList that both
                                    // adapters index into.
                                    dataList = categoryModel.data as ArrayList<DataGetAllTemplateCategory>

                                    // An empty list shows the "no category found" view instead of
                                    // the lists.
                                    if (dataList.isNotEmpty()) {
                                        val dataSize = dataList.size
                                        // A group with exactly 27 categories has its last entry
                                        // flagged as a more tile. For example, with 27 entries
                                        // index 26 is flagged, so it shows "view more" and opens
                                        // CategoryListActivity. Groups of 26 or 28 stay all normal
                                        // tiles.
                                        for (i in 0 until dataSize) {
                                            val subCategorySize = dataList[i].categories.size
                                            if (subCategorySize == 27) {
                                                dataList[i].categories[subCategorySize - 1].isMoreItem = true
                                            }
                                        }

                                        // The group strip gets the same list. A click swaps the
                                        // group inside the existing templates adapter instead of
                                        // building a new one, then runs the layout animations.
                                        binding.categoriesAdapter =
                                            CategoriesAdapter(this@ChooseBGActivity, dataList, object : CategoriesAdapter.OnCategoryClick {
                                                override fun onCategoryClicked(view: View, templateModel: DataGetAllTemplateCategory) {
                                                    binding.catTemplatesAdapter?.refreshAdapter(templateModel)
                                                    animRecyclerView(view, binding.rvCategories)
                                                    binding.rvCatTemplates.scheduleLayoutAnimation()
                                                }
                                            })

                                        // A selection index left over from an earlier response
                                        // with more groups falls back to the first group.
                                        if (ChooseBGActivity.selectedCatPosition !in dataList.indices) {
                                            ChooseBGActivity.selectedCatPosition = 0
                                        }
                                        // Scrolls so the kept selection is visible in the strip.
                                        binding.rvCategories.scrollToPosition(ChooseBGActivity.selectedCatPosition)
                                        // The templates adapter starts on the selected group,
                                        // whose index was checked against dataList just above.
                                        binding.catTemplatesAdapter =
                                            CatTemplatesAdapter(
                                                this@ChooseBGActivity,
                                                dataList[ChooseBGActivity.selectedCatPosition]
                                            )
                                        binding.rvCatTemplates.scheduleLayoutAnimation()

                                        hideShowEmptyView(true, tags)
                                    } else {
                                        hideShowEmptyView(false, tags)
                                    }
                                    // A successful response clears the flag, so
                                    // CatTemplatesAdapter builds server image URLs again after an
                                    // earlier offline fallback.
                                    IS_SERVER_MAINTENANCE = false
                                } catch (ex: Exception) {
                                    Log.e("#####", "onResponse: catch: " + ex.message)
                                }
                            }
                        }

                        override fun onError(anError: ANError?) {
                            hideProgressDialog()
                            if (anError != null) {
                                Log.e("#####", "onError: code: " + anError.errorCode + " & message: " + anError.message)

                                // A code of 0 or any 5xx falls back to the bundled offline list.
                                // Any other code, for example 404, shows the "no category found"
                                // view without a retry button.
                                if (anError.errorCode >= 500 || anError.errorCode == 0) {
                                    setOfflineData(tags)
                                } else {
                                    hideShowEmptyView(false, tags)
                                }
                            }
                        }

                    })
        } else {
            hideShowEmptyView(false, tags, isInternetAvailable = false)
        }
    }

    /**
     * Sets the maintenance flag before any adapter binds, so tiles load their asset URIs as they
     * are. It disables refresh and hides search and the group strip, since the offline data has
     * one group.
     */
    private fun setOfflineData(tags: String) {
        IS_SERVER_MAINTENANCE = true

        binding.swipeRefreshLayout.isEnabled = false
        binding.imgSearch.visibility = View.INVISIBLE
        binding.layCategories.visibility = View.GONE

        // A fresh list is needed because dataList may be unset or may hold the previous server
        // data.
        dataList = ArrayList()
        setCategories()

        // The offline list holds a single category
        val template = dataList[0]
        binding.catTemplatesAdapter = CatTemplatesAdapter(this, template)
        binding.rvCatTemplates.scheduleLayoutAnimation()

        hideShowEmptyView(true, tags)
    }

    private fun setCategories() {
        val categoryName =
            arrayOf("50 Days", "100 Days", "Beach", "Half Birthday", "Love", "Number", "Sea", "Summer", "Winter")
        val categories = ArrayList<Categories>()
        for (catName in categoryName) {
            val files = assets.list("offline_templates/$catName") ?: emptyArray<String>()
            if (files.isNotEmpty()) {
                val imagePath = "file:///android_asset/offline_templates/$catName/${files[0]}"

                // Each tile gets the same fixed values apart from its image path and name.
                categories.add(
                    Categories(
                        1, imagePath, catName, "General", 0, "", false
                    )
                )
            }
        }
        // All offline tiles go into a single group, which setOfflineData reads back as
        // dataList[0].
        dataList.add(DataGetAllTemplateCategory(categories, "General", 0))
    }

    /**
     * Each branch, including every failure, ends in a call to callGetAllTemplateCategoriesAPI.
     */
    private fun getStateNameAndCallAPI(latitude: Double?, longitude: Double?) {
        // If either coordinate is null, for example because getCurrentLocation returned no fix,
        // the list loads using whatever stateName holds.
        if (latitude != null && longitude != null) {
            try {
                val geocoder = Geocoder(this, Locale.getDefault())
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
                    // From TIRAMISU on, the geocoder returns its result through a callback. The
                    // result is moved to the main thread before the API call touches any views. An
                    // empty address list or an error still loads, using whatever stateName holds.
                    geocoder.getFromLocation(latitude, longitude, 1, object : Geocoder.GeocodeListener {
                        override fun onGeocode(addressList: MutableList<Address>) {
                            CoroutineScope(Dispatchers.Main).launch {
                                if (addressList.isNotEmpty()) {
                                    // A null adminArea becomes an empty string, which also
                                    // overwrites any earlier state name.
                                    this@ChooseBGActivity.stateName = addressList[0].adminArea ?: ""
                                }
                                callGetAllTemplateCategoriesAPI(state_name = this@ChooseBGActivity.stateName)
                            }
                        }

                        override fun onError(errorMessage: String?) {
                            Log.e("#####", "getStateNameAndCallAPI onError: $errorMessage")
                            CoroutineScope(Dispatchers.Main).launch {
                                callGetAllTemplateCategoriesAPI(state_name = this@ChooseBGActivity.stateName)
                            }
                        }
                    })
                } else {
                    // On older versions the lookup blocks, so it runs on a background thread and
                    // the result is moved to the main thread. An empty list still loads, using
                    // whatever stateName holds.
                    CoroutineScope(Dispatchers.IO).launch {
                        // Any exception from the blocking lookup becomes null, so the main-thread
                        // step runs in every case.
                        val addressList = try {
                            geocoder.getFromLocation(latitude, longitude, 1)
                        } catch (ex: Exception) {
                            Log.e("#####", "getStateNameAndCallAPI Exception: " + ex.message)
                            null
                        }
                        withContext(Dispatchers.Main) {
                            if (!addressList.isNullOrEmpty()) {
                                // Same rule as above: a null adminArea clears stateName to an
                                // empty string.
                                stateName = addressList[0].adminArea ?: ""
                            }
                            callGetAllTemplateCategoriesAPI(state_name = stateName)
                        }
                    }
                }
            } catch (ex: Exception) {
                // Covers failures in creating the geocoder or starting the lookup. The list still
                // loads with the current stateName.
                Log.e("#####", "getStateNameAndCallAPI Exception: " + ex.message)
                callGetAllTemplateCategoriesAPI(state_name = stateName)
            }
        } else {
            callGetAllTemplateCategoriesAPI(state_name = stateName)
        }
    }

    /**
     * Shows the categories of one group as tiles. templateModel changes through refreshAdapter
     * when another group is picked in the strip.
     */
    class CatTemplatesAdapter(private val mActivity: Activity, private var templateModel: DataGetAllTemplateCategory) :
        RecyclerView.Adapter<CatTemplatesAdapter.TemplateHolder>() {

        inner class TemplateHolder(val binding: RowHomeTemplateListBinding) : RecyclerView.ViewHolder(binding.root)

        override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): TemplateHolder {
            val binding: RowHomeTemplateListBinding = RowHomeTemplateListBinding.inflate(
                LayoutInflater.from(parent.context), parent, false
            )
            return TemplateHolder(binding)
        }

        override fun onBindViewHolder(holder: TemplateHolder, position: Int) {
            // The entry for this row. All row content and the click target are taken from it.
            val categories = templateModel.categories[position]
            with(holder.binding) {
                // A more tile gets a fixed background, a centered arrow and accent text. Its
                // progress bar is hidden because no image is loaded.
                if (categories.isMoreItem) {
                    this.layFrame.setBackgroundResource(R.drawable.bg_view_more)
                    this.imgFrame.setImageResource(R.drawable.ic_more_right)
                    this.imgFrame.scaleType = ImageView.ScaleType.CENTER
                    this.tvCategoryName.text = mActivity.resources.getString(R.string.view_more)
                    this.tvCategoryName.setTextColor(ContextCompat.getColor(mActivity, R.color.colorAccent))
                    this.progressBar.visibility = View.GONE
                } else {
                    this.layFrame.setBackgroundResource(R.drawable.bg_border_primary)
                    this.imgFrame.scaleType = ImageView.ScaleType.CENTER_CROP

                    // In maintenance mode the image field already holds a full asset URI.
                    // Otherwise it is a path that is appended to the API host.
                    val catImage = if (IS_SERVER_MAINTENANCE) {
                        categories.category_image
                    } else {
                        "https://templates-api.example${categories.category_image}"
                    }

                    // Loads through the application context and decodes at most 250 by 250 pixels.
                    // DiskCacheStrategy.ALL caches both the original and the resized image.
                    Glide.with(mActivity.applicationContext)
                        .load(catImage)
                        .placeholder(R.mipmap.ic_logo_place_holder)
                        .diskCacheStrategy(DiskCacheStrategy.ALL)
                        .apply(RequestOptions().override(250, 250))
                        .listener(Utils.getGlideListener(this.progressBar))
                        .into(this.imgFrame)

                    this.tvCategoryName.text = categories.category_name
                    this.tvCategoryName.setTextColor(ContextCompat.getColor(mActivity, R.color.white))
                }

                // The listener is set again on every bind, so it always uses the entry now bound.
                // A more tile opens the full category list with the group's type and main id. A
                // normal tile opens its template list with its id and name.
                holder.itemView.setOnClickListener {
                    val intent: Intent
                    if (categories.isMoreItem) {
                        intent = Intent(mActivity, CategoryListActivity::class.java)
                        intent.putExtra("CATEGORY_TYPE", templateModel.category_type)
                        intent.putExtra("MAIN_CAT_ID", templateModel.main_cat_id)
                    } else {
                        intent = Intent(mActivity, TemplateListActivity::class.java)
                        intent.putExtra("SUB_CATEGORY_ID", categories.id)
                        intent.putExtra("CATEGORY_NAME", categories.category_name)
                    }
                    mActivity.startActivity(intent)
                }
                // Applies the data binding now, so a recycled row does not show the previous entry
                // for a frame.
                this.executePendingBindings()
            }
        }

        /**
         * Swaps in a whole group and rebinds every row, since the old and new groups share no
         * positions.
         */
        fun refreshAdapter(mTemplateModel: DataGetAllTemplateCategory) {
            this.templateModel = mTemplateModel
            notifyDataSetChanged()
        }

        override fun getItemCount(): Int {
            return templateModel.categories.size
        }
    }

    /**
     * The strip of groups. It holds the list instance passed at creation and takes its highlight
     * from the shared selectedCatPosition.
     */
    class CategoriesAdapter(
        private val mActivity: Activity,
        private val dataList: ArrayList<DataGetAllTemplateCategory>,
        private val onCategoryClick: OnCategoryClick
    ) : RecyclerView.Adapter<CategoriesAdapter.CategoriesHolder>() {

        inner class CategoriesHolder(val binding: RowHomeCategoriesBinding) : RecyclerView.ViewHolder(binding.root)

        override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): CategoriesHolder {
            val binding: RowHomeCategoriesBinding = RowHomeCategoriesBinding.inflate(
                LayoutInflater.from(parent.context), parent, false
            )
            return CategoriesHolder(binding)
        }

        override fun onBindViewHolder(holder: CategoriesHolder, position: Int) {
            val categoryItem = dataList[position]
            holder.binding.dataGetAllTemplateCategory = categoryItem
            holder.binding.tvCategoryType.text = categoryItem.category_type
            // Only the row whose position equals selectedCatPosition gets the selected background.
            holder.binding.tvCategoryType.setBackgroundResource(
                if (position == selectedCatPosition) R.drawable.bg_gradient_selected
                else R.drawable.bg_gradient
            )

            holder.itemView.setOnClickListener {
                // Tapping the group already selected only shows a toast naming its type, inserted
                // through the string's format placeholder.
                if (position == selectedCatPosition) {
                    val message = mActivity.resources.getString(R.string.str_already_selected)
                    val alreadySelected = String.format(message, categoryItem.category_type)
                    Utils.toast(mActivity, alreadySelected)
                    return@setOnClickListener
                }
                // Stores the holder's current position, rebinds all rows to move the highlight,
                // then lets the activity swap the templates.
                selectedCatPosition = holder.absoluteAdapterPosition
                notifyDataSetChanged()
                onCategoryClick.onCategoryClicked(it, categoryItem)
            }
            holder.binding.executePendingBindings()
        }

        override fun getItemCount(): Int {
            return dataList.size
        }

        interface OnCategoryClick {
            fun onCategoryClicked(view: View, templateModel: DataGetAllTemplateCategory)
        }
    }

    /**
     * isShow switches both lists and the empty view together. The internet flag picks the message
     * and whether a retry button shows.
     */
    private fun hideShowEmptyView(isShow: Boolean, tags: String, isInternetAvailable: Boolean = true) {
        binding.rvCategories.visibility = if (isShow) View.VISIBLE else View.GONE
        binding.rvCatTemplates.visibility = if (isShow) View.VISIBLE else View.GONE
        binding.layEmptyView.root.visibility = if (isShow) View.GONE else View.VISIBLE

        if (isInternetAvailable) {
            binding.layEmptyView.tvNoData.text = resources.getString(R.string.msg_no_category_found)
            binding.layEmptyView.btnRetry.visibility = View.GONE
        } else {
            binding.layEmptyView.tvNoData.text = resources.getString(R.string.msg_no_internet)
            binding.layEmptyView.btnRetry.visibility = View.VISIBLE
            // The retry captures this call's tags and reads stateName when clicked, so a state
            // name found since then is used.
            binding.layEmptyView.btnRetry.setOnClickListener {
                callGetAllTemplateCategoriesAPI(tags, stateName)
            }
        }
    }

    // Determine the current location
    @SuppressLint("MissingPermission")
    private fun getLatLng() {
        // Callers only reach this after the location permissions were checked or granted.
        val fusedLocationProviderClient = LocationServices.getFusedLocationProviderClient(this)
        // Tries the cached last location first. A failed task or no cached location falls back to
        // requesting a fresh fix. The listener is bound to this activity, so it is removed when
        // the activity stops.
        fusedLocationProviderClient.lastLocation.addOnCompleteListener(this) { task ->
            if (task.isSuccessful && task.result != null) {
                getStateNameAndCallAPI(task.result?.latitude, task.result?.longitude)
            } else {
                Log.e("#####", "lastLocation exception " + task.exception?.message)
                getCustomCurrentLocation(fusedLocationProviderClient)
            }
        }
            .addOnFailureListener { e -> Log.e("#####", "onFailure: " + e.message) }
    }

    // Request a fresh current location when no last location is known
    @SuppressLint("MissingPermission")
    private fun getCustomCurrentLocation(fusedLocationClient: FusedLocationProviderClient) {
        // Asks for one high-accuracy fix. The token's source is not kept, so nothing cancels the
        // request.
        fusedLocationClient.getCurrentLocation(
            LocationRequest.PRIORITY_HIGH_ACCURACY,
            CancellationTokenSource().token
        ).addOnCompleteListener { task ->
            if (task.isSuccessful) {
                // A successful task can still return a null location. In that case
                // getStateNameAndCallAPI receives nulls and loads without a new state name.
                getStateNameAndCallAPI(task.result?.latitude, task.result?.longitude)
            } else {
                Log.e("#####", "currentLocation exception " + task.exception?.message)
                // With no fix at all, the list loads without a new state name.
                callGetAllTemplateCategoriesAPI(state_name = stateName)
            }
        }
    }


    /**
     * Requests location together with media and notification access on Android 13 and later, or
     * storage access on older versions. These are the same lists that isGrantedPermission checks.
     */
    private fun requestPermissions() {
        val permissionsList = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
            listOf(
                Manifest.permission.ACCESS_FINE_LOCATION,
                Manifest.permission.ACCESS_COARSE_LOCATION,
                Manifest.permission.READ_MEDIA_IMAGES,
                Manifest.permission.POST_NOTIFICATIONS
            )
        } else {
            listOf(
                Manifest.permission.ACCESS_FINE_LOCATION,
                Manifest.permission.ACCESS_COARSE_LOCATION,
                Manifest.permission.READ_EXTERNAL_STORAGE,
                Manifest.permission.WRITE_EXTERNAL_STORAGE
            )
        }

        Dexter.withContext(this)
            .withPermissions(permissionsList)
            .withListener(object : MultiplePermissionsListener {
                override fun onPermissionsChecked(report: MultiplePermissionsReport?) {
                    // Location is used only when every listed permission is granted. Any denial
                    // loads the list with the current stateName.
                    if (report!!.areAllPermissionsGranted()) {
                        getLatLng()
                    } else {
                        callGetAllTemplateCategoriesAPI("", stateName)
                    }
                    // The settings dialog appears for a permanent denial after the load has
                    // already started.
                    if (report.isAnyPermissionPermanentlyDenied) {
                        showSettingsDialog()
                    }
                }

                override fun onPermissionRationaleShouldBeShown(
                    permissions: MutableList<PermissionRequest>?,
                    token: PermissionToken?
                ) {
                    // Lets the system permission dialog continue without a custom rationale
                    // screen.
                    token?.continuePermissionRequest()
                    Log.e("#####", "onPermissionRationaleShouldBeShown $permissions")
                }
            }).withErrorListener { Log.e("#####", "onError $it") }
            .check()
    }

    /**
     * All four permissions for the running version must be granted. For example, on Android 13
     * with location granted but notifications denied, this returns false and the caller requests
     * permissions again.
     */
    private fun isGrantedPermission(): Boolean {
        val finePermission = ContextCompat.checkSelfPermission(this, Manifest.permission.ACCESS_FINE_LOCATION)
        val coarsePermission = ContextCompat.checkSelfPermission(this, Manifest.permission.ACCESS_COARSE_LOCATION)
        val readPermission = ContextCompat.checkSelfPermission(this, Manifest.permission.READ_EXTERNAL_STORAGE)
        val writePermission = ContextCompat.checkSelfPermission(this, Manifest.permission.WRITE_EXTERNAL_STORAGE)

        return if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
            val notification = ContextCompat.checkSelfPermission(this, Manifest.permission.POST_NOTIFICATIONS)
            val mediaPermission = ContextCompat.checkSelfPermission(this, Manifest.permission.READ_MEDIA_IMAGES)
            finePermission == PackageManager.PERMISSION_GRANTED &&
                    coarsePermission == PackageManager.PERMISSION_GRANTED &&
                    mediaPermission == PackageManager.PERMISSION_GRANTED &&
                    notification == PackageManager.PERMISSION_GRANTED
        } else {
            finePermission == PackageManager.PERMISSION_GRANTED &&
                    coarsePermission == PackageManager.PERMISSION_GRANTED &&
                    readPermission == PackageManager.PERMISSION_GRANTED &&
                    writePermission == PackageManager.PERMISSION_GRANTED
        }
    }

    /**
     * Opens this app's details page in system settings. Coming back runs no reload, because
     * onResume only touches the banner.
     */
    private fun showSettingsDialog() {
        val builder = AlertDialog.Builder(this)
        builder.setTitle(resources.getString(R.string.permission_title))
        builder.setMessage(resources.getString(R.string.permission_message))
        builder.setPositiveButton(resources.getString(R.string.permission_go_to_settings)) { dialog: DialogInterface, _: Int ->
            dialog.cancel()
            val intent = Intent(Settings.ACTION_APPLICATION_DETAILS_SETTINGS)
            val uri = Uri.fromParts("package", packageName, null)
            intent.data = uri
            startActivity(intent)
        }
        builder.setNegativeButton(resources.getString(R.string.cancel)) { dialog: DialogInterface, _: Int -> dialog.cancel() }
        builder.show()
    }

    /**
     * Checks whether the device settings allow a high-accuracy request with 10000 and 5000 ms
     * intervals. The request is used only for this check, not for updates.
     */
    private fun turnGPSOn() {
        val locationRequest = LocationRequest.create()
        locationRequest.interval = 10000
        locationRequest.fastestInterval = 5000
        locationRequest.priority = LocationRequest.PRIORITY_HIGH_ACCURACY
        val builder = LocationSettingsRequest.Builder()
            .addLocationRequest(locationRequest)

        val task = LocationServices.getSettingsClient(this).checkLocationSettings(builder.build())
        task.addOnCompleteListener { taskLocation ->
            try {
                // getResult throws ApiException when the settings are not satisfied, which sends
                // control to the catch below.
                val response = taskLocation.getResult(ApiException::class.java)
                // All location settings are satisfied
                if (isGrantedPermission()) {
                    getLatLng()
                } else {
                    requestPermissions()
                }
            } catch (exception: ApiException) {
                when (exception.statusCode) {
                    LocationSettingsStatusCodes.RESOLUTION_REQUIRED -> // Location settings are not satisfied, but this can be fixed by showing the user a dialog.
                        try {
                            // Show the dialog by calling startResolutionForResult(), and check the result in onActivityResult()
                            val resolvable = ResolvableApiException(exception.status)
                            // This request code must match the one checked in onActivityResult.
                            resolvable.startResolutionForResult(this@ChooseBGActivity, 123)
                        } catch (e: IntentSender.SendIntentException) {
                            // Ignore the error.
                            Log.e("#####", "SendIntentException: " + e.message)
                        } catch (e: ClassCastException) {
                            // Ignore, should be an impossible error.
                            Log.e("#####", "ClassCastException: " + e.message)
                        }
                    else -> callGetAllTemplateCategoriesAPI("", stateName)
                }
            }
        }
    }

    @Deprecated("Deprecated in Java")
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // Only the settings resolution started by turnGPSOn is handled. Other result codes for it,
        // apart from the two below, do nothing.
        if (requestCode == 123) {
            when (resultCode) {
                RESULT_OK -> {
                    Log.e("#####", "GPS active, ask permission, get Lat-Lng & pass to API")
                    // GPS is now on, so the same permission check as at startup decides the next
                    // step.
                    if (isGrantedPermission()) {
                        getLatLng()
                    } else {
                        requestPermissions()
                    }
                }

                RESULT_CANCELED -> {
                    // The user was asked to change settings, but chose not to
                    Log.e("#####", "GPS refused by user, so call API without Lat-Lng")
                    callGetAllTemplateCategoriesAPI("", stateName)
                }
            }
        }
    }
}
