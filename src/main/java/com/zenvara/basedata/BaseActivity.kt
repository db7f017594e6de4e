/*
 * Base activity for the app's screens. attachBaseContext loads the SharedPreferences and applies
 * the stored language, and onCreate loads the preferences again from the activity itself. The flag
 * and getter methods are single reads from those preferences, so they can be called only after
 * attachBaseContext has run. The dialog field is shared by showProgressDialog and
 * hideProgressDialog. The remaining helpers build one-off confirmation dialogs and play short
 * slide and scroll animations on views that callers pass in.
 */
package com.zenvara.basedata

import android.app.Dialog
import android.content.Context
import android.content.SharedPreferences
import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.location.LocationManager
import android.os.Build
import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.provider.Settings
import android.util.Log
import android.view.View
import android.view.animation.DecelerateInterpolator
import android.view.animation.TranslateAnimation

import androidx.appcompat.app.AlertDialog
import androidx.appcompat.app.AppCompatActivity
import androidx.core.graphics.drawable.toDrawable
import androidx.recyclerview.widget.RecyclerView

import com.zenvara.databinding.LayoutCommonDialogBinding
import com.zenvara.databinding.LayoutProgressbarBinding
import com.zenvara.util.LanguageHelper
import com.zenvara.util.PrefManager

open class BaseActivity : AppCompatActivity() {

    /**
     * Holds the progress dialog created most recently by showProgressDialog, and it is the only
     * one hideProgressDialog can dismiss.
     */
    private var dialog: Dialog? = null
    /**
     * Reading this before attachBaseContext assigns it throws
     * UninitializedPropertyAccessException.
     */
    lateinit var prefManager: SharedPreferences
    /**
     * The property already produces a JVM method named getPrefManager, so this function needs a
     * different JVM name to avoid a signature clash.
     */
    @JvmName("prefManagerOf") fun getPrefManager() = prefManager

