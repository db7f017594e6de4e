/*
 * Binds each sticker row of a RecyclerView by loading the sticker's thumbnail with Glide. It also
 * makes a tap download the full image and add it to the EditActivity as a sticker. Because the
 * binder is a function object taking the holder and the item, it can be passed wherever a bind
 * lambda is expected. A progress dialog is shown before the tap's coroutine and hidden at its end.
 */
package com.zenvara.activity

import android.util.Log
import android.widget.ImageView
import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.RecyclerView
import com.zenvara.R
import com.zenvara.model.DataGetProps
import com.zenvara.util.Utils
import com.bumptech.glide.Glide
import com.bumptech.glide.load.engine.DiskCacheStrategy
import com.bumptech.glide.request.RequestOptions
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

class StickerItemBinder(
    private val propsStickerList: ArrayList<DataGetProps>,
    private val fragment: EditActivity.StickersFragment
) : (RecyclerView.ViewHolder, DataGetProps) -> Unit {
    override fun invoke(holder: RecyclerView.ViewHolder, t: DataGetProps) {
        try {
            // The thumbnail uses the list entry at the holder's position, while a tap uses the
            // passed item t. An out-of-range position throws and is only logged by the outer
            // catch.
            val dataGetProps = propsStickerList[holder.absoluteAdapterPosition]

            val imgSticker = holder.itemView.findViewById<ImageView>(R.id.imgSticker)
            // Thumbnails are requested at 250 by 250, with every disk cache strategy on, and show
            // the logo placeholder while loading.
            Glide.with(fragment)
                .load("https://media-host.example" + dataGetProps.file)
                .placeholder(R.mipmap.ic_logo_place_holder)
                .diskCacheStrategy(DiskCacheStrategy.ALL)
                .apply(RequestOptions().override(250, 250))
                .into(imgSticker)

            holder.itemView.setOnClickListener {
                fragment.showProgressDialog(fragment.resources.getString(R.string.adding_sticker))
                // The coroutine runs on the main dispatcher within the fragment's lifecycle scope.
                fragment.lifecycleScope.launch(Dispatchers.Main) {
                    try {
                        (fragment.activity as EditActivity).addImageSticker(
                            Utils.getBitmapFromOnlineUri("https://media-host.example" + t.file)
                        )
                    } catch (e: Exception) {
                        Log.e("#####", "addImageSticker Exception: " + e.message)
                        Utils.toast(fragment, fragment.resources.getString(R.string.something_went_wrong))
                    }
                    // Placed after the try so the dialog is hidden on both success and failure.
                    fragment.hideProgressDialog()
                }
            }
        } catch (e: Exception) {
            // Covers binding only; errors inside the click coroutine are caught there.
            Log.e("#####", "onResponse Exception: " + e.message)
        }
    }
}
