/*
 * Runs a server search on the keyboard's search action: blank input just shows a toast, otherwise
 * paging resets to page one with an emptied list before posts are fetched for the typed name.
 */
package com.zenvara.babycontest

import android.view.KeyEvent
import android.view.inputmethod.EditorInfo
import android.widget.TextView
import com.zenvara.R
import com.zenvara.util.Utils

class SearchEditorActionListener(private val activity: ChallengePostListActivity): TextView.OnEditorActionListener {
    override fun onEditorAction(v: TextView?, actionId: Int, event: KeyEvent?): Boolean {
        if (actionId == EditorInfo.IME_ACTION_SEARCH) {
            val txtSearch:CharSequence = v?.text?.trim()!!
            if (txtSearch.isEmpty()) {
                Utils.toast(activity,activity.resources.getString(R.string.enter_baby_name))
            } else {
                activity.currentPage = 1
                activity.postList.clear()
                Utils.hideKeyboard(activity)
                activity.callGetPostListByChallengeId(txtSearch.toString())
            }
            // The search action is consumed even when blank; other actions return false.
            return true
        }
        return false
    }
}
