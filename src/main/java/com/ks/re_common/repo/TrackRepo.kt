/*
 * Builds tracking-event requests: track asks NetworkManager for a TrackRepoApiService and returns
 * a Retrofit call that has not been sent yet.
 */
package com.ks.re_common.repo

import android.content.Context

import com.ks.re_common.base.CommonResult
import com.ks.re_common.base.SharedPreferenceProvider
import com.ks.re_common.http.NetworkManager

import javax.inject.Inject

import retrofit2.Call

class TrackRepo @Inject constructor(private val mContext: Context,
                                    val mPrefs: SharedPreferenceProvider,
                                    private val networkManager: NetworkManager) : BaseResp(mContext, mPrefs) {


    /**
     * The user id is read from preferences each time this is called. logsPath defaults to empty,
     * and the caller must execute or enqueue the returned call.
     */
    fun track(
        eid: String,
        vals: String?,
        logsPath: String = ""
    ): Call<CommonResult> {
        return networkManager.load(TrackRepoApiService::class.java)
            .track(
                eid = eid,
                logsPath = logsPath,
                uid = mPrefs.getUserId(),
                vals = vals)
    }
}
