package com.ks.lion.repo.data

import com.ks.re_common.http.BaseResult

/**
 * @Description 运单修改金额
 */
class ReviseAmountResult : BaseResult()
