/*
 * Holds one map point of interest: title, partial and full address, coordinates, administrative
 * names and codes, photo, type, distance and map source fields. It can pass between Android
 * components as a Parcelable. equals and hashCode are written out by hand over all twenty-one
 * constructor properties, so two instances match only when every field matches. writeToParcel and
 * the private Parcel constructor must keep the same field order, because CREATOR reads the parcel
 * back by position.
 */
package com.ks.lion.ui.map

import android.os.Parcel
import android.os.Parcelable
import com.amap.api.services.core.LatLonPoint

/**
 * Many fields are var and all of them feed hashCode, so changing one while the object is a key in
 * a hash-based map or set leaves it filed under its old hash.
 */
data class PoiAddress(
    val id: Int = -1,
    val title: String?,
    val address: String?,//地址中间部分（略去了省市区街道楼栋户号）
    var displayAddress: String? = null,//地址地类型显示的全部地址
    val geo: LatLonPoint?,

    var provinceName: String?,
    var provinceCode: String?,
    var cityName: String?,
    var cityCode: String?,
    var districtName: String?,
    var districtCode: String?,
    var buildingName: String?,
    var streetCode: String? = null,
    var streetName: String? = null,
    var photoStr: String? = null,
    var addressType: String? = null,
    var distance: Int = 0,
    //标识来源的字段
    var mapSource: String? = null,
    var mapId: String? = null,
    var mapTypeCode: String? = null,
    var mapType: String? = null
) : Parcelable {
    /**
     * Title and displayAddress are joined with no separator, and a null prints as null: a title of
     * A with a null displayAddress gives Anull.
     */
    override fun toString(): String {
        return "${title}${displayAddress}"
    }

    /**
     * The contents hold no file descriptors, so no special flags are reported.
     */
    override fun describeContents(): Int {
        return 0
    }

    /**
     * The identity check comes first, and geo is compared through LatLonPoint's own equals.
     */
    override fun equals(other: Any?): Boolean {
        return this === other || other is PoiAddress && id == other.id && title == other.title
                && address == other.address && displayAddress == other.displayAddress && geo == other.geo && provinceName == other.provinceName
                && provinceCode == other.provinceCode
                && cityName == other.cityName
                && cityCode == other.cityCode
                && districtName == other.districtName
                && districtCode == other.districtCode
                && buildingName == other.buildingName
                && streetCode == other.streetCode
                && streetName == other.streetName
                && photoStr == other.photoStr
                && addressType == other.addressType
                && distance == other.distance
                && mapSource == other.mapSource
                && mapId == other.mapId
                && mapTypeCode == other.mapTypeCode
                && mapType == other.mapType
    }

    /**
     * The fold starts from id and multiplies by 31 before adding each field, and a null field adds
     * 0; for example, id 1 followed by a null title gives 31. Int overflow simply wraps.
     */
    override fun hashCode(): Int {
        var result = id
        result = 31 * result + (title?.hashCode() ?: 0)
        result = 31 * result + (address?.hashCode() ?: 0)
        result = 31 * result + (displayAddress?.hashCode() ?: 0)
        result = 31 * result + (geo?.hashCode() ?: 0)
        result = 31 * result + (provinceName?.hashCode() ?: 0)
        result = 31 * result + (provinceCode?.hashCode() ?: 0)
        result = 31 * result + (cityName?.hashCode() ?: 0)
        result = 31 * result + (cityCode?.hashCode() ?: 0)
        result = 31 * result + (districtName?.hashCode() ?: 0)
        result = 31 * result + (districtCode?.hashCode() ?: 0)
        result = 31 * result + (buildingName?.hashCode() ?: 0)
        result = 31 * result + (streetCode?.hashCode() ?: 0)
        result = 31 * result + (streetName?.hashCode() ?: 0)
        result = 31 * result + (photoStr?.hashCode() ?: 0)
        result = 31 * result + (addressType?.hashCode() ?: 0)
        result = 31 * result + distance
        result = 31 * result + (mapSource?.hashCode() ?: 0)
        result = 31 * result + (mapId?.hashCode() ?: 0)
        result = 31 * result + (mapTypeCode?.hashCode() ?: 0)
        result = 31 * result + (mapType?.hashCode() ?: 0)
        return result
    }

    /**
     * When dest is null, nothing is written.
     */
    override fun writeToParcel(dest: Parcel?, flags: Int) {
        dest?.writeInt(id)
        dest?.writeString(title)
        dest?.writeString(address)
        dest?.writeString(displayAddress)
        dest?.writeParcelable(geo, flags)
        dest?.writeString(provinceName)
        dest?.writeString(provinceCode)
        dest?.writeString(cityName)
        dest?.writeString(cityCode)
        dest?.writeString(districtName)
        dest?.writeString(districtCode)
        dest?.writeString(buildingName)
        dest?.writeString(streetCode)
        dest?.writeString(streetName)
        dest?.writeString(photoStr)
        dest?.writeString(addressType)
        dest?.writeInt(distance)
        dest?.writeString(mapSource)
        dest?.writeString(mapId)
        dest?.writeString(mapTypeCode)
        dest?.writeString(mapType)
    }

    /**
     * Kotlin evaluates arguments in the order they are written, even named ones, so the read order
     * follows these lines and must match writeToParcel; reordering them would shift every field. A
     * null parcel yields an id of -1, a distance of 0 and null everywhere else.
     */
    private constructor(parcel: Parcel?) : this(
        parcel?.readInt() ?: -1,
        parcel?.readString(),
        parcel?.readString(),
        parcel?.readString(),
        parcel?.readParcelable<LatLonPoint>(LatLonPoint::class.java.classLoader),
        parcel?.readString(),
        parcel?.readString(),
        parcel?.readString(),
        parcel?.readString(),
        parcel?.readString(),
        parcel?.readString(),
        parcel?.readString(),
        streetCode = parcel?.readString(),
        streetName = parcel?.readString(),
        photoStr = parcel?.readString(),
        addressType = parcel?.readString(),
        distance = parcel?.readInt() ?: 0,
        mapSource = parcel?.readString(),
        mapId = parcel?.readString(),
        mapTypeCode = parcel?.readString(),
        mapType = parcel?.readString()
    )

    companion object {
        // @JvmField exposes CREATOR as a static field, which the Parcelable machinery looks up by
        // name.
        @JvmField
        val CREATOR = object : Parcelable.Creator<PoiAddress> {
            override fun createFromParcel(source: Parcel): PoiAddress {
                return PoiAddress(source)
            }

            // Returns a null-filled array of the requested size for the framework to populate.
            override fun newArray(size: Int): Array<PoiAddress?> {
                return arrayOfNulls<PoiAddress>(size)
            }
        }
    }
}
