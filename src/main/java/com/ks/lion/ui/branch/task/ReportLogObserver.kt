/*
 * Shared observer for address-report log results that ignores every emitted Resource.
 */
package com.ks.lion.ui.branch.task

import androidx.lifecycle.Observer

import com.ks.common.vo.Resource
import com.ks.re_common.base.CommonResult

object ReportLogObserver :Observer<Resource<CommonResult>>{
    override fun onChanged(t: Resource<CommonResult>?) {
    }
}
