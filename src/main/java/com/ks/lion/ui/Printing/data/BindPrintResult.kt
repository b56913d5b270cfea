package com.ks.lion.ui.Printing.data

import com.ks.re_common.http.BaseResult

/**
 * Status code for the bind request; see the codes below.
 */
class BindPrintResult: BaseResult() {



//    状态： 0.解绑成功 1.绑定成功 3.已绑定 4.绑定失败

    val data :Int? = 0

}
