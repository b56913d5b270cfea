/*
 * Exposes the printer calls to the UI. Each method hands its request straight to the injected
 * Repository and returns that call's LiveData of Resource unchanged. The view model keeps no state
 * of its own.
 */
package com.ks.lion.ui.Printing.viewmodel

import androidx.lifecycle.LiveData
import androidx.lifecycle.ViewModel

import com.ks.common.vo.Resource
import com.ks.lion.repo.Repository
import com.ks.lion.ui.Printing.data.BindPrintRequest
import com.ks.lion.ui.Printing.data.BindPrintResult
import com.ks.lion.ui.Printing.data.PrintOrderRequest
import com.ks.lion.ui.Printing.data.PrintOrderResult
import com.ks.re_common.base.CommonResult

import javax.inject.Inject

class PrintViewModel @Inject constructor(private val repo: Repository) : ViewModel() {


    fun getPrintDetails(printRequest: PrintOrderRequest):LiveData<Resource<PrintOrderResult>>{
        return repo.getPrintDetails(printRequest)
    }


    fun getBindDetails(bindPrintRequest: BindPrintRequest):LiveData<Resource<BindPrintResult>>{
        return repo.getBindDetails(bindPrintRequest)
    }

    /**
     * Takes the same BindPrintRequest as binding but returns a generic CommonResult.
     */
    fun getPrintHistory(bindPrintRequest: BindPrintRequest):LiveData<Resource<CommonResult>>{
        return repo.getPrintHistory(bindPrintRequest)
    }





}
