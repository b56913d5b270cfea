/*
 * Shows a delivery order's label and seal-tag printing screen, in a first-print mode (preview
 * image plus one print button) or a reprint mode (one checkbox per package seal tag plus a
 * sign-for tag), chosen by the work id extra. Pressing print sends a PrintOrderRequest through
 * PrintViewModel, then PrintLabel encodes the returned TSPL text as GB18030 bytes and pushes it to
 * printer slot 0 of DeviceConnFactoryManager on a ThreadPool task. Printer state arrives through a
 * broadcast receiver and mHandler messages, which update tv_printName; the print buttons treat
 * that text as their readiness flag. Bluetooth setup runs initConnState, which can auto-connect a
 * saved printer after a server bind check.
 */
package com.ks.lion.ui.Printing.activity

import android.annotation.SuppressLint
import android.app.Activity
import android.bluetooth.BluetoothAdapter
import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import android.content.IntentFilter
import android.os.Bundle
import android.os.Handler
import android.os.Message
import android.util.Log
import android.view.LayoutInflater
import android.widget.CheckBox
import android.widget.CompoundButton
import android.widget.TextView

import androidx.appcompat.app.AlertDialog
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProvider

import com.ks.common.di.AppViewModelFactory
import com.ks.common.utils.CommonUtils
import com.ks.common.utils.SystemUtils
import com.ks.common.vo.Status
import com.ks.lion.BaseActivity
import com.ks.lion.R
import com.ks.lion.getColorKt
import com.ks.lion.getDrawableKt
import com.ks.lion.setVisible
import com.ks.lion.setVisibleOrInvisible
import com.ks.lion.repo.Repository
import com.ks.lion.ui.Printing.data.BindPrintRequest
import com.ks.lion.ui.Printing.data.PrintOrderRequest
import com.ks.lion.ui.Printing.util.BitmapUtil
import com.ks.lion.ui.Printing.util.DeviceConnFactoryManager
import com.ks.lion.ui.Printing.util.PrinterCommand
import com.ks.lion.ui.Printing.util.ThreadPool
import com.ks.lion.ui.Printing.viewmodel.PrintViewModel
import com.ks.lion.ui.collect.bean.CollectWaybillInfo
import com.ks.lion.utils.DeviceUtil
import com.ks.lion.utils.DialogUtil
import com.ks.lion.widgets.XToolbar
import com.ks.re_common.base.LionApplication
import com.ks.re_common.http.BaseResult

import kotlinx.android.synthetic.main.activity_printer_order.*

import java.io.UnsupportedEncodingException
import java.util.Vector

import javax.inject.Inject

/**
 * 打印面单及补打封签标签页面
 */
class PrinterOrderActivity : BaseActivity() {
    /**
     * Kept equal to the number of ticked package checkboxes so the all-select box can be synced by
     * comparing it with cbList.size.
     */
    private var checkNum: Int = 0 //记录选中的条目数量
    /**
     * Number of package seal tags, read from the intent only in reprint mode; it decides how many
     * checkboxes initCbList builds, and 0 builds none.
     */
    private var goodsTotal: Int = 0 //封签总数

    /**
     * Compared only with printFirstWork; any other value, including an unknown one, opens the
     * reprint layout.
     */
    private var workId: Int = 0

    private var orderNo: String? = null
    private var signtag = false //是否显示签收按钮
    private var packagetag = false //是否显示封签标签按钮
    /**
     * Sent as the request's label type: 1 when every package tag and the sign-for tag are
     * selected, 0 otherwise; initCbList resets it to 0 for reprints.
     */
    var printType = 1 //标签类型（默认全选所有标签）
    /**
     * 1 when the sign-for tag should be printed, 0 when not; set from signtag on first print and
     * from the signforlabel checkbox on reprint.
     */
    var signPrint = 0
    /**
     * Printer name shown on screen, taken from the second part of getConnDeviceInfo, or the
     * connecting placeholder text while a connection is in progress.
     */
    var printName: String = " "
    /**
     * 1-based package tag numbers to reprint, e.g. ticking tags 3 then 1 gives [3, 1], which the
     * print button sorts to [1, 3] before sending.
     */
    var packagePrintNumList = arrayListOf<Int>()//标签序列记录容器
    /**
     * Checkboxes in creation order; its size is the denominator for the all-selected test.
     */
    private var cbList = mutableListOf<CheckBox>() //标签Checkbox记录容器
    /**
     * Assigned only when the device reports an adapter, so both print buttons check isInitialized
     * first and do nothing on devices without Bluetooth.
     */
    lateinit var mBluetoothAdapter: BluetoothAdapter
    /**
     * Reassigned from ThreadPool.getInstantiation before each use; onDestroy stops whichever
     * instance was stored last.
     */
    var threadPool: ThreadPool? = null

