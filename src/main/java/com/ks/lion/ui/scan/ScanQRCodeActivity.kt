/*
 * Runs a camera barcode scanner and sends each decoded text to the view model's refund-code check,
 * then reacts to the LiveData result. CaptureManager receives each lifecycle, permission and
 * state-saving callback this activity gets. When a result arrives, decodeStatus(true) is called,
 * and decodeStatus(false) is called later, either after a 2.5 s delay on the shared handler or
 * when a tip dialog's button is pressed. A passing check posts the code as a sticky
 * refundCodeEvent and closes the screen. The billing button instead posts an empty sticky
 * originalCodeInScanPageEvent and closes.
 */
package com.ks.lion.ui.scan

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.os.Handler
import android.view.KeyEvent
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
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
import com.ks.lion.expand.LiveDataBus
import com.ks.lion.setVisible
import com.ks.lion.ui.voice.MediaPlayerHelper
import com.ks.lion.utils.DialogUtil
import com.ks.re_common.base.LionApplication
import javax.inject.Inject

class ScanQRCodeActivity : BaseActivity(), ActivityResultCallback {

    @Inject
    lateinit var viewModelFactory: AppViewModelFactory

    private lateinit var viewModel: ScanQRCodeViewModel

    /**
     * Used only for the delayed reDecode posts; onDestroy clears its queue and nulls it, so
     * pending posts are dropped and later posts do nothing.
     */
    private var handler: Handler? = Handler()

    private lateinit var capture: CaptureManager
    private var barcodeScannerView: DecoratedBarcodeView? = null
    /**
     * Cached from the scanner view on the first torch tap; if it is still null then, later taps
     * try again.
     */
    private var instance: CameraInstance? = null

    private var tipDialog: AlertDialog? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        SystemUtils.statusBarTransparent(window)
        super.onCreate(savedInstanceState)
        viewModel = ViewModelProvider(this, viewModelFactory).get(
            ScanQRCodeViewModel::class.java
        )
        // The layout must be set and the scanner view found before CaptureManager is built on it,
        // and the callback is registered so decoded results reach barcodeResult.
        barcodeScannerView = initializeContent()
        capture = CaptureManager(this, barcodeScannerView)
        capture.initializeFromIntent(intent, savedInstanceState)
        capture.decode()
        capture.setActivityResultCallback(this)

