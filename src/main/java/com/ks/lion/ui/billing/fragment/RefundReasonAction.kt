/*
 * Opens the refund reason dialog preselected with the current reason key. On each pick it stores
 * the reason on the fragment, shows its name, revalidates inputs and writes its key into the
 * order's returnReason.
 */
package com.ks.lion.ui.billing.fragment

import com.ks.lion.ui.dialog.RefundReason
import com.ks.lion.ui.dialog.RefundReasonDialog
import com.ks.lion.widgets.GoodsInfoInputView
import io.reactivex.functions.Consumer

internal class RefundReasonAction(private val view: GoodsInfoInputView,
                                  private val fragment: RefundBillingFragment) : () -> Unit {
    override fun invoke() {
        fragment.activity?.let {
            RefundReasonDialog.show(it, fragment.refundReason?.key)
                    .subscribe(object : Consumer<RefundReason> {
                        // A null reason clears the stored reason, passes a null name to the view
                        // and sets returnReason to null.
                        override fun accept(reason: RefundReason?) {
                            fragment.refundReason = reason
                            view.setRefundReason(fragment.refundReason?.name)
                            fragment.updateValidInputList()

                            fragment.createRefundOrderBody.orderFulfillment?.returnReason =
                                    fragment.refundReason?.key
                        }
                    })
        }
    }
}
