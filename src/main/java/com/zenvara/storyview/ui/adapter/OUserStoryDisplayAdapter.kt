package com.zenvara.storyview.ui.adapter

import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity
import androidx.viewpager2.adapter.FragmentStateAdapter
import com.zenvara.storyview.model.DataStatusModel
import com.zenvara.storyview.ui.fragment.OUserStoryDisplayFragment

/**
 * One page per user; each page reads its user's statuses from the activity's OUserViewModel.
 */
class OUserStoryDisplayAdapter(
    fa: FragmentActivity,
    private val list: ArrayList<DataStatusModel>,
    private val invokeNextStory: (Int) -> Unit,
    private val invokePreviousStory: (Int) -> Unit
) : FragmentStateAdapter(fa) {

    override fun getItemCount() = list.size

    override fun createFragment(position: Int): Fragment = OUserStoryDisplayFragment.newInstance(
        position = position,
        invokeNextStory = invokeNextStory,
        invokePreviousStory = invokePreviousStory
    )
}
