/*
 * Wraps a registration reply holding a numeric status, message text and one baby data record.
 */
package com.zenvara.babycontest.model

data class BabyRegisterModel(
    val status: Int,
    val message: String,
    val `data`: DataBabyModel
)
