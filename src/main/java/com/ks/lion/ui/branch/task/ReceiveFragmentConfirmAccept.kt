/*
 * Handler that asks the user to confirm taking an order. Confirming runs
 * ReceiveFragmentAcceptConfirmed for orderCode; position is unused.
 */
package com.ks.lion.ui.branch.task

import com.ks.lion.utils.DialogUtil

class ReceiveFragmentConfirmAccept(val fragment: ReceiveFragment) :(String, Int) -> Unit  {
    override fun invoke(orderCode: String, position: Int) {
        DialogUtil.showCommon(
            fragment.context,
            "确认接单？",
            confirm = ReceiveFragmentAcceptConfirmed(fragment, orderCode)
        )

    }
}
