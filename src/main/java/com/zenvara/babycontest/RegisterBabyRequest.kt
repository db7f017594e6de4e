/*
 * Extension on BabyListActivity that waits for the profile image and then uploads it as multipart
 * data. The name, birth date, gender and captions go as query parameters, and the stored bearer
 * token goes in the header. The parsed BabyRegisterModel goes to BabyListRegisterBabyListener,
 * which refreshes the baby list on success.
 */
package com.zenvara.babycontest

import com.androidnetworking.AndroidNetworking
import com.androidnetworking.common.Priority
import com.zenvara.babycontest.model.BabyRegisterModel
import java.io.File
import kotlinx.coroutines.Deferred

/**
 * Uploads the baby profile image & metadata to api/baby/register_baby.
 */
internal suspend fun BabyListActivity.registerBabyRequest(
    fileDeferred: Deferred<File>,
    encodedBabyName: String,
    tBDate: String,
    iGender: Int,
    encodedCaptions: String
) {
    // This suspends until the image file is produced, and it rethrows if producing the file
    // failed.
    val filePathChooseGender = fileDeferred.await()
    AndroidNetworking.upload("https://contest-api.example/api/baby/register_baby")
        .addHeaders("Authorization", "Bearer " + this.prefManager.getString("auth_token", ""))
        .addMultipartFile("tBabyProfilePicUrl", filePathChooseGender)
        .addQueryParameter("vBabyName", encodedBabyName)
        .addQueryParameter("tBDate", tBDate)
        .addQueryParameter("iGender", iGender.toString())
        .addQueryParameter("tCaptions", encodedCaptions)
        .setPriority(Priority.MEDIUM)
        .build()
        .getAsObject(BabyRegisterModel::class.java, BabyListRegisterBabyListener(this))
}
