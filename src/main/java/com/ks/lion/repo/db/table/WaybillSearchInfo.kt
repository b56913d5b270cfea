/*
 * Holds one waybill's search fields, fills them from one of three order models, and carries them
 * across Android Parcel boundaries. Each setData overload overwrites position, waybillId, both
 * names, both addresses and note, then returns the same instance so calls can chain. None of the
 * overloads sets receiveName, so it keeps its earlier value. The Parcel constructor and
 * writeToParcel must handle the fields in the same order, because Parcel values are read back by
 * position and not by name.
 */
package com.ks.lion.repo.db.table

import android.os.Parcel
import android.os.Parcelable

import com.ks.lion.repo.data.OrderItem
import com.ks.lion.ui.collect.bean.CollectWaybillInfo
import com.ks.lion.ui.refund.entity.RefundOrderEntity
import com.ks.lion.utils.LionUtil

class WaybillSearchInfo(
    var position: Int? = 0,
    var waybillId: String? = "",
    var receiveName: String? = "",
    var startName: String? = "",
    var startAddress: String? = "",
    var endName: String? = "",
    var endAddress: String? = "",
    var note: String? = ""
) : Parcelable {
    constructor(parcel: Parcel) : this() {
        // readValue gives back an Integer or null. The safe cast leaves position null instead of
        // throwing when a null was written.
        position = parcel.readValue(Int::class.java.classLoader) as? Int
        waybillId = parcel.readString()
        receiveName = parcel.readString()
        startName = parcel.readString()
        startAddress = parcel.readString()
        endName = parcel.readString()
        endAddress = parcel.readString()
        note = parcel.readString()
    }

    fun setData(index: Int, item: OrderItem): WaybillSearchInfo {
        this.position = index
        waybillId = item.code
        startName = item.sender_name
        startAddress = LionUtil.shopAddress(item)
        endName = item.recv_shop_title
        endAddress = LionUtil.repairShopAddress(item)
        // Line breaks are removed so the note holds a single line. A null remark becomes an empty
        // string.
        note = item.remark?.replace("\n", "") ?: ""
        return this
    }

    fun setData(index: Int, item: CollectWaybillInfo): WaybillSearchInfo {
        this.position = index
        waybillId = item.orderNo
        startName = item.sendTitle
        startAddress = item.senderAddress
        endName = item.recvTitle
        endAddress = item.recvAddress
        note = item.remark
        return this
    }

    fun setData(index: Int, item: RefundOrderEntity): WaybillSearchInfo {
        this.position = index
        waybillId = item.orderNo
        startName = item.sendAddrDetail.shopName
        // The three parts are joined with no separator, so adname "A", name "B" and doorCard "7"
        // give "AB7".
        startAddress = item.sendAddrDetail.adname + item.sendAddrDetail.name + item.sendAddrDetail.doorCard
        endName = item.receAddrDetail.shopName
        endAddress = item.receAddrDetail.adname + item.receAddrDetail.name + item.receAddrDetail.doorCard
        // When extraDTO or its remark is null, note becomes an empty string.
        note = item.extraDTO?.remark?.replace("\n", "") ?: ""
        return this
    }


    override fun writeToParcel(parcel: Parcel, flags: Int) {
        // Position uses writeValue, not writeInt, so a null position survives the round trip
        // through readValue.
        parcel.writeValue(position)
        parcel.writeString(waybillId)
        parcel.writeString(receiveName)
        parcel.writeString(startName)
        parcel.writeString(startAddress)
        parcel.writeString(endName)
        parcel.writeString(endAddress)
        parcel.writeString(note)
    }

    override fun describeContents(): Int {
        return 0
    }


    /**
     * Android looks up this companion by the name CREATOR to rebuild instances and arrays from a
     * Parcel.
     */
    companion object CREATOR : Parcelable.Creator<WaybillSearchInfo> {
        override fun createFromParcel(parcel: Parcel): WaybillSearchInfo {
            return WaybillSearchInfo(parcel)
        }

        override fun newArray(size: Int): Array<WaybillSearchInfo?> {
            return arrayOfNulls(size)
        }
    }
}
