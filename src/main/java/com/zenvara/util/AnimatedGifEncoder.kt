/*
 * Writes an animated GIF to a caller-supplied stream. start writes the signature. The first
 * addFrame writes the screen size, a fixed 252-colour palette and the NETSCAPE2.0 application
 * extension. Every addFrame then quantizes its bitmap to that palette and appends it as an
 * LZW-compressed image. finish writes the trailer and detaches the stream without closing it, so
 * calls run start, addFrame one or more times, then finish; addFrame and finish do nothing while
 * no stream is attached.
 */
package com.zenvara.util

import android.graphics.Bitmap
import java.io.ByteArrayOutputStream
import java.io.OutputStream

class AnimatedGifEncoder {

    private var out: OutputStream? = null
    private var delay = 0
    private var width = 0
    private var height = 0

    fun setDelay(ms: Int) {
        // GIF delays are in hundredths of a second, so 250 ms becomes 25 and 4 ms rounds to 0.
        delay = Math.round(ms / 10f)
    }

    fun start(os: OutputStream) {
        out = os
        width = 0
        os.write("GIF89a".toByteArray())
    }

    fun addFrame(bitmap: Bitmap) {
        val os = out ?: return
        // A width of 0 marks that the screen header is still unwritten; start resets it so each
        // new stream gets its own header.
        if (width == 0) {
            width = bitmap.width
            height = bitmap.height
            writeShort(os, width)
            writeShort(os, height)
            os.write(byteArrayOf(0xF7.toByte(), 0, 0))
            for (i in 0 until 256) {
                // Entry i holds the colour whose red, green and blue levels are i/42, i/6%7 and
                // i%6, matching the index formula below; entries 252 to 255 are black fillers.
                val (r, g, b) = if (i < 252) Triple(i / 42 * 51, i / 6 % 7 * 85 / 2, i % 6 * 51) else Triple(0, 0, 0)
                os.write(byteArrayOf(r.toByte(), g.toByte(), b.toByte()))
            }
            os.write(byteArrayOf(0x21, 0xFF.toByte(), 11))
            os.write("NETSCAPE2.0".toByteArray())
            os.write(byteArrayOf(3, 1, 0, 0, 0))
        }
        // Later frames of another size are scaled to the first frame's size.
        val frame = if (bitmap.width == width && bitmap.height == height) bitmap
        else Bitmap.createScaledBitmap(bitmap, width, height, true)
        val pixels = IntArray(width * height)
        frame.getPixels(pixels, 0, width, 0, 0, width, height)
        val indices = ByteArray(pixels.size) {
            val p = pixels[it]
            // Each channel is rounded to 6 red, 7 green and 6 blue levels; white gives 5*42+6*6+5
            // = 251, whose palette entry is white again.
            val r = ((p shr 16 and 0xFF) * 5 + 127) / 255
            val g = ((p shr 8 and 0xFF) * 6 + 127) / 255
            val b = ((p and 0xFF) * 5 + 127) / 255
            (r * 42 + g * 6 + b).toByte()
        }
        os.write(byteArrayOf(0x21, 0xF9.toByte(), 4, 0))
        writeShort(os, delay)
        os.write(byteArrayOf(0, 0, 0x2C, 0, 0, 0, 0))
        writeShort(os, width)
        writeShort(os, height)
        os.write(0)
        writeLzw(os, indices)
    }

    fun finish() {
        val os = out ?: return
        os.write(0x3B)
        os.flush()
        out = null
    }

    private fun writeShort(os: OutputStream, value: Int) {
        os.write(value and 0xFF)
        os.write(value shr 8 and 0xFF)
    }

    private fun writeLzw(os: OutputStream, indices: ByteArray) {
        val clear = 256
        val data = ByteArrayOutputStream()
        val dict = HashMap<Int, Int>()
        var next = clear + 2
        var codeSize = 9
        var bits = 0
        var bitCount = 0
        fun emit(code: Int) {
            bits = bits or (code shl bitCount)
            bitCount += codeSize
            while (bitCount >= 8) {
                data.write(bits and 0xFF)
                bits = bits ushr 8
                bitCount -= 8
            }
        }
        emit(clear)
        var prefix = indices[0].toInt() and 0xFF
        for (i in 1 until indices.size) {
            val c = indices[i].toInt() and 0xFF
            val key = prefix shl 8 or c
            val code = dict[key]
            if (code != null) {
                prefix = code
                continue
            }
            emit(prefix)
            // Codes widen from 9 up to 12 bits as the table grows; at 4096 entries a clear code
            // resets it.
            if (next < 4096) {
                dict[key] = next++
                if (next > 1 shl codeSize && codeSize < 12) codeSize++
            } else {
                emit(clear)
                dict.clear()
                next = clear + 2
                codeSize = 9
            }
            prefix = c
        }
        emit(prefix)
        emit(clear + 1)
        if (bitCount > 0) data.write(bits and 0xFF)
        os.write(8)
        val bytes = data.toByteArray()
        for (start in bytes.indices step 255) {
            val len = minOf(255, bytes.size - start)
            os.write(len)
            os.write(bytes, start, len)
        }
        os.write(0)
    }
}
