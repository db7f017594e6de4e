package com.zenvara.editimagecollage.interfaces

interface DeleteButtonClickListener {
    fun onDeleteButtonClick(path: String)
}
