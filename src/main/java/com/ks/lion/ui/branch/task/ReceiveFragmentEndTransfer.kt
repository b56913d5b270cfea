/*
 * Asks the user to confirm ending the transfer of code, warning that delivery must then continue.
 * Confirming ends it through ReceiveFragmentEndTransferConfirmed; position is unused.
 */
package com.ks.lion.ui.branch.task

import com.ks.lion.utils.DialogUtil

class ReceiveFragmentEndTransfer(val fragment: ReceiveFragment) : (String, Int) -> Unit {
    override fun invoke(code: String, position: Int) {
        DialogUtil.showCommon(
            fragment.context,
            "结束转单后需要继续配送",
            "结束转单",
            "取消",
            title = "结束转单",
            confirm = ReceiveFragmentEndTransferConfirmed(fragment, code)
        )
    }

}
