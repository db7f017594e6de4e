/*
 * Holds the display activity's story data: the status list and user taken from the intent, and a
 * LiveData flag exposed read-only.
 */
package com.zenvara.storyview.ui.activity

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import com.zenvara.model.User
import com.zenvara.storyview.model.Status

class LUserViewModel : ViewModel() {

    var user: User? = null
    var statusList: ArrayList<Status> = ArrayList()

    private var _startOverStoryLiveData = MutableLiveData<Boolean>()
    val startOverStoryLiveData: LiveData<Boolean> = _startOverStoryLiveData

    fun addStatusList(mStatusList: ArrayList<Status>) {
        // Clearing first means a second call replaces the list.
        statusList.clear()
        statusList.addAll(mStatusList)
    }

    fun addCurrentUser(mUser: User) {
        user = mUser
    }

    fun updateStoryPoint(internalStoryIndex: Int) {
        try {
            // An out-of-range index is caught and printed, and the list stays unchanged.
            statusList[internalStoryIndex].isStorySeen = true
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }
}
