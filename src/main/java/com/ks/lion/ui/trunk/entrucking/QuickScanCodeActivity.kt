/*
 * Runs a camera barcode scanner whose handling of each decoded code depends on the mode passed in
 * the launch intent. Collect mode sends each code to the view model's collect calls for a batch,
 * search mode returns the raw code to the caller, and the default mode posts a loading scan built
 * from a DriverParamsBean. The CaptureManager delivers each result to barcodeResult, which pauses
 * decoding before dispatching to handleScannerCodeResult. Each response path either finishes the
 * activity, calls reDecode to resume scanning after a delay, or leaves a dialog to resume it.
 * Server responses in collect mode can overwrite batchNo, and startType decides whether a result
 * code is set on finish.
 */
package com.ks.lion.ui.trunk.entrucking

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.os.Handler
import android.text.TextUtils
import android.util.Log
import android.view.KeyEvent
import android.widget.ImageView

import androidx.appcompat.app.AlertDialog
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProvider

import com.journeyapps.barcodescanner.ActivityResultCallback
import com.journeyapps.barcodescanner.BarcodeResult
import com.journeyapps.barcodescanner.CaptureManager
import com.journeyapps.barcodescanner.DecoratedBarcodeView
import com.journeyapps.barcodescanner.camera.CameraInstance
import com.ks.common.di.AppViewModelFactory
import com.ks.common.utils.CommonUtils
import com.ks.common.utils.SystemUtils
import com.ks.common.vo.Status
import com.ks.lion.BaseActivity
import com.ks.lion.R
import com.ks.lion.event.FreshItemsEvent
import com.ks.lion.repo.data.trunk.ScanCompleteRequest
import com.ks.lion.setVisible
import com.ks.lion.ui.trunk.entrucking.bean.CollectCompleteRequest
import com.ks.lion.ui.trunk.entrucking.bean.DriverParamsBean
import com.ks.lion.ui.trunk.entrucking.bean.ScanCollectRequest
import com.ks.lion.ui.voice.MediaPlayerHelper
import com.ks.lion.utils.DialogUtil
import com.ks.re_common.base.LionApplication

import javax.inject.Inject

import kotlinx.android.synthetic.main.activity_quick_scan_code.*

import org.greenrobot.eventbus.EventBus

/**
 * Implements ActivityResultCallback so the CaptureManager built in onCreate can hand decoded
 * barcodes to barcodeResult once it is registered with setActivityResultCallback.
 */
class QuickScanCodeActivity : BaseActivity(), ActivityResultCallback {

    /**
     * Request and result codes come in pairs: callers start with 1 or 3 and get back 2 from
     * collect completion or 4 from search.
     */
    companion object {
        //装车页面进入扫码插件页面
        const val START_FROM_BATCHDETAIL_REQUESTCODE = 1

        //扫码插件页面回到装车页面
        const val START_FROM_BATCHDETAIL_RESULTCODE = 2

        //查车页面进入扫码查找页面
        const val START_FROM_BATCHDETAILTOSEARCH_REQUESTCODE = 3

        //扫码查找页面回到查车页面
        const val START_FROM_BATCHDETAILTOSEARCH_RESULTCODE = 4

        /**
         * The stored value is compared with "formBatchDetail" (collect) and
         * "formBatchDetailToSearch" (search); any other value, including the empty default,
         * selects the loading scan mode.
         */
        const val START_FORM_TYPE = "FROM_BATCHDETAIL_ACTIVITY" //是从哪里跳到扫码的

        const val START_FORM_BATCHNO = "start_form_batchno" //配载编码

        /**
         * Only the value 1 makes collect completion call setResult before finishing.
         */
        const val START_FORM_STARTTYPE = "startType"

        /**
         * With all defaults, startForm and batchNo are empty, so the activity opens in loading
         * mode, and both startType and the request code are 1.
         */
        fun startForResult(
            context: Activity?,
            startForm: String = "",
            batchNo: String = "",
            startType: Int = START_FROM_BATCHDETAIL_REQUESTCODE,
            startCode: Int = START_FROM_BATCHDETAIL_REQUESTCODE
        ) {
            // A null activity means nothing is launched and no result will ever arrive.
            context ?: return

            val intent = Intent(context, QuickScanCodeActivity::class.java).apply {
                putExtra(START_FORM_TYPE, startForm)
                putExtra(START_FORM_BATCHNO, batchNo)
                putExtra(START_FORM_STARTTYPE, startType)
            }
            // startCode is only the request code echoed to the caller's onActivityResult; it is
            // independent of the startType extra.
            context.startActivityForResult(intent, startCode)
        }

        /**
         * No START_FORM_TYPE extra is set here, so startForm reads as empty and the activity runs
         * the loading scan, reading this bean back under the same key in handleScannerCodeResult.
         */
        fun start(context: Context?, driverParamsBean: DriverParamsBean?) {
            context ?: return
            val intent = Intent(context, QuickScanCodeActivity::class.java).apply {
                putExtra("extra_driver_params_bean", driverParamsBean)
            }
            context.startActivity(intent)
        }
    }

