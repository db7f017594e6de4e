package com.zenvara.activity

import android.app.Dialog

/**
 * A stateless singleton, so one instance serves every dismiss callback.
 */
object DismissDialogAction : (Dialog) -> Unit {
    override fun invoke(dialog: Dialog) {
        dialog.dismiss()
    }
}
