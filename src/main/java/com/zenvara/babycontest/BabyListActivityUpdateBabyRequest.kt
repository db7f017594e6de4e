/*
 * Waits for the compressed image, then sends it as a multipart upload with a bearer token from
 * prefManager. The baby id, captions and address go as query parameters, and
 * BabyListUpdateBabyListener handles the reply.
 */
package com.zenvara.babycontest

import com.androidnetworking.AndroidNetworking
import com.androidnetworking.common.Priority
import com.zenvara.model.CommonMessageModel
import java.io.File
import kotlinx.coroutines.Deferred

suspend fun BabyListActivity.updateBabyRequest(uri: Deferred<File>, babyId: Int, captions: String, address: String) {
    // await suspends until compression finishes. If it failed, the exception is rethrown here and
    // no request is sent.
    val compressedImageFile = uri.await()
    AndroidNetworking
        .upload("https://service.example/api/baby/update_baby")
        .addHeaders("Authorization", "Bearer ${prefManager.getString("auth_token", "")}")
        .addMultipartFile("tBabyProfilePicUrl", compressedImageFile)
        .addQueryParameter("baby_id", "$babyId")
        .addQueryParameter("tCaptions", captions)
        .addQueryParameter("tAddress", address)
        .setPriority(Priority.MEDIUM)
        .build()
        .getAsObject(CommonMessageModel::class.java, BabyListUpdateBabyListener(this))
}
