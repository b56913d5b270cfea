/*
 * Observer for unbind-call-number results that takes no action for any status, including a null
 * resource, and as a single shared object it holds no state.
 */
package com.ks.lion.ui.pay

import androidx.lifecycle.Observer
import com.ks.common.vo.Resource
import com.ks.common.vo.Status
import com.ks.lion.repo.data.UnBindCallNumberResult

object UnBindCallNumberObserver : Observer<Resource<UnBindCallNumberResult>> {
    override fun onChanged(resource: Resource<UnBindCallNumberResult>?) {
        when (resource?.status) {
            Status.LOADING -> {

            }
            Status.SUCCESS -> {
            }
            Status.ERROR -> {
            }
            null -> {
            }
        }
    }


}
