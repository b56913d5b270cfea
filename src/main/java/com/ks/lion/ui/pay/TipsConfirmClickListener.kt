/*
 * On click, shows a confirm dialog whose confirm button calls the fragment's confirmAmount.
 */
package com.ks.lion.ui.pay

import android.view.View
import com.ks.lion.ui.dialog.OrderChangeConfirmDialog

class TipsConfirmClickListener(val fragment: PaymentCollectionFragment) : View.OnClickListener {
    override fun onClick(v: View?) {
        // The dialog is built once and stored on the fragment, so later clicks reuse it.
        if (fragment.tipsConfirmDialog == null) {
            fragment.tipsConfirmDialog = OrderChangeConfirmDialog.newInstance().setConfirmClickListener {
                fragment.confirmAmount()
            }
        }
        fragment.tipsConfirmDialog?.show(fragment.childFragmentManager)
    }
}