    //Initialize Shared Preferences
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        prefManager = PrefManager.prefManager(this)
    }

    //Set Language
    override fun attachBaseContext(newBase: Context) {
        prefManager = PrefManager.prefManager(newBase)
        // When no language is stored, the getString default makes the context use "en".
        val context = LanguageHelper.onAttach(newBase, prefManager.getString("language", "en")!!)
        super.attachBaseContext(context)
    }

    //Chk isLogIn
    fun isLogIn(): Boolean {
        return prefManager.getBoolean("is_login", false)
    }
    /**
     * The getter would otherwise compile to the same JVM method name, isLogIn, as the function
     * above, so it is renamed. The same applies to the other renamed getters below.
     */
    val isLogIn: Boolean @JvmName("isLogInValue") get() = isLogIn()

    //Check, is Blocked
    fun isBlocked() : Boolean {
        // The flag is stored as an Int, and only the exact value 1 counts as blocked.
        return prefManager.getInt("isBlocked", 0) == 1
    }

    //Check, is Skip
    fun isSkip(): Boolean {
        // This log line reads the preference a second time just to print it.
        Log.e("#####", "isSkip: ${prefManager.getBoolean("is_skip", false)}")
        return prefManager.getBoolean("is_skip", false)
    }
    val isSkip: Boolean @JvmName("isSkipValue") get() = isSkip()

    //Check, is Indian No.
    fun isIndianNo(): Boolean {
        // If no mobile number is stored, the empty default makes this return false.
        return prefManager.getString("mobile", "")!!.startsWith("+91")
    }

    //Check, is Device Token Empty
    fun isDeviceTokenEmpty(): Boolean {
        Log.e("#####", "FCM_TOKEN/DeviceToken: ${prefManager.getString("device_token", "")}")
        // A missing key reads as the empty default, so it counts as an empty token.
        return prefManager.getString("device_token", "") == ""
    }

    //Check, is Water Mark Plan Active
    fun isWaterMarkPlanActive(): Boolean {
        return prefManager.getInt("is_water_mark_plan_active", 0) == 1
    }
    val isWaterMarkPlanActive: Boolean @JvmName("isWaterMarkPlanActiveValue") get() = isWaterMarkPlanActive()

    //Check, is Ads Plan Active
    fun isAdsPlanActive(): Boolean {
        return prefManager.getInt("is_ads_plan_active", 0) == 1
    }
    val isAdsPlanActive: Boolean @JvmName("isAdsPlanActiveValue") get() = isAdsPlanActive()

    //Get Daily Rewards Count
    fun getDailyRewardsCount(): Int {
        return prefManager.getInt("daily_rewards_count", 0)
    }

    //Check, is automatic date & time turned on (false if the setting can't be read)
    fun isUserDeviceHasAutoDateTime(): Boolean {
        var autoTimeEnabled = false
        try {
            // A value of 1 means automatic time is on. Any exception, such as a missing setting,
            // leaves the result false.
            autoTimeEnabled =
                Settings.Global.getInt(contentResolver, Settings.Global.AUTO_TIME) == 1
        } catch (e: Exception) {
        }
        return autoTimeEnabled
    }

    fun isMockLocationEnabled(): Boolean {
        var isMockLocation = false
        try {
            val lm = getSystemService(LOCATION_SERVICE) as LocationManager
            // A SecurityException here, or a null location reaching the !! below, lands in the
            // catch block, which returns false.
            val lastKnownLocation = lm.getLastKnownLocation(LocationManager.GPS_PROVIDER)
            //Location.isMock is only available from API 31
            isMockLocation = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.S) {
                lastKnownLocation!!.isMock
            } else {
                // On older versions the global developer setting decides the result, and any value
                // other than "0" counts as mock location allowed.
                !Settings.Secure.getString(
                    contentResolver, Settings.Secure.ALLOW_MOCK_LOCATION
                ).equals("0")
            }
        } catch (e: Exception) {
            return isMockLocation
        }
        return isMockLocation
    }

    //Log In Process
    fun getLogInProcess(): Int {
        return prefManager.getInt("iLoginProcess", 0)
    }
    /**
     * Renamed because the getter's JVM name would collide with getLogInProcess.
     */
    val logInProcess: Int @JvmName("logInProcessValue") get() = getLogInProcess()

    //Get Pin
    fun getPin(): String {
        // The PIN is stored under the key "tPassword", and the method returns "" when none is
        // saved.
        return prefManager.getString("tPassword", "")!!
    }

    //Get Google ID
    fun getGoogleId(): String {
        return prefManager.getString("googleid", "")!!
    }

    //Show Progress Dialog
    fun showProgressDialog(msg: String) {
        try {
            val builder = AlertDialog.Builder(this)
            val binding = LayoutProgressbarBinding.inflate(layoutInflater)
            binding.tvMsg.text = msg
            builder.setView(binding.root)
            // Dismisses and replaces the stored dialog, so only the latest one stays on screen for
            // hideProgressDialog to dismiss.
            dialog?.dismiss()
            dialog = builder.create()

            dialog?.apply {
                window?.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
                setCancelable(false)
                // isFinishing here refers to the activity and isShowing to the dialog, so the
                // dialog is never shown over a finishing activity.
                if (!isFinishing && !isShowing) show()
            }
        } catch (e: Exception) {
            Log.e("#####", "showProgressDialog exception: ${e.message}")
        }
    }

    //Hide Progress Dialog
    fun hideProgressDialog() {
        try {
            dialog?.apply {
                // Dismisses only when the activity is not finishing, so after finish the stored
                // dialog is left as it is.
                if (!isFinishing && isShowing) dismiss()
            }
        } catch (e: Exception) {
            Log.e("#####", "hideProgressDialog exception: ${e.message}")
        }
    }

    //Scroll the RecyclerView so that the given item view is centered
    fun animRecyclerView(view: View, rv: RecyclerView) {
        // This is the horizontal distance between the item's centre and the list's centre, with
        // view.left taken in its parent's coordinates. For example, left 300, width 100 and
        // rv.width 400 give 300 - 200 + 50 = 150, so the list scrolls 150 px to the right.
        val lastPosition = (view.left - (rv.width / 2)) + (view.width / 2)
        if (lastPosition != 0) {
            // Waits 100 ms, then scrolls for 700 ms with a decelerating interpolator.
            Handler(Looper.getMainLooper()).postDelayed({
                rv.smoothScrollBy(
                    lastPosition, 0, DecelerateInterpolator(2f), 700
                )
            }, 100)
        }
    }

    //For Slide Up Animation of View
    fun animSlideUp(view: View) {
        if (view.visibility == View.GONE || view.visibility == View.INVISIBLE) {
            view.visibility = View.VISIBLE
            // The view is made visible first and then moves up from one view height below its
            // final position.
            val animate = TranslateAnimation(
                0f,  // fromXDelta
                0f,  // toXDelta
                view.height.toFloat(),  // fromYDelta
                0f
            )                // toYDelta
            animate.duration = 500
            // With fillAfter false, the view is left at its laid-out position when the animation
            // ends.
            animate.fillAfter = false
            view.startAnimation(animate)
        }
    }

    //For Slide Down Animation of View
    fun animSlideDown(view: View) {
        if (view.visibility == View.VISIBLE) {
            // Visibility is set to GONE before the animation starts, so the view is hidden from
            // layout at once.
            view.visibility = View.GONE
            val slide = TranslateAnimation(
                0f,  // fromXDelta
                0f,  // toXDelta
                0f,  // fromYDelta
                view.height.toFloat()
            ) // toYDelta
            slide.duration = 500
            slide.fillAfter = false
            view.startAnimation(slide)
        }
    }

    //For Slide From Start Animation of View
    fun animSlideFromStart(view: View, isFromLeftSide: Boolean = false) {
        view.visibility = View.GONE
        // This moves the view out rather than in: it starts from its place and ends one width to
        // the right, or to the left when isFromLeftSide is true, while being set to GONE.
        val animateStart = TranslateAnimation(
            0f,  // fromXDelta
            (if (isFromLeftSide) -view.width else view.width).toFloat(),  // toXDelta
            0f,                  // fromYDelta
            0f
        )             // toYDelta
        animateStart.duration = 500
        animateStart.fillAfter = false
        view.startAnimation(animateStart)
    }

    //For Slide From End Animation of View
    fun animSlideFromEnd(view: View, isFromLeftSide: Boolean = false) {
        view.visibility = View.VISIBLE
        // Enters from one width to the right, or to the left when isFromLeftSide is true, and ends
        // at its own position.
        val animateEnd = TranslateAnimation(
            (if (isFromLeftSide) -view.width else view.width).toFloat(),  // fromXDelta
            0f,                    // toXDelta
            0f,  // fromYDelta
            0f
        )                  // toYDelta
        animateEnd.duration = 500
        animateEnd.fillAfter = false
        view.startAnimation(animateEnd)
    }

    //Show Common Dialog
    fun showCommonDialog(
        isHideImg: Boolean,
        title: String,
        positiveText: String,
        negativeText: String,
        positiveClick: () -> Unit,
        negativeClick: (Dialog) -> Unit
    ) {
        val builder = AlertDialog.Builder(this)
        val binding = LayoutCommonDialogBinding.inflate(layoutInflater)

        // The image is hidden only on request; otherwise it keeps the layout's visibility.
        if (isHideImg) binding.imgDialog.visibility = View.GONE
        binding.tvDialogTitle.text = title
        binding.tvPositive.text = positiveText
        binding.tvNegative.text = negativeText

        builder.setView(binding.root)
        // This local dialog shadows the field, so hideProgressDialog never touches it.
        val dialog = builder.create()
        dialog.window?.setBackgroundDrawable(Color.TRANSPARENT.toDrawable())
        // Because the dialog is not cancelable, back presses and outside touches do not close it,
        // so closing is left to the two button handlers.
        dialog.setCancelable(false)
        dialog.show()

        binding.layPositive.setOnClickListener {
            // The dialog is dismissed before positiveClick runs.
            dialog.dismiss()
            positiveClick()
        }
        binding.layNegative.setOnClickListener {
            // The negative button does not dismiss the dialog; the callback receives it and must
            // close it itself.
            negativeClick(dialog)
        }
    }
}
