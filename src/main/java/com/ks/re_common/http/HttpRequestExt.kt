/*
 * Wraps a call supplied by a BaseResp in a RemoteRequestStrategy, and turns the Resource objects
 * it emits into UI updates. remoteRequestStrategy reads every response body as a BaseResult and
 * broadcasts login-invalid codes (201, 401, 402) locally. It returns the strategy's LiveData. The
 * three Resource extensions branch on Status and treat code 0 or 200 as success. They drive the
 * refresh layout, network-state layout, progress dialog and callbacks. A timestamp shared in
 * LionApplication.LoginInvalidTipsTime limits how often error toasts appear from both full
 * handlers.
 */
package com.ks.re_common.http

import android.app.Activity
import android.content.Context
import android.content.Intent
import androidx.appcompat.app.AlertDialog
import androidx.lifecycle.LiveData
import androidx.localbroadcastmanager.content.LocalBroadcastManager
import com.google.gson.Gson
import com.ks.common.request.RemoteRequestStrategy
import com.ks.common.utils.CommonUtils
import com.ks.common.vo.ApiResponse
import com.ks.common.vo.Resource
import com.ks.common.vo.Status
import com.ks.common.widgets.NetworkStateLayout
import com.ks.re_common.base.LionApplication
import com.ks.re_common.repo.BaseResp
import com.scwang.smartrefresh.layout.SmartRefreshLayout

/**
 * showToast only affects the fetch-failure toast; the login-invalid broadcast is sent regardless.
 */
fun <T> BaseResp.remoteRequestStrategy(showToast:Boolean = true,f: () -> LiveData<ApiResponse<T>>): LiveData<Resource<T>> {
    return object : RemoteRequestStrategy<T>(context) {
        override fun createCall(): LiveData<ApiResponse<T>> {
            return f()
        }
        override fun onFetchFailed(context: Context, error: String) {
            if (showToast) {
                CommonUtils.showToast(context, error)
            }
        }
        override fun onResponse(response: ApiResponse<T>) {
            val gson = Gson()
            // Serialising the body and parsing it back as BaseResult lets code and msgText be read
            // from any T, even one that does not extend BaseResult.
            val result: BaseResult = gson.fromJson(gson.toJson(response.body), BaseResult::class.java)
            // Uses the BaseResp's context rather than a context handed to the strategy.
            handleResponseError(this@remoteRequestStrategy.context, result)
        }
        // Login-invalid codes are broadcast so the main screen can react to them
        fun handleResponseError(context: Context, result: BaseResult) {
            try {
                if (result.code == 401 || result.code == 402 || result.code == 201) {
                    val broadcast = Intent("MainActivity.ACTION_API_ERROR_401")
                    broadcast.putExtra("EXTRA_DATA_401", result.msgText)
                    broadcast.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
                    LocalBroadcastManager.getInstance(context).sendBroadcast(broadcast)
                }
            } catch (e: Exception) {
                e.printStackTrace()
            }
        }
    }.asLiveData()
}

/**
 * Same flow as handleResponse, except dataError also receives the response object and the dialog's
 * outside-touch behaviour is left unchanged on ERROR.
 */
fun <T : BaseResult> Resource<out T>.scanHandleResponse(
    refreshLayout: SmartRefreshLayout? = null,
    networkLayout: NetworkStateLayout? = null,
    isEmpty: (d: T?) -> Boolean = { false },
    isShowDataErrorToast: Boolean = true,
    progressDialog: AlertDialog? = null,
    context: Context? = null,
    loading: () -> Unit = {},
    error: () -> Unit = {},
    dataError: (msg: String, code: Int, d: T?) -> Unit = { msg, code, d ->},
    success: (d: T) -> Unit
) {
    // Runs for every status before branching, so the empty() and error() calls below override
    // whatever state this sets.
    networkLayout?.networkStatus(this.status)
    if (this.status == Status.SUCCESS) {
        progressDialog?.dismiss()
        // Success needs non-null data with code 0 or 200. A SUCCESS with null data takes the else
        // branch, where dataError is skipped but the error layout and toast still apply.
        if (this.data?.code == 0 || this.data?.code == 200) {
            this.data?.let { success(it) }
            refreshLayout?.finishRefresh(true)
            // Checked after success has run, so success can fill the data that isEmpty inspects.
            if (isEmpty(this.data) == true) networkLayout?.empty()
        } else {
            this.data?.let { dataError(it.msgText ?: "", it.code, it) }
            networkLayout?.error()
            refreshLayout?.finishRefresh(false)
            if (isShowDataErrorToast) {
                // Login-invalid tips are shown at most once every 3 seconds
                if (this.data?.code == 201 || this.data?.code == 401 || this.data?.code == 402) {
                    // Example: the last tip was shown at 10000 ms and a 401 arrives at 12500 ms;
                    // 2500 < 3000, so the method returns without a toast.
                    if (System.currentTimeMillis() - LionApplication.LoginInvalidTipsTime.lastShowLoginInvalidTime < 3000) {
                        return
                    }
                }
                // Other codes skip the throttle but still reset the timestamp, so an ordinary
                // error toast also silences a login tip for the next 3 seconds. Without a context,
                // neither the toast nor the timestamp update happens.
                context?.let { it ->
                    LionApplication.LoginInvalidTipsTime.lastShowLoginInvalidTime =
                        System.currentTimeMillis()
                    CommonUtils.showToast(context, this.data?.msgText)
                }
            }
        }
    } else if (this.status == Status.LOADING) {
        // The dialog is only shown for a live Activity context; loading() runs in every case.
        if (context is Activity) {
            if (!context.isFinishing && !context.isDestroyed) {
                progressDialog?.show()
            }
        }
        loading()
    } else if (this.status == Status.ERROR) {
        refreshLayout?.finishRefresh(false)
        progressDialog?.dismiss()
        error()
    }
}

