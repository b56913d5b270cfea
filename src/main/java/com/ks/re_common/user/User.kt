/*
 * Immutable record of one account: contact, city, unionid, and who created and last updated it and
 * when, all non-null.
 */
package com.ks.re_common.user

data class User(
    val avatar: String,
    val cellphone: String,
    val cityId: Int,
    val cityName: String,
    val createdBy: String,
    val createdTime: String,
    val createdUserName: String,
    val remark: String,
    val unionid: String,
    val updatedBy: String,
    val updatedTime: String,
    val updatedUserName: String,
    val username: String
)
