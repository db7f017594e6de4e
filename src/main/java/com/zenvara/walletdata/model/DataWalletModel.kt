/*
 * Serializable wallet entry whose natural ordering follows its date string.
 */
package com.zenvara.walletdata.model

import java.io.Serializable

data class DataWalletModel(
    val id: Int,
    val iAmount: Int,
    val iUserId: Int,
    var tDesc: String,
    var iType: Int,
    val date: String
) : Serializable, Comparable<DataWalletModel> {
    override fun compareTo(other: DataWalletModel): Int {
        // Lexical string comparison, so sorting is chronological only when every date uses the
        // same fixed-width format.
        return date.compareTo(other.date)
    }
}