/**
 * Observer-side handler for the LiveData from remoteRequestStrategy. It updates both optional
 * layouts and the dialog, then calls exactly one of success, dataError, loading or error for
 * SUCCESS, LOADING and ERROR.
 */
fun <T : BaseResult> Resource<out T>.handleResponse(
    refreshLayout: SmartRefreshLayout? = null,
    networkLayout: NetworkStateLayout? = null,
    isEmpty: (d: T?) -> Boolean = { false },
    isShowDataErrorToast: Boolean = true,
    progressDialog: AlertDialog? = null,
    context: Context? = null,
    loading: () -> Unit = {},
    error: () -> Unit = {},
    dataError: (msg: String, code: Int) -> Unit = { _, _ -> },
    success: (d: T) -> Unit
) {
    networkLayout?.networkStatus(this.status)
    if (this.status == Status.SUCCESS) {
        progressDialog?.dismiss()
        if (this.data?.code == 0 || this.data?.code == 200) {
            this.data?.let { success(it) }
            refreshLayout?.finishRefresh(true)
            if (isEmpty(this.data) == true) networkLayout?.empty()
        } else {
            this.data?.let { dataError(it.msgText ?: "", it.code) }
            networkLayout?.error()
            refreshLayout?.finishRefresh(false)
            if (isShowDataErrorToast) {
                // Login-invalid tips are shown at most once every 3 seconds
                if (this.data?.code == 201 || this.data?.code == 401 || this.data?.code == 402) {
                    if (System.currentTimeMillis() - LionApplication.LoginInvalidTipsTime.lastShowLoginInvalidTime < 3000) {
                        return
                    }
                }
                context?.let { it ->
                    LionApplication.LoginInvalidTipsTime.lastShowLoginInvalidTime =
                        System.currentTimeMillis()
                    CommonUtils.showToast(context, this.data?.msgText)
                }
            }
        }
    } else if (this.status == Status.LOADING) {
        if (context is Activity) {
            if (!context.isFinishing && !context.isDestroyed) {
                progressDialog?.show()
            }
        }
        loading()
    } else if (this.status == Status.ERROR) {
        refreshLayout?.finishRefresh(false)
        // Unlike scanHandleResponse, the dialog becomes cancelable on an outside touch after a
        // network error.
        progressDialog?.setCanceledOnTouchOutside(true)
        progressDialog?.dismiss()
        error()
    }
}

/**
 * Lighter handler without layouts, dialog or toast throttling. Data with code 0 or 200 reaches
 * success from LOADING as well as SUCCESS, so success can run twice for one request.
 */
fun <T : BaseResult> Resource<out T>.handleCacheResponse(
    context: Context? = null,
    error: () -> Unit = {},
    success: (d: T) -> Unit
) {
    if (this.status == Status.SUCCESS) {
        if (this.data?.code == 0 || this.data?.code == 200) {
            this.data?.let { success(it) }
        }else {
            // error() runs before the toast and also covers SUCCESS with null data.
            error()
            context?.let {
                CommonUtils.showToast(context, this.data?.msgText)
            }
        }
    } else if (this.status == Status.LOADING){
        // LOADING that already carries valid data is delivered early; LOADING with bad or missing
        // data is ignored instead of raising error().
        if (this.data?.code == 0 || this.data?.code == 200) {
            this.data?.let { success(it) }
        }
    }else if(this.status == Status.ERROR){
        error()
    }
}
