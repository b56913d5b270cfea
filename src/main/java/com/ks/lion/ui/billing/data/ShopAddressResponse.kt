/*
 * BaseResult response carrying a nullable ShopAddressData page of shop addresses.
 */
package com.ks.lion.ui.billing.data

import com.ks.re_common.http.BaseResult

data class ShopAddressResponse(
    val data: ShopAddressData?
) : BaseResult()
