/*
 * Applies an address returned from the start-address screen. It stores the address as
 * startAddress, revalidates inputs and shows its title and detail in the address view. It then
 * copies sender name, detail address, location, contacts and merchant and warehouse codes into the
 * order body.
 */
package com.ks.lion.ui.billing.fragment

import com.ks.lion.R
import com.ks.lion.safeToLocation
import com.ks.lion.ui.billing.data.RefundAddressInfo
import com.ks.lion.widgets.AddressInputView
import io.reactivex.functions.Consumer

internal class SenderAddressConsumer(private val action: SenderAddressAction) : Consumer<RefundAddressInfo> {
    override fun accept(senderAddress: RefundAddressInfo?) {
        // A null result leaves everything unchanged.
        if (senderAddress == null) {
            return
        }

        action.fragment.startAddress = senderAddress
        action.fragment.updateValidInputList()
        action.fragment.view!!.findViewById<AddressInputView>(R.id.addressInputView)
                .setStartAddress(senderAddress.addressTitle,
                        action.fragment.getAddressDetail(senderAddress.poiAddress))

        action.fragment.createRefundOrderBody.apply {
            // Each orderAddress or orderInfo assignment is skipped when that part of the body is
            // null.
            orderAddress?.senderName = senderAddress.addressTitle
            orderAddress?.senderDetailAddress = action.fragment.getAddressDetail(
                    senderAddress.poiAddress)

            // Read back through fragment.startAddress, which was assigned above.
            orderAddress?.senderLocation =
                    safeToLocation(action.fragment.startAddress?.poiAddress?.location)

            orderAddress?.senderContactPhone = senderAddress.phoneNumber

            orderAddress?.senderContactTel = senderAddress.tel

            orderInfo?.senderMerchantCode = senderAddress.merchantCode

            orderInfo?.senderWarehouseCode = senderAddress.warehouseCode
        }
    }
}
