/*
 * Sends the signed-in user's identity to Bugly crash reports as key-value user data.
 */
package com.ks.re_common.utils

import android.content.Context
import com.ks.re_common.user.LoginResult
import com.tencent.bugly.crashreport.CrashReport

class BuglyUtils {
    companion object{

        /**
         * 上报用户信息到Bugly
         */
        fun putUserInfo2Bugly(context: Context, userInfo: LoginResult.LoginUserInfo?) {
            // A null userInfo sends nothing, and inside apply the three values are read from
            // userInfo.
            userInfo?.apply {
                CrashReport.putUserData(context, "userId", unionid)
                CrashReport.putUserData(context, "realname", nickname)
                CrashReport.putUserData(context, "phone", cellphone)
            }
        }
    }
}
