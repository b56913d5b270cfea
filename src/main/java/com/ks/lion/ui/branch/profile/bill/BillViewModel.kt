/*
 * A paged bill-list view model whose paging, refresh and retry all come from PagingViewModel over
 * BillRepository.
 */
package com.ks.lion.ui.branch.profile.bill

import com.ks.common.paging.PagingViewModel
import com.ks.lion.repo.data.BillResult
import com.ks.lion.repo.paging.BillRepository
import javax.inject.Inject

class BillViewModel @Inject constructor(private val billRepo: BillRepository) : PagingViewModel<BillResult, BillResult.Data.Item>(billRepo)
