/*
 * Event carrying an updated count of unpaid orders as an Int.
 */
package com.ks.lion.event

data class RefreshUnpaidOrderNumEvent(var num: Int)
