/*
 * Keeps session values for the whole process in one object; getCopyAccessToken refills the
 * in-memory token from the lion_pref shared preferences when it still holds the "invalid" marker
 * or is empty.
 */
package com.ks.lion.utils

import android.content.Context
import com.amap.api.services.core.LatLonPoint
import com.ks.common.utils.ContextUtil

object UserManager {

    var accessToken: String? = "invalid"

    var businessType: Int? = null

    var unionid: String? = null

    /**
     *  当前所在位置
     */
    var location: LatLonPoint? = null

    var tokenKey = "invalid"

    var cookie = ""

    /**
     * 内存中的token无效或为空时，从本地缓存重新读取
     */
    fun getCopyAccessToken(): String {

        // The same "invalid" marker is the preferences default, so a missing stored token stays
        // "invalid".
        if (accessToken == "invalid" || accessToken.isNullOrEmpty()) {
            val shared = ContextUtil.getContext().getSharedPreferences("lion_pref", Context.MODE_PRIVATE)
            accessToken = shared.getString("pref_access_token", "invalid")
        }
        return accessToken!!
    }

    fun get(): UserManager {
        return this
    }
}
