package com.ks.lion.ui.trunk.pagingViewModel

import com.ks.common.paging.PagingViewModel
import com.ks.lion.http.TrunkResponse
import com.ks.lion.repo.data.trunk.BatchInfo
import com.ks.lion.repo.data.trunk.BatchInfoResult
import com.ks.lion.repo.paging.CanceledBatchRepository

import javax.inject.Inject

/**
 * 已取消的批次分页加载ViewModel.
 */
class CanceledBatchViewModel @Inject constructor(
    repo: CanceledBatchRepository
) : PagingViewModel<TrunkResponse<BatchInfoResult>, BatchInfo>(repo)
