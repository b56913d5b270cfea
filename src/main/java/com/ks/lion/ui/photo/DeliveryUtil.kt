package com.ks.lion.ui.photo

import android.content.Context
import android.graphics.Bitmap
import android.graphics.BitmapFactory
import android.graphics.Canvas
import android.graphics.Rect
import com.ks.common.utils.ImageUtil
import java.io.File
import java.io.IOException
import java.io.InputStream

/**
 * Finishing of the photos taken for a delivery step.
 */
object DeliveryUtil {

    /**
     * Writes photoFile scaled down to about reqWidth x reqHeight, with watermarkText and, when
     * given, the watermark image on it, as "<name>_compressed.jpg" beside the original; a photo
     * "a.jpg" gives "a.jpg_compressed.jpg". The original stays. Throws when the photo cannot be
     * read or the copy not written.
     */
    @Throws(IOException::class)
    fun imageCompressAndSaveWithWatermark(
        context: Context,
        photoFile: File,
        reqWidth: Int,
        reqHeight: Int,
        watermarkText: String,
        watermarkImgStream: InputStream?
    ): File {
        val folder = photoFile.parentFile?.absolutePath ?: throw IOException("no folder for $photoFile")
        val watermarkImg = watermarkImgStream?.use { BitmapFactory.decodeStream(it) }
        return ImageUtil.compressFileToFile(photoFile, folder, photoFile.name + "_compressed.jpg", reqWidth, reqHeight) { bitmap ->
            val marked = ImageUtil.watermarkText(context, bitmap, watermarkText)
            watermarkImg?.let { drawWatermarkImg(marked, it) }
            marked
        } ?: throw IOException("compress failed: $photoFile")
    }

    /**
     * Draws img into the top right corner, a fifth of the photo wide, keeping its proportions.
     */
    private fun drawWatermarkImg(photo: Bitmap, img: Bitmap) {
        val width = photo.width / 5
        val height = if (img.width > 0) img.height * width / img.width else 0
        val margin = photo.width / 40
        val target = Rect(photo.width - width - margin, margin, photo.width - margin, margin + height)
        Canvas(photo).drawBitmap(img, null, target, null)
    }
}
