package com.zenvara.editimagecollage.model

import java.io.Serializable

data class AlbumImageModel(val imgPath: String, var isChecked: Boolean) : Serializable
