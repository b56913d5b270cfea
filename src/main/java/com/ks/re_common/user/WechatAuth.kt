/*
 * Result type for WeChat authorization that adds a nullable OldUserInfo payload to BaseResult.
 */
package com.ks.re_common.user

import com.ks.re_common.http.BaseResult

//微信授权
class WechatAuth : BaseResult() {
    var data: OldUserInfo? = null
}
