/*
 * Describes what a photo-capture screen asks of each business variant: how many photos to take,
 * each photo's title and watermark text, any preset photo paths, the submit button label and the
 * prompt text. When capture ends, the screen hands up to five image paths back through onSubmit,
 * together with their locations, or through changeimgOnSubmit, which has no location list.
 */
package com.ks.lion.ui.photo

import android.content.Intent
import java.io.InputStream
import com.ks.lion.repo.data.Location

interface TakePhotoBusiness {
    fun onCreate(intent: Intent)
    fun getPhotoNames(): Array<String>
    fun getWatermarks(): Array<String>
    /**
     * 一共需要拍摄的照片数量
     * */
    fun getMaxPhotoNumber(): Int

    /**
     * The lowest photo count the screen should accept before submitting.
     */
    fun getMinPhotoNumber(): Int
    /**
     * Preset photo paths to show in place of new captures; null when there are none.
     */
    fun getDefaultPhotos(): ArrayList<String>?

    fun onSubmit(
        firstImage: String?, secondImage: String?, thirdImage: String?, fourthImage: String?,
        fifthImage: String?, imgLocations: ArrayList<Location>
    )
    fun changeimgOnSubmit(
        firstImage: String?, secondImage: String?, thirdImage: String?, fourthImage: String?,
        fifthImage: String?
    )

    fun getSubmitButtonName(): String

    fun getTakePhotoPrompt(): String

    /**
     * An image drawn onto each photo beside the watermark text; null, the default, draws none.
     */
    fun getWatermarkImgStream(): InputStream? = null
}
