package com.zenvara.model

data class DataRegister(
    val token: String
)
