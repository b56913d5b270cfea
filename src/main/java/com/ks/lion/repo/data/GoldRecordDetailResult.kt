/*
 * Response carrying a single GoldRecordItem as nullable data.
 */
package com.ks.lion.repo.data

import com.ks.re_common.http.BaseResult

class GoldRecordDetailResult : BaseResult() {

    val data: GoldRecordItem? = null

}
