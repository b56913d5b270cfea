/*
 * Lets a driver choose a start station, a transport line and a shift for truck loading, then opens
 * ScanEnTruckMainActivity with those choices. loadData fetches the driver's current batch. With no
 * batch number it stores the station list and enables the three selectors. Otherwise it copies the
 * batch's station, line and shift into driverParamsBean and disables the selectors. Confirming a
 * station clears the line and shift and fetches that station's lines; confirming a line takes its
 * shift list and preselects a recommended shift, which the shift picker can override. All of this
 * state lives in driverParamsBean and the three nullable lists, and the click handlers check them
 * in station, line, shift order.
 */
package com.ks.lion.ui.trunk.entrucking

import android.os.Bundle
import android.text.TextUtils
import android.view.LayoutInflater
import android.widget.ImageView
import android.widget.TextView
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProvider
import com.aigestudio.wheelpicker.WheelPicker
import com.google.android.material.bottomsheet.BottomSheetDialog
import com.ks.common.di.AppViewModelFactory
import com.ks.common.ext.isTextEmpty
import com.ks.common.utils.CommonUtils
import com.ks.common.utils.SystemUtils
import com.ks.common.vo.Status
import com.ks.common.widgets.NetworkStateLayout
import com.ks.lion.BaseActivity
import com.ks.lion.R
import com.ks.lion.setVisible
import com.ks.lion.ui.trunk.entrucking.bean.DriverParamsBean
import com.ks.lion.ui.trunk.entrucking.bean.LineAndShiftResult
import com.ks.lion.ui.trunk.entrucking.bean.NewCurrentBatchResult
import com.ks.lion.utils.DialogUtil
import com.ks.lion.utils.RefreshLayoutHelper
import com.ks.lion.widgets.XToolbar
import com.ks.re_common.base.LionApplication
import com.scwang.smartrefresh.layout.SmartRefreshLayout
import javax.inject.Inject

class LoadingByScanCodeActivity : BaseActivity() {
    /**
     * Must be injected before onCreate builds the view model from it.
     */
    @Inject
    lateinit var viewModelFactory: AppViewModelFactory

    /**
     * Supplies the LiveData observed by loadData and fetchLineAndShiftByStation.
     */
    private lateinit var viewModel: LoadingByScanCodeViewModel

    //所有站点
    private var stations: ArrayList<NewCurrentBatchResult.Station>? = null

    //运输路线
    private var transportLines: ArrayList<LineAndShiftResult.Data>? = null

    //班次时间
    private var transportShifts: ArrayList<LineAndShiftResult.Shift>? = null

    /**
     * Holds the chosen station, line and shift plus any batch number, and is handed to
     * ScanEnTruckMainActivity.start. Each successful load replaces it with a new instance in
     * clearSelectedData.
     */
    var driverParamsBean = DriverParamsBean()

    //站点
    private var allStationSelectorDialog: BottomSheetDialog? = null

    //路线
    private lateinit var transportRouteSelector: WheelPicker
    /**
     * Created anew by transportRouteDialog on every route button press. Because it is lateinit,
     * showing it before that method has run would throw UninitializedPropertyAccessException.
     */
    private lateinit var transportRouteSelectorDialog: BottomSheetDialog

