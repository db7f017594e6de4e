/*
 * Stateless helpers used across screens: toasts, keyboard and connectivity checks, intents for
 * viewing, sharing and rating, file locations for saved pictures, shared files and video work, and
 * bitmap helpers. Content URIs become cache files through from, which getRealPathFromURI falls
 * back to when no file path can be read. The directory helpers create their folder before building
 * a file name. The only state is the two fixed filter lists.
 */
package com.zenvara.util

import android.app.Activity
import android.content.ActivityNotFoundException
import android.content.Context
import android.content.Intent
import android.graphics.Bitmap
import android.graphics.BitmapFactory
import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.graphics.drawable.Drawable
import android.location.LocationManager
import android.media.MediaScannerConnection
import android.net.ConnectivityManager
import android.net.Uri
import android.os.Environment
import android.provider.MediaStore
import android.provider.OpenableColumns
import android.text.format.DateUtils
import android.util.Patterns
import android.view.View
import android.view.WindowManager
import android.view.inputmethod.InputMethodManager
import android.widget.EditText
import android.widget.ImageView
import android.widget.ProgressBar
import android.widget.Toast
import androidx.core.content.ContextCompat
import androidx.fragment.app.Fragment
import com.bumptech.glide.load.DataSource
import com.bumptech.glide.load.engine.GlideException
import com.bumptech.glide.request.RequestListener
import com.bumptech.glide.request.target.Target
import com.zenvara.R
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import java.io.File
import java.io.FileOutputStream
import java.net.URL

object Utils {

    /**
     * Display names for the image filters; index i pairs with filterImageList[i], and both hold
     * eight entries.
     */
    val filterTextList = listOf("Original", "Grayscale", "Sepia", "Invert", "Warm", "Cool", "Bright", "Dark")
    /**
     * Plain color swatches, one for each filter name, built once when Utils is first used.
     */
    val filterImageList: List<Drawable> = listOf(
        Color.LTGRAY, Color.DKGRAY, Color.rgb(112, 66, 20), Color.MAGENTA,
        Color.rgb(255, 140, 0), Color.rgb(0, 140, 255), Color.YELLOW, Color.BLACK
    ).map { ColorDrawable(it) }

    fun toast(context: Context, msg: String?) {
        Toast.makeText(context, msg, Toast.LENGTH_SHORT).show()
    }

    /**
     * Uses requireContext, so it throws IllegalStateException if the fragment isn't attached.
     */
    fun toast(fragment: Fragment, msg: String?) = toast(fragment.requireContext(), msg)

    /**
     * This extension compiles to toast(Fragment, String), the same JVM signature as the overload
     * above, so it needs its own JvmName.
     */
    @JvmName("toastFragment")
    fun Fragment.toast(msg: String?) = toast(requireContext(), msg)

    @Suppress("DEPRECATION")
    fun isNetworkAvailable(context: Context?): Boolean {
        val cm = context?.getSystemService(Context.CONNECTIVITY_SERVICE) as? ConnectivityManager
        return cm?.activeNetworkInfo?.isConnected == true
    }

    fun isGPSEnabled(context: Context): Boolean {
        // The unchecked cast throws if the service is missing, and only the GPS provider is
        // checked.
        val lm = context.getSystemService(Context.LOCATION_SERVICE) as LocationManager
        return lm.isProviderEnabled(LocationManager.GPS_PROVIDER)
    }

    fun hideKeyboard(activity: Activity) {
        // When nothing has focus, a throwaway View stands in so that hideKeyboardView still gets a
        // View.
        val view = activity.currentFocus ?: View(activity)
        hideKeyboardView(activity, view)
    }

    fun hideKeyboardView(context: Context, view: View) {
        val imm = context.getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager
        imm.hideSoftInputFromWindow(view.windowToken, 0)
    }

    fun showKeyboard(activity: Activity, editText: EditText) {
        editText.requestFocus()
        val imm = activity.getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager
        imm.showSoftInput(editText, InputMethodManager.SHOW_IMPLICIT)
    }

