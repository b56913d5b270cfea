/*
 * Holds the LiveData that screens observe for driver batch lists, load completion and error text.
 * queryDriverBatch fetches a page inside the base class's launch block and suspends on await. It
 * then routes the result by response code and by the status it asked for. Code 201 broadcasts a
 * not-logged-in intent, code 200 fills one of the two batch lists, and any other code posts the
 * server message.
 */
package com.ks.lion.ui.trunk.order

import android.app.Application
import android.content.Intent

import androidx.lifecycle.MutableLiveData

import com.ks.lion.base.BaseViewModel
import com.ks.lion.http.TrunkAPI
import com.ks.lion.repo.data.trunk.BatchInfo
import com.ks.lion.repo.data.trunk.WaybillInfo
import com.ks.common.utils.ContextUtil
import com.ks.lion.utils.await

import java.util.ArrayList

class WaybillViewModel(app: Application) : BaseViewModel(app) {

    /**
     * These are intent keys and batch status values. STATUS_BATCH_CANCEL also decides which list a
     * result lands in.
     */
    companion object {
        const val PAGE_SIZE = 20
        const val MAX_PAGE_SIZE = 10000

        const val KEY_BATCH_TRANSPORT_ROUTE = "_key_batch_transport_route" // 运输路线
        const val KEY_BATCH_TRANSPORT_DIVISIONS = "_key_batch_transport_divisions" // 运输分工
        const val KEY_BATCH_NO = "_key_batch_NO" // 运输批次号
        const val KEY_BATCH_ID = "_key_batch_id"
        const val KEY_BATCH_STATUS = "_key_batch_status"

        const val STATUS_BATCH_CANCEL = 2
        const val STATUS_BATCH_FINISH = 3
    }

    /**
     * 数据加载是否完成
     */
    val loadFinish: MutableLiveData<Boolean> by lazy { MutableLiveData<Boolean>() }
    /**
     * Holds the server's msg whenever the response code is neither 200 nor 201.
     */
    val errorMessage: MutableLiveData<String> by lazy { MutableLiveData<String>() }

    // 全部车班
    val batchInfoList: MutableLiveData<ArrayList<BatchInfo>> by lazy { MutableLiveData<ArrayList<BatchInfo>>() }

    // 已取消车班
    val canceledBatchInfoList: MutableLiveData<ArrayList<BatchInfo>> by lazy { MutableLiveData<ArrayList<BatchInfo>>() }

    // 运单
    val waybillInfoList: MutableLiveData<ArrayList<WaybillInfo>> by lazy { MutableLiveData<ArrayList<WaybillInfo>>() }

    /**
     * 获取车班信息
     */
    fun queryDriverBatch(num: Int = 1,
                         size: Int = PAGE_SIZE,
                         status: Int
    ) {
        launch({
            val response = TrunkAPI.queryDriverBatch(num = num, size = size, status = status).await()
            // This is set as soon as await returns, before the code is checked, so observers see
            // the load end on success, on 201 and on error alike.
            loadFinish.value = true
            // 201: not logged in, notify the main screen
            if (response.code == 201) {
                val intent = Intent("com.ks.lion.MainActivity.ACTION_API_ERROR_401")
                intent.putExtra("EXTRA_DATA_401", "用户未登录")
                ContextUtil.getContext().sendBroadcast(intent)
                // Returning here leaves both batch lists and errorMessage unchanged.
                return@launch
            }
            if (response.code == 200) {
                // A status of 2 replaces canceledBatchInfoList, while any other status, such as 3,
                // replaces batchInfoList. If data is null, null is posted to that list.
                if (status == STATUS_BATCH_CANCEL) {
                    canceledBatchInfoList.value = response.data?.list
                } else {
                    batchInfoList.value = response.data?.list
                }
            } else {
                // This branch covers every code other than 200 and 201.
                errorMessage.value = response.msg
            }
        })
    }

}
