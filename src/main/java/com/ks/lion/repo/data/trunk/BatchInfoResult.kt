/*
 * Paged batch listing: the page number, page size, total and page count sit beside a nullable list
 * of BatchInfo.
 */
package com.ks.lion.repo.data.trunk

class BatchInfoResult {
    var pageNum = 0
    var total = 0
    var pageSize = 0
    var pages = 0
    var list: List<BatchInfo>? = null
}
