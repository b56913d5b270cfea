/*
 * Shows the photo whose path arrives in EXTRA_PHOTO_PATH and, on confirm, writes a centre-square
 * JPEG copy and returns its path under EXTRA_CROPPED_PATH with RESULT_OK. Callers launch it
 * through start with a request code and read the path in onActivityResult. Cancel or a missing
 * file finishes without setting a result, while a failed save keeps the screen open for another
 * try.
 */
package com.ks.lion.ui.photo

import android.app.Activity
import android.content.Intent
import android.graphics.Bitmap
import android.graphics.BitmapFactory
import android.os.Bundle
import android.widget.Button
import android.widget.ImageView
import com.ks.common.utils.CommonUtils
import com.ks.common.utils.PhotoManager
import com.ks.lion.BaseActivity
import com.ks.lion.R
import java.io.File
import java.io.FileOutputStream
import java.io.IOException
import javax.inject.Inject

/**
 * 裁剪照片：取照片中间最大的正方形，保存到照片目录后返回新文件的路径
 */
class CropPhotoActivity : BaseActivity() {

    @Inject
    lateinit var photoManager: PhotoManager

    /**
     * Decoded once in onCreate and reused by crop; null means there is no readable image.
     */
    private var source: Bitmap? = null
    private var sourceFile: File? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_crop_photo)
        setTitle("裁剪照片")
        sourceFile = intent.getStringExtra(EXTRA_PHOTO_PATH)?.let { File(it) }
        source = sourceFile?.takeIf { it.exists() }?.let { BitmapFactory.decodeFile(it.absolutePath) }
        // Covers a missing extra, a missing file and a file BitmapFactory cannot decode, since all
        // three leave source null.
        if (source == null) {
            CommonUtils.showToast(this, "图片不存在")
            finish()
            return
        }
        findViewById<ImageView>(R.id.iv_crop_photo).setImageBitmap(source)
        findViewById<Button>(R.id.btn_cancel).setOnClickListener { finish() }
        findViewById<Button>(R.id.btn_confirm).setOnClickListener { crop() }
    }

    private fun crop() {
        val bitmap = source ?: return
        val size = minOf(bitmap.width, bitmap.height)
        // The offsets centre the square: a 4000x3000 photo gives size 3000, left (4000-3000)/2 =
        // 500 and top 0.
        val cropped = Bitmap.createBitmap(bitmap, (bitmap.width - size) / 2, (bitmap.height - size) / 2, size, size)
        // A source named IMG_1.jpg gives IMG_1_crop.jpg; cropping the same photo again overwrites
        // that file.
        val target = File(photoManager.photoPath, sourceFile!!.nameWithoutExtension + "_crop.jpg")
        try {
            // Quality is 90, and use closes the stream even when compress throws.
            FileOutputStream(target).use { cropped.compress(Bitmap.CompressFormat.JPEG, 90, it) }
        } catch (e: IOException) {
            CommonUtils.showToast(this, "图片保存失败，请重试")
            return
        }
        setResult(Activity.RESULT_OK, Intent().putExtra(EXTRA_CROPPED_PATH, target.absolutePath))
        finish()
    }

    companion object {
        const val EXTRA_PHOTO_PATH = "com.ks.lion.CropPhotoActivity.EXTRA_PHOTO_PATH"
        const val EXTRA_CROPPED_PATH = "com.ks.lion.CropPhotoActivity.EXTRA_CROPPED_PATH"

        fun start(context: Activity?, photoPath: String, requestCode: Int) {
            val intent = Intent(context, CropPhotoActivity::class.java)
            intent.putExtra(EXTRA_PHOTO_PATH, photoPath)
            context?.startActivityForResult(intent, requestCode)
        }
    }
}
