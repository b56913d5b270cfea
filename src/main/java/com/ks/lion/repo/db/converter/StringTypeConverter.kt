/*
 * Converts between string lists and JSON text with Gson, so a list can be stored in one column.
 */
package com.ks.lion.repo.db.converter

import androidx.room.TypeConverter
import com.google.gson.Gson
import com.google.gson.reflect.TypeToken
import java.lang.reflect.Type

class StringTypeConverter {
    @TypeConverter
    fun fromString(value: String?): ArrayList<String>? {
        // TypeToken keeps the generic list type at runtime; a null input yields null.
        val listType: Type = object : TypeToken<ArrayList<String?>?>() {}.getType()
        return Gson().fromJson(value, listType)
    }

    @TypeConverter
    fun fromArrayList(list: ArrayList<String>?): String? {
        val gson = Gson()
        return gson.toJson(list)
    }
}
