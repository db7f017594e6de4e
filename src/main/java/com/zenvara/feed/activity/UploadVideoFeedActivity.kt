/*
 * Lets the user preview a chosen video, then compresses it with FFmpeg and uploads it with a
 * caption as a multipart request. The video Uri arrives as the "FILE_URI" intent extra. initViews
 * resolves it to a file path, wires the playback controls and, on the upload tap, runs compress on
 * an IO coroutine before passing any result to callUploadFeedAPI on the main thread. A successful
 * response deletes the ".compress" work directory and finishes with RESULT_OK, while an empty
 * result list finishes with RESULT_CANCELED. currentPos is shared by pausePlayer and onResume so
 * that playback returns to where it stopped.
 */
package com.zenvara.feed.activity

import android.app.Activity
import android.net.Uri
import android.os.Bundle
import android.util.Log
import android.view.MotionEvent
import android.view.View

import androidx.lifecycle.lifecycleScope

import com.androidnetworking.AndroidNetworking
import com.androidnetworking.common.Priority
import com.androidnetworking.error.ANError
import com.androidnetworking.interfaces.ParsedRequestListener
import com.arthenica.mobileffmpeg.FFmpeg
import com.zenvara.R
import com.zenvara.basedata.BaseActivity
import com.zenvara.databinding.ActivityUploadVideoFeedBinding
import com.zenvara.model.CommonMessageModel
import com.zenvara.networking.NetworkUtils
import com.zenvara.storyview.common.extension.hideWithFade
import com.zenvara.storyview.common.extension.showWithFade
import com.zenvara.util.Utils

import java.io.File

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.async
import kotlinx.coroutines.launch

import org.apache.commons.text.StringEscapeUtils

class UploadVideoFeedActivity : BaseActivity() {

    /**
     * Assigned in onCreate before initViews runs, and read by every other method, so nothing may
     * touch it earlier.
     */
    private lateinit var binding: ActivityUploadVideoFeedBinding

    /**
     * Playback position in milliseconds. pausePlayer saves it and onResume seeks back to it.
     */
    private var currentPos = 1

    /**
     * buildCommand joins these parts with single spaces. The input and output paths are wrapped in
     * quotes so that a path containing spaces stays one argument to FFmpeg.
     */
    companion object {
        private const val CMD_PART_SEPARATOR = " "
        private const val CMD_PART_OVERRIDE = "-y"
        private const val CMD_PART_INPUT = "-i \"%s\""
        private const val CMD_PART_OUTPUT = "\"%s\""
        /**
         * Encodes video with x264 at CRF 28 using the faster preset, and audio as AAC at 192k.
         */
        private const val CMD_COMPRESS_OTHERS =
            "-c:v libx264 -crf 28 -preset faster -c:a aac -b:a 192k"
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ActivityUploadVideoFeedBinding.inflate(layoutInflater)
        setContentView(binding.root)

        initViews()
    }

    private fun initViews() {
        binding.imgBack.setOnClickListener {
            onBackPressedDispatcher.onBackPressed()
        }

        // Both !! throw if the extra is missing or the Uri cannot be resolved to a path, so the
        // screen cannot open without a usable video.
        val fileUri = intent.getParcelableExtra<Uri>("FILE_URI")!!
        val videoPath = Utils.getRealPathFromURI(this, fileUri)!!

        binding.videoView.setVideoURI(fileUri)

        // Returning true consumes every touch, and only ACTION_UP toggles playback, so one tap
        // toggles exactly once.
        binding.controlView.setOnTouchListener { _, event ->
            if (event.action == MotionEvent.ACTION_UP) {
                binding.imgPlayPause.performClick()
            }
            true
        }

        binding.imgPlayPause.setOnClickListener {
            if (binding.videoView.isPlaying) {
                binding.videoView.pause()
                showHidePlayPause(false)
            } else {
                binding.videoView.start()
                showHidePlayPause(true)
            }
        }

        binding.imgUploadStory.setOnClickListener {
            // Stops playback and stores the position before the long compression step starts.
            pausePlayer()

            showProgressDialog(resources.getString(R.string.please_wait))

            // The Deferred holds at most one file. The main-thread coroutine below awaits it, so
            // FFmpeg never runs on the UI thread.
            lifecycleScope.async(Dispatchers.IO) {
                val list = ArrayList<File>()

                // Compress the selected video into the work directory
                val compressedVideoFile = compress(videoPath)

                // A compressed file is added only if it exists. Otherwise the list stays empty and
                // the cancel branch runs.
                if (compressedVideoFile.exists() && compressedVideoFile.absolutePath != "") {
                    list.add(compressedVideoFile)
                }
                list
            }.let {
                CoroutineScope(Dispatchers.Main).launch {
                    val list = it.await()

                    if (list.isNotEmpty()) {
                        callUploadFeedAPI(list)
                    } else {
                        hideProgressDialog()
                        Utils.toast(this@UploadVideoFeedActivity, "Something went wrong")
                        setResult(Activity.RESULT_CANCELED)
                        finish()
                    }
                }
            }
        }
    }

