@file:JvmName("MapStyle")

package com.ks.amap

import android.content.Context
import java.io.IOException

/**
 * Asset files of the custom map style, as AMap's style editor exports them.
 */
private const val STYLE_DATA_FILE = "style.data"
private const val STYLE_EXTRA_DATA_FILE = "style_extra.data"

/**
 * The custom map style from assets, or null when there is no context or no such file; a map
 * given null keeps its standard look.
 */
fun getStyleData(context: Context?): ByteArray? = readAsset(context, STYLE_DATA_FILE)

/**
 * The extra part of the custom map style (e.g. colours of map features), or null as above.
 */
fun getStyleExtraData(context: Context?): ByteArray? = readAsset(context, STYLE_EXTRA_DATA_FILE)

@JvmName("styleDataOf")
fun Context?.getStyleData(): ByteArray? = getStyleData(this)

@JvmName("styleExtraDataOf")
fun Context?.getStyleExtraData(): ByteArray? = getStyleExtraData(this)

private fun readAsset(context: Context?, name: String): ByteArray? {
    context ?: return null
    return try {
        context.assets.open(name).use { it.readBytes() }
    } catch (e: IOException) {
        null
    }
}
