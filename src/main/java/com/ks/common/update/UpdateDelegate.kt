package com.ks.common.update

import android.app.Activity
import androidx.appcompat.app.AlertDialog
import com.ks.common.utils.CommonUtils

/**
 * Offers a new app version: "立即更新" downloads and installs it through UpdateService. A normal
 * update can be put off (cancel(false)); starting the download reports exit(false); refusing a forced
 * one reports exit(true), and the caller ends the app.
 */
class UpdateDelegate(private val activity: Activity?) {

    fun downloadApk(
        url: String,
        versionName: String?,
        description: String?,
        isForceUpdate: Boolean?,
        cancel: (Boolean?) -> Unit = {},
        exit: (Boolean?) -> Unit
    ) {
        val activity = activity ?: return
        if (activity.isFinishing || activity.isDestroyed) {
            return
        }
        val force = isForceUpdate == true
        AlertDialog.Builder(activity)
            .setTitle("发现新版本" + if (versionName.isNullOrEmpty()) "" else " v$versionName")
            .setMessage(description ?: "")
            .setCancelable(false)
            .setPositiveButton("立即更新") { _, _ ->
                if (UpdateService.isDownloadCompleted) {
                    UpdateService.startActionUpdate(activity, url)
                    CommonUtils.showToast(activity, "开始下载新版本")
                } else {
                    CommonUtils.showToast(activity, "新版本正在下载中")
                }
                exit(false)
            }
            .setNegativeButton(if (force) "退出应用" else "以后再说") { _, _ ->
                if (force) {
                    exit(true)
                } else {
                    cancel(false)
                }
            }
            .show()
    }
}
