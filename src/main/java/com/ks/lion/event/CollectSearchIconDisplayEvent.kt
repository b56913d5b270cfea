/*
 * Event with a single flag, hide, for the search icon.
 */
package com.ks.lion.event

data class CollectSearchIconDisplayEvent(var hide: Boolean)
