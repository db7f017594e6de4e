/*
 * Shows a two-column grid of templates for one sub-category. It loads the templates page by page
 * from a server and appends each page to a list that the nested adapter shares. initViews reads
 * the intent extras, wires the grid, the search card and a scroll listener, and requests page 1;
 * after that, dragging to the last row asks for the next page. callGeTemplateListBySubCategoryId
 * keeps currentPage, totalPages and isLoading in step through success, server errors and a missing
 * network, and falls back to bundled asset images when the first page fails. The adapter opens an
 * editor for result with request code 111, and onActivityResult then marks the clicked template as
 * paid.
 */
package com.zenvara.activity

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import android.util.Log
import android.view.KeyEvent
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.animation.AnimationUtils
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
import com.zenvara.databinding.ActivityTemplateListBinding
import com.zenvara.databinding.RowTemplateList3Binding
import com.zenvara.model.DataGetTemplateListBySubCategoryId
import com.zenvara.model.GetTemplateListBySubCategoryIdModel
import com.zenvara.networking.NetworkUtils
import com.zenvara.util.IS_SERVER_MAINTENANCE
import com.zenvara.util.Utils
import com.bumptech.glide.Glide
import com.bumptech.glide.load.engine.DiskCacheStrategy
import com.bumptech.glide.request.RequestOptions
import com.google.android.gms.ads.AdRequest
import com.google.android.gms.ads.AdSize
import com.google.android.gms.ads.AdView
import java.io.Serializable
import kotlin.random.Random

class TemplateListActivity : BaseActivity() {

    private lateinit var binding: ActivityTemplateListBinding

    private var categoryName: String = ""
    private var subCategoryId: Int = 0

    /**
     * Set when a touch drag starts and cleared as soon as a next page is requested, so one drag
     * that reaches the bottom triggers at most one page request.
     */
    private var isScrolling: Boolean = false
    /**
     * These three hold the grid's values from the latest onScrolled call and are only read inside
     * that call.
     */
    private var currentItems: Int = 0
    private var totalItems: Int = 0
    private var firstVisibleItemPosition: Int = 0

    private lateinit var layoutManager: GridLayoutManager
    /**
     * The adapter receives this same ArrayList instance, so clearing or appending here changes
     * what the grid shows once notifyDataSetChanged runs.
     */
    val templateList = ArrayList<DataGetTemplateListBySubCategoryId>()

