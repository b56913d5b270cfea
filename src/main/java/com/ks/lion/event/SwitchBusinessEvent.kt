/*
 * Event carrying the business type to switch to, as an Int.
 */
package com.ks.lion.event

data class SwitchBusinessEvent(var businessType: Int)
