/*
 * Extends BaseResult with a nullable data list of WaybillItemBean entries.
 */
package com.ks.lion.repo.data.trunk

import com.ks.re_common.http.BaseResult

class RecommendBatchOrdersResult : BaseResult() {

    var data: ArrayList<WaybillItemBean>? = null
}
