/*
 * Suspends until the deferred image file is ready, then builds the upload from the activity's
 * login, feature, frame, ad and saved-image state and from stored preferences. The result is not
 * returned here. The call must run inside a coroutine.
 */
package com.zenvara.activity

import com.androidnetworking.AndroidNetworking
import com.androidnetworking.common.Priority
import com.zenvara.model.CommonMessageModel
import com.zenvara.networking.NetworkUtils
import java.io.File

/**
 * Uploads the user's designed image as a multipart file with query metadata;
 * UploadResponseListener handles the CommonMessageModel response.
 */
internal class UploadUserDesignedImgCoroutine(private val file: kotlinx.coroutines.Deferred<File>, private val activity: EditActivity) {
    suspend operator fun invoke() {
        // If the deferred completed with an exception, await rethrows it and no upload is sent.
        val mFile = file.await()
        // reading an uninitialized lateinit property throws, so probe it first
        val isFrameModelSet = try {
            activity.clickedFrameModel
            true
        } catch (e: UninitializedPropertyAccessException) {
            false
        }
        // Logged-out users send user_id "0". template_id is 1 unless the feature is TEMPLATE.
        // iFrameId is 0 unless frame payment is on or a frame model was set. isSaveShare is always
        // "0". The bearer token comes from the stored auth_token.
        AndroidNetworking.upload("https://api.example/api/user_designed_img/insert_update_user_designed_img")
            .setOkHttpClient(NetworkUtils.getOkHttpClient())
            .addHeaders("Authorization", "Bearer " + activity.prefManager.getString("auth_token", ""))
            .addMultipartFile("img_url", mFile)
            .addQueryParameter(
                "user_id",
                (if (activity.isLogIn) activity.prefManager.getString(
                    "user_id", "0") else "0").toString()
            )
            .addQueryParameter(
                "device_id",
                activity.prefManager.getString(
                    "secure_device_id",
                    ""
                )
            )
            .addQueryParameter(
                "template_id",
                "" + (if (activity.featureType == EditActivity.FeatureType.TEMPLATE) activity.templateId else 1)
            )
            .addQueryParameter(
                "iFrameId", "" + if (activity.isFramePayment or isFrameModelSet) activity.clickedFrameModel.id else 0
            )
            .addQueryParameter("saved_img_name", activity.savedImgName)
            .addQueryParameter(
                "isVideoAdSuccess",
                if (activity.isVideoAdSuccess) "1" else "0"
            )
            .addQueryParameter("tAppVersion", "3.6 (40)")
            .addQueryParameter(
                "isSaveShare",
                "0"
            )
            .addQueryParameter(
                "isWatermarkPlanActive",
                "" + activity.prefManager.getInt("is_water_mark_plan_active", 0)
            )
            .setPriority(Priority.MEDIUM)
            .build()
            .getAsObject(
                CommonMessageModel::class.java,
                UploadResponseListener(activity)
            )
    }
}
