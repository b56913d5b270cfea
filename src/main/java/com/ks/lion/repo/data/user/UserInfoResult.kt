/*
 * Response wrapper whose nullable data field is itself a UserInfoResult.
 */
package com.ks.lion.repo.data.user

import com.ks.re_common.http.BaseResult

class UserInfoResult:BaseResult() {
    var data:UserInfoResult? = null
}
