/*
 * Wraps the JPush API so the app can bind the user's push alias under a fixed sequence number,
 * unbind it with that same sequence, read the device registration ID, and turn a push message's
 * extra JSON string into a PushExtra.
 */
package com.ks.lion.utils

import android.content.Context
import android.text.TextUtils
import cn.jpush.android.api.JPushInterface
import com.google.gson.Gson
import com.ks.lion.repo.data.PushExtra
import com.ks.re_common.user.OldUserInfo

public class JPushUtil {

    companion object {
        fun registerAliasAndTag(context: Context, userInfo: OldUserInfo?) {
            // Without a user or alias nothing is registered.
            val jPushAlias = userInfo?.jpush_alias ?: return
            JPushInterface.setAlias(context, Constants.JPUSH_ALIAS_SEQUENCE, jPushAlias)
        }

        fun unregisterAliasAndTag(context: Context, userInfo: OldUserInfo?) {
            // Uses the same sequence number as setAlias.
            JPushInterface.deleteAlias(context, Constants.JPUSH_ALIAS_SEQUENCE)
        }

        fun getRegistrationID(context: Context): String {
            return JPushInterface.getRegistrationID(context)
        }

        fun formJsonMsg(extra: String?): PushExtra? {
            var jsonObject: PushExtra? = null
            if (!TextUtils.isEmpty(extra)) {
                try {
                    // Null or empty input, and JSON that Gson cannot parse, all yield null;
                    // exceptions are printed rather than thrown.
                    jsonObject = Gson().fromJson(extra, PushExtra::class.java)
                } catch (e: Exception) {
                    e.printStackTrace()
                }
            }
            return jsonObject
        }
    }

}
