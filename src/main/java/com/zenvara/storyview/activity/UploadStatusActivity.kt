/*
 * Shows the files whose paths arrive in the intent's "FILE_LIST" extra as a swipeable full-screen
 * pager with a thumbnail strip, then compresses them all and uploads them in one multipart
 * request. fileList is built once in initViews and the same instance is handed to both adapters,
 * so page N and thumbnail N always show the same file. Tapping a thumbnail moves the pager to that
 * index. On upload, a progress dialog stays up through compression and the network call. On
 * success the activity returns RESULT_OK and finishes; on failure the dialog is hidden and the
 * user stays on the screen.
 */
package com.zenvara.storyview.activity

import android.content.Context
import android.graphics.Bitmap
import android.graphics.drawable.Drawable
import android.os.Bundle
import android.util.Log
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity
import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.RecyclerView
import androidx.viewpager2.adapter.FragmentStateAdapter

import com.androidnetworking.AndroidNetworking
import com.androidnetworking.common.Priority
import com.androidnetworking.error.ANError
import com.androidnetworking.interfaces.ParsedRequestListener
import com.zenvara.R
import com.zenvara.basedata.BaseActivity
import com.zenvara.databinding.ActivityUploadStatusBinding
import com.zenvara.databinding.RowItemStoryImageVideoBinding
import com.zenvara.databinding.RowStatusThumbnailBinding
import com.zenvara.model.CommonMessageModel
import com.zenvara.networking.NetworkUtils
import com.zenvara.storyview.common.extension.ImageLoadingListener
import com.zenvara.storyview.common.extension.loadImage
import com.zenvara.storyview.model.StatusUploadModel
import com.zenvara.util.Utils
import com.bumptech.glide.Glide

import java.io.File

import id.zelory.compressor.Compressor

import kotlinx.coroutines.CancellationException
import kotlinx.coroutines.async
import kotlinx.coroutines.awaitAll
import kotlinx.coroutines.coroutineScope
import kotlinx.coroutines.launch

