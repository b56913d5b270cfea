/*
 * Holds three integer constants, 0 to 2, named ACTIVITY, FRAGMENT and VIEWMODEl.
 */
package com.ks.re_common.di

object BindType {
    const val ACTIVITY = 0
    const val FRAGMENT = 1
    const val VIEWMODEl = 2
}
