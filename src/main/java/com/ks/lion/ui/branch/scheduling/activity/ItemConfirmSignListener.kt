/*
 * Asks for confirmation before signing the tapped order; only the dialog's OK action calls
 * activity.submitSign with that order, so the signing and its result handling stay in the
 * activity.
 */
package com.ks.lion.ui.branch.scheduling.activity

import com.ks.lion.ui.branch.scheduling.data.BatchDetailListResult
import com.ks.lion.utils.DialogUtil

class ItemConfirmSignListener(private val activity: BatchDetailActivity) : (BatchDetailListResult.OrderDetail) -> Unit {
    override fun invoke(it: BatchDetailListResult.OrderDetail) {
        // Signs using the cached viewModel.userAddress, without requesting a fresh location.
        DialogUtil.showCommon(activity, msg = "确认签收？", okListener1 = {
            activity.submitSign(it, activity.viewModel.getUserAddress())
        })
    }
}
