/*
 * Shows a batch of orders on a map, each drawn as a straight line from pick-up to drop-off, above
 * a horizontal list of order cards. onCreate reads the cards from the extra that start writes and
 * builds paired start and end address lists from the cards that have both ends. It hands those
 * lists to AMapFragment, and card clicks reach that fragment through mapFragment. The fragment
 * calls back through OnFragmentInteractionListener for its configuration and for the list height
 * it must keep clear.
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
import com.ks.lion.ui.branch.OrderDetailActivity
import com.ks.lion.widgets.XToolbar

/**
 * 订单分布地图：每个订单的取货点和送货点用直线相连，点选订单卡片时高亮该订单
 */
class OrderDistributionMapActivity : BaseActivity(), AMapFragment.OnFragmentInteractionListener {

    /**
     * Replaced once in onCreate and then read by the card callback, which looks up positions in
     * this full list, the same list the adapter was given, not in the filtered map list.
     */
    private var orderCards = ArrayList<OrderCard>()

    private var mapFragment: AMapFragment? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_order_distribution_map)
        findViewById<XToolbar>(R.id.toolbar).init(this).setTitle("订单分布")
        // A missing extra gives an empty list, so the screen opens with no cards and no lines.
        orderCards = intent.getParcelableArrayListExtra(EXTRA_ORDER_CARDS) ?: ArrayList()

        // A card without one of its ends is left off the map, so both lists stay paired.
        val cardsOnMap = orderCards.filter { it.startAddressInfo != null && it.endAddressInfo != null }
        val startAddrList = ArrayList(cardsOnMap.map { it.startAddressInfo!! })
        val endAddrList = ArrayList(cardsOnMap.map { it.endAddressInfo!! })

        findViewById<RecyclerView>(R.id.recycler_view).apply {
            layoutManager = LinearLayoutManager(this@OrderDistributionMapActivity, LinearLayoutManager.HORIZONTAL, false)
            // The first callback opens the order's detail by its code; the second centres the map
            // between the chosen card's two ends. A null or out-of-range position gives a null
            // card, and moveToAddressCenter then receives two nulls.
            adapter = MapOrderAdapter(this@OrderDistributionMapActivity, orderCards, { code ->
                OrderDetailActivity.start(this@OrderDistributionMapActivity, code)
            }, { position ->
                val card = position?.let { orderCards.getOrNull(it) }
                mapFragment?.moveToAddressCenter(card?.startAddressInfo, card?.endAddressInfo)
            })
        }

        val fragment = AMapFragment.newInstance(startAddrList, endAddrList)
        // Kept so card clicks can move the map; before this assignment the ?. call skips the move.
        mapFragment = fragment
        replaceFragment(fragment, R.id.fragment_container)
    }

    override fun amapConfiguration(): AMapFragment.MapConfiguration {
        // Straight lines between the ends of each order, with the driver's location and own marker
        // enabled.
        return AMapFragment.MapConfiguration(
            enableMyLocation = true,
            enableMyMarker = true,
            lineType = AMapFragment.LineType.LINEAR
        )
    }

    /**
     * This screen shows no distance or time, and map clicks do nothing.
     */
    override fun showDistanceAndTime(addrCode: String, distance: String, time: String) {
    }

    override fun onMapClick(position: LatLng?) {
    }

    override fun rootViewLayoutCompleted(complete: (bottomMargin: Int) -> Unit) {
        val list = findViewById<View>(R.id.recycler_view)
        list.viewTreeObserver.addOnGlobalLayoutListener(object : ViewTreeObserver.OnGlobalLayoutListener {
            override fun onGlobalLayout() {
                // Removed on the first layout pass so complete runs once. If the list is 300 px
                // tall and 15dp resolves to 45 px, complete receives 345.
                list.viewTreeObserver.removeOnGlobalLayoutListener(this)
                complete(list.height + resources.getDimension(R.dimen._15dp).toInt())
            }
        })
    }

    companion object {
        private const val EXTRA_ORDER_CARDS = "com.ks.lion.OrderDistributionMapActivity.EXTRA_ORDER_CARDS"

        fun start(context: Context?, orderCards: ArrayList<OrderCard>) {
            val intent = Intent(context, OrderDistributionMapActivity::class.java)
            // The list travels as a Parcelable extra, so each card is written by
            // OrderCard.writeToParcel and read back by its Parcel constructor.
            intent.putParcelableArrayListExtra(EXTRA_ORDER_CARDS, orderCards)
            context?.startActivity(intent)
        }
    }
}
