/*
 * Result of the print call: BaseResult plus a nullable string payload.
 */
package com.ks.lion.ui.Printing.data

import com.ks.re_common.http.BaseResult

class PrintOrderResult: BaseResult() {
    var data :String? = null
}
