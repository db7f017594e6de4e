/*
 * Function value that dismisses whichever Dialog it is given.
 */
package com.zenvara.home.fragment

import android.app.Dialog

val DismissDialog : (Dialog) -> Unit = { it.dismiss() }
