/*
 * Shows a confirmation dialog and, only when the user confirms, asks the fragment to end the
 * transfer for the given order code.
 */
package com.ks.lion.ui.branch.task

import com.ks.lion.utils.DialogUtil

internal class DeliveryFragmentEndTransfer(
    val fragment: DeliveryFragment
) : (String, Int) -> Unit {

    override operator fun invoke(orderCode: String, index: Int) {
        DialogUtil.showCommon(fragment.context, "结束转单后需要继续配送", "结束转单", "取消",
            title = "结束转单", confirm = {
                fragment.endTransferOrder(orderCode)
            })
    }

}
