/*
 * Logs each successful HTTP exchange to a file. The request body is read before the call proceeds;
 * for a 200 response, the response body is read from a cloned buffer, so the caller still gets it
 * intact. The URL, user agent, request body and decoded response text are wrapped in
 * LogNetResponse and written by LionLog, and geo uploads go to a separate writer.
 */
package com.ks.lion.di.interceptor

import com.ks.common.lionlog.LionLog
import com.ks.common.lionlog.LogNetResponse
import com.ks.common.log.LionLoggerInterceptor
import com.ks.common.log.ZipHelper
import com.ks.lion.repo.HttpConstants
import com.ks.lion.repo.SharedPreferenceStorage
import com.ks.lion.utils.LionUtil
import java.io.IOException
import java.nio.charset.Charset
import okhttp3.Interceptor
import okhttp3.Request
import okhttp3.RequestBody
import okhttp3.Response
import okhttp3.ResponseBody
import okio.Buffer

class LionLogInterceptor constructor(private val preferenceStorage: SharedPreferenceStorage? = null) : Interceptor {
    @Throws(IOException::class)
    override fun intercept(chain: Interceptor.Chain): Response {
        val request = chain.request()
        // The body is read before the call proceeds. A request without a body is logged as an
        // empty string.
        val requestBody =
            if (request.body() != null) readStringFromObject(request.body()!!) else ""
        val response = chain.proceed(request)
        // Non-200 responses are not logged and are returned as received.
        if (response.code() == 200) {
            val result = if (response.body() != null) {
                printResult(request, response)
            } else ""
            // A URL containing HOST plus "/waybill/driver/upload-geo" goes to writeGeoMsgIntoFile.
            // Every other call writes the same kind of record through writeMsgIntoFile.
            if (request.url().toString()
                    .contains(HttpConstants.HOST + "/waybill/driver/upload-geo")
            ) {

                val usTime = " "

                val netMsg =
                    LogNetResponse(
                        request.url().toString(),
                        usTime,
                        LionUtil.generateUserAgent(preferenceStorage?.userId),
                        requestBody,
                        result
                    )
                LionLog.writeGeoMsgIntoFile(netMsg.toString())
            } else {
                val usTime = " "
                val netMsg =
                    LogNetResponse(
                        request.url().toString(),
                        usTime,
                        LionUtil.generateUserAgent(preferenceStorage?.userId),
                        requestBody,
                        result
                    )
                LionLog.writeMsgIntoFile(netMsg.toString())
            }
        }
        return response
    }

    @Throws(IOException::class)
    private fun readStringFromObject(body: RequestBody): String {
        // The buffer receives the serialized body. UTF-8 is used unless the body's content type
        // names a charset.
        val stringBuilder = Buffer()
        body.writeTo(stringBuilder)
        var charset = Charset.forName("UTF-8")
        val contentType = body.contentType()
        if (contentType != null) {
            charset = contentType.charset(Charset.forName("UTF-8"))!!
        }
        return stringBuilder.readString(charset)
    }

    private fun printResult(request: Request, response: Response): String {
        try {
            // The rebuilt response shares the original body object, so this source is the same one
            // the caller will read later.
            val peekResponse = response.newBuilder().build()
            val source = peekResponse.body()!!.source()
            // Requesting Long.MAX_VALUE bytes pulls the whole body into the source's buffer
            // without consuming it.
            source.request(java.lang.Long.MAX_VALUE)
            // Buffer the entire body.
            val buffer = source.buffer()
            return parseContent(
                peekResponse.body()!!,
                response.headers().get("Content-Encoding"),
                buffer.clone()
            )
        } catch (e: IOException) {
            e.printStackTrace()
            // A read failure is logged as a small JSON error object instead of failing the call.
            return """{"error": "${e.message}"}"""
        }

    }


    private fun parseContent(responseBody: ResponseBody, encoding: String?, clone: Buffer): String {
        var charset = Charset.forName("UTF-8")
        val contentType = responseBody.contentType()
        if (contentType != null) {
            charset = contentType.charset(charset)
        }
        // A Content-Encoding of "gzip" or "zlib", compared ignoring case, is decompressed by
        // ZipHelper using the charset converted by LionLoggerInterceptor.convertCharset. Any other
        // or missing encoding is read as plain text in that charset.
        return if (encoding != null && encoding.equals("gzip", ignoreCase = true)) {
            ZipHelper.decompressForGzip(
                clone.readByteArray(),
                LionLoggerInterceptor.convertCharset(charset)
            )//解压
        } else if (encoding != null && encoding.equals("zlib", ignoreCase = true)) {
            ZipHelper.decompressToStringForZlib(
                clone.readByteArray(),
                LionLoggerInterceptor.convertCharset(charset)
            )//解压
        } else {
            clone.readString(charset!!)
        }
    }

}
