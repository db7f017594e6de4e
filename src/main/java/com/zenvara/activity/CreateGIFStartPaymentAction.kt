/*
 * Starts payment with the GIF price read when invoked, not when built.
 */
package com.zenvara.activity

internal class CreateGIFStartPaymentAction(
    private val activity: CreateGIFActivity
) : () -> Unit {
    override fun invoke() {
        activity.startPayment(activity.mGIFPrice)
    }
}
