/*
 * Observer that ignores every emitted result, for requests whose outcome needs no handling.
 */
package com.ks.lion.ui.photo

import androidx.lifecycle.Observer

import com.ks.common.vo.Resource
import com.ks.re_common.base.CommonResult

internal object EmptyResourceObserver : Observer<Resource<CommonResult>> {
    override fun onChanged(t: Resource<CommonResult>) {
        //empty
    }
}
