package com.zenvara.home.fragment

import android.os.CountDownTimer
import android.view.View
import com.zenvara.R
import com.zenvara.basedata.BaseFragment
import com.zenvara.util.PrefManager.get
import com.zenvara.util.PrefManager.set
import com.zenvara.util.Utils
import java.util.concurrent.TimeUnit

class HomeFragment : BaseFragment() {

    private val ELAPSED_TIME = "com.zenvara.ELAPSED_TIME"
    private val BG_TIME = "com.zenvara.BG_TIME"
    private val totalMillis = TimeUnit.HOURS.toMillis(3)
    private val intervalMillis = 1000L
    private var elapsedTime = 0L
    private var timer: CountDownTimer? = null
    private var isTimerRunning: Boolean = false

    fun initGetRewardsTask() {
        if (prefManager.get<Int>("daily_rewards_count", 0)!! < 0) {
            binding.layGetRewardsParent.visibility = View.GONE
            return
        }
        setImgDrawable(binding.imgCoin1)
        setImgDrawable(binding.imgCoin2)
        setImgDrawable(binding.imgCoin3)
        setImgDrawable(binding.imgCoin4)
        setImgDrawable(binding.imgCoin5)
        setDailyRewardsData()
        if (!isTimerRunning) {
            // Resume the countdown if a previous one did not finish
            val lastRunTime = prefManager.get<Long>(ELAPSED_TIME, totalMillis)!!
            // showHideViews stores totalMillis, so any other value means a countdown was left
            // unfinished.
            if (lastRunTime != totalMillis) {
                isTimerRunning = true
                startTimer()
            }
        }
        // Click get rewards timer
        binding.tvGetRewards.setOnClickListener {
            if (isLogIn()){
                if (!Utils.isNetworkAvailable(requireContext())){
                    Utils.toast(this, resources.getString(R.string.msg_enable_internet))
                    return@setOnClickListener
                }
                if (getDailyRewardsCount() in 0..4){
                    replaceGIFImage()
                    showRewardedAd()
                }
            } else {
                openLoginDialog()
            }
        }
    }

    private fun startTimer(isFromShowReward: Boolean = false) {
        elapsedTime = prefManager.get<Long>(ELAPSED_TIME, totalMillis)!!
        val bTime = System.currentTimeMillis()
        val bgTime = prefManager.get<Long>(BG_TIME, bTime)!!
        // With no stored BG_TIME the default is now, so the difference is 0. After showHideViews
        // stores 0, the difference is the whole epoch time, which always exceeds totalMillis and
        // resets.
        val differenceTime = bTime - bgTime
        if (differenceTime >= totalMillis) {
            showHideViews()
            // A reward just shown starts a fresh countdown from the full duration that
            // showHideViews restored.
            if (!isFromShowReward)
                return
        } else {
            elapsedTime -= differenceTime
        }

        // The countdown runs only between claims: count 0 has nothing to wait for, and 5 means
        // every reward is taken.
        if (getDailyRewardsCount() !in 1..4)
            return

        timer = object : CountDownTimer(elapsedTime, intervalMillis) {
            override fun onTick(millisUntilFinished: Long) {
                // Ticks can arrive after the fragment is detached, when binding and
                // requireContext() would fail.
                if (isAdded.not()) return
                isTimerRunning = true
                binding.tvGetRewards.visibility = View.GONE
                binding.tvRewardTimer.visibility = View.VISIBLE
                binding.tvShowsAd.visibility = View.VISIBLE
                elapsedTime = millisUntilFinished

                // Number of intervals passed so far, used as the progress value
                val completedSeconds = ((totalMillis - millisUntilFinished) / intervalMillis) + 1
                // Progress counts from the full three hours, not from the resumed duration, so a
                // resumed bar continues where it stopped. Example: 10,799,000 ms left gives
                // (10,800,000 − 10,799,000) / 1000 + 1 = 2.
                val seconds = completedSeconds.toInt()

                when(getDailyRewardsCount()){
                    1 -> {
                        binding.progressReward2.setProgress(seconds)
                        if (Utils.isSameImageResource(requireContext(), binding.imgCoin2).not()) {
                            setImgDrawable(binding.imgCoin2)
                        }
                    }
                    2 -> {
                        binding.progressReward3.setProgress(seconds)
                        if (Utils.isSameImageResource(requireContext(), binding.imgCoin3).not()) {
                            setImgDrawable(binding.imgCoin3)
                        }
                    }
                    3 -> {
                        binding.progressReward4.setProgress(seconds)
                        if (Utils.isSameImageResource(requireContext(), binding.imgCoin4).not()) {
                            setImgDrawable(binding.imgCoin4)
                        }
                    }
                    4 -> {
                        binding.progressReward5.setProgress(seconds)
                        if (Utils.isSameImageResource(requireContext(), binding.imgCoin5).not()) {
                            setImgDrawable(binding.imgCoin5)
                        }
                    }
                }

                // Minutes are total, so they can exceed 59. Example: 125,000 ms shows 2 minutes
                // and 5 seconds.
                binding.tvRewardTimer.text = String.format(resources.getString(R.string.reward_timer),
                    TimeUnit.MILLISECONDS.toMinutes(millisUntilFinished),
                    TimeUnit.MILLISECONDS.toSeconds(millisUntilFinished) -
                            TimeUnit.MINUTES.toSeconds(TimeUnit.MILLISECONDS.toMinutes(millisUntilFinished))
                )
            }

            override fun onFinish() {
                if (isAdded.not()) return
                isTimerRunning = false
                replaceGIFImage()
                showHideViews()
            }
        }
        timer?.start()
    }

    private fun showHideViews() {
        // Both keys are reset together so the next initGetRewardsTask does not resume a finished
        // countdown.
        prefManager[ELAPSED_TIME] = totalMillis
        elapsedTime = totalMillis
        prefManager[BG_TIME] = 0L
        binding.tvRewardTimer.visibility = View.GONE
        binding.tvRewardTimer.text = ""
        binding.tvShowsAd.visibility = View.GONE
        binding.tvGetRewards.visibility = View.VISIBLE
        setDailyRewardsData()
    }

}
