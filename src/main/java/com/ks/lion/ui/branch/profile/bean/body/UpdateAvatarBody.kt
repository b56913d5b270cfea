/*
 * Request body holding an avatar string together with a unionid value.
 */
package com.ks.lion.ui.branch.profile.bean.body

class UpdateAvatarBody(val avatar :String, val unionid: String)
