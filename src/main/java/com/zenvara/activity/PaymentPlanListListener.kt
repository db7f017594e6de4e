/*
 * Handles the parsed payment-plan response. On success it hides the bottom sheet's progress bar,
 * shows the title and, when plans exist, opens the sheet with an adapter of those plans. Picking a
 * plan first checks connectivity. It then closes the sheet, stores the plan id on the activity and
 * starts payment with that plan's amount and name. Errors are only logged.
 */
package com.zenvara.activity

import android.util.Log
import android.view.View
import com.androidnetworking.error.ANError
import com.androidnetworking.interfaces.ParsedRequestListener
import com.zenvara.R
import com.zenvara.adapters.PaymentPlanAdapter
import com.zenvara.databinding.LayoutBsPaymentPlanBinding
import com.zenvara.model.PaymentPlanModel
import com.zenvara.util.Utils
import com.google.android.material.bottomsheet.BottomSheetDialog

class PaymentPlanListListener(
    private val dialogBinding: LayoutBsPaymentPlanBinding,
    private val dialogBottomSheet: BottomSheetDialog,
    private val activity: EditActivity) : ParsedRequestListener<PaymentPlanModel> {

    override fun onResponse(response: PaymentPlanModel?) {
        try {
            // A null response does nothing, so the progress bar stays visible.
            response?.run {
                Log.e("#####", "onResponse GET_PLAN_BY_TYPE $this")

                dialogBinding.progressBar.visibility = View.GONE
                dialogBinding.tvTitle.visibility = View.VISIBLE

                val paymentPlans = data
                // With an empty plan list the sheet is never shown.
                if (paymentPlans.size > 0) {
                    dialogBottomSheet.show()
                    dialogBinding.paymentPlanAdapter = PaymentPlanAdapter(activity,activity.isIndianNo(), paymentPlans,
                        object : PaymentPlanAdapter.PaymentPlanClick {
                            override fun onPlanClicked(
                                iPlanId: Int,
                                planName: String,
                                amount: Int
                            ) {
                                // Without a network the sheet stays open, so another plan can be
                                // picked later.
                                if (!Utils.isNetworkAvailable(activity)) {
                                    val msg =
                                        activity.resources.getString(R.string.msg_enable_internet)
                                    Utils.toast(activity, msg)
                                    return
                                }
                                dialogBottomSheet.dismiss()
                                activity.planId = iPlanId
                                activity.startPayment(amount, planName)
                            }
                        })
                }
            }
        } catch (e: Exception) {
            // Exceptions from building the adapter or showing the sheet are logged and swallowed.
            Log.e("#####", "onResponse Exception: ${e.message}")
        }
    }

    override fun onError(anError: ANError?) {
        anError?.run {
            Log.e("#####", "onError: code: $errorCode & errorBody: $errorBody")
        }
    }
}