    /**
     * Created in onCreate, shown by forPrint and dismissed by every path that ends a print
     * attempt.
     */
    lateinit var loadingPrintDialog:AlertDialog

    @Inject
    lateinit var viewModelFactory: AppViewModelFactory
    lateinit var viewModel: PrintViewModel

    @Inject
    lateinit var repo:Repository

    companion object {
        const val ACTION_CONN_STATE = "action_connect_state"//链接状态
        const val id = 0
        const val printFirstWork = 0 //封签打印（首次打印多个标签方式）
        const val printSecondWork = 1 //封签打印（补打打印方式）

        const val ORDERNO = "orderNo"//包裹编号
        const val GOODSTOTAL = "goodsTotal" //封签总数
        const val PACKAGETAG = "packageTag"//封签标签
        const val SIGNTAG = "signTag"//签收标签
        const val PRINTWORKID = "printworkid" //封签打印类型
        /**
         * Message codes handled by mHandler: CONN_PRINTER when slot 0 is missing or disconnected,
         * PRINTER_COMMAND_ERROR when the printer is not in TSC mode, CONN_STATE_DISCONN to close
         * the port.
         */
        const val CONN_PRINTER = 0x12
        const val PRINTER_COMMAND_ERROR = 8
        private const val CONN_STATE_DISCONN = 7


        /**
         * Opens the screen for one waybill, but only when at least one of its sign or package
         * templates is configured; otherwise it shows a toast and starts nothing.
         */
        fun start(
            context: Context?,
            item: CollectWaybillInfo
        ) {
            if(!(item.signTag || item.packageTag)){
                CommonUtils.showToast(context, "未配置打印模板，请联系站点人员")
                return
            }
            val intent = Intent(context, PrinterOrderActivity::class.java)
            intent.putExtra(SIGNTAG, item.signTag)
            intent.putExtra(PACKAGETAG, item.packageTag)
            // The waybill's printType becomes the work id read in onCreate, so it decides
            // first-print versus reprint mode.
            intent.putExtra(PRINTWORKID, item.printType)
            intent.putExtra(ORDERNO, item.orderNo)
            intent.putExtra(GOODSTOTAL, item.goodsTotal)
            context?.startActivity(intent)
        }
    }

    /**
     * Reads the intent extras, builds one of the two layouts with its print click handler, then
     * registers the state receiver and starts Bluetooth setup; the receiver must be registered
     * before initBluetooth can trigger a connection whose broadcasts it needs.
     */
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        SystemUtils.setDarkStatusBar(window)
        setContentView(R.layout.activity_printer_order)
        viewModel = ViewModelProvider(this, viewModelFactory).get(PrintViewModel::class.java)
        loadingPrintDialog = DialogUtil.createPrintLoadingDialog(this)
        signtag = intent.getBooleanExtra(SIGNTAG, false)
        packagetag = intent.getBooleanExtra(PACKAGETAG, false)
        workId = intent.getIntExtra(PRINTWORKID, 0)
        orderNo = intent.getStringExtra(ORDERNO).orEmpty()


