package com.ks.lion.ui.message

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProvider
import androidx.paging.PagedList
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

import com.ks.common.di.AppViewModelFactory
import com.ks.common.vo.NetworkState
import com.ks.lion.R
import com.ks.lion.repo.data.message.WelfareMessageItem
import com.ks.lion.utils.RefreshLayoutHelper
import com.ks.lion.widgets.SplitLineItemDecoration
import com.scwang.smartrefresh.layout.SmartRefreshLayout

import dagger.android.support.DaggerFragment

import javax.inject.Inject

import kotlin.math.roundToInt

/**
 * A simple [Fragment] subclass.
 * Use the [WelfareMessageFragment.newInstance] factory method to
 * create an instance of this fragment.
 */
class WelfareMessageFragment : DaggerFragment() {

    @Inject
    lateinit var viewModelFactory: AppViewModelFactory

    lateinit var viewModel: WelfareMessageViewModel

    private lateinit var adapter: WelfareMessageAdapter

    /**
     * Callback of the list last observed. A paged list holds its callbacks only weakly, so it is
     * kept here for as long as the view lives.
     */
    private var pagedListCallback: PagedList.Callback? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        arguments
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        // Scoped to this fragment, so the paged list and states outlive configuration changes.
        viewModel = ViewModelProvider(this, viewModelFactory)[WelfareMessageViewModel::class.java]
        // Inflate the layout for this fragment
        return inflater.inflate(R.layout.fragment_message_welfare, container, false)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // Adapter and observers are attached before showList so its first emissions have a
        // receiver.
        initialPaging()

        // 顯示資料列表
        viewModel.showList()
    }

    // 初始化分頁
    private fun initialPaging() {
        RefreshLayoutHelper.init(
            requireView().findViewById<SmartRefreshLayout>(R.id.refresh_layout),
            requireContext()
        ) {
            // Pull-to-refresh reloads through the view model; refreshState below ends the spinner.
            viewModel.refresh()
        }

        requireView().findViewById<RecyclerView>(R.id.recycler_view).layoutManager =
            LinearLayoutManager(context)
        // Divider thickness is rounded to whole pixels, e.g. 0.5dp at density 3 gives 1.5px, drawn
        // as 2px.
        requireView().findViewById<RecyclerView>(R.id.recycler_view).addItemDecoration(
            SplitLineItemDecoration(
                resources.getDimension(R.dimen.split_line).roundToInt(),
                resources.getColor(R.color.splitLine)
            )
        )

        adapter = WelfareMessageAdapter(
            itemClick = { title, time, content, signature ->
                MessageDetailActivity.start(context, title, time, content, signature)
            },
            retry = {
                // 重新加載
                viewModel.showList()
            }
        )

        requireView().findViewById<RecyclerView>(R.id.recycler_view).adapter = adapter

        // Each new PagedList gets its own callback; a fragment view recreated from the same view
        // model observes the list again.
        viewModel.itemList.observe(viewLifecycleOwner, object : Observer<PagedList<WelfareMessageItem>> {
            override fun onChanged(list: PagedList<WelfareMessageItem>) {
                // The adapter receives the list at once when it holds none yet or the list arrives
                // with rows; a reloaded list that is still empty follows on its first inserted
                // items, so the old rows stay until then. Changes and removals do not resubmit it.
                if (adapter.currentList == null || list.isNotEmpty()) {
                    adapter.submitList(list)
                }
                val callback = object : PagedList.Callback() {
                    override fun onInserted(position: Int, count: Int) {
                        adapter.submitList(list)
                    }

                    override fun onChanged(position: Int, count: Int) {

                    }

                    override fun onRemoved(position: Int, count: Int) {

                    }

                }
                pagedListCallback = callback
                list.addWeakCallback(null, callback)
            }
        })

        viewModel.networkState.observe(viewLifecycleOwner, object : Observer<NetworkState> {
            override fun onChanged(state: NetworkState) {
                adapter.setNetworkState(state)
            }
        })

        viewModel.refreshState.observe(viewLifecycleOwner, object : Observer<NetworkState> {
            override fun onChanged(state: NetworkState) {
                // LOADED ends the refresh as success, LOADING leaves the spinner running, and any
                // other state ends it as failure.
                if (state == NetworkState.LOADED) {
                    requireView().findViewById<SmartRefreshLayout>(R.id.refresh_layout)
                        .finishRefresh(true)
                } else if (state != NetworkState.LOADING) {
                    requireView().findViewById<SmartRefreshLayout>(R.id.refresh_layout)
                        .finishRefresh(false)
                }
            }
        })
    }

    companion object {
        /**
         * Use this factory method to create a new instance of
         * this fragment.
         *
         * @return A new instance of fragment WelfareMessageFragment.
         */
        fun newInstance() =
            WelfareMessageFragment().apply {
                // The bundle is empty; this fragment reads no arguments.
                arguments = Bundle().apply {

                }
            }


        private const val ARG_PARAM1 = "param1"
        private const val ARG_PARAM2 = "param2"
    }
}
