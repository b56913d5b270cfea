/*
 * Shows a list of drivers in a refreshable RecyclerView. The list first comes from a serializable
 * list in the fragment arguments, then is replaced by the list fetched through TaskViewModel.
 * onViewCreated builds the view model before initView, because initView reads the user id from it
 * and starts the first load. Each load, whether initial or from pull-to-refresh, drops the
 * observers of the previous LiveData before observing a new one, so only the latest request drives
 * the adapter, the network state layout and the refresh indicator. The back button and the tvGotIt
 * text both finish the host activity.
 */
package com.ks.lion.ui.branch.driverinfo.fragment

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.lifecycle.LiveData
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.ks.common.di.AppViewModelFactory
import com.ks.common.vo.Status
import com.ks.common.widgets.NetworkStateLayout
import com.ks.lion.BaseFragment
import com.ks.lion.R
import com.ks.lion.ui.branch.driverinfo.DriverAddressActivity
import com.ks.lion.ui.branch.driverinfo.adater.DriverItemAdapter
import com.ks.lion.ui.branch.scheduling.data.DriverIndexResult
import com.ks.lion.ui.branch.task.TaskViewModel
import com.ks.lion.utils.RefreshLayoutHelper
import com.ks.lion.widgets.XToolbar
import com.ks.re_common.base.LionApplication
import com.scwang.smartrefresh.layout.SmartRefreshLayout
import javax.inject.Inject

class DriverIndexInfoFragment : BaseFragment() {
    @Inject
    lateinit var viewModelFactory: AppViewModelFactory

    lateinit var viewModel: TaskViewModel

    var adapter: DriverItemAdapter? = null

    /**
     * Holds the LiveData of the most recent load so the next load can remove its observers; it is
     * null until the first load.
     */
    private var driverIndexLiveData: LiveData<*>? = null


    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        return inflater.inflate(R.layout.dialog_layout_driver_index_info, container, false)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Must run before initView, which uses viewModel for the user id and for loadDriverIndex.
        viewModel = ViewModelProvider(this, viewModelFactory).get(TaskViewModel::class.java)
        initView()
    }

    private fun initView() {
        requireView().findViewById<XToolbar>(R.id.toolbar).setTitle("小狮哥队列")
        requireView().findViewById<XToolbar>(R.id.toolbar).backButton.setOnClickListener {
            activity?.finish()
        }
        // Pull-to-refresh reloads through the same path as the initial load.
        RefreshLayoutHelper.init(requireView().findViewById(R.id.refresh_layout), context!!) {
            loadDriverIndex()
        }
        arguments?.run {
            // The list is read under the key createInstance writes. With no arguments this block
            // is skipped, adapter stays null, and loaded data is ignored by the safe call below.
            val driverInfoList = getSerializable(EXT_DRIVER_LIST) as ArrayList<DriverIndexResult.DriverInfo>
            requireView().findViewById<RecyclerView>(R.id.rvDrivers).layoutManager = LinearLayoutManager(context)
            // The adapter's callback opens DriverAddressActivity with the union id and real name
            // it is given.
            adapter = DriverItemAdapter(driverInfoList, viewModel.prefs().getUserId()) { unionid: String, realName: String ->
                DriverAddressActivity.start(activity, unionid, realName)
            }
            requireView().findViewById<RecyclerView>(R.id.rvDrivers).adapter = adapter
        }

        requireView().findViewById<TextView>(R.id.tvGotIt).setOnClickListener {
            activity?.finish()
        }

        loadDriverIndex()
    }

    private fun loadDriverIndex() {
        // Without this, each refresh would add another observer, and older responses could still
        // update the list and the indicator.
        driverIndexLiveData?.removeObservers(viewLifecycleOwner)
        val liveData = viewModel.getDriverIndex()
        driverIndexLiveData = liveData
        liveData.observe(viewLifecycleOwner, Observer {
            val refreshLayout: SmartRefreshLayout? = requireView().findViewById<SmartRefreshLayout>(R.id.refresh_layout)
            val networkLayout: NetworkStateLayout? = requireView().findViewById<NetworkStateLayout>(R.id.network_layout)
            networkLayout?.networkStatus(it?.status)
            if (it.status === Status.SUCCESS) {
                // Codes 0 and 200 are both treated as a successful response body.
                if (it?.data?.code == 0 || it?.data?.code == 200) {
                    it?.data?.apply {
                        data?.run {
                            adapter?.updateData(top_list)
                        }
                    }
                    refreshLayout?.finishRefresh(true)
                    // The check is true when top_list is empty or when data or top_list is null,
                    // so a null list also shows the empty state, after the refresh has been
                    // finished as successful.
                    if (it?.data?.data?.top_list?.isEmpty() != false) {
                        networkLayout?.empty()
                    }
                } else if (it?.data?.code == 201 || it?.data?.code == 401 || it?.data?.code == 402) {
                    if (System.currentTimeMillis() - LionApplication.LoginInvalidTipsTime.lastShowLoginInvalidTime > 3000) {
                    }
                    networkLayout?.error()
                    refreshLayout?.finishRefresh(false)
                } else {
                    networkLayout?.error()
                    refreshLayout?.finishRefresh(false)
                }
            } else if (it.status === Status.LOADING) {

            } else if (it.status === Status.ERROR) {
                // Only the refresh indicator is stopped here; the network layout already received
                // the status above.
                refreshLayout?.finishRefresh(false)
            }
        })
    }

    override fun currentPageIsMe(): Boolean {
        return true
    }

    override fun onStartRefresh() {

    }

    companion object {
        private val TAG = DriverIndexInfoFragment::class.java.canonicalName

        const val EXT_DRIVER_LIST = "ext_driver_list"
        /**
         * Puts the list into the arguments bundle under EXT_DRIVER_LIST, where initView reads it
         * back.
         */
        fun createInstance(drivers: java.util.ArrayList<com.ks.lion.ui.branch.scheduling.data.DriverIndexResult.DriverInfo>): DriverIndexInfoFragment {
            val fragment = DriverIndexInfoFragment()
            val args = Bundle()
            args.putSerializable(EXT_DRIVER_LIST, drivers)
            fragment.arguments = args
            return fragment
        }
    }
}
