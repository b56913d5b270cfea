/*
 * Callback interface with a single no-argument update notification.
 */
package com.ks.lion

interface AutoLoginListener {
    fun update()
}
