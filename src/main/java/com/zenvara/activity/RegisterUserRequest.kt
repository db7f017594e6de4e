/*
 * Uploads a new user's sign-up form and profile picture in one multipart request, then turns the
 * parsed reply into stored session state and navigation. The suspend function waits for the
 * picture file, builds the request from its arguments plus device values read from the activity's
 * preference store, and hands the result to a listener. On success the listener writes tokens,
 * keys and user fields back into that same store, then either returns a result to the calling
 * screen or opens the home screen. On failure it hides the progress dialog and maps two HTTP codes
 * to on-screen feedback.
 */
package com.zenvara.activity

import android.app.Activity
import android.content.Intent
import android.os.Build
import android.util.Log
import android.view.animation.AnimationUtils
import androidx.core.content.ContextCompat
import com.androidnetworking.AndroidNetworking
import com.androidnetworking.common.Priority
import com.androidnetworking.error.ANError
import com.androidnetworking.interfaces.ParsedRequestListener
import com.zenvara.R
import com.zenvara.home.activity.HomeActivity
import com.zenvara.model.RegisterUserModel
import com.zenvara.networking.NetworkUtils
import com.zenvara.util.PrefManager
import com.zenvara.util.Utils
import java.io.File
import kotlinx.coroutines.Deferred

/**
 * Must be called from a coroutine because it suspends until the picture file is ready; the network
 * call itself is asynchronous, so this function returns before any reply arrives, and both
 * callbacks hide the activity's progress dialog.
 */
