/*
 * Handles the result of a position check before an arrival photo is taken for an order. On a
 * successful response with code 0 or 200, the Boolean payload decides between a confirmation
 * dialog carrying GeoCheckPhotoCallback and starting the photo task directly. Any other code shows
 * the response message as a toast. Loading and error states do nothing, and a null resource
 * throws.
 */
package com.ks.lion.ui.branch.task

import androidx.lifecycle.Observer

import com.ks.common.utils.CommonUtils
import com.ks.common.vo.Resource
import com.ks.common.vo.Status
import com.ks.lion.ui.BranchActivityDelegate
import com.ks.lion.ui.photo.TakePhotoTaskDelegate
import com.ks.lion.utils.DialogUtil
import com.ks.re_common.base.CommonResult
import com.ks.re_common.base.LionApplication

class GeoCheckObserver(val fragment: DeliveryFragment, val orderCode: String) :Observer<Resource<CommonResult>>{

    override fun onChanged(t: Resource<CommonResult>?) {
        val activity = fragment.activity
        if (t!!.status == Status.SUCCESS) {
            if (t.data?.code == 0||t.data?.code == 200) {
                t.data?.let {
                    // true means the current position is not near the repair shop
                    if (it.data as Boolean) {
                        DialogUtil.showCommon(fragment.context,"当前位置不在维修厂附近，请确认是否拍照到达", "确认", "取消", false, null, false, null, 0, 0f, false, null,
                                GeoCheckPhotoCallback(this))
                    }else {
                        TakePhotoTaskDelegate.start(fragment.activity, TakePhotoTaskDelegate.OPERATION_ARRIVALS, 5, 0, BranchActivityDelegate.REQUEST_CODE, 1, orderCode)
                    }
                }
            } else {
                if (t.data?.code == 201||t.data?.code == 401||t.data?.code == 402) {
                    // For codes 201, 401 and 402, a toast within 3000 ms of the last recorded one
                    // is skipped; a second 401 arriving 1 second later shows nothing.
                    if (System.currentTimeMillis() - LionApplication.LoginInvalidTipsTime.lastShowLoginInvalidTime< 3 * 1000) {
                        return
                    }
                }
                activity?.let {
                    // Every toast shown records the time, so toasts for other codes also start the
                    // 3 second window.
                    LionApplication.LoginInvalidTipsTime.lastShowLoginInvalidTime = System.currentTimeMillis()
                    CommonUtils.showToast(it, t.data?.msgText)
                }
            }
        } else if (t.status == Status.LOADING) {
        } else if (t.status == Status.ERROR) {
        }
    }

}
