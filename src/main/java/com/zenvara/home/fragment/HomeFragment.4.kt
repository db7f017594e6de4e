package com.zenvara.home.fragment

import android.os.CountDownTimer
import android.util.Log
import android.view.View
import android.widget.ProgressBar
import androidx.appcompat.widget.AppCompatImageView
import androidx.core.content.ContextCompat
import com.zenvara.R
import com.zenvara.basedata.BaseFragment
import com.zenvara.util.PrefManager
import com.bumptech.glide.Glide

/**
 * Shows a countdown and five daily reward slots, and saves the timer's state across stop and
 * resume.
 */
class HomeFragment : BaseFragment() {
    private lateinit var timer: CountDownTimer
    private val totalMillis: Long
    private var elapsedTime = 0L

    private val ELAPSED_TIME: String
    private val BG_TIME: String
    private var isTimerRunning = false
    private var isHandlerRunning = false

    override fun onResume() {
        try {
            if (isResumed && isVisible) {
                if (!isTimerRunning) {
                    // A missing value defaults to totalMillis. That matches the one value onStop
                    // never stores, so both mean there is no countdown to resume.
                    val timerStopTime =
                        PrefManager.get(prefManager, ELAPSED_TIME, totalMillis)!!

                    // The timer restarts only when a value below totalMillis was saved.
                    if (timerStopTime != totalMillis) {
                        startTimer()
                    }
                }
                // This guard keeps repeated resumes from starting a second banner handler.
                if (!isHandlerRunning) {
                    startBannerHandler()
                }
            }
        } catch (e: Exception) {
            Log.e("#####", "HomeFragment onResume error: ${e.message}")
        }
        // Errors are logged and swallowed so that super.onResume() always runs.
        super.onResume()
    }

    override fun onStop() {
        try {
            // A finished countdown is not saved, so the stored values from the previous stop
            // remain.
            if (elapsedTime != totalMillis) {
                PrefManager.set(
                    prefManager,
                    ELAPSED_TIME,
                    elapsedTime
                )
                // Saves the wall-clock time of the stop next to the elapsed value.
                PrefManager.set(
                    prefManager,
                    BG_TIME,
                    System.currentTimeMillis()
                )
                // Clearing the flag lets the next onResume restart the timer.
                isTimerRunning = false
                // timer is lateinit, and this check avoids an exception when startTimer never ran.
                if (::timer.isInitialized) timer.cancel()
            }
        } catch (e: Exception) {
            Log.e("#####", "HomeFragment onStop error: ${e.message}")
        }
        super.onStop()
    }

