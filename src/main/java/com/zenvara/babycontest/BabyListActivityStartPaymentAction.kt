package com.zenvara.babycontest

/**
 * Starts the payment flow with the selected challenge price.
 */
internal class BabyListActivityStartPaymentAction(
    private val activity: BabyListActivity
) : () -> Unit {
    override fun invoke() {
        // Reads mChallengePrice when invoked, not when this action was built.
        activity.startPayment(activity.mChallengePrice)
    }
}
