package com.ks.lion.ui.billing.data

import android.os.Parcel
import android.os.Parcelable
import com.ks.re_common.http.BaseResult

/**
 * The goods types a node accepts; data is null when the server sends none.
 */
class GoodsTypeResponse(var data: ArrayList<Item>? = null) : BaseResult() {

    /**
     * type is one of "small_goods", "middle_goods", "big_goods" and "super_big_goods"; name,
     * summary and description are shown in the size standard page.
     */
    data class Item(
        val type: String?,
        val name: String?,
        val summary: String?,
        val description: String?
    ) : Parcelable {
        constructor(parcel: Parcel) : this(
            parcel.readString(),
            parcel.readString(),
            parcel.readString(),
            parcel.readString()
        )

        override fun writeToParcel(parcel: Parcel, flags: Int) {
            parcel.writeString(type)
            parcel.writeString(name)
            parcel.writeString(summary)
            parcel.writeString(description)
        }

        override fun describeContents(): Int {
            return 0
        }

        companion object CREATOR : Parcelable.Creator<Item> {
            override fun createFromParcel(parcel: Parcel): Item {
                return Item(parcel)
            }

            override fun newArray(size: Int): Array<Item?> {
                return arrayOfNulls(size)
            }
        }
    }
}
