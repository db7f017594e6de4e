/*
 * Gives fragments shared access to flags and values stored in the app's SharedPreferences, and to
 * two kinds of modal dialog. onCreate loads the preferences through PrefManager, so any getter
 * called before onCreate fails on the uninitialized lateinit field. showProgressDialog and
 * hideProgressDialog share one stored dialog. showCommonDialog builds a new dialog on each call
 * and returns the user's choice through its two callbacks.
 */
package com.zenvara.basedata

import android.app.Dialog
import android.content.SharedPreferences
import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.os.Bundle
import android.provider.Settings
import android.util.Log
import android.view.View
import androidx.appcompat.app.AlertDialog
import androidx.fragment.app.Fragment
import com.zenvara.databinding.LayoutCommonDialogBinding
import com.zenvara.databinding.LayoutProgressbarBinding
import com.zenvara.util.PrefManager

open class BaseFragment : Fragment() {
    /**
     * The single progress dialog, which stays null until showProgressDialog first builds one.
     */
    private var dialog: Dialog? = null
    lateinit var prefManager: SharedPreferences

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        prefManager = PrefManager.prefManager(requireContext())
    }

    fun isLogIn(): Boolean {
        return prefManager.getBoolean("is_login", false)
    }

    fun isBlocked(): Boolean {
        // Only the value 1 counts as blocked, so a missing key reads as 0 and means not blocked.
        return (prefManager.getInt("isBlocked", 0) == 1)
    }

    fun isSkip(): Boolean {
        Log.e("#####", "isSkip: ${prefManager.getBoolean("is_skip", false)}")
        return prefManager.getBoolean("is_skip", false)
    }

    fun isIndianNo(): Boolean {
        Log.e("#####", "isIndianNo: ${prefManager.getString("mobile", "")}")
        // Only numbers saved with the +91 prefix return true; a missing key gives the empty
        // default and so returns false.
        return prefManager.getString("mobile", "")!!.startsWith("+91")
    }

    fun isDeviceTokenEmpty(): Boolean {
        Log.e("#####", "FCM_TOKEN/DeviceToken empty: ${prefManager.getString("device_token", "").isNullOrEmpty()}")
        // A missing key returns the empty default, so it is treated the same as a stored empty
        // token.
        return (prefManager.getString("device_token", "") == "")
    }

    fun isWaterMarkPlanActive(): Boolean {
        return prefManager.getInt("is_water_mark_plan_active", 0) == 1
    }

    fun isAdsPlanActive(): Boolean {
        return prefManager.getInt("is_ads_plan_active", 0) == 1
    }

    fun getDailyRewardsCount(): Int {
        return prefManager.getInt("daily_rewards_count", 0)
    }

    // Throws Settings.SettingNotFoundException when the setting is missing
    fun isUserDeviceHasAutoDateTime(): Boolean {
        return (Settings.Global.getInt(requireActivity().contentResolver, Settings.Global.AUTO_TIME) == 1)
    }

    fun getLogInProcess(): Int {
        return prefManager.getInt("iLoginProcess", 0)
    }
    /**
     * Exposes the same value as a property; JvmName gives its getter a different JVM name so it
     * does not clash with getLogInProcess.
     */
    val logInProcess: Int @JvmName("logInProcessValue") get() = getLogInProcess()

    fun getPin(): String {
        return prefManager.getString("tPassword", "")!!
    }

    fun showProgressDialog(msg: String) {
        try {
            val builder = AlertDialog.Builder(requireContext())
            val binding = LayoutProgressbarBinding.inflate(layoutInflater)
            binding.tvMsg.text = msg
            builder.setView(binding.root)
            // Each call dismisses and replaces the stored dialog, so only the most recent one stays
            // on screen for hideProgressDialog to dismiss.
            dialog?.dismiss()
            dialog = builder.create()
            // The transparent window background lets the inflated layout's own background show
            // instead of the default dialog frame.
            dialog!!.window?.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
            dialog!!.setCancelable(false)
            // Skips showing while the host activity is finishing; a null activity makes the !!
            // throw, and the catch below logs it.
            if (!activity?.isFinishing!!) {
                if (!dialog!!.isShowing) {
                    dialog!!.show()
                }
            }
        } catch (e: Exception) {
            // Any failure, such as requireContext on a detached fragment, is only logged, and no
            // dialog is shown.
            Log.e("#####", "showProgressDialog exception: ${e.message}")
        }
    }

    fun hideProgressDialog() {
        try {
            // The null check covers calls made before any progress dialog exists.
            if (dialog != null && dialog!!.isShowing) {
                dialog!!.dismiss()
            }
        } catch (e: Exception) {
            Log.e("#####", "hideProgressDialog exception: ${e.message}")
        }
    }

    fun showCommonDialog(
        isHideImg: Boolean,
        title: String,
        positiveText: String,
        negativeText: String,
        positiveClick: () -> Unit,
        negativeClick: (dialog: Dialog) -> Unit,
    ) {
        val builder = AlertDialog.Builder(requireActivity())
        val binding = LayoutCommonDialogBinding.inflate(layoutInflater)
        if (isHideImg) {
            binding.imgDialog.visibility = View.GONE
        }
        binding.tvDialogTitle.text = title
        binding.tvPositive.text = positiveText
        binding.tvNegative.text = negativeText
        builder.setView(binding.root)
        val dialog = builder.create()
        dialog.window?.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
        // Back presses and outside taps cannot close it, so only the two buttons respond.
        dialog.setCancelable(false)
        dialog.show()
        binding.layPositive.setOnClickListener {
            dialog.dismiss()
            positiveClick.invoke()
        }
        binding.layNegative.setOnClickListener {
            // Unlike the positive button, this handler does not dismiss the dialog; the callback
            // receives it and must close it itself.
            negativeClick.invoke(dialog)
        }
    }
}
