/*
 * Feeds paged history waybills from HistoryOrderRepository through PagingViewModel, and reports a
 * schedule driver when the stored business type equals BUSINESS_TYPE_SCHEDULING.
 */
package com.ks.lion.ui.branch.profile.historyorder

import com.ks.common.paging.PagingViewModel
import com.ks.lion.extend.LionConstants
import com.ks.lion.repo.data.HistoryWayBillResult
import com.ks.lion.repo.data.OrderItem
import com.ks.lion.repo.paging.HistoryOrderRepository
import javax.inject.Inject

/**
 * 描述: 以往运单

 */
class HistoryViewModel @Inject constructor(val historyOrderRepo: HistoryOrderRepository) : PagingViewModel<HistoryWayBillResult, OrderItem>(historyOrderRepo) {
	fun isScheduleDriver():Boolean = historyOrderRepo.prefs.businessType == LionConstants.BUSINESS_TYPE_SCHEDULING
}
