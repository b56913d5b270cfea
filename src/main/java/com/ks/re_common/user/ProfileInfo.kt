/*
 * Bundles business info, which may be null, with companies, user and user details.
 */
package com.ks.re_common.user

data class ProfileInfo(
    val businessInfo: BusinessInfo?,
    val companies: List<Company>,
    val user: User,
    val userInfo: UserInfos
)
