/*
 * Lists payment plans, each showing a length in days and a pay button whose label joins a currency
 * sign with the plan price. Pressing the button sends the plan id, name and price as an Int to the
 * PaymentPlanClick owner. The adapter keeps no selection state, so every press reports its plan.
 */
package com.zenvara.adapters

import android.content.Context
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.zenvara.R
import com.zenvara.databinding.RowPaymentPlanBinding
import com.zenvara.model.DataPaymentPlan

class PaymentPlanAdapter(
    private val mContext: Context,
    private val isIndianNo: Boolean,
    private val planList: ArrayList<DataPaymentPlan>,
    private val onPlanClicked: PaymentPlanClick
    ) :
    RecyclerView.Adapter<PaymentPlanAdapter.Holder>() {

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): Holder {
        val layoutInflater = LayoutInflater.from(parent.context)
        return Holder(
            RowPaymentPlanBinding.inflate(layoutInflater)
        )
    }

    override fun getItemCount(): Int = planList.size

    override fun onBindViewHolder(holder: Holder, position: Int) {
        val planModel = planList[position]

        // Plans are stored in weeks. For example, iWeek 4 gives 28, which is passed into the days
        // format string.
        val iDays = planModel.iWeek * 7

        val daysText = mContext.resources.getString(R.string.days)
        holder.binding.tvDays.text = String.format(daysText, iDays)

        // Shows the rupee sign when isIndianNo is true and the dollar sign otherwise.
        val moneySign = if (isIndianNo) "\u20B9" else "$"
        val payAmountText = mContext.resources.getString(R.string.pay_amount)
        holder.binding.btnPay.text = String.format(payAmountText, moneySign, planModel.vPrice)

        holder.binding.btnPay.setOnClickListener{
            // The label formats vPrice as stored, while the callback gets it converted with toInt.
            onPlanClicked.onPlanClicked(planModel.id, planModel.vName, planModel.vPrice.toInt())
        }
    }

    class Holder(val binding: RowPaymentPlanBinding) : RecyclerView.ViewHolder(binding.root)

    interface PaymentPlanClick
    {
        fun onPlanClicked(iPlanId: Int, planName: String, amount: Int)
    }

}
