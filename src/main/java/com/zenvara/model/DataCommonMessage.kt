package com.zenvara.model

data class DataCommonMessage(
    val message: String
)
