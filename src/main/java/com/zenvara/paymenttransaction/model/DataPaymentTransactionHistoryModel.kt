/*
 * Holds one payment history entry: plan and template ids, payment status, an Int payment amount
 * beside a Double foreign amount, redeemed coins and date strings.
 */
package com.zenvara.paymenttransaction.model

data class DataPaymentTransactionHistoryModel(
    val id: Int,
    val iPlanId: Int,
    val template_id: Int,
    val iPaymentStatus: Int,
    val payment_amount:Int,
    val dForeignAmount: Double,
    val tPlanDesc:String,
    val planType:Int,
    val iRedeemCoin:Int,
    val tStartDate:String,
    val tEndDate:String,
    val iIsTemplateActive:Int,
    val tCreatedAt:String

)
