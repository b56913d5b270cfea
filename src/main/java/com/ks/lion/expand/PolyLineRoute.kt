/*
 * Pairs a drawn map polyline with its integer route id.
 */
package com.ks.lion.expand

import com.amap.api.maps.model.Polyline

data class PolyLineRoute(val polyline: Polyline, val routeId: Int)
