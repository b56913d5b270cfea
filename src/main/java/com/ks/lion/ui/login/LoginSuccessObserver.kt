/*
 * Receives each Resource<CommonResult> from the push-registration binding that LoginViewModel
 * starts after login. It branches on status and, for success and loading, on a response code of 0
 * or 200. As a singleton object it keeps no per-call state.
 */
package com.ks.lion.ui.login

import androidx.lifecycle.Observer
import com.ks.common.vo.Resource
import com.ks.common.vo.Status
import com.ks.re_common.base.CommonResult

internal object LoginSuccessObserver : Observer<Resource<CommonResult>> {
    override fun onChanged(res: Resource<CommonResult>) {
        when (res.status) {
            Status.SUCCESS -> {
                if (res.data?.code == 0 || res.data?.code == 200) {
                    res.data?.let {
                    }
                }
            }
            Status.LOADING -> {
                if (res.data?.code == 0 || res.data?.code == 200) {
                    res.data?.let {
                    }
                }
            }
            Status.ERROR -> {
            }
        }
    }
}
