/*
 * Shows a horizontally paged series of per-user story groups in a ViewPager2, one page per
 * DataStatusModel, and hands the updated list back to the caller as the activity result. onCreate
 * loads the list and starting page from the intent into the shared OUserViewModel, then
 * setupViewPager builds the adapter, whose callbacks call invokeNextStory and invokePreviousStory.
 * The page callback, the back press and the end of the last group all send the view model's
 * collected viewed status ids in a POST request. isCurrentPageAllStatuesSeen records whether the
 * page was already fully seen on arrival, which decides whether collected ids are sent or
 * discarded.
 */
package com.zenvara.storyview.ui.activity

import android.app.Activity
import android.content.Intent
import android.content.SharedPreferences
import android.os.Bundle
import android.util.Log
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity
import androidx.lifecycle.ViewModelProvider
import androidx.viewpager2.widget.ViewPager2
import com.androidnetworking.AndroidNetworking
import com.androidnetworking.common.Priority
import com.androidnetworking.error.ANError
import com.androidnetworking.interfaces.ParsedRequestListener
import com.zenvara.databinding.ActivityStoryDisplayBinding
import com.zenvara.model.CommonMessageModel
import com.zenvara.networking.NetworkUtils
import com.zenvara.storyview.model.DataStatusModel
import com.zenvara.storyview.ui.adapter.OUserStoryDisplayAdapter
import com.zenvara.storyview.ui.fragment.OUserStoryDisplayFragment
import com.zenvara.storyview.util.CubeOutTransformer
import com.zenvara.storyview.util.PageChangeListener
import com.zenvara.util.PrefManager
import org.json.JSONArray
import org.json.JSONObject

/**
 * The suppression covers the unchecked cast of the serializable intent extra to
 * ArrayList<DataStatusModel>.
 */
@Suppress("UNCHECKED_CAST")
class OUserStoryDisplayActivity : FragmentActivity() {

    private lateinit var mBinding: ActivityStoryDisplayBinding
    /**
     * Read for user_id and auth_token; it is assigned in onCreate, so any use before that throws
     * UninitializedPropertyAccessException.
     */
    lateinit var prefManager: SharedPreferences

    private lateinit var pagerAdapter: OUserStoryDisplayAdapter
    /**
     * Scoped to this activity through ViewModelProvider, so the list and collected ids survive
     * configuration changes.
     */
    private val oUserViewModel by lazy { ViewModelProvider(this).get(OUserViewModel::class.java) }
    private var indexOfSelectedStory: Int = -1
    /**
     * True when the page being shown was already marked fully seen when it was selected.
     */
    private var isCurrentPageAllStatuesSeen: Boolean = false

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        mBinding = ActivityStoryDisplayBinding.inflate(layoutInflater)
        setContentView(mBinding.root)

        prefManager = PrefManager.prefManager(this)

        intent?.let {
            if (it.hasExtra(LIST_OF_STORY)) {
                val listOfUserStory =
                    it.getSerializableExtra(LIST_OF_STORY) as ArrayList<DataStatusModel>?

                listOfUserStory?.let { list ->

                    // drop the first entry when exactly one story belongs to the logged-in user
                    val dataStatusModels: ArrayList<DataStatusModel> = arrayListOf()
                    list.forEach { data ->
                        val user_id = data.user.id.toString()
                        // Ids are compared as strings, and a missing user_id preference falls back
                        // to "0".
                        if(user_id==prefManager.getString("user_id","0")){
                            dataStatusModels.add(data)
                        }
                    }
                    // Only the count of matches is checked, and index 0 is removed whatever user
                    // it belongs to; with zero or two or more matches the list stays whole, so a
                    // list of 5 with one match becomes 4 entries.
                    if(dataStatusModels.size==1){
                        list.removeAt(FIRST_STORY_ITEM_INDEX)
                    }

                    // The adapter is built on the view model's list, so this copy must happen
                    // before setupViewPager.
                    oUserViewModel.addListOfUserStories(list)
                }
            }
            if (it.hasExtra(INDEX_OF_SELECTED_STORY)) {
                // The extra is shifted down by one: an extra of 3 selects page 2, and a missing
                // extra gives -2.
                indexOfSelectedStory = it.getIntExtra(INDEX_OF_SELECTED_STORY, -1) - 1
            }
        }

