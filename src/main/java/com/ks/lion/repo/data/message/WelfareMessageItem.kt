/*
 * Holds one welfare message; id alone drives equality and hash, so entries with equal ids match
 * even when their titles or times differ.
 */
package com.ks.lion.repo.data.message

class WelfareMessageItem {
        var create_time: String? = null
        var id:Int = 0
        /**
         * Typed Any?, so any value shape is kept and needs a type check before use.
         */
        var invalid_id: Any? = null
        var invalid_time: Any? = null
        var msg_type: String? = null
        var note: String? = null
        var operator_id:Int = 0
        var opt_time: String? = null
        var publish_time: String? = null
        var publisher_id: Any? = null
        var signature: String? = null
        var status: String? = null
        var title: String? = null
        var update_time: String? = null

    override fun hashCode(): Int {
        return id
    }

    override fun equals(other: Any?): Boolean {
        return other is WelfareMessageItem && other.id == this.id
    }
}
