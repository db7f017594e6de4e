/*
 * Shows a photo picked from the gallery in the baby registration dialog or the challenge
 * participant dialog, chosen by isBabyRegisterLauncher. Like the camera path, it shows a progress
 * dialog and hides it after 2000 ms. This path also unlocks the caption field. The work is wrapped
 * in a try, so any exception is only logged.
 */
package com.zenvara.babycontest

import android.os.Handler
import android.os.Looper
import android.util.Log
import android.view.View
import androidx.core.content.ContextCompat
import com.zenvara.R
import com.bumptech.glide.Glide

fun BabyListActivity.onGalleryResultReady() {
    try {
        val progressMessage = if (isBabyRegisterLauncher) {
            resources.getString(R.string.changing_baby_picture)
        } else {
            resources.getString(R.string.upload_challenge_picture)
        }
        showProgressDialog(progressMessage)
        if (isBabyRegisterLauncher) {
            // IF BABY REGISTER THEN
            Glide.with(this@onGalleryResultReady)
                .load(resultUri)
                .into(dialogBinding.imgBaby)
            Log.e("#####", "resultLauncher resultUri: $resultUri")
            val handler = Handler(Looper.getMainLooper())
            // The hide is posted rather than tied to Glide, so the dialog closes after two seconds
            // even if the image is still loading.
            handler.postDelayed(Runnable {
                hideProgressDialog()
            }, 2000)

            // Only the gallery path enables the caption field and sets its text to the primary
            // colour, and only for the baby registration dialog.
            enableDisableView(dialogBinding.etCaptions, true)
            dialogBinding.etCaptions.setTextColor(ContextCompat.getColor(this@onGalleryResultReady, R.color.colorPrimary))
        } else {
            // ELSE FOR CHALLENGE REGISTER Participate Image
            Glide.with(this@onGalleryResultReady)
                .load(resultUri)
                .into(dialogBindingParticipant.imgBabyImage)
            dialogBindingParticipant.imgAddImage.visibility = View.GONE
            dialogBindingParticipant.imgReplaceImage.visibility = View.VISIBLE
            Log.e("#####", "resultLauncher resultUri: $resultUri")
            val handler = Handler(Looper.getMainLooper())
            handler.postDelayed(Runnable {
                hideProgressDialog()
            }, 2000)
        }
    } catch (e: Exception) {
        // An exception thrown before the delayed hide is posted leaves the progress dialog on
        // screen.
        Log.e("#####", "galleryLauncher Error: " + e.message)
    }
}
