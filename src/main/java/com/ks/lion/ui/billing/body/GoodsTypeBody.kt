/*
 * Request body carrying a sending node code and destination location, both nullable.
 */
package com.ks.lion.ui.billing.body

import com.ks.lion.repo.data.Location

data class GoodsTypeBody (
    val startNodeCode:String?,//寄件网点编号
    val location: Location?//目的地位置
)
