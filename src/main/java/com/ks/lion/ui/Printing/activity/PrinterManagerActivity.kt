/*
 * Shows nearby Bluetooth printers, and when one is tapped it asks the server whether that printer
 * may be bound, then connects through DeviceConnFactoryManager slot DEFAULT_ID. The connect work
 * runs as a serial ThreadPool task. One BroadcastReceiver takes discovery results, adapter on/off
 * changes and ACTION_CONN_STATE connection updates, and it updates the list adapter, the saved
 * printer prefs and the isConning flag. onCreate must register the receiver before initBluetooth
 * starts the first search, and onDestroy unregisters it. When the screen was not opened from an
 * order, onDestroy also closes the connected port.
 */
package com.ks.lion.ui.Printing.activity

import android.app.Activity
import android.bluetooth.BluetoothAdapter
import android.bluetooth.BluetoothDevice
import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import android.content.IntentFilter
import android.os.Bundle
import android.util.Log
import android.widget.TextView

import androidx.appcompat.app.AlertDialog
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

import com.ks.common.di.AppViewModelFactory
import com.ks.common.utils.CommonUtils
import com.ks.common.utils.SystemUtils
import com.ks.common.vo.Status
import com.ks.lion.BaseActivity
import com.ks.lion.R
import com.ks.lion.getColorKt
import com.ks.lion.gpsIsOpen
import com.ks.lion.setVisible
import com.ks.lion.repo.Repository
import com.ks.lion.ui.Printing.adapter.BlueToothListAdapter
import com.ks.lion.ui.Printing.data.BindPrintRequest
import com.ks.lion.ui.Printing.data.BlueToothEntity
import com.ks.lion.ui.Printing.util.DeviceConnFactoryManager
import com.ks.lion.ui.Printing.util.ThreadPool
import com.ks.lion.ui.Printing.viewmodel.PrintViewModel
import com.ks.lion.utils.DialogUtil
import com.ks.lion.widgets.XToolbar
import com.ks.re_common.base.LionApplication

import javax.inject.Inject

class PrinterManagerActivity : BaseActivity() {

    companion object {

        /**
         * Launches the screen. isFromOrder decides two things: whether connecting to the tapped
         * printer closes the screen, and whether onDestroy leaves the port open. With a null
         * context the intent is built but nothing starts.
         */
        fun start(context: Context?, isFromOrder: Boolean) {
            val intent = Intent(context, PrinterManagerActivity::class.java)
            intent.putExtra(ISFROMORDER, isFromOrder)
            context?.startActivity(intent)
        }

        const val ISFROMORDER = "isFromOrder"
        /**
         * Slot index into DeviceConnFactoryManager's manager array. Every connect, close and info
         * lookup in this screen uses this slot.
         */
        const val DEFAULT_ID = 0
        /**
         * Request code that onActivityResult matches for both enable-Bluetooth prompts, the one in
         * initBluetooth and the one from the search button.
         */
        const val REQUEST_ENABLE_BT = 0x02
        /**
         * Custom action handled by the receiver. It carries int extras "state" and "id".
         */
        const val ACTION_CONN_STATE = "action_connect_state"
    }

    @Inject
    lateinit var repo: Repository

    @Inject
    lateinit var viewModelFactory: AppViewModelFactory

    lateinit var viewModel: PrintViewModel
    /**
     * Assigned only in initBluetooth, and only when the device has a Bluetooth adapter. It stays
     * uninitialized otherwise, which is why the search click and onDestroy check isInitialized.
     */
    lateinit var mBluetoothAdapter: BluetoothAdapter
    lateinit var btAdapter: BlueToothListAdapter
    /**
     * Null until the first connect. It is kept so onDestroy can stop the pool.
     */
    private var threadPool: ThreadPool? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        SystemUtils.setDarkStatusBar(window)
        setContentView(R.layout.activity_printer_manager)
        //标题
        this.findViewById<XToolbar>(R.id.toolbar).init(this).setTitle("打印机管理")
        //viewModel
        viewModel =
            ViewModelProvider(this, viewModelFactory).get(PrintViewModel::class.java)

        // Falls back to the field's current value, false, when the extra is missing.
        isFromOrder = intent.getBooleanExtra(ISFROMORDER, isFromOrder)

        val blueToothName = repo.prefs.getBlueToothName()
        btAdapter = BlueToothListAdapter(this, blueToothName)
        val rvBlueTooth = findViewById<RecyclerView>(R.id.rv_bluetoothlist)
        rvBlueTooth.layoutManager = LinearLayoutManager(this)
        rvBlueTooth.adapter = btAdapter

