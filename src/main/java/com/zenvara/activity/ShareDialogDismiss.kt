/*
 * A reusable function object that dismisses whatever Dialog it is called with.
 */
package com.zenvara.activity

import android.app.Dialog

object ShareDialogDismiss : (Dialog) -> Unit {
    override fun invoke(it: Dialog) {
        it.dismiss()
    }
}
