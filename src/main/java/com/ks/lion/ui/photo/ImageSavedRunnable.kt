/*
 * Processes a captured photo. It compresses and watermarks the raw file, falling back to the raw
 * file if compression returns null. It stores the result and the saved location in the activity
 * slot whose file name matches. It then posts UI work that shows the image, moves the selector,
 * updates fileIndexSet and may enable submit or finish. All state lives on listener.activity. UI
 * changes go through runOnUiThread, so run() can be executed off the main thread. The buttons are
 * re-enabled on the success, missing-file and exception paths.
 */
package com.ks.lion.ui.photo

import android.widget.Button

import com.bumptech.glide.signature.ObjectKey
import com.ks.common.utils.CommonUtils
import com.ks.common.utils.ImageUtil
import com.ks.lion.GlideApp
import com.ks.lion.R
import com.ks.lion.isDestroy
import com.ks.lion.repo.data.Location
import com.ks.lion.widgets.SelectableImageViewGroup
import com.tencent.bugly.crashreport.CrashReport

import timber.log.Timber

/**
 * cameraPreviewWidth and cameraPreviewHeight are passed straight through as the size arguments of
 * compressFileToFile, and waterText is drawn onto each bitmap by watermarkText.
 */
class ImageSavedRunnable(private val listener: TakePhotoActivity.ImageSaveListener, private val cameraPreviewWidth: Int, private val cameraPreviewHeight: Int, private val waterText: String): Runnable {
    override fun run() {
        try {
            val photoFile = listener.photoFile

            // The compressed copy is written into the photo manager's folder and named after the
            // raw file, so "a.jpg" becomes "a_compressed.jpg".
            val compressFolderName = listener.activity.photoManager.getPhotoPath().absolutePath

            // This is a var because it is replaced by the raw file when compression yields null.
            var compressedFile = ImageUtil.compressFileToFile(photoFile, compressFolderName,
                photoFile.nameWithoutExtension + "_compressed.jpg", cameraPreviewWidth, cameraPreviewHeight,
                { bitmap ->
                    ImageUtil.watermarkText(listener.activity, bitmap, waterText)
                })
            // The raw file is deleted once a compressed copy exists. A failed delete is only
            // logged and does not stop processing.
            compressedFile?.let {
                if (photoFile.exists()) {
                    if (photoFile.delete()) {
                        Timber.tag("TakePhotoActivity").d("删除文件成功")
                    } else {
                        Timber.tag("TakePhotoActivity").d("删除文件失败")
                    }
                }
            } ?: run {
                // With no compressed result, the raw file is used as is and is kept.
                compressedFile = photoFile
            }
            // This check covers both the compressed output and the raw fallback. A missing file is
            // reported, the buttons are re-enabled, and the method returns early, so no slot or
            // image is touched.
            if (!compressedFile!!.exists()) {
                CrashReport.postCatchedException(Throwable("拍照图片文件不存在 file=" + compressedFile!!))
                listener.activity.runOnUiThread {
                    listener.activity.findViewById<Button>(R.id.btn_take_photo).isEnabled = true
                    listener.activity.findViewById<Button>(R.id.btn_re_take_photo).isEnabled = true
                    listener.activity.findViewById<Button>(R.id.btn_submit).isEnabled = true
                    CommonUtils.showToast(listener.activity, "图片处理失败,请重试")
                }
                return
            }
            // The slot is picked by the raw file's base name, not the compressed one. The first
            // matching branch wins. A name matching no slot leaves every slot unchanged, but the
            // UI block below still runs.
            val fileNameWithoutExtension = photoFile.nameWithoutExtension
            if (fileNameWithoutExtension == listener.activity.firstPhotoFile.nameWithoutExtension) {
                listener.activity.firstPhotoFileCompressed = compressedFile!!
                // The location is read from prefs at processing time, not capture time. Longitude
                // is passed before latitude.
                listener.activity.firstPhotoFileLocation = Location(
                    listener.activity.viewModel.repo.prefs.getLocation().longitude,
                    listener.activity.viewModel.repo.prefs.getLocation().latitude
                )
            } else if (fileNameWithoutExtension == listener.activity.secondPhotoFile.nameWithoutExtension) {
                listener.activity.secondPhotoFileCompressed = compressedFile!!
                listener.activity.secondPhotoFileLocation = Location(
                    listener.activity.viewModel.repo.prefs.getLocation().longitude,
                    listener.activity.viewModel.repo.prefs.getLocation().latitude
                )
            } else if (fileNameWithoutExtension == listener.activity.thirdPhotoFile.nameWithoutExtension) {
                listener.activity.thirdPhotoFileCompressed = compressedFile!!
                listener.activity.thirdPhotoFileLocation = Location(
                    listener.activity.viewModel.repo.prefs.getLocation().longitude,
                    listener.activity.viewModel.repo.prefs.getLocation().latitude
                )
            } else if (fileNameWithoutExtension == listener.activity.fourPhotoFile.nameWithoutExtension) {
                listener.activity.fourPhotoFileCompressed = compressedFile!!
                listener.activity.fourPhotoFileLocation = Location(
                    listener.activity.viewModel.repo.prefs.getLocation().longitude,
                    listener.activity.viewModel.repo.prefs.getLocation().latitude
                )
            } else if (fileNameWithoutExtension == listener.activity.fivePhotoFile.nameWithoutExtension) {
                listener.activity.fivePhotoFileCompressed = compressedFile!!
                listener.activity.fivePhotoFileLocation = Location(
                    listener.activity.viewModel.repo.prefs.getLocation().longitude,
                    listener.activity.viewModel.repo.prefs.getLocation().latitude
                )
            }

            // This copies the value into a val so the UI lambda captures a non-null file fixed at
            // this point.
            val newPhoto = compressedFile!!
            listener.activity.runOnUiThread {
                // Each slot updates only if the selector's current position equals its index (0 to
                // 4). A result that arrives after the user moved the selector is neither shown nor
                // counted.
                if (photoFile.nameWithoutExtension == listener.activity.firstPhotoFile.nameWithoutExtension) {
                    if (listener.activity.findViewById<SelectableImageViewGroup>(R.id.selectable_iv_group)
                            .currentPosition() == 0
                    ) {
                        // A new time-based ObjectKey changes Glide's cache key, so a retake
                        // written to the same path is reloaded instead of served from cache.
                        listener.activity.imgSign1 =
                            ObjectKey(System.currentTimeMillis())
                        if (!listener.activity.isDestroy()) {
                            GlideApp.with(listener.activity).load(newPhoto).centerCrop()
                                .signature(listener.activity.imgSign1!!)
                                .into(listener.activity.findViewById<SelectableImageViewGroup>(R.id.selectable_iv_group).firstImage())
                        }
                        // The selector advances only if another slot is allowed. With a max of 1
                        // it stays on the first slot.
                        if (listener.activity.businessDelegate.getMaxPhotoNumber() > 1) {
                            listener.activity.findViewById<SelectableImageViewGroup>(R.id.selectable_iv_group)
                                .toSecond()
                        }
                        // Slot indices are kept as strings. The size of fileIndexSet is what the
                        // min and max checks below compare.
                        listener.activity.fileIndexSet.add("0")
                    }
                }
                if (photoFile.nameWithoutExtension == listener.activity.secondPhotoFile.nameWithoutExtension) {
                    if (listener.activity.findViewById<SelectableImageViewGroup>(R.id.selectable_iv_group)
                            .currentPosition() == 1
                    ) {
                        listener.activity.imgSign2 =
                            ObjectKey(System.currentTimeMillis())
                        if (!listener.activity.isDestroy()) {
                            GlideApp.with(listener.activity).load(newPhoto).centerCrop()
                                .signature(listener.activity.imgSign2!!)
                                .into(listener.activity.findViewById<SelectableImageViewGroup>(R.id.selectable_iv_group).secondImage())
                        }
                        // This follows the same pattern for slot 1: it advances to the third slot
                        // only when max exceeds 2.
                        if (listener.activity.businessDelegate.getMaxPhotoNumber() > 2) {
                            listener.activity.findViewById<SelectableImageViewGroup>(R.id.selectable_iv_group).toThird()
                        }
                        listener.activity.fileIndexSet.add("1")
                    }
                }
                if (photoFile.nameWithoutExtension == listener.activity.thirdPhotoFile.nameWithoutExtension) {
                    if (listener.activity.findViewById<SelectableImageViewGroup>(R.id.selectable_iv_group)
                            .currentPosition() == 2
                    ) {
                        listener.activity.imgSign3 =
                            ObjectKey(System.currentTimeMillis())
                        if (!listener.activity.isDestroy()) {
                            GlideApp.with(listener.activity).load(newPhoto).centerCrop()
                                .signature(listener.activity.imgSign3!!)
                                .into(listener.activity.findViewById<SelectableImageViewGroup>(R.id.selectable_iv_group).thirdImage())
                        }
                        if (listener.activity.businessDelegate.getMaxPhotoNumber() > 3) {
                            listener.activity.findViewById<SelectableImageViewGroup>(R.id.selectable_iv_group).toFour()
                        }
                        listener.activity.fileIndexSet.add("2")
                    }
                }
                if (photoFile.nameWithoutExtension == listener.activity.fourPhotoFile.nameWithoutExtension) {
                    if (listener.activity.findViewById<SelectableImageViewGroup>(R.id.selectable_iv_group)
                            .currentPosition() == 3
                    ) {
                        listener.activity.imgSign4 =
                            ObjectKey(System.currentTimeMillis())
                        if (!listener.activity.isDestroy()) {
                            GlideApp.with(listener.activity).load(newPhoto).centerCrop()
                                .signature(listener.activity.imgSign4!!)
                                .into(listener.activity.findViewById<SelectableImageViewGroup>(R.id.selectable_iv_group).fourImage())
                        }
                        if (listener.activity.businessDelegate.getMaxPhotoNumber() > 4) {
                            listener.activity.findViewById<SelectableImageViewGroup>(R.id.selectable_iv_group).toFive()
                        }
                        listener.activity.fileIndexSet.add("3")
                    }
                }
                if (photoFile.nameWithoutExtension == listener.activity.fivePhotoFile.nameWithoutExtension) {
                    if (listener.activity.findViewById<SelectableImageViewGroup>(R.id.selectable_iv_group)
                            .currentPosition() == 4
                    ) {
                        // For the fifth slot, both the signature and the index are set inside the
                        // isDestroy check. There is no further slot to advance to.
                        if (!listener.activity.isDestroy()) {
                            listener.activity.imgSign5 =
                                ObjectKey(System.currentTimeMillis())
                            GlideApp.with(listener.activity).load(newPhoto).centerCrop()
                                .signature(listener.activity.imgSign5!!)
                                .into(listener.activity.findViewById<SelectableImageViewGroup>(R.id.selectable_iv_group).fiveImage())
                            listener.activity.fileIndexSet.add("4")
                        }
                    }
                }
                // Both checks run independently. With min 2 and max 3, filling slots 0 and 1 gives
                // size 2 and calls toSubmit. Filling slot 2 gives size 3, which calls toSubmit
                // again and also finishTakePhoto.
                if (listener.activity.fileIndexSet.size >= listener.activity.businessDelegate.getMinPhotoNumber()) {
                    listener.activity.toSubmit()
                }
                if (listener.activity.fileIndexSet.size == listener.activity.businessDelegate.getMaxPhotoNumber()) {
                    listener.activity.findViewById<SelectableImageViewGroup>(R.id.selectable_iv_group)
                        .finishTakePhoto()
                    // The retake button's text is set from the selector position after
                    // finishTakePhoto has run.
                    listener.activity.setRepeatTakePhotoBtnText(
                        listener.activity.findViewById<SelectableImageViewGroup>(R.id.selectable_iv_group)
                            .currentPosition()
                    )
                }
                // The buttons are re-enabled only after the image, the selector and the counts are
                // updated.
                listener.activity.findViewById<Button>(R.id.btn_take_photo).isEnabled = true
                listener.activity.findViewById<Button>(R.id.btn_re_take_photo).isEnabled = true
                listener.activity.findViewById<Button>(R.id.btn_submit).isEnabled = true
                listener.activity.resetDelImage()
            }
        } catch (e: Exception) {
            // This catches failures in compression, deletion and slot assignment. Exceptions
            // thrown later inside the posted UI lambda are not caught here.
            CrashReport.postCatchedException(e)
            listener.activity.runOnUiThread {
                if(!listener.activity.isDestroy()) {
                    listener.activity.findViewById<Button>(R.id.btn_take_photo).isEnabled = true
                    listener.activity.findViewById<Button>(R.id.btn_re_take_photo).isEnabled = true
                    listener.activity.findViewById<Button>(R.id.btn_submit).isEnabled = true
                    CommonUtils.showToast(listener.activity,"拍照处理异常，请退出页面重试~")
                }
            }
        }
    }
}
