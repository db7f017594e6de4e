/*
 * Reserves headerOffset pixels above each item that starts a section and draws a section title
 * into that gap, optionally pinning the current title to the top of the list. One lazily inflated
 * header view is reused for every title: it is re-bound, measured, laid out and drawn onto the
 * canvas, and never attached to the list.
 */
package com.zenvara.util

import android.graphics.Canvas
import android.graphics.Rect
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.zenvara.R
import kotlin.math.max

class RecyclerSectionItemDecoration(
    private val headerOffset: Int,
    private val sticky: Boolean,
    private val sectionCallback: SectionCallback
) : RecyclerView.ItemDecoration() {

    private var headerView: View? = null
    private var headerText: TextView? = null

    override fun getItemOffsets(outRect: Rect, view: View, parent: RecyclerView, state: RecyclerView.State) {
        super.getItemOffsets(outRect, view, parent, state)
        val position = parent.getChildAdapterPosition(view)
        if (position != RecyclerView.NO_POSITION && sectionCallback.isSection(position)) outRect.top = headerOffset
    }

    override fun onDrawOver(c: Canvas, parent: RecyclerView, state: RecyclerView.State) {
        super.onDrawOver(c, parent, state)
        val header = headerView ?: inflateHeader(parent)
        var previousHeader = ""
        for (i in 0 until parent.childCount) {
            val child = parent.getChildAt(i)
            val position = parent.getChildAdapterPosition(child)
            if (position == RecyclerView.NO_POSITION) continue
            val title = sectionCallback.getSectionHeader(position)
            // A header is drawn when the title differs from the previous visible child's or the
            // child starts a section, so the topmost visible child always gets one unless its
            // title is empty.
            if (title != previousHeader || sectionCallback.isSection(position)) {
                headerText?.text = title
                header.measure(
                    View.MeasureSpec.makeMeasureSpec(parent.width, View.MeasureSpec.EXACTLY),
                    View.MeasureSpec.makeMeasureSpec(headerOffset, View.MeasureSpec.EXACTLY)
                )
                header.layout(0, 0, header.measuredWidth, header.measuredHeight)
                c.save()
                // The header is measured to exactly headerOffset, so it ends just above the child;
                // with sticky, a child at top 20 and an offset of 48 gives -28, which is drawn at
                // 0.
                val top = child.top - header.height
                c.translate(0f, (if (sticky) max(0, top) else top).toFloat())
                header.draw(c)
                c.restore()
                previousHeader = title
            }
        }
    }

    private fun inflateHeader(parent: ViewGroup): View {
        val view = LayoutInflater.from(parent.context).inflate(R.layout.row_wallet_header, parent, false)
        headerView = view
        headerText = findText(view)
        return view
    }

    /**
     * Searches depth-first for the first TextView; if there is none, titles are never set.
     */
    private fun findText(view: View): TextView? = when (view) {
        is TextView -> view
        is ViewGroup -> (0 until view.childCount).firstNotNullOfOrNull { findText(view.getChildAt(it)) }
        else -> null
    }

    interface SectionCallback {
        fun isSection(position: Int): Boolean
        fun getSectionHeader(position: Int): String
    }
}
