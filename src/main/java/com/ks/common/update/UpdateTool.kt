/*
 * Shows a non-cancellable new-version dialog whose one button starts an APK download through
 * UpdateService. The shared UpdateService.isDownloadCompleted flag keeps a second download from
 * starting while one is marked as running.
 */
package com.ks.common.update

import android.content.Context

import androidx.appcompat.app.AlertDialog

import com.ks.common.utils.CommonUtils

class UpdateTool {

    companion object{
        /**
         * 新版本提示弹窗
         */
        fun showNewVersionDialog(
            context: Context, versionName: String?, url: String,content:String?) {
            AlertDialog.Builder(context).setTitle("发现新的版本$versionName")
                .setMessage(content)
                .setCancelable(false)
                .setPositiveButton("立即更新") { _, _ -> downloadApkAndInstall(context, url) }
                .show()
        }


        /**
         * 下载APK并安装
         */
        private fun downloadApkAndInstall(context: Context, downloadUrl: String) {
            // The flag is cleared before the download starts, so a repeat tap before it is set
            // back to true only shows the wait toast.
            if (UpdateService.isDownloadCompleted) {
                UpdateService.isDownloadCompleted = false
                UpdateService.startActionUpdate(context, downloadUrl)
                CommonUtils.showToast(context, "正在下载安装包")
            } else {
                CommonUtils.showToast(context, "App正在下载中，请稍等")
            }
        }
    }

}
