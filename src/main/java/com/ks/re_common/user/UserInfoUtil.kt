/*
 * Static helpers that store a login's tokens and build HTTP header values: a user agent with app
 * version, OS, device and unionid, a Bearer header for the user token, and a Basic header for the
 * client.
 */
package com.ks.re_common.user

import android.os.Build

import com.ks.common.utils.CryptoUtil
import com.ks.re_common.VersionConstant
import com.ks.re_common.base.SharedPreferenceProvider

class UserInfoUtil {

    companion object {

        fun saveToken(preferenceStorage: SharedPreferenceProvider?, data: OldUserInfo) {
            preferenceStorage?.accessToken = data.access_token
            preferenceStorage?.tokenKey = data.token_key
            // Missing tokens become the literal "invalid" in UserManager, while the preference
            // store is assigned null as given.
            UserManager.get().accessToken = data.access_token ?: "invalid"
            UserManager.get().tokenKey = data.token_key ?: "invalid"
            UserManager.get().unionid = data.unionid
        }

        /**
         * 默认uid为unionId
         */
        fun generateUserAgent(unionid: String?): String {
            // A null unionid is concatenated as the text "uid/null".
            return "lionet_app/" + VersionConstant.VERSION_NAME + " Android/" + Build.VERSION.RELEASE + " " + Build.BRAND + "/" + Build.MODEL + " uid/" + unionid
        }

        /**
         * 用户身份标识
         */
        fun generateTokenAuthorization(accessToken: String?): String {
            return "Bearer $accessToken"
        }

        /**
         * client身份标识
         */
        fun generateAuthorization(): String {
            // Base64 of a fixed id:secret pair, encoded again on every call.
            return "Basic " + CryptoUtil.base64EncodeToString("CLIENT_ID_PLACEHOLDER:CLIENT_SECRET_PLACEHOLDER")
        }

    }

}
