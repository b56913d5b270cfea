package com.ks.lion.ui.branch.profile.gold

import androidx.lifecycle.Observer
import com.ks.common.vo.Resource
import com.ks.re_common.base.CommonResult

/**
 * It holds no state, so one instance can observe any number of reports.
 */
internal object ReportAddressLogObserver : Observer<Resource<CommonResult>> {
    // The result of the address log report is ignored
    override fun onChanged(it: Resource<CommonResult>?) {
    }
}
