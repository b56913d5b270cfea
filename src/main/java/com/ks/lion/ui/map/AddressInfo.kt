/*
 * Carries one map address (code, geo point, text and route type) across an Android Parcel, with
 * display distance and time attached later. Equality and hashing use only geo, so two entries at
 * the same point are equal whatever their text.
 */
package com.ks.lion.ui.map

import android.os.Parcel
import android.os.Parcelable
import com.amap.api.services.core.LatLonPoint
import kotlin.jvm.JvmField

data class AddressInfo(
    var code: String?,
    val geo: LatLonPoint?,
    val address: String?,
    val routeType: String?
) : Parcelable {

    /**
     * These fields are outside the constructor, so they are not parcelled, not part of copy() or
     * toString(), and are null after unparcelling.
     */
    var friendlyDistance: String? = null
    var friendlyTime: String? = null

    companion object {
        const val ROUTE_DRIVE = "drive"
        const val ROUTE_RIDE = "ride"

        @JvmField
        val CREATOR: Parcelable.Creator<AddressInfo> = object : Parcelable.Creator<AddressInfo> {
            override fun createFromParcel(source: Parcel): AddressInfo {
                return AddressInfo(source)
            }

            override fun newArray(size: Int): Array<AddressInfo?> =
                arrayOfNulls(size)
        }

    }

    /**
     * Reads code, geo, address and routeType in the same order writeToParcel writes them; changing
     * one order without the other misaligns the fields.
     */
    private constructor(parcel: Parcel?) : this(
        parcel?.readString(),
        parcel?.readParcelable(LatLonPoint::class.java.classLoader),
        parcel?.readString(),
        parcel?.readString()
    )

    /**
     * Every entry with a null geo hashes to 0 and equals every other such entry.
     */
    override fun hashCode(): Int {
        return geo?.hashCode() ?: 0
    }

    override fun equals(other: Any?): Boolean {
        if (other is AddressInfo) {
            return geo == other.geo
        }
        return false
    }

    override fun writeToParcel(dest: Parcel?, flags: Int) {
        dest?.writeString(code)
        dest?.writeParcelable(geo, flags)
        dest?.writeString(address)
        dest?.writeString(routeType)
    }

    override fun describeContents(): Int {
        return 0
    }
}