    /**
     * Copies the content behind uri into the cache and returns that file. The name is the
     * provider's DISPLAY_NAME, else the last path segment, else <millis>.jpg. File(..).name keeps
     * only the final segment, so a/b.png lands as b.png. A cache file with the same name is
     * overwritten.
     */
    fun from(context: Context, uri: Uri): File {
        var name: String? = null
        context.contentResolver.query(uri, arrayOf(OpenableColumns.DISPLAY_NAME), null, null, null)?.use {
            if (it.moveToFirst()) name = it.getString(0)
        }
        val file = File(context.cacheDir, File(name ?: uri.lastPathSegment ?: "${System.currentTimeMillis()}.jpg").name)
        // If a file URI already points at the target, the file is returned as it is, because
        // FileOutputStream would truncate the source before it is read.
        if (uri.scheme == "file" && File(uri.path!!).canonicalFile == file.canonicalFile) return file
        // Throws if the resolver gives no stream; IO failures propagate.
        context.contentResolver.openInputStream(uri)!!.use { input ->
            FileOutputStream(file).use { input.copyTo(it) }
        }
        return file
    }

    /**
     * A file URI gives its own path. Otherwise the MediaStore DATA column is tried, and if it is
     * absent or null the content is copied to the cache.
     */
    fun getRealPathFromURI(context: Context, uri: Uri): String? {
        if (uri.scheme == "file") return uri.path
        @Suppress("DEPRECATION")
        context.contentResolver.query(uri, arrayOf(MediaStore.MediaColumns.DATA), null, null, null)?.use {
            if (it.moveToFirst() && it.getString(0) != null) return it.getString(0)
        }
        return from(context, uri).absolutePath
    }

    /**
     * time is in epoch seconds. Anything under a minute old, including future times, gives
     * just_now. Otherwise the span is rounded to minutes, so 125 s earlier gives a two-minute
     * span.
     */
    fun getTimeAgo(context: Context, time: Long): String {
        val millis = time * 1000L
        val now = System.currentTimeMillis()
        return if (now - millis < DateUtils.MINUTE_IN_MILLIS) context.getString(R.string.just_now)
        else DateUtils.getRelativeTimeSpanString(millis, now, DateUtils.MINUTE_IN_MILLIS).toString()
    }

    /**
     * Hides progressBar on success and on failure; returning false lets Glide set the resource or
     * error drawable itself.
     */
    fun getGlideListener(progressBar: ProgressBar): RequestListener<Drawable> = object : RequestListener<Drawable> {
        override fun onLoadFailed(e: GlideException?, model: Any?, target: Target<Drawable>, isFirstResource: Boolean): Boolean {
            progressBar.visibility = View.GONE
            return false
        }

        override fun onResourceReady(resource: Drawable, model: Any, target: Target<Drawable>?, dataSource: DataSource, isFirstResource: Boolean): Boolean {
            progressBar.visibility = View.GONE
            return false
        }
    }

    /**
     * Throws ActivityNotFoundException when no app can view the URL.
     */
    fun openSocialAcc(activity: Activity, url: String) {
        activity.startActivity(Intent(Intent.ACTION_VIEW, Uri.parse(url)))
    }

    /**
     * Named on the JVM so it doesn't clash with openSocialAcc(Activity, String).
     */
    @JvmName("openSocialAccExt")
    fun Activity.openSocialAcc(url: String) = openSocialAcc(this, url)

    fun shareLink(activity: Activity, text: String) {
        val intent = Intent(Intent.ACTION_SEND).setType("text/plain").putExtra(Intent.EXTRA_TEXT, text)
        activity.startActivity(Intent.createChooser(intent, null))
    }

    @JvmName("shareLinkExt")
    fun Activity.shareLink(text: String) = shareLink(this, text)

    /**
     * Tries the store app's market: URI first, and opens the web page for the same package only if
     * no app handles it.
     */
    fun Activity.rateApp() {
        try {
            startActivity(Intent(Intent.ACTION_VIEW, Uri.parse("market://details?id=$packageName")))
        } catch (e: ActivityNotFoundException) {
            startActivity(Intent(Intent.ACTION_VIEW, Uri.parse("https://play.google.com/store/apps/details?id=$packageName")))
        }
    }

    /**
     * The send is limited to one fixed package; if that app is absent, startActivity throws and
     * the text goes through the general chooser.
     */
    fun openWhatsAppFromPost(activity: Activity, text: String) {
        val intent = Intent(Intent.ACTION_SEND).setType("text/plain").setPackage("com.whatsapp")
            .putExtra(Intent.EXTRA_TEXT, text)
        try {
            activity.startActivity(intent)
        } catch (e: ActivityNotFoundException) {
            shareLink(activity, text)
        }
    }

