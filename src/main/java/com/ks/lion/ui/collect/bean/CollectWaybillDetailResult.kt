/*
 * Response wrapper whose data holds one order detail, or null.
 */
package com.ks.lion.ui.collect.bean

import com.ks.re_common.http.BaseResult

class CollectWaybillDetailResult : BaseResult() {
    var data: CollectOrderDetailInfo? = null
}
