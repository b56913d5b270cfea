/*
 * Response wrapper whose data carries one page of waybills, or null.
 */
package com.ks.lion.ui.collect.bean

import com.ks.re_common.http.BaseResult

class CollectWaybillResult : BaseResult() {
    var data: PagingCollectWaybillInfo? = null
}
