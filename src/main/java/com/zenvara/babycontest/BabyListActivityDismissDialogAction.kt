/*
 * Closes whatever dialog it is given, as a reusable function object.
 */
package com.zenvara.babycontest

import android.app.Dialog

/**
 * Dismisses the given dialog.
 */
internal object BabyListActivityDismissDialogAction : (Dialog) -> Unit {
    override fun invoke(dialog: Dialog) {
        dialog.dismiss()
    }
}