// show status preview and click on upload button and then update on server
class UploadStatusActivity : BaseActivity() {
    /**
     * Assigned in onCreate before initViews runs, so every later method can use it.
     */
    private lateinit var binding: ActivityUploadStatusBinding
    private var fetchedFileList = arrayListOf<String>()
    /**
     * One entry per received path, in the same order; this list backs both the pager and the
     * thumbnail strip.
     */
    internal var fileList = ArrayList<StatusUploadModel>()
    /**
     * Compressed copies waiting to be uploaded; it is cleared only when the upload fails.
     */
    internal var compressFileList = ArrayList<File>()
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ActivityUploadStatusBinding.inflate(layoutInflater)
        setContentView(binding.root)
        initViews()
    }

    private fun initViews() {
        binding.imgBack.setOnClickListener {
            onBackPressedDispatcher.onBackPressed()
        }

        binding.rvStatus.setHasFixedSize(true)

        // The !! throws if the activity is started without "FILE_LIST", so callers must always put
        // that extra. An empty list gives an empty pager and strip, and the upload then sends no
        // files.
        fetchedFileList = intent.getStringArrayListExtra("FILE_LIST")!!

        for (f in fetchedFileList) {
            fileList.add(StatusUploadModel(0, File(f)))
        }

        // Both adapters receive the same fileList, which keeps pager indexes and thumbnail indexes
        // in step.
        binding.storyPagerAdapter = StoryPagerAdapter(this, fileList)
        binding.thumbnailAdapter = ThumbnailAdapter(this, fileList, object :  ThumbnailAdapter.FileClickListener {
            override fun onFileClick(position: Int, file: StatusUploadModel) {
                // The pager index equals the thumbnail position because both adapters read the
                // same list.
                binding.pagerStory.currentItem = position
            }
        })

        binding.imgUploadStory.setOnClickListener {
            var mMessage = resources.getString(R.string.please_wait)
            showProgressDialog(mMessage)
            // One child coroutine per selected file, collected in selection order. lifecycleScope runs
            // the outer coroutine on the main thread, so the appends to compressFileList are never
            // concurrent, and all of them are cancelled if the activity is destroyed.
            lifecycleScope.launch {
                try {
                    // coroutineScope returns only after every async child finishes. If any
                    // compression throws, the other children are cancelled and the exception
                    // reaches the generic catch below. awaitAll keeps input order, so files A, B,
                    // C give [A', B', C'] whatever order they finish in.
                    val compressed = coroutineScope {
                        fileList.map { statusModel ->
                            async { Compressor.compress(this@UploadStatusActivity, statusModel.file) }
                        }.awaitAll()
                    }
                    compressFileList.addAll(compressed)
                    // upload once every selected file has been compressed
                    callUploadStatusAPI(compressFileList)
                } catch (ex: CancellationException) {
                    // Cancellation is rethrown so that leaving the activity ends the coroutine
                    // instead of being handled as a compression error.
                    throw ex
                } catch (ex: Exception) {
                    hideProgressDialog()
                    Log.e("#####", "compress Exception: " + ex.message)
                }
            }
        }
    }

    // API Method
    internal fun callUploadStatusAPI(fileList: ArrayList<File>) {
        try {
            // The multipart request sends the bearer token from prefManager (an empty string if
            // none is stored), iStatusType "0" and every compressed file under "statusList".
            AndroidNetworking.upload("https://api.example/api/user_status/insert_user_status")
                .setOkHttpClient(NetworkUtils.okHttpClient)
                .addHeaders("Authorization", "Bearer " + prefManager.getString("auth_token", ""))
                .addMultipartParameter("iStatusType","0")
                .addMultipartFileList("statusList", fileList)
                .setPriority(Priority.MEDIUM)
                .build()
                .getAsObject(CommonMessageModel::class.java, object : ParsedRequestListener<CommonMessageModel> {
                    // A null parsed response hides the dialog but leaves the screen open with
                    // nothing shown.
                    override fun onResponse(response: CommonMessageModel?) {
                        hideProgressDialog()
                        response?.let {
                            try {
                                Log.e("#####", "onResponse: "+response)
                                Utils.toast(this@UploadStatusActivity, resources.getString(R.string.status_uploaded_successfully))
                                // Gives the calling activity RESULT_OK, then closes this screen.
                                setResult(RESULT_OK)
                                finish()
                            }
                            catch (ex: Exception){
                                Log.e("#####", "onResponse Exception: "+ex.message)
                            }
                        }
                    }

                    override fun onError(anError: ANError?) {
                        hideProgressDialog()
                        anError?.let {
                            Log.e("#####", "onError: code: "+it.errorCode+" & errorBody: "+it.errorBody)
                        }
                        // Clearing lets another tap on upload start from an empty list; otherwise
                        // the files would be sent twice.
                        compressFileList.clear()
                    }
                })
        }
        catch (ex: Exception){
            // This only catches exceptions thrown while the request is built and enqueued; network
            // failures arrive through onError.
            Log.e("#####", "callUploadStatusAPI Exception: "+ex.message)
        }
    }

    /**
     * An inner class so it can be built with the activity as its FragmentActivity. Each page gets
     * a fresh fragment made from that position's model.
     */
    inner class StoryPagerAdapter(fa: FragmentActivity, private val fileList: List<StatusUploadModel>) : FragmentStateAdapter(fa) {

        override fun createFragment(position: Int): Fragment {
            return StoryPagerFragment.newInstance(fileList[position])
        }

        override fun getItemCount(): Int {
            return fileList.size
        }
    }

    class StoryPagerFragment : Fragment() {
        companion object {
            private const val STATUS_UPLOAD_MODEL = "STATUS_UPLOAD_MODEL"
            fun newInstance(statusUploadModel: StatusUploadModel): StoryPagerFragment {
                val fragment = StoryPagerFragment()
                val args = Bundle()
                // Stored as Serializable in the arguments, so the fragment can rebuild its model
                // when the system recreates it. StatusUploadModel must therefore be Serializable.
                args.putSerializable(STATUS_UPLOAD_MODEL, statusUploadModel)
                fragment.arguments = args
                return fragment
            }
        }
        lateinit var binding: RowItemStoryImageVideoBinding
        private var statusUploadModel: StatusUploadModel? = null
        override fun onCreate(savedInstanceState: Bundle?) {
            super.onCreate(savedInstanceState)
            // newInstance always sets this argument. A fragment created any other way would fail
            // this cast.
            statusUploadModel = requireArguments().getSerializable(STATUS_UPLOAD_MODEL) as StatusUploadModel
        }

        override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
            binding = RowItemStoryImageVideoBinding.inflate(layoutInflater)
            binding.lifecycleOwner = viewLifecycleOwner
            return binding.root
        }

        override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
            super.onViewCreated(view, savedInstanceState)

                // Both outcomes call startPostponedEnterTransition, so a postponed enter
                // transition still runs when the image fails to load.
                binding.imgStatusView.loadImage(statusUploadModel?.file.toString(), object : ImageLoadingListener {
                    override fun onLoadFailed() {
                        startPostponedEnterTransition()
                    }
                    override fun onResourceReady(bitmap: Bitmap, drawable: Drawable?) {
                        startPostponedEnterTransition()
                    }
                })
        }
    }

    class ThumbnailAdapter(
        private val mContext: Context,
        private var fileList: ArrayList<StatusUploadModel> = arrayListOf(),
        private val onFileClick: FileClickListener
    ) : RecyclerView.Adapter<ThumbnailAdapter.Holder>() {
        class Holder(val binding: RowStatusThumbnailBinding) : RecyclerView.ViewHolder(binding.root)

        /**
         * Index of the highlighted thumbnail. It starts at 0 to match the pager's first page.
         */
        private var selectedPos = 0

        override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): Holder {
            val binding = RowStatusThumbnailBinding.inflate(LayoutInflater.from(parent.context))
            return Holder(binding)
        }

        override fun onBindViewHolder(holder: Holder, position: Int) {
            Glide.with(mContext)
                .load(fileList[position].file)
                .placeholder(R.mipmap.ic_logo_place_holder)
                .into(holder.binding.imgThumbnail)
            // Only the row at selectedPos gets the primary border; every other row is reset to the
            // dark border, because recycled views keep their old background.
            holder.binding.layThumbnail.setBackgroundResource(
                if (position == selectedPos) R.drawable.bg_border_primary
                else R.drawable.bg_border_black_dark
            )
            // Applies the binding changes now, so the row is not drawn with stale values from a
            // recycled view.
            holder.binding.executePendingBindings()
            holder.itemView.setOnClickListener {
                // Tapping the already highlighted thumbnail only shows a toast and does not notify
                // the listener.
                if (position == selectedPos) {
                    Utils.toast(mContext, mContext.resources.getString(R.string.already_selected))
                    return@setOnClickListener
                }

                selectedPos = holder.absoluteAdapterPosition
                // A full refresh rebinds every row, so the old highlight clears and the new one is
                // drawn in the same pass.
                notifyDataSetChanged()

                // The listener receives the position captured at bind time, together with that
                // row's model.
                onFileClick.onFileClick(position, fileList[position])
            }
        }

        override fun getItemCount(): Int {
            return fileList.size
        }

        interface FileClickListener {
            fun onFileClick(position: Int, file: StatusUploadModel)
        }
    }
}
