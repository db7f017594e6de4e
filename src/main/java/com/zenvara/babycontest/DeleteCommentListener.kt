package com.zenvara.babycontest

import android.util.Log
import com.androidnetworking.error.ANError
import com.androidnetworking.interfaces.ParsedRequestListener
import com.zenvara.babycontest.ChallengePostListActivity.CommentsDialogFragment
import com.zenvara.babycontest.ChallengePostListActivity.CommentsDialogFragment.CommentsAdapter
import com.zenvara.model.CommonMessageModel

/**
 * Updates the comment list after a delete. The position is captured at creation and must still
 * point to the same comment when the response arrives.
 */
class DeleteCommentListener(
    private val adapter: CommentsAdapter,
    private val position: Int,
    private val fragment: CommentsDialogFragment
) : ParsedRequestListener<CommonMessageModel> {
    override fun onResponse(response: CommonMessageModel?) {
        if (null != response) {
            try {
                Log.e("#####", "onResponse DELETE_COMMENT: $response")
                // An out-of-range position throws here and is only logged below.
                adapter.commentsList.removeAt(position)
                adapter.notifyItemRemoved(position)
                adapter.notifyItemRangeChanged(position, adapter.itemCount)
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