    /**
     * currentPage is 1-based; totalPages comes from the last non-empty response; currentTags keeps
     * the active search text so later pages stay filtered.
     */
    private var currentPage = 1
    private var totalPages = 1
    private var isLoading = false
    private var currentTags = ""

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ActivityTemplateListBinding.inflate(layoutInflater)
        setContentView(binding.root)
        initViews()
    }

    private fun initViews() {
        binding.imgBack.setOnClickListener { onBackPressedDispatcher.onBackPressed() }

        if (intent.extras != null) {
            categoryName = intent.getStringExtra("CATEGORY_NAME")!!
            binding.tvTitle.text = categoryName
            // A missing extra gives 0, which is then sent as category_id.
            subCategoryId = intent.getIntExtra("SUB_CATEGORY_ID", 0)

            binding.rvTemplatesList.setHasFixedSize(true)
            layoutManager = GridLayoutManager(this, 2, GridLayoutManager.VERTICAL, false)
            binding.rvTemplatesList.layoutManager = layoutManager
            // The adapter is handed to the layout through data binding rather than set on the
            // RecyclerView here.
            binding.templatesListAdapter = TemplatesListAdapter(this, templateList)
            callGeTemplateListBySubCategoryId(subCategoryId, "")
            binding.rvTemplatesList.addOnScrollListener(object : RecyclerView.OnScrollListener() {
                override fun onScrollStateChanged(recyclerView: RecyclerView, newState: Int) {
                    super.onScrollStateChanged(recyclerView, newState)
                    // AbsListView's touch-scroll constant has the same value as RecyclerView's
                    // dragging state, so this fires when the user starts dragging the grid.
                    if (newState == AbsListView.OnScrollListener.SCROLL_STATE_TOUCH_SCROLL) {
                        isScrolling = true
                    }
                }

                override fun onScrolled(recyclerView: RecyclerView, dx: Int, dy: Int) {
                    super.onScrolled(recyclerView, dx, dy)
                    currentItems = layoutManager.childCount
                    totalItems = layoutManager.itemCount
                    firstVisibleItemPosition = layoutManager.findFirstVisibleItemPosition()

                    // The bottom is reached when every item is on screen or above it. For example,
                    // with 20 items, 6 attached children and the first visible at 14, 14 + 6 = 20
                    // triggers a load. isLoading blocks a second request while one is in flight.
                    if (!isLoading && isScrolling && (totalItems == currentItems + firstVisibleItemPosition)) {
                        isScrolling = false
                        // The page is bumped before the call; the call itself returns without a
                        // request once currentPage passes totalPages.
                        currentPage += 1
                        callGeTemplateListBySubCategoryId(subCategoryId, currentTags)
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
                // Only a card that held search text reloads the list: page 1, no tags, cleared
                // rows.
                if (binding.etSearch.text!!.isNotEmpty()) {
                    currentPage = 1
                    currentTags = ""
                    templateList.clear()
                    callGeTemplateListBySubCategoryId(subCategoryId, "")
                    binding.etSearch.setText("")
                }
            }

            binding.etSearch.setOnEditorActionListener(object : TextView.OnEditorActionListener {
                override fun onEditorAction(
                    v: TextView?,
                    actionId: Int,
                    event: KeyEvent?
                ): Boolean {
                    when (actionId) {
                        EditorInfo.IME_ACTION_SEARCH -> {
                            // The text is trimmed, so input made only of spaces counts as empty
                            // and shows the toast.
                            val name = v?.text?.trim()!!
                            if (name.isEmpty()) {
                                Utils.toast(
                                    this@TemplateListActivity,
                                    resources.getString(R.string.enter_category_name)
                                )
                            } else {
                                // A new search starts again at page 1 on an empty list and stores
                                // the tags so scrolling keeps the filter.
                                currentPage = 1
                                templateList.clear()
                                Utils.hideKeyboard(this@TemplateListActivity)
                                currentTags = name.toString()
                                callGeTemplateListBySubCategoryId(subCategoryId, name.toString())
                            }
                            // Returning true consumes the search action; any other action returns
                            // false and gets the default handling.
                            return true
                        }
                    }
                    return false
                }
            })
        }
        showBannerAd()
    }

    /**
     * Hides the banner if the ads plan is active by the time the screen resumes, even though
     * showBannerAd added one in onCreate.
     */
    override fun onResume() {
        super.onResume()
        if (isAdsPlanActive()) {
            binding.layBannerAd.visibility = View.GONE
        }
    }

    /**
     * Builds the AdView in code, with its unit id read from preferences. removeAllViews keeps the
     * container to a single banner if this runs again.
     */
    private fun showBannerAd() {
        val isAdsPlanActive = isAdsPlanActive()
        if (!isAdsPlanActive) {
            val mAdView = AdView(this)
            mAdView.adSize = AdSize.BANNER
            mAdView.adUnitId = prefManager.getString("banner_key", "").toString()
            val adRequest = AdRequest.Builder().build()
            mAdView.loadAd(adRequest)
            binding.layBannerAd.removeAllViews()
            binding.layBannerAd.addView(
                mAdView,
                LinearLayout.LayoutParams(
                    ViewGroup.LayoutParams.MATCH_PARENT,
                    ViewGroup.LayoutParams.WRAP_CONTENT
                )
            )
        } else {
            binding.layBannerAd.visibility = View.GONE
        }
    }

    private fun callGeTemplateListBySubCategoryId(subCategoryId: Int, tags: String) {
        if (Utils.isNetworkAvailable(this@TemplateListActivity)) {
            // Page 1 is never blocked, so a new search or a retry still works after an earlier
            // result set a small totalPages.
            if (currentPage != 1 && currentPage > totalPages) return
            isLoading = true
            // The first page uses a blocking progress dialog; later pages show only the inline
            // footer spinner below the grid.
            if (currentPage != 1) {
                binding.layProgressPagination.root.visibility = View.VISIBLE
            }
            if (currentPage == 1) {
                showProgressDialog(resources.getString(R.string.please_wait))
            }

            // The request sends category_id, the tags (an empty string when unfiltered) and
            // current_page, with headers built from the stored auth token.
            AndroidNetworking.get("https://templates.example/api/template/get_template_list_by_sub_category_id")
                .addHeaders(NetworkUtils.getHeader(prefManager.getString("auth_token", "").toString()))
                .setOkHttpClient(NetworkUtils.okHttpClient)
                .addQueryParameter("category_id", subCategoryId.toString())
                .addQueryParameter("tags", tags)
                .addQueryParameter("current_page", currentPage.toString())
                .setPriority(Priority.MEDIUM)
                .build()
                .getAsObject(
                    GetTemplateListBySubCategoryIdModel::class.java,
                    object :
                        ParsedRequestListener<GetTemplateListBySubCategoryIdModel> {
                        override fun onResponse(response: GetTemplateListBySubCategoryIdModel?) {
                            // isLoading is cleared before the response is checked, so pagination
                            // is free to continue even if the body is null.
                            isLoading = false
                            if (response != null) {
                                try {
                                    hideProgressDialog()

                                    // Rows are appended. Every page-1 caller clears the list
                                    // beforehand, so a fresh search rebuilds the list instead of
                                    // mixing results.
                                    templateList.addAll(response.data)
                                    if (templateList.isNotEmpty()) {
                                        // totalPages only changes when the list holds rows, so an
                                        // empty first response leaves the previous total in place.
                                        totalPages = response.total_pages
                                        binding.templatesListAdapter?.notifyDataSetChanged()
                                        // isShow = true means show the grid and hide the empty
                                        // view.
                                        hideShowEmptyView(isShow = true)
                                    } else {
                                        hideShowEmptyView(isShow = false)
                                    }
                                } catch (e: Exception) {
                                    // On a failure the grid is refreshed with whatever rows the
                                    // list holds, and the empty view appears only if there are
                                    // none.
                                    Log.e("#####", "onResponse Exception: " + e.message)
                                    hideProgressDialog()
                                    binding.templatesListAdapter?.notifyDataSetChanged()
                                    hideShowEmptyView(isShow = templateList.isNotEmpty())
                                }
                            }
                        }

                        override fun onError(anError: ANError?) {
                            isLoading = false
                            hideProgressDialog()
                            if (anError != null) {
                                Log.e(
                                    "#####",
                                    "onError: code: " + anError.errorCode + " & message: " + anError.message
                                )
                                // An errorCode of 0 (no HTTP status) or any 5xx on the first page
                                // falls back to the bundled asset templates; on a later page the
                                // list is kept and the page can be requested again. Other errors,
                                // such as 4xx, show the empty view instead.
                                if (anError.errorCode >= 500 || anError.errorCode == 0) {
                                    if (currentPage == 1) {
                                        setOfflineData()
                                    } else {
                                        currentPage -= 1
                                        hideShowEmptyView(isShow = true)
                                    }
                                } else {
                                    hideShowEmptyView(isShow = false)
                                }
                            }
                        }
                    })
        } else {
            // With no network the list is left as is. A later page is stepped back so the next
            // drag asks for it again and the loaded rows stay; an empty list shows the no-internet
            // view with retry.
            if (currentPage > 1) currentPage -= 1
            hideShowEmptyView(templateList.isNotEmpty(), false)
        }
    }

    /**
     * Fills the list from image files under offline_templates/<categoryName> in the app's assets.
     * Search is hidden because these rows cannot be filtered by tags. Each file becomes a row with
     * id i + 1, so three files give ids 1, 2 and 3.
     */
    private fun setOfflineData() {
        binding.imgSearch.visibility = View.INVISIBLE
        val categoryName = this.categoryName
        // assets.list may return null; that case is treated as an empty folder, which adds no
        // rows.
        val totalEffects = assets.list("offline_templates/$categoryName") ?: arrayOf()
        for (i in totalEffects.indices) {
            val effectUrl = "file:///android_asset/offline_templates/$categoryName/" + totalEffects[i]
            templateList.add(
                DataGetTemplateListBySubCategoryId(
                    i + 1,
                    0,
                    "",
                    effectUrl,
                    categoryName,
                    "",
                    "",
                    Random.nextInt(100, 150),
                    "frame",
                    0,
                    false
                )
            )
        }
        binding.templatesListAdapter?.notifyDataSetChanged()
        hideShowEmptyView(isShow = true)
    }

    /**
     * isShow picks between the grid and the empty view, and the pagination footer is hidden in
     * every case. isInternetAvailable picks the message and whether the retry button shows.
     */
    private fun hideShowEmptyView(isShow: Boolean, isInternetAvailable: Boolean = true) {
        binding.rvTemplatesList.visibility = if (isShow) View.VISIBLE else View.GONE
        binding.layEmptyView.root.visibility = if (isShow) View.GONE else View.VISIBLE
        binding.layProgressPagination.root.visibility = View.GONE
        if (isInternetAvailable) {
            binding.layEmptyView.tvNoData.text = resources.getString(R.string.msg_no_category_found)
            binding.layEmptyView.btnRetry.visibility = View.GONE
        } else {
            binding.layEmptyView.tvNoData.text = resources.getString(R.string.msg_no_internet)
            binding.layEmptyView.btnRetry.visibility = View.VISIBLE
            binding.layEmptyView.btnRetry.setOnClickListener {
                // Retry asks again for currentPage with no tags, so an earlier search filter is
                // not reapplied.
                callGeTemplateListBySubCategoryId(subCategoryId, "")
            }
        }
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // 111 is the request code the adapter passes when it opens the editor.
        if (requestCode == 111 && resultCode == RESULT_OK) {
            Log.e("#####", "setUserPaymentSuccessModel onActivityResult RESULT_OK")
            binding.templatesListAdapter?.setUserPaymentSuccessModel()
        }
    }

    /**
     * The first back press closes an open search card; only a later press leaves the screen.
     */
    override fun onBackPressed() {
        when {
            binding.cardSearch.visibility == View.VISIBLE -> {
                binding.cardSearch.visibility = View.GONE
            }
            else -> {
                super.onBackPressed()
            }
        }
    }

    /**
     * Renders the shared template list and remembers the last clicked template and its position,
     * so that a later payment result can update that one row.
     */
    class TemplatesListAdapter(
        private val mActivity: Activity,
        private val templateList: ArrayList<DataGetTemplateListBySubCategoryId>
    ) : RecyclerView.Adapter<TemplatesListAdapter.FramesHolder>() {

        /**
         * Set only on a click. If setUserPaymentSuccessModel runs before any click, the lateinit
         * access throws, and the try there catches it.
         */
        private lateinit var clickedTemplateModel: DataGetTemplateListBySubCategoryId
        private var clickedPosition = 0

        override fun getItemCount(): Int {
            return templateList.size
        }

        inner class FramesHolder(val binding: RowTemplateList3Binding) :
            RecyclerView.ViewHolder(binding.root)

        override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): FramesHolder {
            val view = RowTemplateList3Binding.inflate(LayoutInflater.from(parent.context), parent, false)
            return FramesHolder(view)
        }

        override fun onBindViewHolder(holder: FramesHolder, position: Int) {
            // The holder's absoluteAdapterPosition is read instead of the position parameter.
            val currentTemplate = templateList[holder.absoluteAdapterPosition]
            val binding = holder.binding
            binding.template = currentTemplate
            // In maintenance mode fixed_template is loaded as it stands; otherwise it is treated
            // as a path on the template host. Images are cached on disk and decoded at 250×250.
            val glideBuilder = Glide.with(mActivity.applicationContext)
                .load(
                    if (IS_SERVER_MAINTENANCE) {
                        currentTemplate.fixed_template
                    } else {
                        "https://templates.example" + currentTemplate.fixed_template
                    }
                )
                .placeholder(R.mipmap.ic_logo_place_holder)
                .diskCacheStrategy(DiskCacheStrategy.ALL)
                .apply(RequestOptions().override(250, 250))
            glideBuilder
                .listener(Utils.getGlideListener(binding.progressBar))
                .into(binding.imgFrame)

            // Paid rows get a blinking paid badge. Other rows show free when template_amount is 0
            // and premium otherwise.
            val resId: Int = if (currentTemplate.isPaid) {
                binding.imgFreePaid.startAnimation(
                    AnimationUtils.loadAnimation(
                        mActivity,
                        R.anim.anim_blink
                    )
                )
                R.drawable.ic_template_paid
            } else {
                // Holders are recycled, so a row that last showed a paid template must have its
                // blink cleared here or it would keep blinking.
                binding.imgFreePaid.clearAnimation()
                if (currentTemplate.template_amount == 0) {
                    R.drawable.ic_template_free
                } else {
                    R.drawable.ic_template_premium
                }
            }
            binding.imgFreePaid.setImageResource(resId)

            binding.tvCount.text = currentTemplate.iCount.toString()

            // Forces the template binding to apply now, before the row is drawn.
            binding.executePendingBindings()

            // Clicking stores the row's model and position, then starts EditActivity for result
            // with the template serialized and ACTIVITY_POSITION 1.
            holder.itemView.setOnClickListener {
                clickedPosition = holder.absoluteAdapterPosition
                clickedTemplateModel = currentTemplate
                val intent = Intent(mActivity, EditActivity::class.java)
                intent.putExtra("template_type", currentTemplate.template_type)
                intent.putExtra("OBJ_TEMPLATE", currentTemplate as Serializable)
                intent.putExtra("ACTIVITY_POSITION", 1)
                mActivity.startActivityForResult(intent, 111)
            }
        }

        /**
         * Sets template_amount to 0 and isPaid to true on the stored model and rebinds that
         * position. Because isPaid is checked first in binding, the row then shows the blinking
         * paid badge.
         */
        fun setUserPaymentSuccessModel() {
            try {
                clickedTemplateModel.template_amount = 0
                clickedTemplateModel.isPaid = true
                notifyItemChanged(clickedPosition)
            } catch (e: Exception) {
                Log.e("#####", "setUserPaymentSuccessModel Exception: " + e.message)
            }
        }
    }
}
