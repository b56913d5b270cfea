package com.ks.lion.repo.data

import java.util.ArrayList

/**
 * A gold address report as the form screen fills it: shop, address, map position and two photos.
 * A null id marks a new record; an id refers to the record being edited.
 */
class GoldForm {
    var id: Int? = null
    var corMerRepairShopId: Int? = null
    var waybillCode: String? = null

    /**
     * "repair" or "merchant".
     */
    var businessType: String? = null
    var repairShopName: String? = null
    var repairShopShortName: String? = null
    var houseNumber: String? = null
    var remark: String? = null
    var commission: String? = null

    /**
     * 1 when the user confirmed the address although it repeats an existing one.
     */
    var repeat: Int = 0

    var location: Location? = null
    var address: String? = null
    var provinceName: String? = null
    var provinceCode: String? = null
    var cityName: String? = null
    var cityCode: String? = null
    var districtName: String? = null
    var districtCode: String? = null
    var buildingName: String? = null
    var mapSource: String? = null
    var mapId: String? = null
    var mapTypeCode: String? = null
    var mapType: String? = null

    /**
     * Photo names, local before the upload and storage keys after it.
     */
    var images: ArrayList<String>? = null

    /**
     * Where each photo was taken, in the order of images.
     */
    var imgsLocation: ArrayList<Location>? = null
}
