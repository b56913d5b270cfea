/*
 * Event holding a position and a count; equality compares both.
 */
package com.ks.lion.widgets

data class ItemAddEvent(val position: Int, val count: Int) : ItemClickEvent()
