package com.ks.lion.repo.db.table

import androidx.room.Entity
import androidx.room.PrimaryKey

/**
 * The user's profile as stored locally; one row.
 */
@Entity(tableName = "t_user_profile")
class ProfileInfo {
    @PrimaryKey
    var id: Int = 0
    var avatar: String? = null
    var balance: Int = 0
    var freeze_amount: Int = 0
    var nickname: String? = null
    var phone: String? = null
    var realname: String? = null
    var reason: String? = null
    var vehicle_mode: String? = null
    var name: String? = null
    var city_id: Int? = null
}
