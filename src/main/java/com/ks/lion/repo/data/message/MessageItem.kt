/*
 * Holds one message and its targeting lists; equality and hash use only id, so items sharing an id
 * count as duplicates in sets and lookups.
 */
package com.ks.lion.repo.data.message

class MessageItem {
    var alert: String? = null
    var content: String? = null
    var created: String? = null
    var id: Int = 0
    var key: Int = 0
    var target_ids: List<String>? = null
    var target_tags: List<String>? = null
    var target_type: String? = null

    override fun hashCode(): Int {
        return id
    }

    override fun equals(other: Any?): Boolean {
        return other is MessageItem && other.id == this.id
    }

    var indexInResponse: Int = -1
    var pageNo: Int = 1
}
