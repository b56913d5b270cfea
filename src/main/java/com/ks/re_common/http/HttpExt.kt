/*
 * Turns one Resource emission into UI updates. The network-state layout always mirrors the status,
 * LOADING shows the dialog, and ERROR finishes the refresh and closes the dialog. SUCCESS checks
 * the entity's code: 0, 200 and 407 pass the data to success. Any other code goes through
 * dataError, then the error layout, then a toast unless the code is muted or the error was
 * intercepted.
 */
package com.ks.re_common.http

import android.content.Context
import androidx.appcompat.app.AlertDialog
import com.ks.common.utils.CommonUtils
import com.ks.common.vo.Resource
import com.ks.common.vo.Status
import com.ks.common.widgets.NetworkStateLayout
import com.ks.re_common.repo.entity.BaseHttpEntity
import com.scwang.smartrefresh.layout.SmartRefreshLayout

/**
 * Function:  请求处理封装，
 */
fun <T : BaseHttpEntity> handleEntityResponse(
    resource: Resource<out T>,
    refreshLayout: SmartRefreshLayout? = null,
    networkLayout: NetworkStateLayout? = null,
    isEmpty: (T?) -> Boolean? = {false},
    progressDialog: AlertDialog? = null,
    context: Context? = null,
    loading: () -> Unit = {},
    error: () -> Unit = {},
    dataError:(msg:String,code:Int) -> Boolean = {s,_ ->
        false
    },//返回true时代表错误被拦截,业务层需要处理
    success: (result: T) -> Unit
){
    networkLayout?.networkStatus(resource.status)
    when(resource.status){
        Status.SUCCESS->{
            progressDialog?.dismiss()
            when(resource.data?.code){
                // 407 counts as success alongside 0 and 200; if data is null, success is skipped
                // but the refresh still finishes as successful.
                0,200,407->{
                    resource.data?.let(success)
                    refreshLayout?.finishRefresh(true)
                    // The empty layout shows when isEmpty returns true or null; only false skips
                    // it.
                    if (isEmpty.invoke(resource.data) != false) {
                        //显示空的布局
                        networkLayout?.empty()
                     }
                }
                else->{
                  // dataError runs before the mute check below, so it also sees 201, 401 and 402;
                  // null data yields false.
                  val intercept =  resource.data?.let { dataError(it.msgText?:"",it.code) } ?: false
                    // 错误处理
                    networkLayout?.error()
                    refreshLayout?.finishRefresh(false)
                    when(resource.data?.code){
                        201,401,402->{
                            //这些错误码不弹出提示
                            return
                        }
                    }
                    if (intercept){
                        //其他情况返回true业务层已经处理
                        return
                    }
                    context?.let {
                        CommonUtils.showToast(it,resource.data?.msgText)
                    }
                }
            }
        }
        Status.LOADING ->{
            progressDialog?.show()
            loading.invoke()
        }
        Status.ERROR ->{
            refreshLayout?.finishRefresh(false)
            progressDialog?.dismiss()
            error.invoke()
        }
    }
}
