/*
 * Carries one work status option and lets it pass between Android components as a Parcelable; the
 * parcel constructor reads the four fields in the same order that writeToParcel writes them.
 */
package com.ks.lion.repo.data.user

import android.os.Parcel
import android.os.Parcelable

data class WorkStatusInfo(
    /**
     * 切换同一个状态 是否可以操作
     */
    var disable: Boolean?,

    /**
     * 状态code
     */
    var code: String?,

    var name: String?,

    /**
     * 状态码
     */
    var value: Int?,

) : Parcelable {
    /**
     * Reads in write order, and readValue with a safe cast keeps null Boolean and Int values null.
     */
    constructor(parcel: Parcel) : this(
        parcel.readValue(Boolean::class.java.classLoader) as? Boolean,
        parcel.readString(),
        parcel.readString(),
        parcel.readValue(Int::class.java.classLoader) as? Int
    ) {
    }

    /**
     * Field order here must match the parcel constructor, or values land in the wrong properties.
     */
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeValue(disable)
        parcel.writeString(code)
        parcel.writeString(name)
        parcel.writeValue(value)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<WorkStatusInfo> {
        override fun createFromParcel(parcel: Parcel): WorkStatusInfo {
            return WorkStatusInfo(parcel)
        }

        override fun newArray(size: Int): Array<WorkStatusInfo?> {
            return arrayOfNulls(size)
        }
    }
}
