package com.ks.lion.repo.data.transfer

/**
 * A worker a waybill can be transferred to. All fields are optional, so LionInfo() gives an empty
 * entry.
 */
class LionInfo {
    var realname: String? = null
    var phone: String? = null
    var unionid: String? = null
}
