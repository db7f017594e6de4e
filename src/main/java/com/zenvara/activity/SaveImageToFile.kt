/*
 * Renders the laySave view to a PNG in the app directory, stores the file in fileImg and its path
 * in sharePath, and asks the media scanner to index it.
 */
package com.zenvara.activity

import android.graphics.Bitmap
import android.util.Log
import androidx.core.view.drawToBitmap
import com.zenvara.util.Utils
import java.io.File
import java.io.FileOutputStream
import kotlin.jvm.internal.Ref

fun EditActivity.saveImageToFile( fileImg: Ref.ObjectRef<File?>) {
    try {
        fileImg.element = Utils.getAppDirectory("IMG_", ".png")
        FileOutputStream(fileImg.element).use { fileOutputStream ->
            val bmp = binding.laySave.drawToBitmap(Bitmap.Config.ARGB_8888)
            // Quality is ignored for lossless PNG; a false result throws, so the catch clears
            // fileImg.
            check(bmp.compress(Bitmap.CompressFormat.PNG, 100, fileOutputStream)) { "PNG not written" }
            fileOutputStream.flush()
            fileOutputStream.close()
        }

        sharePath = fileImg.element!!.absolutePath
        Utils.scanFile(this, fileImg.element!!.absolutePath)

    } catch (e: Exception) {
        // On failure sharePath keeps its previous value, no media scan runs and the caller sees no file.
        fileImg.element = null
        Log.e("#####", "saveImage error: ${e.message}")
    }
}
