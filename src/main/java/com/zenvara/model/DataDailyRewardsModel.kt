/*
 * Carries a single read-only Int, iWalletCoin, which must be supplied at construction.
 */
package com.zenvara.model

data class DataDailyRewardsModel(
    val iWalletCoin: Int
)
