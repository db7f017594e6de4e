/*
 * Keeps the comment send button in step with the input. It is enabled with the active icon when
 * any text is present, and disabled with the greyed icon when the input is empty.
 */
package com.zenvara.home.fragment

import android.text.Editable
import android.text.TextWatcher
import com.zenvara.R
import com.zenvara.databinding.LayoutBsFeedCommentsBinding

class CommentInputWatcher(private val binding: LayoutBsFeedCommentsBinding) : TextWatcher {

    override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {
    }

    override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
    }

    override fun afterTextChanged(s: Editable?) {
        // A null Editable leaves the button's enabled state and icon as they were.
        s?.let {
            binding.imgSend.isEnabled = if (it.isNotEmpty()) {
                // Enable comment btn
                true
            } else {
                // Disable comment btn
                false
            }

            // Set image resource
            binding.imgSend.setImageResource(
                if (it.isNotEmpty()) R.drawable.ic_share_challenges
                else R.drawable.ic_share_challenges_disabled
            )
        }
    }
}
