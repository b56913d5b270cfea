/*
 * An event value holding an item position and a count, as an ItemClickEvent.
 */
package com.ks.lion.widgets

data class ItemMinusEvent(val position: Int, val count: Int) : ItemClickEvent()
