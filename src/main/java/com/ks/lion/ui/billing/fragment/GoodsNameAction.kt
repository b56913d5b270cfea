/*
 * Callback that revalidates the fragment's inputs and copies the goods name from the input view
 * into the refund order body.
 */
package com.ks.lion.ui.billing.fragment

import com.ks.lion.widgets.GoodsInfoInputView

internal class GoodsNameAction(private val view: GoodsInfoInputView,
                               private val fragment: RefundBillingFragment) : () -> Unit {
    override fun invoke() {
        fragment.updateValidInputList()
        val goodName = view.getGoodName()
        fragment.createRefundOrderBody.orderGoods?.goodsName = goodName
    }
}