    //班次
    private lateinit var transportShiftSelector: WheelPicker
    /**
     * Like the route dialog, this is rebuilt by transportShiftDialog right before each show.
     */
    private lateinit var transportShiftSelectorDialog: BottomSheetDialog

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        SystemUtils.setDarkStatusBar(window)
        setContentView(R.layout.activity_loading_by_scan_code)
        // Must be set before loadData runs below, since loadData reads viewModel.
        viewModel = ViewModelProvider(this, viewModelFactory)[LoadingByScanCodeViewModel::class.java]
        val toolbar = findViewById<XToolbar>(R.id.toolbar)
        toolbar.init(this).setTitle("扫码装车")
        val refreshLayout = findViewById<SmartRefreshLayout>(R.id.refreshLayout)
        // Pull-to-refresh reruns loadData, and loadData's observer ends the refresh with
        // finishRefresh.
        RefreshLayoutHelper.init(refreshLayout, this) {
            loadData()
        }
        val networkLayout = findViewById<NetworkStateLayout>(R.id.networkLayout)
        (networkLayout.emptyView() as TextView).text = "暂时没有待收货运单！"
        initView()
        loadData()
    }

    private fun initView() {
        // Checks station, line and shift in the same order the selectors require; the first one
        // missing shows a toast and stops the click.
        findViewById<TextView>(R.id.tv_operation).setOnClickListener {
            if (driverParamsBean.stationCode.isTextEmpty()){
                CommonUtils.showToast(this,"请先选择站点")
                return@setOnClickListener
            }
            if (TextUtils.isEmpty(driverParamsBean.lineName)) {
                CommonUtils.showToast(this, "请先选择运输路线")
                return@setOnClickListener
            }
            if (TextUtils.isEmpty(driverParamsBean.shiftTime)) {
                CommonUtils.showToast(this, "请先选择运输班次")
                return@setOnClickListener
            }
            // An empty batch number means a new batch, so the line is confirmed first. Confirm
            // opens the scan screen, while cancel (修改) wipes the selections through clearAll so
            // they can be chosen again.
            if (TextUtils.isEmpty(driverParamsBean.batchNo)) {
                DialogUtil.showCommon(this,
                    title = "${driverParamsBean.lineName}",
                    confirmText = "确认",
                    cancelText = "修改",
                    msg = "请确认你装车的路线是:",
                    msgBold = true,
                    boldMsg = "${driverParamsBean.lineName}",
                    msgColor = R.color.common_text_color,
                    msgSize = 20F,
                    cancel = {
                        clearAll()
                    },
                    confirm = {
                        ScanEnTruckMainActivity.start(this,driverParamsBean)
                    })
            } else {
                // An existing batch was loaded with its selectors disabled, so the bean already
                // holds that batch's values and the scan screen opens directly.
                ScanEnTruckMainActivity.start(this,driverParamsBean)
            }
        }
        //选站点
        findViewById<TextView>(R.id.btnSelectSite).setOnClickListener {
            // stations is only filled when the current batch has no batch number, so this toast
            // shows whenever a batch is in progress.
            if (stations.isNullOrEmpty()){
                CommonUtils.showToast(this,"暂无可选择站点")
                return@setOnClickListener
            }
            // The dialog is rebuilt on each press, so the picker is fed the current stations list.
            allTransportBatchDialog()
            this.allStationSelectorDialog?.show()
        }

        //选运输路线
        findViewById<TextView>(R.id.btnSelectTransportRoute).setOnClickListener {
            // The route button needs a station first, because lines are fetched per station.
            if (driverParamsBean.stationCode.isTextEmpty()){
                CommonUtils.showToast(this,"请先选择站点")
                return@setOnClickListener
            }
            //路线
            if (transportLines.isNullOrEmpty()){
                CommonUtils.showToast(this,"暂无可选择运输路线")
                return@setOnClickListener
            }
            // transportLines is filled later by fetchLineAndShiftByStation. Until that response
            // succeeds, the empty-list check above stops here with a toast.
            transportRouteDialog()
            this.transportRouteSelectorDialog.show()
        }

        //选班次
        findViewById<TextView>(R.id.btnSelectTransportShift).setOnClickListener {
            // Shifts come from the chosen line, so a station and a line must exist first.
            // transportShifts can still be empty when the chosen line has no shifts.
            if (driverParamsBean.stationCode.isTextEmpty()){
                CommonUtils.showToast(this,"请先选择站点")
                return@setOnClickListener
            }
            if (TextUtils.isEmpty(driverParamsBean.lineName)) {
                CommonUtils.showToast(this, "请先选择运输路线")
                return@setOnClickListener
            }
            //班次
            if (transportShifts.isNullOrEmpty()){
                CommonUtils.showToast(this,"暂无可选择运输班次")
                return@setOnClickListener
            }
            transportShiftDialog()
            this.transportShiftSelectorDialog.show()
        }
    }

    //所有站点对话框
    private fun allTransportBatchDialog() {
        val dialogView = LayoutInflater.from(this).inflate(R.layout.dialog_item_selector, null)
        // A new dialog replaces the previous one each time. Outside touches don't cancel it, so
        // only the confirm and cancel buttons close it.
        allStationSelectorDialog = BottomSheetDialog(this)
        allStationSelectorDialog?.setContentView(dialogView)
        allStationSelectorDialog?.setCanceledOnTouchOutside(false)

        val wheelPicker = dialogView.findViewById<WheelPicker>(R.id.wheel_picker_selector)
        val confirmButton = dialogView.findViewById<TextView>(R.id.dialog_selector_confirm)
        val cancelButton = dialogView.findViewById<TextView>(R.id.dialog_selector_cancel)

        wheelPicker.data = stations
        // Writes the scrolled-to row back as the selected position, which confirm then uses as the
        // index into stations.
        wheelPicker.setOnItemSelectedListener { _, _, position ->
            wheelPicker.selectedItemPosition = position
        }

        confirmButton.setOnClickListener {
            allStationSelectorDialog?.dismiss()
            stations?.let {
                // The picker was fed this same list, so its selected position addresses the
                // matching station.
                val selectStation = it[wheelPicker.selectedItemPosition]
                driverParamsBean.stationCode = selectStation.stationCode
                driverParamsBean.stationTitle = selectStation.stationName
                findViewById<TextView>(R.id.btnSelectSite).text = driverParamsBean.stationTitle
                //清除已选线路与班次
                clearLineAndShift()
                // The lines arrive asynchronously through the observer; until then the route
                // button is blocked by its empty-list check.
                fetchLineAndShiftByStation(driverParamsBean.stationCode)
            }
        }

        cancelButton.setOnClickListener {
            allStationSelectorDialog?.dismiss()
        }
    }

    /**
     * 清除已选线路与班次
     */
    private fun clearLineAndShift() {
        // Resets only the line and shift. The station fields, batchNo and the drop-down arrows are
        // left as they are.
        driverParamsBean.shiftName = ""
        driverParamsBean.shiftTime = ""
        driverParamsBean.shiftId = 0
        driverParamsBean.lineName = ""
        driverParamsBean.lineId = 0
        transportShifts = null
        transportLines = null
        findViewById<TextView>(R.id.btnSelectTransportRoute).text = "请选择运输路线"
        findViewById<TextView>(R.id.btnSelectTransportShift).text = "请选择运输班次"
    }

    /**
     * 清除已选线路与班次与站点
     */
    internal fun clearAll() {
        // Clears the station code and id as well, and re-enables the station button. It keeps
        // stationTitle, batchNo and the stations list, so the driver can pick again from the same
        // stations.
        driverParamsBean.stationCode = ""
        driverParamsBean.stationId = 0
        driverParamsBean.shiftName = ""
        driverParamsBean.shiftTime = ""
        driverParamsBean.shiftId = 0
        driverParamsBean.lineName = ""
        driverParamsBean.lineId = 0
        transportShifts = null
        transportLines = null
        findViewById<TextView>(R.id.btnSelectSite).isEnabled = true
        findViewById<TextView>(R.id.btnSelectSite).text = "请选择站点"
        findViewById<TextView>(R.id.btnSelectTransportRoute).text = "请选择运输路线"
        findViewById<TextView>(R.id.btnSelectTransportShift).text = "请选择运输班次"
    }

    override fun onRestart() {
        super.onRestart()
        // Returning to this screen reloads the batch, and a successful reload resets every
        // selection through clearSelectedData.
        loadData()
    }

    //选路线
    private fun transportRouteDialog() {
        val dialogView = LayoutInflater.from(this).inflate(R.layout.dialog_item_selector, null)
        // Same layout and pattern as the station dialog, but the picker is fed transportLines.
        transportRouteSelectorDialog = BottomSheetDialog(this)
        transportRouteSelectorDialog.setContentView(dialogView)
        transportRouteSelectorDialog.setCanceledOnTouchOutside(false)

        transportRouteSelector = dialogView.findViewById(R.id.wheel_picker_selector)
        val confirmButton = dialogView.findViewById<TextView>(R.id.dialog_selector_confirm)
        val cancelButton = dialogView.findViewById<TextView>(R.id.dialog_selector_cancel)

        transportRouteSelector.data = transportLines
        transportRouteSelector.setOnItemSelectedListener { _, _, position ->
            transportRouteSelector.selectedItemPosition = position
        }

        confirmButton.setOnClickListener {
            transportRouteSelectorDialog.dismiss()
            transportLines?.let {
                // The chosen line's own shiftList becomes the list the shift picker will show.
                transportShifts = it[transportRouteSelector.selectedItemPosition].shiftList

                val selectLine = it[transportRouteSelector.selectedItemPosition]
                driverParamsBean.lineId = selectLine.lineId
                driverParamsBean.lineName = selectLine.lineName
                findViewById<TextView>(R.id.btnSelectTransportRoute).text = driverParamsBean.lineName
                // Preselects a shift, so the operation button can pass without opening the shift
                // picker.
                setRecommendBatch(selectLine)
                // The station and route arrows stay visible; the shift arrow shows only when this
                // line has shifts.
                showDropDownImage(true, true, !transportShifts.isNullOrEmpty())
            }
        }
        cancelButton.setOnClickListener {
            transportRouteSelectorDialog.dismiss()
        }
    }

    //选班次
    private fun transportShiftDialog() {
        val dialogView = layoutInflater.inflate(R.layout.dialog_item_selector, null)
        transportShiftSelectorDialog = BottomSheetDialog(this)
        transportShiftSelectorDialog.setContentView(dialogView)
        transportShiftSelectorDialog.setCanceledOnTouchOutside(false)

        transportShiftSelector = dialogView.findViewById(R.id.wheel_picker_selector)
        val confirmButton = dialogView.findViewById<TextView>(R.id.dialog_selector_confirm)
        val cancelButton = dialogView.findViewById<TextView>(R.id.dialog_selector_cancel)

        // The shift objects of the chosen line are the picker data here.
        transportShiftSelector.data = transportShifts
        transportShiftSelector.selectedItemPosition = transportShiftSelector.selectedItemPosition
        transportShiftSelector.setOnItemSelectedListener { _, _, position ->
            transportShiftSelector.selectedItemPosition = position
        }
        confirmButton.setOnClickListener {
            transportShiftSelectorDialog.dismiss()
            transportShifts?.let {
                // Overrides the shift preselected by setRecommendBatch. The button shows
                // shiftTime, the same field the operation button checks.
                val selectShift = it[transportShiftSelector.selectedItemPosition]
                driverParamsBean.shiftId = selectShift.shiftId
                driverParamsBean.shiftTime = selectShift.shiftTime
                driverParamsBean.shiftName = selectShift.shiftName
                findViewById<TextView>(R.id.btnSelectTransportShift).text = selectShift.shiftTime
            }
        }
        cancelButton.setOnClickListener {
            transportShiftSelectorDialog.dismiss()
        }
    }

    private fun loadData() {
        // Called from onCreate, pull-to-refresh and onRestart; each call observes the LiveData the
        // view model returns for that call.
        viewModel.getNewDriverCurrentBatch().observe(this, Observer {
            val networkLayout = findViewById<NetworkStateLayout>(R.id.networkLayout)
            val refreshLayout = findViewById<SmartRefreshLayout>(R.id.refreshLayout)
            networkLayout?.networkStatus(it.status)
            when {
                it.status == Status.SUCCESS -> {
                    // Codes 0 and 200 both count as success. Any other code sets the network
                    // layout to error and fails the refresh.
                    if (it.data?.code == 0 || it.data?.code == 200) {
                        it.data?.data?.let { currentBatch ->
                            clearSelectedData()
                            findViewById<TextView>(R.id.tvDriver).text = currentBatch.driverName
                            findViewById<TextView>(R.id.tvPhone).text = currentBatch.phone
                            findViewById<TextView>(R.id.tvBatchNoText).text = currentBatch.batchNo
                            findViewById<TextView>(R.id.licenseText).text = currentBatch.plateNo
                            // New batch: the station list is stored and all three selectors are
                            // enabled with placeholder text.
                            if (TextUtils.isEmpty(currentBatch.batchNo)) {
                                //取站点
                                stations = currentBatch.stationList
                                setStationLineShiftInfo("请选择站点", "请选择运输路线", "请选择运输班次", true)
                            } else {
                                // A batch is in progress: its station, line and shift are copied
                                // in, with null names turned into empty strings. The selectors are
                                // then disabled so these values cannot be changed.
                                driverParamsBean.batchNo = currentBatch.batchNo
                                driverParamsBean.stationTitle = currentBatch.beginStationName ?: ""
                                driverParamsBean.stationCode = currentBatch.beginStationCode ?: ""
                                driverParamsBean.lineName = currentBatch.lineName ?: ""
                                driverParamsBean.shiftTime = currentBatch.shiftTime ?: ""
                                driverParamsBean.shiftName = currentBatch.shiftName ?: ""
                                driverParamsBean.lineId = currentBatch.lineId
                                driverParamsBean.shiftId = currentBatch.shiftId
                                setStationLineShiftInfo(driverParamsBean.stationTitle, driverParamsBean.lineName, driverParamsBean.shiftTime, false)
                            }
                            // In the batch-in-progress branch stations stays null after
                            // clearSelectedData, so this runs only for a new batch. It shows the
                            // station arrow when the list is non-empty and hides the route and
                            // shift arrows.
                            stations?.let { list ->
                                showDropDownImage(list.size > 0, false, false)
                            }
                        }
                        refreshLayout?.finishRefresh(true)
                        // The elvis operator shows the empty view only when the response carried
                        // no data object.
                        it.data?.data ?: networkLayout?.empty()
                    } else {
                        it.data?.msgText
                        it.data?.code
                        networkLayout?.error()
                        refreshLayout?.finishRefresh(false)
                        if (it.data?.code == 201 || it.data?.code == 401 || it.data?.code == 402) {
                            //登录失效
                            if (System.currentTimeMillis() - LionApplication.LoginInvalidTipsTime.lastShowLoginInvalidTime > 3000) {
                            }
                        }
                    }
                }
                it.status == Status.LOADING -> {
                }
                // Only the refresh is ended here, since networkStatus above already received the
                // ERROR status.
                it.status == Status.ERROR -> {
                    refreshLayout?.finishRefresh(false)
                }
            }
        })
    }

    /**
     * Passes each flag to setVisible on the station, line and shift arrow images, in that order.
     */
    private fun showDropDownImage(showStation: Boolean, showTransportRoute: Boolean, showTransportShift: Boolean) {
        findViewById<ImageView>(R.id.stationDropImage).setVisible(showStation)
        findViewById<ImageView>(R.id.lineDropImage).setVisible(showTransportRoute)
        findViewById<ImageView>(R.id.batchDropImage).setVisible(showTransportShift)
    }

    /**
     * Writes the three button texts and applies one enabled flag to all three selector buttons;
     * false locks in the values of a batch in progress.
     */
    private fun setStationLineShiftInfo(stationTitle: String, transportRoute: String, transportShift: String, isClickable: Boolean) {
        findViewById<TextView>(R.id.btnSelectSite).text = stationTitle
        findViewById<TextView>(R.id.btnSelectTransportRoute).text = transportRoute
        findViewById<TextView>(R.id.btnSelectTransportShift).text = transportShift
        findViewById<TextView>(R.id.btnSelectSite).isEnabled = isClickable
        findViewById<TextView>(R.id.btnSelectTransportRoute).isEnabled = isClickable
        findViewById<TextView>(R.id.btnSelectTransportShift).isEnabled = isClickable
    }

    private fun clearSelectedData() {
        // A new bean also drops batchNo, so the operation button chooses between the confirmation
        // dialog and a direct start based only on the latest response.
        driverParamsBean = DriverParamsBean()
        stations = null
        transportLines = null
        transportShifts = null
    }

    private fun fetchLineAndShiftByStation(stationCode: String) {
        // Runs after a station is confirmed. Until this succeeds, transportLines stays null,
        // because clearLineAndShift cleared it.
        viewModel.getLineAndShiftByStationId(stationCode).observe(this, Observer { it ->
            val dialog = loadingDialog
            when {
                it.status == Status.SUCCESS -> {
                    // loadingDialog comes from BaseActivity and is dismissed on both success and
                    // error.
                    dialog?.dismiss()
                    if (it.data?.code == 0 || it.data?.code == 200) {
                        // Can be null when the response has no data; in that case the arrows are
                        // left unchanged.
                        transportLines = it.data?.data
                        if (transportLines != null) {
                            // The shift arrow stays hidden until a line is chosen in the route
                            // dialog.
                            showDropDownImage(true, transportLines!!.size > 0, false)
                        }
                    } else {
                        it.data?.msgText
                        it.data?.code
                        if (it.data?.code == 201 || it.data?.code == 401 || it.data?.code == 402) {
                            //登录失效
                            if (System.currentTimeMillis() - LionApplication.LoginInvalidTipsTime.lastShowLoginInvalidTime > 3000) {
                            }
                        }
                    }
                    it.data
                }
                it.status == Status.LOADING -> {
                }
                it.status == Status.ERROR -> {
                    dialog?.setCanceledOnTouchOutside(true)
                    dialog?.dismiss()
                }
            }
        })
    }

    /**
     * 设置推荐班次时间
     */
    private fun setRecommendBatch(selectLine: LineAndShiftResult.Data) {
        // A line with no shifts leaves the shift fields blank and shows the placeholder, so the
        // operation button will ask for a shift.
        if (selectLine.shiftList.isNullOrEmpty()) {
            //由于班次列表没有找到选择路线下的班次，由用户选择
            driverParamsBean.shiftTime = ""
            driverParamsBean.shiftId = 0
            driverParamsBean.shiftName = ""
            findViewById<TextView>(R.id.btnSelectTransportShift).text = "请选择运输班次"
            return
        }
        // Picks the shift whose shiftId equals the line's shiftId. If none matches, index stays 0
        // and the first shift is used; if several match, the last one wins. For example, with ids
        // [5, 7, 9], a line shiftId of 7 gives index 1, while 3 gives index 0 and shift 5.
        var index = 0
        for ((i, shift) in selectLine.shiftList.withIndex()) {
            if (shift.shiftId == selectLine.shiftId) {
                index = i
            }
        }
        val selectShift = selectLine.shiftList[index]
        driverParamsBean.shiftTime = selectShift.shiftTime
        driverParamsBean.shiftId = selectShift.shiftId
        driverParamsBean.shiftName = selectShift.shiftName
        findViewById<TextView>(R.id.btnSelectTransportShift).text = selectShift.shiftTime
    }
}
