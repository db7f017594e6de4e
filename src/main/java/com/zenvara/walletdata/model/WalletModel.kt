/*
 * Pairs a list of wallet entries with a message and integer status.
 */
package com.zenvara.walletdata.model

data class WalletModel(
    val data: List<DataWalletModel>,
    val message: String,
    val status: Int
)
