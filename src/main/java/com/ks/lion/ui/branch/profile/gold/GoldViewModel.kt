/*
 * Serves gold form screens and mostly forwards each call (rank, submit, save, detail queries,
 * address checks, log reporting) to Repository, returning its result unchanged. Its only logic is
 * uploadImages. That method uploads files from PhotoManager's photo directory through
 * repo.tencentCloudStorage and tallies each outcome in a MultiRequestCounter that holds the
 * caller's complete callback.
 */
package com.ks.lion.ui.branch.profile.gold

import android.app.Activity

import androidx.lifecycle.ViewModel

import com.ks.common.utils.PhotoManager
import com.ks.lion.repo.Repository
import com.ks.lion.repo.data.GoldForm
import com.ks.lion.repo.data.request.ReportLogBody
import com.ks.lion.utils.MultiRequestCounter

import java.io.File
import java.util.ArrayList

import javax.inject.Inject

/**
 *
 * 金牌相关功能
 *
 */
class GoldViewModel @Inject constructor(val repo: Repository, private val photoManager: PhotoManager) : ViewModel() {

    fun branchGoldRank() = repo.branchGoldRank()

    /**
     * Image entries are file names resolved against photoManager.getPhotoPath(). Each successful
     * upload reports its name through counter.success, and each failure calls counter.failure.
     */
    fun uploadImages(activity: Activity, images: ArrayList<String>?, complete: (hasError: Boolean, images: ArrayList<String>) -> Unit) {
        // A null or empty list creates no counter and starts no upload, so complete is never
        // invoked.
        if (images?.isNullOrEmpty() == false) {
            // The counter is sized to the number of images, one slot per upload.
            val counter = MultiRequestCounter(images.size, complete = complete)
            images.forEach { img ->
                repo.tencentCloudStorage.set(activity, File(photoManager.getPhotoPath(), img), {
                    counter.success(img)
                }, {
                    counter.failure()
                })
            }
        }
    }

    /**
     * 提交表单
     * @param form 表单相关
     */
    fun submitGoldForm(form: GoldForm?, aiCheckRepeatLogId: Int = 0) = repo.submitGoldForm(form, aiCheckRepeatLogId)
    /**
     * Error forms have their own submit, save and detail calls, separate from the normal gold form
     * ones.
     */
    fun submitErrorGoldForm(form: GoldForm?) = repo.submitErrorGoldForm(form)
    fun auditAddressBook(addressId: Int) = repo.auditAddressBook(addressId)
    fun checkGoldAddressRepeat(form: GoldForm?) = repo.checkGoldAddressRepeat(form)
    fun saveGoldForm(form: GoldForm?) = repo.saveGoldForm(form)
    fun saveErrorGoldAddress(form: GoldForm?) = repo.saveErrorGoldAddress(form)
    fun queryGoldDetail(id: Int) = repo.queryGoldDetail(id)
    fun queryErrorGoldDetail(id: Int) = repo.queryErrorGoldDetail(id)
    fun reportAddressLog(body: ReportLogBody) = repo.reportAddressLog(body)
}
