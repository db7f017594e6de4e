/*
 * Shows a three-column grid of template subcategories for one main category, fetched page by page
 * from a remote API, with optional tag search and a banner ad. initViews reads the intent extras,
 * wires the grid, scroll, search and close listeners, and requests page 1. Every fetch goes
 * through callGetTemplateCategoriesByIdAPI, which appends results to the shared categoryList and
 * then calls hideShowEmptyView to switch between the grid and the empty or offline view.
 * currentPage, totalPages, searchTags and isLoading are shared by the scroll listener, the search
 * actions and the network callbacks, and a new search must reset currentPage and clear the list
 * before fetching. The nested adapter reads the same list instance and opens TemplateListActivity
 * for a tapped item.
 */
package com.zenvara.activity

import android.annotation.SuppressLint
import android.app.Activity
import android.content.Intent
import android.os.Bundle
import android.util.Log
import android.view.KeyEvent
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.inputmethod.EditorInfo
import android.widget.AbsListView
import android.widget.LinearLayout
import android.widget.TextView
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.androidnetworking.AndroidNetworking
import com.androidnetworking.common.Priority
import com.androidnetworking.error.ANError
import com.androidnetworking.interfaces.ParsedRequestListener
import com.zenvara.R
import com.zenvara.basedata.BaseActivity
import com.zenvara.databinding.ActivityCategoryListBinding
import com.zenvara.databinding.RowCategoryListBinding
import com.zenvara.model.DataGetTemplateCategoriesById
import com.zenvara.model.GetTemplateCategoriesByIdModel
import com.zenvara.networking.NetworkUtils
import com.zenvara.util.Utils
import com.bumptech.glide.Glide
import com.bumptech.glide.load.engine.DiskCacheStrategy
import com.bumptech.glide.request.RequestOptions
import com.google.android.gms.ads.AdRequest
import com.google.android.gms.ads.AdSize
import com.google.android.gms.ads.AdView

class CategoryListActivity : BaseActivity() {

    private lateinit var binding: ActivityCategoryListBinding
    /**
     * Main category id from the MAIN_CAT_ID extra; it stays 0 when the extra is absent and is sent
     * with every page request.
     */
    private var mainCatId: Int = 0
    /**
     * Single list owned by the activity and handed to the adapter by reference, so clearing or
     * appending here changes what the grid shows after the next notify call.
     */
    private val categoryList = ArrayList<DataGetTemplateCategoriesById>()
    private lateinit var layoutManager: GridLayoutManager
    /**
     * One-based page to request next. The scroll listener raises it before a fetch, and it is
     * lowered again when that fetch fails or there is no network, so the same page is retried.
     */
    private var currentPage: Int = 1
    /**
     * Last page reported by the server. It is updated only when the accumulated list is non-empty
     * and is used to stop requests past the end.
     */
    private var totalPages: Int = 1
    /**
     * Set when the user starts a touch scroll and cleared once a page load is triggered, so one
     * drag loads at most one extra page.
     */
    private var isScrolling = false
    private var currentItems = 0
    private var totalItems = 0
    private var firstVisibleItemPosition = 0
    /**
     * Active search tags, kept so later pages of a search request the same tags; an empty value
     * means no filter.
     */
    private var searchTags = ""
    /**
     * True while a request is in flight, which stops the scroll listener from starting an
     * overlapping fetch.
     */
    private var isLoading = false

    /**
     * Returns the live list, not a copy.
     */
    fun getCategoryList() = categoryList

