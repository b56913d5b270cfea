/*
 * Shows the pending-order screen by placing a motorcycle list, a bus list, or both behind a tab
 * switch into flContent, based on the mode passed to newInstance. A tip bar above the lists shows
 * the driver's queue position, loaded through TaskViewModel. onCreate reads the mode, onCreateView
 * registers with EventBus, and onViewCreated creates the view model before initView, which needs
 * both the view model and the inflated views. Tab changes, onResume, EventBus refresh events and
 * updatePage each reload the driver index, and updatePage also forwards the refresh to the child
 * list that is currently shown.
 */
package com.ks.lion.ui.branch.task

import android.os.Bundle
import android.text.TextUtils
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.lifecycle.ViewModelProvider
import com.ks.common.di.AppViewModelFactory
import com.ks.common.vo.Resource
import com.ks.common.vo.Status
import com.ks.lion.BaseFragment
import com.ks.lion.R
import com.ks.lion.event.RefreshMotorcyclesOrderList
import com.ks.lion.event.RefreshSchedulingOrderList
import com.ks.lion.expand.LiveDataBus
import com.ks.lion.setVisible
import com.ks.lion.ui.branch.driverinfo.DriverIndexInfoActivity
import com.ks.lion.ui.branch.scheduling.data.DriverIndexResult
import com.ks.re_common.base.LionApplication
import java.util.ArrayList
import java.util.Observable
import java.util.Observer
import javax.inject.Inject
import kotlin.jvm.JvmStatic
import kotlinx.android.synthetic.main.fragment_new_task_layout.*
import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode

/**
 * 待接
 */
class NewTaskFragment : BaseFragment(), Observer {
    /**
     * Defaults to the both-lists mode and is replaced in onCreate by the value stored in the
     * arguments.
     */
    private var model: Int = MODEL_MOTORCYCLES_BUS

    /**
     * Assigned only in initView, so updatePage and the tab listener must not run before
     * onViewCreated has finished, or the lateinit access throws.
     */
    private lateinit var schedulingNewOrderFragment: SchedulingNewOrderFragment
    private lateinit var motorcyclesNewOrderFragment: MotorcyclesNewOrderFragment

    /**
     * Must be injected before onViewCreated, because the factory is used there to build the view
     * model.
     */
    @Inject
    lateinit var viewModelFactory: AppViewModelFactory

