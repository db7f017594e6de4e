package com.zenvara.babycontest

import android.util.Log
import com.androidnetworking.error.ANError
import com.androidnetworking.interfaces.ParsedRequestListener
import com.zenvara.babycontest.ChallengePostListActivity.CommentsDialogFragment
import com.zenvara.babycontest.ChallengePostListActivity.CommentsDialogFragment.CommentsAdapter
import com.zenvara.model.CommonMessageModel

/**
 * Updates the comment list after a delete. The comment at the position is captured at creation
 * and located again in the list when the response arrives.
 */
class DeleteCommentListener(
    private val adapter: CommentsAdapter,
    private val position: Int,
    private val fragment: CommentsDialogFragment
) : ParsedRequestListener<CommonMessageModel> {
    private val comment = adapter.commentsList.getOrNull(position)

    override fun onResponse(response: CommonMessageModel?) {
        if (null != response) {
            try {
                Log.e("#####", "onResponse DELETE_COMMENT: $response")
                // A comment no longer in the list throws here and is only logged below.
                val index = adapter.commentsList.indexOfFirst { it === comment }
                adapter.commentsList.removeAt(index)
                adapter.notifyItemRemoved(index)
                adapter.notifyItemRangeChanged(index, adapter.itemCount)
                // Emptying the list also toggles the fragment's empty view.
                if (adapter.commentsList.isEmpty()) {
                    adapter.notifyDataSetChanged()
                    fragment.hideShowEmptyViewC(false)
                }
            } catch (e: Exception) {
                Log.e("#####", "onResponse: catch: " + e.message)
            }
        }
    }

    override fun onError(anError: ANError?) {
        if (null != anError) {
            Log.e(
                "#####",
                "onError: code: " + anError.errorCode +
                        " & errorBody: " + anError.errorBody
            )
        }
    }
}
