/*
 * Encodes the GIF view's rendered frames into an animated GIF in memory, using one frame delay
 * taken from mTimeDuration, and writes the bytes to the given file.
 */
package com.zenvara.activity

import android.graphics.Bitmap
import com.zenvara.util.AnimatedGifEncoder
import java.io.ByteArrayOutputStream
import java.io.File
import java.io.FileOutputStream

internal fun CreateGIFActivity.writeGifFile(fileGif: File) {
    val fileOutputStream = FileOutputStream(fileGif)
    try {
        val bitmapList: List<Bitmap> = binding.gifView.createBitmap()
        val byteArrayOutputStream = ByteArrayOutputStream()
        val animatedGifEncoder = AnimatedGifEncoder()
        animatedGifEncoder.setDelay(mTimeDuration.toInt())
        animatedGifEncoder.start(byteArrayOutputStream)
        for (bitmap in bitmapList) {
            animatedGifEncoder.addFrame(bitmap)
        }
        animatedGifEncoder.finish()
        fileOutputStream.write(byteArrayOutputStream.toByteArray())
    } finally {
        // Closing in finally releases the file even when rendering or encoding throws.
        fileOutputStream.close()
    }
}
