/*
 * Adds one empty frame slot and one path entry per path, then starts a Glide bitmap load for each
 * path, sized to 500×500 and cached on disk. A shared counter lets the targets detect when the
 * last load ends.
 */
package com.zenvara.activity

import com.zenvara.model.MainGifBitmapPhotoModel
import com.zenvara.model.MainGifLoadPathIndexModel
import com.bumptech.glide.Glide
import com.bumptech.glide.load.engine.DiskCacheStrategy
import kotlin.jvm.internal.Ref

internal fun CreateGIFActivity.fillGifFrames(
    paths: ArrayList<String>,
    pathIndexList: ArrayList<MainGifLoadPathIndexModel>
) {
    paths.forEachIndexed { index, _ ->
        mListBmOrigin.add(MainGifBitmapPhotoModel(null, index))
        pathIndexList.add(MainGifLoadPathIndexModel(paths[index], index))
    }
    val loadedCount = Ref.IntRef()
    loadedCount.element = 0
    // With no paths, no load starts, so no target ever calls startPreview.
    if (pathIndexList.size > 0) {
        for (index in pathIndexList.indices) {
            Glide.with(this@fillGifFrames).asBitmap().load(pathIndexList[index].path)
                .diskCacheStrategy(DiskCacheStrategy.ALL)
                .override(500, 500)
                .into(CreateGIFBitmapTarget(this@fillGifFrames, pathIndexList, index, loadedCount))
        }
    }
}
