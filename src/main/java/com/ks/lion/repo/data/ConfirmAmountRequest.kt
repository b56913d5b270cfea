/*
 * Request body naming the waybill code whose amount is being confirmed.
 */
package com.ks.lion.repo.data

data class ConfirmAmountRequest(
        val waybill_code:String
)
