package com.zenvara.editimagecollage.model

class GalleryAlbum(val mAlbumId: Long, val mAlbumName: String?) {
    val mImageList: ArrayList<AlbumImageModel> = ArrayList()
    var mTakenDate: String? = null
}
