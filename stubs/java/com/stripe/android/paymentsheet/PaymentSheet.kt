// Stand-in for Stripe PaymentSheet: no payment is taken; presenting answers Canceled.
package com.stripe.android.paymentsheet

import android.os.Handler
import android.os.Looper
import androidx.activity.ComponentActivity
import androidx.fragment.app.Fragment

class PaymentSheet private constructor(private val callback: PaymentSheetResultCallback) {

    constructor(activity: ComponentActivity, callback: PaymentSheetResultCallback) : this(callback)

    constructor(fragment: Fragment, callback: PaymentSheetResultCallback) : this(callback)

    /**
     * Shows no sheet and ignores the secret and configuration; it posts Completed if testPaid is
     * set, otherwise Canceled, never Failed.
     */
    fun presentWithPaymentIntent(paymentIntentClientSecret: String, configuration: Configuration? = null) {
        Handler(Looper.getMainLooper()).post {
            callback.onPaymentSheetResult(if (testPaid) PaymentSheetResult.Completed else PaymentSheetResult.Canceled)
        }
    }

    data class CustomerConfiguration(val id: String, val ephemeralKeySecret: String)

    data class Configuration(
        val merchantDisplayName: String,
        val customer: CustomerConfiguration? = null,
        val allowsDelayedPaymentMethods: Boolean = false
    ) {
        class Builder(private val merchantDisplayName: String) {
            private var customer: CustomerConfiguration? = null
            private var allowsDelayedPaymentMethods = false

            fun customer(customer: CustomerConfiguration?) = apply { this.customer = customer }

            fun allowsDelayedPaymentMethods(allowsDelayedPaymentMethods: Boolean) =
                apply { this.allowsDelayedPaymentMethods = allowsDelayedPaymentMethods }

            fun build() = Configuration(merchantDisplayName, customer, allowsDelayedPaymentMethods)
        }
    }

    companion object {
        @JvmStatic
        var testPaid = false
    }
}
