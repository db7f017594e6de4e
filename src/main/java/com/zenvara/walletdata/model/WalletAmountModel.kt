/*
 * Pairs one wallet amount record with a message and integer status.
 */
package com.zenvara.walletdata.model

data class WalletAmountModel(
    val data: DataWalletAmountModel,
    val message: String,
    val status: Int
)
