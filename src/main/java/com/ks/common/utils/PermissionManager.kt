package com.ks.common.utils

import android.app.Activity
import android.content.Intent
import android.content.pm.PackageManager
import android.net.Uri
import android.provider.Settings
import androidx.appcompat.app.AlertDialog
import androidx.core.content.ContextCompat
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity

/**
 * Runtime permissions. checkMulti runs granted at once when every permission is held, otherwise
 * asks the system for the missing ones and then runs granted or denied. With isMust a refusal
 * also offers the app's settings page, naming the permissions by permissionName (e.g. "相机").
 */
object PermissionManager {

    private const val TAG_REQUEST_FRAGMENT = "com.ks.common.utils.PermissionManager.request"
    private const val REQUEST_CODE = 0x5A1

    fun checkMulti(
        activity: Activity?,
        permissions: Array<String>,
        isMust: Boolean,
        denied: (() -> Unit)? = null,
        permissionName: String? = null,
        granted: () -> Unit
    ) {
        if (activity == null) {
            return
        }
        val missing = permissions.filter {
            ContextCompat.checkSelfPermission(activity, it) != PackageManager.PERMISSION_GRANTED
        }
        if (missing.isEmpty()) {
            granted()
            return
        }
        if (activity !is FragmentActivity) {
            // Without a FragmentActivity the answer cannot be received; only the request is made.
            activity.requestPermissions(missing.toTypedArray(), REQUEST_CODE)
            return
        }
        val fragmentManager = activity.supportFragmentManager
        val fragment = RequestFragment()
        fragment.onResult = { allGranted ->
            fragmentManager.beginTransaction().remove(fragment).commitAllowingStateLoss()
            if (allGranted) {
                granted()
            } else {
                denied?.invoke()
                if (isMust) {
                    showSettingsDialog(activity, permissionName)
                }
            }
        }
        fragment.permissions = missing.toTypedArray()
        fragmentManager.beginTransaction().add(fragment, TAG_REQUEST_FRAGMENT).commitAllowingStateLoss()
    }

    /**
     * The same check, for callers naming the callbacks denyCallback and grantCallback.
     */
    fun checkMulti(
        activity: Activity?,
        permissions: Array<String>,
        isMust: Boolean,
        denyCallback: (() -> Unit)? = null,
        grantCallback: () -> Unit
    ) {
        checkMulti(activity, permissions, isMust, denyCallback, null, grantCallback)
    }

    /**
     * Opens this app's page in the system settings, where permissions are switched on.
     */
    fun launchPermissionSetting(activity: Activity?) {
        if (activity == null) {
            return
        }
        val intent = Intent(Settings.ACTION_APPLICATION_DETAILS_SETTINGS, Uri.fromParts("package", activity.packageName, null))
        activity.startActivity(intent)
    }

    private fun showSettingsDialog(activity: Activity, permissionName: String?) {
        if (activity.isFinishing || activity.isDestroyed) {
            return
        }
        val name = if (permissionName.isNullOrEmpty()) "" else permissionName
        AlertDialog.Builder(activity)
            .setMessage("需要${name}权限才能继续使用，请在设置中开启")
            .setPositiveButton("去设置") { _, _ -> launchPermissionSetting(activity) }
            .setNegativeButton("取消", null)
            .show()
    }

    /**
     * Headless fragment that asks for the permissions once it is added and reports the answer.
     */
    class RequestFragment : Fragment() {
        var permissions: Array<String> = emptyArray()
        var onResult: ((Boolean) -> Unit)? = null

        override fun onCreate(savedInstanceState: android.os.Bundle?) {
            super.onCreate(savedInstanceState)
            if (permissions.isEmpty()) {
                // Recreated by the system without a request to make.
                parentFragmentManager.beginTransaction().remove(this).commitAllowingStateLoss()
                return
            }
            requestPermissions(permissions, REQUEST_CODE)
        }

        override fun onRequestPermissionsResult(requestCode: Int, permissions: Array<out String>, grantResults: IntArray) {
            if (requestCode != REQUEST_CODE) {
                return
            }
            val allGranted = grantResults.isNotEmpty() && grantResults.all { it == PackageManager.PERMISSION_GRANTED }
            onResult?.invoke(allGranted)
            onResult = null
        }
    }
}
