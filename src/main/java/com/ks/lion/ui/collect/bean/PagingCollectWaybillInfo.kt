/*
 * Paging holder whose list starts null and whose counters all default to zero.
 */
package com.ks.lion.ui.collect.bean

import java.util.ArrayList

class PagingCollectWaybillInfo {
    var list: ArrayList<CollectWaybillInfo>? = null
    var pageNum = 0
    var pageSize = 0
    var pages = 0
    var total = 0
}
