package com.ks.re_common.base

/**
 * Getters and setters for login, token, cookie, business type and debug values that the common
 * module uses.
 */
interface CommonLocalDataProvider {
    fun getAccessToken(): String
    fun setAccessToken(accessToken: String)
    fun getLoginUsername(): String
    fun setLoginUsername(username: String)
    fun getLoginPassword(): String
    fun setLoginPassword(password: String)
    fun getBusinessType(): Int
    fun setBusinessType(businessType: Int)
    fun getTokenKey(): String
    fun setTokenKey(tokenKey: String)
    fun getCookie(): String
    fun setCookie(cookie: String)
    fun getDebug(): Boolean
    fun setDebug(debug: Boolean)
}
