/*
 * Binds one prop row of a RecyclerView: it loads the row's thumbnail with Glide, and a tap shows a
 * progress dialog and then launches addDrawerPropSticker on the main thread, which hides that
 * dialog again.
 */
package com.zenvara.activity

import android.widget.ImageView
import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.RecyclerView
import com.zenvara.R
import com.zenvara.model.PropsModel
import com.bumptech.glide.Glide
import com.bumptech.glide.load.engine.DiskCacheStrategy
import com.bumptech.glide.request.RequestOptions
import java.util.ArrayList
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

class DrawerPropBinder(
    private val drawerPropsList: ArrayList<PropsModel>,
    private val activity: EditActivity,
) : (RecyclerView.ViewHolder, PropsModel) -> Unit {
    override fun invoke(holder: RecyclerView.ViewHolder, t: PropsModel) {
        // The item comes from drawerPropsList at the holder's absolute position, not from the
        // passed model, so this list must match the adapter's items.
        val propsModel: PropsModel = drawerPropsList[holder.absoluteAdapterPosition]

        Glide.with(activity)
            .load("https://media.example" + propsModel.file)
            .placeholder(R.mipmap.ic_logo_place_holder)
            .diskCacheStrategy(DiskCacheStrategy.ALL)
            .apply(RequestOptions().override(250, 250))
            .into(holder.itemView.findViewById<ImageView>(R.id.imgProp))

        holder.itemView.setOnClickListener {
            activity.showProgressDialog(activity.resources.getString(R.string.adding_sticker))
            activity.lifecycleScope.launch(Dispatchers.Main) {
                activity.addDrawerPropSticker(propsModel)
            }
        }
    }
}
