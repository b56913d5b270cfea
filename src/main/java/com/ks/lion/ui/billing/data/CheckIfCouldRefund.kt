package com.ks.lion.ui.billing.data

import com.ks.re_common.http.BaseResult

/**
 * Only the result code is read: a success code means a return may be billed for the order.
 */
class CheckIfCouldRefund : BaseResult()
