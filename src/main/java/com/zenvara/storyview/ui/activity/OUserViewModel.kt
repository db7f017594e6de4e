/*
 * Holds the story groups shown by the activity, the index of the current group and the status ids
 * collected for reporting as viewed. setMainStoryIndex must follow each page change, because
 * updateStoryPoint writes into the group at that index, and each call posts true to
 * startOverStoryLiveData.
 */
package com.zenvara.storyview.ui.activity

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import com.zenvara.storyview.model.DataStatusModel

class OUserViewModel : ViewModel() {

    private var mainStoryIndex = 0
    var listOfUserStory: ArrayList<DataStatusModel> = arrayListOf()
    private val _startOverStoryLiveData = MutableLiveData<Boolean>()
    val startOverStoryLiveData: LiveData<Boolean> = _startOverStoryLiveData
    private var viewedStoryIdsList: MutableList<Int> = arrayListOf()

    /**
     * Replaces the contents instead of appending; null leaves the list empty.
     */
    fun addListOfUserStories(listOfUserStories: ArrayList<DataStatusModel>?) {
        listOfUserStory.clear()
        listOfUserStories?.let {
            listOfUserStory.addAll(it)
        }
    }

    fun updateStoryPoint(internalStoryIndex: Int) {
        try {
            // If the next line throws on a null statusList or an out-of-range index, this write
            // has already happened; the exception is printed and swallowed.
            listOfUserStory[mainStoryIndex].lastStoryPointIndex = internalStoryIndex
            listOfUserStory[mainStoryIndex].statusList!![internalStoryIndex].isStorySeen =
                true
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    fun setMainStoryIndex(mainStoryIndex: Int) {
        this.mainStoryIndex = mainStoryIndex
        startOverStory()
    }

    private fun startOverStory() {
        // postValue may be called from any thread, and several posts before delivery can collapse
        // into one.
        _startOverStoryLiveData.postValue(true)
    }

    fun insertViewedStoryIdsList(id: Int){
        // avoid duplicate status ids
        if (!viewedStoryIdsList.contains(id))
            viewedStoryIdsList.add(id)
    }

    fun fetchViewedStoryIdsList(): List<Int> {
        // Returns the backing list itself, so a later clear also empties what the caller holds.
        return viewedStoryIdsList
    }

    fun clearViewedStoryIdsList(){
        viewedStoryIdsList.clear()
    }
}