        val torchIcon = findViewById<ImageView>(R.id.flash_light_btn)
        torchIcon.setOnClickListener {
            if (instance == null) {
                instance = barcodeScannerView?.barcodeView?.cameraInstance
            }
            // State is read before toggling: a lit torch is switched off and shows the off icon,
            // an unlit one is switched on and shows the on icon.
            val isOpen = instance?.isTorchOn ?: false
            instance?.setTorch(!isOpen)
            if (isOpen) {
                torchIcon.setImageResource(R.mipmap.ic_camera_torch_off)
            } else {
                torchIcon.setImageResource(R.mipmap.ic_camera_torch_on)
            }
        }
        findViewById<ImageView>(R.id.create_billing_btn).setOnClickListener {
            // Sticky, so an observer that subscribes after this screen finishes still receives the
            // empty value.
            LiveDataBus.with("originalCodeInScanPageEvent").postStickyData("")
            finish()
        }
        findViewById<ImageView>(R.id.back_btn).setOnClickListener {
            finish()
        }
    }

    protected fun initializeContent(): DecoratedBarcodeView {
        setContentView(R.layout.activity_quick_scan_code)

        val createBillingLayout = findViewById<LinearLayout>(R.id.layout_create_billing)
        createBillingLayout.setVisible(true)

        val title = findViewById<TextView>(R.id.tv_title)
        title.text = getString(R.string.string_scan_create_billing)

        return findViewById<DecoratedBarcodeView>(R.id.zxing_barcode_scanner)
    }

    override fun onResume() {
        super.onResume()
        capture.onResume()
    }

    override fun onPause() {
        super.onPause()
        capture.onPause()
    }

    override fun onDestroy() {
        super.onDestroy()
        capture.onDestroy()
        barcodeScannerView?.pause()
        // Removes any pending reDecode post so it cannot reach capture after destruction.
        handler?.removeCallbacksAndMessages(null)
        handler = null
    }

    override fun onSaveInstanceState(outState: Bundle) {
        super.onSaveInstanceState(outState)
        capture.onSaveInstanceState(outState)
    }

    override fun onRequestPermissionsResult(
        requestCode: Int,
        permissions: Array<String?>,
        grantResults: IntArray
    ) {
        capture.onRequestPermissionsResult(requestCode, permissions, grantResults)
    }

    override fun onKeyDown(keyCode: Int, event: KeyEvent?): Boolean {
        // Gives the scanner view first chance at each key press and falls back to default handling
        // when it does not consume it.
        return barcodeScannerView!!.onKeyDown(keyCode, event) || super.onKeyDown(
            keyCode,
            event
        )
    }

    override fun barcodeResult(result: BarcodeResult?) {
        // A null result becomes an empty code, which is still sent to the check.
        capture.decodeStatus(true)
        handleScannerCodeResult(result?.text ?: "")
    }

    private fun handleScannerCodeResult(code: String) {
        viewModel.checkRefundCode(orderCode = code)?.observe(this, Observer {
            when (it.status) {
                Status.SUCCESS -> {
                    // Both 0 and 200 count as success. reDecode is scheduled before branching, so
                    // scanning resumes after 2.5 s unless finish ends the screen first.
                    if (it.data?.code == 0 || it.data?.code == 200) {
                        it.data?.let { info ->
                            reDecode()
                            // The server's onClick flag decides whether the code is accepted;
                            // otherwise its checkMsg is shown and the screen stays open.
                            if (info.data?.onClick == true) {
                                LiveDataBus.with("refundCodeEvent").postStickyData(code)
                                finish()
                            } else {
                                CommonUtils.showToast(this, info.data?.checkMsg)
                            }
                        }
                    } else {
                        // Any other response code shows a dialog with msgText and also schedules
                        // reDecode, so decodeStatus(false) can be reached both by the delay and by
                        // the dialog button.
                        showTipsDialog(it.data?.msgText)
                        it.data?.code
                        reDecode()
                        if (it.data?.code == 201 || it.data?.code == 401 || it.data?.code == 402) {
                            // login-expired codes only check the tip throttle window here
                            if (System.currentTimeMillis() - LionApplication.LoginInvalidTipsTime.lastShowLoginInvalidTime >= 3000) {
                            }
                        }
                    }
                }
                Status.ERROR -> {
                    // A failed request goes to dealCode with code 0, which takes the else branch:
                    // a toast with the fallback text, the system-error sound and a delayed
                    // reDecode.
                    dealCode(null, 0, null)
                }
                Status.LOADING -> {
                    // no-op
                }
            }
        })

    }

    /**
     * Code -1 plays a sound chosen from data and shows a dialog whose button calls
     * decodeStatus(false). Any other code shows msg, or a fallback text when it is null or empty,
     * plays the error sound and schedules reDecode.
     */
    private fun dealCode(msg: String?, code: Int, data: String?) {
        when (code) {
            -1 -> {
                MediaPlayerHelper.getInstance().playScanResultByData(data)
                tipDialog = DialogUtil.showCommon(
                    this@ScanQRCodeActivity,
                    msg,
                    "确定",
                    null,
                    false
                ) {
                    capture.decodeStatus(false)
                }
            }
            else -> {
                CommonUtils.showToast(
                    this@ScanQRCodeActivity,
                    if (msg.isNullOrEmpty()) "系统错误" else msg
                )
                MediaPlayerHelper.getInstance().playSystemError()
                reDecode()
            }
        }
    }

    /**
     * The button callback calls decodeStatus(false); tipDialog keeps only the most recently shown
     * dialog.
     */
    private fun showTipsDialog(msg: String?) {
        tipDialog = DialogUtil.showCommon(
            this@ScanQRCodeActivity,
            msg,
            "确定",
            null,
            false
        ) {
            capture.decodeStatus(false)
        }
    }


    private fun reDecode() {
        // Schedules decodeStatus(false) 2500 ms later on the shared handler; it does nothing once
        // onDestroy has nulled the handler.
        this.handler?.postDelayed({ capture.decodeStatus(false) }, 2500)
    }

    companion object{
        /**
         * Does nothing for a null context.
         */
        fun start(context: Context?){
            context?.run {
                startActivity(Intent(this, ScanQRCodeActivity::class.java))
            }
        }
    }

}
