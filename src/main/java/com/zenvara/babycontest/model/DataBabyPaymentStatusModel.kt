/*
 * Wraps a single flag telling whether payment is done.
 */
package com.zenvara.babycontest.model

data class DataBabyPaymentStatusModel(
    val isPaymentDone: Boolean
)
