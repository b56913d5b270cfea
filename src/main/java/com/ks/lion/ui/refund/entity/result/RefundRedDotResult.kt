package com.ks.lion.ui.refund.entity.result

import com.ks.lion.ui.refund.entity.RefundRedDotEntity
import com.ks.re_common.http.BaseResult

/**
 * 描述 退款红点
 */
class RefundRedDotResult(val data: ArrayList<RefundRedDotEntity>) : BaseResult()
