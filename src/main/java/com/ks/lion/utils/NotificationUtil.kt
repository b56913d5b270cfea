/*
 * Prompts the user to enable app notifications when they are off and sends confirmations to the
 * system settings.
 */
package com.ks.lion.utils

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.os.Build
import androidx.core.app.NotificationManagerCompat
import com.ks.common.utils.PermissionManager

object NotificationUtil {

    /**
     * context must be an Activity because confirming casts it. Cancelling calls next(), confirming
     * opens settings and then open(), and when notifications are already enabled neither callback
     * runs.
     */
    fun checkHadOpenedNotificationDialog(context: Context, open: () -> Unit, next: () -> Unit) {
        if (!isNotificationEnabled(context)) {
            DialogUtil.showCommon(context, "及时获取运单消息通知", "立即开启", "下次再说", title = "开启通知", cancel = { next() }) {
                PermissionManager.launchPermissionSetting(context as Activity)
                open()
            }
        }
    }

    private fun isNotificationEnabled(context: Context) = NotificationManagerCompat.from(context.applicationContext).areNotificationsEnabled()

    private fun openNotificationPermission(activity: Activity) {
        // Android O and later open the app's notification settings page directly; older versions
        // fall back to PermissionManager's settings screen.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            val intent = Intent()
            intent.action = "android.settings.APP_NOTIFICATION_SETTINGS"
            intent.putExtra("android.provider.extra.APP_PACKAGE", activity.packageName)
            activity.startActivity(intent)
        } else if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
            PermissionManager.launchPermissionSetting(activity)
        } else {
            PermissionManager.launchPermissionSetting(activity)
        }
    }

}
