/*
 * Menu-list request body; the nullable unionid serves drivers and companyCode serves companies.
 */
package com.ks.account.data.entity.request

class UserMenuRequest(val clientId: String,
                      val identity: String,
                      val unionid: String?, // 司机专用
                      val companyCode: String? // 企业专用
)
