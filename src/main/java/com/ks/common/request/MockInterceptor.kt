package com.ks.common.request

import android.content.Context
import java.io.IOException
import okhttp3.Interceptor
import okhttp3.MediaType.Companion.toMediaType
import okhttp3.Protocol
import okhttp3.Response
import okhttp3.ResponseBody.Companion.toResponseBody

/**
 * Answers a request from a JSON file in the app's assets when one exists for its path:
 * "/api_mock" is answered from assets/mock/api_mock.json. Every other request goes to the
 * server unchanged.
 */
class MockInterceptor(context: Context) : Interceptor {

    private val assets = context.applicationContext.assets

    override fun intercept(chain: Interceptor.Chain): Response {
        val request = chain.request()
        val json = readMock(request.url.encodedPath.trim('/').replace('/', '_')) ?: return chain.proceed(request)
        return Response.Builder()
            .request(request)
            .protocol(Protocol.HTTP_1_1)
            .code(200)
            .message("OK")
            .body(json.toResponseBody("application/json".toMediaType()))
            .build()
    }

    private fun readMock(name: String): String? {
        if (name.isEmpty()) {
            return null
        }
        return try {
            assets.open("$MOCK_DIR/$name.json").bufferedReader().use { it.readText() }
        } catch (e: IOException) {
            null
        }
    }

    companion object {
        private const val MOCK_DIR = "mock"
    }
}
