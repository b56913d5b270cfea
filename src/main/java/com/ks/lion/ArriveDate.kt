/*
 * Holds a mutable hour and minute pair as a data class.
 */
package com.ks.lion

data class ArriveDate(var hour: Int, var minute: Int)
