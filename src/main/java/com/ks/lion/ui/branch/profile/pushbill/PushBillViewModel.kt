/*
 * Paging view model that loads HistoryWayBillResult pages of OrderItem through the injected
 * repository.
 */
package com.ks.lion.ui.branch.profile.pushbill

import com.ks.common.paging.PagingViewModel
import com.ks.lion.extend.LionConstants
import com.ks.lion.repo.data.HistoryWayBillResult
import com.ks.lion.repo.data.OrderItem
import com.ks.lion.repo.paging.PushBillRepository
import javax.inject.Inject

class PushBillViewModel @Inject constructor(
    private val historyOrderRepo: PushBillRepository
) : PagingViewModel<HistoryWayBillResult, OrderItem>(historyOrderRepo) {

    /**
     * True when the stored business type equals the scheduling constant. This value is read on
     * every access, not cached.
     */
    val isScheduleDriver: Boolean
        get() = historyOrderRepo.prefs.businessType == LionConstants.BUSINESS_TYPE_SCHEDULING

}
