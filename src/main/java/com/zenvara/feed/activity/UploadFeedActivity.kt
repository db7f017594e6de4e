/*
 * Shows the image files whose paths arrive in the launching intent and uploads them as a new feed
 * post with a caption. Each path is wrapped in a StatusUploadModel in fileList, and that one list
 * instance is given to both the full-size pager adapter and the thumbnail strip, so deleting from
 * the strip changes what the pager shows. Tapping upload compresses every file in its own
 * coroutine, and the multipart request is sent only after the last one finishes. A successful
 * response shows the server message, sets RESULT_OK and closes the screen.
 */
package com.zenvara.feed.activity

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
import com.zenvara.databinding.ActivityUploadFeedBinding
import com.zenvara.databinding.RowFeedThumbnailBinding
import com.zenvara.databinding.RowItemStoryImageVideoBinding
import com.zenvara.model.CommonMessageModel
import com.zenvara.networking.NetworkUtils
import com.zenvara.storyview.common.extension.ImageLoadingListener
import com.zenvara.storyview.common.extension.loadImage
import com.zenvara.storyview.model.StatusUploadModel
import com.zenvara.util.Utils
import com.bumptech.glide.Glide
import id.zelory.compressor.Compressor
import kotlinx.coroutines.launch
import org.apache.commons.text.StringEscapeUtils
import java.io.File

class UploadFeedActivity : BaseActivity() {

    private lateinit var binding: ActivityUploadFeedBinding

    /**
     * Raw paths read from the intent, kept only to build fileList.
     */
    private var fetchedFileList: ArrayList<String> = arrayListOf()
    /**
     * Shared by reference with both adapters, so it must be changed in place and never reassigned,
     * or the adapters would keep showing the old list.
     */
    var fileList: ArrayList<StatusUploadModel> = arrayListOf()
    /**
     * Filled by the compression coroutines in the order they finish, which may differ from the
     * order of fileList.
     */
    var compressFileList: ArrayList<File> = arrayListOf()

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ActivityUploadFeedBinding.inflate(layoutInflater)
        setContentView(binding.root)

