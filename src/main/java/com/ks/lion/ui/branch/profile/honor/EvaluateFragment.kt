/*
 * Shows a ranking list of evaluations that can be narrowed by a department/team toggle pair and by
 * a period chosen in a bottom-sheet wheel picker. Any filter change, pull-to-refresh or start
 * (when the host reports this page as current) runs loadData. loadData turns the toggles and the
 * period label into query strings, asks HonorViewModel for a LiveData and observes it for the
 * view's lifetime. On success it fills the adapter and passes the worker's own summary to the host
 * activity through UpdateHonorMsgListener. On failure it shows an error state and a toast, which
 * is throttled for some codes.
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
import com.aigestudio.wheelpicker.WheelPicker
import com.google.android.material.bottomsheet.BottomSheetDialog
import com.ks.common.di.AppViewModelFactory
import com.ks.common.utils.CommonUtils
import com.ks.common.vo.Resource
import com.ks.common.vo.Status
import com.ks.lion.R
import com.ks.lion.extend.LionConstants
import com.ks.lion.repo.data.EvaluateRankResult
import com.ks.lion.repo.data.EvaluateRankerBean
import com.ks.lion.setVisible
import com.ks.lion.ternaryOperator
import com.ks.lion.ui.branch.profile.honor.adapter.EvaluateRankAdapter
import com.ks.lion.ui.branch.profile.honor.extent.HonorRankDecoration
import com.ks.lion.ui.branch.profile.honor.extent.UpdateHonorMsgListener
import com.ks.lion.utils.RefreshLayoutHelper
import com.ks.re_common.base.LionApplication
import kotlinx.android.synthetic.main.fragment_evaluate.*
import javax.inject.Inject

class EvaluateFragment:BaseRankFragment() {
    private var adapter: EvaluateRankAdapter? = null
    /**
     * Together with isSelectedTeam this encodes three query states: neither selected sends type
     * "", department only sends "SELF_WARE", both send "TEAM". The click handlers never leave team
     * selected without department.
     */
    private var isSelectedDepartment = false
    private var isSelectedTeam = false
    /**
     * These labels are shown in the wheel and the header, and they are also the keys of
     * queryDateMap, so the two must stay in step.
     */
    private var dateTypes: ArrayList<String> = arrayListOf("今日", "本周", "本月")
    private val queryDateMap = HashMap<String, String>()
    /**
     * Defaults to the third label, which matches wheel position 2 set in onViewCreated.
     */
    private var selectedDate: String = dateTypes[2]
    private lateinit var bottomSheetDialog: BottomSheetDialog
    lateinit var viewModel: HonorViewModel
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Maps each display label to its query value. A label added to dateTypes without an entry
        // here makes time null in loadData.
        queryDateMap[dateTypes[0]] =
            "TODAY"
        queryDateMap[dateTypes[1]] =
            "WEEK"
        queryDateMap[dateTypes[2]] =
            "MONTH"
    }


    @Inject
    lateinit var viewModelFactory:AppViewModelFactory//依赖inject 过来的
    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        // viewModelFactory must already be injected here, or the lateinit access throws. onStart
        // relies on viewModel being set at this point.
        viewModel = ViewModelProvider(this, viewModelFactory).get(HonorViewModel::class.java)
        return inflater.inflate(R.layout.fragment_evaluate, container, false)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // The dialog is rebuilt on each view creation. context!! throws if the fragment is not
        // attached.
        bottomSheetDialog = BottomSheetDialog(context!!)
        // Pull-to-refresh reruns the query with the current filters.
        RefreshLayoutHelper.init(
            refresh_layout, context!!
        ) {
            loadData()
        }
        recycler_view.layoutManager = LinearLayoutManager(context)
        recycler_view.addItemDecoration(HonorRankDecoration(context!!))
        // The adapter starts empty and is filled only by updateData when a response succeeds.
        val rankers: ArrayList<EvaluateRankerBean> = ArrayList()
        adapter = EvaluateRankAdapter(rankers)
        recycler_view.adapter = adapter
        tv_honor_department.setOnClickListener {
            isSelectedDepartment = !isSelectedDepartment
            setButtonStatus(tv_honor_department, isSelectedDepartment)
            // Turning department off also clears team, so a team-only state cannot arise.
            if (!isSelectedDepartment) {
                isSelectedTeam = false
                setButtonStatus(tv_honor_team, isSelectedTeam)
            }
            loadData()
        }
        tv_honor_team.setOnClickListener {
            isSelectedTeam = !isSelectedTeam
            setButtonStatus(tv_honor_team, isSelectedTeam)
            // Turning team off leaves department selected, so the query falls back to "SELF_WARE"
            // rather than to no filter.
            if (isSelectedTeam) {
                //当点击团队的时候，部门为选中状态
                isSelectedDepartment = true
                setButtonStatus(tv_honor_department, isSelectedDepartment)
            }
            loadData()
        }


        val dialogView =
            layoutInflater.inflate(R.layout.dialog_honor_date_selector, null)
        val wheelPicker =
            dialogView.findViewById<WheelPicker>(R.id.wheel_picker_honor_date_selector)
        val btnConfirm = dialogView.findViewById<View>(R.id.dialog_honor_confirm)
        val btnCancel = dialogView.findViewById<View>(R.id.dialog_honor_cancel)
        wheelPicker.data = dateTypes
        wheelPicker.selectedItemPosition = 2
        // pendingDate is shared by the wheel, confirm and cancel lambdas. It holds the wheel
        // choice until it is confirmed.
        var pendingDate = selectedDate
        // Scrolling the wheel only records the choice; nothing reloads until confirm.
        wheelPicker.setOnItemSelectedListener { picker,
                                                data,
                                                position ->
            pendingDate =
                dateTypes.get(
                    position
                )
        }
        tv_honor_date_selector.setText(selectedDate)
        // Confirm commits the pending label, updates the header, closes the sheet and reloads with
        // the new period.
        btnConfirm.setOnClickListener {
            selectedDate = pendingDate
            tv_honor_date_selector.setText(selectedDate)
            bottomSheetDialog.dismiss()
            loadData()
        }
        // Cancel drops the pending choice and scrolls the wheel back to the committed label, so
        // the next opening shows the value in use.
        btnCancel.setOnClickListener { v ->
            pendingDate = selectedDate
            wheelPicker.selectedItemPosition = dateTypes.indexOf(selectedDate)
            bottomSheetDialog.dismiss()
        }
        bottomSheetDialog.setContentView(dialogView)
        tv_honor_date_selector.setOnClickListener {
            bottomSheetDialog.show()
        }
    }

    private var listener: UpdateHonorMsgListener? = null
    override fun onAttach(context: Context) {
        super.onAttach(context)
        // The host activity must implement UpdateHonorMsgListener; any other host makes attach
        // fail with a RuntimeException.
        if (context is UpdateHonorMsgListener) {
            listener = context
        } else {
            throw RuntimeException(
                context.toString() + " must implement OnFragmentInteractionListener"
            )
        }
    }

    override fun onDetach() {
        super.onDetach()
        // Once cleared, responses that arrive after detach skip the host summary update.
        listener = null
    }

    override fun onStart() {
        super.onStart()
        if (listener != null) {
            // Reloads on start only when the host reports this page as current: page 1 for
            // business type 3, which has no distance tab, page 2 otherwise.
            if (listener!!.getCurrentPage() == (if (viewModel.prefs().businessType == LionConstants.BUSINESS_TYPE_SCHEDULING) 1 else 2)) {
                update()
            }
        }
    }


    /**
     * Called by onStart and reachable through the base class; it simply reruns the current query.
     */
    override fun update() {
        loadData()
    }

    /**
     * Styles either toggle button by its selected flag, setting both the text color and the
     * background shape.
     */
    private fun setButtonStatus(tv: TextView, isSelected: Boolean) {
        tv.setTextColor(
            resources.getColor(
                ternaryOperator(
                    isSelected,
                    R.color.color_F39E63,
                    R.color.color_736F7F
                )
            )
        )
        tv.background = resources.getDrawable(
            ternaryOperator(
                isSelected, R.drawable.shape_bg_honor_rank_department_selected,
                R.drawable.shape_bg_honor_rank_department_unselected
            ), null
        )
    }

    private fun loadData() {
        var type = ""
        // sign is always sent empty and time is the query value for the committed label, for
        // example "MONTH" by default.
        val sign = ""
        val time = queryDateMap[selectedDate]
        if (isSelectedDepartment && isSelectedTeam) {
            type = "TEAM"
        } else if (isSelectedDepartment && !isSelectedTeam) {
            type = "SELF_WARE"
        }
        // Each call observes a fresh LiveData tied to viewLifecycleOwner, so every observer is
        // removed when the view is destroyed.
        viewModel.requestEvaluateRankList(type, time, sign).observe(
            viewLifecycleOwner, Observer { resource: Resource<EvaluateRankResult?>? ->

                val context = context
                if (network_layout != null) {
                    network_layout.networkStatus(resource!!.status!!)
                }
                // == rather than ===: Kotlin keeps the non-null smart cast from !! only then; for
                // enum constants both compare the same.
                if (resource!!.status == Status.SUCCESS) {
                   // Business codes 200 and 0 both count as success. Any other code under a
                   // SUCCESS status goes to the error branch.
                   if (resource.data?.code == 200 || resource.data?.code == 0) {
                        val rankRes =  resource.data
                        if (adapter != null) {
                            // A null worker list becomes an empty list, so the previous ranking is
                            // cleared rather than kept.
                            adapter!!.updateData(if (rankRes.data?.rankWorkerList == null) ArrayList() else rankRes.data?.rankWorkerList!!)
                        }
                        if (rankRes.data?.workerDTO != null) {
                            // The team toggle is shown only when the worker belongs to a team,
                            // meaning teamId > 0.
                            tv_honor_team.setVisible(rankRes.data?.workerDTO!!.teamId > 0)
                            if (listener != null) {
                                // The first argument joins the label, the count and "个", so a
                                // count of 5 under the default label gives "本月5个".
                                listener!!.updateMyHonor(
                                    selectedDate + rankRes.data?.workerDTO!!.number + "个",
                                    rankRes.data?.workerDTO!!.realName,
                                    rankRes.data?.workerDTO!!.avatar,
                                    rankRes.data?.workerDTO!!.workLevelName
                                )
                            }
                        }
                        refresh_layout?.finishRefresh(true)
                    } else {
                        val msg =resource.data?.msgText
                        val code = resource.data?.code
                        if (network_layout != null) {
                            network_layout.error()
                        }
                        if (refresh_layout != null) {
                            refresh_layout.finishRefresh(false)
                        }
                       // For codes 201, 401 and 402, a tip shown less than 3000 ms ago skips the
                       // toast. The error state and the failed refresh have already been applied
                       // before this point.
                       if (resource.data?.code == 201
                         || resource.data?.code == 401
                           || resource.data?.code == 402
                       ) {
                           if (System.currentTimeMillis() - LionApplication.LoginInvalidTipsTime.lastShowLoginInvalidTime < 3000) {
                                return@Observer
                            }
                        }
                        if (context != null) {
                            // The timestamp is shared through LionApplication and is updated for
                            // every shown error toast, not only for the three throttled codes.
                            LionApplication.LoginInvalidTipsTime.lastShowLoginInvalidTime =
                                System.currentTimeMillis()
                            CommonUtils.showToast(context, msg ?: "")
                        }
                    }
                } else if (resource.status === Status.LOADING) {
                    if (context is Activity) {
                        if (context.isFinishing) {
                            return@Observer
                        }
                        if (context.isDestroyed) {
                            return@Observer
                        }
                    }
                } else if (resource.status === Status.ERROR) {
                    // A transport error only ends the refresh as failed; network_layout already
                    // got the status above.
                    if (refresh_layout != null) {
                        refresh_layout.finishRefresh(false)
                    }
                }
            })
    }
    companion object {
        const val TYPE_POSITIVE = "TYPE_POSITIVE"
        const val TYPE_NEGATIVE = "TYPE_NEGATIVE"

        private const val EVALUATE_TYPE = "param1"

        @JvmStatic
        fun newInstance(type: String = TYPE_POSITIVE): EvaluateFragment {
            val fragment =
                EvaluateFragment()
            val args = Bundle()
            args.putString(
                EVALUATE_TYPE,
                type
            )
            fragment.arguments = args
            return fragment
        }

    }

}
