package com.ks.lion.repo.data.request

import java.util.ArrayList

/***
 *  取货提交参数
 */
data class CollectOrderTookBody(
    /***
     * 运单code
     */
    val orderNo: String?,
    /***
     * 照片列表
     */
    val packageImgs: ArrayList<String>?
)
