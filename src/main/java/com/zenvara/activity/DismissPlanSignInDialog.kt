/*
 * Dismisses whichever dialog it is invoked with, so it can be passed as a plain function value.
 */
package com.zenvara.activity

import android.app.Dialog

internal object DismissPlanSignInDialog : (Dialog) -> Unit {
    override fun invoke(dialog: Dialog) {
        dialog.dismiss()
    }
}
