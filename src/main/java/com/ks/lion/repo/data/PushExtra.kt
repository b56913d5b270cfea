package com.ks.lion.repo.data

/**
 * The extras of a push message: what kind of message it is and the push record to acknowledge.
 */
class PushExtra {
    var code: Int? = null
    var jpush_record_id: Int? = null
}
