/*
 * Immutable record of one user's account data: creation and update audit fields, deletion and
 * status flags, several WeChat identifiers, and nested Extra details.
 */
package com.ks.re_common.user

data class UserInfos(
    val createdBy: String,
    val createdTime: String,
    val createdUserName: String,
    val extra: Extra,
    val id: Int,
    val identity: String,
    val isDeleted: Int,
    val status: Int,
    val unionid: String?,
    val updatedBy: String,
    val updatedTime: String,
    val updatedUserName: String,
    val weappOpenid: String,
    val wechatOpenid: String,//微信号唯一标识
    val wechatUnionid: String//微信号其他唯一标识
)
