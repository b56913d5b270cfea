/*
 * Event carrying a page index for receivers that refresh items.
 */
package com.ks.lion.event

data class FreshItemsEvent(var page: Int)
