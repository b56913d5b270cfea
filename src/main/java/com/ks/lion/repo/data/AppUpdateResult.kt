/*
 * Describes the latest app version returned by the update check, with a download url, an optional
 * patch and a force flag, all nested under data.
 */
package com.ks.lion.repo.data

import com.google.gson.annotations.SerializedName
import com.ks.re_common.http.BaseResult

class AppUpdateResult : BaseResult() {
    var data: Data? = null

    class Data {
        var id = 0
        var create_time: String? = null
        var desc_zh: String? = null
        var latest_v_code = 0
        var latest_v_name: String? = null
        var update_time: String? = null
        var url: String? = null
        var project: String? = null
        var patch_url: String? = null
        var patch_version = 0

        /**
         * Gson fills this from the JSON key is_force, while the other fields use their own names
         * as keys.
         */
        @SerializedName("is_force")
        var isForceUpdate = false
        var is_publish = false
    }
}
