/*
 * Shows one user's stories in a ViewPager2 holding a single LUserStoryDisplayFragment, after
 * copying the status list and user from the intent extras into LUserViewModel. The fragment
 * reports reaching either end of the stories through two callbacks that the adapter passes to it.
 * The activity closes after the last status, or when going back from the first status on the first
 * page. A page-change listener finds the current fragment by its adapter tag and passes scroll
 * events to it to pause the player and resume progress.
 */
package com.zenvara.storyview.ui.activity

import android.os.Bundle
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity
import androidx.lifecycle.ViewModelProvider
import androidx.viewpager2.adapter.FragmentStateAdapter
import androidx.viewpager2.widget.ViewPager2
import com.zenvara.databinding.ActivityStoryDisplayBinding
import com.zenvara.model.User
import com.zenvara.storyview.model.Status
import com.zenvara.storyview.ui.fragment.LUserStoryDisplayFragment
import com.zenvara.storyview.util.CubeOutTransformer
import com.zenvara.storyview.util.PageChangeListener

class LUserStoryDisplayActivity : FragmentActivity() {
    private lateinit var mBinding: ActivityStoryDisplayBinding
    private lateinit var pagerAdapter: UStoryDisplayAdapter

    /**
     * Created on first use in onCreate; ViewModelProvider keeps the same instance for this
     * activity across configuration changes.
     */
    private val lUserViewModel by lazy {
        ViewModelProvider(this)[LUserViewModel::class.java]
    }

    private val onPageChangeCallback = object : PageChangeListener() {

        // The safe cast gives null when no fragment has that tag yet, so nothing runs.
        override fun onPageScrollCanceled() {
            (getFragmentByTag() as? LUserStoryDisplayFragment)?.resumeProgress()
        }

        override fun onPageSelected(position: Int) {
            setCurrentPageIndex(position)
        }

        override fun onPageScrollStateChanged(state: Int) {
            super.onPageScrollStateChanged(state)
            (getFragmentByTag() as? LUserStoryDisplayFragment)?.pauseExoPlayer(state)
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        mBinding = ActivityStoryDisplayBinding.inflate(layoutInflater)
        setContentView(mBinding.root)

        if (intent != null) {
            if (intent.hasExtra(STATUS_LIST))
                // addStatusList copies the items, so the view model keeps its own list.
                lUserViewModel.addStatusList(intent.getSerializableExtra(STATUS_LIST) as ArrayList<Status>)

            if (intent.hasExtra(USER))
                lUserViewModel.addCurrentUser(intent.getSerializableExtra(USER) as User)
        }

        // Runs after the extras are stored, so the callbacks see the loaded list.
        setupViewPager()
    }

    private fun setupViewPager() {
        pagerAdapter = UStoryDisplayAdapter(
            this,
            invokeNextStory = ::invokeNextStory,
            invokePreviousStory = ::invokePreviousStory
        )
        mBinding.storyViewPager.apply {
            adapter = pagerAdapter
            offscreenPageLimit = 1
            setPageTransformer(CubeOutTransformer())
            registerOnPageChangeCallback(onPageChangeCallback)
            setCurrentItem(FIRST_STORY_ITEM_INDEX, false)
        }
    }

    private fun fetchCurrentVPItem(): Int {
        return mBinding.storyViewPager.currentItem
    }

    fun invokeNextStory(currentStoryIndex: Int) {
        // With 3 statuses, index 2 is the last one: 3 == 2 + 1 closes the activity, and any
        // earlier index leaves it open.
        if (lUserViewModel.statusList.size == currentStoryIndex + 1) {
            finish()
        }
    }

    fun invokePreviousStory(currentStoryIndex: Int) {
        // Closes only when both the pager page and the story point are at index 0; otherwise it
        // goes back one page.
        if (fetchCurrentVPItem() == FIRST_STORY_ITEM_INDEX && currentStoryIndex == FIRST_STORY_POINT_INDEX)
            finish()
        else
            mBinding.storyViewPager.apply {
                currentItem -= 1
            }
    }

    // FragmentStateAdapter tags its fragments as "f" + item id
    private fun getFragmentByTag(): Fragment? {
        return supportFragmentManager.findFragmentByTag("f" + fetchCurrentVPItem())
    }

    class UStoryDisplayAdapter(
        fa: FragmentActivity,
        private val invokeNextStory: (Int) -> Unit,
        private val invokePreviousStory: (Int) -> Unit
    ) : FragmentStateAdapter(fa) {

        /**
         * There is exactly one page, so position is 0 and the fragment's tag is "f0".
         */
        override fun getItemCount() = 1

        override fun createFragment(position: Int): Fragment = LUserStoryDisplayFragment.newInstance(
            invokeNextStory = invokeNextStory,
            invokePreviousStory = invokePreviousStory
        )
    }

    companion object {
        const val USER = "USER"
        const val STATUS_LIST = "STATUS_LIST"
        const val FIRST_STORY_ITEM_INDEX = 0
        const val FIRST_STORY_POINT_INDEX = 0
    }
}
