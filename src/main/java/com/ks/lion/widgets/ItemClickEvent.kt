/*
 * Sealed base, so only same-module subclasses such as the add and change events extend it.
 */
package com.ks.lion.widgets

sealed class ItemClickEvent
