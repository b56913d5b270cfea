package com.ks.lion.ui.branch.scheduling.data.request

import com.ks.lion.repo.data.address.UserAddress

/**
 * 批量签收入参
 */
data class BatchSignRequest(
    val geo: UserAddress?,
    val orderNoList: ArrayList<String>
)