    /**
     * Decides by the text after the last dot, ignoring case: b/photo.JPG passes, while a name with
     * no dot compares its whole text.
     */
    fun isImageItem(url: String): Boolean =
        url.substringAfterLast('.').lowercase() in setOf("jpg", "jpeg", "png", "gif", "webp", "bmp")

    /**
     * Runs on the IO dispatcher. Data that BitmapFactory can't decode gives null, which !! turns
     * into a NullPointerException.
     */
    suspend fun getBitmapFromOnlineUri(url: String): Bitmap = withContext(Dispatchers.IO) {
        URL(url).openStream().use { BitmapFactory.decodeStream(it) }!!
    }

    /**
     * True when the view's drawable shares its constant state with a freshly loaded coin_img. If
     * the view has no drawable and the resource gives no state, both sides are null and the result
     * is true.
     */
    fun isSameImageResource(context: Context, imageView: ImageView): Boolean {
        val coin = ContextCompat.getDrawable(context, R.drawable.coin_img)?.constantState
        return imageView.drawable?.constantState == coin
    }

    fun scanFile(context: Context, path: String) {
        MediaScannerConnection.scanFile(context, arrayOf(path), null, null)
    }

    /**
     * Pictures/<app name> in shared external storage.
     */
    private fun appDirectory(): File {
        val app = MainApp.instance
        @Suppress("DEPRECATION")
        val pictures = Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_PICTURES)
        return File(pictures, app.getString(R.string.app_name))
    }

    fun makeAppDirectory() {
        appDirectory().mkdirs()
    }

    /**
     * The name is prefix + current millis + extension, so IMG_ and .png give IMG_<millis>.png. Two
     * calls in the same millisecond get the same name.
     */
    fun getAppDirectory(prefix: String, extension: String): File {
        val dir = appDirectory().apply { mkdirs() }
        return File(dir, prefix + System.currentTimeMillis() + extension)
    }

    /**
     * The name has no timestamp, so each call with the same prefix and extension returns the same
     * cache file, replacing the last share.
     */
    fun getShareDirectory(prefix: String, extension: String): File {
        val dir = File(MainApp.instance.cacheDir, "share").apply { mkdirs() }
        return File(dir, prefix + "share" + extension)
    }

    fun getVideoWorkDirectory(sub: String): File {
        val app = MainApp.instance
        // Uses app-specific external storage, or internal filesDir when that is null; the folder
        // isn't created here.
        return File(app.getExternalFilesDir(null) ?: app.filesDir, sub)
    }

    fun createVideoWorkFile(prefix: String, sub: String): File {
        val dir = getVideoWorkDirectory(sub).apply { mkdirs() }
        return File(dir, prefix + System.currentTimeMillis() + ".mp4")
    }

    /**
     * FLAG_SECURE keeps this window out of screenshots.
     */
    fun turnOffTakingSS(activity: Activity) {
        activity.window.setFlags(WindowManager.LayoutParams.FLAG_SECURE, WindowManager.LayoutParams.FLAG_SECURE)
    }

    fun getScreenWidth(activity: Activity): Int = activity.resources.displayMetrics.widthPixels

    /**
     * (progress + 1) * 100 ms, so 0 gives 100, and null defaults to 6, giving 700.
     */
    fun getGIFDuration(progress: Int?): Long = ((progress ?: 6) + 1) * 100L

    /**
     * Crops to the bounding box of pixels with nonzero alpha. For a 10x10 bitmap visible only at
     * (2,3) and (5,7), the box is left 2, top 3, right 5, bottom 7, which gives a 4x5 crop.
     */
    fun trimBitmap(bitmap: Bitmap): Bitmap? {
        val w = bitmap.width
        val h = bitmap.height
        val pixels = IntArray(w * h)
        bitmap.getPixels(pixels, 0, w, 0, 0, w, h)
        var left = w
        var top = h
        var right = -1
        var bottom = -1
        for (y in 0 until h) for (x in 0 until w) {
            if (Color.alpha(pixels[y * w + x]) != 0) {
                if (x < left) left = x
                if (x > right) right = x
                if (y < top) top = y
                if (y > bottom) bottom = y
            }
        }
        // right stays -1 only when every pixel is fully transparent, so there is nothing to keep
        // and null is returned.
        if (right < 0) return null
        return Bitmap.createBitmap(bitmap, left, top, right - left + 1, bottom - top + 1)
    }

    /**
     * Matches the whole string against the platform's EMAIL_ADDRESS pattern.
     */
    fun isValidEmail(email: String): Boolean = Patterns.EMAIL_ADDRESS.matcher(email).matches()
}
