/*
 * Lets the user choose a time range of a video, preview it, and upload the trimmed clip as a
 * status. The video URI arrives in the intent. Its duration is read once, and the timeline's left
 * and right handles are turned into trimStartTime and trimEndTime in milliseconds. Playback runs
 * from the play/pause button: a Timer polls every 100 ms to stop at the trim end, while a runnable
 * posted to the timeline moves the progress marker. Upload runs split, then compress, through
 * FFmpeg on the IO dispatcher, then sends the resulting file as a multipart request; on success
 * the scratch directories are deleted and the screen finishes with RESULT_OK.
 */
package com.zenvara.storyview.activity

import android.media.MediaMetadataRetriever
import android.net.Uri
import android.os.Bundle
import android.util.Log
import android.view.MotionEvent
import androidx.lifecycle.lifecycleScope
import com.androidnetworking.AndroidNetworking
import com.androidnetworking.common.Priority
import com.androidnetworking.error.ANError
import com.androidnetworking.interfaces.ParsedRequestListener
import com.arthenica.mobileffmpeg.Config.RETURN_CODE_SUCCESS
import com.arthenica.mobileffmpeg.FFmpeg
import com.zenvara.R
import com.zenvara.basedata.BaseActivity
import com.zenvara.databinding.ActivityUploadVideoStatusBinding
import com.zenvara.model.CommonMessageModel
import com.zenvara.networking.NetworkUtils
import com.zenvara.storyview.common.extension.hideWithFade
import com.zenvara.storyview.common.extension.showWithFade
import com.zenvara.storyview.trimmer.VideoTimeLineView
import com.zenvara.util.Utils
import java.io.File
import java.util.ArrayList
import java.util.Timer
import java.util.TimerTask
import java.util.concurrent.TimeUnit
import kotlin.math.ceil
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.async
import kotlinx.coroutines.launch
import org.json.JSONObject

class UploadVideoStatusActivity : BaseActivity() {

    lateinit var binding: ActivityUploadVideoStatusBinding

    /**
     * Source length in milliseconds, read from METADATA_KEY_DURATION; timeline fractions are
     * multiplied by it to get player positions and trim times.
     */
    private var videoDuration = 0f
    /**
     * Playback position saved by pausePlayer and restored by onResume; it starts at 1 ms before
     * any pause.
     */
    private var currentPos = 1

    private lateinit var retriever: MediaMetadataRetriever
    /**
     * A new Timer is built on each play press because a cancelled Timer cannot be scheduled again;
     * pausePlayer checks isInitialized since a pause can come before any play.
     */
    lateinit var timer: Timer
    /**
     * Trim bounds in milliseconds, recomputed by calculateStartEndTime whenever either timeline
     * handle moves.
     */
    var trimStartTime: Long = 0
    var trimEndTime: Long = 0

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ActivityUploadVideoStatusBinding.inflate(layoutInflater)
        setContentView(binding.root)

