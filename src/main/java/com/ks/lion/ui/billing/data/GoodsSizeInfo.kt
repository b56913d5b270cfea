package com.ks.lion.ui.billing.data

import android.os.Parcel
import android.os.Parcelable

/**
 * A goods size and how many pieces of it are billed; the list is passed to the size dialog in a
 * Bundle, hence Parcelable.
 */
data class GoodsSizeInfo(var name: String, var count: Int) : Parcelable {
    constructor(parcel: Parcel) : this(
        parcel.readString() ?: "",
        parcel.readInt()
    )

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(name)
        parcel.writeInt(count)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<GoodsSizeInfo> {
        override fun createFromParcel(parcel: Parcel): GoodsSizeInfo {
            return GoodsSizeInfo(parcel)
        }

        override fun newArray(size: Int): Array<GoodsSizeInfo?> {
            return arrayOfNulls(size)
        }
    }
}