    /**
     * Created once in onCreate; every lifecycle override forwards to it with safe calls, so a null
     * manager just skips forwarding.
     */
    private var capture: CaptureManager? = null
    private var barcodeScannerView: DecoratedBarcodeView? = null
    /**
     * Fetched from the scanner view on the first flash tap and reused afterwards, because the
     * camera instance exists only once the preview has started.
     */
    private var instance: CameraInstance? = null
    /**
     * Holds the latest dialog built by dealCode or showTipsDialog.
     */
    private var tipDialog: AlertDialog? = null

    @Inject
    lateinit var viewModelFactory: AppViewModelFactory
    private lateinit var viewModel: LoadingByScanCodeViewModel

    /**
     * Used only by reDecode. onDestroy clears its queue and nulls it, so re-enable callbacks never
     * run after destruction and later reDecode calls do nothing.
     */
    private var handler: Handler? = Handler()

    /**
     * 扫码来源
     */
    private var startForm = ""

    /**
     * Starts from the intent extra but can be replaced by batch numbers returned from scan
     * responses. While it is empty, the complete button only closes the screen.
     */
    private var batchNo = ""

    /**
     * The default of 1 matches startForResult's default, so collect completion sets a result
     * unless the caller passed another value.
     */
    private var startType = 1

    /**
     * Extras are read before initializeContent because that method picks the title from startForm.
     * All click listeners are attached after setContentView runs inside it.
     */
    override fun onCreate(savedInstanceState: Bundle?) {
        SystemUtils.statusBarTransparent(window)
        SystemUtils.setDarkStatusBar(window)
        super.onCreate(savedInstanceState)
        title = "扫码"
        // viewModelFactory is lateinit, so injection must have happened before this line or it
        // throws.
        viewModel = ViewModelProvider(this, viewModelFactory).get(LoadingByScanCodeViewModel::class.java)
        startType = intent.getIntExtra(START_FORM_STARTTYPE,1)
        startForm = intent.getStringExtra(START_FORM_TYPE).orEmpty()
        batchNo = intent.getStringExtra(START_FORM_BATCHNO).orEmpty()
        Log.d("QuickScanCodeActivity", "batchNo:${batchNo}")
        // Inflates the layout, so synthetic views such as tv_collect_complete and back_btn can
        // only be used after this call.
        barcodeScannerView = initializeContent()
        // Only collect mode shows the complete button.
        if (startForm == "formBatchDetail") {
            tv_collect_complete.setVisible(true)
            tv_collect_complete.setOnClickListener {
                when {
                    //没有配载信息直接退出
                    batchNo.isEmpty() -> finish()
                    else -> {
                        // Each tap registers a fresh observer on a new request. The observer hides
                        // or shows the loading dialog by status, and only SUCCESS with code 0 or
                        // 200 is read as a reply.
                        viewModel.collectComplete(CollectCompleteRequest(batchNo, viewModel.getUserInfo())).observe(this, Observer {
                            if (it?.status == Status.SUCCESS) {
                                loadingDialog?.dismiss()
                                if (it.data?.code == 0 || it.data?.code == 200) {
                                    it.data?.let {
                                        // completeFlag true means nothing is left to collect.
                                        // Otherwise the unscanned packages are listed and the user
                                        // may force completion.
                                        if (it.data?.completeFlag == true) {
                                            if (startType == 1){
                                                setResult(START_FROM_BATCHDETAIL_RESULTCODE)
                                            }
                                            finish()
                                        } else {
                                            // Each entry is "waybillCode,packageNo"; for example,
                                            // waybill W1 with package 3 gives "W1,3".
                                            val forceRemarks = arrayListOf<String>()
                                            it.data?.unScanCollectWaybill?.forEach {
                                                forceRemarks.add("${it.waybillCode},${it.packageNo}")
                                            }
                                            // The first callback is empty, so dismissing the
                                            // dialog leaves the batch open. The second callback
                                            // sends the same request as a forced completion.
                                            DialogUtil.forceCollectCompleteDialog(this,
                                                forceRemarks, {},
                                                {
                                                    viewModel.forceCollectComplete(CollectCompleteRequest(batchNo, viewModel.getUserInfo())).observe(this, Observer {
                                                        if (it?.status == Status.SUCCESS) {
                                                            if (it.data?.code == 0 || it.data?.code == 200) {
                                                                it.data?.let {
                                                                    if (startType == 1){
                                                                        setResult(START_FROM_BATCHDETAIL_RESULTCODE)
                                                                    }
                                                                    finish()
                                                                }
                                                            } else {
                                                                val code = it.data?.code
                                                                // Login-invalid codes 201, 401 and 402 toast only if
                                                                // the last such toast was at least 3000 ms ago; for
                                                                // example, a toast shown at t=10000 suppresses one
                                                                // at t=12000 but allows one at t=13000. Any other
                                                                // code always toasts, and every shown toast
                                                                // refreshes the shared timestamp.
                                                                val loginInvalid = code == 201 || code == 401 || code == 402
                                                                // 登录失效提示3秒内不重复弹出
                                                                if (!loginInvalid || System.currentTimeMillis() - LionApplication.LoginInvalidTipsTime.lastShowLoginInvalidTime >= 3000) {
                                                                    LionApplication.LoginInvalidTipsTime.lastShowLoginInvalidTime = System.currentTimeMillis()
                                                                    CommonUtils.showToast(this, it.data?.msgText)
                                                                }
                                                            }
                                                        } else if (it?.status == Status.LOADING) {
                                                            if (this is Activity) {
                                                                if (!isFinishing && !isDestroyed) {
                                                                }
                                                            }
                                                        } else if (it?.status == Status.ERROR) {
                                                        }
                                                    })
                                                })
                                        }
                                    }
                                } else {
                                    val code = it.data?.code
                                    val loginInvalid = code == 201 || code == 401 || code == 402
                                    // 登录失效提示3秒内不重复弹出
                                    if (!loginInvalid || System.currentTimeMillis() - LionApplication.LoginInvalidTipsTime.lastShowLoginInvalidTime >= 3000) {
                                        LionApplication.LoginInvalidTipsTime.lastShowLoginInvalidTime = System.currentTimeMillis()
                                        CommonUtils.showToast(this, it.data?.msgText)
                                    }
                                }
                            } else if (it?.status == Status.LOADING) {
                                if (this is Activity) {
                                    if (!isFinishing && !isDestroyed) {
                                        // The dialog is shown only while the activity is alive,
                                        // because showing a window on a finishing or destroyed
                                        // activity fails.
                                        loadingDialog?.show()
                                    }
                                }
                            } else if (it?.status == Status.ERROR) {
                                // On a network error the loading dialog is made dismissable by an
                                // outside tap and closed.
                                loadingDialog?.setCanceledOnTouchOutside(true)
                                loadingDialog?.dismiss()
                            }
                        })
                    }
                }

            }
        }
        val flashIcon: ImageView = findViewById(R.id.flash_light_btn)
        // Order matters: the manager reads the intent and saved state, starts decoding, and is
        // then pointed at this activity so results reach barcodeResult.
        capture = CaptureManager(this, barcodeScannerView)
        capture?.initializeFromIntent(intent, savedInstanceState)
        capture?.decode()
        capture?.setActivityResultCallback(this)
        flashIcon.setOnClickListener {
            if (instance == null) {
                instance = barcodeScannerView?.barcodeView?.cameraInstance
            }
            // A null camera instance counts as torch off.
            val isTorchOn = instance?.isTorchOn ?: false
            instance?.setTorch(!isTorchOn)
            // The icon shows the new state, so a torch that was on now shows the off image.
            if (isTorchOn) {
                flashIcon.setImageResource(R.mipmap.ic_camera_torch_off)
            } else {
                flashIcon.setImageResource(R.mipmap.ic_camera_torch_on)
            }
        }
        // 返回按钮
        back_btn.setOnClickListener {
            if (startForm == "formBatchDetail") {
                DialogUtil.showCommon(this, "确认暂时退出扫码？") { finish() }
            } else {
                EventBus.getDefault().post(FreshItemsEvent(ScanEnTruckMainFragment.PAGE_TRUCKING_DETAIL))
                finish()
            }
        }
    }