        initViews()
    }

    private fun initViews() {
        binding.imgBack.setOnClickListener { onBackPressedDispatcher.onBackPressed() }

        binding.rvFeed.setHasFixedSize(true)

        // The launching intent must carry a "FILE_LIST" string list, because the non-null
        // assertion throws if it is missing.
        fetchedFileList = intent.getStringArrayListExtra("FILE_LIST")!!
        fetchedFileList.forEach {
            fileList.add(StatusUploadModel(0, File(it)))
        }

        binding.feedPagerAdapter = FeedPagerAdapter(this, fileList)
        binding.thumbnailAdapter = ThumbnailAdapter(this, fileList)

        binding.imgUploadFeed.setOnClickListener {
            showProgressDialog(resources.getString(R.string.please_wait))
            // Emptying the list on each tap lets the size comparison below count only files
            // compressed in this round.
            compressFileList.clear()
            for (item in fileList) {
                val originalFile = item.file
                // lifecycleScope runs on the main thread, so the add and size check after the
                // suspending compress call run one at a time and exactly one coroutine sees the
                // sizes match.
                lifecycleScope.launch {
                    val compressedFile: File = Compressor.compress(this@UploadFeedActivity, originalFile)
                    compressFileList.add(compressedFile)

                    // Upload once every selected file has been compressed
                    if (fileList.size == compressFileList.size) {
                        callUploadFeedAPI(compressFileList)
                    }
                }
            }
        }
    }

    // callUploadFeedAPI
    fun callUploadFeedAPI(fileList: ArrayList<File>) {
        try {
            val strCaptions = binding.etCaptions.text.toString()
            // Control characters in the caption are sent as Java escapes, so a typed line break
            // reaches the server as a backslash followed by n.
            val escapedCaptions = StringEscapeUtils.escapeJava(strCaptions)

            AndroidNetworking.upload("https://api.example/api/feed/insert_feed")
                .setOkHttpClient(NetworkUtils.getOkHttpClient())
                .addHeaders("Authorization", "Bearer " + getPrefManager().getString("auth_token", ""))
                .addQueryParameter("iType", "0")
                .addQueryParameter("tCaptions", escapedCaptions)
                .addMultipartFileList("feedList", fileList)
                .setPriority(Priority.MEDIUM)
                .build()
                .getAsObject(CommonMessageModel::class.java, object : ParsedRequestListener<CommonMessageModel> {
                    override fun onResponse(response: CommonMessageModel?) {
                        if (response != null) {
                            try {
                                hideProgressDialog()
                                Log.e("#####", "onResponse: $response")

                                // Only a non-null parsed response reaches this step, and finishing
                                // with RESULT_OK tells the caller that the post was created.
                                Utils.toast(this@UploadFeedActivity, response.message)
                                setResult(RESULT_OK)
                                finish()
                            } catch (e: Exception) {
                                Log.e("#####", "onResponse Exception: " + e.message)
                            }
                        }
                    }

                    override fun onError(anError: ANError?) {
                        // On failure the dialog is closed but the screen stays open with its
                        // files, so the user can tap upload again.
                        hideProgressDialog()
                        if (anError != null) {
                            Log.e("#####", "onError: code: ${anError.errorCode} & errorBody: ${anError.errorBody}")
                        }
                    }
                })
        } catch (e: Exception) {
            Log.e("#####", "callUploadFeedAPI Exception: " + e.message)
        }
    }

    // FeedPagerAdapter
    inner class FeedPagerAdapter(fa: FragmentActivity, private val fileList: List<StatusUploadModel>) : FragmentStateAdapter(fa) {
        override fun getItemCount(): Int = fileList.size

        override fun createFragment(position: Int): Fragment {
            return FeedPagerFragment.newInstance(fileList[position])
        }

        /**
         * Stable ids come from object identity, so after a removal each remaining item keeps its
         * id even though its position shifts.
         */
        override fun getItemId(position: Int): Long = System.identityHashCode(fileList[position]).toLong()

        /**
         * FragmentStateAdapter checks this with the ids above to find and drop the fragment of a
         * removed item instead of reusing it for another file.
         */
        override fun containsItem(itemId: Long): Boolean = fileList.any { System.identityHashCode(it).toLong() == itemId }
    }

    // FeedPagerFragment
    class FeedPagerFragment : Fragment() {
        lateinit var binding: RowItemStoryImageVideoBinding

        companion object {
            private const val STATUS_UPLOAD_MODEL = "STATUS_UPLOAD_MODEL"

            /**
             * The model is passed through arguments rather than a constructor, so the system can
             * recreate the fragment from its saved state.
             */
            fun newInstance(statusUploadModel: StatusUploadModel): FeedPagerFragment {
                val fragment = FeedPagerFragment()
                val args = Bundle()
                args.putSerializable(STATUS_UPLOAD_MODEL, statusUploadModel)
                fragment.arguments = args
                return fragment
            }
        }

        private var statusUploadModel: StatusUploadModel? = null

        override fun onCreate(savedInstanceState: Bundle?) {
            super.onCreate(savedInstanceState)
            statusUploadModel = requireArguments().getSerializable(STATUS_UPLOAD_MODEL) as StatusUploadModel
        }

        override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
            binding = RowItemStoryImageVideoBinding.inflate(layoutInflater)
            binding.lifecycleOwner = viewLifecycleOwner
            return binding.root
        }

        override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
            super.onViewCreated(view, savedInstanceState)

            // Both the success and the failure callback start the postponed enter transition, so a
            // file that fails to load still lets the transition run.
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

    // Thumbnail Adapter
    inner class ThumbnailAdapter(
        private val mContext: Context,
        private var fileList: ArrayList<StatusUploadModel> = arrayListOf()
    ) : RecyclerView.Adapter<ThumbnailAdapter.Holder>() {

        /**
         * Index of the thumbnail drawn with the primary border, and it starts on the first file.
         */
        private var selectedPos = 0

        inner class Holder(val binding: RowFeedThumbnailBinding) : RecyclerView.ViewHolder(binding.root)

        override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): Holder {
            val binding = RowFeedThumbnailBinding.inflate(LayoutInflater.from(parent.context))
            return Holder(binding)
        }

        override fun onBindViewHolder(holder: Holder, position: Int) {
            Glide.with(mContext)
                .load(fileList[position].file)
                .placeholder(R.mipmap.ic_logo_place_holder)
                .into(holder.binding.imgThumbnail)

            // Every bind sets one of the two backgrounds, so a recycled row never keeps the
            // highlight of an earlier position.
            holder.binding.layThumbnail.setBackgroundResource(if (position == selectedPos) R.drawable.bg_border_primary else R.drawable.bg_border_black_dark)
            holder.binding.executePendingBindings()

            holder.binding.cardDelete.setOnClickListener {
                // Removing the last remaining file closes the screen
                if (itemCount == 1) {
                    finish()
                    return@setOnClickListener
                }

                // Removing from the shared list also removes the item from the pager. For example,
                // with three files, deleting index 1 leaves two, and notifyItemRangeChanged(1, 2)
                // rebinds the rows from 1 onward so their click handlers capture their new
                // positions.
                fileList.removeAt(position)
                notifyItemRemoved(position)
                notifyItemRangeChanged(position, itemCount)

                // The pager is notified with the same position and count because both adapters
                // read the same list.
                binding.feedPagerAdapter!!.notifyItemRemoved(position)
                binding.feedPagerAdapter!!.notifyItemRangeChanged(position, itemCount)

                // The pager moves to the item that has slid into the deleted slot, so in the
                // example above it shows what was the third file.
                binding.pagerFeed.setCurrentItem(position)
            }

            holder.itemView.setOnClickListener {
                // The comparison uses the position captured at bind time, so a tap on the
                // highlighted thumbnail only shows a toast.
                if (position == selectedPos) {
                    Utils.toast(mContext, mContext.resources.getString(R.string.already_selected))
                    return@setOnClickListener
                }
                selectedPos = holder.absoluteAdapterPosition
                // Rebinding every row redraws both the old and the new border.
                this.notifyDataSetChanged()
                binding.pagerFeed.setCurrentItem(position)
            }
        }

        override fun getItemCount(): Int = fileList.size
    }
}