        //列表item点击监听
        btAdapter.setBlueToothOnItemclickListener { view, _, btId, toconnecttv ->

            if (!mBluetoothAdapter.isEnabled) {
                // Taps while Bluetooth is off only toast. No server call or connection follows.
                CommonUtils.showToast(this, "蓝牙已经关闭了，请开启")
                return@setBlueToothOnItemclickListener
            }

            // While isConning is true, set by a CONNECTING broadcast, taps are ignored. This keeps
            // a second connect from starting over one in progress.
            if (!isConning) {
                val btName = view.text.toString()
                // Remembered so the CONNECTED branch of the receiver can compare it with the name
                // that actually connected.
                onitemBtName = btName

                Log.d(
                    "PrinterManagerActivity", "btId:::$btId::btName:$btName"
                )

                // Each accepted tap creates a new request and attaches a new observer to its
                // result, tied to this activity's lifecycle.
                viewModel.getBindDetails(
                    BindPrintRequest(
                        btId,
                        btName
                    )
                ).observe(this@PrinterManagerActivity, Observer { resource ->
                    when {
                        resource.status == Status.SUCCESS -> {
                            // Both 0 and 200 count as success. Any other code goes to the error
                            // toast branch.
                            if (resource?.data?.code == 0 || resource?.data?.code == 200) {
                                resource.data?.let {
                                    Log.d(
                                        "PrinterManagerActivity",
                                        "返回码：：${it.data}"
                                    )
                                    when {
                                        // Only code 200 with data 10011 or 10012 asks for
                                        // confirmation. Code 0, or 200 with any other data,
                                        // connects straight away.
                                        it.code == 200 && (it.data == 10011 || it.data == 10012) -> {
                                            //打印机已经连接过别的用户，需要弹框确认
                                            //用户当前还连接打印机，则也需要提示确认切换
                                            var tipMsg = "该打印机已被其他用户连接过，确定要连接吗？"
                                            var userTipMsg = "你当前连接的打印机是："
                                            // Read fresh from prefs so the dialog shows the
                                            // printer saved by the last successful connection.
                                            var currentConnectPrintName: String? = repo.prefs.getBlueToothName()
                                            if (it.data == 10012) {
                                                tipMsg = "你已连接过其他打印机，确定要更换连接吗？"
                                                userTipMsg = "你当前连接的打印机是："
                                            }
                                            // The connection starts only from onConfirm.
                                            // Dismissing the dialog leaves the row and the port
                                            // untouched.
                                            DialogUtil.showBindPrintDialog(
                                                this@PrinterManagerActivity,
                                                msgText = tipMsg,
                                                tipViewText = userTipMsg,
                                                currentConnectPrintName = currentConnectPrintName,
                                                onConfirm = {
                                                    connBiueTooth(
                                                        toconnecttv, btName, btId
                                                    )
                                                })
                                        }
                                        else -> {
                                            //直接进入连接打印机
                                            connBiueTooth(
                                                toconnecttv, btName, btId
                                            )
                                        }
                                    }
                                }
                            } else {
                                // In this branch the response body is assumed present and its code
                                // is read directly.
                                val code = resource.data!!.code
                                //登录失效提示，3秒内不重复提示
                                if (code == 201 || code == 401 || code == 402) {
                                    // Throttles the login-invalid toast. For example, if the last
                                    // toast was at t=10000 ms and now is 12500 ms, 2500 < 3000, so
                                    // it returns silently.
                                    if (System.currentTimeMillis() - LionApplication.LoginInvalidTipsTime.lastShowLoginInvalidTime < 3000) {
                                        return@Observer
                                    }
                                }
                                // Other codes always toast. Every shown toast restarts the 3 s
                                // window.
                                LionApplication.LoginInvalidTipsTime.lastShowLoginInvalidTime =
                                    System.currentTimeMillis()
                                CommonUtils.showToast(this@PrinterManagerActivity, resource.data?.msgText)
                            }
                        }
                        resource.status == Status.LOADING -> {
                            val activity: Activity? = this
                            if (activity != null) {
                                if (activity.isFinishing || activity.isDestroyed) {

                                } else {

                                }
                            } else {

                            }
                        }
                        // A failed server check still goes ahead with the local connection.
                        resource.status == Status.ERROR -> {
                            connBiueTooth(
                                toConnectTo = toconnecttv,
                                btName = btName,
                                btId = btId
                            )
                        }
                    }
                })
            }
        }

