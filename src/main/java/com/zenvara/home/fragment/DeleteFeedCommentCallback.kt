package com.zenvara.home.fragment

import android.util.Log
import com.androidnetworking.error.ANError
import com.androidnetworking.interfaces.ParsedRequestListener
import com.zenvara.model.CommonMessageModel

/**
 * The comment at position is taken when the delete is sent and located again in the list when the
 * reply arrives. If it is no longer there, removeAt throws and the error is only logged.
 */
class DeleteFeedCommentCallback(
    private val adapter: FeedFragment.CommentsDialogFragment.CommentsAdapter,
    private val position: Int,
    private val fragment: FeedFragment.CommentsDialogFragment
) : ParsedRequestListener<CommonMessageModel> {
    private val comment = adapter.commentsList.getOrNull(position)

    override fun onResponse(response: CommonMessageModel?) {
        response?.let {
            try {
                Log.e("#####", "onResponse DELETE_FEED_COMMENT: $response")
                // Delete comment from list
                val index = adapter.commentsList.indexOfFirst { it === comment }
                adapter.commentsList.removeAt(index)
                adapter.notifyItemRemoved(index)
                // Rows from index to the end are rebound so their positions match after the
                // shift.
                adapter.notifyItemRangeChanged(index, adapter.itemCount)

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
