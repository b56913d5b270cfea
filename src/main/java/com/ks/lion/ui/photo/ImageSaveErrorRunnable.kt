/*
 * Re-enables the take, retake and submit buttons and shows a toast after a failed save, but only
 * when isDestroy() on the listener's activity reports false.
 */
package com.ks.lion.ui.photo

import android.widget.Button
import com.ks.common.utils.CommonUtils
import com.ks.lion.R
import com.ks.lion.isDestroy

class ImageSaveErrorRunnable(private val listener: TakePhotoActivity.ImageSaveListener): Runnable {
    override fun run() {
        if(!listener.activity.isDestroy()) {
            listener.activity.findViewById<Button>(R.id.btn_take_photo).isEnabled = true
            listener.activity.findViewById<Button>(R.id.btn_re_take_photo).isEnabled = true
            listener.activity.findViewById<Button>(R.id.btn_submit).isEnabled = true
            CommonUtils.showToast(listener.activity,"拍照异常，请退出页面重试~")
        }
    }
}
