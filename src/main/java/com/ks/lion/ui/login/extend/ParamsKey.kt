/*
 * Holds three grant-type strings that any code can read but only the companion can reassign.
 */
package com.ks.lion.ui.login.extend

class ParamsKey {
    companion object {
        var GRANT_TYPE_PASSWORD: String = "password"
            private set
        var GRANT_TYPE_MOBILE: String = "mobile"
            private set
        var GRANT_TYPE_WECHAT: String = "wechat"
            private set
    }

}
