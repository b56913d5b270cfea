/*
 * Sets the app's refresh header on a SmartRefreshLayout and forwards its events to caller lambdas;
 * one overload handles pull-to-refresh only, the other also adds a load-more footer.
 */
package com.ks.lion.utils

import android.content.Context
import com.ks.lion.widgets.LionLoadMoreFotter
import com.ks.lion.widgets.LionRefreshHeader
import com.scwang.smartrefresh.layout.SmartRefreshLayout

class RefreshLayoutHelper {
    companion object {
        fun init(refreshLayout: SmartRefreshLayout, context: Context, onRefresh: () -> Unit) {
            refreshLayout.setRefreshHeader(LionRefreshHeader(context))
            // Refresh-only setup: auto load-more is turned off and the footer height is zero, so
            // no footer area appears.
            refreshLayout.setEnableAutoLoadMore(false)
            refreshLayout.setFooterHeight(0.0f)
            refreshLayout.setOnRefreshListener { onRefresh() }
        }

        fun init(refreshLayout: SmartRefreshLayout, context: Context, onRefresh: () -> Unit, onLoadMore: () -> Unit) {
            refreshLayout.setRefreshHeader(LionRefreshHeader(context))
            refreshLayout.setRefreshFooter(LionLoadMoreFotter(context))
            refreshLayout.setOnRefreshListener { onRefresh() }
            refreshLayout.setOnLoadMoreListener { onLoadMore() }
        }
    }
}
