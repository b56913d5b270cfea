/*
 * Extends BaseResult with a nullable data list of LionInfo entries.
 */
package com.ks.lion.repo.data.transfer

import com.ks.re_common.http.BaseResult

class LionInfoResult : BaseResult() {
    var data:ArrayList<LionInfo>?=null
}
