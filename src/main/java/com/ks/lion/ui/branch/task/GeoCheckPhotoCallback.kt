/*
 * Starts the arrival photo task for the observer's order, with the same arguments GeoCheckObserver
 * uses when the check returns false.
 */
package com.ks.lion.ui.branch.task

import com.ks.lion.ui.BranchActivityDelegate
import com.ks.lion.ui.photo.TakePhotoTaskDelegate

class GeoCheckPhotoCallback(private val observer: GeoCheckObserver) : (()->Unit) {
    override fun invoke() {
        TakePhotoTaskDelegate.start(observer.fragment.activity, TakePhotoTaskDelegate.OPERATION_ARRIVALS, 5, 0, BranchActivityDelegate.REQUEST_CODE, 1, observer.orderCode)
    }
}
