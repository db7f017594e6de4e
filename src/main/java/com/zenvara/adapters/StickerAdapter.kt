/*
 * Shows sticker images, each loaded by appending a PropsModel file path to a fixed base address.
 * Each tap stores the row index in selectedPos, redraws every row, and passes the tapped view and
 * the full image address to the OnStickerClick owner. There is no already-selected check, so
 * tapping the same sticker again reports it again.
 */
package com.zenvara.adapters

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.zenvara.R
import com.zenvara.databinding.RowStickersBinding
import com.zenvara.model.PropsModel
import com.bumptech.glide.Glide

class StickerAdapter(
    private var mContext: Context,
    private var imgList: ArrayList<PropsModel>,
    private val onStickerClick: OnStickerClick
) : RecyclerView.Adapter<StickerAdapter.Holder>() {
    private var selectedPos = 0

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): Holder {
        return Holder(RowStickersBinding.inflate(LayoutInflater.from(parent.context)))
    }

    override fun onBindViewHolder(holder: Holder, position: Int) {
        val propsModel = imgList[position]
        // The same base-plus-file string is built again in the click handler, so the listener
        // receives the address Glide loaded here.
        Glide.with(mContext).load("https://media-host.example" + propsModel.file).placeholder(R.mipmap.ic_logo_place_holder).into(holder.binding.imgSticker)

        holder.itemView.setOnClickListener {
            selectedPos = holder.absoluteAdapterPosition
            notifyDataSetChanged()
            onStickerClick.onStickerClicked(it, "https://media-host.example" + propsModel.file)
        }
    }

    override fun getItemCount() = imgList.size

    inner class Holder(val binding: RowStickersBinding) : RecyclerView.ViewHolder(binding.root)

    interface OnStickerClick {
        fun onStickerClicked(view: View, propsUrl: String)
    }
}
