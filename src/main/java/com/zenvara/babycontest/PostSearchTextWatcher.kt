/*
 * Filters challenge posts by baby name as the search text changes: non-empty text narrows the
 * loaded posts shown by the adapter; cleared text hides the search card and reloads from page one.
 */
package com.zenvara.babycontest

import android.text.Editable
import android.text.TextWatcher
import android.view.View
import com.zenvara.babycontest.model.DataPostModel
import java.util.ArrayList

class PostSearchTextWatcher(private val activity: ChallengePostListActivity) : TextWatcher {

    override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}

    override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
        val dataPostList: MutableList<DataPostModel>
        // Trimmed so a query of only spaces counts as empty and triggers the reload.
        val query = s?.toString()?.trim()!!
        if (query.isNotEmpty()) {
            dataPostList = ArrayList()
            for (data in activity.postList) {
                val babyName = data.baby.vBabyName.lowercase()
                // Case-insensitive substring match: query "an" matches both "Ana" and "Brandon".
                if (babyName.contains(query.lowercase())) {
                    dataPostList.add(data)
                }
            }
            activity.binding.challengePostAdapter?.filterList(dataPostList)
        } else {
            activity.binding.cardSearch.visibility = View.GONE
            activity.currentPage = 1
            activity.postList.clear()

            activity.callGetPostListByChallengeId()
        }
    }

    override fun afterTextChanged(s: Editable?) {}
}
