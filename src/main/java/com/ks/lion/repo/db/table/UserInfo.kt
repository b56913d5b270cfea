package com.ks.lion.repo.db.table

import androidx.room.Entity
import androidx.room.PrimaryKey

/**
 * The logged-in user as stored locally; one row.
 */
@Entity(tableName = "t_user_info")
class UserInfo {
    @PrimaryKey
    var id: Int = 0
    var city_id: Long? = null
    var unionid: String? = null
    var avatar: String? = null
    var driver_type: Int? = null
    var plate_no: String? = null
    var access_token: String? = null
    var nonWorking: Boolean = false
    var name: String? = null
    var phone: String? = null
    var nickname: String? = null
    var realname: String? = null
    var token_key: String? = null
    var vehicle_mode: String? = null
    var jpush_alias: String? = null
    var hasBindWechat: Boolean = false
    var version_key: String? = null
    var w_level: String? = null
    var w_type: String? = null
    var startAcceptOrder: Int = 0
    var batch_id: Int = 0
    var phone_map: String? = null
    var station_id: Long? = null
    var token_expire: Long? = null
}
