/*
 * Retrofit callback for tracking requests that only logs. A failure logs the throwable, and any
 * response, even an HTTP error, logs a success message.
 */
package com.ks.lion

import com.ks.re_common.base.CommonResult

import retrofit2.Call
import retrofit2.Callback
import retrofit2.Response

import timber.log.Timber

class TrackCallback : Callback<CommonResult> {
    override fun onFailure(call: Call<CommonResult>, t: Throwable) {
        Timber.e(t)
    }

    override fun onResponse(
        call: Call<CommonResult>,
        response: Response<CommonResult>
    ) {
        Timber.e("BaseActivity+ track成功")
    }
}