    @SuppressLint("NotifyDataSetChanged")
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ActivityCategoryListBinding.inflate(layoutInflater)
        setContentView(binding.root)
        initViews()
    }

    @SuppressLint("NotifyDataSetChanged")
    private fun initViews() {
        binding.imgBack.setOnClickListener {
            onBackPressedDispatcher.onBackPressed()
        }

        // All list setup, including the first fetch, happens only when the activity was started
        // with extras; without them the screen gets only the back button and the banner.
        if (intent.extras != null) {
            val catType = intent.getStringExtra("CATEGORY_TYPE")
            binding.tvTitle.text = catType

            mainCatId = intent.getIntExtra("MAIN_CAT_ID", 0)

            binding.rvCategoryList.setHasFixedSize(true)
            layoutManager = GridLayoutManager(this, 3, GridLayoutManager.VERTICAL, false)
            binding.rvCategoryList.layoutManager = layoutManager
            binding.templateCategoryListAdapter = TemplateCategoryListAdapter(this, categoryList)
            // First fetch: page 1 with no tags.
            callGetTemplateCategoriesByIdAPI(mainCatId, "")

            binding.rvCategoryList.addOnScrollListener(object : RecyclerView.OnScrollListener() {
                override fun onScrollStateChanged(recyclerView: RecyclerView, newState: Int) {
                    super.onScrollStateChanged(recyclerView, newState)
                    if (newState == AbsListView.OnScrollListener.SCROLL_STATE_TOUCH_SCROLL) {
                        isScrolling = true
                    }
                }

                override fun onScrolled(recyclerView: RecyclerView, dx: Int, dy: Int) {
                    super.onScrolled(recyclerView, dx, dy)
                    currentItems = layoutManager.childCount
                    totalItems = layoutManager.itemCount
                    firstVisibleItemPosition = layoutManager.findFirstVisibleItemPosition()
                    // Loads the next page when the last item is on screen. With 30 items, 12
                    // visible children and the first visible item at position 18, 12 + 18 equals
                    // 30, so currentPage + 1 is requested with the current tags.
                    if (!isLoading && isScrolling && totalItems == currentItems + firstVisibleItemPosition) {
                        isScrolling = false
                        currentPage += 1
                        callGetTemplateCategoriesByIdAPI(mainCatId, searchTags)
                    }
                }
            })

            binding.imgSearch.setOnClickListener {
                Utils.showKeyboard(this, binding.etSearch)
                binding.cardSearch.visibility = View.VISIBLE
            }

            binding.imgClose.setOnClickListener {
                Utils.hideKeyboard(this)
                binding.cardSearch.visibility = View.GONE
                // Closing the search refetches only when text was entered, resetting to page 1
                // with no tags; with an empty box it just hides the card.
                if (binding.etSearch.text!!.isNotEmpty()) {
                    currentPage = 1
                    searchTags = ""
                    categoryList.clear()
                    callGetTemplateCategoriesByIdAPI(mainCatId, "")
                    binding.etSearch.setText("")
                }
            }

            binding.etSearch.setOnEditorActionListener(object : TextView.OnEditorActionListener {
                override fun onEditorAction(v: TextView?, actionId: Int, event: KeyEvent?): Boolean {
                    if (actionId == EditorInfo.IME_ACTION_SEARCH) {
                        // Blank or whitespace-only input is rejected with a toast and sends no
                        // request; the search action is consumed either way.
                        val searchText = v!!.text.trim()
                        if (searchText.isEmpty()) {
                            val msg = resources.getString(R.string.enter_category_name)
                            Utils.toast(this@CategoryListActivity, msg)
                        } else {
                            // A new search starts from page 1 on an empty list, so results from
                            // the previous query are not mixed in.
                            currentPage = 1
                            categoryList.clear()
                            Utils.hideKeyboard(this@CategoryListActivity)
                            searchTags = searchText.toString()
                            callGetTemplateCategoriesByIdAPI(mainCatId, searchTags)
                        }
                        return true
                    }
                    return false
                }
            })
        }
        showBannerAd()
    }

    @SuppressLint("NotifyDataSetChanged")
    override fun onResume() {
        super.onResume()
        // Hides the banner on return if the ads plan has become active since the activity was
        // created.
        if (isAdsPlanActive()) {
            binding.layBannerAd.visibility = View.GONE
        }
    }

    /**
     * Display Banner ads
     * */
    private fun showBannerAd() {
        // The banner is built only when no ads plan is active, with the ad unit id read from
        // preferences. Existing children are removed first, so repeated calls leave a single ad
        // view.
        if (!isAdsPlanActive()) {
            val adView = AdView(this)
            adView.setAdSize(AdSize.BANNER)
            adView.adUnitId =
                prefManager.getString("banner_key", "").toString()
            val adRequest = AdRequest.Builder().build()
            adView.loadAd(adRequest)
            binding.layBannerAd.removeAllViews()
            binding.layBannerAd.addView(adView, LinearLayout.LayoutParams(
                LinearLayout.LayoutParams.MATCH_PARENT, LinearLayout.LayoutParams.WRAP_CONTENT))
        } else binding.layBannerAd.visibility = View.GONE
    }

    @SuppressLint("NotifyDataSetChanged")
    private fun callGetTemplateCategoriesByIdAPI(mainCatId: Int, tags: String) {
        val isInternetAvailable = Utils.isNetworkAvailable(this)
        if (isInternetAvailable) {
            // Stops once past the last page. With totalPages 3, a scroll that raises currentPage
            // to 4 returns here without a request. Page 1 is always fetched, so a new search or a
            // reset works before totalPages is known.
            if (currentPage != 1 && currentPage > totalPages) return
            isLoading = true
            // Page 1 shows a blocking progress dialog; later pages show only the small pagination
            // spinner.
            if (currentPage != 1) binding.layProgressPagination.root.visibility =
                View.VISIBLE
            if (currentPage == 1) {
                val msg = resources.getString(R.string.please_wait)
                showProgressDialog(msg)
            }

            // The query carries the main category, the tags (empty for no filter) and the page
            // number, along with an auth header built from the stored token.
            AndroidNetworking.get("https://api.example/api/template-category/get_template_categories_by_id")
                .addHeaders(NetworkUtils.getHeader(prefManager.getString("auth_token", "").toString()))
                .addQueryParameter("main_cat_id", mainCatId.toString())
                .addQueryParameter("tags", tags)
                .addQueryParameter("current_page", currentPage.toString())
                .setPriority(Priority.MEDIUM)
                .build().getAsObject(GetTemplateCategoriesByIdModel::class.java,
                    object : ParsedRequestListener<GetTemplateCategoriesByIdModel> {
                        override fun onResponse(response: GetTemplateCategoriesByIdModel?) {
                            isLoading = false
                            try {
                                if (response != null) {
                                    hideProgressDialog()
                                    // Results are appended, so a page 1 request must follow a
                                    // clear of the list.
                                    categoryList.addAll(response.data)
                                    // If the accumulated list is still empty, the no-category
                                    // message replaces the grid.
                                    if (categoryList.isNotEmpty()) {
                                        totalPages = response.total_pages
                                        binding.templateCategoryListAdapter?.notifyDataSetChanged()
                                        hideShowEmptyView(true)
                                    } else hideShowEmptyView(false)
                                }
                            } catch (e: Exception) {
                                // On a processing failure, the grid still shows whatever was
                                // loaded earlier, or the empty view if nothing was.
                                Log.e("#####", "onResponse Exception: " + e.message)
                                hideProgressDialog()
                                binding.templateCategoryListAdapter?.notifyDataSetChanged()
                                hideShowEmptyView(categoryList.isNotEmpty())
                            }
                        }

                        override fun onError(anError: ANError?) {
                            isLoading = false
                            // Rolls back the page raised by the scroll listener so the next scroll
                            // retries it; page 1 never drops below 1.
                            if (currentPage > 1) currentPage -= 1
                            hideShowEmptyView(categoryList.isNotEmpty())
                            hideProgressDialog()
                        }
                    })
        } else {
            // Offline: the same rollback applies, and the empty view switches to the no-internet
            // message with a retry button.
            if (currentPage > 1) currentPage -= 1
            hideShowEmptyView(categoryList.isNotEmpty(), false)
        }
    }

    /**
     * When isShow is true, the grid is shown and the empty view hidden; when false, the reverse.
     * The pagination spinner is hidden in both cases. isInternetAvailable chooses the message and
     * whether the retry button appears.
     */
    private fun hideShowEmptyView(isShow: Boolean, isInternetAvailable: Boolean = true) {
        binding.rvCategoryList.visibility = if (isShow) View.VISIBLE else View.GONE
        binding.layEmptyView.root.visibility = if (isShow) View.GONE else View.VISIBLE
        binding.layProgressPagination.root.visibility = View.GONE
        if (isInternetAvailable) {
            binding.layEmptyView.tvNoData.text =
                resources.getString(R.string.msg_no_category_found)
            binding.layEmptyView.btnRetry.visibility = View.GONE
        } else {
            binding.layEmptyView.tvNoData.text = resources.getString(R.string.msg_no_internet)
            binding.layEmptyView.btnRetry.visibility = View.VISIBLE
            binding.layEmptyView.btnRetry.setOnClickListener {
                // Retry requests the current page with no tags.
                callGetTemplateCategoriesByIdAPI(mainCatId, "")
            }
        }
    }

    @Deprecated("Deprecated in Java")
    override fun onBackPressed() {
        // Back first closes an open search card and finishes the screen only when the card is
        // already hidden.
        if (binding.cardSearch.visibility == View.VISIBLE) {
            binding.cardSearch.visibility = View.GONE
        } else super.onBackPressed()
    }

    /**
     * Binds each category to a row. The list is the activity's own instance, so the item count
     * follows its additions and clears.
     */
    class TemplateCategoryListAdapter(
        private var mActivity: Activity,
        private var categoriesList: ArrayList<DataGetTemplateCategoriesById>
    ) : RecyclerView.Adapter<TemplateCategoryListAdapter.FramesHolder>() {

        override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): FramesHolder {
            val binding = RowCategoryListBinding.inflate(
                LayoutInflater.from(parent.context), parent, false)
            return FramesHolder(binding)
        }

        override fun onBindViewHolder(holder: FramesHolder, position: Int) {
            val category = categoriesList[position]
            holder.binding.category = category
            // The image path is appended to a fixed host and loaded through the application
            // context, scaled to 250 by 250 and cached on disk, with the row's progress bar driven
            // by the shared Glide listener.
            Glide.with(mActivity.applicationContext)
                .load("https://api.example" + category.category_image)
                .placeholder(R.mipmap.ic_logo_place_holder)
                .diskCacheStrategy(DiskCacheStrategy.ALL)
                .apply(RequestOptions().override(250, 250))
                .listener(Utils.getGlideListener(holder.binding.progressBar))
                .into(holder.binding.imgFrame)
            // Forces the binding to apply now rather than on the next frame, so a recycled row
            // does not briefly show the previous category.
            holder.binding.executePendingBindings()

            // Tapping a row opens the template list for this subcategory, passing its id and name.
            holder.itemView.setOnClickListener {
                mActivity.startActivity(
                    Intent(mActivity, TemplateListActivity::class.java)
                        .putExtra("SUB_CATEGORY_ID", category.id)
                        .putExtra("CATEGORY_NAME", category.category_name)
                )
            }
        }

        override fun getItemCount(): Int {
            return categoriesList.size
        }

        inner class FramesHolder(val binding: RowCategoryListBinding) :
            RecyclerView.ViewHolder(binding.root)
    }
}