        setupViewPager()
    }

    private fun setupViewPager() {
        pagerAdapter = OUserStoryDisplayAdapter(this, oUserViewModel.listOfUserStory, { index ->
            // Move to next user status
            invokeNextStory(index)
        }, { index ->
            // Move to previous user status
            invokePreviousStory(index)
        })
        mBinding.storyViewPager.let { vp ->
            vp.adapter = pagerAdapter
            vp.offscreenPageLimit = 1
            vp.setPageTransformer(CubeOutTransformer())
            vp.registerOnPageChangeCallback(onPageChangeCallback)
            // Only positive indexes move the pager, so 0 or negative values leave it on page 0;
            // false jumps there without animation.
            if (indexOfSelectedStory > 0) vp.setCurrentItem(indexOfSelectedStory, false)
            // Sets the group index that updateStoryPoint writes into and posts the start-over
            // signal.
            oUserViewModel.setMainStoryIndex(vp.currentItem)

            // Validate that current user status fully viewed or not
            if (oUserViewModel.listOfUserStory[fetchCurrentVPItem()].isSeenAllStatues)
                isCurrentPageAllStatuesSeen = true
        }
    }

    private fun fetchCurrentVPItem(): Int = mBinding.storyViewPager.currentItem

    /**
     * Called by the adapter with the index of the status just finished on the current page. The
     * page only advances when that is the last status: with 4 statuses only index 3 moves on. A
     * null statusList never equals an Int, so nothing happens then.
     */
    internal fun invokeNextStory(currentStoryIndex: Int) {
        val totalIndex =
            oUserViewModel.listOfUserStory[fetchCurrentVPItem()].statusList?.size
        if (totalIndex == (currentStoryIndex + 1)) {
            // The first completion of an unseen page marks it seen and sends the ids; on a page
            // already seen the ids are discarded and the flag is reset.
            if (!isCurrentPageAllStatuesSeen) {
                oUserViewModel.listOfUserStory[fetchCurrentVPItem()].isSeenAllStatues = true
                callInsertViewedStatusUserIdsAPI(oUserViewModel.fetchViewedStoryIdsList())
            } else {
                isCurrentPageAllStatuesSeen = false
                oUserViewModel.clearViewedStoryIdsList()
            }
            // Moves on if a later page exists, which triggers onPageSelected; on the last page the
            // list is returned and the activity closes.
            if ((oUserViewModel.listOfUserStory.size - 1) > fetchCurrentVPItem())
                mBinding.storyViewPager.setCurrentItem(mBinding.storyViewPager.currentItem + 1)
            else
                setResult()
        }
    }

    internal fun invokePreviousStory(currentStoryIndex: Int) {
        // Only the first status of the first page closes the activity; any other call steps back
        // one page, whatever currentStoryIndex is.
        if (fetchCurrentVPItem() == 0 && currentStoryIndex == 0)
            setResult()
        else
            mBinding.storyViewPager.setCurrentItem(mBinding.storyViewPager.currentItem - 1)
    }

    /**
     * FragmentStateAdapter tags each page fragment as "f" plus its item id, which by default
     * equals the position; the lookup returns null if no fragment has that tag.
     */
    private fun getFragmentByTag(): Fragment? {
        return supportFragmentManager.findFragmentByTag("f" + fetchCurrentVPItem())
    }

    private val onPageChangeCallback = object : PageChangeListener() {
        override fun onPageScrollStateChanged(state: Int) {
            super.onPageScrollStateChanged(state)
            // Starting a drag settles the seen state of the page being left before onPageSelected
            // runs; every state is then passed to the fragment so it can pause its player.
            if (state == ViewPager2.SCROLL_STATE_DRAGGING) doParticularStorySeenOrNot()
            val currentFragment = getFragmentByTag()
            if (currentFragment is OUserStoryDisplayFragment) {
                currentFragment.pauseExoPlayer(state)
            }
        }

        override fun onPageSelected(position: Int) {
            setCurrentPageIndex(position)
            // Ids viewed on an unseen page that a swipe leaves are sent before the flag follows the new page.
            if (!isCurrentPageAllStatuesSeen) callInsertViewedStatusUserIdsAPI(oUserViewModel.fetchViewedStoryIdsList())
            isCurrentPageAllStatuesSeen = oUserViewModel.listOfUserStory[position].isSeenAllStatues
            oUserViewModel.setMainStoryIndex(position)
        }

        // Resumes the progress of the fragment on the current page when the scroll is cancelled.
        override fun onPageScrollCanceled() {
            val currentFragment = getFragmentByTag()
            if (currentFragment is OUserStoryDisplayFragment) {
                currentFragment.resumeProgress()
            }
        }
    }

    /**
     * The result is set before finish so that the caller receives the updated list.
     */
    private fun setResult() {
        createIntent()
        finish()
    }

    private fun createIntent() {
        val returnIntent = Intent()
        // The list carries the isSeenAllStatues and lastStoryPointIndex changes back to the
        // caller.
        returnIntent.putExtra(LIST_OF_STORY, oUserViewModel.listOfUserStory)
        setResult(Activity.RESULT_OK, returnIntent)
    }

    /**
     * Marks the page seen only if every status is seen, and a null statusList counts as seen: 3
     * statuses with 2 seen give false. Exceptions such as an out-of-range index on an empty list
     * are logged and swallowed.
     */
    private fun doParticularStorySeenOrNot() {
        try {
            if (!isCurrentPageAllStatuesSeen) {
                oUserViewModel.listOfUserStory[fetchCurrentVPItem()]
                    .isSeenAllStatues = oUserViewModel.listOfUserStory[fetchCurrentVPItem()]
                    .statusList?.all { statusData -> statusData.isStorySeen } ?: true
                callInsertViewedStatusUserIdsAPI(oUserViewModel.fetchViewedStoryIdsList())
            }
        } catch (e: Exception) {
            Log.e("#####", "doParticularStorySeenOrNot Exception: ${e.message}")
        }
    }

    /**
     * The seen state must be settled before createIntent copies the list, and both must run before
     * super finishes the activity.
     */
    override fun onBackPressed() {
        doParticularStorySeenOrNot()
        createIntent()
        super.onBackPressed()
    }

    /**
     * An empty list sends nothing; otherwise the ids go out as a JSON array under status_id_list.
     */
    private fun callInsertViewedStatusUserIdsAPI(viewedStoryIdsList: List<Int>) {
        if (viewedStoryIdsList.isNotEmpty()) {
            val statusIdsJsonArray = JSONArray()
            viewedStoryIdsList.forEach { statusId ->
                statusIdsJsonArray.put(statusId)
            }

            val jsonObjectRequestParam = JSONObject().apply {
                put("status_id_list", statusIdsJsonArray)
            }
            // The array is filled first because fetchViewedStoryIdsList returns the view model's
            // own list, which this clear empties.
            oUserViewModel.clearViewedStoryIdsList()
            AndroidNetworking.post("https://story-service.example/api/user_status/insert_viewed_status_user_ids_new")
                .addHeaders(NetworkUtils.getHeader(prefManager.getString("auth_token", "").toString()))
                .addJSONObjectBody(jsonObjectRequestParam)
                .setPriority(Priority.MEDIUM)
                .build()
                .getAsObject(CommonMessageModel::class.java,
                    object : ParsedRequestListener<CommonMessageModel> {
                        // The response body is not used.
                        override fun onResponse(response: CommonMessageModel?) {
                        }

                        // Errors are only logged.
                        override fun onError(anError: ANError?) {
                            anError?.let { error ->
                                Log.e(
                                    "#####",
                                    "onError: code: ${error.errorCode} & detail: ${error.errorBody}"
                                )
                            }
                        }
                    })
        }
    }

    companion object {
        const val LIST_OF_STORY = "ListOfStory"
        const val INDEX_OF_SELECTED_STORY = "IndexOfSelectedStory"
        const val FIRST_STORY_ITEM_INDEX = 0
        const val FIRST_STORY_POINT_INDEX = 0
    }
}
