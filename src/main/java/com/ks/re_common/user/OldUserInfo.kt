/*
 * Holds a user's session tokens and profile fields as read from JSON by Gson, with three fields
 * mapped to differently named keys through SerializedName. Identity rests only on unionid: equals
 * and hashCode both use it, so two instances with different tokens or names but the same unionid
 * count as equal in sets and maps.
 */
package com.ks.re_common.user

import android.text.TextUtils

import com.google.gson.annotations.SerializedName

/**
 * 老版用户身份标识
 */
class OldUserInfo {
    var access_token: String? = null
    var token_key: String? = null
    var nickname: String? = null
    var avatar: String? = null
    var city_id: Long? = null
    var driver_type: Int? = null
    var id = 0
    var realname: String? = null
    var station_id: Long? = null
    var token_expire: Long? = null
    var name: String? = null
    var phone: String? = null
    var vehicle_mode: String? = null
    var plate_no: String? = null
    var w_type: String? = null
    var w_level: String? = null
    var batch_id = 0
    /**
     * Non-null and empty by default, so any two instances lacking a unionid compare equal.
     */
    var unionid: String = ""

    @SerializedName("is_non_working")
    var nonWorking: Int = -1//工作模式

    @SerializedName("is_wechat_binding")
    var hasBindWechat = false//是否已绑定微信

    var version_key: String? = null
    var jpush_alias: String? = null
    var phone_map: String = ""

    @SerializedName("is_start")
    var startAcceptOrder: Int = -1//开始待接单

    var assign_type: String = ""

    // 以 unionid 判断是否为同一用户
    override fun equals(other: Any?): Boolean {
        return if (other is OldUserInfo) {
            TextUtils.equals(other.unionid, this.unionid)
        } else false
    }

    override fun hashCode(): Int {
        return unionid.hashCode()
    }

}
