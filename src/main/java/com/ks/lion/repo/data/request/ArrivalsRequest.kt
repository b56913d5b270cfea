package com.ks.lion.repo.data.request

import com.google.gson.annotations.SerializedName
import com.ks.lion.repo.data.address.UserAddress

/**
 *   到达请求
 */
data class ArrivalsRequest(
    @SerializedName("orderNo") val order_code: String,
    @SerializedName("images") val end_imgs: List<String>,
    @SerializedName("geo") val arrive_geo: UserAddress?,
)
