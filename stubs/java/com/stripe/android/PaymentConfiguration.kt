// Stand-in for Stripe's PaymentConfiguration: accepts the publishable key.
package com.stripe.android

import android.content.Context

class PaymentConfiguration private constructor() {
    companion object {
        @JvmStatic
        @JvmOverloads
        fun init(context: Context, publishableKey: String, stripeAccountId: String? = null) {
        }
    }
}
