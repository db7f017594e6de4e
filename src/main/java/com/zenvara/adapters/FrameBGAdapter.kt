/*
 * Binds a list of frame-background models to rows, and treats row 0 as a special entry that shows
 * a text label instead of an image card. Each other row loads a thumbnail through Glide, shows a
 * free or premium badge and a count, and gets the highlight border when it is the selected row.
 * Tapping an unselected row moves selectedPos, redraws all rows and hands the tapped model to the
 * FrameBGClick owner. Tapping the selected row only shows an already-selected toast.
 */
package com.zenvara.adapters

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.zenvara.R
import com.zenvara.databinding.RowFrameBgBinding
import com.zenvara.model.DataFrameBGModel
import com.zenvara.util.Utils
import com.bumptech.glide.Glide

class FrameBGAdapter(
    private var mContext: Context,
    private var imgList: ArrayList<DataFrameBGModel>,
    private val onFrameBGClick: FrameBGClick
) : RecyclerView.Adapter<FrameBGAdapter.Holder>() {
    /**
     * Starts at 0, so the label row at position 0 is highlighted first.
     */
    private var selectedPos = 0

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): Holder {
        return Holder(RowFrameBgBinding.inflate(LayoutInflater.from(parent.context)))
    }

    override fun onBindViewHolder(holder: Holder, position: Int) {
        val frameBGModel = imgList[position]
        val binding = holder.binding
        // When tThumbImgUrl is the empty string, tImageUrl is used instead, and either path is
        // appended to the same fixed base address.
        Glide.with(mContext)
            .load("https://media-host.example" + (if (frameBGModel.tThumbImgUrl == "") frameBGModel.tImageUrl else frameBGModel.tThumbImgUrl))
            .placeholder(R.mipmap.ic_logo_place_holder)
            .into(binding.imgFrameBG)

        // Row 0 shows the label and keeps the card's space with INVISIBLE, while its bottom bar is
        // GONE; every other row does the reverse.
        binding.tvNoFrameBG.visibility = if (position == 0) View.VISIBLE else View.GONE
        binding.cardFrameBG.visibility= if (position == 0) View.INVISIBLE else View.VISIBLE
        binding.layBottom.visibility=if(position!=0) View.VISIBLE else View.GONE

        binding.layFrameBG.setBackgroundResource(if (position == selectedPos) R.drawable.bg_border_frame_bg else R.drawable.bg_border_black_dark)
        // The premium badge needs both a nonzero iAmount and isPaid false. For example, iAmount 5
        // with isPaid false gives premium, and iAmount 0 gives free either way.
        binding.imgFreePaid.setImageResource(if (frameBGModel.iAmount != 0 && !frameBGModel.isPaid) R.drawable.ic_template_premium else R.drawable.ic_template_free)
        binding.tvCount.text = frameBGModel.iCount.toString()

        holder.itemView.setOnClickListener {
            if (position == selectedPos) {
                val msg = mContext.resources.getString(R.string.already_selected)
                Utils.toast(mContext, msg)
                // Leaves only the click lambda, so no selection change or callback happens.
                return@setOnClickListener
            } else {
                selectedPos = holder.absoluteAdapterPosition
                notifyDataSetChanged()
                onFrameBGClick.onFrameBGClick(position, frameBGModel)
            }
        }
    }

    override fun getItemCount() = imgList.size

    inner class Holder(val binding: RowFrameBgBinding) : RecyclerView.ViewHolder(binding.root)

    interface FrameBGClick {
        fun onFrameBGClick(position: Int, frameModel: DataFrameBGModel)
    }
}
