/*
 * Binds the shared paging view model to the collected-waybill repository, so each page arrives as
 * a TrunkResponse of PagingCollectWaybillInfo whose rows are CollectWaybillInfo items.
 */
package com.ks.lion.ui.collect.paging

import com.ks.lion.http.TrunkResponse
import com.ks.lion.repo.paging.CollectedRepository
import com.ks.lion.ui.collect.bean.CollectWaybillInfo
import com.ks.lion.ui.collect.bean.PagingCollectWaybillInfo
import javax.inject.Inject

class PagingViewModel @Inject constructor(repo: CollectedRepository):
    com.ks.common.paging.PagingViewModel<TrunkResponse<PagingCollectWaybillInfo>, CollectWaybillInfo>(repo)
