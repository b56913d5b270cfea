/*
 * Holds client id, identity, and an optional unionid and company code together.
 */
package com.ks.lion.ui.login.bean.body

data class UserMenuBody(
    val clientId: String,
    val identity: String,
    val unionid: String?,
    val companyCode: String?
)