internal suspend fun registerUserRequest(
    fileDeferred: Deferred<File>,
    activity: SignUpActivity,
    firstName : String,
    lastName : String,
    finalMob: String,
    referralCode: String,
    city: String,
    lat: String,
    lng: String,
    versionCode: String,
    password: String
) {
    // No request is built until the file exists; if the deferred completed with an exception,
    // await rethrows it here and nothing is sent.
    val file = fileDeferred.await()
    // Most fields go as query parameters, while the password goes as a multipart part next to the
    // picture file; googleid and email are read from preferences only when logInProcess is 1,
    // otherwise null is passed for them.
    AndroidNetworking.upload("https://backend.example/api/signin/register_user_new")
        .setOkHttpClient(NetworkUtils.getOkHttpClient())
        .addQueryParameter("device_id", PrefManager[activity.prefManager, "secure_device_id", ""])
        .addQueryParameter("device_type", "0")
        .addQueryParameter("os_version", Build.VERSION.RELEASE)
        .addQueryParameter(
            "device_token",
            PrefManager[activity.prefManager, "device_token", ""]
        )
        .addQueryParameter("device_name", Build.MODEL)
        .addQueryParameter("first_name", firstName)
        .addQueryParameter("last_name", lastName)
        .addQueryParameter("mobile", finalMob)
        .addQueryParameter("referral_code", referralCode)
        .addQueryParameter("city", city)
        .addQueryParameter("latitude", lat)
        .addQueryParameter("longitude", lng)
        .addQueryParameter("tAppVersion", versionCode)
        .addMultipartParameter("tPassword", password)
        .addQueryParameter("googleid", if(activity.logInProcess == 1) PrefManager[activity.prefManager, "googleid", ""] else null)
        .addQueryParameter("email", if(activity.logInProcess == 1) PrefManager[activity.prefManager, "email", ""] else null)
        .addMultipartFile("profile_pic_url", file)
        .setPriority(Priority.MEDIUM)
        .build()
        .getAsObject(
            RegisterUserModel::class.java,
            object : ParsedRequestListener<RegisterUserModel> {
                // Work runs only for a non-null parsed model; any exception thrown while storing
                // values or navigating is caught and logged, so the steps after the failing one do
                // not run.
                override fun onResponse(response: RegisterUserModel?) {

                    response?.let {

                        try {
                            activity.hideProgressDialog()
                            Log.e("#####", "onResponse: " + it.message)
                            // Inside this block it refers to the data section, not the whole
                            // response, so the outer reply is reached by the name response.
                            it.data.let {

                                // Each assignment goes through PrefManager's indexed set operator
                                // on the activity's store.
                                PrefManager[activity.prefManager, "auth_token"] =
                                    it.token
                                PrefManager[activity.prefManager, "banner_key"] =
                                    it.bannerKey

                                PrefManager[activity.prefManager, "appOpenKey"] =
                                    it.appOpenKey
                                PrefManager[activity.prefManager, "rewardedVideoKey"] =
                                    it.rewardedVideoKey
                                PrefManager[activity.prefManager, "interstitialKey"] =
                                    it.interstitialKey

                                PrefManager[activity.prefManager, "razorpay_key"] =
                                    it.razorpayKey

                                PrefManager[activity.prefManager, "gifPrice"] =
                                    it.iGIFPrice

                                // Here it is rebound again, now to the user record, shadowing the
                                // data section.
                                it.user.let {

                                    // The numeric id is stored as text, so an id of 42 is saved as
                                    // "42".
                                    PrefManager[activity.prefManager, "user_id"] =
                                        it.id.toString()
                                    PrefManager[activity.prefManager, "mobile"] =
                                        it.mobile
                                    PrefManager[activity.prefManager, "first_name"] =
                                        it.first_name
                                    PrefManager[activity.prefManager, "last_name"] =
                                        it.last_name
                                    PrefManager[activity.prefManager, "city"] =
                                        it.city
                                    PrefManager[activity.prefManager, "referral_code"] =
                                        it.vReferralCode
                                    // Stored as true only when isLogout is 0; any other value,
                                    // such as 1, stores false.
                                    PrefManager[activity.prefManager, "is_login"] =
                                        it.isLogout == 0

                                    PrefManager[activity.prefManager, "tPassword"] =
                                        it.tPassword

                                    PrefManager[activity.prefManager, "googleid"] =
                                        it.googleid

                                    PrefManager[activity.prefManager, "email"] =
                                        it.email

                                    // The returned picture path is prefixed with the backend host,
                                    // so a path of /pics/a.jpg is stored as the host followed by
                                    // /pics/a.jpg.
                                    PrefManager[activity.prefManager, "profile_pic_url"] =
                                        "https://backend.example" + it.profile_pic_url

                                    // Both plan flags are set to 0 for the newly registered user
                                    // whatever the reply contains.
                                    PrefManager[activity.prefManager, "is_water_mark_plan_active"] =
                                        0

                                    PrefManager[activity.prefManager, "is_ads_plan_active"] =
                                        0

                                }

                                // Uses the message of the outer response, since it is shadowed
                                // inside this block.
                                Utils.toast(activity, response.message)

                                // Opened from the edit or home screen, the caller receives
                                // RESULT_OK and only this screen closes; otherwise the home screen
                                // starts and finishAffinity also closes the activities beneath
                                // this one, so Back does not lead back to sign-up.
                                if (activity.fromEditScreen || activity.fromHomeScreen) {
                                    activity.setResult(Activity.RESULT_OK);
                                    activity.finish()
                                } else {
                                    activity.startActivity(
                                        Intent(
                                            activity,
                                            HomeActivity::class.java
                                        )
                                    )
                                    activity.finishAffinity()
                                }

                            }

                        } catch (exception: Exception) {
                            Log.e("#####", "onResponse Exception: " + exception.message)

                        }
                    }


                }

                // The dialog is hidden before any check, so it is dismissed even when anError is
                // null or its code matches neither case below.
                override fun onError(anError: ANError?) {
                    activity.hideProgressDialog()
                    anError?.let {
                        Log.e(
                            "#####",
                            "onError: code: " + it.errorCode + " & message: " + it.message
                        )
                        // A 409 shows the already-registered message and leaves the form as it is.
                        if (it.errorCode == 409) {
                            Utils.toast(
                                activity,
                                activity.resources.getString(
                                    R.string.number_already_registered
                                )
                            )
                        }
                        // A 400 is handled as a bad referral code: besides the toast, its label
                        // turns red, the field shakes and is cleared so the user must enter it
                        // again; any other code is only logged.
                        if (it.errorCode == 400) {
                            Utils.toast(
                                activity,
                                activity.resources.getString(R.string.invalid_referral_code)
                            )
                            activity.binding.tvReferralCode.setTextColor(
                                ContextCompat.getColor(
                                    activity,
                                    R.color.red
                                )
                            )
                            activity.binding.etReferralCode.startAnimation(
                                AnimationUtils.loadAnimation(
                                    activity,
                                    R.anim.anim_shake
                                )
                            )
                            activity.binding.etReferralCode.setText("")
                        }
                    }
                }
            }
        )
}
