/*
 * Carries an untyped data payload on BaseResult; tracking calls return it.
 */
package com.ks.re_common.base

import com.ks.re_common.http.BaseResult

class CommonResult(
    val data: Any?
) : BaseResult() {
}
