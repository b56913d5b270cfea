/*
 * Result type extending BaseResult whose nullable data field holds a ProfileInfo and stays null
 * until assigned.
 */
package com.ks.re_common.user

import com.ks.re_common.http.BaseResult

class DriverProfileResult : BaseResult() {
    var data: ProfileInfo? = null
}
