/*
 * Returns the JPush registration ID for a context through a companion function, with no extra
 * logic.
 */
package com.ks.jpush

import android.content.Context

import cn.jpush.android.api.JPushInterface

class JPushModuleUtil {

    companion object {
        fun getRegistrationID(context: Context): String {
            return JPushInterface.getRegistrationID(context)
        }
    }
}
