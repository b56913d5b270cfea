/*
 * Receives a driver's batch, line and shift parameters through an intent extra, keeps them in
 * fields, and hosts the two-tab loading fragment. Every package code, whether from the hardware
 * scanner or typed in through the fragment's addPackageNo callback, goes through
 * handleScannerCodeResult. That method builds a ScanCompleteRequest from the stored fields and
 * observes OrdersViewModel.driverScan. An accepted scan posts a FreshItemsEvent that the fragment
 * handles by switching page and refreshing both lists. A rejected scan with code -1 opens a
 * dialog, and the isShowDialog flag makes hardware scans get dropped until that dialog is
 * confirmed.
 */
package com.ks.lion.ui.trunk.entrucking

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.text.TextUtils
import androidx.appcompat.app.AlertDialog
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProvider
import com.ks.common.di.AppViewModelFactory
import com.ks.common.utils.CommonUtils
import com.ks.common.utils.SystemUtils
import com.ks.common.vo.Status
import com.ks.lion.BaseActivity
import com.ks.lion.R
import com.ks.lion.event.FreshItemsEvent
import com.ks.lion.repo.data.trunk.ScanCompleteRequest
import com.ks.lion.ui.trunk.OrdersViewModel
import com.ks.lion.ui.trunk.entrucking.bean.DriverParamsBean
import com.ks.lion.ui.trunk.pda.HardwareScanner
import com.ks.lion.ui.voice.MediaPlayerHelper
import com.ks.lion.utils.DialogUtil
import javax.inject.Inject
import org.greenrobot.eventbus.EventBus

class ScanEnTruckMainActivity : BaseActivity(), ScanEnTruckMainFragment.OnFragmentInteractiveListener {
    private lateinit var viewModel: OrdersViewModel
    @Inject
    lateinit var viewModelFactory: AppViewModelFactory

    /**
     * Fields copied from the DriverParamsBean extra. They keep these defaults when the extra is
     * absent, and every scan request is built from them.
     */
    private var batchNo: String = ""
    private var driverParamsBean: DriverParamsBean? = null
    private var stationCode: String = ""
    private var lineId: Int = 0
    private var shiftId: Int = 0
    private var isForbidTransfer: Int = 0
    private lateinit var hardwareScanner: HardwareScanner
    /**
     * tipDialog holds the current error dialog. isShowDialog is true while it is up and makes the
     * scanner callback drop codes. isRouteErrorDialog makes the next scan close the dialog first
     * and then be processed.
     */
    private var tipDialog: AlertDialog? = null
    private var isShowDialog = false
    private var isRouteErrorDialog: Boolean = false
    private var lineName = ""
    private var shiftName = ""
    private var shiftTime = ""

    /**
     * Index reported by the fragment's currentPage callback: 0 for the loading-detail page, 1 for
     * the recommended page.
     */
    private var currentPackageStatusPosition: Int = 0

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        title = "扫码装车首页"
        SystemUtils.setDarkStatusBar(window)
        setContentView(R.layout.fragment_container_common)
        viewModel = ViewModelProvider(
                this,
                viewModelFactory
        ).get(OrdersViewModel::class.java)
        // The nullable cast yields null when the extra is missing, so the fields below keep their
        // defaults.
        driverParamsBean =
                intent.getSerializableExtra(EXTRA_DRIVER_PARAMS_BEAN) as DriverParamsBean?
        if (driverParamsBean != null) {
            batchNo = driverParamsBean!!.batchNo
            stationCode = driverParamsBean!!.stationCode
            lineId = driverParamsBean!!.lineId
            shiftId = driverParamsBean!!.shiftId
            isForbidTransfer = driverParamsBean!!.isForbidTransfer
            lineName = driverParamsBean!!.lineName
            shiftName = driverParamsBean!!.shiftName
            shiftTime = driverParamsBean!!.shiftTime
        }
        // The checks run in this order so that a route-error dialog is closed and both flags are
        // cleared before the isShowDialog gate is tested, which lets that same scan through.
        hardwareScanner = HardwareScanner(this) { scanCode: String? ->
            if (isRouteErrorDialog) {
                isShowDialog = false
                isRouteErrorDialog = false
                tipDialog?.dismiss()
            }
            if (isShowDialog) {
                return@HardwareScanner
            }
            if (scanCode != null) {
                handleScannerCodeResult(scanCode)
            }
        }

