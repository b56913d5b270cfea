/*
 * Shows the list of address records for one driver, who is identified by a unionid and a display
 * name passed in the arguments bundle. createInstance stores both strings under fixed keys. After
 * the view exists, initView reads them back and sets up the toolbar, pull-to-refresh and the list,
 * then calls loadDriverAddress. That method observes TaskViewModel.getDriverAddress and feeds
 * successful results into the adapter. The view model is created in onViewCreated before initView
 * runs, because loading depends on it.
 */
package com.ks.lion.ui.branch.driverinfo.fragment

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.LinearLayoutManager
import com.ks.common.di.AppViewModelFactory
import com.ks.common.vo.Status
import com.ks.lion.BaseFragment
import com.ks.lion.R
import com.ks.lion.ui.branch.driverinfo.adater.DriverAddressItemAdapter
import com.ks.lion.ui.branch.task.TaskViewModel
import com.ks.lion.utils.RefreshLayoutHelper
import com.ks.re_common.base.LionApplication
import kotlinx.android.synthetic.main.fragment_layout_driver_address_info.*
import javax.inject.Inject

class DriverAddressFragment:BaseFragment() {

    /**
     * Assigned in onViewCreated; reading it earlier throws UninitializedPropertyAccessException.
     */
    lateinit var viewModel: TaskViewModel

    /**
     * Must be set before onViewCreated, since the ViewModelProvider is built from it.
     */
    @Inject
    lateinit var viewModelFactory: AppViewModelFactory

    var adapter: DriverAddressItemAdapter?=null

    /**
     * Stays empty when the arguments lack the key, and that empty value is what gets sent to
     * getDriverAddress.
     */
    var unionid: String = ""

    var realName:String = ""
    override fun onCreateView(
            inflater: LayoutInflater,
            container: ViewGroup?,
            savedInstanceState: Bundle?
    ): View? {
        return inflater.inflate(R.layout.fragment_layout_driver_address_info, container, false)
    }
    override fun currentPageIsMe(): Boolean {
       return true
    }

    override fun onViewCreated(
        view: View,
        savedInstanceState: Bundle?
    ) {
        super.onViewCreated(view, savedInstanceState)
        // The provider is scoped to this fragment, so later refreshes reuse the same view model
        // instance.
        viewModel = ViewModelProvider(this, viewModelFactory).get(TaskViewModel::class.java)
        initView()
    }

    private fun initView(){
        val bundle = arguments
        if (bundle != null) {
            unionid = bundle.getString(EXT_UNIONID, "")
            realName = bundle.getString(EXT_REAL_NAME,"")
        }

        toolbar.setTitle(realName)
        toolbar.backButton.setOnClickListener {
            activity?.finish()
        }
        // context!! throws if the fragment is detached; each pull-to-refresh calls
        // loadDriverAddress again.
        RefreshLayoutHelper.init(refresh_layout, context!!) {
            loadDriverAddress()
        }

        rvDrivers.layoutManager = LinearLayoutManager(context)
        adapter = DriverAddressItemAdapter(arrayListOf())
        rvDrivers.adapter = adapter

        tvGotIt.setOnClickListener {
            activity?.finish()
        }

        loadDriverAddress()
    }


    override fun onStartRefresh() {
    }

    private fun loadDriverAddress(){
        // Each call observes the returned LiveData with viewLifecycleOwner, so the observer is
        // dropped when the view is destroyed.
        viewModel.getDriverAddress(unionid).observe(viewLifecycleOwner, Observer {
            var resource = it
            refresh_layout.let { layout ->
                network_layout?.networkStatus(resource.status)
                if (resource.status === Status.SUCCESS) {
                    // Only body codes 0 and 200 count as success. For example, code 500 or a null
                    // body (code null) marks the layout as errored, ends the refresh as failed and
                    // leaves the adapter untouched.
                    if (resource.data?.code != 0 && resource.data?.code != 200) {
                        val msgText = resource.data?.msgText
                        val code: Int? = resource.data?.code
                        network_layout?.error()
                        layout?.finishRefresh(false)
                        if (code == 201
                            || code == 401
                            || code == 402
                        ) {
                            // Login invalid: skip when the tip was shown within the last 3 seconds
                            val showInvalidTime =
                                System.currentTimeMillis() - LionApplication.LoginInvalidTipsTime.getLastShowLoginInvalidTime()
                            if (showInvalidTime < 3000) {
                                return@Observer
                            }
                        }
                        return@Observer
                    }
                    // The adapter is updated only when the inner list is non-null; a null list
                    // keeps the items already shown.
                    resource.data?.let {
                        it.data?.let {
                            adapter?.updateData(it)
                        }
                    }
                    layout?.finishRefresh(true)
                    val isEmpty = resource.data?.data?.isEmpty()
                    // Both a null list and an empty list show the empty state, after the refresh
                    // has already been finished as successful.
                    if (isEmpty == null || isEmpty) {
                        network_layout?.empty()
                    }
                } else if (resource.status === Status.LOADING) {
                } else if (resource.status === Status.ERROR) {
                    // On ERROR only the refresh indicator is stopped as failed; the network layout
                    // already received the status through networkStatus above.
                    layout?.finishRefresh(false)
                }
            }
        })
    }

    companion object {
        const val EXT_UNIONID = "ext_unionid"
        const val EXT_REAL_NAME = "ext_real_name"

        /**
         * The values are passed through the arguments bundle so they survive fragment recreation,
         * and initView reads them back with the same keys.
         */
        fun createInstance(unionid: String,real_name:String): DriverAddressFragment {
            val mineFragment = DriverAddressFragment()
            val bundle = Bundle()
            bundle.putString(EXT_UNIONID, unionid)
            bundle.putString(EXT_REAL_NAME, real_name)
            mineFragment.arguments = bundle
            return mineFragment
        }
    }

}
