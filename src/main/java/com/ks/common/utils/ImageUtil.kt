package com.ks.common.utils

import android.content.Context
import android.graphics.Bitmap
import android.graphics.BitmapFactory
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.Paint
import java.io.File
import java.io.FileOutputStream
import java.io.IOException

/**
 * Photo compression and watermarking.
 */
object ImageUtil {

    private const val JPEG_QUALITY = 80

    /**
     * Decodes file scaled down to about reqWidth x reqHeight, passes the bitmap through transform
     * (e.g. a watermark) and writes it as JPEG to folder/fileName. Returns the new file, or null
     * if the photo cannot be read or written.
     */
    fun compressFileToFile(
        file: File,
        folder: String,
        fileName: String,
        reqWidth: Int,
        reqHeight: Int,
        transform: (Bitmap) -> Bitmap = { it }
    ): File? {
        val bounds = BitmapFactory.Options().apply { inJustDecodeBounds = true }
        BitmapFactory.decodeFile(file.absolutePath, bounds)
        if (bounds.outWidth <= 0 || bounds.outHeight <= 0) {
            return null
        }
        val options = BitmapFactory.Options().apply {
            inSampleSize = sampleSize(bounds.outWidth, bounds.outHeight, reqWidth, reqHeight)
        }
        val bitmap = BitmapFactory.decodeFile(file.absolutePath, options) ?: return null
        val result = transform(bitmap)
        val target = File(folder, fileName)
        return try {
            target.parentFile?.mkdirs()
            FileOutputStream(target).use { out ->
                result.compress(Bitmap.CompressFormat.JPEG, JPEG_QUALITY, out)
            }
            target
        } catch (e: IOException) {
            e.printStackTrace()
            null
        } finally {
            if (result !== bitmap) {
                bitmap.recycle()
            }
            result.recycle()
        }
    }

    /**
     * A copy of bitmap with text written in its lower left corner, one line per "\n", in white
     * with a dark shadow so it reads on any photo.
     */
    fun watermarkText(context: Context, bitmap: Bitmap, text: String): Bitmap {
        val result = bitmap.copy(Bitmap.Config.ARGB_8888, true)
        val canvas = Canvas(result)
        val density = context.resources.displayMetrics.density
        val paint = Paint(Paint.ANTI_ALIAS_FLAG).apply {
            color = Color.WHITE
            textSize = maxOf(result.width / 30f, 12 * density)
            setShadowLayer(2 * density, 1 * density, 1 * density, Color.BLACK)
        }
        val lines = text.split("\n")
        val lineHeight = paint.fontSpacing
        val padding = paint.textSize / 2
        var y = result.height - padding - lineHeight * (lines.size - 1)
        for (line in lines) {
            canvas.drawText(line, padding, y, paint)
            y += lineHeight
        }
        return result
    }

    private fun sampleSize(width: Int, height: Int, reqWidth: Int, reqHeight: Int): Int {
        var inSampleSize = 1
        if (reqWidth <= 0 || reqHeight <= 0) {
            return inSampleSize
        }
        while (width / (inSampleSize * 2) >= reqWidth && height / (inSampleSize * 2) >= reqHeight) {
            inSampleSize *= 2
        }
        return inSampleSize
    }
}
