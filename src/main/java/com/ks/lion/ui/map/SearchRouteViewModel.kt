/*
 * Tracks the selected route type (walking, bicycling or driving) and gives access to the location
 * saved in the repository's preferences.
 */
package com.ks.lion.ui.map

import androidx.lifecycle.ViewModel
import com.ks.lion.repo.Repository
import javax.inject.Inject

class SearchRouteViewModel @Inject constructor(private val repo: Repository): ViewModel() {
    companion object ROUTE_TYPE {
        const val WALK = "walking"
        const val RIDE = "bicycling"
        const val DRIVE = "driving"
    }
    var currentType = ""
    /**
     * Returns true for a repeated type; otherwise it stores the type and returns false, e.g. DRIVE
     * after "" returns false.
     */
    fun isCurrentType(type: String): Boolean {
        return if (currentType == type) {
            true
        } else {
            currentType = type
            false
        }
    }

    fun isDriveRoute(): Boolean {
        return currentType == DRIVE
    }
    fun getLocation() = repo.prefs.getLocation()
}
