/*
 * Sign-off result: a batch-completed flag plus a status string, both mutable.
 */
package com.ks.lion.ui.billing.data

data class OrderSignData(
    //是否全部签收
    var batchCompleted: Boolean,
    //回单状态
    var workSheetStatus: String
)
