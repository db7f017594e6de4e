/*
 * Decides what tapping Log out does. With no network it only shows a toast. When isAdsPlanActive
 * returns false it shows a rewarded ad first. Otherwise it signs out directly.
 */
package com.zenvara.activity

import com.zenvara.R
import com.zenvara.util.Utils

class LogoutClickHandler(
    private val activity: ProfileActivity
) : () -> Unit {
    override fun invoke() {
        when {
            !Utils.isNetworkAvailable(activity) -> {
                Utils.toast(activity, activity.resources.getString(R.string.msg_enable_internet))
            }

            !activity.isAdsPlanActive() -> activity.showRewardedAdLogOut()

            else -> activity.callSignOutAPI()
        }
    }
}
