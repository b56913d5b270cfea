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
)
