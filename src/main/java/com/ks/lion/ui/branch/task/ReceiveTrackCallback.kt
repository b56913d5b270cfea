/*
 * A Retrofit callback for a CommonResult call that logs failures through Timber and ignores every
 * response it receives.
 */
package com.ks.lion.ui.branch.task

import com.ks.re_common.base.CommonResult

import retrofit2.Call
import retrofit2.Callback
import retrofit2.Response

import timber.log.Timber

internal class ReceiveTrackCallback() : Callback<CommonResult> {

    override fun onFailure(call: Call<CommonResult>, t: Throwable) {
        Timber.e(t)
    }

    override fun onResponse(call: Call<CommonResult>, response: Response<CommonResult>) {

    }

}
