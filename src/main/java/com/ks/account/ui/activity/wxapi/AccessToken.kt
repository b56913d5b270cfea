package com.ks.account.ui.activity.wxapi

/**
 * WeChat's sns/oauth2/access_token answer as WXEntryActivity.loadAccessToken reads it.
 */
class AccessToken {
    var openid: String? = null
}
