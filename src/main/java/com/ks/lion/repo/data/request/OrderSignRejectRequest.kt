/*
 * Holds an order number, a nullable geo and a reason; as a plain class, instances compare by
 * reference.
 */
package com.ks.lion.repo.data.request

import com.google.gson.annotations.SerializedName
import com.ks.lion.repo.data.address.UserAddress

class OrderSignRejectRequest(
    @SerializedName("orderNo")
    var orderNo: String,
    @SerializedName("geo")
    var geo: UserAddress?,
    @SerializedName("reason")
    var reason: String
)
