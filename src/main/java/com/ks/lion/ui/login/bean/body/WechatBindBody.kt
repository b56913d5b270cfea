package com.ks.lion.ui.login.bean.body

/**
 * Carries account credentials together with the WeChat access token, openid and unionid.
 */
data class WechatBindBody(
    val username: String,
    val password: String,
    val identity: String,
    val clientId: String,
    val clientSecret: String,
    val accessToken: String,
    val openid: String,
    val wechatUnionid: String
) {
    companion object {
        /**
         * The same body from the login screen's names: userType is the identity, fromClientType the
         * client id, endpoint the client secret.
         */
        operator fun invoke(
            username: String,
            password: String,
            userType: String,
            fromClientType: String,
            endpoint: String,
            accessToken: String,
            openId: String,
            unionId: String
        ) = WechatBindBody(username, password, userType, fromClientType, endpoint, accessToken, openId, unionId)
    }
}
