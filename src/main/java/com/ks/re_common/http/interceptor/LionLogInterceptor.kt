/*
 * Writes each successful call to a log file. Before proceeding it copies the request body into a
 * buffer and decodes it as text. For HTTP 200 only, it reads the response body without consuming
 * it, decompresses it by Content-Encoding, and wraps URL, user agent, request text and response
 * text in a LogNetResponse. Geo uploads go to a separate LionLog writer; the original response is
 * returned so later readers still get the full body.
 */
package com.ks.re_common.http.interceptor

import com.ks.common.lionlog.LionLog
import com.ks.common.lionlog.LogNetResponse
import com.ks.common.log.LionLoggerInterceptor
import com.ks.common.log.ZipHelper
import com.ks.re_common.HttpConstants
import com.ks.re_common.base.SharedPreferenceProvider
import com.ks.re_common.user.UserInfoUtil
import java.io.IOException
import java.net.HttpURLConnection
import java.nio.charset.Charset
import okhttp3.Interceptor
import okhttp3.Request
import okhttp3.Response
import okhttp3.ResponseBody
import okio.Buffer

class LionLogInterceptor(private val preferenceStorage: SharedPreferenceProvider?=null) : Interceptor {
    override fun intercept(chain: Interceptor.Chain): Response {
        val originRequest = chain.request()
        var reqBody = ""
        originRequest.body?.let {
            val buffer = Buffer()
            // writeTo copies the body into a local buffer, so the request itself still goes out
            // with its body.
            it.writeTo(buffer)
            val appCharset: Charset = Charset.forName("UTF-8")
            // Uses the charset from the body's content type, falling back to UTF-8 when none is
            // given.
            var singleCharset = it.contentType()?.charset(appCharset) ?: appCharset
            reqBody = buffer.readString(singleCharset)
        }
        val originResponse = chain.proceed(originRequest)
        val resCode = originResponse.code
        if (resCode == HttpURLConnection.HTTP_OK) {
            var resBody = ""
            originResponse.body?.let {
                // printResult is called only when a body exists; otherwise the logged response
                // text stays empty.
                resBody = printResult(originRequest, originResponse)
            }
            // Upload-geo calls are told apart by a substring test on the full URL and written by
            // writeGeoMsgIntoFile; all others go to writeMsgIntoFile.
            if(originRequest.url.toString().contains(HttpConstants.HOST + "/waybill/driver/upload-geo")) {
                val response = LogNetResponse(
                    originRequest.url.toString(),
                    " ",
                    UserInfoUtil.generateUserAgent(preferenceStorage?.getUserId()),
                    reqBody,
                    resBody
                )
                LionLog.writeGeoMsgIntoFile(response.toString())
            }else{
                val response = LogNetResponse(
                    originRequest.url.toString(),
                    " ",
                    UserInfoUtil.generateUserAgent(preferenceStorage?.getUserId()),
                    reqBody,
                    resBody
                )
                LionLog.writeMsgIntoFile(response.toString())
            }
        }
        return originResponse
    }

    /**
     * 解析服务器返回的内容
     */
    private fun printResult(request: Request, response: Response): String {
        try {
            // The rebuilt response shares the same body object, so the source below is the one
            // downstream code will read.
            val result = response.newBuilder().build()
            val responseBody = result.body
            val source = responseBody!!.source()
            // The bytes stay in the source's own buffer, so the caller can still read the whole
            // body afterwards.
            source.request(Long.MAX_VALUE) //请求整个正文。
            val buffer = source.buffer()
            //获取content的压缩类型
            val encoding = response.headers["Content-Encoding"]
            // The clone is read instead of the buffer itself, so the buffered bytes stay in place
            // for the real consumer.
            var clone = buffer.clone()
            return parseContent(responseBody, encoding, clone)
        } catch (e: IOException) {
            e.printStackTrace()
            // On a read failure the logged text is a small JSON object holding the exception
            // message.
            return "{\"error\": \"" + e.message + "\"}"
        }
    }

    private fun parseContent(responseBody: ResponseBody, encoding: String?, clone: Buffer): String {
        val appCharset: Charset = Charset.forName("UTF-8")
        var charset = responseBody.contentType()?.charset(appCharset) ?: appCharset
        var result: String
        // The comparison ignores case, so "GZIP" and "gzip" both take this branch.
        if (encoding != null && encoding.equals("gzip", ignoreCase = true)) {//content使用gzip压缩
            result = ZipHelper.decompressForGzip(clone.readByteArray(), LionLoggerInterceptor.convertCharset(charset))
            //解压
        } else if (encoding != null && encoding.equals("zlib", ignoreCase = true)) {//content使用zlib压缩
            result = ZipHelper.decompressToStringForZlib(clone.readByteArray(), LionLoggerInterceptor.convertCharset(charset))
            //解压
        } else {//content没有被压缩
            // A missing or other encoding is treated as plain text and decoded with the
            // content-type charset or UTF-8.
            result = clone.readString(charset)
        }
        return result
    }
}
