/*
 * Paged list of order messages with pull-to-refresh. onCreateView gets the view model from the
 * injected factory. onViewCreated then sets up the refresh layout, recycler and adapter, and
 * observes three streams: pages go to the adapter, the network state goes to the adapter for its
 * status row, and the refresh state ends the pull gesture. showList is called last, after those
 * observers exist.
 */
package com.ks.lion.ui.message

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.paging.PagedList
import com.ks.common.di.AppViewModelFactory
import com.ks.common.vo.NetworkState
import com.ks.lion.R
import com.ks.lion.utils.RefreshLayoutHelper
import com.ks.lion.widgets.SplitLineItemDecoration
import dagger.android.support.DaggerFragment
import javax.inject.Inject
import kotlin.math.roundToInt
import kotlinx.android.synthetic.main.fragment_order_message.view.*

/**
 * desc   : 消息中心 -> 运单消息 Fragment
 */

class OrderMessageFragment : DaggerFragment() {

    // Set by DaggerFragment's injection, which runs before onCreateView uses it.
    @Inject
    lateinit var viewModelFactory: AppViewModelFactory

    // Scoped to this fragment, so a recreated view gets back the same instance.
    lateinit var viewModel: OrderMessageViewModel

    // Built in initialPaging, which runs on each new view.
    lateinit var adapter: OrderMessageAdapter

    /**
     * Callback of the list last observed. A paged list holds its callbacks only weakly, so it is
     * kept here for as long as the view lives.
     */
    private var pagedListCallback: PagedList.Callback? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        val args = arguments
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        viewModel = ViewModelProvider(this, viewModelFactory).get(OrderMessageViewModel::class.java)
        return inflater.inflate(R.layout.fragment_order_message, container, false)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        initialPaging()
        viewModel.showList()
    }

    private fun initialPaging() {
        // A pull calls refresh; the gesture ends only when refreshState reports a result.
        RefreshLayoutHelper.init(requireView().refresh_layout, requireContext()) {
            viewModel.refresh()
        }

        // The divider height comes from a dimension resource, rounded to whole pixels.
        requireView().recycler_view.addItemDecoration(SplitLineItemDecoration(resources.getDimension(R.dimen.split_line).roundToInt(), resources.getColor(R.color.splitLine)))
        requireView().recycler_view.layoutManager = LinearLayoutManager(context)
        // Given to the adapter as its retry action, which calls the view model's retry.
        adapter = OrderMessageAdapter {
            viewModel.retry()
        }
        requireView().recycler_view.adapter = adapter

        viewModel.itemList.observe(viewLifecycleOwner, Observer {
            // The adapter receives a list at once when it holds none yet or the list arrives with
            // rows. A reloaded list that is still empty follows when it reports an insertion, so
            // the old rows stay until then.
            if (adapter.currentList == null || it.isNotEmpty()) {
                adapter.submitList(it)
            }
            // onInserted submits this same list again; for an empty list held back above, this is
            // what hands it to the adapter. Changes and removals are ignored.
            val callback = object : PagedList.Callback() {
                override fun onChanged(position: Int, count: Int) {}
                override fun onInserted(position: Int, count: Int) = adapter.submitList(it)
                override fun onRemoved(position: Int, count: Int) {}
            }
            // Replacing the field drops the last strong reference to the previous callback, so
            // that callback can be collected.
            pagedListCallback = callback
            // A null snapshot means changes made before this point are not replayed.
            it.addWeakCallback(null, callback)
        })

        viewModel.networkState.observe(viewLifecycleOwner, Observer { adapter.networkState = it })
        // LOADED ends the refresh as a success, LOADING keeps the indicator running, and any other
        // state, including null, ends it as a failure.
        viewModel.refreshState.observe(viewLifecycleOwner, Observer {
            when (it) {
                NetworkState.LOADED -> requireView().refresh_layout.finishRefresh(true)
                NetworkState.LOADING -> Unit
                else -> requireView().refresh_layout.finishRefresh(false)
            }
        })
    }

    companion object {

        /**
         * Sets an empty argument bundle, so arguments is non-null but holds no keys.
         */
        fun newInstance(): OrderMessageFragment {
            val args = Bundle()
            val fragment = OrderMessageFragment()
            fragment.arguments = args
            return fragment
        }
    }
}
