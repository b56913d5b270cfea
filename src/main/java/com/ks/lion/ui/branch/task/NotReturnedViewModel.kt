/*
 * Paging view model for unreturned waybills, loading WayBillResult pages into OrderItem rows from
 * NotReturnRepository.
 */
package com.ks.lion.ui.branch.task

import com.ks.common.paging.PagingViewModel
import com.ks.lion.repo.data.OrderItem
import com.ks.lion.repo.data.WayBillResult
import javax.inject.Inject

class NotReturnedViewModel @Inject constructor(repo: NotReturnRepository) :
    PagingViewModel<WayBillResult, OrderItem>(repo) {
}
