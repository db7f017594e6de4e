/*
 * Shows a list of color swatches built from an array of color strings and tracks one selected
 * index, which starts at the first item. A tap on a different row moves the selection, rebinds
 * every row so only the new one keeps its rounded border, and then reports the tap to the
 * OnColorClick listener. A tap on the already selected row only shows a toast.
 */
package com.zenvara.adapters

import android.annotation.SuppressLint
import android.graphics.Color
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.LinearLayout
import androidx.appcompat.app.AppCompatActivity
import androidx.recyclerview.widget.RecyclerView
import com.zenvara.R
import com.zenvara.databinding.RowTextColorsBinding
import com.zenvara.util.Utils
import com.google.android.material.card.MaterialCardView

class TextColorsAdapter(private val mActivity: AppCompatActivity, private val aryColor: Array<String>,private val onColorClick: OnColorClick): RecyclerView.Adapter<TextColorsAdapter.Holder>() {

    /**
     * Index of the highlighted swatch; 0 means the first color counts as selected before any tap.
     */
    private var selectedPos = 0
    @SuppressLint("NotifyDataSetChanged")
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): Holder {
        var binding = RowTextColorsBinding.inflate(LayoutInflater.from(parent.context))
        return Holder(binding)
    }

    override fun onBindViewHolder(holder: Holder, position: Int) {
        val color = aryColor[holder.absoluteAdapterPosition]
        val layCardTextColors = holder.itemView.findViewById<LinearLayout>(R.id.layCardTextColors)
        val cardTextColors = holder.itemView.findViewById<MaterialCardView>(R.id.cardTextColors)
        // Rows are recycled, so the else branch must clear the background, or a reused row would
        // keep an old border.
        if(holder.absoluteAdapterPosition == selectedPos) {
            layCardTextColors.setBackgroundResource(R.drawable.bg_border_rounded)
        }
        else {
            layCardTextColors.setBackgroundResource(0)
        }
        // Color.parseColor throws IllegalArgumentException for a string it cannot parse, such as
        // one without a leading #.
        cardTextColors.setCardBackgroundColor(Color.parseColor(color))

        holder.itemView.setOnClickListener {

            if(holder.absoluteAdapterPosition == selectedPos){
                Utils.toast(mActivity, mActivity.resources.getString(R.string.color_already_selected))
                return@setOnClickListener
            }

            selectedPos = holder.absoluteAdapterPosition
            // Rebinding every row is what removes the border from the previously selected swatch.
            this.notifyDataSetChanged()
            // Passes the position captured when this row was last bound, together with the tapped
            // view.
            onColorClick.onColorClicked(it,position)
        }
    }

    override fun getItemCount(): Int {
        return aryColor.size
    }

    class Holder(val binding : RowTextColorsBinding) : RecyclerView.ViewHolder(binding.root)

    interface OnColorClick {
        fun onColorClicked(view: View, position: Int)
    }
}
