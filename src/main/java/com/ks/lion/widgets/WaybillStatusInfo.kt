/*
 * Holds one waybill status choice: label, status value and mutable selection flag.
 */
package com.ks.lion.widgets

data class WaybillStatusInfo(
    val desc:String,
    val status: String,
    var isSelected:Boolean
)
