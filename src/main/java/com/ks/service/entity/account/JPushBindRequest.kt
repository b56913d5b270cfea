/*
 * Carries registration_id and client for binding, with platform defaulting to "android".
 */
package com.ks.service.entity.account

class JPushBindRequest(
    var registration_id:String,
    var client:String,
    var platform:String = "android"
)
