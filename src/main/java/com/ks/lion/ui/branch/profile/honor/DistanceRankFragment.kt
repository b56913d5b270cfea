/*
 * Shows a distance ranking list from HonorViewModel, filtered by a date period and a
 * department/team scope that the user picks. onViewCreated wires up the refresh layout, the
 * recycler adapter, two toggle buttons and a bottom-sheet wheel picker, and every change there
 * ends in loadData. loadData maps the selected date label through queryDateMap to a query value
 * and derives a range string from the two flags. Its observer fills the adapter, shows or hides
 * the team button, and sends the worker's own summary to the host activity when that activity
 * implements UpdateHonorMsgListener. onStart reloads through update, so the list is fetched again
 * each time the fragment starts.
 */
package com.ks.lion.ui.branch.profile.honor

import android.app.Activity
import android.content.Context
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.aigestudio.wheelpicker.WheelPicker
import com.google.android.material.bottomsheet.BottomSheetDialog
import com.ks.common.di.AppViewModelFactory
import com.ks.common.utils.CommonUtils
import com.ks.common.vo.Resource
import com.ks.common.vo.Status
import com.ks.common.widgets.NetworkStateLayout
import com.ks.lion.R
import com.ks.lion.toKm2
import com.ks.lion.ui.branch.profile.honor.adapter.DistanceRankAdapter
import com.ks.lion.ui.branch.profile.honor.bean.DistanceRankResult
import com.ks.lion.ui.branch.profile.honor.extent.HonorRankDecoration
import com.ks.lion.ui.branch.profile.honor.extent.UpdateHonorMsgListener
import com.ks.lion.utils.RefreshLayoutHelper
import com.ks.re_common.base.LionApplication
import com.scwang.smartrefresh.layout.SmartRefreshLayout
import javax.inject.Inject

class DistanceRankFragment : BaseRankFragment() {

    /**
     * Set from the newInstance argument in onCreate.
     */
    private var rankType: String? = null
    /**
     * Set only when the attaching context implements UpdateHonorMsgListener and cleared in
     * onDetach, so every call on it goes through ?. and is skipped otherwise.
     */
    private var listener: UpdateHonorMsgListener? = null
    /**
     * Created with an empty list in onViewCreated; each successful load replaces its rows.
     */
    private var adapter: DistanceRankAdapter? = null

    @Inject
    lateinit var viewModelFactory: AppViewModelFactory
    /**
     * Assigned in onCreateView, so loadData can only run once the view is being built; onStart
     * comes after that.
     */
    lateinit var viewModel: HonorViewModel

    /**
     * Together these pick the rank range: both true gives "team", department alone gives
     * "selfWare", anything else gives "all".
     */
    private var isSelectedDepartment = false
    private var isSelectedTeam = false

    private lateinit var bottomSheetDialog: BottomSheetDialog
    /**
     * These labels are shown on the wheel and the date button, and they are also the keys of
     * queryDateMap; index 0 is the default.
     */
    private var dateTypes = arrayListOf("今日", "本周", "本月")

    //告诉后端查询的参数
    private val queryDateMap = HashMap<String, String>()

    //根据日期参数，更新UI
    private var selectedDate: String = dateTypes[0]


    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        arguments?.let {
            rankType = it.getString(ARG_RANK_TYPE)
        }

