/*
 * Lets a host expose its current page and a progress AlertDialog, and take honor updates given by
 * id, name and avatar.
 */
package com.ks.lion.ui.branch.profile.honor

import androidx.appcompat.app.AlertDialog

interface UpdateHonorMsgListener {
    val currentPage : Int
    fun updateMyHonor(
        honorId : String,
        name: String,
        avatar: String
    )

    fun progressDialog() : AlertDialog
}
