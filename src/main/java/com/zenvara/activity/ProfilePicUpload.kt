/*
 * Waits for the compressed image from onImagePicked, then uploads it as multipart field "image"
 * with a bearer token header. ProfilePicUploadListener handles the reply.
 */
package com.zenvara.activity

import com.androidnetworking.AndroidNetworking
import com.androidnetworking.common.Priority
import com.zenvara.model.UserModel
import com.zenvara.util.PrefManager

import java.io.File

import kotlinx.coroutines.Deferred

suspend fun ProfileActivity.uploadProfilePic(fileTask: Deferred<File>) {
        // Suspends, without blocking the main thread, until compression finishes; if compression
        // threw, await rethrows here and nothing is uploaded.
        val file = fileTask.await()
        AndroidNetworking.upload("https://app-server.example/api/user/update_profile_pic")
            .addHeaders("Authorization", "Bearer ${PrefManager[prefManager, "auth_token", ""]}")
            .addMultipartFile("image", file)
            .setPriority(Priority.MEDIUM)
            .build()
            .getAsObject(UserModel::class.java, ProfilePicUploadListener(this))
    }
