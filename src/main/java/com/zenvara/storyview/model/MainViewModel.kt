/*
 * Keeps status data in a ViewModel, and each update replaces the whole list rather than appending
 * to it.
 */
package com.zenvara.storyview.model

import androidx.lifecycle.ViewModel

class MainViewModel : ViewModel() {

    val mStatusDataList = arrayListOf<DataStatusModel>()


    fun addUpdateUserStatusDataList(statusDataList: ArrayList<DataStatusModel>) {

        mStatusDataList.run {

            clear()
            addAll(statusDataList)
        }
    }
}
