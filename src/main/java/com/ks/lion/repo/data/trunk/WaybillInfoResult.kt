/*
 * Extends BaseResult with a nullable WaybillInfo list that stays null until it is assigned.
 */
package com.ks.lion.repo.data.trunk

import com.ks.re_common.http.BaseResult

class WaybillInfoResult : BaseResult() {
    var data: ArrayList<WaybillInfo>? = null
}