    /*
    初始化扫码页面布局
    */
    protected fun initializeContent(): DecoratedBarcodeView {
        setContentView(R.layout.activity_quick_scan_code)
        layout_create_billing.setVisible(false)

        if (startForm == "formBatchDetail") {
            tv_title.text = "扫码揽件"
        } else if (startForm == "formBatchDetailToSearch") {
            tv_title.text = "扫码查找"
        } else {
            tv_title.text = "扫码装车"
        }

        return findViewById<DecoratedBarcodeView>(R.id.zxing_barcode_scanner)
    }

    /**
     * The scanner needs resume and pause forwarded so the camera opens and releases with the
     * activity.
     */
    override fun onResume() {
        super.onResume()
        capture?.onResume()
    }

    override fun onPause() {
        super.onPause()
        capture?.onPause()
    }

    /**
     * Pending reDecode callbacks are dropped so none touch the released capture manager.
     */
    override fun onDestroy() {
        super.onDestroy()
        capture?.onDestroy()
        barcodeScannerView?.pause()
        handler?.removeCallbacksAndMessages(null)
        handler = null
    }

    override fun onSaveInstanceState(outState: Bundle) {
        super.onSaveInstanceState(outState)
        capture?.onSaveInstanceState(outState)
    }

    /**
     * Permission results go only to the capture manager, which needs them for camera access.
     */
    override fun onRequestPermissionsResult(
        requestCode: Int,
        permissions: Array<String>,
        grantResults: IntArray
    ) {
        capture?.onRequestPermissionsResult(requestCode, permissions, grantResults)
    }

