/*
 * Handles the parsed reply of a payment plan request for a bottom sheet. On success it hides the
 * progress bar and shows the title. When plans exist, it opens the sheet with an adapter whose
 * clicks start a payment. A null response or null error is ignored, and any exception while
 * binding is only logged.
 */
package com.zenvara.paymenttransaction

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

class PaymentPlanListCallback(
    private val dialogBinding: LayoutBsPaymentPlanBinding,
    private val dialogBottomSheet: BottomSheetDialog,
    private val activity: PaymentTransactionActivity
    ) : ParsedRequestListener<PaymentPlanModel> {

    override fun onResponse(response: PaymentPlanModel?) {
        if (response !=null) {
            try {
                Log.e("#####","onResponse GET_PLAN_BY_TYPE "+response)
                dialogBinding.apply {
                    progressBar.visibility = View.GONE
                    tvTitle.visibility = View.VISIBLE
                    val mListPlan = response.data
                    // An empty plan list leaves the sheet unshown and no adapter is set, though
                    // the progress bar is already hidden.
                    if (mListPlan.size > 0) {
                        dialogBottomSheet.show()
                        paymentPlanAdapter = PaymentPlanAdapter(activity,activity.isIndianNo(),mListPlan, object : PaymentPlanAdapter.PaymentPlanClick {
                            // planId is stored on the activity before startPayment runs; without a
                            // network the sheet stays open and only a toast appears.
                            override fun onPlanClicked(iPlanId: Int, planName: String, amount: Int) {
                                if (Utils.isNetworkAvailable(activity)) {
                                    dialogBottomSheet.dismiss()
                                    activity.planId = iPlanId
                                    activity.startPayment(amount, planName)
                                } else {
                                    Utils.toast(activity, activity.resources.getString(R.string.msg_enable_internet))
                                }
                            }
                        })
                    }
                }
            } catch (e: Exception) {
                Log.e("#####","onResponse Exception: "+e.message)
            }
        }
    }

    override fun onError(anError: ANError?) {
        if (anError != null) {
            // Only 5xx codes or 0 lead to the toast below; any other code, such as 401, is just
            // logged with nothing shown to the user.
            Log.e("#####", "onError: code: ${anError.errorCode} & errorBody: ${anError.errorBody}")
            // Server errors (5xx) or no response at all (code 0)
            if (anError.errorCode >= 500 || anError.errorCode == 0)
                Utils.toast(activity, activity.resources.getString(R.string.msg_server_maintenance))
        }
    }

}