        initViews()
    }

    private fun initViews() {
        binding.imgBack.setOnClickListener { onBackPressedDispatcher.onBackPressed() }
        // Both !! throw if the FILE_URI extra is missing or no file path can be resolved; the path
        // is used by FFmpeg, while the URI feeds the player and the retriever.
        val videoUri: Uri = intent.getParcelableExtra("FILE_URI")!!
        val videoPath = Utils.getRealPathFromURI(this, videoUri)!!

        retriever = MediaMetadataRetriever()
        retriever.setDataSource(this, videoUri)

        val duration = retriever.extractMetadata(MediaMetadataRetriever.METADATA_KEY_DURATION)
        // The retriever is released right after the duration read and is not used again.
        retriever.release()
        // This must be set before initTimeLineView and calculateStartEndTime, which both multiply
        // by videoDuration.
        videoDuration = duration!!.toFloat()

        binding.videoView.setVideoURI(videoUri)
        initTimeLineView(videoUri)
        calculateStartEndTime()

        // Maps the player position into the trimmed window. Example: duration 10000, position
        // 5000, left 0.2, right 0.8 gives 0.5 - 0.2 = 0.3, divided by 0.6 = 0.5. It reposts itself
        // every 17 ms and stops once the player is not playing.
        updateProgressRunnable = Runnable {
            if (!binding.videoView.isPlaying) {
                binding.timeLineView.removeCallbacks(updateProgressRunnable)
                return@Runnable
            }
            var progress = binding.videoView.currentPosition.toFloat() / binding.videoView.duration
            progress -= binding.timeLineView.leftProgress
            if (progress < 0) progress = 0f
            progress /= binding.timeLineView.rightProgress - binding.timeLineView.leftProgress
            if (progress > 1) progress = 1f
            binding.timeLineView.progress = progress
            binding.timeLineView.postDelayed(updateProgressRunnable, 17)
        }

        // Any finger lift on the overlay toggles playback through the button's click handler;
        // returning true consumes every touch event.
        binding.controlView.setOnTouchListener { v, event ->
            if (event.action == MotionEvent.ACTION_UP) {
                binding.imgPlayPause.performClick()
            }
            true
        }

        binding.imgPlayPause.setOnClickListener {
            if (binding.videoView.isPlaying) {
                timer.cancel()
                binding.videoView.pause()
                showHidePlayPause(false)
            } else {
                // Stops playback and rewinds once the trim end is reached
                timer = Timer()
                // TimerTask runs off the main thread, so VideoView access goes through
                // runOnUiThread. With a 100 ms period, playback can stop up to about 100 ms past
                // trimEndTime.
                timer.scheduleAtFixedRate(object : TimerTask() {
                    override fun run() {
                        runOnUiThread {
                            if (binding.videoView.currentPosition >= trimEndTime) {
                                timer.cancel()
                                binding.videoView.pause()
                                // Rewinding to the trim start makes the next play press begin at
                                // the selected range.
                                binding.videoView.seekTo(trimStartTime.toInt())
                                showWithFade(binding.imgPlayPause)
                                binding.imgPlayPause.setImageResource(R.drawable.ic_play)

                            }
                        }
                    }
                }, 0, 100)

                binding.videoView.start()
                binding.timeLineView.post(updateProgressRunnable)
                showHidePlayPause(true)
            }
        }

        binding.imgUploadStory.setOnClickListener {
            pausePlayer()
            showProgressDialog(resources.getString(R.string.please_wait))

            // Trim and compress run on IO because FFmpeg.execute blocks; the list ends up empty if
            // either step fails, and it holds at most one file.
            val deferred = lifecycleScope.async(Dispatchers.IO) {
                val trimmedPath = split(trimStartTime, trimEndTime, videoPath)
                val statusList = ArrayList<File>()

                // An empty path is split's failure signal.
                if (trimmedPath.isNotEmpty() && File(trimmedPath).exists()) {
                    val compressedFile = compress(trimmedPath)
                    if (compressedFile.exists() && compressedFile.absolutePath != "")
                        statusList.add(compressedFile)
                }
                statusList
            }

            // Awaiting on the main dispatcher keeps the dialog, toast and finish calls on the UI
            // thread.
            CoroutineScope(Dispatchers.Main).launch {
                val statusList = deferred.await()
                if (statusList.isNotEmpty()) {
                    callUploadStatusAPI(statusList)

                } else {
                    hideProgressDialog()
                    Utils.toast(this@UploadVideoStatusActivity, "Something went wrong")
                    setResult(RESULT_CANCELED)
                    finish()
                }
            }

        }
    }

    /**
     * Assigned in initViews before any play press can post it; the runnable refers to itself to
     * repost or remove itself.
     */
    private lateinit var updateProgressRunnable: Runnable

    private fun initTimeLineView(videoUri: Uri) {
        binding.timeLineView.setListener(object : VideoTimeLineView.ProgressListener {
            override fun onLeftProgressChanged(progress: Float) {
                calculateStartEndTime()
            }

            override fun onRightProgressChanged(progress: Float) {
                calculateStartEndTime()
            }

            override fun onPlayProgressChanged(progress: Float) {
                // The fraction here covers the whole video, not the trimmed window, so it is
                // scaled by videoDuration directly.
                binding.videoView.seekTo((videoDuration * progress).toInt())
            }

            override fun didStopDragging(progress: Float) {
                binding.videoView.seekTo((videoDuration * progress).toInt())
                // Shows the play icon after a drag, although playback state is left to the player.
                showHidePlayPause(false)
            }
        })
        binding.timeLineView.setVideoPath(videoUri, videoDuration)
    }

    /**
     * Pauses playback, resets the marker, and rounds each bound up. Example: duration 12345 and
     * left 0.1 gives 1234.5, which becomes 1235.
     */
    private fun calculateStartEndTime() {
        if (binding.videoView.isPlaying) {
            binding.videoView.pause()
        }

        // Resets the marker to the left edge because the old fraction no longer matches the new
        // window.
        binding.timeLineView.progress = 0f
        trimStartTime = ceil((videoDuration * binding.timeLineView.leftProgress).toDouble()).toLong()
        trimEndTime = ceil((videoDuration * binding.timeLineView.rightProgress).toDouble()).toLong()
    }

    private fun showHidePlayPause(isPlay: Boolean) {
        if (isPlay) hideWithFade(binding.imgPlayPause) else showWithFade(binding.imgPlayPause)
        binding.imgPlayPause.setImageResource(if (isPlay) R.drawable.ic_pause else R.drawable.ic_play)
    }

    override fun onPause() {
        super.onPause()
        pausePlayer()
    }

    /**
     * Shared by the upload button and onPause: stops the trim timer, pauses, shows the play icon
     * and stores the position for onResume.
     */
    private fun pausePlayer() {
        if (::timer.isInitialized) timer.cancel()
        if (binding.videoView.isPlaying) binding.videoView.pause()
        showHidePlayPause(false)
        currentPos = binding.videoView.currentPosition
    }

    override fun onResume() {
        super.onResume()
        if (!binding.videoView.isPlaying) {
            binding.videoView.seekTo(currentPos)
        }
    }

    /**
     * Removes the scratch directories that hold trimmed and compressed files; called only after a
     * successful upload, and failures are only logged.
     */
    private fun deleteVideoDir() {
        try {
            val videoTrimDir = Utils.getVideoWorkDirectory("/.trim")
            val videoCompressDir = Utils.getVideoWorkDirectory("/.compress")

            if (videoTrimDir.exists())
                videoTrimDir.deleteRecursively()

            if (videoCompressDir.exists())
                videoCompressDir.deleteRecursively()

        } catch (e: Exception) {
            Log.e(TAG, "deleteVideoDir Exception: ${e.message}")
        }
    }

    /**
     * Sends the files as a multipart list under statusList, with iStatusType 1 and a bearer token
     * from prefManager, and parses the reply as CommonMessageModel; the callbacks manage the
     * dialog and screen result.
     */
    fun callUploadStatusAPI(videosList: ArrayList<File>) {
        try {
            val obj = JSONObject()
            obj.put("statusList", videosList)

            AndroidNetworking.upload("https://statusapp.example/api/user_status/insert_user_status")
                .setOkHttpClient(NetworkUtils.okHttpClient)
                .addHeaders("Authorization", "Bearer ${prefManager.getString("auth_token", "")}")
                .addMultipartParameter("iStatusType", "1")
                .addMultipartFileList("statusList", videosList)
                .setPriority(Priority.MEDIUM)
                .build()
                .getAsObject(
                    CommonMessageModel::class.java,
                    object : ParsedRequestListener<CommonMessageModel> {
                        // The dialog is always hidden; the screen is closed only when a parsed
                        // body arrives. A null body leaves the screen open so the user can retry.
                        override fun onResponse(response: CommonMessageModel?) {
                            try {
                                hideProgressDialog()
                                if (response != null) {

                                    Log.e(TAG, "onResponse: $response")
                                    deleteVideoDir()
                                    Utils.toast(
                                        this@UploadVideoStatusActivity,
                                        resources.getString(R.string.status_uploaded_successfully)
                                    )
                                    setResult(RESULT_OK)

                                    finish()
                                }
                            } catch (e: Exception) {
                                Log.e(TAG, "onResponse Exception: ${e.message}")
                            }
                        }

                        // On error the dialog is hidden and details are logged; the screen stays
                        // open and the scratch files are kept.
                        override fun onError(anError: ANError?) {
                            hideProgressDialog()
                            anError?.let {
                                Log.e(
                                    TAG,
                                    "onError: code: ${anError.errorCode} & errorBody: ${anError.errorBody}"
                                )
                            }
                        }
                    })
        } catch (e: Exception) {
            Log.e(TAG, "callUploadStatusAPI Exception: ${e.message}")
        }
    }

    /**
     * Cuts the range with -ss and -to, re-encoding video as baseline H.264 and audio as AAC into a
     * new file in the trim work directory. Returns the output path, or an empty string when FFmpeg
     * does not return success.
     */
    fun split(startTime: Long, endTime: Long, videoPath: String): String {
        val videoFile = File(videoPath)
        val videoFilePath = videoFile.absolutePath
        val outputFile = Utils.createVideoWorkFile("TRIM_", "/.trim")
        var outputFilePath = outputFile.absolutePath

        // Produces, in order: -y -i "input" -ss 01.500 -to 08.250 -c:v ... -c:a ... "output".
        val cmd: String = buildCommand(
            CMD_PART_OVERRIDE,
            String.format(CMD_PART_INPUT, videoFilePath),
            String.format(CMD_PART_SPLIT_START, getSecondsString(startTime)),
            String.format(CMD_PART_SPLIT_END, getSecondsString(endTime)),
            String.format(CMD_PART_VIDEO_CODEC, CMD_PART_VIDEO_CODEC_VALUE),
            String.format(CMD_PART_AUDIO_CODEC, CMD_PART_AUDIO_CODEC_VALUE),
            String.format(CMD_PART_OUTPUT, outputFilePath)
        )
        Log.e(TAG, "split: CMD = $cmd")

        if (FFmpeg.execute(cmd) == RETURN_CODE_SUCCESS) {
            Log.e(TAG, "split: SUCCESS")
        } else {
            Log.e(TAG, "split: FAILED")
            // Cancels any FFmpeg run still active before reporting failure.
            FFmpeg.cancel()
            outputFilePath = ""
        }

        return outputFilePath
    }

    /**
     * Re-encodes the trimmed clip with CRF 28 and 192k AAC audio into a new file in the compress
     * work directory; on failure the returned File wraps an emptied path.
     */
    fun compress(inputFilePath: String): File {
        val outputFile = Utils.createVideoWorkFile("COMPRESS_", "/.compress")
        var outputFilePath = outputFile.absolutePath

        val cmd: String = buildCommand(
            CMD_PART_OVERRIDE,
            String.format(CMD_PART_INPUT, inputFilePath),
            String.format(CMD_COMPRESS_OTHERS, CMD_COMPRESS_OTHERS),
            String.format(CMD_PART_OUTPUT, outputFilePath)
        )
        Log.e(TAG, "compress: CMD = $cmd")

        if (FFmpeg.execute(cmd) == RETURN_CODE_SUCCESS) {
            Log.e(TAG, "compress: SUCCESS")
        } else {
            Log.e(TAG, "compress: FAILED")
            FFmpeg.cancel()
            outputFilePath = ""
        }

        return File(outputFilePath)
    }

    /**
     * Joins the parts with single spaces; the quotes in the input and output formats keep paths
     * that contain spaces as one argument.
     */
    private fun buildCommand(vararg parts: String?): String {
        return parts.joinToString(CMD_PART_SEPARATOR)
    }

    companion object {
        private const val TAG = "#####"

        private const val CMD_PART_OVERRIDE = "-y"
        private const val CMD_PART_INPUT = "-i \"%s\""
        private const val CMD_PART_SPLIT_START = "-ss %s"
        private const val CMD_PART_SPLIT_END = "-to %s"
        private const val CMD_PART_VIDEO_CODEC = "-c:v %s"
        private const val CMD_PART_AUDIO_CODEC = "-c:a %s"

        private const val CMD_PART_VIDEO_CODEC_VALUE =
            "libx264 -profile:v baseline -level 3.0 -pix_fmt yuv420p -preset faster"
        private const val CMD_PART_AUDIO_CODEC_VALUE = "aac -qscale:a 9"
        private const val CMD_COMPRESS_OTHERS = "-c:v libx264 -crf 28 -preset faster -c:a aac -b:a 192k"
        private const val CMD_PART_OUTPUT = "\"%s\""
        private const val CMD_PART_SEPARATOR = " "

        /**
         * Formats milliseconds as seconds with three decimals and no minutes field. Example: 83456
         * gives sec 83 and ms 456, so "83.456"; 5007 gives "05.007".
         */
        private fun getSecondsString(time: Long): String {
            val sec = TimeUnit.MILLISECONDS.toSeconds(time)
            val ms = time - TimeUnit.SECONDS.toMillis(sec)
            return String.format("%02d.%03d", sec, ms)
        }
    }

}
