/*
 * A shared observer for navigation log results; onChanged ignores every resource, null included.
 */
package com.ks.lion.ui.branch.task

import androidx.lifecycle.Observer

import com.ks.common.vo.Resource
import com.ks.re_common.base.CommonResult

internal object NavigationLogObserver : Observer<Resource<CommonResult>> {
    override fun onChanged(resource: Resource<CommonResult>?) {}
}
