/*
 * Handles the parsed reply of a payment-plan request for HomeFragment's bottom sheet. On a
 * non-null response it hides the progress bar and shows the title. When plans exist, it opens the
 * sheet and binds an adapter whose click handler stores the chosen plan id and starts payment.
 * Errors with code zero or 500 and above show a maintenance toast.
 */
package com.zenvara.home.fragment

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

class PaymentPlanListListener(private val dialogBinding: LayoutBsPaymentPlanBinding, private val dialogBottomSheet: BottomSheetDialog, private val fragment: HomeFragment) :
    ParsedRequestListener<PaymentPlanModel?> {
    override fun onResponse(response: PaymentPlanModel?) {
        if(response != null) {
            try {
                dialogBinding.apply {
                    Log.e("#####", "onResponse GET_PLAN_BY_TYPE ${response}")
                    progressBar.visibility = View.GONE
                    tvTitle.visibility = View.VISIBLE

                    // With an empty plan list the sheet is never shown, though the progress bar is
                    // already hidden.
                    if (response.data.size > 0) {
                        dialogBottomSheet.show()

                        paymentPlanAdapter = PaymentPlanAdapter(
                            fragment.requireContext(),
                            fragment.isIndianNo(),
                            response.data,
                            object : PaymentPlanAdapter.PaymentPlanClick {
                                override fun onPlanClicked(iPlanId: Int, planName: String, amount: Int) {
                                    // Without network the sheet stays open and only a toast
                                    // appears, so planId keeps its old value.
                                    if (Utils.isNetworkAvailable(fragment.requireContext())) {
                                        dialogBottomSheet.dismiss()
                                        // planId is stored on the fragment before startPayment is
                                        // called with the plan's amount and name.
                                        fragment.planId = iPlanId
                                        fragment.startPayment(amount, planName)
                                    } else {
                                        Utils.toast(fragment, fragment.resources.getString(R.string.msg_enable_internet))
                                    }
                                }
                            })

                    }
                }
            } catch (e: Exception) {
                // Any exception while binding is logged and swallowed, leaving the views in
                // whatever state they had reached.
                Log.e("#####", "onResponse Exception: ${e.message}")
            }
        }
    }

    override fun onError(anError: ANError?) {
        if(anError != null) {
            Log.e("#####", "onError: code: ${anError.errorCode} & errorBody: ${anError.errorBody}")
            // Code 0 is treated like a server error; other codes, such as 404, are only logged.
            if (anError.errorCode >= 500 || anError.errorCode == 0) {
                Utils.toast(fragment, fragment.resources.getString(R.string.msg_server_maintenance))
            }
        }
    }
}
