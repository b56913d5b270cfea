package com.ks.common.utils

import android.content.Context
import java.io.File

/**
 * Where the app keeps the photos it takes (delivery proofs, avatars, gold forms): the folder that
 * TencentCloudStorage uploads names from (the app's external cache, "tencent-cloud"), or a folder
 * in internal storage when there is none. Callers read it as photoPath or getPhotoPath().
 */
class PhotoManager(context: Context) {

    @JvmField
    val photoPath: File = (context.externalCacheDir?.let { File(it, UPLOAD_DIR) }
        ?: File(context.filesDir, PHOTO_DIR)).also { it.mkdirs() }

    fun getPhotoPath(): File = photoPath

    companion object {
        private const val PHOTO_DIR = "photos"
        private const val UPLOAD_DIR = "tencent-cloud"
    }
}
