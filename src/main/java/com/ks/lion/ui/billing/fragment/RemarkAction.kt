/*
 * Opens the remark dialog with the current remark. Each emitted text is stored as originRemark,
 * shown in the input view and revalidated, then copied into the order info's remark.
 */
package com.ks.lion.ui.billing.fragment

import com.ks.lion.ui.dialog.RemarkDialog
import com.ks.lion.widgets.GoodsInfoInputView
import io.reactivex.functions.Consumer

internal class RemarkAction(private val view: GoodsInfoInputView,
                            private val fragment: RefundBillingFragment) : () -> Unit {
    override fun invoke() {
        fragment.activity?.let {
            RemarkDialog.show(it, fragment.originRemark)
                    .subscribe(object : Consumer<String> {
                        override fun accept(remark: String) {
                            fragment.originRemark = remark
                            view.setRemarkInfo(fragment.originRemark)
                            fragment.updateValidInputList()

                            // Skipped when orderInfo is null, while the fragment and view still
                            // hold the new remark.
                            fragment.createRefundOrderBody.orderInfo?.remark =
                                    fragment.originRemark
                        }
                    })
        }
    }
}