    /**
     * For a count of N, slots 1 to N are shown as claimed and slot N+1 is filled and may animate.
     * The rest are cleared. A false calledFromInit skips the fill and the animation for counts 1
     * to 4.
     */
    private fun setDailyRewardsData(calledFromInit: Boolean = true) {
        when (getDailyRewardsCount()) {
            1 -> {
                setSingleRewardItem(binding.progressReward1, binding.imgCheck1, true)
                if (calledFromInit)
                    binding.progressReward2.progress = totalMillis.toInt()
                if (calledFromInit && binding.imgCheck2.visibility != View.VISIBLE && binding.progressReward2.progress.toLong() * 1000 == totalMillis)
                    setGif(binding.imgCoin2)
                setSingleRewardItem(binding.progressReward3, binding.imgCheck3, false)
                setSingleRewardItem(binding.progressReward4, binding.imgCheck4, false)
                setSingleRewardItem(binding.progressReward5, binding.imgCheck5, false)
            }

            2 -> {
                setSingleRewardItem(binding.progressReward1, binding.imgCheck1, true)
                setSingleRewardItem(binding.progressReward2, binding.imgCheck2, true)
                if (calledFromInit)
                    binding.progressReward3.progress = totalMillis.toInt()
                if (calledFromInit && binding.imgCheck3.visibility != View.VISIBLE && binding.progressReward3.progress.toLong() * 1000 == totalMillis)
                    setGif(binding.imgCoin3)
                setSingleRewardItem(binding.progressReward4, binding.imgCheck4, false)
                setSingleRewardItem(binding.progressReward5, binding.imgCheck5, false)
            }

            3 -> {
                setSingleRewardItem(binding.progressReward1, binding.imgCheck1, true)
                setSingleRewardItem(binding.progressReward2, binding.imgCheck2, true)
                setSingleRewardItem(binding.progressReward3, binding.imgCheck3, true)
                if (calledFromInit)
                    binding.progressReward4.progress = totalMillis.toInt()
                if (calledFromInit && binding.imgCheck4.visibility != View.VISIBLE && binding.progressReward4.progress.toLong() * 1000 == totalMillis)
                    setGif(binding.imgCoin4)
                setSingleRewardItem(binding.progressReward5, binding.imgCheck5, false)
            }

            4 -> {
                setSingleRewardItem(binding.progressReward1, binding.imgCheck1, true)
                setSingleRewardItem(binding.progressReward2, binding.imgCheck2, true)
                setSingleRewardItem(binding.progressReward3, binding.imgCheck3, true)
                setSingleRewardItem(binding.progressReward4, binding.imgCheck4, true)
                if (calledFromInit)
                    binding.progressReward5.progress = totalMillis.toInt()
                if (calledFromInit && binding.imgCheck5.visibility != View.VISIBLE && binding.progressReward5.progress.toLong() * 1000 == totalMillis)
                    setGif(binding.imgCoin5)
            }

            5 -> {
                setSingleRewardItem(binding.progressReward1, binding.imgCheck1, true)
                setSingleRewardItem(binding.progressReward2, binding.imgCheck2, true)
                setSingleRewardItem(binding.progressReward3, binding.imgCheck3, true)
                setSingleRewardItem(binding.progressReward4, binding.imgCheck4, true)
                setSingleRewardItem(binding.progressReward5, binding.imgCheck5, true)

                // All five are claimed, so the label switches to the next-day text.
                binding.tvGetRewards.text = resources.getString(R.string.tomorrow)
                binding.tvShowsAd.visibility = View.VISIBLE
            }

            else -> {
                // Any count outside 1 to 5 is treated as nothing claimed. Slot 1 is filled even
                // when calledFromInit is false.
                binding.progressReward1.progress = totalMillis.toInt()
                if (calledFromInit && binding.imgCheck1.visibility != View.VISIBLE)
                    setGif(binding.imgCoin1)
                setSingleRewardItem(binding.progressReward2, binding.imgCheck2, false)
                setSingleRewardItem(binding.progressReward3, binding.imgCheck3, false)
                setSingleRewardItem(binding.progressReward4, binding.imgCheck4, false)
                setSingleRewardItem(binding.progressReward5, binding.imgCheck5, false)
            }
        }
    }

    private fun setGif(img: AppCompatImageView) {
        Glide.with(this)
            .asGif()
            .load(R.drawable.coin_gif)
            .into(img)
    }

    private fun setImgDrawable(img: AppCompatImageView) =
        img.setImageDrawable(ContextCompat.getDrawable(requireContext(), R.drawable.coin_img))

    /**
     * Swaps the animated coin in the current slot for the static image. A count of 5 resets all
     * five slots.
     */
    private fun replaceGIFImage() {
        when (getDailyRewardsCount()) {
            1 -> setImgDrawable(binding.imgCoin2)
            2 -> setImgDrawable(binding.imgCoin3)
            3 -> setImgDrawable(binding.imgCoin4)
            4 -> setImgDrawable(binding.imgCoin5)
            5 -> {
                setImgDrawable(binding.imgCoin1)
                setImgDrawable(binding.imgCoin2)
                setImgDrawable(binding.imgCoin3)
                setImgDrawable(binding.imgCoin4)
                setImgDrawable(binding.imgCoin5)
            }
            else -> setImgDrawable(binding.imgCoin1)
        }
    }

    private fun setSingleRewardItem(
        progressBar: ProgressBar,
        imgCheck: AppCompatImageView,
        isRewarded: Boolean
    ) {
        progressBar.progress = if (isRewarded) totalMillis.toInt() else 0
        imgCheck.visibility = if (isRewarded) View.VISIBLE else View.GONE
    }
}