    /**
     * The progress dialog shown on the upload tap stays up until onResponse or onError hides it.
     */
    fun callUploadFeedAPI(fileList: ArrayList<File>) {
        try {
            val tCaptions = binding.etCaptions.text.toString()
            // Applies Java string escaping to the caption before sending it as a query parameter.
            // For example, a newline becomes a backslash followed by n.
            val escapedCaptions = tCaptions.let {
                val cap = it.ifEmpty {
                    ""
                }
                StringEscapeUtils.escapeJava(cap)
            }

            AndroidNetworking.upload("https://app-host.example/api/feed/insert_feed")
                .setOkHttpClient(NetworkUtils.getOkHttpClient())
                .addHeaders("Authorization", "Bearer ${prefManager.getString("auth_token", "")}")
                .addQueryParameter("iType", "1")
                .addQueryParameter("tCaptions", escapedCaptions)
                .addMultipartFileList("feedList", fileList)
                .setPriority(Priority.MEDIUM)
                .build()
                .getAsObject(
                    CommonMessageModel::class.java,
                    object : ParsedRequestListener<CommonMessageModel> {
                        override fun onResponse(response: CommonMessageModel?) {
                            // Only a non-null parsed response hides the dialog, clears the work
                            // directory and finishes with RESULT_OK.
                            response?.let { model ->
                                try {
                                    hideProgressDialog()
                                    Log.e("#####", "onResponse: $model")

                                    // Removes the compressed copy once the server has accepted the
                                    // upload.
                                    deleteVideoDir()

                                    Utils.toast(this@UploadVideoFeedActivity, model.message)
                                    setResult(Activity.RESULT_OK)
                                    finish()
                                } catch (e: Exception) {
                                    Log.e("#####", "onResponse Exception: ${e.message}")
                                }
                            }
                        }

                        // The dialog is hidden and the error logged, but the activity stays open,
                        // so the user can tap upload again.
                        override fun onError(anError: ANError?) {
                            hideProgressDialog()

                            anError?.let { e ->
                                Log.e("#####", "onError: code: ${e.errorCode} & errorBody: ${e.errorBody}")
                            }
                        }
                    }
                )
        } catch (e: Exception) {
            Log.e("#####", "callUploadFeedAPI Exception: ${e.message}")
        }
    }

    // <editor-fold desc="Video Start and Pause part">

    private fun showHidePlayPause(isPlay: Boolean) {
        val viewArray = arrayOf<View>(binding.imgPlayPause)

        if (isPlay) {
            // Playing hides the button with a fade and pausing fades it back in. The icon is
            // swapped either way.
            hideWithFade(*viewArray)
        } else {
            showWithFade(*viewArray)
        }
        binding.imgPlayPause.setImageResource(if (isPlay) R.drawable.ic_pause else R.drawable.ic_play)
    }

    override fun onPause() {
        super.onPause()
        // Leaving the screen pauses playback and records the position through pausePlayer.
        pausePlayer()
    }

    private fun pausePlayer() {
        if (binding.videoView.isPlaying) {
            binding.videoView.pause()
        }

        // Shows the play icon even if the video was not playing, so the controls always show the
        // paused state after this call.
        showHidePlayPause(false)

        currentPos = binding.videoView.currentPosition
    }

    override fun onResume() {
        super.onResume()

        // Only seeks back to the saved position. Playback does not restart until the user taps.
        if (!binding.videoView.isPlaying) {
            binding.videoView.seekTo(currentPos)
        }
    }

    // </editor-fold>


    private fun deleteVideoDir() {
        try {
            // Uses the same subpath that compress writes to, so this removes the compressed
            // outputs.
            val compressFilePath = "/.compress"

            val compressedFile = Utils.getVideoWorkDirectory(compressFilePath)

            if (compressedFile.exists()) {
                compressedFile.deleteRecursively()
            }
        } catch (e: Exception) {
            Log.e("#####", "deleteVideoDir Exception: ${e.message}")
        }
    }

    /**
     * Runs FFmpeg synchronously on the calling thread, which is why it is only called from the IO
     * coroutine.
     */
    fun compress(inputFilePath: String): File {
        val mobileFileName = "COMPRESS_"
        val outputFile = Utils.createVideoWorkFile(mobileFileName, "/.compress")

        val outputPath = outputFile.absolutePath

        // Produces a command such as: -y -i "/in.mp4" -c:v libx264 ... "/out". The -y flag
        // overwrites an existing output file.
        val command = buildCommand(
            CMD_PART_OVERRIDE,
            CMD_PART_INPUT.format(inputFilePath),
            CMD_COMPRESS_OTHERS.format(CMD_COMPRESS_OTHERS),
            CMD_PART_OUTPUT.format(outputPath)
        )

        Log.e("#####", "compress: CMD = $command")

        // FFmpeg returns 0 on success; an empty File marks failure
        val returnValue = FFmpeg.execute(command).let {
            // An exit code of 0 returns the work file. Any other code cancels FFmpeg and returns
            // an empty File.
            if (it == 0) {
                Log.e("#####", "compress: SUCCESS")
                outputFile
            } else {
                Log.e("#####", "compress: FAILED")
                FFmpeg.cancel()
                File("")
            }
        }

        return returnValue
    }

    private fun buildCommand(vararg parts: String): String {
        // For example, the parts "-y" and "-i \"a\"" join as -y -i "a".
        return parts.joinToString(CMD_PART_SEPARATOR)
    }
}
