/*
 * Wraps an optional list of Mapdata entries in a BaseResult.
 */
package com.ks.lion.ui.map.bean

import com.ks.re_common.http.BaseResult

import java.util.ArrayList

class MapSearchResult(
    var data: ArrayList<Mapdata>? = null
): BaseResult()
