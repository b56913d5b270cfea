/*
 * Holds the state of the order transfer screens. Each call starts one TransferAPI request, adds
 * its subscription to disposables and writes the outcome into a LiveData that the UI observes.
 * Query and confirm failures, and transport errors of the detail query, all go to the shared
 * errorMessage, while refuse and receive report only true or false. Subscriptions are cleared in
 * onCleared, so no value is written after the view model is discarded.
 */
package com.ks.lion.ui.transfer

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import com.ks.lion.http.ApiResponse
import com.ks.lion.http.TransferAPI
import com.ks.lion.repo.data.OrderItem
import com.ks.lion.repo.data.transfer.LionInfo
import io.reactivex.disposables.CompositeDisposable
import java.util.ArrayList

/**
 * 转单：查询可转单的小狮哥、确认转单，以及接收方查看、拒绝、接受转单。
 * Built by the default factory (no injection); requests go through TransferAPI, whose results
 * arrive on the main thread, and each outcome is published on its own LiveData.
 */
class TransferOrderViewModel : ViewModel() {

    private val disposables = CompositeDisposable()

    private val transferSuccess = MutableLiveData<Boolean>()
    private val errorMessage = MutableLiveData<String>()
    private val workers = MutableLiveData<ArrayList<LionInfo>>()

    // 转单接收方
    val orderItem = MutableLiveData<OrderItem>()
    val isRefuseSuccess = MutableLiveData<Boolean>()
    val isReceiveSuccess = MutableLiveData<Boolean>()

    /**
     * The code of a failed detail query; -1 means the original driver has ended the transfer.
     */
    val transferOrderStatusCode = MutableLiveData<Int>()

    /**
     * Exposed as LiveData so observers cannot post values; orderItem and the flags below are
     * public MutableLiveData instead.
     */
    fun isTransferSuccess(): LiveData<Boolean> = transferSuccess

    fun getErrorMessage(): LiveData<String> = errorMessage

    fun getWorkers(): LiveData<ArrayList<LionInfo>> = workers

    /**
     * 按手机号后四位查询可转单的小狮哥
     */
    fun queryReassignWorkers(phoneLast4: String) {
        disposables.add(TransferAPI.queryReassignWorkers(phoneLast4).subscribe({ response ->
            if (isSuccess(response)) {
                // A successful response with null data publishes an empty list, so observers get a
                // list rather than null.
                workers.value = response.data ?: arrayListOf()
            } else {
                // A failure without a message publishes an empty string.
                errorMessage.value = response.message ?: ""
            }
        }, { e ->
            errorMessage.value = e.message ?: ""
        }))
    }

    /**
     * 确认转单给选中的小狮哥
     */
    fun reassignWaybill(waybillId: String, unionid: String) {
        disposables.add(TransferAPI.reassignWaybill(waybillId, unionid).subscribe({ response ->
            if (isSuccess(response)) {
                transferSuccess.value = true
            } else {
                errorMessage.value = response.message ?: ""
            }
        }, { e ->
            errorMessage.value = e.message ?: ""
        }))
    }

    fun branchQueryOrderDetail(waybillId: String) {
        disposables.add(TransferAPI.branchQueryOrderDetail(waybillId).subscribe({ response ->
            val data = response.data
            // A success code with null data counts as failure: a response with code 200 and no
            // data publishes 200 to transferOrderStatusCode, not an order.
            if (isSuccess(response) && data != null) {
                orderItem.value = data
            } else {
                transferOrderStatusCode.value = response.code
            }
        }, { e ->
            errorMessage.value = e.message ?: ""
        }))
    }

    /**
     * 拒绝转单；失败时发布 false
     */
    fun refuseTransferOrder(waybillId: String) {
        disposables.add(TransferAPI.refuseTransferOrder(waybillId).subscribe({ response ->
            isRefuseSuccess.value = isSuccess(response)
        }, {
            // Transport errors also publish false, so the observer cannot tell them apart from a
            // rejected request.
            isRefuseSuccess.value = false
        }))
    }

    /**
     * 接受转单；失败时发布 false
     */
    fun receiveTransferOrder(waybillId: String) {
        disposables.add(TransferAPI.receiveTransferOrder(waybillId).subscribe({ response ->
            isReceiveSuccess.value = isSuccess(response)
        }, {
            isReceiveSuccess.value = false
        }))
    }

    // Both 0 and 200 count as success.
    private fun isSuccess(response: ApiResponse<*>) = response.code == 0 || response.code == 200

    override fun onCleared() {
        super.onCleared()
        // clear disposes pending requests but keeps the container usable; callbacks of disposed
        // requests never set values.
        disposables.clear()
    }
}
