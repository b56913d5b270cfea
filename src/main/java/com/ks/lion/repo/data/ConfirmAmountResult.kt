/*
 * Response to the amount confirmation, with nothing added beyond BaseResult.
 */
package com.ks.lion.repo.data

import com.ks.re_common.http.BaseResult

class ConfirmAmountResult : BaseResult() {

}
