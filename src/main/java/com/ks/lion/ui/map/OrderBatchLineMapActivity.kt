/*
 * Hosts the batch route map: reads the order cards and batch number from the intent, fills a
 * horizontal card list and puts OrderBatchLineMapFragment into the container. The fragment then
 * calls back through the listener interface for its map settings and for the bottom margin it
 * needs above the list. start writes the two extras that onCreate reads, so both use the same
 * keys.
 */
package com.ks.lion.ui.map

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.view.View
import android.view.ViewTreeObserver
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.amap.api.maps.model.LatLng
import com.ks.common.utils.replaceFragment
import com.ks.lion.BaseActivity
import com.ks.lion.R
import com.ks.lion.setVisible
import com.ks.lion.ui.branch.OrderDetailActivity
import com.ks.lion.widgets.XToolbar

/**
 * 批次路线地图：按顺序画出一个批次的全部站点和路线，下方列出批次中的订单
 */
class OrderBatchLineMapActivity : BaseActivity(), OrderBatchLineMapFragment.OnFragmentInteractionListener {

    /**
     * Replaced in onCreate by the intent's cards, or by an empty list when that extra is missing.
     */
    private var orderCards = ArrayList<OrderCard>()

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_order_batch_line_map)
        findViewById<XToolbar>(R.id.toolbar).init(this).setTitle("批次路线")
        orderCards = intent.getParcelableArrayListExtra(EXTRA_ORDER_CARDS) ?: ArrayList()
        val batchNo = intent.getStringExtra(EXTRA_BATCH_NO) ?: ""

        val recyclerView = findViewById<RecyclerView>(R.id.recycler_view)
        // With no cards the list is hidden, so rootViewLayoutCompleted reports no list height.
        recyclerView.setVisible(orderCards.isNotEmpty())
        recyclerView.layoutManager = LinearLayoutManager(this, LinearLayoutManager.HORIZONTAL, false)
        // Tapping a card opens that order's detail; the second callback does nothing.
        recyclerView.adapter = MapOrderAdapter(this, orderCards, { code ->
            OrderDetailActivity.start(this, code)
        }, {})

        // The route is asked for by one of the batch's orders; without orders (opened from the
        // batch list) the batch number stands in for it. The distance panel is shown only then,
        // when no order cards cover the bottom of the map.
        val orderNo = orderCards.firstOrNull()?.code ?: batchNo
        replaceFragment(
            OrderBatchLineMapFragment.newInstance(orderNo, orderCards.isEmpty()),
            R.id.fragment_container
        )
    }

    override fun amapConfiguration(): OrderBatchLineMapFragment.MapConfiguration {
        // Shows the user's location and own marker, and draws the legs as routes.
        return OrderBatchLineMapFragment.MapConfiguration(
            enableMyLocation = true,
            enableMyMarker = true,
            lineType = OrderBatchLineMapFragment.LineType.ROUTE
        )
    }

    /**
     * Once laid out, reports the height of the order list so the relocate button stays above it.
     */
    override fun rootViewLayoutCompleted(complete: (margin: Int) -> Unit) {
        val list = findViewById<View>(R.id.recycler_view)
        list.viewTreeObserver.addOnGlobalLayoutListener(object : ViewTreeObserver.OnGlobalLayoutListener {
            override fun onGlobalLayout() {
                // Removed on its first call, so complete runs once per request and not on every
                // later layout.
                list.viewTreeObserver.removeOnGlobalLayoutListener(this)
                // A hidden list counts as 0, so only the 15dp margin is reported; a visible 200 px
                // list gives 200 plus that margin.
                val listHeight = if (list.visibility == View.VISIBLE) list.height else 0
                complete(listHeight + resources.getDimension(R.dimen._15dp).toInt())
            }
        })
    }

    /**
     * Map taps and distance reports from the fragment are ignored on this screen.
     */
    override fun onMapClick(position: LatLng?) {
    }

    override fun showDistanceAndTime(addrCode: String, distance: String, time: String) {
    }

    companion object {
        /**
         * Shared by start and onCreate; the two must match for the cards and batch number to
         * arrive.
         */
        private const val EXTRA_ORDER_CARDS = "com.ks.lion.OrderBatchLineMapActivity.EXTRA_ORDER_CARDS"
        private const val EXTRA_BATCH_NO = "com.ks.lion.OrderBatchLineMapActivity.EXTRA_BATCH_NO"

        fun start(context: Context?, orderCards: ArrayList<OrderCard>, batchNo: String) {
            val intent = Intent(context, OrderBatchLineMapActivity::class.java)
            intent.putParcelableArrayListExtra(EXTRA_ORDER_CARDS, orderCards)
            intent.putExtra(EXTRA_BATCH_NO, batchNo)
            // With a null context the intent is built but nothing is started.
            context?.startActivity(intent)
        }
    }
}
