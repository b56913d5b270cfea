/*
 * Event holding a position and a count; equality compares both.
 */
package com.ks.lion.widgets

data class ItemChangeEvent(val position: Int, val count: Int) : ItemClickEvent()
