/*
 * Carries a named map location, flagged when it is the user's own position, and makes it
 * Parcelable; fields are written and read back in the same order.
 */
package com.ks.lion.expand

import android.os.Parcel
import android.os.Parcelable
import com.amap.api.maps.model.LatLng

data class SearchPoint(var name:String,var latLng: LatLng,var isMyLocation: Boolean? = false):Parcelable{
    /**
     * Reads the fields in the order they are written; a flag that is not a Boolean becomes null,
     * not false.
     */
    constructor(parcel: Parcel) : this(
        parcel.readString()!!,
        parcel.readParcelable(LatLng::class.java.classLoader)!!,
        parcel.readValue(Boolean::class.java.classLoader) as? Boolean
    ) {
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(name)
        parcel.writeParcelable(latLng, flags)
        parcel.writeValue(isMyLocation)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<SearchPoint> {
        override fun createFromParcel(parcel: Parcel): SearchPoint {
            return SearchPoint(parcel)
        }

        override fun newArray(size: Int): Array<SearchPoint?> {
            return arrayOfNulls(size)
        }
    }
}
