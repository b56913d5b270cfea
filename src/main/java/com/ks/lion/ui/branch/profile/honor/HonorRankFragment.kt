/*
 * Shows a ranked list of driver honors for one rank type and lets the user narrow it by period and
 * by department or team scope. A period label picked on the bottom-sheet wheel is mapped to a
 * query value through queryDateMap, and the two toggle buttons choose a scope string. loadData
 * sends both, with the rank type, through HonorViewModel and observes the result. A success fills
 * HonorRankAdapter and passes the user's own summary to the host activity, which must implement
 * UpdateHonorMsgListener; a failure ends the pull-to-refresh and may show a rate-limited toast.
 * Data reloads on pull-to-refresh, on each filter change, on update(), and in onStart when the
 * host reports this page current.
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
import com.ks.common.vo.Status
import com.ks.common.widgets.NetworkStateLayout
import com.ks.lion.R
import com.ks.lion.extend.LionConstants
import com.ks.lion.repo.data.HonorRankResult
import com.ks.lion.ui.branch.profile.honor.adapter.HonorRankAdapter
import com.ks.lion.ui.branch.profile.honor.extent.HonorRankDecoration
import com.ks.lion.ui.branch.profile.honor.extent.UpdateHonorMsgListener
import com.ks.lion.utils.RefreshLayoutHelper
import com.ks.re_common.base.LionApplication
import com.scwang.smartrefresh.layout.SmartRefreshLayout
import javax.inject.Inject

class HonorRankFragment : BaseRankFragment() {

    /**
     * Read from the "param1" argument in onCreate and sent as the sort parameter; it stays null if
     * no arguments were set.
     */
    private var rankType: String? = null

    /**
     *荣誉排行
     */
    lateinit var viewModel: HonorViewModel

    @Inject
    lateinit var viewModelFactory: AppViewModelFactory

    /**
     * Set in onAttach and cleared in onDetach, so it is null whenever the fragment is detached.
     */
    private var listener: UpdateHonorMsgListener? = null

    companion object {
        /**
         * newInstance and onCreate use the literal "param1", which equals this key; all three must
         * stay the same for the rank type to reach onCreate.
         */
        private const val ARG_RANK_TYPE = "param1"
        const val RANK_TYPE_DISTANCE = "distance"
        const val RANK_TYPE_ORDER_NUM = "num"

        @JvmStatic
        fun newInstance(rankType: String) =
            HonorRankFragment().apply {
                arguments = Bundle().apply {
                    putString("param1", rankType)
                }
            }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        arguments?.let {
            rankType = it.getString("param1")
        }

        // Property initializers have already run here, so dateTypes and queryDateMap exist; each
        // display label maps to the duration value that loadData sends, e.g. "本周" maps to "week".
        queryDateMap.put(dateTypes[0], "today")

        queryDateMap.put(dateTypes[1], "week")

        queryDateMap.put(dateTypes[2], "month")
    }

    private var adapter: HonorRankAdapter? = null

    private lateinit var bottomSheetDialog: BottomSheetDialog

    /**
     * These two flags keep one rule: isSelectedTeam true implies isSelectedDepartment true, and
     * both click handlers below enforce it.
     */
    private var isSelectedDepartment = false
    private var isSelectedTeam = false
    private var dateTypes = arrayListOf("今日", "本周", "本月")

    private val queryDateMap = HashMap<String, String>()

    /**
     * Starts at the first label, so the first load queries "today".
     */
    private var selectedDate = dateTypes[0]

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        viewModel = ViewModelProvider(this, viewModelFactory).get(HonorViewModel::class.java)
        return inflater.inflate(R.layout.fragment_honor_rank, container, false)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        bottomSheetDialog = BottomSheetDialog(context!!)

        // Pull-to-refresh reruns loadData with whatever filters are current.
        RefreshLayoutHelper.init(
            requireView().findViewById(R.id.refresh_layout),
            context!!
        ) {
            loadData()
        }

        requireView().findViewById<RecyclerView>(R.id.recycler_view).layoutManager =
            LinearLayoutManager(context)

        requireView().findViewById<RecyclerView>(R.id.recycler_view)
            .addItemDecoration(HonorRankDecoration(context!!))

        // Starts empty; each successful load replaces its contents through updateData.
        val list = ArrayList<HonorRankResult.Data.DriverHonor>()

        adapter = HonorRankAdapter(list)

        requireView().findViewById<RecyclerView>(R.id.recycler_view).adapter = adapter

        requireView().findViewById<TextView>(R.id.tv_honor_department).setOnClickListener {
            // Turning department off also clears team, because team scope is not allowed without
            // department; e.g. both on, tap department, both off, scope becomes "".
            isSelectedDepartment = !isSelectedDepartment
            setButtonStatus(requireView().findViewById(R.id.tv_honor_department), isSelectedDepartment)
            if (!isSelectedDepartment) {
                isSelectedTeam = false
                setButtonStatus(requireView().findViewById(R.id.tv_honor_team), isSelectedTeam)
            }

            loadData()
        }

        requireView().findViewById<TextView>(R.id.tv_honor_team).setOnClickListener {
            // Turning team on forces department on; turning team off leaves department on, so the
            // scope drops from "team" to "self_ware".
            isSelectedTeam = !isSelectedTeam
            setButtonStatus(requireView().findViewById(R.id.tv_honor_team), isSelectedTeam)

            if (isSelectedTeam) {
                isSelectedDepartment = true
                setButtonStatus(requireView().findViewById(R.id.tv_honor_department), isSelectedDepartment)
            }

            loadData()
        }

        // The sheet content is inflated once per view creation and reused each time the sheet is
        // shown.
        val inflateView = layoutInflater.inflate(R.layout.dialog_honor_date_selector, null)

        val datePicker = inflateView.findViewById<WheelPicker>(R.id.wheel_picker_honor_date_selector)
        val btnConfirm = inflateView.findViewById<View>(R.id.dialog_honor_confirm)
        val btnCancel = inflateView.findViewById<View>(R.id.dialog_honor_cancel)

        datePicker.setData(dateTypes)

        // Holds the wheel's choice until Confirm, which alone copies it into selectedDate, so
        // scrolling then cancelling leaves the query unchanged; it is not reset when the sheet
        // reopens.
        var pendingDate = selectedDate
        datePicker.setOnItemSelectedListener { _, _, position ->
            pendingDate = dateTypes[position]
        }

        btnConfirm.setOnClickListener {
            selectedDate = pendingDate
            requireView().findViewById<TextView>(R.id.tv_honor_date_selector).text =
                selectedDate

            bottomSheetDialog.dismiss()

            loadData()
        }

        btnCancel.setOnClickListener {
            bottomSheetDialog.dismiss()
        }

        bottomSheetDialog.setContentView(inflateView)

        requireView().findViewById<TextView>(R.id.tv_honor_date_selector).setOnClickListener {
            bottomSheetDialog.show()
        }
    }

    override fun onAttach(context: Context) {
        super.onAttach(context)
        // Attaching to a host that does not implement UpdateHonorMsgListener throws, so listener
        // is only ever set to a valid callback.
        if (context !is UpdateHonorMsgListener) {
            throw RuntimeException("$context must implement OnFragmentInteractionListener")
        }
        listener = context
    }

    override fun onDetach() {
        super.onDetach()
        listener = null
    }

    override fun onStart() {
        super.onStart()
        // Reloads on start only while the host reports this page current: page 0 for business type
        // 3, which has no distance tab, page 1 otherwise.
        if (listener != null && listener!!.getCurrentPage() == (if (viewModel.prefs().businessType == LionConstants.BUSINESS_TYPE_SCHEDULING) 0 else 1)) {
            update()
        }
    }

    override fun update() {
        loadData()
    }

    /**
     * Only changes text colour and background for the selected or unselected look; the selection
     * itself lives in the two flags.
     */
    private fun setButtonStatus(tv: TextView, isSelected: Boolean) {
        tv.setTextColor(resources.getColor(if (isSelected) R.color.color_F39E63 else R.color.color_736F7F))
        tv.background = resources.getDrawable(
            if (isSelected)
                R.drawable.shape_bg_honor_rank_department_selected
            else
                R.drawable.shape_bg_honor_rank_department_unselected
        )
    }

    private fun loadData() {
        // Null only if selectedDate has no entry in queryDateMap; the view model then sends "".
        val duration = queryDateMap[selectedDate]
        // Scope string: "" with no toggle, "self_ware" for department only, "team" when team is on
        // (which implies department).
        val honorList = if (isSelectedDepartment) {
            if (isSelectedTeam) {
                "team"
            } else {
                "self_ware"
            }
        } else {
            ""
        }


        // Each call starts a new request and observes its LiveData with viewLifecycleOwner, so
        // callbacks arrive only while the view exists and the requireView() calls below have a
        // view to find.
        viewModel.branchHonorRankList(honorList, duration, rankType).observe(
            viewLifecycleOwner,
            Observer {
                // Captured once per callback; it is null if the fragment has been detached.
                val context = context

                requireView().findViewById<NetworkStateLayout>(R.id.network_layout)
                    ?.networkStatus(it.status)

                val refreshLayout =
                    requireView().findViewById<SmartRefreshLayout>(R.id.refresh_layout)

                when {
                    it.status == Status.SUCCESS -> {
                        // Only codes 0 and 200 count as success; a null body also takes this
                        // branch, since null equals neither; e.g. code 500 shows the error view,
                        // stops the refresh as failed and toasts msgText.
                        if (it.data?.code != 0 && it.data?.code != 200) {
                            requireView().findViewById<NetworkStateLayout>(R.id.network_layout)
                                ?.error()
                            refreshLayout?.finishRefresh(false)

                            // Login-invalid codes: show the tip at most once every 3 seconds
                            if (it.data?.code == 201 || it.data?.code == 401 || it.data?.code == 402) {
                                // E.g. last tip at 10000 ms and a 401 at 11500 ms gives 1500 <
                                // 3000, so nothing is shown; at 13500 ms the tip is shown.
                                if (System.currentTimeMillis() - LionApplication.LoginInvalidTipsTime.lastShowLoginInvalidTime < 3000) {
                                    return@Observer
                                }
                            }
                            
                            if (context != null) {
                                // The time is stamped for non-login codes too, so a toast for e.g.
                                // code 500 also suppresses a login-invalid tip for the next 3
                                // seconds.
                                LionApplication.LoginInvalidTipsTime.lastShowLoginInvalidTime =
                                    System.currentTimeMillis()
                                CommonUtils.showToast(context, it.data?.msgText)
                            }
                            return@Observer
                        }

                        // Items replace the adapter data; if items are absent, the previous list
                        // stays on screen.
                        it.data?.let { result ->

                            result.data?.items?.let { honorList ->
                                adapter?.updateData(honorList)
                            }

                            // The team toggle is shown only when the user's own record has a team
                            // with a title.
                            result.data?.me?.let { me ->
                                if (me.team != null && me.team?.title != null) {
                                    requireView().findViewById<TextView>(R.id.tv_honor_team).visibility =
                                        View.VISIBLE
                                } else {
                                    requireView().findViewById<TextView>(R.id.tv_honor_team).visibility =
                                        View.GONE
                                }

                                // The label, the user's count and a unit suffix are joined, e.g.
                                // "本周" and 12 give "本周12单".
                                val hint = selectedDate + me.num + "单"

                                listener?.updateMyHonor(hint, me.realname, me.avatar, me.w_level)
                            }

                        }

                        refreshLayout?.finishRefresh(
                            true
                        )
                    }
                    it.status == Status.LOADING -> {
                        if (context is Activity) {
                            if (!context.isFinishing) {
                                if (!context.isDestroyed) {

                                }
                            }
                        }
                    }
                    // A request failure stops the refresh animation as failed; NetworkStateLayout
                    // has already received the status above.
                    it.status == Status.ERROR -> {
                        if (refreshLayout != null) {
                            refreshLayout?.finishRefresh(false)
                        }
                    }
                }
            })
    }
}