    //捕获按键
    override fun onKeyDown(keyCode: Int, event: KeyEvent?): Boolean {
        if (startForm == "formBatchDetail") {
            DialogUtil.showCommon(this, "确认暂时退出扫码？") { finish() }
            return true
        } else if (startForm == "formBatchDetailToSearch") {
            DialogUtil.showCommon(this, "确认暂时退出扫码？") { finish() }
            return true
        }
        return barcodeScannerView!!.onKeyDown(keyCode, event) || super.onKeyDown(keyCode, event)
    }

    /*
    * 扫码结果回调
    * */
    override fun barcodeResult(result: BarcodeResult?) {
        capture?.decodeStatus(true)
        handleScannerCodeResult(result?.text ?: "")
    }

    /*
    * 处理扫码结果
    * */
    private fun handleScannerCodeResult(code: String) {
        if (startForm == "formBatchDetail") {
            //揽件扫码
            viewModel.scanCollect(ScanCollectRequest(batchNo, viewModel.prefs().getUserId(), code)).observe(this, Observer {
                if (it?.status == Status.SUCCESS) {
                    loadingDialog?.dismiss()
                    if (it.data?.code == 0 || it.data?.code == 200) {
                        // A completeFlag in a scan reply means the whole batch is collected, so
                        // the screen closes with the same result rule as the complete button.
                        if (it.data?.data?.completeFlag == true){
                            MediaPlayerHelper.getInstance().playScanSuccess()
                            CommonUtils.showMyScancodeToast(this,"揽件完成",R.drawable.img_scancode_success)
                            if (startType == 1){
                                setResult(START_FROM_BATCHDETAIL_RESULTCODE)
                            }
                            finish()
                        }else{
                            // An empty validCode is a plain successful scan. Other non-empty
                            // values match no branch below, so no reDecode is scheduled from here.
                            val validCode = it.data?.data?.validCode
                            if (validCode.orEmpty().isNotEmpty()) {
                                when (validCode) {
                                    "15" -> {
                                        MediaPlayerHelper.getInstance().playScanCollectErrorCode15()
                                        // Cancelling resumes scanning. Confirming resends the same
                                        // code as a forced collect; on success the returned
                                        // batchNo replaces the current one, empty if missing,
                                        // before the dialog closes and scanning resumes.
                                        DialogUtil.forceScancodeDialog(this, { reDecode() }, { dialog ->
                                            viewModel.forceScanCollect(ScanCollectRequest(batchNo, viewModel.prefs().getUserId(), code)).observe(this, Observer {
                                                if (it?.status == Status.SUCCESS) {
                                                    if (it.data?.code == 0 || it.data?.code == 200) {
                                                        it.data?.let {
                                                            MediaPlayerHelper.getInstance().playScanSuccess()
                                                            CommonUtils.showMyScancodeToast(this,"扫码成功",R.drawable.img_scancode_success)
                                                            // Later scans and completion use this returned batch
                                                            // number.
                                                            batchNo = it.data?.batchNo ?: ""
                                                            dialog.dismiss()
                                                            reDecode()
                                                        }
                                                    } else {
                                                        val resultCode = it.data?.code
                                                        val loginInvalid = resultCode == 201 || resultCode == 401 || resultCode == 402
                                                        // 登录失效提示3秒内不重复弹出
                                                        if (!loginInvalid || System.currentTimeMillis() - LionApplication.LoginInvalidTipsTime.lastShowLoginInvalidTime >= 3000) {
                                                            LionApplication.LoginInvalidTipsTime.lastShowLoginInvalidTime = System.currentTimeMillis()
                                                            CommonUtils.showToast(this, it.data?.msgText)
                                                        }
                                                    }
                                                } else if (it?.status == Status.LOADING) {
                                                    if (this is Activity) {
                                                        if (!isFinishing && !isDestroyed) {
                                                        }
                                                    }
                                                } else if (it?.status == Status.ERROR) {
                                                }
                                            })
                                        }, "非本批次货物！确认扫入后将把票货添加到本批次中")
                                    }
                                    "13" -> {
                                        // These codes only warn: toast, play a sound, then resume
                                        // scanning after the delay.
                                        CommonUtils.showMyScancodeToast(this,"该包裹已扫描",R.drawable.img_scancode_error)
                                        MediaPlayerHelper.getInstance().playScanCollectErrorCode13()
                                        reDecode()
                                    }
                                    "14" -> {
                                        CommonUtils.showMyScancodeToast(this,"未能识别，请再次确认",R.drawable.img_scancode_error)
                                        MediaPlayerHelper.getInstance().playScanCollectErrorCode14()
                                        reDecode()
                                    }
                                    "16" -> {
                                        DialogUtil.forceScancodeDialog(this, { reDecode() }, { dialog ->
                                            viewModel.forceScanCollect(ScanCollectRequest(batchNo, viewModel.prefs().getUserId(), code)).observe(this, Observer {
                                                if (it?.status == Status.SUCCESS) {
                                                    if (it.data?.code == 0 || it.data?.code == 200) {
                                                        it.data?.let {
                                                            MediaPlayerHelper.getInstance().playScanSuccess()
                                                            CommonUtils.showMyScancodeToast(this,"扫码成功",R.drawable.img_scancode_success)
                                                            batchNo = it.data?.batchNo ?: ""
                                                            dialog.dismiss()
                                                            reDecode()
                                                        }
                                                    } else {
                                                        val resultCode = it.data?.code
                                                        val loginInvalid = resultCode == 201 || resultCode == 401 || resultCode == 402
                                                        // 登录失效提示3秒内不重复弹出
                                                        if (!loginInvalid || System.currentTimeMillis() - LionApplication.LoginInvalidTipsTime.lastShowLoginInvalidTime >= 3000) {
                                                            LionApplication.LoginInvalidTipsTime.lastShowLoginInvalidTime = System.currentTimeMillis()
                                                            CommonUtils.showToast(this, it.data?.msgText)
                                                        }
                                                    }
                                                } else if (it?.status == Status.LOADING) {
                                                    if (this is Activity) {
                                                        if (!isFinishing && !isDestroyed) {
                                                        }
                                                    }
                                                } else if (it?.status == Status.ERROR) {
                                                }
                                            })
                                        }, "非本线路货物！确认扫入后将把票货添加到本批次中")
                                        // Unlike "15", the sound for "16" plays after the dialog
                                        // is shown.
                                        MediaPlayerHelper.getInstance().playScanCollectErrorCode16()
                                    }
                                    "17" -> {
                                        CommonUtils.showMyScancodeToast(this,"非本站点货物",R.drawable.img_scancode_error)
                                        MediaPlayerHelper.getInstance().playScanCollectErrorCode17()
                                        reDecode()
                                    }
                                }
                            } else {
                                MediaPlayerHelper.getInstance().playScanSuccess()
                                CommonUtils.showMyScancodeToast(this,"扫码成功",R.drawable.img_scancode_success)
                                reDecode()
                            }
                        }
                        // After any branch, a non-empty batchNo in the reply overwrites the
                        // current one, even on paths that have already called finish.
                        if (it.data?.data?.batchNo.isNullOrEmpty().not()){
                            batchNo = it.data?.data?.batchNo?:""
                        }
                    }
                } else if (it?.status == Status.LOADING) {
                    if (this is Activity) {
                        if (!isFinishing && !isDestroyed) {
                            loadingDialog?.show()
                        }
                    }
                } else if (it?.status == Status.ERROR) {
                    // A network error plays the system error sound and resumes scanning, so the
                    // same code can be retried.
                    loadingDialog?.dismiss()
                    MediaPlayerHelper.getInstance().playSystemError()
                    reDecode()
                }
            })
        } else if (startForm == "formBatchDetailToSearch") {
            // Search mode makes no server call. It returns the raw code in the "searchResult"
            // extra with result code 4.
            val intent = Intent()
            intent.putExtra("searchResult", code)
            setResult(START_FROM_BATCHDETAILTOSEARCH_RESULTCODE, intent)
            finish()
        } else {
            // Read from the extra set by start. When it is absent, no request is sent and nothing
            // here schedules reDecode.
            val driverParams = intent.getSerializableExtra("extra_driver_params_bean") as DriverParamsBean?
            val userId = viewModel.getUserInfo() ?: ""
            driverParams?.let {
                // The request copies the bean's batch, line, shift and station fields and adds the
                // scanned code and the user id, or an empty id when none is stored.
                viewModel.driverScan(ScanCompleteRequest(it.batchNo, it.lineId, code, it.shiftId, it.stationCode, it.isForbidTransfer, it.lineName, it.shiftName, it.shiftTime, userId)).observe(this, Observer {
                    if (it?.status == Status.SUCCESS) {
                        loadingDialog?.dismiss()
                        if (it.data?.code == 0 || it.data?.code == 200) {
                            it.data?.let {
                                MediaPlayerHelper.getInstance().playScanSuccess()
                                CommonUtils.showToast(this, "扫码成功")
                                reDecode()
                            }
                        } else dealCode(it.data?.msgText
                            ?: "", it.data?.code ?: 0, it.data?.data?.errorCode)
                    } else if (it?.status == Status.LOADING) {
                        if (this is Activity) {
                            if (!isFinishing && !isDestroyed) {
                                loadingDialog?.show()
                            }
                        }
                    } else if (it?.status == Status.ERROR) {
                        loadingDialog?.dismiss()
                        MediaPlayerHelper.getInstance().playSystemError()
                        reDecode()
                    }
                })
            }
        }
    }

