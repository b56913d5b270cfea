/*
 * Groups driver location entries under one role code, and is Serializable.
 */
package com.ks.lion.repo.data.request

import java.io.Serializable
import java.util.ArrayList

class DriverGeoBody:Serializable {
    var driverGeoList:ArrayList<DriverLocationRequest>? = null
    var roleCode:String? = null
}
