/*
 * Shows the packages of one order and batch. start() puts the order number, batch number and scan
 * type into the Intent, and onCreate reads them back, sets up the list and asks
 * LoadingByScanCodeViewModel for the packages. The observer accepts codes 0 or 200. It then has
 * dealData move unscanned packages ahead of scanned ones before handing the list to
 * PackageAdapter, which numbers each row and colours its scan status. initData has to run before
 * requestData, because the observer writes through the lateinit adapter.
 */
package com.ks.lion.ui.trunk.entrucking

import android.content.Context
import android.content.Intent
import android.graphics.Color
import android.os.Bundle
import android.view.View
import android.widget.TextView
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.ks.common.adapter.CommonListAdapter
import com.ks.common.di.AppViewModelFactory
import com.ks.common.utils.CommonUtils
import com.ks.common.utils.SystemUtils
import com.ks.common.vo.Status
import com.ks.common.widgets.RoundRectTextView
import com.ks.lion.BaseActivity
import com.ks.lion.R
import com.ks.lion.ui.trunk.entrucking.bean.PackageDetail
import com.ks.lion.widgets.XToolbar
import com.ks.re_common.base.LionApplication
import javax.inject.Inject

class OrderPackageDetailActivity : BaseActivity() {

    companion object {
        const val EXTRA_ORDER_NUMBER = "EXTRA_ORDER_NUMBER"
        const val EXTRA_BATCH_NO = "EXTRA_BATCH_NO"
        const val EXTRA_SCAN_TYPE = "EXTRA_SCAN_TYPE"
        /**
         * When context is null nothing is started. Otherwise the three values are stored under the
         * companion keys that onCreate reads back.
         */
        fun start(context: Context?, orderNo: String ,batchNo:String ,scanType:String) {
            if (context != null) {
                val intent = Intent(context, OrderPackageDetailActivity::class.java)

                intent.putExtra(EXTRA_ORDER_NUMBER, orderNo)
                intent.putExtra(EXTRA_BATCH_NO, batchNo)
                intent.putExtra(EXTRA_SCAN_TYPE, scanType)

                context.startActivity(intent)
            }
        }
    }


    /**
     * Initial backing list given to the adapter; new data arrives through adapter.updateData, not
     * through this list.
     */
    private val list = ArrayList<PackageDetail>()
    private lateinit var adapter: PackageAdapter

    private lateinit var viewModel: LoadingByScanCodeViewModel

    @Inject
    lateinit var viewModelFactory: AppViewModelFactory

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        SystemUtils.setDarkStatusBar(window)
        setContentView(R.layout.activity_order_package_detail)
        findViewById<XToolbar>(R.id.toolbar).init(this).setTitle("包裹明细")

        viewModel = ViewModelProvider(this, viewModelFactory).get(
            LoadingByScanCodeViewModel::class.java
        )

        // The extras can be null if the screen is opened without start(); the nulls are passed on
        // as they are, since requestpackageList takes nullable arguments.
        intent.getStringExtra(EXTRA_ORDER_NUMBER).apply {
            val orderNumber = this
            val batchNo = intent.getStringExtra(EXTRA_BATCH_NO)
            val scanType = intent.getStringExtra(EXTRA_SCAN_TYPE)
            findViewById<TextView>(R.id.orderNumberText).text = this

            // Must come before requestData: dealData calls adapter.updateData, and adapter is
            // lateinit until initData runs.
            initData()
            requestData(orderNumber, batchNo ,scanType)
        }
    }

    private fun requestData(orderNumber:String? ,batchId:String?, scanType:String?) {
        viewModel.requestpackageList(orderNumber ,batchId, scanType).observe(this, Observer { resource ->
            val dialog = loadingDialog
            when (resource.status) {
                // Nothing is done while loading; the dialog is neither shown nor dismissed here.
                Status.LOADING ->{

                }
                Status.SUCCESS -> {
                    dialog?.dismiss()
                    // Codes 0 and 200 both count as success. A missing or empty list only shows a
                    // toast and leaves the adapter's rows as they were.
                    if (resource.data?.code == 0
                        ||resource.data?.code == 200){
                        resource.data?.let {
                            if (it.data?.list.isNullOrEmpty()){
                                CommonUtils.showToast(this, "暂无包裹信息")
                            }else{
                                dealData(it.data?.list?:ArrayList())
                            }
                        }
                    } else {
                        val errMsg = resource?.data?.msgText
                        val errCode = resource.data?.code
                        // For codes 201, 401 and 402, if less than 3000 ms have passed since
                        // LionApplication's last login-invalid tip, this emission is dropped
                        // without a toast. For example, a gap of 1500 ms drops it and a gap of
                        // 4000 ms shows errMsg.
                        if (errCode == 201||errCode == 401||errCode == 402) {
                            val gap = System.currentTimeMillis() - LionApplication.LoginInvalidTipsTime.lastShowLoginInvalidTime
                            if(gap < 3 * 1000) return@Observer
                        }
                        if (!errMsg.isNullOrEmpty()) {
                            CommonUtils.showToast(this, errMsg)
                        }
                    }
                }
                // An error dismisses the dialog without showing any message.
                Status.ERROR -> {
                    dialog?.setCanceledOnTouchOutside(true)
                    dialog?.dismiss()
                }
            }
        })
    }

    /**
     * Splits packages on packageStatus == "1", the same test the adapter uses for "已扫描". Any other
     * value, null included, counts as unscanned. Unscanned items come first and each group keeps
     * its original order: statuses [1, 0, 1, 0] for A, B, C, D become B, D, A, C.
     */
    private fun dealData(arrayList:ArrayList<PackageDetail>){
        var scanOkList=ArrayList<PackageDetail>()
        var scanNoList=ArrayList<PackageDetail>()
        for (model in arrayList){
            if (model.packageStatus=="1"){
                scanOkList.add(model)
            }else{
                scanNoList.add(model)
            }
        }
        scanNoList.addAll(scanOkList)
        adapter.updateData(scanNoList)
    }

    private fun initData() {
        adapter = PackageAdapter(list)
        findViewById<RecyclerView>(R.id.packageNumberRecycler).layoutManager = LinearLayoutManager(this)
        findViewById<RecyclerView>(R.id.packageNumberRecycler).adapter = adapter
    }

    class PackageAdapter(var data: ArrayList<PackageDetail>) : CommonListAdapter<PackageDetail>(data){

        override fun itemLayoutId(): Int {
            return R.layout.list_item_detail_order_package
        }

        /**
         * normalColor is applied to unscanned rows and selectColor to scanned rows.
         */
        val normalColor = Color.parseColor("#FF4201")
        val selectColor = Color.parseColor("#ff9000")
        override fun bindView(itemView: View, item: PackageDetail, position: Int) {

            // Shows the 1-based position padded to two digits: position 0 gives "01", 8 gives
            // "09", 9 gives "10" and 99 gives "100".
            itemView.findViewById<RoundRectTextView>(R.id.idText).text = when {
                (position + 1) < 10 -> "0" + (position + 1)
                else -> "" + (position + 1)
            }
            itemView.findViewById<TextView>(R.id.packageNumberText).text = item.packageNo
            if (item.packageStatus=="1") {
                itemView.findViewById<TextView>(R.id.isScanText).setTextColor(selectColor)
                itemView.findViewById<TextView>(R.id.isScanText).text = "已扫描"
            } else {
                itemView.findViewById<TextView>(R.id.isScanText).setTextColor(normalColor)
                itemView.findViewById<TextView>(R.id.isScanText).text = "未扫描"
            }

        }
    }




}
