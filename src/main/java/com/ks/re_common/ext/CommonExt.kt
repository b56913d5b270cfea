/*
 * Reports a production build when HttpConstants.FLAVOR equals "prod"; TextUtils.equals tolerates
 * null.
 */
package com.ks.re_common.ext

import android.text.TextUtils
import com.ks.re_common.HttpConstants

fun isProduction():Boolean {
    return TextUtils.equals(HttpConstants.FLAVOR,"prod")
}
