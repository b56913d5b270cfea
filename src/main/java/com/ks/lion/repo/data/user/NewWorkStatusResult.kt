/*
 * Response wrapper whose data is a nullable list of work status entries.
 */
package com.ks.lion.repo.data.user

import com.ks.re_common.http.BaseResult

class NewWorkStatusResult: BaseResult() {
    var data:ArrayList<WorkStatusInfo>?=null
}
