package com.ks.lion.repo.data

import java.util.ArrayList

/**
 * One reported gold address as the server returns it, in the record list and in the detail.
 */
data class GoldRecordItem(
    var id: Int? = null,
    var source: Int? = null,
    var corMerRepairShopId: Int? = null,

    /**
     * e.g. "saved" (editable), "pass"; see LionUtil.goldStatus.
     */
    var status: String? = null,
    var businessType: String? = null,
    var repairShopName: String? = null,
    var shortName: String? = null,
    var door_card: String? = null,
    var remark: String? = null,

    /**
     * Gold coins earned by the record.
     */
    var amount: Int? = null,
    var location: Location? = null,
    var address: String? = null,
    var pname: String? = null,
    var pcode: String? = null,
    var cityName: String? = null,
    var cityCode: String? = null,
    var districtName: String? = null,
    var districtCode: String? = null,
    var buildingName: String? = null,
    var mapSource: String? = null,
    var mapId: String? = null,
    var mapTypeCode: String? = null,
    var mapType: String? = null,

    /**
     * Storage keys of the photos.
     */
    var imgs: ArrayList<String>? = null,
    var imgsLocation: ArrayList<Location>? = null
)
