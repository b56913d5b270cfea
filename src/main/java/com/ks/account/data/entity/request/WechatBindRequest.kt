/*
 * Body for linking WeChat to an account: the account's username and password, client credentials,
 * plus the WeChat access token, openid and unionid.
 */
package com.ks.account.data.entity.request

data class WechatBindRequest(val username: String, // 当前登录名
                        val password: String, // 密码
                        val identity: String, // 登录身份标识
                        val clientId: String, // clientId
                        val clientSecret: String, // clientSecret
                        val accessToken: String, // 获取accessToken
                        val openid: String, // openid
                        val wechatUnionid: String // 微信的unionid
) {
}
