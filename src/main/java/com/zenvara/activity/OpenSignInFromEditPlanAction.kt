/*
 * Starts sign-in through the edit activity's launcher, with the intent flagged as coming from the
 * edit screen. A logInProcess of 1 picks SignInActivityNew, and any other value picks
 * SignInActivity.
 */
package com.zenvara.activity

import android.content.Intent

internal class OpenSignInFromEditPlanAction(private val activity: EditActivity) : () -> Unit {
    override fun invoke() {
        val intent = Intent(
            activity,
            if (activity.logInProcess == 1) SignInActivityNew::class.java else SignInActivity::class.java
        )
        intent.putExtra("FROM_EDIT_SCREEN", true)
        activity.editScreenLauncher.launch(intent)
    }
}
