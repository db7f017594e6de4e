/*
 * Stateless function object that dismisses the dialog passed to it.
 */
package com.zenvara.activity

import android.app.Dialog

object BGRemoverDismissAction : Function1<Dialog, Unit> {
    override fun invoke(dialog: Dialog) {
        dialog.dismiss()
    }
}
