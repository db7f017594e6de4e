/*
 * Shows a photo taken with the camera in whichever dialog is open. isBabyRegisterLauncher selects
 * the baby registration dialog or the challenge participant dialog. A progress dialog is shown
 * first and hidden by a fixed 2000 ms timer on the main looper, not when Glide finishes loading.
 */
package com.zenvara.babycontest

import android.os.Handler
import android.os.Looper
import android.util.Log
import android.view.View
import com.zenvara.R
import com.bumptech.glide.Glide

fun BabyListActivity.onCameraResultReady() {
    val progressMessage = if (isBabyRegisterLauncher) {
        resources.getString(R.string.changing_baby_picture)
    } else {
        resources.getString(R.string.upload_challenge_picture)
    }
    showProgressDialog(progressMessage)
    if (isBabyRegisterLauncher) {
        //IF BABY REGISTER THEN
        Glide.with(this@onCameraResultReady)
            .load(resultUri)
            .into(dialogBinding.imgBaby)
        Log.e("#####", "resultLauncher resultUri: $resultUri")
        val handler = Handler(Looper.getMainLooper())
        handler.postDelayed(Runnable {
            hideProgressDialog()
        }, 2000)
    } else {
        //ELSE FOR CHALLENGE REGISTER Participate Image
        Glide.with(this@onCameraResultReady)
            .load(resultUri)
            .into(dialogBindingParticipant.imgBabyImage)
        // Hiding the add icon and showing the replace icon marks that the participant dialog
        // already has an image.
        dialogBindingParticipant.imgAddImage.visibility = View.GONE
        dialogBindingParticipant.imgReplaceImage.visibility = View.VISIBLE
        Log.e("#####", "resultLauncher resultUri: $resultUri")
        val handler = Handler(Looper.getMainLooper())
        handler.postDelayed(Runnable {
            hideProgressDialog()
        }, 2000)
    }
}
