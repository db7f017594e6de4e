/*
 * After the save job finishes, hides the progress dialog, shows a saved toast and uploads the GIF
 * file.
 */
package com.zenvara.activity

import com.zenvara.R
import com.zenvara.util.Utils
import kotlinx.coroutines.Job
import java.io.File

internal suspend fun CreateGIFActivity.finishSavingGif(
    saveJob: Job,
    fileGif: File
) {
    saveJob.join()
    hideProgressDialog()
    Utils.toast(this, resources.getString(R.string.gif_saved_successfully))
    callUploadUserDesignedImg(fileGif)
}
