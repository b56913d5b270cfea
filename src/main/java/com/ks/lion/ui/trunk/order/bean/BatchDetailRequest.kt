/*
 * Request body carrying the order codes whose batch details are wanted.
 */
package com.ks.lion.ui.trunk.order.bean

data class BatchDetailRequest(val orderCodes: ArrayList<String>)
