package com.ks.common.storage

/**
 * Values kept in memory for the life of the process, by key, e.g. a choice one screen hands to
 * another.
 */
object LionStorage {

    private val cache = HashMap<String, Any?>()

    @Synchronized
    fun saveCache(key: String, value: Any?) {
        cache[key] = value
    }

    /**
     * null when nothing is saved under key.
     */
    @Synchronized
    fun getCache(key: String): Any? = cache[key]

    @Synchronized
    fun deleteCache(key: String) {
        cache.remove(key)
    }
}