        setupFragment(driverParamsBean)
    }


    /**
     * 处理扫码结果
     */
    private fun handleScannerCodeResult(scanCode: String) {
        // Null user info is sent as an empty string.
        val userInfo = viewModel.getUserInfo()
        val driverScanInfo = ScanCompleteRequest(
                batchNo,
                lineId,
                scanCode,
                shiftId,
                stationCode,
                isForbidTransfer,
                lineName,
                shiftName,
                shiftTime,
                userInfo ?: ""
        )
        // Each call returns a fresh LiveData observed with this activity as owner, so every scan
        // adds its own observer, which stays until the activity is destroyed.
        viewModel.driverScan(driverScanInfo)
                .observe(this, Observer {
                    val dialog = loadingDialog
                    when (it.status) {
                        Status.SUCCESS -> {
                            dialog?.dismiss()
                            // SUCCESS only means the call returned, and the body code decides the
                            // outcome. 0 or 200 is an accepted scan. Any other code goes to
                            // showTipsDialog with the message and error code.
                            if (it?.data?.code == 0 || it?.data?.code == 200) {
                                val driverScanResult = it?.data
                                driverScanResult?.let { result ->
                                    launchTabPage()
                                    MediaPlayerHelper.getInstance().playScanSuccess()
                                    CommonUtils.showToast(this, "扫码成功")
                                }

                            } else {
                                val msg = it?.data?.msgText ?: ""
                                val code = it?.data?.code ?: 0
                                val errorCode = it?.data?.data?.errorCode
                                showTipsDialog(msg, code, errorCode)
                            }
                        }
                        // The loading dialog is shown only while the activity is neither finishing
                        // nor destroyed.
                        Status.LOADING -> if (!isFinishing && !isDestroyed) {
                            dialog?.show()
                        }
                        Status.ERROR -> {
                            dialog?.dismiss()
                            MediaPlayerHelper.getInstance().playSystemError()
                        }
                    }
                })

    }

    override fun onResume() {
        super.onResume()
        // The scanner follows the activity's resume and pause.
        hardwareScanner.onResume()
    }

    override fun onPause() {
        super.onPause()
        hardwareScanner.onPause()
    }

    /**
     * Code -1 sets isShowDialog, plays the voice prompt chosen by errorCode, and shows a dialog
     * whose button clears the flag. Any other code shows msg as a toast, or fixed system-error
     * text when msg is empty, and plays the error sound. Both paths return true.
     */
    private fun showTipsDialog(msg: String, code: Int, errorCode: String?): Boolean {
        when (code) {
            -1 -> {
                isShowDialog = true
                MediaPlayerHelper.getInstance().playScanResultByData(errorCode)
                tipDialog = DialogUtil.showCommon(this, msg, "确定",
                        null, false
                ) {
                    isShowDialog = false
                }
                return true
            }
            else -> {
                CommonUtils.showToast(this, if (!TextUtils.isEmpty(msg)) msg else "系统错误")
                MediaPlayerHelper.getInstance().playSystemError()
            }
        }

        return true
    }

    override fun addPackageNo(packageNo: String) {

        // Manual entries skip the isShowDialog gate that hardware scans pass through, so they are
        // sent even while the error dialog is open.
        handleScannerCodeResult(packageNo)
    }

    companion object {

        const val EXTRA_DRIVER_PARAMS_BEAN = "extra_driver_params_bean"

        fun start(context: Context?, driverParamsBean: DriverParamsBean) {
            // A null context launches nothing.
            if (context != null) {
                val intent = Intent(context, ScanEnTruckMainActivity::class.java)
                intent.putExtra(EXTRA_DRIVER_PARAMS_BEAN, driverParamsBean)
                context.startActivity(intent)
            }
        }
    }

    /**
     * 初始化Fragment
     */
    private fun setupFragment(driverParamsBean: DriverParamsBean?) {
        val fragmentTransaction = supportFragmentManager.beginTransaction()
        var fragment: ScanEnTruckMainFragment =
                ScanEnTruckMainFragment.Companion.newInstance(driverParamsBean)
        fragmentTransaction.replace(com.ks.account.R.id.fragment_container, fragment)
        // commitAllowingStateLoss lets the transaction run even after state has been saved, with
        // the risk that it is not restored.
        fragmentTransaction.commitAllowingStateLoss()
    }

    override fun currentPage(position: Int) {
        currentPackageStatusPosition = position
    }

    override fun onBack() {
        onBackPressed()
    }

    /**
     * 切换到装车明细页并刷新列表
     */
    private fun launchTabPage() {
        // The fragment switches to PAGE_TRUCKING_DETAIL and refreshes both lists.
        EventBus.getDefault().post(FreshItemsEvent(ScanEnTruckMainFragment.PAGE_TRUCKING_DETAIL))
    }

}
