/*
 * Names the two pages that TrunkFragment's bottom navigation switches between.
 */
package com.ks.lion.ui.trunk

enum class TrunkPageType { ORDERS, PROFILE }
