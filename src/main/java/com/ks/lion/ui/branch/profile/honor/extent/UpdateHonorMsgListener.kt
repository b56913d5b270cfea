/*
 * Callback contract for updating shown honor details and selected date, and for exposing a
 * progress dialog and current page.
 */
package com.ks.lion.ui.branch.profile.honor.extent

import androidx.appcompat.app.AlertDialog

interface UpdateHonorMsgListener {
    fun updateMyHonor(content: String?, name: String?, avatar: String?, level: String?)

    fun setSelectDate(date: String?)

    fun progressDialog(): AlertDialog

    fun getCurrentPage(): Int
}
