/*
 * Models a paged response whose optional data holds one page of PackageDetail items together with
 * the page number, page size, page count and total.
 */
package com.ks.lion.ui.trunk.entrucking.bean

import com.ks.re_common.http.BaseResult

import java.util.ArrayList

class PackageDetailResult: BaseResult() {
    var data: Data? = null

    data class Data(
        val list: ArrayList<PackageDetail>,
        val pageNum: Int,
        val pageSize: Int,
        val pages: Int,
        val total: Int
    )
}
