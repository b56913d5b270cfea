/*
 * Exposes ReturnRepository's paged no_confirm orders through PagingViewModel, adding no behaviour
 * of its own.
 */
package com.ks.lion.ui.branch.scheduling.returned

import com.ks.common.paging.PagingViewModel
import com.ks.lion.repo.data.OrderItem
import com.ks.lion.repo.data.WayBillResult
import javax.inject.Inject

class ReturnedViewModel @Inject constructor(repo: ReturnRepository) : PagingViewModel<WayBillResult, OrderItem>(repo){

}
