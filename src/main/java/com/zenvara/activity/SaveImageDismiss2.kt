/*
 * Function object that dismisses whatever Dialog it is given.
 */
package com.zenvara.activity

import android.app.Dialog

internal object SaveImageDismiss2 : (Dialog) -> Unit {
    override fun invoke(popupBinding: Dialog) {
        popupBinding.dismiss()
    }
}
