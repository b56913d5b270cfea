/*
 * Holds a mutable latitude and longitude pair, both defaulting to zero.
 */
package com.ks.lion.expand

data class Point(
    var latitude:Double = 0.0,
    var longitude:Double = 0.0
)
