/*
 * Opens the dialog for choosing why an order is changed and passes the confirmed reason to the
 * fragment's orderChangeByReason.
 */
package com.ks.lion.ui.pay

import android.view.View
import com.ks.lion.ui.dialog.OrderChangeReasonDialog

class OrderChangeClickListener(val fragment: PaymentCollectionFragment) : View.OnClickListener {

    override fun onClick(v: View?) {
        // The dialog is built once and kept on the fragment, so later taps show the same instance.
        if (fragment.orderChangeReasonDialog == null) {
            fragment.orderChangeReasonDialog =
                OrderChangeReasonDialog.newInstance().clearContent().setConfirmClickListener { changeReason ->
                    fragment.orderChangeByReason(changeReason)
                }
        }
        fragment.orderChangeReasonDialog?.show(fragment.childFragmentManager)
    }

}
