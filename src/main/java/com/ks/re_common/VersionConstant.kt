package com.ks.re_common

/**
 * Version shown on the login screen and sent in the User-Agent; matches the manifest's
 * versionName.
 */
object VersionConstant {
    const val VERSION_NAME = "1.0"
}
