/*
 * A reusable function value that dismisses whatever dialog it receives.
 */
package com.zenvara.activity

import android.app.Dialog

internal val DismissDialogAction: (Dialog) -> Unit = {
    it.dismiss()
}
