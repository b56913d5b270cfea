/*
 * Response that adds a nullable list of driver addresses to BaseResult.
 */
package com.ks.lion.ui.branch.scheduling.data

import com.ks.lion.ui.branch.driverinfo.bean.DriverAddressBean
import com.ks.re_common.http.BaseResult

class DriverIndexAddressResult : BaseResult() {
    var data: ArrayList<DriverAddressBean>? = null
}
