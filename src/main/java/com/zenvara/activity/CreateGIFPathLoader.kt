package com.zenvara.activity

import com.zenvara.model.MainGifBitmapPhotoModel
import com.zenvara.model.MainGifLoadPathIndexModel
import com.bumptech.glide.Glide
import com.bumptech.glide.load.engine.DiskCacheStrategy
import kotlin.jvm.internal.Ref

internal fun CreateGIFActivity.fillGifFrames(
    paths: ArrayList<String>,
    arrayList: ArrayList<MainGifLoadPathIndexModel>
) {
    // Placeholders fill mListBmOrigin first so each target can assign by position; three paths
    // give slots 0, 1, 2.
    paths.forEachIndexed { index, _ ->
        mListBmOrigin.add(MainGifBitmapPhotoModel(null, index))
        arrayList.add(MainGifLoadPathIndexModel(paths[index], index))
    }
    val intRef = Ref.IntRef()
    intRef.element = 0
    if (arrayList.size > 0) {
        for (index in arrayList.indices) {
            // Each frame is decoded at 500x500 and cached on disk; all targets share one counter.
            Glide.with(this@fillGifFrames).asBitmap().load(arrayList[index].path)
                .diskCacheStrategy(DiskCacheStrategy.ALL)
                .override(500, 500)
                .into(CreateGIFBitmapTarget(this@fillGifFrames, arrayList, index, intRef))
        }
    }
}
