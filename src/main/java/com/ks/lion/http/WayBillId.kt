/*
 * Holds one waybill id as a string; as a data class it compares and hashes by that value.
 */
package com.ks.lion.http

data class WayBillId(var waybill_id:String)
