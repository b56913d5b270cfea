/*
 * A single-field holder for an order number, with data-class equality and copy.
 */
package com.ks.lion.http

data class OrderNo(var orderNo: String)
