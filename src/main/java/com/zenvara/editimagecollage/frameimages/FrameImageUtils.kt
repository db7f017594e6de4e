package com.zenvara.editimagecollage.frameimages

import android.content.Context
import android.graphics.Bitmap
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.Paint
import android.graphics.RectF
import com.zenvara.editimagecollage.model.PhotoItem
import com.zenvara.editimagecollage.model.TemplateItem
import java.io.File
import java.io.FileOutputStream
import kotlin.math.ceil
import kotlin.math.sqrt

/** Collage templates built in code: for 1 to 10 photos, a column-first and a row-first grid. */
object FrameImageUtils {

    private const val MAX_PHOTOS = 10

    fun loadFrameImages(context: Context): Collection<TemplateItem> {
        val list = ArrayList<TemplateItem>()
        for (count in 1..MAX_PHOTOS) {
            list.add(template(context, grid(count, false), "collage_${count}_c"))
            if (count > 1) list.add(template(context, grid(count, true), "collage_${count}_r"))
        }
        return list
    }

    /** Cells in rows of `cols` (the last row stretched); transposed gives columns instead. */
    private fun grid(count: Int, transposed: Boolean): List<RectF> {
        val cols = ceil(sqrt(count.toDouble())).toInt()
        val rows = ceil(count / cols.toDouble()).toInt()
        val cells = ArrayList<RectF>()
        var index = 0
        for (r in 0 until rows) {
            val inRow = minOf(cols, count - index)
            for (c in 0 until inRow) {
                val cellStart = c / inRow.toFloat()
                val cellEnd = (c + 1) / inRow.toFloat()
                val top = r / rows.toFloat()
                val bottom = (r + 1) / rows.toFloat()
                cells.add(if (transposed) RectF(top, cellStart, bottom, cellEnd) else RectF(cellStart, top, cellEnd, bottom))
                index++
            }
        }
        return cells
    }

    private fun template(context: Context, cells: List<RectF>, name: String): TemplateItem {
        val file = File(context.cacheDir, "$name.png")
        if (!file.exists()) {
            val size = 120f
            val bitmap = Bitmap.createBitmap(size.toInt(), size.toInt(), Bitmap.Config.ARGB_8888)
            val canvas = Canvas(bitmap)
            val paint = Paint(Paint.ANTI_ALIAS_FLAG).apply { color = Color.LTGRAY }
            for (cell in cells) {
                canvas.drawRect(cell.left * size + 3, cell.top * size + 3, cell.right * size - 3, cell.bottom * size - 3, paint)
            }
            FileOutputStream(file).use { bitmap.compress(Bitmap.CompressFormat.PNG, 100, it) }
        }
        val item = TemplateItem(file.absolutePath)
        cells.forEachIndexed { i, cell -> item.photoItemList.add(PhotoItem(i, cell)) }
        return item
    }
}
