package com.ks.lion.ui.map

import android.os.Parcel
import android.os.Parcelable

/**
 * An order as the map's order list shows it: pick-up and drop-off, the two shop names and the
 * distance in metres. Parcelable so the cards can be handed to the map screen.
 */
data class OrderCard(
    val code: String?,
    val startAddressInfo: AddressInfo?,
    val endAddressInfo: AddressInfo?,
    val startShopName: String?,
    val endShopName: String?,
    val distance: Int
) : Parcelable {
    constructor(parcel: Parcel) : this(
        parcel.readString(),
        parcel.readParcelable(AddressInfo::class.java.classLoader),
        parcel.readParcelable(AddressInfo::class.java.classLoader),
        parcel.readString(),
        parcel.readString(),
        parcel.readInt()
    )

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(code)
        parcel.writeParcelable(startAddressInfo, flags)
        parcel.writeParcelable(endAddressInfo, flags)
        parcel.writeString(startShopName)
        parcel.writeString(endShopName)
        parcel.writeInt(distance)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<OrderCard> {
        override fun createFromParcel(parcel: Parcel): OrderCard {
            return OrderCard(parcel)
        }

        override fun newArray(size: Int): Array<OrderCard?> {
            return arrayOfNulls(size)
        }
    }
}
