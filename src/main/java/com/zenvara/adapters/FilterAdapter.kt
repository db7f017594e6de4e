/*
 * Shows one row for each entry of the shared filter image list, loading each image with Glide and
 * pairing it with the name at the same index from the filter text list. The row whose index equals
 * selectedPos gets the highlighted border and text color, and every other row gets the plain
 * style. Tapping a different row moves selectedPos, redraws every row so the highlight moves, then
 * passes the view, index and name to the OnFilterClick owner. Tapping the highlighted row only
 * shows a toast naming that filter.
 */
package com.zenvara.adapters

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.RecyclerView
import com.zenvara.R
import com.zenvara.databinding.RowFiltersBinding
import com.zenvara.util.Utils
import com.bumptech.glide.Glide

class FilterAdapter(
    private val mContext: Context,
    private val onFilterClick: OnFilterClick
) : RecyclerView.Adapter<FilterAdapter.Holder>() {
    /**
     * Starts at 0, so the first filter is highlighted before any tap.
     */
    private var selectedPos = 0
    private val imgList = Utils.filterImageList
    /**
     * Read with the same index as imgList, so it must hold at least as many entries as imgList,
     * which alone sets the row count.
     */
    private val txtList = Utils.filterTextList

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): Holder {
        return Holder(RowFiltersBinding.inflate(LayoutInflater.from(parent.context)))
    }

    override fun getItemCount() = imgList.size

    override fun onBindViewHolder(holder: Holder, position: Int) {

        val imgName = imgList[position]
        val filterName = txtList[position]

        holder.binding.filterName = filterName

        Glide.with(mContext).load(imgName).placeholder(R.mipmap.ic_logo_place_holder).into(holder.binding.imgFilter)

        // With selectedPos 2, row 2 gets the primary border and accent text, and every other row
        // gets the dark border and white text.
        holder.binding.layFilter.setBackgroundResource(if (position == selectedPos) R.drawable.bg_border_primary else R.drawable.bg_border_black_dark)
        holder.binding.tvFilterName.setTextColor(ContextCompat.getColor(mContext, if (position == selectedPos) R.color.colorAccent else R.color.white))

        // Applies the pending filterName binding now, so a recycled row shows its new name in this
        // bind pass.
        holder.binding.executePendingBindings()

        holder.itemView.setOnClickListener {
            if (position == selectedPos) {
                var msg = mContext.resources.getString(R.string.str_already_selected)
                // The string resource is used as a format pattern, with the filter name as its
                // argument.
                msg = String.format(msg, filterName)
                Utils.toast(mContext, msg)
            } else {
                // Stored before notifyDataSetChanged so the rebind below styles rows against the
                // new selection.
                selectedPos = holder.absoluteAdapterPosition
                notifyDataSetChanged()
                onFilterClick.onFilterClicked(it, position, filterName)
            }
        }
    }

    class Holder(val binding: RowFiltersBinding) : RecyclerView.ViewHolder(binding.root)

    interface OnFilterClick {
        fun onFilterClicked(view: View, position: Int, filterName: String)
    }
}