    lateinit var viewModel: TaskViewModel

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // The view model is scoped to this fragment and is created before initView, since the tab
        // listener and onResume call loadDriverIndex, which reads it.
        viewModel = ViewModelProvider(this, viewModelFactory).get(TaskViewModel::class.java)
        initView()
    }

    companion object {
        const val MODEL_MOTORCYCLES = 0     // 摩的
        const val MODEL_BUS = 1        // 集团大巴
        const val MODEL_MOTORCYCLES_BUS = 2   // 同时支持摩的、带你大巴
        const val EXT_MODEL = "EXT_MODEL"

        /**
         * Stores the mode in the arguments Bundle so that it survives the fragment being
         * recreated, and onCreate reads it back.
         */
        @JvmStatic
        fun newInstance(model: Int) =
            NewTaskFragment().apply {
                arguments = Bundle().also {
                    it.putInt(EXT_MODEL, model)
                }
            }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // If there are no arguments or no EXT_MODEL key, the fragment falls back to showing both
        // lists.
        model = arguments?.getInt(EXT_MODEL, MODEL_MOTORCYCLES_BUS) ?: MODEL_MOTORCYCLES_BUS
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        // onCreateView can run again on the same instance when the view is rebuilt, and EventBus
        // throws if an already registered subscriber registers again, so registration happens only
        // once.
        if (!EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().register(this)
        }
        val root = inflater.inflate(
            R.layout.fragment_new_task_layout,
            container, false
        )
        return root
    }

    /**
     * Looks up the children by their tags first, so lists the child fragment manager restored
     * after recreation are reused instead of being built as new instances.
     */
    private fun initView() {
        motorcyclesNewOrderFragment =
            (childFragmentManager.findFragmentByTag("motorcycles") as? MotorcyclesNewOrderFragment)
                ?: MotorcyclesNewOrderFragment.newInstance()
        schedulingNewOrderFragment =
            (childFragmentManager.findFragmentByTag("bus") as? SchedulingNewOrderFragment)
                ?: SchedulingNewOrderFragment.newInstance()
        // Children the child fragment manager restored are kept, not added a second time.
        val restored = motorcyclesNewOrderFragment.isAdded || schedulingNewOrderFragment.isAdded
        // Only one list is added at start. In the both-lists mode the bus list is left out until
        // its tab is first checked.
        when (model) {
            MODEL_MOTORCYCLES -> {
                rgTab.setVisible(false)
                if (!restored) childFragmentManager.beginTransaction()
                    .add(R.id.flContent, motorcyclesNewOrderFragment, "motorcycles")
                    .show(motorcyclesNewOrderFragment).commit()
            }
            MODEL_BUS -> {
                rgTab.setVisible(false)
                if (!restored) childFragmentManager.beginTransaction()
                    .add(R.id.flContent, schedulingNewOrderFragment, "bus")
                    .show(schedulingNewOrderFragment).commit()
            }
            MODEL_MOTORCYCLES_BUS -> {
                rgTab.setVisible(true)
                if (!restored) childFragmentManager.beginTransaction()
                    .add(R.id.flContent, motorcyclesNewOrderFragment, "motorcycles")
                    .show(motorcyclesNewOrderFragment).commit()
            }
        }

        // Switching tabs hides one list and shows the other, so neither child is destroyed. This
        // is why updatePage can use isHidden to tell which list is visible.
        rgTab.setOnCheckedChangeListener { _, checkedId: Int ->
            when (checkedId) {
                R.id.rbBus -> {
                    childFragmentManager.beginTransaction().also {
                        // In the two-tab mode the bus list is added only the first time its tab is
                        // checked. Adding it again would make the fragment transaction throw, so
                        // later switches only hide and show. Showing a fragment that was never
                        // hidden calls no onHiddenChanged, so the first add loads the lines itself.
                        if (!schedulingNewOrderFragment.isAdded) {
                            it.add(R.id.flContent, schedulingNewOrderFragment, "bus")
                                .runOnCommit { schedulingNewOrderFragment.updatePage() }
                        }
                    }
                        .hide(motorcyclesNewOrderFragment)
                        .show(schedulingNewOrderFragment).commit()
                }
                R.id.rbMotorcycles -> {
                    childFragmentManager.beginTransaction()
                        .hide(schedulingNewOrderFragment)
                        .show(motorcyclesNewOrderFragment).commit()
                }
            }
            // The driver index is reloaded after every tab change, whichever tab was picked.
            loadDriverIndex()
        }

        // The tag holds the top_list stored by loadDriverIndex. It stays null until a successful
        // load has run, and clicking before that does nothing.
        rlTips.setOnClickListener { v: View ->
            val result = v.tag
            if (result != null) {
                // Start driver index activity
                DriverIndexInfoActivity.start(
                    activity,
                    result as ArrayList<DriverIndexResult.DriverInfo>
                )
            }
        }
    }

    override fun onResume() {
        super.onResume()
        loadDriverIndex()
    }

    override fun onStartRefresh() {
    }

    /**
     * 刷新页面
     */
    override fun updatePage(isNeedLoadingAnimation: Boolean?) {
        super.updatePage(isNeedLoadingAnimation)
        loadDriverIndex()
        // The else branch covers the both-lists mode. The motorcycle list is hidden only after the
        // bus tab has been picked, so in that case the bus list is refreshed instead.
        when {
            model == MODEL_MOTORCYCLES -> {
                if (isNeedLoadingAnimation == true) {
                    motorcyclesNewOrderFragment.setShowNewTag()
                }
                motorcyclesNewOrderFragment.updatePage()
            }
            model == MODEL_BUS -> {
                schedulingNewOrderFragment.updatePage()
            }
            else -> {
                if (!motorcyclesNewOrderFragment.isHidden) {
                    if (isNeedLoadingAnimation == true) {
                        motorcyclesNewOrderFragment.setShowNewTag()
                    }
                    motorcyclesNewOrderFragment.updatePage()
                } else {
                    schedulingNewOrderFragment.updatePage()
                }
            }
        }
    }

    override fun currentPageIsMe(): Boolean {
        return false
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onMessageEvent(refreshMotorcyclesOrderList: RefreshMotorcyclesOrderList?) {
        // Passes true so that the new tag is shown when the motorcycle list is the one being
        // refreshed.
        updatePage(true)
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onMessageEvent(refreshSchedulingOrderList: RefreshSchedulingOrderList?) {
        // Besides refreshing, this posts a sticky empty string on the schedulingTabStatusEvent
        // channel, so observers that subscribe later still receive it.
        if (refreshSchedulingOrderList != null) {
            updatePage(true)
            LiveDataBus.with("schedulingTabStatusEvent").postStickyData("")
        }
    }

    private fun loadDriverIndex() {
        // Each call adds another observer to what getDriverIndex returns. The observer is tied to
        // viewLifecycleOwner and is removed when the view is destroyed.
        viewModel.getDriverIndex().observe(viewLifecycleOwner,
            androidx.lifecycle.Observer { t: Resource<DriverIndexResult> ->
                when (t.status) {
                    Status.ERROR -> {
                    }
                    Status.LOADING -> {
                    }
                    Status.SUCCESS -> {
                        // The server reports success as either 0 or 200. Any other code goes to
                        // the else branch.
                        if (t.data?.code == 0 || t.data?.code == 200) {
                            if (t.data != null) {
                                val data = t.data.data
                                if (data != null) {
                                    if (TextUtils.isEmpty(data.team_name)) {
                                        rlTips.setVisible(false)
                                    } else {
                                        rlTips.setVisible(true)
                                        val name: String =
                                            if (data.real_name.isNullOrEmpty()) "" else data.real_name
                                        // For example, seq_no 3 with all_num 10 and real_name "A"
                                        // gives the text "3/10  2人集单中 A". A seq_no of 0 or below
                                        // gives a rank of 0, not a negative number.
                                        val rank: Int =
                                            if (data.seq_no < 1) 0 else data.seq_no - 1
                                        tvTips.text = StringBuilder().apply {
                                            append("${data.seq_no}/${data.all_num}")
                                            append("  ")
                                            append("${rank}人集单中")
                                            append(" ")
                                            append(name)
                                        }
                                    }
                                    // The tag is set even when team_name is empty and the bar is
                                    // hidden, so the click target still holds the latest list.
                                    rlTips.tag = data.top_list
                                }
                            }
                        } else {
                            t.data?.msgText
                            t.data?.code
                            // For codes 201, 401 and 402, the observer returns early when the last
                            // login-invalid tip was shown less than 3000 ms ago. For example, a
                            // tip shown 1200 ms earlier means an immediate return.
                            if (t.data?.code == 201 || t.data?.code == 401 || t.data?.code == 402) {
                                val subTime =
                                    System.currentTimeMillis() - LionApplication.LoginInvalidTipsTime.lastShowLoginInvalidTime
                                if (subTime < 3000) {
                                    return@Observer
                                }
                            }
                        }
                    }
                }
            })
    }

    override fun update(o: Observable?, arg: Any?) {
    }
}
