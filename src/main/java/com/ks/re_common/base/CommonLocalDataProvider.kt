/*
 * Declares mutable access token, login credentials, token key, cookie, business type and debug
 * settings.
 */
package com.ks.re_common.base

interface CommonLocalDataProvider {
    var accessToken: String?
    var loginUsername: String?
    var loginPassword: String?
    var businessType: Int
    var tokenKey: String?
    var cookie: String?
    var debug: Boolean
}
