/*
 * Forwards refund-code checks straight to the repository. isScan defaults to true, so the scan
 * screen passes only the code and gets the repository's LiveData back unchanged.
 */
package com.ks.lion.ui.scan

import androidx.lifecycle.LiveData
import androidx.lifecycle.ViewModel
import com.ks.common.vo.Resource
import com.ks.lion.repo.Repository
import com.ks.lion.ui.billing.data.CheckRefundCodeInfo
import javax.inject.Inject

class ScanQRCodeViewModel @Inject constructor(private val repo: Repository) : ViewModel() {

    fun checkRefundCode(isScan: Boolean = true, orderCode: String): LiveData<Resource<CheckRefundCodeInfo>> {
        return repo.checkRefundCode(isScan, orderCode)
    }
}
