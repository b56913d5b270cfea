package com.ks.lion.ui.trunk.pagingViewModel

import com.ks.common.paging.PagingViewModel
import com.ks.lion.http.TrunkResponse
import com.ks.lion.repo.data.trunk.BatchInfo
import com.ks.lion.repo.data.trunk.BatchInfoResult
import com.ks.lion.repo.paging.FinishedBatchRepository

import javax.inject.Inject

/**
 * 已完结的批次分页加载ViewModel.
 */
class FinishedBatchViewModel @Inject constructor(
    repo: FinishedBatchRepository
) : PagingViewModel<TrunkResponse<BatchInfoResult>, BatchInfo>(repo)
