/*
 * Gives the order-count screen a ViewModel that passes list requests to the injected Repository.
 */
package com.ks.lion.ui.branch.profile.dayordernum

import androidx.lifecycle.LiveData
import androidx.lifecycle.ViewModel

import com.ks.common.vo.Resource
import com.ks.lion.repo.Repository
import com.ks.lion.ui.branch.profile.dayordernum.data.OrderNumListRequest
import com.ks.lion.ui.branch.profile.dayordernum.data.OrderNumListResult

import javax.inject.Inject

class DayOrderNumViewModel @Inject constructor(private val repo: Repository): ViewModel() {


    /**
     * Nothing is stored here: each call returns whatever LiveData the repository builds for that
     * request.
     */
    fun getOrderNumList(request: OrderNumListRequest): LiveData<Resource<OrderNumListResult>> = repo.getOrderNumList(request)

}
