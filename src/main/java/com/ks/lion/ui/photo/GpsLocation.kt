package com.ks.lion.ui.photo

import android.annotation.SuppressLint
import android.content.Context
import android.location.LocationManager
import com.ks.common.utils.CommonUtils
import com.ks.lion.repo.data.Location

/**
 * The device's last GPS fix, with a network fix as fallback, where a photo was taken; null when
 * the device has none yet. Callers check the location permission first.
 */
@SuppressLint("MissingPermission")
fun CommonUtils.Companion.getGPSLocation(context: Context): Location? {
    val manager = context.getSystemService(Context.LOCATION_SERVICE) as? LocationManager ?: return null
    // A provider the device lacks is skipped instead of failing the photo.
    val fix = listOf(LocationManager.GPS_PROVIDER, LocationManager.NETWORK_PROVIDER)
        .filter { it in manager.allProviders }
        .mapNotNull { manager.getLastKnownLocation(it) }
        .firstOrNull() ?: return null
    return Location(fix.longitude, fix.latitude)
}
