/*
 * Wraps a nullable, mutable list of driver location requests in a Serializable holder.
 */
package com.ks.lion.repo.data.request

import java.io.Serializable

class DriverGeoListBody :Serializable{

    var driverGeoList: java.util.ArrayList<DriverLocationRequest>? = null
}
