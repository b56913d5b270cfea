/*
 * Gson writes package_imgs, package_geo and order_code under the keys images, geo and orderNo; geo
 * and orderNo may be null.
 */
package com.ks.lion.repo.data.request

import com.google.gson.annotations.SerializedName
import com.ks.lion.repo.data.address.UserAddress

class ReceiveRequest(
    @SerializedName("images")
    var package_imgs: List<String>,
    @SerializedName("geo")
    var package_geo: UserAddress?,
    @SerializedName("orderNo")
    val order_code: String?
)
