/*
 * Applies an address returned from the end-address screen. It stores the address as endAddress,
 * revalidates inputs and shows its title and detail in the address view. It then copies receiver
 * name, address, location, contacts and merchant and warehouse codes into the order body, and
 * finally queries goods types for the new location.
 */
package com.ks.lion.ui.billing.fragment

import com.ks.lion.R
import com.ks.lion.safeToLocation
import com.ks.lion.ui.billing.data.RefundAddressInfo
import com.ks.lion.widgets.AddressInputView
import io.reactivex.functions.Consumer

internal class ReceiverAddressConsumer(private val action: ReceiverAddressAction) : Consumer<RefundAddressInfo> {
    override fun accept(receiverAddress: RefundAddressInfo?) {
        // A null result leaves the fragment and the order body unchanged.
        if (receiverAddress == null) {
            return
        }

        // Assigned first because the location, contact and code fields below are read back through
        // fragment.endAddress.
        action.fragment.endAddress = receiverAddress
        action.fragment.updateValidInputList()
        action.fragment.view!!.findViewById<AddressInputView>(R.id.addressInputView)
                .setEndAddress(receiverAddress.addressTitle,
                        action.fragment.getAddressDetail(receiverAddress.poiAddress))

        action.fragment.createRefundOrderBody.apply {
            orderAddress?.receiverName = receiverAddress.addressTitle
            orderAddress?.receiverDetailAddress = action.fragment.getAddressDetail(
                    receiverAddress.poiAddress)
            orderAddress?.receiverLocation =
                    safeToLocation(action.fragment.endAddress?.poiAddress?.location)
            orderAddress?.receiverStreetNumber = action.fragment.endAddress?.doorCard
            orderAddress?.receiverContactPhone = action.fragment.endAddress?.phoneNumber

            orderAddress?.receiverContactTel = action.fragment.endAddress?.tel

            orderInfo?.receiverMerchantCode = action.fragment.endAddress?.merchantCode

            orderInfo?.receiverWarehouseCode = action.fragment.endAddress?.warehouseCode

            // Runs after receiverLocation is assigned so the query uses the new location; if
            // orderAddress is null the query receives null.
            action.fragment.queryGoodsType(action.fragment.createRefundOrderBody
                    .orderAddress?.receiverLocation)
        }
    }
}
