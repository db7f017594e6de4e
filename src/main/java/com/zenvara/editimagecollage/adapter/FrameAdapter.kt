/*
 * Shows each TemplateItem as a tile that displays its preview image, with a white_transparent
 * background when its isSelected flag is set. A tap passes the bound item to the
 * OnFrameClickListener. The adapter never changes isSelected itself, so the highlight only moves
 * if the caller updates the list and notifies the adapter.
 */
package com.zenvara.editimagecollage.adapter

import android.content.Context
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.RecyclerView
import com.zenvara.R
import com.zenvara.databinding.RowCollageFramesBinding
import com.zenvara.editimagecollage.model.TemplateItem
import com.zenvara.editimagecollage.utils.CollageUtils

class FrameAdapter(
    var context: Context,
    var imageList: ArrayList<TemplateItem>,
    var frameClickListener: OnFrameClickListener
) : RecyclerView.Adapter<FrameAdapter.FrameHolder>() {

    class FrameHolder(val binding: RowCollageFramesBinding) :
        RecyclerView.ViewHolder(binding.root)

    interface OnFrameClickListener {
        fun onFrameClick(templateItem: TemplateItem)
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): FrameHolder {
        return FrameHolder(RowCollageFramesBinding.inflate(LayoutInflater.from(parent.context)))
    }

    override fun onBindViewHolder(holder: FrameHolder, position: Int) {
        val image = imageList[position]
        CollageUtils.loadImageWithGlide(
            context, holder.binding.imgFrame, image.preview
        )

        // Both colours are set on every bind, so a recycled row never keeps the highlight of the
        // item it showed before.
        holder.binding.layParent.setBackgroundColor(
            ContextCompat.getColor(
                context, if (image.isSelected) R.color.white_transparent else android.R.color.transparent
            )
        )
        // The click captures the item rather than its position, so the listener gets the item that
        // was shown in the row.
        holder.itemView.setOnClickListener {
            frameClickListener.onFrameClick(image)
        }
    }

    override fun getItemCount(): Int {
        return imageList.size
    }
}
