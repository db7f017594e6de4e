/*
 * Serializable record of one user's wallet amount, with creation and update timestamps.
 */
package com.zenvara.walletdata.model

import java.io.Serializable

data class DataWalletAmountModel(
    val id: Int,
    val iAmount: Int,
    val iUserId: Int,
    var tCreatedAt: String,
    var tUpdatedAt: String
) : Serializable
