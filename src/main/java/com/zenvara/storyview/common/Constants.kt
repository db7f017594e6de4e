/*
 * Builds a relative label for a status time given in epoch seconds. Within the first minute it
 * shows a just-now string. Otherwise it shows a today or yesterday prefix plus a 12-hour time,
 * with all text taken from the activity's resources.
 */
package com.zenvara.storyview.common

import androidx.fragment.app.FragmentActivity
import com.zenvara.R
import java.text.DateFormat
import java.text.SimpleDateFormat
import java.util.Calendar
import java.util.Date
import java.util.Locale

const val INITIAL_STORY_INDEX = 0


fun getDurationBetweenDates(mActivity: FragmentActivity, statusTimestamp: Long?): String {

    val currentDate = Calendar.getInstance().timeInMillis
    val mCurrentCalender = Calendar.getInstance().time

    // The timestamp is in seconds, so it is scaled to milliseconds; a null value throws here
    // because of the non-null assertion.
    val mIncomingCalender = statusTimestamp!! * 1000L


    val statusCreatedDate = Date(mIncomingCalender)
    // Counts whole seconds elapsed. For example, a status 30 s old gives 30 and shows just now,
    // while 0 or a future time falls to the else branch.
    val diffInSeconds: Long = (mCurrentCalender.time - statusCreatedDate.time) / 1000

    val sb = StringBuilder()

    val locale = Locale.getDefault()
    val formatter = SimpleDateFormat("dd/MM/yyyy", locale)
    val currentDateStr = formatter.format(currentDate)
    val statusCreatedDateStr = formatter.format(statusTimestamp * 1000L)
    val yesterday = mActivity.resources.getString(R.string.yesterday_with_dash)
    val today = mActivity.resources.getString(R.string.today)

    sb.append(

        when (diffInSeconds) {
            // Within the first minute show "just now", otherwise a day prefix plus the time
            in 1L..60L -> {
                mActivity.resources.getString(R.string.just_now)
            }
            else -> {
                // Days are compared as dd/MM/yyyy strings in the default locale, and any other day
                // takes the yesterday string.
                val prefix: String =
                    if (statusCreatedDateStr.compareTo(currentDateStr) == 0) today else yesterday
                prefix + getTime(statusCreatedDate)
            }
        }

    )

    return sb.toString()

}


private fun getTime(date: Date): String {
    // Uses a 12-hour clock with an AM/PM marker, e.g. 03:05 PM.
    val dateFormat: DateFormat = SimpleDateFormat("hh:mm a", Locale.getDefault())
    return dateFormat.format(date)
}
