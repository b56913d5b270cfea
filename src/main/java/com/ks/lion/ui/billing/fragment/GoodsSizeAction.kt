/*
 * Opens a size picker seeded with the fragment's current size selection and goods types. Each
 * selection it emits is stored on the fragment, turned into the view's number summary and
 * revalidated. The counts are then copied into the order body.
 */
package com.ks.lion.ui.billing.fragment

import com.ks.lion.ui.billing.data.GoodsSizeInfo
import com.ks.lion.ui.dialog.SizeChooseDialog
import com.ks.lion.widgets.GoodsInfoInputView
import io.reactivex.functions.Consumer

internal class GoodsSizeAction(private val view: GoodsInfoInputView,
                               private val fragment: RefundBillingFragment) : () -> Unit {
    override fun invoke() {
        fragment.activity?.let {
            // A null goodsTypes is replaced by an empty list, so the dialog always gets a list.
            SizeChooseDialog.show(it, fragment.selectedGoodsSizeList,
                    fragment.goodsTypes ?: ArrayList())
                    .subscribe(object : Consumer<ArrayList<GoodsSizeInfo>> {
                        override fun accept(goodsSizes: ArrayList<GoodsSizeInfo>) {
                            fragment.selectedGoodsSizeList = goodsSizes
                            fragment.goodsSizeDetail = view.setNumberInfo(goodsSizes)
                            fragment.updateValidInputList()

                            fragment.createRefundOrderBody.apply {
                                // Indexes 0 to 3 fill the small, medium, large and super-large
                                // quantities, so the emitted list needs at least four entries in
                                // that order.
                                orderGoods?.smallQty = goodsSizes[0].count
                                orderGoods?.mediumQty = goodsSizes[1].count
                                orderGoods?.largeQty = goodsSizes[2].count
                                orderGoods?.superLargeQty = goodsSizes[3].count
                            }
                        }
                    })
        }
    }
}
