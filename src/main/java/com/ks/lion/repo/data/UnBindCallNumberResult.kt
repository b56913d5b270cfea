/*
 * Unbind response with an optional Boolean data flag that defaults to false.
 */
package com.ks.lion.repo.data

import com.ks.re_common.http.BaseResult

/**
 * @Description 解绑
 */
class UnBindCallNumberResult : BaseResult() {

    val data: Boolean? = false

}
