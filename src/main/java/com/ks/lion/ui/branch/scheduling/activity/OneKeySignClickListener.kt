/*
 * After confirmation, signs every order currently checked in the activity's adapter in one
 * submitBatchSign call; with no adapter an empty list is passed.
 */
package com.ks.lion.ui.branch.scheduling.activity

import android.view.View
import com.ks.lion.utils.DialogUtil

class OneKeySignClickListener(private val activity: BatchDetailActivity) : View.OnClickListener {
    override fun onClick(v: View?) {
        DialogUtil.showCommon(
            activity,
            msg = "确定将勾选运单一键签收?",
            okListener1 = {
                activity.submitBatchSign(activity.adapter?.checkedOrders ?: arrayListOf())
            })
    }
}