        initRegister()
        initBluetooth()

        //搜索
        findViewById<TextView>(R.id.tv_searchbluetooth).setOnClickListener {
            if (!::mBluetoothAdapter.isInitialized) return@setOnClickListener
            if (!mBluetoothAdapter.isEnabled) {
                val intent = Intent(BluetoothAdapter.ACTION_REQUEST_ENABLE)
                startActivityForResult(intent, REQUEST_ENABLE_BT)
            } else {
                doSearchBlue()
            }
        }

    }

    /**
     * Sets the row to the connecting text and color. It then skips the actual connect when btName
     * is one of the two placeholder texts for an empty list.
     */
    private fun connBiueTooth(toConnectTo: TextView, btName: String, btId: String) {
        toConnectTo.text = "正在连接..."
        toConnectTo.setTextColor(getColorKt(R.color.color_black_40))
        if (btName != "没有已配对设备" && btName != "没有找到蓝牙设备") {
            // Discovery is cancelled before connecting, since an ongoing Bluetooth scan competes
            // with the connection.
            mBluetoothAdapter.cancelDiscovery()
            connectBlueTooth(btId, btName)
        }
    }

    /**
     * Calls closeport first so the previous port in slot DEFAULT_ID is released, then rebuilds
     * that slot's configuration. openPort runs as a serial task off the main thread, and its
     * outcome is handled in the receiver's ACTION_CONN_STATE branch.
     */
    fun connectBlueTooth(macAddress: String, printName: String) {
        closeport()
        DeviceConnFactoryManager.Build()
            .setId(DEFAULT_ID)
            .setConnMethod(DeviceConnFactoryManager.CONN_METHOD.BLUETOOTH)
            .setMacAddress(macAddress)
            .setPrintName(printName)
            .build()
        threadPool = ThreadPool.getInstantiation()
        threadPool?.addSerialTask {
            DeviceConnFactoryManager.getDeviceConnFactoryManagers()[DEFAULT_ID].openPort()
        }
    }

    /**
     * MAC address of the printer already connected when a search started, filled by doSearchBlue.
     * Found devices with this address are listed as connected. The initial " " matches no address.
     */
    var connAddress = " "
    /**
     * True from a CONNECTING broadcast until a DISCONNECT for DEFAULT_ID, a FAILED or a CONNECTED
     * broadcast.
     */
    var isConning = false

    /**
     * Name of the last row the user tapped.
     */
    var onitemBtName = "暂无设备"

    /**
     * Called in onCreate before initBluetooth so the first search's found and finished events are
     * caught. The receiver is unregistered in onDestroy.
     */
    private fun initRegister() {
        val intentFilter = IntentFilter()
        intentFilter.addAction(BluetoothDevice.ACTION_FOUND)
        intentFilter.addAction(BluetoothAdapter.ACTION_DISCOVERY_FINISHED)
        intentFilter.addAction(BluetoothAdapter.ACTION_STATE_CHANGED)
        intentFilter.addAction(ACTION_CONN_STATE)
        registerReceiver(mFindBlueToothReceiver, intentFilter)
    }

    /**
     * Without an adapter it shows the empty state and returns, leaving mBluetoothAdapter
     * uninitialized. If Bluetooth is off it prompts the user, and searching resumes in
     * onActivityResult on RESULT_OK.
     */
    fun initBluetooth() {
        val defaultAdapter: BluetoothAdapter? = BluetoothAdapter.getDefaultAdapter()
        if (defaultAdapter == null) {
            findViewById<TextView>(R.id.tv_nobtdata).setVisible(true)
            findViewById<RecyclerView>(R.id.rv_bluetoothlist).setVisible(false)
            CommonUtils.showToast(this, "该设备不支持蓝牙")
            return
        }
        mBluetoothAdapter = defaultAdapter
        //2.检查蓝牙是否开启
        if (!mBluetoothAdapter.isEnabled) {
            findViewById<TextView>(R.id.tv_nobtdata).setVisible(true)
            findViewById<RecyclerView>(R.id.rv_bluetoothlist).setVisible(false)
            val intent = Intent(BluetoothAdapter.ACTION_REQUEST_ENABLE)
            startActivityForResult(intent, REQUEST_ENABLE_BT)
            return
        } else {
            doSearchBlue()
        }
    }

    /**
     * 搜索蓝牙
     */
    private fun doSearchBlue() {
        // Searching runs only with location services on. Otherwise the list is hidden and the user
        // is sent to settings, with no automatic retry.
        if (gpsIsOpen(this)) {

            //列表处理
            findViewById<TextView>(R.id.tv_nobtdata).setVisible(false)
            findViewById<RecyclerView>(R.id.rv_bluetoothlist).setVisible(true)

            //检查已连接设备
            val deviceConnFactoryManagers = DeviceConnFactoryManager.getDeviceConnFactoryManagers()
            // Checks slots 0 through 3 and skips null ones. The first connected slot adds one row
            // with connState 1, with its info read from slot DEFAULT_ID through getConnDeviceInfo.
            for (i in 0..3) {
                if (deviceConnFactoryManagers[i] == null) continue
                if (deviceConnFactoryManagers[i].connState) {
                    val connDeviceInfo = getConnDeviceInfo()
                    // The info string has the form "mac&name", split on "&" into address and
                    // printer name.
                    val splitInfo = connDeviceInfo?.split("&")
                    val btId = splitInfo?.get(0)
                    val btName = splitInfo?.get(1) ?: ""
                    connAddress = btId ?: " "
                    btAdapter.addEntityItem(
                        BlueToothEntity(
                            blueName = btName,
                            macAddress = btId ?: "",
                            connState = 1
                        )
                    )

                    break
                }
            }

            //搜索逻辑
            findViewById<TextView>(R.id.tv_searchbluetooth).isEnabled = false
            // The button stays disabled while searching. It is re-enabled by the
            // DISCOVERY_FINISHED broadcast.
            findViewById<TextView>(R.id.tv_searchbluetooth).text = "搜索中..."
            findViewById<TextView>(R.id.tv_searchbluetooth).setBackgroundColor(
                getColorKt(
                    R.color.color_ff9000_40
                )
            )

            // Cancelling a running scan before startDiscovery gives each click a fresh scan.
            if (mBluetoothAdapter.isDiscovering) {
                mBluetoothAdapter.cancelDiscovery() //停止搜索
            }
            mBluetoothAdapter.startDiscovery()

            // After 10,000 ms the scan is cancelled if it is still running. Cancelling fires
            // DISCOVERY_FINISHED, which restores the button.
            findViewById<TextView>(R.id.tv_searchbluetooth).postDelayed({
                if (this.mBluetoothAdapter.isDiscovering) {
                    this.mBluetoothAdapter.cancelDiscovery()
                }
            }, 10 * 1000)//10秒后停止搜索
        } else {
            findViewById<TextView>(R.id.tv_nobtdata).setVisible(true)
            findViewById<RecyclerView>(R.id.rv_bluetoothlist).setVisible(false)
            // The dialog cannot be cancelled by tapping outside it. Its positive button opens
            // location settings, and its negative button only toasts.
            AlertDialog.Builder(this).setTitle("位置信息不可用").setMessage("您未开启位置服务")
                .setPositiveButton(
                    "去开启"
                ) { _, _ ->
                    SystemUtils.openSettingsLocationService(this)
                }.setCancelable(false).setNegativeButton("取消") { _, _ ->

                    CommonUtils.showToast(this, "请打开定位进行蓝牙搜索")
                }.create().show()
        }
    }

    /**
     * Dispatches on the intent action. Four actions are handled, matching the filter built in
     * initRegister.
     */
    private val mFindBlueToothReceiver: BroadcastReceiver = object : BroadcastReceiver() {
        override fun onReceive(context: Context, intent: Intent) {
            val action: String? = intent.action
            if (BluetoothDevice.ACTION_FOUND == action) { //找到设备
                val device: BluetoothDevice =
                    intent.getParcelableExtra(BluetoothDevice.EXTRA_DEVICE)
                // Only devices that are not bonded and that report a name are added. Bonded
                // devices are skipped here.
                if (device.bondState != BluetoothDevice.BOND_BONDED) { //非配对设备
                    //列表处理

                    if (device.name != null) {
                        // A found device whose address equals connAddress is added with connState
                        // 1, marking it as the current connection.
                        if (connAddress == device.address) {
                            btAdapter.addEntityItem(
                                BlueToothEntity(
                                    blueName = device.name,
                                    macAddress = device.address,
                                    connState = 1
                                )
                            )
                        } else {
                            btAdapter.addEntityItem(
                                BlueToothEntity(
                                    blueName = device.name,
                                    macAddress = device.address,
                                    connState = 0
                                )
                            )
                        }
                    }
                }
            } else if (BluetoothAdapter.ACTION_DISCOVERY_FINISHED == action) {
                this@PrinterManagerActivity.findViewById<TextView>(R.id.tv_searchbluetooth).isEnabled =
                    true
                this@PrinterManagerActivity.findViewById<TextView>(R.id.tv_searchbluetooth).text =
                    "搜索蓝牙打印机"
                this@PrinterManagerActivity.findViewById<TextView>(R.id.tv_searchbluetooth)
                    .setBackgroundColor(
                        context.getColorKt(
                            R.color.color_FF9000
                        )
                    )
                // Once the scan ends, the list or the empty view is shown depending on whether any
                // rows were added.
                if (btAdapter.itemCount > 0) {
                    findViewById<TextView>(R.id.tv_nobtdata).setVisible(false)
                    findViewById<RecyclerView>(R.id.rv_bluetoothlist).setVisible(true)
                } else {
                    findViewById<TextView>(R.id.tv_nobtdata).setVisible(true)
                    findViewById<RecyclerView>(R.id.rv_bluetoothlist).setVisible(false)
                }
            } else if (BluetoothAdapter.ACTION_STATE_CHANGED == action) { //蓝牙的开关状态
                // Defaults to ERROR when the extra is missing. Only STATE_OFF and STATE_ON produce
                // a toast, and the turning states are ignored.
                val blueState: Int = intent.getIntExtra(
                    BluetoothAdapter.EXTRA_STATE, BluetoothAdapter.ERROR
                )
                if (blueState == BluetoothAdapter.STATE_OFF) {
                    CommonUtils.showToast(context, "蓝牙已经关闭")
                }
                if (blueState == BluetoothAdapter.STATE_ON) {
                    CommonUtils.showToast(context, "蓝牙已经开启")
                }
            } else if (ACTION_CONN_STATE == action) {
                // Both extras default to -1 when absent.
                val state = intent.getIntExtra("state", -1)
                val deviceId = intent.getIntExtra("id", -1)
                when (state) {
                    DeviceConnFactoryManager.CONN_STATE_DISCONNECT -> {
                        //连接断开
                        if (deviceId == DEFAULT_ID) {
                            // Only a disconnect of slot DEFAULT_ID clears the flag, while a
                            // CONNECTING broadcast for any id sets it.
                            isConning = false
                        }
                    }
                    DeviceConnFactoryManager.CONN_STATE_CONNECTING -> {
                        //有设备正在连接
                        isConning = true
                    }
                    DeviceConnFactoryManager.CONN_STATE_FAILED -> {
                        //连接失败
                        CommonUtils.showToast(context, "连接失败")
                        isConning = false
                        // Resets the adapter's connection marking after a failed attempt.
                        btAdapter.setNoConnEntity()
                    }
                    DeviceConnFactoryManager.CONN_STATE_CONNECTED -> {
                        //连接成功
                        val connDeviceInfo = getConnDeviceInfo()
                        // getConnDeviceInfo returns "" when slot DEFAULT_ID is not a connected
                        // Bluetooth port. "" splits to [""], giving btId "" and btName "" through
                        // the size check below.
                        val splitInfo = connDeviceInfo?.split("&")
                        val btId = splitInfo?.get(0) ?: ""
                        val btName = if (splitInfo != null && splitInfo.size >= 2) splitInfo[1] else ""
                        btAdapter.setConnEntity(btId)
                        // Persisting the address and name lets the next launch pass the name to
                        // the list adapter in onCreate.
                        repo.prefs.saveBlueToothAddress(btId)
                        repo.prefs.saveBlueToothName(btName)
                        isConning = false

                        // Reports the connected printer to the server. Success needs no action,
                        // and failures use the same 3 s login-invalid throttle.
                        viewModel.getPrintHistory(
                            BindPrintRequest(
                                deviceId = btId,
                                deviceName = btName
                            )
                        ).observe(this@PrinterManagerActivity, Observer { resource ->
                            when {
                                resource.status == Status.SUCCESS -> {
                                    if (resource?.data?.code == 0 || resource?.data?.code == 200) {
                                        //请求成功无需处理
                                    } else {
                                        val code = resource.data!!.code
                                        //登录失效提示，3秒内不重复提示
                                        if (code == 201 || code == 401 || code == 402) {
                                            if (System.currentTimeMillis() - LionApplication.LoginInvalidTipsTime.lastShowLoginInvalidTime < 3000) {
                                                return@Observer
                                            }
                                        }
                                        LionApplication.LoginInvalidTipsTime.lastShowLoginInvalidTime =
                                            System.currentTimeMillis()
                                        CommonUtils.showToast(this@PrinterManagerActivity, resource.data?.msgText)
                                    }
                                }
                                resource.status == Status.LOADING -> {
                                    val activity: Activity? = this@PrinterManagerActivity
                                    if (activity != null) {
                                        if (activity.isFinishing || activity.isDestroyed) {

                                        } else {

                                        }
                                    } else {

                                    }
                                }
                                resource.status == Status.ERROR -> {

                                }
                            }
                        })

                        // Opened from an order, connecting to the printer the user tapped closes
                        // the screen. For example, tapping "P1" and receiving CONNECTED for "P1"
                        // finishes the activity, while any other case just toasts.
                        if (isFromOrder && onitemBtName == btName) {
                            this@PrinterManagerActivity.finish()
                        } else {
                            CommonUtils.showToast(context, "${btName}打印机连接成功")
                        }
                    }
                }
            }
        }
    }

    /**
     * Only REQUEST_ENABLE_BT is handled. RESULT_OK starts a search, and any other result only
     * toasts.
     */
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        if (requestCode == REQUEST_ENABLE_BT) {
            if (resultCode == RESULT_OK) {
                doSearchBlue()
            } else {
                CommonUtils.showToast(this, "没有开启蓝牙")
            }
            return
        }
    }

    override fun onStart() {
        super.onStart()
    }

    /**
     * Returns "mac&printName" for slot DEFAULT_ID only when it is connected with connMethod
     * BLUETOOTH, for example "A&B". In every other case it returns "", never null.
     */
    fun getConnDeviceInfo(): String? {
        val connDeviceInfo = DeviceConnFactoryManager.getDeviceConnFactoryManagers()[DEFAULT_ID]
        var btInfo = ""
        if (connDeviceInfo != null && connDeviceInfo.connState) {
            if ("BLUETOOTH" == connDeviceInfo.connMethod.toString()) {
                btInfo = "${connDeviceInfo.macAddress}&${connDeviceInfo.printName}"
            }
        }
        return btInfo
    }

    /**
     * Cancels the reader before closing the port, then nulls mPort. A second call therefore does
     * nothing until a new port is opened.
     */
    private fun closeport() {
        if (DeviceConnFactoryManager.getDeviceConnFactoryManagers()[DEFAULT_ID] != null && DeviceConnFactoryManager.getDeviceConnFactoryManagers()[DEFAULT_ID].mPort != null) {
            if (DeviceConnFactoryManager.getDeviceConnFactoryManagers()[DEFAULT_ID].reader != null) {
                DeviceConnFactoryManager.getDeviceConnFactoryManagers()[DEFAULT_ID].reader.cancel()
            }
            DeviceConnFactoryManager.getDeviceConnFactoryManagers()[DEFAULT_ID].mPort.closePort()
            DeviceConnFactoryManager.getDeviceConnFactoryManagers()[DEFAULT_ID].mPort = null
        }
    }

    /**
     * Set once in onCreate from the launch extra. It is read by the CONNECTED branch and by
     * onDestroy.
     */
    private var isFromOrder = false

    override fun onDestroy() {
        super.onDestroy()

        // When the screen was not opened from an order, a live connection in slot DEFAULT_ID is
        // closed on exit. When it was opened from an order, the connection stays open for
        // printing.
        if (!isFromOrder && DeviceConnFactoryManager.getDeviceConnFactoryManagers()[DEFAULT_ID] != null && DeviceConnFactoryManager.getDeviceConnFactoryManagers()[DEFAULT_ID].connState) {

            if (DeviceConnFactoryManager.getDeviceConnFactoryManagers()[DEFAULT_ID] != null && DeviceConnFactoryManager.getDeviceConnFactoryManagers()[DEFAULT_ID].connState) {
                DeviceConnFactoryManager.getDeviceConnFactoryManagers()[DEFAULT_ID]
                    .closePort(DEFAULT_ID)
            }
        }

        // The isInitialized guard is needed because the adapter is never assigned on devices
        // without Bluetooth.
        if (::mBluetoothAdapter.isInitialized) mBluetoothAdapter.cancelDiscovery()
        if (mFindBlueToothReceiver != null) {
            unregisterReceiver(mFindBlueToothReceiver)
        }
        // Stops the connect pool when at least one connect ran, since threadPool stays null
        // otherwise.
        threadPool?.stopThreadPool()
    }


}
