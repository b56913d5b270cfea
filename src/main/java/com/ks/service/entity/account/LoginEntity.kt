/*
 * Mutable holder for a login name and password, compared field by field.
 */
package com.ks.service.entity.account

data class LoginEntity(var login_name: String, var password: String)
