/*
 * Waits for a save job and closes the progress dialog, then shows a toast based on whether the
 * shared file reference was filled. On success it offers sharing. It then uploads the result or,
 * during server maintenance, hides the top and bottom watermarks.
 */
package com.zenvara.activity

import android.view.View
import com.zenvara.R
import com.zenvara.util.IS_SERVER_MAINTENANCE
import com.zenvara.util.Utils
import java.io.File
import kotlinx.coroutines.Job
import kotlin.jvm.internal.Ref

suspend fun EditActivity.awaitSaveAndShare(
    job: Job,
    fileImg: Ref.ObjectRef<File?>
) {
    // The job must set fileImg.element before it finishes.
    job.join()
    hideProgressDialog()
    val msg = resources.getString(if (fileImg.element != null) R.string.image_saved_successfully else R.string.something_went_wrong)
    Utils.toast(this, msg)
    if (fileImg.element != null) showShareDialog()
    if (!isWaterMarkPlanActive) {
        binding.layWaterMarkDark.visibility=View.VISIBLE
    }
    if (!IS_SERVER_MAINTENANCE) {
        // fileImg.element is null if saving failed, so nothing is uploaded.
        callUploadUserDesignedImg(fileImg.element)
    } else {
        binding.imgWaterMarkTop.setVisibility(View.INVISIBLE)
        binding.imgWaterMarkBottom.setVisibility(View.INVISIBLE)
    }
}
