/*
 * Keeps the comment sheet's send button in step with the text: after each edit it is enabled, with
 * the active icon, only while the text is non-empty.
 */
package com.zenvara.babycontest

import android.text.Editable
import android.text.TextWatcher
import com.zenvara.R
import com.zenvara.databinding.LayoutBsCommentsBinding

class CommentTextWatcher(
    private val binding: LayoutBsCommentsBinding
) : TextWatcher {
    override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {

    }

    override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {

    }

    /**
     * A null Editable leaves the button unchanged.
     */
    override fun afterTextChanged(s: Editable?) {
        if (null != s) {
            binding.imgSend.isEnabled = s.isNotEmpty()
            binding.imgSend.setImageResource(
                if (s.isNotEmpty()) R.drawable.ic_share_challenges
                else R.drawable.ic_share_challenges_disabled
            )
        }
    }
}
