package com.zenvara.editimagecollage.interfaces

interface SelectImageListener {
    fun onSelectImage(path: String)
}
