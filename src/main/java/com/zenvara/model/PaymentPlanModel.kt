/*
 * Holds an ArrayList of DataPaymentPlan entries, a message string and an integer status.
 */
package com.zenvara.model

import java.util.ArrayList

data class PaymentPlanModel(val `data`: ArrayList<DataPaymentPlan>, val message: String, val status: Int)
