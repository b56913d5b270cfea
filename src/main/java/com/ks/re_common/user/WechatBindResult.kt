/*
 * BaseResult subclass carrying a nullable OldUserInfo payload, null until assigned, with the same
 * shape as WechatAuth.
 */
package com.ks.re_common.user

import com.ks.re_common.http.BaseResult

class WechatBindResult : BaseResult() {
    var data: OldUserInfo? = null
}
