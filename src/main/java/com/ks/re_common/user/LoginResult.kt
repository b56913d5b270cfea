/*
 * Models the outer login response: the fields it inherits from BaseResult, plus a nullable nested
 * data object and nullable top-level token fields. The nested data classes form a tree that runs
 * from the token info to the user info, then to that user's companies and each company's roles.
 */
package com.ks.re_common.user

import com.ks.re_common.http.BaseResult

/**
 * describe :登录最外层返回类
 */
class LoginResult:BaseResult(){
    /**
     * Starts as null and stays null until it is assigned. Callers must null-check it before they
     * read any token or user field.
     */
    var data : LoginResultInfo?=null

    /**
     * These top-level fields are nullable and independent of data. A value here is not copied into
     * data, and a value in data is not copied here.
     */
    var access_token : String?=null
    var openid : String?=null
    var wechat_session_key : String?=null
    var wechat_unionid : String?=null

    /**
     * Every property is non-null. Each value must therefore be supplied whenever an instance is
     * built.
     */
    data class LoginResultInfo(
        val access_token: String,
        val expires_in: Int,
        val refresh_token: String,
        val scope: String,
        val token_type: String,
        val wechat_unionid: String,
        val openid: String,
        val wechat_session_key: String,
        val userInfo: LoginUserInfo
    )

    data class LoginUserInfo(
        val avatar: String,
        val cellphone: String,
        val cityId: Int,
        val cityName: String,
        val clientId: String,
        val companies:List<Company>,
        val identity: String,
        val isMain: Int,
        val isWeappBinding: Int,
        val isWechatBinding: Int,
        val loginName: String,
        val merchantCode: String,
        val nickname: String,
        val unionid: String,
        val username: String,
        val merchantName: String,
        val defaultCompanyCode:String

    )

    /**
     * Each company carries its own list of roles.
     */
    data class Company(
        val companyCode: String,
        val companyName: String,
        val defaultNodeId: Long,
        val defaultNodeCode: String,
        val defaultNodeName: String,
        val isAdmin: Int,
        val isDefault: Int,
        val roles: List<Role>,
        val system: String
    )

    data class Role(
        val roleCode: String,
        val roleName: String
    )


}
