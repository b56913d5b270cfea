/*
 * Gson writes the order number, images and geo under the keys orderNo, images and geo; reason
 * keeps its own name, defaults to null and can be set later.
 */
package com.ks.lion.repo.data.request

import com.google.gson.annotations.SerializedName
import com.ks.lion.repo.data.address.UserAddress

data class SignRequest(
    @SerializedName("orderNo") val order_code: String,
    @SerializedName("images") val sign_imgs: List<String>,
    @SerializedName("geo") val sign_geo: UserAddress?,
    var reason:String?=null)
