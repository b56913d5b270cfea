/*
 * Carries the old and new passwords with a unionid; all three are non-null.
 */
package com.ks.lion.repo.data.request

data class PwdModifyRequest(
    val oldPassword: String,
    val newPassword: String,
    val unionid: String
)
