package com.ks.re_common

/**
 * App-wide constants of the base modules.
 */
object CommonConstants {

    /**
     * Application id, used as prefix of intent actions and extras.
     */
    const val APPLICATION_ID = "com.ks.lion"

    /**
     * App id registered with WeChat open platform.
     */
    const val WECHAT_APPID = "WECHAT_APPID_PLACEHOLDER"

    /**
     * grant_type values of the token endpoint.
     */
    object ParamsKey {
        const val GRANT_TYPE_PASSWORD = "password"
        const val GRANT_TYPE_WECHAT = "wechat"
    }
}