        // selectedDate must stay one of these labels, or the lookup in loadData yields null; for
        // example, the third label sends "month".
        queryDateMap[dateTypes[0]] = "today"
        queryDateMap[dateTypes[1]] = "week"
        queryDateMap[dateTypes[2]] = "month"
    }

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {

        viewModel = ViewModelProvider(this, viewModelFactory).get(
            HonorViewModel::class.java
        )
        return inflater.inflate(R.layout.fragment_honor_rank, container, false)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // The dialog is built once per view, and its content is set only after the wheel and
        // buttons below are configured.
        bottomSheetDialog = BottomSheetDialog(context!!)

        // Pull-to-refresh reloads with the current filters, and the observer's finishRefresh ends
        // the animation.
        RefreshLayoutHelper.init(requireView().findViewById(R.id.refresh_layout), context!!){loadData()}
        requireView().findViewById<RecyclerView>(R.id.recycler_view).layoutManager = LinearLayoutManager(context)
        requireView().findViewById<RecyclerView>(R.id.recycler_view).addItemDecoration(HonorRankDecoration(context!!))
        adapter = DistanceRankAdapter(arrayListOf())
        requireView().findViewById<RecyclerView>(R.id.recycler_view).adapter = adapter

        // Turning department off also clears team, because team is only meaningful inside a
        // department.
        requireView().findViewById<TextView>(R.id.tv_honor_department).setOnClickListener {
            isSelectedDepartment = !isSelectedDepartment
            setButtonStatus(requireView().findViewById(R.id.tv_honor_department), isSelectedDepartment)
            if (!isSelectedDepartment) {
                isSelectedTeam = false
                setButtonStatus(requireView().findViewById(R.id.tv_honor_team), isSelectedTeam)
            }
            loadData()
        }

        // Turning team on forces department on, so both flags end up true and the request asks for
        // "team" (e.g. both off, tap team, then both on).
        requireView().findViewById<TextView>(R.id.tv_honor_team).setOnClickListener {
            isSelectedTeam = !isSelectedTeam
            setButtonStatus(requireView().findViewById(R.id.tv_honor_team), isSelectedTeam)
            if (isSelectedTeam) {
                isSelectedDepartment = true
                setButtonStatus(requireView().findViewById(R.id.tv_honor_department), isSelectedDepartment)
            }
            loadData()
        }

        val sheetView = layoutInflater.inflate(R.layout.dialog_honor_date_selector, null)
        val wheelPicker = sheetView.findViewById<WheelPicker>(R.id.wheel_picker_honor_date_selector)
        val confirm = sheetView.findViewById<View>(R.id.dialog_honor_confirm)
        val cancel = sheetView.findViewById<View>(R.id.dialog_honor_cancel)

        // 设置数据源
        wheelPicker.data = dateTypes

        // 监听选中
        var pendingDate = selectedDate
        // The position indexes dateTypes, the same list given to the wheel, so the label and the
        // map key always match.
        wheelPicker.setOnItemSelectedListener { picker, data, position ->
            pendingDate = dateTypes[position]
        }

        // 确认按钮
        confirm.setOnClickListener {
            // Only confirm copies the wheel choice into selectedDate, so cancel leaves the label
            // and the query unchanged.
            selectedDate = pendingDate
            requireView().findViewById<TextView>(R.id.tv_honor_date_selector).text = selectedDate
            bottomSheetDialog.dismiss()
            loadData()
        }

        // 取消按钮
        cancel.setOnClickListener {
            bottomSheetDialog.dismiss()
        }
        bottomSheetDialog.setContentView(sheetView)

        requireView().findViewById<TextView>(R.id.tv_honor_date_selector).setOnClickListener {
            bottomSheetDialog.show()
        }
    }

    override fun onAttach(context: Context) {
        super.onAttach(context)
        if (context is UpdateHonorMsgListener) {
            listener = context
        }
    }

    override fun onDetach() {
        super.onDetach()
        listener = null
    }

    /**
     * Reloads on every start, e.g. when returning from another screen.
     */
    override fun onStart() {
        super.onStart()
        update()
    }

    /**
     * Called by onStart and possibly by the base class or the host; it reloads with whatever date
     * and range are currently selected.
     */
    override fun update() {
        loadData()
    }

    /**
     * Both toggle buttons share the same colour and background pair for the selected and
     * unselected states.
     */
    private fun setButtonStatus(tv: TextView, isSelected: Boolean) {
        //设置被选中的样式和选中取消的样式
        tv.setTextColor(resources.getColor(if (isSelected) R.color.color_F39E63 else R.color.color_736F7F))
        tv.background = resources.getDrawable(if (isSelected) R.drawable.shape_bg_honor_rank_department_selected else R.drawable.shape_bg_honor_rank_department_unselected)
    }

    /**
     * Each call requests branchDistanceRankList and observes the result with viewLifecycleOwner,
     * so the observers stop when the view is destroyed.
     */
    private fun loadData() {

        val selectDate = queryDateMap[selectedDate]

        // For example, department on and team off gives "selfWare", while team on with department
        // off cannot arise from the click handlers.
        val rankRange = if (isSelectedDepartment && isSelectedTeam) "team" else if (isSelectedDepartment && !isSelectedTeam) "selfWare" else "all"
        viewModel.branchDistanceRankList(
            selectDate, rankRange
        ).observe(
            viewLifecycleOwner,
            Observer<Resource<DistanceRankResult>> { res ->
                val ctx = context
                res.let {
                    // The network layout reflects every resource status before the branches below
                    // run.
                    requireView().findViewById<NetworkStateLayout>(R.id.network_layout)?.networkStatus(it.status)

                    // These codes only matter in the final branch, where they throttle the toast.
                    val loginInvalid : Boolean = (it.data?.code == 201) || (it.data?.code ==401) || (it.data?.code ==402)

                    // Full success needs both a SUCCESS status and a body code of 0 or 200; any
                    // other code with SUCCESS falls through to the last branch.
                    if (it.status == Status.SUCCESS && (it.data?.code == 0 || it.data?.code == 200)) {
                        it.data?.let { result->
                            result.data?.let {
                                // A null or empty list clears the adapter, so rows from the
                                // previous filter do not linger.
                                if (it.rankWorkerList == null || it.rankWorkerList.isEmpty()) {
                                    adapter?.updateData(mutableListOf())
                                } else {
                                    adapter?.updateData(it.rankWorkerList)
                                }
                            }
                        }

                        it.data?.let {
                            it.data?.workerDTO?.let {
                                // The team toggle is shown only when the worker has a positive
                                // teamId.
                                if (it.teamId > 0) {
                                    requireView().findViewById<TextView>(R.id.tv_honor_team).visibility = View.VISIBLE
                                } else {
                                    requireView().findViewById<TextView>(R.id.tv_honor_team).visibility = View.GONE
                                }
                                // The header text combines the date label with the distance from
                                // toKm2; it is passed to the host together with the worker's name,
                                // avatar and level.
                                val distanceInfo = "$selectedDate${it.distance.toKm2()}公里 >"
                                listener?.updateMyHonor(distanceInfo, it.realName, it.avatar, it.level)
                                listener?.setSelectDate(queryDateMap[selectedDate])
                            }
                        }
                        // Ends the pull-to-refresh as succeeded; the ERROR branch ends it as
                        // failed.
                        requireView().findViewById<SmartRefreshLayout>(R.id.refresh_layout)?.finishRefresh(true)
                    } else if (it.status == Status.ERROR) {
                        requireView().findViewById<SmartRefreshLayout>(R.id.refresh_layout)?.finishRefresh(false)
                    } else if (it.status == Status.LOADING) {
                        if (ctx is Activity && !ctx.isFinishing && !ctx.isDestroyed) {

                        }
                    } else if (it.status == Status.SUCCESS) {
                        // A SUCCESS status with an unexpected code shows the error state and then
                        // shows the server's message text as a toast.
                        requireView().findViewById<NetworkStateLayout>(R.id.network_layout)?.error()
                        requireView().findViewById<SmartRefreshLayout>(R.id.refresh_layout)?.finishRefresh(false)
                        if (loginInvalid) {
                            // For the login-invalid codes, the toast is skipped if any toast was
                            // shown less than 3000 ms ago, based on a shared timestamp on
                            // LionApplication.
                            if (System.currentTimeMillis() - LionApplication.LoginInvalidTipsTime.lastShowLoginInvalidTime < 3000) {
                                return@Observer
                            }
                        }
                        if (ctx != null) {
                            // Every toast shown here refreshes the shared timestamp, whatever the
                            // code.
                            LionApplication.LoginInvalidTipsTime.lastShowLoginInvalidTime = System.currentTimeMillis()
                            CommonUtils.showToast(ctx, it.data?.msgText)
                        }
                    }
                }
            })
    }

    companion object {
        const val RANK_TYPE_DISTANCE = "distance"
        const val RANK_TYPE_PRAISE_NUM = "num"
        const val RANK_TYPE_ORDER_NUM = "num"

        /**
         * The key newInstance uses to store rankType in the arguments, which onCreate reads back.
         */
        private const val ARG_RANK_TYPE = "param1"

        @JvmStatic
        fun newInstance(rankType: String) =
            DistanceRankFragment().apply {
                arguments = Bundle().apply {
                    putString(ARG_RANK_TYPE, rankType)
                }
            }
    }
}
