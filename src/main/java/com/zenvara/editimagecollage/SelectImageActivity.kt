/*
 * Lets the user pick up to ten photos from the device gallery or the camera, then hands the chosen
 * file paths to CollageActivity. The activity shows a strip of selected photos above a frame that
 * first lists albums and then, after an album is tapped, that album's images as a checkable grid.
 * All of these share the companion's mSelectedImages list. Grid taps and camera captures add paths
 * through onSelectImage, and removals from either the strip or the grid go through
 * onDeleteButtonClick, which also unmarks the image in the grid when it is visible. A camera
 * capture needs the CAMERA permission, requested through Dexter; it is written to a temp file
 * behind a FileProvider URI and copied into the cache dir before its path is added.
 */
package com.zenvara.editimagecollage

import android.Manifest
import android.content.Context
import android.content.Intent
import android.content.pm.PackageManager
import android.net.Uri
import android.os.AsyncTask
import android.os.Bundle
import android.os.Environment
import android.os.SystemClock
import android.provider.MediaStore
import android.provider.Settings
import android.util.Log
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.webkit.MimeTypeMap

import androidx.activity.result.contract.ActivityResultContracts
import androidx.appcompat.app.AlertDialog
import androidx.appcompat.app.AppCompatActivity
import androidx.core.content.ContextCompat
import androidx.core.content.FileProvider
import androidx.fragment.app.Fragment
import androidx.recyclerview.widget.RecyclerView

import com.zenvara.R
import com.zenvara.databinding.ActivitySelectImageBinding
import com.zenvara.databinding.FragmentGalleryAlbumBinding
import com.zenvara.databinding.FragmentGalleryAlbumImageBinding
import com.zenvara.databinding.RowCollageGalleryImageBinding
import com.zenvara.databinding.RowCollageSelectedPhotoBinding
import com.zenvara.editimagecollage.adapter.GalleryAlbumAdapter
import com.zenvara.editimagecollage.interfaces.DeleteButtonClickListener
import com.zenvara.editimagecollage.interfaces.SelectImageListener
import com.zenvara.editimagecollage.model.AlbumImageModel
import com.zenvara.editimagecollage.model.GalleryAlbum
import com.zenvara.editimagecollage.utils.CollageUtils
import com.zenvara.util.Utils
import com.karumi.dexter.Dexter
import com.karumi.dexter.PermissionToken
import com.karumi.dexter.listener.PermissionDeniedResponse
import com.karumi.dexter.listener.PermissionGrantedResponse
import com.karumi.dexter.listener.PermissionRequest
import com.karumi.dexter.listener.single.PermissionListener

import java.io.File
import java.io.FileOutputStream
import java.io.InputStream
import java.io.OutputStream
import java.text.SimpleDateFormat
import java.util.Locale

/**
 * Implements both listener interfaces so that the album image grid and the selected-photo strip
 * can report additions and removals back to this one place.
 */
class SelectImageActivity : AppCompatActivity(), SelectImageListener, DeleteButtonClickListener {

    lateinit var binding: ActivitySelectImageBinding
    /**
     * Holds the FileProvider URI of the capture in progress, from openCamera until the
     * cameraLauncher callback. TakePicture reports only a Boolean, so this field is how the
     * callback finds the written image.
     */
    private var fileUri: Uri? = null
    /**
     * Holds the elapsedRealtime of the last accepted Next press. It starts at 0, so the first
     * press passes once the device has been up for more than a second.
     */
    private var mLastClickTime: Long = 0

