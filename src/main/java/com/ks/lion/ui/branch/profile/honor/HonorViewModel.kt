/*
 * Forwards the honor, distance, batch distance and evaluation rank queries to Repository and
 * returns its LiveData unchanged; it also exposes the repository's preference storage, which
 * HonorRankFragment reads for the business type.
 */
package com.ks.lion.ui.branch.profile.honor

import androidx.lifecycle.LiveData
import androidx.lifecycle.ViewModel
import com.ks.common.vo.Resource
import com.ks.lion.repo.Repository
import com.ks.lion.repo.SharedPreferenceStorage
import com.ks.lion.repo.data.EvaluateRankRequest
import com.ks.lion.repo.data.EvaluateRankResult
import com.ks.lion.repo.data.HonorRankResult
import com.ks.lion.ui.branch.profile.honor.bean.BatchDistanceResult
import com.ks.lion.ui.branch.profile.honor.bean.DistanceRankResult
import javax.inject.Inject

class HonorViewModel @Inject constructor(private val repo: Repository) : ViewModel() {
    fun prefs(): SharedPreferenceStorage {
        return repo.prefs
    }

    fun branchHonorRankList(
        honorList: String?,
        duration: String?,
        sort: String?
    ): LiveData<Resource<HonorRankResult>> {
        // Null arguments become "", so null and empty values make the same request; sort receives
        // the fragment's rank type.
        return repo.branchHonorRankList(honorList?:"", duration?:"", sort?:"")
    }

    fun branchDistanceRankList(durationType: String?, type: String?): LiveData<Resource<DistanceRankResult>> {
        return repo.branchDistanceRankList(durationType?:"", type?:"")
    }

    fun batchDistanceList(durationType: String?): LiveData<Resource<BatchDistanceResult>> {
        // durationType is passed through as is, null included, unlike the two methods above.
        return repo.batchDistanceList(durationType)
    }

    fun requestEvaluateRankList(
        honorType: String?,
        duration: String?,
        unionid: String?
    ): LiveData<Resource<EvaluateRankResult>> {
        // The three values are wrapped into one request object with nulls kept.
        val requestData = EvaluateRankRequest(honorType, duration, unionid)
        return repo.requestEvaluateRankList(requestData)
    }
}
