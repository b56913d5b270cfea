/*
 * An observer of CommonResult resources whose onChanged ignores every emission it receives.
 */
package com.ks.lion.ui.branch.scheduling.activity

import androidx.lifecycle.Observer
import com.ks.common.vo.Resource
import com.ks.re_common.base.CommonResult

private object MapNavObserver : Observer<Resource<CommonResult>> {
    override fun onChanged(it: Resource<CommonResult>) {
    }
}
