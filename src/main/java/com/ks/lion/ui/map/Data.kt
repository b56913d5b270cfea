/*
 * Holds mileage totals and optional detail lines. It formats each total as text: below 1000 as
 * whole meters, otherwise as kilometers with two decimals.
 */
package com.ks.lion.ui.map

data class Data(
        val collectTotalMileage: Int,
        val totalMileage: Int,
        val details: List<OrderBatchLine>?
) {
    val distanceStr: String
        get() {
            // For example, 999 gives "999m" and 1234 gives "1.23km". String.format uses the
            // default locale, so the decimal separator can be a comma.
            return if (totalMileage < 1000) {
                "$totalMileage" + "m"
            } else {
                val distance = String.format("%.2f", totalMileage / 1000.0)
                distance + "km"
            }
        }
    val collectDistanceStr: String
        get() {
            return if (collectTotalMileage < 1000) {
                "$collectTotalMileage" + "m"
            } else {
                val collectDistance = String.format("%.2f", collectTotalMileage / 1000.0)
                collectDistance + "km"
            }
        }
}
