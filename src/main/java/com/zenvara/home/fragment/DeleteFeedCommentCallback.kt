package com.zenvara.home.fragment

import android.util.Log
import com.androidnetworking.error.ANError
import com.androidnetworking.interfaces.ParsedRequestListener
import com.zenvara.model.CommonMessageModel

/**
 * position is taken when the delete is sent and is used unchanged. If the list shifts before the
 * reply, another comment is removed, or removeAt throws and the error is only logged.
 */
class DeleteFeedCommentCallback(
    private val adapter: FeedFragment.CommentsDialogFragment.CommentsAdapter,
    private val position: Int,
    private val fragment: FeedFragment.CommentsDialogFragment
) : ParsedRequestListener<CommonMessageModel> {

    override fun onResponse(response: CommonMessageModel?) {
        response?.let {
            try {
                Log.e("#####", "onResponse DELETE_FEED_COMMENT: $response")
                // Delete comment from list
                adapter.commentsList.removeAt(position)
                adapter.notifyItemRemoved(position)
                // Rows from position to the end are rebound so their positions match after the
                // shift.
                adapter.notifyItemRangeChanged(position, adapter.itemCount)

                if (adapter.commentsList.isEmpty()) {
                    // List is empty now
                    adapter.notifyDataSetChanged()
                    // This runs only when the removal leaves the list empty.
                    fragment.hideShowEmptyViewC(false)
                }
            } catch (e: Exception) {
                Log.e("#####", "onResponse: catch: ${e.message}")
            }
        }
    }

    override fun onError(anError: ANError?) {
        anError?.let {
            Log.e("#####", "onError: code: ${it.errorCode} & errorBody: ${it.errorBody}")
        }
    }
}
