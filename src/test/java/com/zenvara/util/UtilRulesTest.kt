/*
 * Exercises several utility helpers under Robolectric, using native graphics so that Bitmap pixels
 * are real. It checks that the stored device token survives a second app onCreate, and that a
 * locale switch changes both the returned context and the JVM default. Animated GIF output is
 * decoded back with Java ImageIO and checked for frame count, size, colour and delay. It also
 * covers the Vector2D angle and Utils checks on files, emails, GIF duration, filter lists and
 * bitmap trimming.
 */
package com.zenvara.util

import android.graphics.Bitmap
import android.graphics.Color
import com.zenvara.zoomview.Vector2D
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.annotation.GraphicsMode
import java.io.ByteArrayInputStream
import java.io.ByteArrayOutputStream
import java.util.Locale
import javax.imageio.ImageIO
import javax.imageio.metadata.IIOMetadataNode

/**
 * Native graphics mode makes setPixel, eraseColor and getPixel act on real pixel data, which the
 * GIF and trim checks depend on.
 */
@RunWith(RobolectricTestRunner::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
class UtilRulesTest {

    private val app = RuntimeEnvironment.getApplication()

    @Test
    fun deviceTokenIsWrittenOnce() {
        // The token must already exist from app startup.
        val token = PrefManager.prefManager(app).getString("device_token", "")!!
        assertTrue(token.isNotEmpty())
        // Running onCreate again must leave the stored token unchanged.
        MainApp.instance.onCreate()
        assertEquals(token, PrefManager.prefManager(app).getString("device_token", ""))
    }

    @Test
    fun languageHelperSetsLocale() {
        // The context returned by onAttach is expected to carry the new locale, and the process
        // default must change as well.
        val ctx = LanguageHelper.onAttach(app, "fr")
        assertEquals("fr", ctx.resources.configuration.locales[0].language)
        assertEquals("fr", Locale.getDefault().language)
    }

    @Test
    fun gifEncoderWritesAnimatedGif() {
        val out = ByteArrayOutputStream()
        val encoder = AnimatedGifEncoder()
        // Delay is given in milliseconds. GIF stores it in hundredths of a second, so 700 ms
        // appears as "70" in each frame's metadata.
        encoder.setDelay(700)
        encoder.start(out)
        listOf(Color.RED, Color.GREEN, Color.BLUE).forEach { colour ->
            val bitmap = Bitmap.createBitmap(40, 30, Bitmap.Config.ARGB_8888)
            bitmap.eraseColor(colour)
            // One white pixel per frame checks that a second colour survives palette reduction
            // alongside the fill colour.
            bitmap.setPixel(3, 4, Color.WHITE)
            encoder.addFrame(bitmap)
        }
        encoder.finish()
        val reader = ImageIO.getImageReadersByFormatName("gif").next()
        reader.input = ImageIO.createImageInputStream(ByteArrayInputStream(out.toByteArray()))
        // getNumImages(true) scans the whole stream, so three means that each addFrame wrote
        // exactly one image.
        assertEquals(3, reader.getNumImages(true))
        val expected = listOf(0xFF0000, 0x00FF00, 0x0000FF)
        for (i in 0 until 3) {
            val image = reader.read(i)
            assertEquals(40, image.width)
            assertEquals(30, image.height)
            // Alpha is masked off with 0xFFFFFF. Pixel (20,20) lies away from the white pixel, so
            // it shows the fill colour.
            assertEquals(expected[i], image.getRGB(20, 20) and 0xFFFFFF)
            assertEquals(0xFFFFFF, image.getRGB(3, 4) and 0xFFFFFF)
            val tree = reader.getImageMetadata(i).getAsTree("javax_imageio_gif_image_1.0") as IIOMetadataNode
            val gce = tree.getElementsByTagName("GraphicControlExtension").item(0) as IIOMetadataNode
            assertEquals("70", gce.getAttribute("delayTime"))
        }
    }

    @Test
    fun gifEncoderHandlesLargeNoisyFrame() {
        val bitmap = Bitmap.createBitmap(300, 300, Bitmap.Config.ARGB_8888)
        // A fixed seed makes the noisy frame the same on every run.
        val random = java.util.Random(1)
        // OR-ing in 0xFF000000 makes every pixel fully opaque.
        for (y in 0 until 300) for (x in 0 until 300) bitmap.setPixel(x, y, random.nextInt() or 0xFF000000.toInt())
        val out = ByteArrayOutputStream()
        AnimatedGifEncoder().apply { start(out); addFrame(bitmap); finish() }
        val image = ImageIO.read(ByteArrayInputStream(out.toByteArray()))
        for (p in listOf(0 to 0, 150 to 77, 299 to 299)) {
            val c = bitmap.getPixel(p.first, p.second)
            val d = image.getRGB(p.first, p.second)
            // Palette reduction is lossy on a frame this varied, so red and blue may each differ
            // by up to 26 levels.
            assertTrue(Math.abs(Color.red(c) - (d shr 16 and 0xFF)) <= 26)
            assertTrue(Math.abs(Color.blue(c) - (d and 0xFF)) <= 26)
        }
    }

    @Test
    fun vectorAngleIsInDegrees() {
        val a = Vector2D().apply { set(1f, 0f) }
        val b = Vector2D().apply { set(0f, 1f) }
        // From (1,0) to (0,1) is a quarter turn. The result must be 90, not π/2 ≈ 1.571.
        assertEquals(90f, Vector2D.getAngle(a, b), 0.001f)
    }

    @Test
    fun utilsRules() {
        // The extension match ignores case: "JPG" counts as an image.
        assertTrue(Utils.isImageItem("/a/b.JPG"))
        assertFalse(Utils.isImageItem("/a/b.mp4"))
        assertTrue(Utils.isValidEmail("a@b.co"))
        assertFalse(Utils.isValidEmail("a@"))
        // With null input, the duration falls back to 700 ms.
        assertEquals(700L, Utils.getGIFDuration(null))
        assertEquals(Utils.filterImageList.size, Utils.filterTextList.size)
        val b = Bitmap.createBitmap(10, 10, Bitmap.Config.ARGB_8888)
        b.setPixel(2, 3, Color.RED)
        b.setPixel(5, 7, Color.RED)
        // The red pixels at (2,3) and (5,7) bound x 2..5 and y 3..7, so the trimmed size is 4 wide
        // by 5 high.
        val t = Utils.trimBitmap(b)!!
        assertEquals(4, t.width)
        assertEquals(5, t.height)
    }
}
