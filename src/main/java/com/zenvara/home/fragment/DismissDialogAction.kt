/*
 * Function object that dismisses whatever dialog it is called with.
 */
package com.zenvara.home.fragment

import android.app.Dialog

internal object DismissDialogAction : (Dialog) -> Unit {
    override fun invoke(it: Dialog) {
        it.dismiss()
    }
}
