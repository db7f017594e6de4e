/*
 * Lists font asset paths, draws each row's text in its own typeface, and keeps one selected index
 * that starts at the first font. A tap on a different row moves the selection, rebinds all rows so
 * only the new one shows its marker view, and then calls the OnFontClick listener. A tap on the
 * selected row just shows a toast.
 */
package com.zenvara.adapters

import android.annotation.SuppressLint
import android.graphics.Typeface
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.appcompat.app.AppCompatActivity
import androidx.appcompat.widget.AppCompatTextView
import androidx.recyclerview.widget.RecyclerView
import com.zenvara.R
import com.zenvara.databinding.RowTextFontsBinding
import com.zenvara.util.Utils

class TextFontsAdapter(private val mActivity: AppCompatActivity, private val aryFont: Array<String>, private val onFontClick: OnFontClick): RecyclerView.Adapter<TextFontsAdapter.Holder>() {

    /**
     * Index of the font whose marker is visible; 0 selects the first font before any tap.
     */
    private var selectedPos = 0
    @SuppressLint("NotifyDataSetChanged")
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): Holder {
        var binding = RowTextFontsBinding.inflate(LayoutInflater.from(parent.context))
        return Holder(binding)
    }

    override fun onBindViewHolder(holder: Holder, position: Int) {

        val font = aryFont[holder.absoluteAdapterPosition]
        val tvTextFont = holder.itemView.findViewById<AppCompatTextView>(R.id.tvTextFont)
        val viewFont = holder.itemView.findViewById<View>(R.id.viewFont)
        if(holder.absoluteAdapterPosition == selectedPos) {
            viewFont.visibility = View.VISIBLE
        }
        else {
            // INVISIBLE keeps the marker's space, so rows have the same layout whether selected or
            // not.
            viewFont.visibility = View.INVISIBLE
        }

        // The path is resolved inside the app's assets folder, and a new Typeface is created on
        // every bind, including each rebind after notifyDataSetChanged.
        var typeface : Typeface? = Typeface.createFromAsset(mActivity.assets,font)
        tvTextFont.setTypeface(typeface)

        holder.itemView.setOnClickListener {

            if(holder.absoluteAdapterPosition == selectedPos){
                Utils.toast(mActivity, mActivity.resources.getString(R.string.font_already_selected))
                return@setOnClickListener
            }

            selectedPos = holder.absoluteAdapterPosition
            // Rebinding all rows hides the marker on the previously selected font.
            this.notifyDataSetChanged()
            // Reports the position captured at bind time along with the tapped view.
            onFontClick.onFontClicked(it,position)
        }
    }

    override fun getItemCount(): Int {
        return aryFont.size
    }

    class Holder(val binding : RowTextFontsBinding) : RecyclerView.ViewHolder(binding.root)

    interface OnFontClick {
        fun onFontClicked(view: View, position: Int)
    }
}
