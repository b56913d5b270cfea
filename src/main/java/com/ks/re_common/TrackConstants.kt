package com.ks.re_common

/**
 * Tracking state of this process.
 */
object TrackConstants {
    /**
     * App status for the startup_type event: -1 nothing recorded yet in this process, 0 not
     * started before, 1 started but not logged in, 2 logged in.
     */
    @JvmField
    var TRACK_APP_STATUS = -1
}
