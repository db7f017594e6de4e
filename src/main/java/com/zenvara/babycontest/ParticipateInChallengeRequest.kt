/*
 * Extension on BabyListActivity that waits for the photo file and then sends it as a multipart
 * upload. The challenge id, baby id, transaction id, caption, address and video-ad flag go as
 * query parameters, and the stored bearer token goes in the Authorization header. The parsed
 * BabyRegisterModel goes to BabyListParticipantChallengeListener, which closes the activity on
 * success.
 */
package com.zenvara.babycontest

import com.androidnetworking.AndroidNetworking
import com.androidnetworking.common.Priority
import com.zenvara.babycontest.model.BabyRegisterModel
import java.io.File
import kotlinx.coroutines.Deferred

/**
 * Uploads the participant photo & metadata to api/challenges/participate_in_challenge.
 */
internal suspend fun BabyListActivity.participateInChallengeRequest(
    fileDeferred: Deferred<File>,
    iChallengeId: Int,
    iBabyId: Int,
    tTransactionId: String,
    encodedCaption: String,
    shippingAddress: String
) {
    // This suspends until the file is ready. If the Deferred failed, await rethrows and no request
    // is sent.
    val filePathChooseGender = fileDeferred.await()
    // The caption and address are sent exactly as passed in, and isVideoAdSuccess is read from the
    // activity and sent as "1" or "0".
    AndroidNetworking.upload("https://contest-api.example/api/challenges/participate_in_challenge")
        .addHeaders("Authorization", "Bearer " + this.prefManager.getString("auth_token", ""))
        .addMultipartFile("tChallengePhotoUrl", filePathChooseGender)
        .addQueryParameter("iChallengeId", iChallengeId.toString())
        .addQueryParameter("iBabyId", iBabyId.toString())
        .addQueryParameter("tTransactionId", tTransactionId)
        .addQueryParameter("tCaptions", encodedCaption)
        .addQueryParameter("tAddress", shippingAddress)
        .addQueryParameter("isVideoAdSuccess", if (isVideoAdSuccess) "1" else "0")
        .setPriority(Priority.MEDIUM)
        .build()
        .getAsObject(BabyRegisterModel::class.java, BabyListParticipantChallengeListener(this))
}
