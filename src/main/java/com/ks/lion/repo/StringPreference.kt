/*
 * Backs a nullable String property with one SharedPreferences key, read and written through Kotlin
 * property delegation.
 */
package com.ks.lion.repo

import android.content.SharedPreferences
import kotlin.Lazy
import kotlin.properties.ReadWriteProperty
import kotlin.reflect.KProperty

// 这个类主要用来获取 SharedPreferences 的值。
class StringPreference(
    private val preferences: Lazy<SharedPreferences>,
    private val key: String,
    private val defaultValue: String?
) : ReadWriteProperty<Any, String?> {

    override fun getValue(thisRef: Any, property: KProperty<*>): String? {
        // Reading preferences.value forces the Lazy on first use; a key with no stored value
        // yields defaultValue.
        return preferences.value.getString(key, defaultValue)
    }

    override fun setValue(thisRef: Any, property: KProperty<*>, value: String?) {
        val editor = preferences.value.edit()
        editor.putString(key, value)
        editor.apply()
    }
}
