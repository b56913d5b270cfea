package com.ks.common.utils

import android.content.Context
import android.os.Environment
import java.io.File

/**
 * Where the app keeps the photos it takes (delivery proofs, avatars, gold forms): the app's
 * external pictures folder, or a folder in internal storage when there is none. Callers read it
 * as photoPath or getPhotoPath().
 */
class PhotoManager(context: Context) {

    @JvmField
    val photoPath: File = (context.getExternalFilesDir(Environment.DIRECTORY_PICTURES)
        ?: File(context.filesDir, PHOTO_DIR)).also { it.mkdirs() }

    fun getPhotoPath(): File = photoPath

    companion object {
        private const val PHOTO_DIR = "photos"
    }
}