    /**
     * TakePicture writes into the URI passed at launch. On success, the content is copied out by
     * fileFromContentUri, and that copy's path goes through onSelectImage like a gallery tap, so
     * the ten-photo limit applies to it too. On failure or cancel, nothing is added.
     */
    private val cameraLauncher =
        registerForActivityResult(ActivityResultContracts.TakePicture()) { isSuccess ->
            if (isSuccess) {
                fileUri?.let {
                    val photoUri =
                        fileFromContentUri(context = this@SelectImageActivity, contentUri = it)
                    onSelectImage(photoUri.absolutePath)
                }
            }
        }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ActivitySelectImageBinding.inflate(layoutInflater)
        setContentView(binding.root)
        initViews()
    }

    private fun initViews() {
        binding.imgBack.setOnClickListener {
            onBackPressedDispatcher.onBackPressed()
        }
        // mSelectedImages lives in the companion and outlives any single activity instance, so it
        // is emptied here before the strip adapter is given the same list object. Later adds and
        // removes show up in the strip after notifyDataSetChanged.
        mSelectedImages.clear()

        selectedPhotoAdapter = SelectedPhotoAdapter(mSelectedImages, this@SelectImageActivity)
        binding.rvAlbums.setHasFixedSize(true)
        binding.rvAlbums.adapter = selectedPhotoAdapter
        // The album list is placed without a tag and without a back-stack entry. The image grid
        // fragment is created once and stored in the companion, so GalleryAlbumFragment can set
        // its arguments and onDeleteButtonClick can refresh it.
        supportFragmentManager.beginTransaction()
            .replace(R.id.frame_container, GalleryAlbumFragment()).commit()
        galleryAlbumImageFragment = GalleryAlbumImageFragment()



        // With the permission already granted, the camera opens at once; otherwise Dexter asks for
        // it and opens the camera on grant.
        binding.imgCamera.setOnClickListener {
            if (isGrantedPermission()) {
                openCamera()
            } else {
                requestPermissions()
            }
        }

        // checkClick drops a second tap within one second, so CollageActivity is not started
        // twice.
        binding.btnNext.setOnClickListener {
            if (checkClick()) createCollage()

        }

    }

    /**
     * Reached both from the strip's delete button and from unchecking an image in the grid. The
     * grid is refreshed only when the fragment tagged GALLERY_ALBUM_IMAGE_FRAGMENT is showing;
     * ArrayList.remove drops only the first matching path. The count label is then redrawn with
     * the new size.
     */
    override fun onDeleteButtonClick(path: String) {

        val fragment =
            supportFragmentManager.findFragmentByTag("GALLERY_ALBUM_IMAGE_FRAGMENT")
        if (fragment != null && fragment.isVisible) {
            galleryAlbumImageFragment.refreshRecyclerView(path)
        }

        mSelectedImages.remove(path)
        selectedPhotoAdapter.notifyDataSetChanged()
        binding.tvImgCount.text =
            String.format(resources.getString(R.string.select_up_to_10_photos), mSelectedImages.size)
    }

    /**
     * At maxImageCount (10) the path is refused with a toast that shows the limit; otherwise it is
     * appended and the strip and count are redrawn. No duplicate check is made here, because the
     * grid only calls this for unchecked items and each camera copy gets its own file.
     */
    override fun onSelectImage(path: String) {
        if (mSelectedImages.size == maxImageCount) {
            Utils.toast(
                this@SelectImageActivity,
                String.format(
                    resources.getString(R.string.already_max_photo_selected),
                    maxImageCount
                )
            )
        } else {
            mSelectedImages.add(path)
            selectedPhotoAdapter.notifyDataSetChanged()

            binding.tvImgCount.text =
                String.format(resources.getString(R.string.select_up_to_10_photos), mSelectedImages.size)
        }
    }

    private fun checkClick(): Boolean {
        // A press within 1000 ms of the last recorded one is refused; otherwise it is recorded and
        // allowed.
        if (SystemClock.elapsedRealtime() - mLastClickTime < 1000) {
            return false
        }
        mLastClickTime = SystemClock.elapsedRealtime()
        return true
    }

    /**
     * An empty selection only shows a toast. Otherwise the paths and their count go to
     * CollageActivity as the extras SELECTED_IMAGES and IMAGES_SIZE, and finish removes this
     * screen from the back stack. Any exception is printed and the screen stays.
     */
    private fun createCollage() {

        try {
            if (mSelectedImages.size == 0) {
                Utils.toast(this@SelectImageActivity, resources.getString(R.string.select_photos))
            } else {
                val intent = Intent(this@SelectImageActivity, CollageActivity::class.java)
                intent.putExtra("SELECTED_IMAGES", mSelectedImages)
                intent.putExtra("IMAGES_SIZE", mSelectedImages.size)
                startActivity(intent)
                finish()
            }
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    /**
     * The empty file is wrapped in a content URI that the camera app may write to. The authority
     * string has to match the FileProvider declared for the app, or getUriForFile throws.
     */
    private fun openCamera() {

        val file = createTempImageFile(context = this@SelectImageActivity)
        file?.let {
            val tempUri = FileProvider.getUriForFile(
                this@SelectImageActivity,
                "com.zenvara.fileprovider", it
            )
            fileUri = tempUri
            cameraLauncher.launch(tempUri)
        }
    }

    /**
     * The file goes in the app's external Pictures dir. createTempFile inserts a random part
     * between prefix and suffix, giving a name like IMG_<digits>.png.
     */
    private fun createTempImageFile(context: Context): File? {
        val fileApp = context.getExternalFilesDir(Environment.DIRECTORY_PICTURES)
        Log.e("#####", "createTempImageFile fileApp path: ${fileApp?.absolutePath}")
        return File.createTempFile("IMG_", ".png", fileApp)
    }

    /**
     * Copies whatever the URI points at into cacheDir as temp_file_<elapsedRealtime> plus an
     * extension taken from the MIME type. For example, image/png at 5234123 ms gives
     * temp_file_5234123.png, and an unknown type gives no extension. Copy errors are printed, and
     * the file is still returned, possibly empty.
     */
    private fun fileFromContentUri(context: Context, contentUri: Uri): File {
        val extension = getFileExtension(context, contentUri)
        val time = SystemClock.elapsedRealtime()
        val fileName = "temp_file_$time" + if (extension != null) ".$extension" else ""
        val tempFile = File(context.cacheDir, fileName)
        tempFile.createNewFile()
        try {
            FileOutputStream(tempFile).use { oStream ->
                val inputStream = context.contentResolver.openInputStream(contentUri)
                inputStream?.use {
                    copy(inputStream, oStream)
                }
                oStream.flush()
            }
        } catch (e: Exception) {
            e.printStackTrace()
        }
        return tempFile
    }

    /**
     * The extension comes only from the resolver's MIME type, not from the URI's path; a type with
     * no known mapping yields null.
     */
    private fun getFileExtension(context: Context, uri: Uri): String? {
        val fileType: String? = context.contentResolver.getType(uri);
        return MimeTypeMap.getSingleton().getExtensionFromMimeType(fileType)
    }

    /**
     * Copies in 8192-byte chunks and writes only the count read, since the last chunk is usually
     * short. For example, a 20000-byte stream is written as 8192, 8192 and 3616. The loop ends
     * when read returns -1 at end of stream, and also on a 0 read.
     */
    private fun copy(source: InputStream, target: OutputStream) {
        val buf = ByteArray(8192)
        var length: Int
        while (source.read(buf).also { length = it } > 0) {
            target.write(buf, 0, length)
        }
    }

    /**
     * Single-permission request for CAMERA. On a rationale prompt the request is continued at
     * once, so the system dialog is shown again. Any denial leads to the settings dialog, and a
     * grant opens the camera.
     */
    private fun requestPermissions() {
        Dexter.withContext(this)
            .withPermission(Manifest.permission.CAMERA).withListener(object : PermissionListener {
                override fun onPermissionGranted(response: PermissionGrantedResponse) {
                    openCamera()
                }

                override fun onPermissionDenied(response: PermissionDeniedResponse) {
                    showSettingsDialog()
                }

                override fun onPermissionRationaleShouldBeShown(
                    permission: PermissionRequest, token: PermissionToken?
                ) {
                    token?.continuePermissionRequest()
                    Log.e("#####", "onPermissionRationaleShouldBeShown $permission")
                }

            }).check()
    }

    private fun isGrantedPermission(): Boolean {
        return PackageManager.PERMISSION_GRANTED == ContextCompat.checkSelfPermission(
            this, Manifest.permission.CAMERA
        )
    }

    /**
     * Offers to open this app's system details page, built from a package: URI, where the
     * permission can be granted by hand. The next camera tap re-checks it.
     */
    private fun showSettingsDialog() {
        val builder = AlertDialog.Builder(this)
        builder.setTitle(resources.getString(R.string.permission_title))
        builder.setMessage(resources.getString(R.string.permission_message))
        builder.setPositiveButton(resources.getString(R.string.permission_go_to_settings)) { dialog, which ->
            dialog.cancel()
            val intent = Intent(Settings.ACTION_APPLICATION_DETAILS_SETTINGS)
            Uri.fromParts("package", packageName, null).also { intent.data = it }
            startActivity(intent)

        }
        builder.setNegativeButton(resources.getString(R.string.cancel)) { dialog, _ ->
            dialog.cancel()
        }
        builder.show()
    }

    /**
     * Shows the albums. Loading runs off the main thread with a progress bar. Tapping an album
     * hands its image list to the shared grid fragment and swaps that fragment in under a tag and
     * a back-stack entry, so Back returns to the album list.
     */
    class GalleryAlbumFragment : Fragment() {
        private val mContext: Context by lazy { requireContext() }
        private lateinit var binding: FragmentGalleryAlbumBinding
        private lateinit var mAdapter: GalleryAlbumAdapter
        override fun onCreateView(
            inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?
        ): View {
            binding = FragmentGalleryAlbumBinding.inflate(layoutInflater)
            // onPreExecute and onPostExecute run on the main thread around doInBackground, which
            // runs the MediaStore query on the thread pool. result!! holds because loadPhotoAlbums
            // always returns a list.
            object : AsyncTask<Void, Void, ArrayList<GalleryAlbum>>() {
                override fun onPreExecute() {
                    super.onPreExecute()
                    binding.progressBar.visibility = View.VISIBLE
                }

                override fun onPostExecute(result: ArrayList<GalleryAlbum>?) {
                    super.onPostExecute(result)
                    binding.progressBar.visibility = View.GONE
                    mAdapter = GalleryAlbumAdapter(mContext,
                        result!!,
                        object : GalleryAlbumAdapter.OnGalleryAlbumClickListener {
                            override fun onGalleryAlbumClick(galleryAlbum: GalleryAlbum?) {
                                val bundle = Bundle()
                                // The same fragment instance is reused for every album, so its
                                // arguments are replaced before each replace; its onCreateView
                                // reads this list back under ALBUM_IMAGE_EXTRA.
                                bundle.putSerializable(ALBUM_IMAGE_EXTRA, galleryAlbum!!.mImageList)
                                galleryAlbumImageFragment.arguments = bundle
                                activity!!.supportFragmentManager.beginTransaction()
                                    .replace(
                                        R.id.frame_container,
                                        galleryAlbumImageFragment,
                                        "GALLERY_ALBUM_IMAGE_FRAGMENT"
                                    ).addToBackStack(null).commit()

                            }

                        })
                    mAdapter.notifyDataSetChanged()
                    binding.rvGalleryImages.adapter = mAdapter
                }

                override fun doInBackground(vararg params: Void?): ArrayList<GalleryAlbum> {
                    return loadPhotoAlbums()
                }
            }.executeOnExecutor(AsyncTask.THREAD_POOL_EXECUTOR, null)
            return binding.root
        }

        /**
         * Reads every external image, newest added first, and groups the rows by BUCKET_ID in a
         * LinkedHashMap, so albums keep the order of their newest image. Rows without a bucket
         * name go into one album with id Long.MIN_VALUE, which is put first. For example, rows
         * A(bucket 5), B(no name), C(bucket 7), D(bucket 5) give [root{B}, 5{A,D}, 7{C}]. A null
         * cursor or no rows gives an empty list.
         */
        fun loadPhotoAlbums(): ArrayList<GalleryAlbum> {

            val albumsMap = LinkedHashMap<Long, GalleryAlbum>()

            val projection = arrayOf(
                MediaStore.Images.Media._ID,
                MediaStore.Images.Media.DATA,
                MediaStore.Images.Media.BUCKET_ID,
                MediaStore.Images.Media.BUCKET_DISPLAY_NAME,
                MediaStore.Images.Media.DATE_TAKEN
            )
            val cursor = mContext.contentResolver.query(
                MediaStore.Images.Media.EXTERNAL_CONTENT_URI,
                projection,
                null,
                null,
                MediaStore.Images.Media.DATE_ADDED + " DESC"
            )

            val rootList: ArrayList<GalleryAlbum> = ArrayList()
            cursor?.let {
                var isRootDir = false
                if (it.moveToFirst()) {
                    do {
                        val albumName =
                            it.getString(it.getColumnIndexOrThrow(MediaStore.Images.Media.BUCKET_DISPLAY_NAME))
                        val dateTime =
                            it.getLong(it.getColumnIndexOrThrow(MediaStore.Images.Media.DATE_TAKEN))
                        // The DATA file path is the key used for selection everywhere else, in
                        // mSelectedImages and in the grid's marks.
                        val imgPath: String =
                            it.getString(it.getColumnIndexOrThrow(MediaStore.Images.Media.DATA))
                        val albumId =
                            it.getLong(it.getColumnIndexOrThrow(MediaStore.Images.Media.BUCKET_ID))
                        if (albumName != null) {
                            var mGalleryAlbum = albumsMap[albumId]
                            if (mGalleryAlbum == null) {
                                mGalleryAlbum = GalleryAlbum(albumId, albumName)
                                // The album date is formatted from the DATE_TAKEN of the album's
                                // first row, its newest-added image, read as milliseconds since
                                // the epoch.
                                mGalleryAlbum.mTakenDate = SimpleDateFormat(
                                    "yyyy-MM-dd HH:mm:ss", Locale.getDefault()
                                ).format(dateTime)
                                mGalleryAlbum.mImageList.add(
                                    AlbumImageModel(
                                        imgPath = imgPath,
                                        isChecked = false
                                    )
                                )
                                albumsMap[albumId] = mGalleryAlbum
                            } else {
                                mGalleryAlbum.mImageList.add(
                                    AlbumImageModel(
                                        imgPath = imgPath,
                                        isChecked = false
                                    )
                                )
                            }
                        } else {
                            // Images without a bucket name are collected in a single "root" album
                            if (!isRootDir) {
                                isRootDir = true
                                val mGalleryAlbum =
                                    GalleryAlbum(Long.MIN_VALUE, "root")
                                mGalleryAlbum.mImageList.add(
                                    AlbumImageModel(
                                        imgPath = imgPath,
                                        isChecked = false
                                    )
                                )
                                rootList.add(mGalleryAlbum)

                            } else {
                                // Later nameless images are found by the Long.MIN_VALUE id, so
                                // there is only ever one root album.
                                rootList.find { album ->
                                    album.mAlbumId == Long.MIN_VALUE
                                }?.mImageList?.add(
                                    AlbumImageModel(
                                        imgPath = imgPath,
                                        isChecked = false
                                    )
                                )
                            }

                        }
                    } while (it.moveToNext())
                    // Named albums follow the root album, in map insertion order.
                    rootList.addAll(albumsMap.values)
                }
            }
            cursor?.close()
            return rootList
        }
    }

    /**
     * Shows one album's images as a checkable grid whose marks mirror mSelectedImages. A tap
     * reports a select or a delete to the host activity.
     */
    class GalleryAlbumImageFragment : Fragment() {
        private lateinit var binding: FragmentGalleryAlbumImageBinding
        private var imageList: ArrayList<AlbumImageModel> = ArrayList()
        private lateinit var mListenerSelect: SelectImageListener
        private lateinit var mListenerDelete: DeleteButtonClickListener
        /**
         * The host activity has to implement both listener interfaces, because the click handler
         * uses these lateinit fields.
         */
        override fun onCreate(savedInstanceState: Bundle?) {
            super.onCreate(savedInstanceState)
            val activity = activity
            if (activity is SelectImageListener) {
                mListenerSelect = activity
                mListenerDelete = activity as DeleteButtonClickListener
            }
        }

        override fun onCreateView(
            inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?
        ): View {
            binding = FragmentGalleryAlbumImageBinding.inflate(layoutInflater)
            if (arguments != null) {
                // The arguments were set by GalleryAlbumFragment just before this fragment was
                // swapped in.
                imageList =
                    requireArguments().getSerializable(ALBUM_IMAGE_EXTRA) as ArrayList<AlbumImageModel>
                // Albums reload unmarked, so the marks follow the current selection.
                imageList.forEach { it.isChecked = it.imgPath in mSelectedImages }
                binding.rvImages.setHasFixedSize(true)
                binding.galleryAlbumImageAdapter = GalleryAlbumImageAdapter(imageList)
            }
            return binding.root
        }

        /**
         * Called by onDeleteButtonClick while the grid is visible. It unmarks the first item with
         * that path and redraws only that row. A path from another album is ignored, and any
         * exception is logged rather than rethrown.
         */
        fun refreshRecyclerView(path: String) {
            try {
                val index = imageList.indexOfFirst { it.imgPath == path }
                if (index != -1) {
                    imageList[index].isChecked = false
                    binding.galleryAlbumImageAdapter!!.notifyItemChanged(index)
                }
            } catch (e: Exception) {
                Log.e("#####", "refreshRecyclerView error: ${e.message}")
            }
        }

        inner class GalleryAlbumImageAdapter(private var imageList: ArrayList<AlbumImageModel>) :
            RecyclerView.Adapter<GalleryAlbumImageAdapter.Holder>() {

            override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): Holder {
                val binding = RowCollageGalleryImageBinding.inflate(
                    LayoutInflater.from(parent.context)
                )
                return Holder(binding)
            }

            override fun onBindViewHolder(holder: Holder, position: Int) {
                val item = imageList[position]
                CollageUtils.loadImageWithGlide(
                    requireContext(),
                    holder.binding.image,
                    item.imgPath
                )
                holder.binding.imgChecked.visibility =
                    if (item.isChecked) View.VISIBLE else View.GONE
                // Tapping a checked item unmarks it and removes its path through the activity.
                // Tapping an unchecked item marks and adds it, unless the limit is reached; that
                // check mirrors onSelectImage, so no mark is set for a path the activity would
                // refuse.
                holder.itemView.setOnClickListener {
                    if (item.isChecked) {
                        item.isChecked = false
                        holder.binding.imgChecked.visibility = View.GONE
                        mListenerDelete.onDeleteButtonClick(item.imgPath)
                    } else {
                        if (mSelectedImages.size == maxImageCount) {
                            Utils.toast(
                                this@GalleryAlbumImageFragment,
                                String.format(
                                    resources.getString(R.string.already_max_photo_selected),
                                    maxImageCount
                                )
                            )
                        } else {
                            item.isChecked = true
                            holder.binding.imgChecked.visibility = View.VISIBLE
                            mListenerSelect.onSelectImage(item.imgPath)
                        }
                    }
                }
            }

            override fun getItemCount() = imageList.size

            inner class Holder(val binding: RowCollageGalleryImageBinding) :
                RecyclerView.ViewHolder(binding.root)
        }
    }

    /**
     * Holds the same list object as mSelectedImages, so it shows the current selection once
     * notifyDataSetChanged is called.
     */
    class SelectedPhotoAdapter(
        private var imageList: ArrayList<String>,
        private var mListenerDelete: DeleteButtonClickListener
    ) : RecyclerView.Adapter<SelectedPhotoAdapter.Holder>() {

        override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): Holder {
            val binding = RowCollageSelectedPhotoBinding.inflate(LayoutInflater.from(parent.context))
            return Holder(binding)
        }

        override fun onBindViewHolder(holder: Holder, position: Int) {
            CollageUtils.loadImageWithGlide(
                holder.itemView.context, holder.binding.imgSelected, imageList[position]
            )
            holder.binding.cardDeleteImage.setOnClickListener {
                // The position is captured at bind time. After a removal, the activity calls
                // notifyDataSetChanged, which rebinds every row and so renews these listeners.
                mListenerDelete.onDeleteButtonClick(imageList[position])
            }
        }

        override fun getItemCount() = imageList.size

        class Holder(val binding: RowCollageSelectedPhotoBinding) :
            RecyclerView.ViewHolder(binding.root)
    }

    /**
     * State shared by the activity, its nested fragments and the adapters. It lives as long as the
     * process, not a single activity instance, which is why initViews clears the selection.
     * maxImageCount is the limit used both by onSelectImage and by grid taps.
     */
    companion object {
        private lateinit var selectedPhotoAdapter: SelectedPhotoAdapter
        internal lateinit var galleryAlbumImageFragment: GalleryAlbumImageFragment
        private val mSelectedImages: ArrayList<String> = ArrayList()
        val ALBUM_IMAGE_EXTRA = "albumImage"
        private var maxImageCount = 10
    }

}