        // First-print mode: one button that prints the whole order and a preview image loaded by
        // initPreviewImg.
        if (workId == printFirstWork) {
            findViewById<XToolbar>(R.id.toolbar).init(this).setTitle("打印面单")
            firstprint_ll.setVisible(true)
            secondprint_ll.setVisible(false)
            cv_printorder.setOnClickListener {

                // tv_printName text is the readiness flag here: anything other than the no-device
                // or connecting placeholder counts as a connected printer.
                if (!::mBluetoothAdapter.isInitialized) return@setOnClickListener
                //判断蓝牙是否开启，若没有开启，则向用户发送打开蓝牙权限
                if (!mBluetoothAdapter.isEnabled) {
                    val intent = Intent(BluetoothAdapter.ACTION_REQUEST_ENABLE)
                    startActivityForResult(intent, 0x02)
                } else if (tv_printName.text != "当前无设备" && tv_printName.text != "正在连接中...") {
                    // First print sends the sign-for tag whenever the waybill has a sign template,
                    // and always requests package tag 1 only, with 1 in the request's third slot.
                    signPrint = if (signtag) 1 else 0
                    forPrint(
                        PrintOrderRequest(
                            "BLUETOOTH",
                            printType,
                            1,
                            "INSTRUCT_TSPL",
                            arrayListOf(orderNo.orEmpty()),
                            arrayListOf(
                                PrintOrderRequest.RequestListItem(
                                    arrayListOf(1),
                                    signPrint,
                                    orderNo.orEmpty()
                                )
                            )
                        )
                    )
                }else{
                    CommonUtils.showToast(this,"请先设置打印机")
                }


            }
            initPreviewImg()
        } else {//补打标签
            // Reprint mode starts with the print button disabled and faded; canPrintOrder enables
            // it once something is selected.
            findViewById<XToolbar>(R.id.toolbar).init(this).setTitle("补打面单")
            tv_secondprintorder.setBackgroundColor(
                getColorKt(
                    R.color.color_ff9000_40
                )
            )
            cv_label_printorder.isEnabled = false
            goodsTotal = intent.getIntExtra(GOODSTOTAL, 0)
            orderNo= intent.getStringExtra(ORDERNO).orEmpty()
            firstprint_ll.setVisible(false)
            secondprint_ll.setVisible(true)
            // Builds the per-package checkboxes and wires the sign-for and all-select boxes; it
            // also resets printType to 0.
            initCbList()
            cv_label_cancleprint.setOnClickListener { finish() }
            // Hides the controls for any template the waybill lacks, so their checkboxes cannot be
            // ticked.
            if (!signtag) signforlabel.setVisible(false)
            if (!packagetag) {
                allselelabel.setVisible(false)
                ll_printcblist.setVisibleOrInvisible(false) //封签列表
            }
            cv_label_printorder.setOnClickListener {

                if (!::mBluetoothAdapter.isInitialized) return@setOnClickListener
                if (!mBluetoothAdapter.isEnabled) {
                    val intent = Intent(BluetoothAdapter.ACTION_REQUEST_ENABLE)
                    startActivityForResult(intent, 0x02)
                } else if (tv_printName.text != "当前无设备" && tv_printName.text != "正在连接中...") {
                    // Sorted in place so tags go out in ascending order regardless of the order
                    // they were ticked in.
                    packagePrintNumList.sort()//排序
                    // Keeps the checkbox-driven signPrint only when a sign template exists;
                    // without one it is forced to 0. Reprints pass 0 in the request's third slot.
                    signPrint = if (signtag) signPrint else 0
                    forPrint(
                        PrintOrderRequest(
                            "BLUETOOTH",
                            printType,
                            0,
                            "INSTRUCT_TSPL",
                            arrayListOf(orderNo.orEmpty()),
                            arrayListOf(
                                PrintOrderRequest.RequestListItem(
                                    packagePrintNumList,
                                    signPrint,
                                    orderNo.orEmpty()
                                )
                            )
                        )
                    )
                }else{
                    CommonUtils.showToast(this,"请先设置打印机")
                }


            }

        }
        // The receiver listens only for ACTION_CONN_STATE broadcasts; onDestroy unregisters it.
        initRegister()
        initBluetooth()
    }

    private fun initRegister() {
        val intentFilter = IntentFilter()
        intentFilter.addAction(ACTION_CONN_STATE)
        //注册蓝牙连接状态的广播
        registerReceiver(mFindBlueToothReceiver, intentFilter)
    }

    /**
     * Inflates one checkbox per package, named orderNo plus a two-digit index; e.g. order A with
     * 12 packages gives A-01 … A-09, A-10, A-11, A-12.
     */
    private fun initCbList() {
        printType = 0
        for (index in 1..goodsTotal) {
            Log.d("PrinterOrderActivity", "index::$index")
            val cbname = if (index < 10) "$orderNo-0$index" else "$orderNo-$index"

            val inflate = LayoutInflater.from(this).inflate(R.layout.item_print_checkbox, null)
            val cb = inflate.findViewById<CheckBox>(R.id.printlable).apply {
                // The view id is set to the 1-based package number, the same value stored in
                // packagePrintNumList.
                this.id = index
                this.text = cbname
                // The isPressed guard makes these listeners react only to user touches; when the
                // all-select loop sets cb.isChecked in code, this listener returns early, so the
                // counters are not changed twice.
                setOnCheckedChangeListener { buttonView: CompoundButton, isChecked: Boolean ->
                    if (!buttonView.isPressed) {//如果不是需要处理的事件交由系统处理
                        return@setOnCheckedChangeListener
                    }
                    if (isChecked) {
                        checkNum += 1
                        packagePrintNumList.add(index)
                    } else {
                        checkNum -= 1
                        // On an ArrayList<Int>, Kotlin's remove takes the value, so this removes
                        // the tag number rather than the item at that position.
                        packagePrintNumList.remove(index)
                    }
                    Log.d("PrinterOrderActivity", "$checkNum::${cbList.size}")
                    // Keeps the all-select box in step with the individual boxes, e.g. with 3
                    // packages and all 3 ticked, checkNum 3 equals cbList.size and the box becomes
                    // checked.
                    allselelabel.isChecked = checkNum == cbList.size
                    // printType becomes 1 only in the full case (all tags plus sign-for); any
                    // partial selection sends 0.
                    printType = if (allselelabel.isChecked && signforlabel.isChecked) 1 else 0
                    //根据勾选情况更新打印按钮是否可用
                    canPrintOrder()
                }
            }
            ll_printcblist.addView(inflate)//封签列表添加子视图
            cbList.add(cb)

        }
        // Ticking sign-for restores printType 1 only if all package tags are also selected;
        // unticking drops both printType and signPrint to 0.
        signforlabel.setOnCheckedChangeListener { buttonView: CompoundButton, isChecked: Boolean ->
            if (!buttonView.isPressed) {//如果不是需要处理的事件交由系统处理
                return@setOnCheckedChangeListener
            }
            if (isChecked) {
                printType = if (allselelabel.isChecked) 1 else 0
                signPrint = 1
            } else {
                printType = 0
                signPrint = 0
            }
            canPrintOrder()
        }

        // Selecting all refills the list with 1..goodsTotal and sets checkNum to cbList.size;
        // clearing empties the list and sets checkNum to 0. Setting each cb.isChecked below does
        // not re-enter the per-box logic because of the isPressed guard.
        allselelabel.setOnCheckedChangeListener { buttonView: CompoundButton, isChecked: Boolean ->
            if (!buttonView.isPressed) {//如果不是需要处理的事件交由系统处理
                return@setOnCheckedChangeListener
            }
            for (cb in cbList) {
                checkNum = if (isChecked) { //全选标签打印
                    printType = if (signforlabel.isChecked) 1 else 0
                    packagePrintNumList.clear()
                    for (i in 1..goodsTotal) {
                        packagePrintNumList.add(i)
                    }
                    cbList.size
                } else { //不全选标签打印
                    packagePrintNumList.clear()
                    printType = 0 //标签类型（默认不全选所有标签）

                    0
                }
                cb.isChecked = isChecked
            }
            canPrintOrder()
        }
    }

    /**
     * The reprint button is enabled when at least one package tag or the sign-for tag is selected;
     * otherwise it is faded and disabled.
     */
    private fun canPrintOrder() {
        if (packagePrintNumList.size == 0 && !signforlabel.isChecked) {

            tv_secondprintorder.setBackgroundColor(
                getColorKt(
                    R.color.color_ff9000_40
                )
            )
            cv_label_printorder.isEnabled = false
        } else {

            tv_secondprintorder.setBackgroundColor(
                getColorKt(
                    R.color.color_FF9000
                )
            )
            cv_label_printorder.isEnabled = true
        }
    }

    /**
     * 校验接口返回结果：code为0或200时返回true；
     * 否则提示错误信息（登录失效提示3秒内只显示一次）并返回false
     */
    private fun checkResponse(data: BaseResult?): Boolean {
        if (data != null && (data.code == 0 || data.code == 200)) {
            return true
        }
        val code = data!!.code
        // Codes 201, 401 and 402 are the login-expired case from the KDoc; they alone are silenced
        // inside the 3000 ms window.
        if (code == 201 || code == 401 || code == 402) {
            //登录失效
            if (System.currentTimeMillis() - LionApplication.LoginInvalidTipsTime.lastShowLoginInvalidTime < 3000) {
                return false
            }
        }
        // The timestamp is updated for every failing code, so any error toast also suppresses a
        // login-expired toast for the next 3 seconds: a toast at 0 ms hides a login error at 2000
        // ms, but one at 3500 ms is shown.
        LionApplication.LoginInvalidTipsTime.lastShowLoginInvalidTime = System.currentTimeMillis()
        CommonUtils.showToast(this, data.msgText)
        return false
    }

    /**
     * Requests the same order as an IMAGE render (label type 1, sign tag 1, package tag 1) only to
     * fill the preview; failures and loading states change nothing on screen.
     */
    private fun initPreviewImg() {
        val printRequest = PrintOrderRequest(
            "BLUETOOTH",
            1,
            0,
            "IMAGE",
            arrayListOf(orderNo.orEmpty()),
            arrayListOf(
                PrintOrderRequest.RequestListItem(
                    arrayListOf(1),
                    1,
                    orderNo.orEmpty()
                )
            )
        )
        viewModel.getPrintDetails(printRequest)
            .observe(this,
                Observer { result ->
                    when (result.status) {
                        Status.SUCCESS -> {
                            if(!checkResponse(result.data))
                                return@Observer

                            result.data?.let {
                                Log.d("PrinterOrderActivity","加载网址：：${it.data}")
                                // The image is fetched from the response data on a parallel pool
                                // task because BitmapUtil.getBitmap runs off the main thread; the
                                // result is set on the UI thread.
                                threadPool =  ThreadPool.getInstantiation()
                                threadPool?.addParallelTask(Runnable {
                                    val loadBitmap = BitmapUtil.getBitmap(it.data)
                                    runOnUiThread {
                                        previewimg.setImageBitmap(loadBitmap)
                                    }
                                })
                            }
                        }
                        Status.LOADING -> {

                        }
                        Status.ERROR -> {
                        }
                    }
                })
    }

    /**
     * 打印网络返回的打印指令
     */
    private fun forPrint(printRequest: PrintOrderRequest) {
        // Greys both buttons while the request runs. They get their colour back in PrintLabel
        // after sending, in the mHandler error branches, or in resetPrintState when the request
        // fails.
        loadingPrintDialog?.show()
        tv_firstprintorder.setBackgroundColor(
            getColorKt(
                R.color.color_ff9000_40
            )
        )
        tv_firstprintorder.text = "打印中..."
        tv_secondprintorder.setBackgroundColor(
            getColorKt(
                R.color.color_ff9000_40
            )
        )

        // On success the response's data string is the printer command text, which PrintLabel
        // sends; a failed check or ERROR status restores the buttons through resetPrintState.
        viewModel.getPrintDetails(printRequest)
            .observe(this,
                Observer { result ->
                    when (result.status) {
                        Status.SUCCESS -> {
                            if(!checkResponse(result.data)) {
                                resetPrintState()
                                return@Observer
                            }

                            result.data?.let {
                                Log.d("PrinterOrderActivity", "${it.data}")
                                it.data?.let { printStr -> PrintLabel(printStr) }
                            }
                        }
                        Status.LOADING -> {

                        }
                        Status.ERROR -> {
                            resetPrintState()
                        }
                    }
                })
    }

    /**
     * Undoes the greyed busy state that forPrint set: dismisses the dialog and restores both
     * button colours and the first button's text.
     */
    private fun resetPrintState() {
        loadingPrintDialog.dismiss()
        tv_firstprintorder.setBackgroundColor(getColorKt(R.color.color_FF9000))
        tv_firstprintorder.text = "打印"
        tv_secondprintorder.setBackgroundColor(getColorKt(R.color.color_FF9000))
    }

    /**
     * Without an adapter the screen stays usable but mBluetoothAdapter is never set; with
     * Bluetooth off it asks the user to enable it with request code 0x02, and onActivityResult
     * continues from there.
     */
    fun initBluetooth() {
        val adapter: BluetoothAdapter? = BluetoothAdapter.getDefaultAdapter()
        if (adapter == null) {
            CommonUtils.showToast(this, "该设备不支持蓝牙")
        } else {
            mBluetoothAdapter = adapter
            if (!mBluetoothAdapter.isEnabled) {
                val intent = Intent(android.bluetooth.BluetoothAdapter.ACTION_REQUEST_ENABLE)
                startActivityForResult(intent, 0x02)
            } else {
                initConnState()
            }
        }
    }

    /**
     * 打印逻辑部分
     */
    fun PrintLabel(printStr: String) {
        // Sending runs as a serial pool task, so the Bluetooth write is off the main thread and
        // all UI changes after it go back through runOnUiThread or mHandler.
        threadPool =  ThreadPool.getInstantiation()
        threadPool?.addSerialTask(Runnable {
            // Only slot 0 is used for printing; a missing or disconnected slot posts CONN_PRINTER,
            // and a printer not in TSC mode posts PRINTER_COMMAND_ERROR, each restoring the
            // buttons on the main thread.
            if ((DeviceConnFactoryManager.getDeviceConnFactoryManagers()[0] != null)
                && DeviceConnFactoryManager.getDeviceConnFactoryManagers()[0].connState
            ) {
                //打印机是否连接判断
                if (DeviceConnFactoryManager.getDeviceConnFactoryManagers()[0].currentPrinterCommand == PrinterCommand.TSC) {
                    //判断打印机指令是否为TSC
                    DeviceConnFactoryManager.getDeviceConnFactoryManagers()[0].sendDataImmediately(
                        addStrToCommand(
                            printStr
                        )
                    )
                    runOnUiThread{
                        // The buttons are restored at once, but the loading dialog is dismissed
                        // 1000 ms later, posted on the first button's view.
                        tv_firstprintorder.postDelayed(Runnable {
                            try {
                               loadingPrintDialog?.dismiss()
                            }catch (e:Exception){ }finally {
                                loadingPrintDialog
                            }
                        },1000)

                        tv_firstprintorder.setBackgroundColor(
                            getColorKt(
                                R.color.color_FF9000
                            )
                        )
                        tv_firstprintorder.text="打印"
                        tv_secondprintorder.setBackgroundColor(
                            getColorKt(
                                R.color.color_FF9000
                            )
                        )
                    }
                } else {
                    mHandler.obtainMessage(PRINTER_COMMAND_ERROR).sendToTarget()
                }
            } else {
                mHandler.obtainMessage(CONN_PRINTER).sendToTarget()
            }
        })
    }

    /**
     * Turns the command text into GB18030 bytes boxed one by one into a Vector, the type
     * sendDataImmediately takes; an empty string, or an encoding failure, yields an empty vector.
     */
    fun addStrToCommand(printStr: String): Vector<Byte> {
        val bytes: ByteArray?
        val vector: Vector<Byte> = Vector<Byte>()
        if ("" != printStr) {
            try {
                bytes = printStr.toByteArray(charset("GB18030"))
                for (byte in bytes) {
                    vector.add(byte)
                }
            } catch (e: UnsupportedEncodingException) {
                e.printStackTrace()
            }
        }
        return vector
    }

    //打印状态消息处理
    private val mHandler: Handler = object : Handler() {
        // The no-argument Handler is bound to the thread that creates the activity, so these
        // branches run on the main thread even when the message comes from a pool thread.
        override fun handleMessage(msg: Message) {
            when (msg.what) {
                CONN_PRINTER -> {
                    CommonUtils.showToast(this@PrinterOrderActivity,  "请先设置打印机")
                    loadingPrintDialog?.dismiss()
                    tv_firstprintorder.setBackgroundColor(
                        getColorKt(
                            R.color.color_FF9000
                        )
                    )
                    tv_firstprintorder.text="打印"
                    tv_secondprintorder.setBackgroundColor(getColorKt(R.color.color_FF9000))
                }
                // Closes slot 0 only when it exists and is connected; in any other state the
                // message does nothing.
                CONN_STATE_DISCONN -> {
                    if (DeviceConnFactoryManager.getDeviceConnFactoryManagers()[0] != null) {
                        if (DeviceConnFactoryManager.getDeviceConnFactoryManagers()[0].connState) {
                            DeviceConnFactoryManager.getDeviceConnFactoryManagers()[0].closePort(0)
                            CommonUtils.showToast(this@PrinterOrderActivity,"成功断开连接")
                        }
                    }
                }
                PRINTER_COMMAND_ERROR -> {
                    CommonUtils.showToast(  this@PrinterOrderActivity,"请选择正确的打印机指令")
                    loadingPrintDialog?.dismiss()
                    tv_firstprintorder.setBackgroundColor(
                        getColorKt(
                            R.color.color_FF9000
                        )
                    )
                    tv_firstprintorder.text="打印"
                    tv_secondprintorder.setBackgroundColor(getColorKt(R.color.color_FF9000))
                }
            }
        }
    }

    /**
     * Request code 0x02 is used by every enable-Bluetooth prompt here; once the user accepts,
     * connection setup continues, and on refusal only a toast is shown.
     */
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        when (requestCode) {
            0x02 -> if (resultCode == Activity.RESULT_OK) {
                initConnState()
            } else {
                CommonUtils.showToast(this, "蓝牙已经关闭了，请开启")

            }
        }
    }

    override fun onStart() {
        super.onStart()

    }

    /**
     * 监听蓝牙连接状态
     */
    private val mFindBlueToothReceiver: BroadcastReceiver = object : BroadcastReceiver() {
        @SuppressLint("SetTextI18n")
        override fun onReceive(context: Context, intent: Intent) {
            val action = intent.action
            if (ACTION_CONN_STATE == action) {
                // A missing state extra gives -1, which matches no branch, so the broadcast is
                // ignored.
                val state = intent.getIntExtra("state", -1)
                when (state) {
                    DeviceConnFactoryManager.CONN_STATE_CONNECTED -> {
                        // getConnDeviceInfo returns "mac&name" for slot 0, so index 0 is the
                        // address and index 1 the name shown as connected.
                        val addinfo = getConnDeviceInfo()?.split("&")//拆分地址和名称
                        val macAddress = addinfo?.get(0)
                         printName = addinfo?.get(1)?:""
                        CommonUtils.showToast(context, "${printName}打印机连接成功")
                        findViewById<TextView>(R.id.tv_printName).text = "${printName}已连接"
                        tv_printsetting.text="选择打印机"

                        relayout_printer_setting.setBackgroundColor(this@PrinterOrderActivity.getColorKt(R.color.color_fff5dc))
                        tv_printName.setTextColor(this@PrinterOrderActivity.getColorKt(R.color.color_ff852e))
                        val textpic = this@PrinterOrderActivity.getDrawableKt(R.mipmap.print_setting_tip_yellow)//图片资源
                        textpic?.setBounds(0, 0, textpic.minimumWidth, textpic.minimumHeight)
                        tv_printName.setCompoundDrawables(textpic,null,null,null)  //数组中的顺序是：左上右下。
                        tv_printName.setCompoundDrawablePadding(DeviceUtil.dp2px(9f))
                        tv_printsetting.setTextColor(this@PrinterOrderActivity.getColorKt(R.color.color_ff852e))
                        tv_printsetting.background=this@PrinterOrderActivity.getDrawableKt(R.drawable.tv_printsetting_yellow_shape)


                        // Reports the newly connected printer to the server; the result is only
                        // passed to checkResponse, so just errors become visible.
                        viewModel.getPrintHistory(BindPrintRequest(macAddress?:"",printName))
                            .observe(this@PrinterOrderActivity,
                                Observer { result ->
                                    when (result.status) {
                                        Status.SUCCESS -> {
                                            checkResponse(result.data)
                                        }
                                        Status.LOADING -> {
                                        }
                                        Status.ERROR -> {
                                        }
                                    }
                                })
                    }
                    // Writing the connecting placeholder into tv_printName is what blocks both
                    // print buttons until the connection finishes.
                    DeviceConnFactoryManager.CONN_STATE_CONNECTING -> {
                        tv_printName.text = "正在连接中..."
                        printName = "正在连接中..."
                        relayout_printer_setting.setBackgroundColor(this@PrinterOrderActivity.getColorKt(R.color.color_FF4201_10))
                        tv_printName.setTextColor(this@PrinterOrderActivity.getColorKt(R.color.color_ff4201))
                        val textpic = this@PrinterOrderActivity.getDrawableKt(R.mipmap.print_setting_tip_red)//图片资源
                        textpic?.setBounds(0, 0, textpic.minimumWidth, textpic.minimumHeight)
                        tv_printName.setCompoundDrawables(textpic,null,null,null)  //数组中的顺序是：左上右下。
                        tv_printName.setCompoundDrawablePadding(DeviceUtil.dp2px(9f))
                        tv_printsetting.setTextColor(this@PrinterOrderActivity.getColorKt(R.color.color_ff4201))
                        tv_printsetting.background=this@PrinterOrderActivity.getDrawableKt(R.drawable.tv_printsetting_red_shape)

                    }
                    // The no-device text also blocks printing until a later connected broadcast
                    // replaces it.
                    DeviceConnFactoryManager.CONN_STATE_FAILED -> {
                        tv_printsetting.text="管理打印机"
                        tv_printName.text = "当前无设备"
                    }
                }
            }
        }
    }

    /**
     * Closes any old port on slot 0, rebuilds slot 0 as a Bluetooth connection to the given
     * address and name, then opens the port on a serial pool task; state changes then arrive
     * through the receiver.
     */
    fun connectBlueTooth(macAddress: String, printName:String) {
        closeport()
        // 初始化DeviceConnFactoryManager
        DeviceConnFactoryManager.Build()
            .setId(0)
            .setConnMethod(DeviceConnFactoryManager.CONN_METHOD.BLUETOOTH)
            .setMacAddress(macAddress)
            .setPrintName(printName)
            .build()
        // 开启连接
        // 打开端口，开始进行蓝牙连接
        threadPool =  ThreadPool.getInstantiation()
        if(threadPool!=null){
            threadPool?.addSerialTask(Runnable {
                DeviceConnFactoryManager.getDeviceConnFactoryManagers()[0].openPort()
            })
        }

    }

    /**
     * 断开所有连接
     */
    private fun closeport() {
        // Works only on slot 0: cancels its reader if present, closes the port and clears mPort so
        // a later connect starts fresh.
        if (DeviceConnFactoryManager.getDeviceConnFactoryManagers()[0] != null) {
            if (DeviceConnFactoryManager.getDeviceConnFactoryManagers()[0].mPort != null) {
                if (DeviceConnFactoryManager.getDeviceConnFactoryManagers()[0].reader != null) {
                    DeviceConnFactoryManager.getDeviceConnFactoryManagers()[0].reader.cancel()
                }
                DeviceConnFactoryManager.getDeviceConnFactoryManagers()[0].mPort.closePort()
                DeviceConnFactoryManager.getDeviceConnFactoryManagers()[0].mPort =
                    null
            }
        }
    }

    /**
     * 初始化连接状态
     */
    @SuppressLint("SetTextI18n")
    private fun initConnState() {

       // Walks slots 0 to 3 looking for a connected printer; if none of the four is connected, it
       // shows no device and tries the Bluetooth address and name saved in prefs.
       val deviceConnFactoryManagers = DeviceConnFactoryManager.getDeviceConnFactoryManagers()
        for (i in 0..3) {
            Log.d("PrinterOrderActivity","i:::$i")
            // A missing or disconnected slot below 3 just moves on to the next; reaching slot 3 in
            // that state ends the search.
            if (deviceConnFactoryManagers[i] == null || (deviceConnFactoryManagers[i] != null && !deviceConnFactoryManagers[i].connState)) {
                if (i == 3) {
                    //当i=3 后面没有可用的打印机设备
                    tv_printName.text = "当前无设备"
                    tv_printsetting.text="管理打印机"

                    val deviceId = repo.prefs.getBlueToothAddress()
                    val blueToothName = repo.prefs.getBlueToothName()

                    // Auto-connect happens only when both a saved name and a saved address exist;
                    // otherwise the screen stays at no device.
                    if ((blueToothName.isNotEmpty()) && (deviceId.isNotEmpty())){
                        Log.d("Device","Device$deviceId")
                        Log.d("Device","Device$blueToothName")
                        viewModel.getBindDetails(BindPrintRequest(deviceId,blueToothName))
                            .observe(this,
                                Observer { result ->
                                    when (result.status) {
                                        Status.SUCCESS -> {
                                            if(!checkResponse(result.data))
                                                return@Observer

                                            result.data?.let {
                                                when (it.code) {
                                                    200 -> {
                                                        // Data 10011 and 10012 ask the user to confirm with
                                                        // the dialog text shown before connecting; any other
                                                        // data, any code other than 200, or a request ERROR
                                                        // connects straight away.
                                                        when (it.data) {
                                                            10011 -> DialogUtil.showBindPrintDialog(
                                                                this,
                                                                msgText = "该打印机已被其他用户连接过，确定要连接吗？",
                                                                tipViewText = "你当前连接的打印机是：",
                                                                currentConnectPrintName = blueToothName,
                                                                onConfirm = { connectBlueTooth(deviceId, blueToothName)})

                                                            10012 -> DialogUtil.showBindPrintDialog(
                                                                this,
                                                                msgText = "你已连接过其他打印机，确定要更换连接吗？",
                                                                tipViewText = "你当前连接的打印机是：",
                                                                currentConnectPrintName = blueToothName,
                                                                onConfirm = { connectBlueTooth(deviceId, blueToothName)})
                                                            else -> connectBlueTooth(deviceId, blueToothName)

                                                        }
                                                    }
                                                    else -> connectBlueTooth(deviceId, blueToothName)

                                                }
                                            }
                                        }
                                        Status.LOADING -> {
                                        }
                                        Status.ERROR -> {
                                            connectBlueTooth(deviceId, blueToothName)
                                        }
                                    }
                                })

                    }
                    break
                } else {
                    continue
                }
            }
            // 若有以上设备连接成功后显示正在使用的是哪台打印机
            val addinfo = getConnDeviceInfo()?.split("&")
            // Once a connected slot is found, the displayed name comes from getConnDeviceInfo,
            // which reads slot 0 only; a blank name keeps the loop going.
            printName = addinfo?.get(1)?:""
            if (printName.trim().isNotEmpty()) {

                tv_printName.text = "${printName}已连接"
                tv_printsetting.text="选择打印机"
                break
            }
        }


        // Set after the search whatever its result, so the settings button always opens the
        // printer manager.
        tv_printsetting.setOnClickListener {
            PrinterManagerActivity.start(this,true)
        }
    }

    /**
     * 得到当前配对连接的蓝牙信息
     *
     * @return 当前配对连接的蓝牙地址 + "&" + "当前配对连接的蓝牙名称"
     */
    fun getConnDeviceInfo(): String {
        // Builds "macAddress&printName" for slot 0 only when it is connected by the BLUETOOTH
        // method; in every other case the result is an empty string.
        var strinfo = ""
        val id = 0 //0号打印机
        if ((DeviceConnFactoryManager.getDeviceConnFactoryManagers()[id] != null)
            && (DeviceConnFactoryManager.getDeviceConnFactoryManagers()[id].connState)
        ) {
            val type = DeviceConnFactoryManager.getDeviceConnFactoryManagers()[id].connMethod
            if (("BLUETOOTH" == type.toString())) {
                strinfo += DeviceConnFactoryManager.getDeviceConnFactoryManagers()[id].macAddress
                strinfo += "&" + DeviceConnFactoryManager.getDeviceConnFactoryManagers()[id].printName
            }
        }
        return strinfo
    }

    /**
     * Closes the slot 0 port only if it is connected, then unregisters the receiver registered in
     * onCreate and stops the last stored thread pool.
     */
    override fun onDestroy() {
        super.onDestroy()
        if ((DeviceConnFactoryManager.getDeviceConnFactoryManagers()[0] != null)
            && (DeviceConnFactoryManager.getDeviceConnFactoryManagers()[0].connState)
            && ((DeviceConnFactoryManager.getDeviceConnFactoryManagers()[0] != null)
                    && (DeviceConnFactoryManager.getDeviceConnFactoryManagers()[0].connState))
        ) {
            DeviceConnFactoryManager.getDeviceConnFactoryManagers()[0].closePort(0)

        }
        mFindBlueToothReceiver?.let { unregisterReceiver(it) }
        threadPool?.stopThreadPool()

    }


}