    /**
     * Any code except -1 toasts the message, or "系统错误" when it is empty, plays the error sound and
     * resumes scanning after the delay; for example, code 500 with an empty message shows the
     * fallback text. Code -1 plays a sound chosen by errorCode and shows a dialog whose confirm
     * button resumes decoding at once, so scanning waits for the user.
     */
    private fun dealCode(msg: String, code: Int, errorCode: String?) {
        if (code != -1) {
            CommonUtils.showToast(this, if (!TextUtils.isEmpty(msg)) msg else "系统错误")
            MediaPlayerHelper.getInstance().playSystemError()
            reDecode()
        } else {
            MediaPlayerHelper.getInstance().playScanResultByData(errorCode)
            tipDialog = DialogUtil.showCommon(this, msg, "确定", null, false) { capture?.decodeStatus(false) }
        }
    }

    /**
     * Builds the same confirm dialog as the -1 branch of dealCode, resuming decoding on confirm.
     */
    private fun showTipsDialog(msg: String) {
        tipDialog = DialogUtil.showCommon(this, msg, "确定", null, false) { capture?.decodeStatus(false) }
    }

    /**
     * 重设扫码状态
     */
    private fun reDecode() {
        handler?.postDelayed({ capture?.decodeStatus(false) }, 2500)
    }
}
