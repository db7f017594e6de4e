/*
 * Wraps a page of payment history entries with the reply's status, message and paging counts.
 */
package com.zenvara.paymenttransaction.model

data class PaymentTransactionHistoryModel(
    val status: Int,
    val message: String,
    val data: List<DataPaymentTransactionHistoryModel>,
    val limit: Int,
    val current_page: Int,
    val total_pages: Int,
    val total_records:Int
)
