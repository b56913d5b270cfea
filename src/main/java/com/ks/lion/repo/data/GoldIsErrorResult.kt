/*
 * Response whose nullable data reuses the AddressReport type.
 */
package com.ks.lion.repo.data

import com.ks.lion.repo.db.table.AddressReport
import com.ks.re_common.http.BaseResult

class GoldIsErrorResult : BaseResult() {

    var data: AddressReport? = null


}
