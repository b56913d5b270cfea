/*
 * Serves the trunk-loading screens by passing each request straight to the injected Repository and
 * returning its LiveData of Resource for the caller to observe. The ViewModel keeps no state
 * besides that reference. The batch query and getUserInfo read the user id from the repository's
 * SharedPreferenceStorage. The package-list call picks one of two repository methods from the scan
 * type.
 */
package com.ks.lion.ui.trunk.entrucking

import androidx.lifecycle.LiveData
import androidx.lifecycle.ViewModel
import com.ks.common.vo.Resource
import com.ks.lion.repo.Repository
import com.ks.lion.repo.SharedPreferenceStorage
import com.ks.lion.repo.data.trunk.DriverScanResult
import com.ks.lion.repo.data.trunk.ScanCompleteRequest
import com.ks.lion.ui.trunk.entrucking.bean.CollectCompleteRequest
import com.ks.lion.ui.trunk.entrucking.bean.CollectCompleteResult
import com.ks.lion.ui.trunk.entrucking.bean.LineAndShiftResult
import com.ks.lion.ui.trunk.entrucking.bean.NewCurrentBatchResult
import com.ks.lion.ui.trunk.entrucking.bean.PackageDetailRequest
import com.ks.lion.ui.trunk.entrucking.bean.PackageDetailResult
import com.ks.lion.ui.trunk.entrucking.bean.ScanCollectRequest
import com.ks.lion.ui.trunk.entrucking.bean.ScanCollectResult
import com.ks.re_common.base.CommonResult
import javax.inject.Inject

/**
 * 站点 服务
 */
class LoadingByScanCodeViewModel @Inject constructor(private val repo: Repository) :ViewModel(){

    fun prefs(): SharedPreferenceStorage = repo.prefs

    //查询路线
    fun getLineAndShiftByStationId( stationCode:String ):LiveData<Resource<LineAndShiftResult>>{
        return repo.getLineAndShiftByStationId( stationCode )
    }

    fun getNewDriverCurrentBatch():LiveData<Resource<NewCurrentBatchResult>>{
        // The user id is read from prefs each time this is called, so it is the value stored at
        // call time, not when the ViewModel was built.
        return repo.newDriverCurrentBatch(prefs().getUserId())
    }

    //包裹列表
    fun requestpackageList( orderNumber:String? ,batchNo:String? ,scanType:String? ):LiveData<Resource<PackageDetailResult>>{
        // Only the exact string "scan_inbound" goes to requestInBoundPackageList; any other value,
        // null included, goes to requestPackageList. Both branches pass the same three nullable
        // arguments, unchanged, in a PackageDetailRequest.
        return if (scanType == "scan_inbound") repo.requestInBoundPackageList(
            PackageDetailRequest(
                orderNumber,
                batchNo,
                scanType
            )
        )
        else repo.requestPackageList(PackageDetailRequest(orderNumber, batchNo, scanType))
    }


    //司机 接单扫描
    fun driverScan(request: ScanCompleteRequest):LiveData<Resource<DriverScanResult>>{
        return repo.driverScan( request )
    }

    //快车 拉取包裹 根据运单号，扫描点，任务类型
    fun collectComplete(request: CollectCompleteRequest):LiveData<Resource<CollectCompleteResult>>{
        return repo.collectComplete( request )
    }


    //快车强制待运
    fun forceCollectComplete( request: CollectCompleteRequest):LiveData<Resource<CommonResult>>{
        // Takes the same request as collectComplete but yields a plain CommonResult instead of a
        // CollectCompleteResult.
        return repo.forceCollectComplete( request )
    }

    //快车 一键将包裹状态改为已签到，已运抵
    fun scanCollect(request: ScanCollectRequest):LiveData<Resource<ScanCollectResult>>{
        return repo.scanCollect( request )
    }

    //快车 一键将包裹状态改为已签到，已运抵
    fun forceScanCollect(request: ScanCollectRequest):LiveData<Resource<ScanCollectResult>>{
        // Same request and result types as scanCollect; only the repository method differs.
        return repo.forceScanCollect( request )
    }

    /**
     * Returns the same value as prefs().getUserId().
     */
    fun getUserInfo() =  repo.prefs.getUserId()
}
