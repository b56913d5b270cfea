/*
 * Shows a two-tab ViewPager of EnTruckingFragment pages, one for loading detail and one for
 * recommended goods, both built from the same driver parameters. It passes back presses, manually
 * entered package numbers and page changes to the host activity through
 * OnFragmentInteractiveListener, which the host must implement. Between onViewCreated and
 * onDestroyView it is registered on EventBus. FreshItemsEvent switches to a page and refreshes
 * both lists, and ShowTabIndicatorEvent updates the count badge of one tab.
 */
package com.ks.lion.ui.trunk.entrucking

import android.content.Context
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.lifecycle.ViewModelProvider
import androidx.viewpager.widget.ViewPager
import com.ks.common.di.AppViewModelFactory
import com.ks.lion.BaseFragment
import com.ks.lion.R
import com.ks.lion.event.FreshItemsEvent
import com.ks.lion.event.ShowTabIndicatorEvent
import com.ks.lion.ui.common.CommonPageAdapter
import com.ks.lion.ui.trunk.OrdersViewModel
import com.ks.lion.ui.trunk.entrucking.bean.DriverParamsBean
import dagger.android.support.DaggerFragment
import javax.inject.Inject
import kotlinx.android.synthetic.main.fragment_scan_en_truck_main.*
import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode

class ScanEnTruckMainFragment : DaggerFragment() {

    private lateinit var viewModel: OrdersViewModel

    @Inject
    lateinit var viewModelFactory: AppViewModelFactory

    private var driverParamsBean: DriverParamsBean? = null

    /**
     * Host activity, set in onAttach. Back, manual input and page changes all go through it.
     */
    internal var listener: OnFragmentInteractiveListener? = null


    /**
     * Tab titles. Their order must match fragments, where index 0 is PAGE_TRUCKING_DETAIL and
     * index 1 is PAGE_TRUCKING_RECOMMEND.
     */
    private val titles = arrayOf("装车明细", "应带货明细")
    private val fragments: ArrayList<BaseFragment> = ArrayList()


    override fun onAttach(context: Context) {
        super.onAttach(context)
        try {
            // A host that does not implement the interface fails this cast, and the failure is
            // rethrown as IllegalStateException so that attaching stops at once.
            this.listener = context as OnFragmentInteractiveListener?
        } catch (e: Exception) {
            throw IllegalStateException("Activity must implement OnFragmentInteractiveListener")
        }

    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        viewModel = ViewModelProvider(
                this,
                viewModelFactory
        ).get(OrdersViewModel::class.java)
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        return inflater.inflate(R.layout.fragment_scan_en_truck_main, container, false)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        driverParamsBean = arguments?.getSerializable(ScanEnTruckMainActivity.EXTRA_DRIVER_PARAMS_BEAN) as DriverParamsBean?
        if (fragments.isEmpty()) {
        fragments.add(EnTruckingFragment.Companion.newInstance(
                PAGE_TRUCKING_DETAIL, driverParamsBean))
        fragments.add(EnTruckingFragment.Companion.newInstance(
                PAGE_TRUCKING_RECOMMEND,driverParamsBean))
        }

        // With the limit equal to the page count (2), neither page is torn down while the other is
        // shown.
        view_pager.offscreenPageLimit = fragments.size
        val pagerAdapter = CommonPageAdapter(childFragmentManager, titles, fragments)
        view_pager.adapter = pagerAdapter
        view_pager.addOnPageChangeListener(object : ViewPager.SimpleOnPageChangeListener() {
            override fun onPageSelected(position: Int) {
                // Selecting a tab refreshes that page and reports its index to the host.
                fragments[position].onStartRefresh()
                listener?.currentPage(position)
                showPage(position)

            }
        })

        tab_layout.setViewPager(view_pager)
        // Paired with the unregister in onDestroyView, so each view instance registers once.
        EventBus.getDefault().register(this)


        back.setOnClickListener(object : View.OnClickListener {
            override fun onClick(v: View) {
                listener?.onBack()
            }
        })

        btnAddPackageNo.setOnClickListener {
            // The package number emitted by the input screen is forwarded to the host, which
            // submits it like a scan.
            PackageInputActivity.start(requireContext()).subscribe({
                listener?.addPackageNo(it)
            })
        }

    }

    override fun onDestroyView() {
        super.onDestroyView()
        EventBus.getDefault().unregister(this)
    }

    /**
     * subscribe event bus
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onMessageEvent(event: FreshItemsEvent?) {
        event?.let {
            // event.page is used directly as the pager index, so it must be 0 or 1. Both lists are
            // then refreshed, whichever page was chosen.
            view_pager.setCurrentItem(it.page, true)
            view_pager.setCurrentItem(it.page)
            fragments[0].onStartRefresh()
            fragments[1].onStartRefresh()
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onMessageEvent(event: ShowTabIndicatorEvent?) {
        event?.let {
            showTaskIndicator(it.page, it.size)
        }
    }

    // 显示指定页面
    private fun showPage(position: Int) {
        view_pager.setCurrentItem(position)
    }


    private fun showTaskIndicator(page: Int, num: Int) {
        // The badge shows the count, capped at "99+" above 99 (150 gives 99+, 7 gives 7), and is
        // hidden for 0 or less. A page value other than the two constants is ignored.
        val show = num> 0
        when (page) {
            PAGE_TRUCKING_DETAIL -> {
                indicator_trucking_detail.text = if (num > 99) "99+" else "$num"
                indicator_trucking_detail.visibility = if (show) View.VISIBLE else View.GONE
            }
            PAGE_TRUCKING_RECOMMEND -> {
                indicator_trucking_recommend.text = if (num > 99) "99+" else "$num"
                indicator_trucking_recommend.visibility = if (show) View.VISIBLE else View.GONE
            }
        }
    }

    /**
     * Implemented by the host activity and checked in onAttach.
     */
    interface OnFragmentInteractiveListener {
        /**
         * 将ScanEnTruckMainFragment的Package No转交给Activity
         */
        fun addPackageNo(packageNo: String)
        /**
         * 界面变化的转交给Activity
         */
        fun currentPage(position: Int)

        /**
         * back 的转交给Activity
         */
        fun onBack()
    }

    companion object {

        const val PAGE_TRUCKING_DETAIL = 0

        const val PAGE_TRUCKING_RECOMMEND = 1


        /**
         * Params go into the arguments bundle, which onViewCreated reads back.
         */
        @JvmStatic
        fun newInstance(driverParamsBean: DriverParamsBean?) =
                ScanEnTruckMainFragment().apply {
                    val bundle = Bundle()
                    bundle.putSerializable(ScanEnTruckMainActivity.EXTRA_DRIVER_PARAMS_BEAN, driverParamsBean)
                    arguments = bundle
                }
    }
}
