/*
 * Response envelope from BaseResult carrying a nullable OldUserInfo as data.
 */
package com.ks.re_common.user

import com.ks.re_common.http.BaseResult

class OldUserInfoResult : BaseResult() {
    var data: OldUserInfo? = null
}
