/*
 * Static helpers for app storage: reading an asset as text, measuring and clearing the internal
 * and external cache directories, and saving a bitmap as PNG. Cache sizing and clearing walk each
 * directory tree recursively, and touch the external cache only when the context returns one. I/O
 * errors are printed, not thrown.
 */
package com.ks.common.utils

import android.content.Context
import android.graphics.Bitmap
import android.text.TextUtils

import java.io.BufferedReader
import java.io.File
import java.io.FileOutputStream
import java.io.IOException
import java.io.InputStreamReader

class FileUtils {
    companion object {

        /**
         * 从本地assets目录里读取json数据
         */
        public fun readAssetsJson(file: String, context: Context): String {
            val stringBuilder = StringBuffer()
            var bufferedReader: BufferedReader? = null
            try {
                //使用InputStreamReader来转化，Android代码中都是utf-8的编码方式
                bufferedReader = BufferedReader(InputStreamReader(context.assets.open(file)))
                // Every line, the last included, gets a trailing newline. If opening or reading
                // throws, the text read so far is returned, which may be empty.
                bufferedReader.forEachLine {
                    stringBuilder.append(it)
                    stringBuilder.append("\n")
                }
            } catch (e: IOException) {
                e.printStackTrace()
            } finally {
                //最后关闭流
                try {
                    bufferedReader?.close()
                } catch (e: IOException) {
                    e.printStackTrace()
                }
            }
            return stringBuilder.toString()

        }

        fun getCacheFolderSize(context: Context): Long {
            val cacheDir = File(context.cacheDir, ".")
            val externalCacheDir = context.externalCacheDir?.let { File(it, ".") }
            // A missing external cache counts as 0 bytes, so the total is then just the internal
            // cache size.
            return getFileSize(cacheDir) + (externalCacheDir?.let { getFileSize(it) } ?: 0L)
        }

        private fun getFileSize(file: File): Long {
            var size = 0.toLong()
            // Only regular file lengths are summed, and directories add nothing themselves. A null
            // listing (for example, an unreadable directory) counts as empty.
            if (file.isDirectory) {
                for (childFile in file.listFiles().orEmpty()) {
                    size += getFileSize(childFile)
                }
            }
            else {
                size += file.length()
            }
            return size
        }

        fun clearCacheFolder(context: Context) {
            val cacheDir = File(context.cacheDir, ".")
            val externalCacheDir = context.externalCacheDir?.let { File(it, ".") }
            deleteFile(cacheDir,"")
            // The empty filter keeps nothing in the internal cache. In the external cache,
            // "tencent-cloud" directories survive.
            externalCacheDir?.let { deleteFile(it,"tencent-cloud") }
        }

        // Directories whose name contains the filter are kept together with their contents
        private fun deleteFile(file: File,directoryFilterName:String) {
            if (file.isDirectory) {
                if(!TextUtils.isEmpty(directoryFilterName) && file.name.contains(directoryFilterName)){
                    return
                }
                for (childFile in file.listFiles().orEmpty()) {
                    deleteFile(childFile,directoryFilterName)
                }
            }
            // Runs after the children, so a directory is removed only once emptied. A failed
            // delete is silently ignored.
            file.delete()
        }

        fun saveImageToPath(img:Bitmap, path:String){
            try {
                // `use` closes the stream even if compressing throws.
                FileOutputStream(path).use { fos ->
                    img.compress(Bitmap.CompressFormat.PNG, 100, fos)
                }
            } catch (e: IOException) {
                e.printStackTrace()
            }
        }
    }

}
