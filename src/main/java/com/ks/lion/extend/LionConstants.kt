/*
 * Holds string and integer codes for vehicle types, scope match modes and business types, plus two
 * launch helpers. launchBusinessModule clears the tracked activity stack, then opens the home
 * screen for a business type; it uses the scope match mode only to choose between two screens for
 * scheduling. requestIgnoreBatteryOptimizations either asks the system for a battery-optimization
 * exemption or runs the given callback, never both.
 */
package com.ks.lion.extend

import android.app.Activity
import android.content.Context
import android.os.Build

import com.ks.account.ui.activity.LoginChooseActivity
import com.ks.lion.repo.SharedPreferenceStorage
import com.ks.lion.test.base.CECActivityStackHelper
import com.ks.lion.ui.CollectMainActivity
import com.ks.lion.ui.MainActivity
import com.ks.lion.ui.SchedulingMainActivity
import com.ks.lion.ui.TrunkMainActivity
import com.ks.lion.utils.DeviceUtil

class LionConstants {

    companion object {

        // 电动车
        const val VEHICLE_TYPE_ELEBIKE = "electric"
        // 面包车
        const val VEHICLE_TYPE_MIDVAN = "midvan"
        // 轿车
        const val VEHICLE_TYPE_CAR = "minivan"

        // 围栏匹配模式
        const val SCOPE_MATCH_MODE_FENCE = "fence"
        // 绑定匹配模式
        const val SCOPE_MATCH_MODE_BINDING = "binding"
        const val END = "end"
        const val END_COLLECT = "end_collect"
        const val END_DELIVERY = "end_delivery"

        // 支路
        const val BUSINESS_TYPE_BRANCH = 0
        // 干线
        const val BUSINESS_TYPE_TRUNK = 1
        // 收件
        const val BUSINESS_TYPE_COLLECT = 2
        // 调度员
        const val BUSINESS_TYPE_SCHEDULING = 3

        // Callers that pass no scopeMatchMode get the stored one.
        fun launchBusinessModule(businessType: Int, activity: Context, scopeMatchMode: String = SharedPreferenceStorage(activity).scopeMatchMode) {
            // Asks to pop as many entries as the stack holds at this moment, before any screen is
            // started.
            CECActivityStackHelper.popCount(CECActivityStackHelper.getStackLength(), false)
            // Any other type, such as 4 or -1, falls through to the login chooser screen.
            when (businessType) {
                BUSINESS_TYPE_BRANCH -> MainActivity.startInNewTask(activity)
                BUSINESS_TYPE_COLLECT -> CollectMainActivity.startInNewTask(activity)
                BUSINESS_TYPE_TRUNK -> TrunkMainActivity.startInNewTask(activity)
                BUSINESS_TYPE_SCHEDULING -> {
                    when (scopeMatchMode) {
                        // Example: scheduling with "fence" opens the same MainActivity as branch,
                        // while "binding" or any other string opens SchedulingMainActivity.
                        SCOPE_MATCH_MODE_FENCE -> MainActivity.startInNewTask(activity)
                        else -> SchedulingMainActivity.startInNewTask(activity)
                    }
                }
                else -> LoginChooseActivity.start(activity)
            }
        }

        fun requestIgnoreBatteryOptimizations(activity: Activity, success: () -> Unit) {
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
                if (!DeviceUtil.isIgnoringBatteryOptimizations(activity)) {
                    // The callback is not run on this path. It runs only when the exemption is
                    // already held, or on versions before M (API 23).
                    DeviceUtil.requestIgnoreBatteryOptimizations(activity)
                } else {
                    success()
                }
            } else {
                success()
            }
        }
    }
}
