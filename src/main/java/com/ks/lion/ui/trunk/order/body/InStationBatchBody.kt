/*
 * Carries a batch number together with the code and name of a node.
 */
package com.ks.lion.ui.trunk.order.body

data class InStationBatchBody(
    val batchNo:String,
    val nodeCode:String,
    val nodeName:String,
    )
