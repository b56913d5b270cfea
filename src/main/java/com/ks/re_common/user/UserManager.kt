/*
 * A process-wide singleton holds mutable user session fields that any caller may read or
 * overwrite.
 */
package com.ks.re_common.user

import android.content.Context
import com.amap.api.services.core.LatLonPoint
import com.ks.common.utils.ContextUtil

object UserManager {
    var unionid: String? = null
    var accessToken: String? = "invalid"
    var businessType: Int? = null
    var location: LatLonPoint? = null
    var cookie : String? = ""
    var tokenKey: String? = "invalid"

    // 使用getCopyAccessToken接口,若accessToken不存在,则去复制一份;若accessToken存在,不重复复制
    fun getCopyAccessToken(): String {
        // The cached token is returned unless it is the "invalid" sentinel, null or empty;
        // otherwise it is reloaded from preferences, and "invalid" comes back when nothing is
        // stored.
        if (accessToken != "invalid"&&!accessToken.isNullOrEmpty()) {
            return accessToken!!
        } else {
            accessToken = ContextUtil.getContext().getSharedPreferences("lion_pref", Context.MODE_PRIVATE).getString("pref_access_token", "invalid")
        }
        return accessToken!!
    }

    fun get(): UserManager = this
}
