/*
 * Application class that keeps a static reference to itself, assigns a persistent device token on
 * first launch, loads app-open ads for a given activity and builds progressive media sources from
 * URIs.
 */
package com.zenvara.util

import android.app.Activity
import android.app.Application
import android.net.Uri
import android.util.Log
import androidx.media3.common.MediaItem
import androidx.media3.datasource.DefaultDataSource
import androidx.media3.exoplayer.source.MediaSource
import androidx.media3.exoplayer.source.ProgressiveMediaSource
import com.google.android.gms.ads.AdRequest
import com.google.android.gms.ads.LoadAdError
import com.google.android.gms.ads.appopen.AppOpenAd
import com.zenvara.util.PrefManager.set
import java.util.UUID

class MainApp : Application() {

    override fun onCreate() {
        super.onCreate()
        instance = this
        val prefManager = PrefManager.prefManager(this)
        // A random UUID without dashes gives a 32-character hex token, kept across launches once
        // stored.
        if (prefManager.getString("device_token", "").isNullOrEmpty()) {
            prefManager["device_token"] = UUID.randomUUID().toString().replace("-", "")
        }
    }

    fun loadAd(activity: Activity, adUnitId: String) {
        AppOpenAd.load(this, adUnitId, AdRequest.Builder().build(), object : AppOpenAd.AppOpenAdLoadCallback() {
            override fun onAdLoaded(ad: AppOpenAd) {
                // The ad loads asynchronously, so the activity may have finished by then; failures
                // are only logged.
                if (!activity.isFinishing) ad.show(activity)
            }

            override fun onAdFailedToLoad(loadAdError: LoadAdError) {
                Log.e("AD_TAG", "App open ad: $loadAdError")
            }
        })
    }

    companion object {
        lateinit var instance: MainApp
            private set

        /**
         * Reads instance, so it must not be called before onCreate has run.
         */
        @JvmStatic
        fun getMediaSource(uri: Uri): MediaSource =
            ProgressiveMediaSource.Factory(DefaultDataSource.Factory(instance))
                .createMediaSource(MediaItem.fromUri(uri))
    }
}
