/*
 * Shows routes from the driver's position to each of several addresses, with a list of those
 * addresses under the map. start packs the points, the address texts, a pick-up or delivery type
 * and a route type into the intent. onCreate pairs the points and texts by index into start and
 * end AddressInfo lists for AMapFragment. The fragment reports each route's distance and time
 * through showDistanceAndTime, which writes them into the shared endAddrList and redraws the list.
 * Through rootViewLayoutCompleted it also learns how much of the bottom edge the list covers.
 */
package com.ks.lion.ui.map

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import android.view.View
import android.view.ViewTreeObserver
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.amap.api.maps.model.LatLng
import com.amap.api.services.core.LatLonPoint
import com.ks.common.di.AppViewModelFactory
import com.ks.common.utils.replaceFragment
import com.ks.lion.BaseActivity
import com.ks.lion.R
import com.ks.lion.widgets.XToolbar
import javax.inject.Inject

/**
 * 订单路线地图：从司机当前位置到每个地址的路线，地址列表显示距离和预计时间
 */
class OrderMapActivity : BaseActivity(), AMapFragment.OnFragmentInteractionListener {

    /**
     * Must be set before onCreate reaches the ViewModelProvider call; reading it earlier throws
     * UninitializedPropertyAccessException.
     */
    @Inject
    lateinit var viewModelFactory: AppViewModelFactory

    lateinit var viewModel: MapViewModel

    private var mapFragment: AMapFragment? = null

    /**
     * Shared by the adapter and showDistanceAndTime, so rows are updated in place. The fragment
     * gets a separate ArrayList that holds the same AddressInfo objects.
     */
    private val endAddrList = ArrayList<AddressInfo>()
    private lateinit var adapter: AddressAdapter

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_order_map)
        viewModel = ViewModelProvider(this, viewModelFactory).get(MapViewModel::class.java)
        // A missing type counts as pick-up; only TYPE_DELIVERY gives the delivery title.
        val type = intent.getIntExtra(EXTRA_TYPE, TYPE_RECEIVE)
        findViewById<XToolbar>(R.id.toolbar).init(this)
            .setTitle(if (type == TYPE_DELIVERY) "送货路线" else "取货路线")

        // Missing extras give empty lists, which mean no rows and no routes. The points drive the
        // loop: if there are fewer address texts than points, the extra rows get a null address
        // through getOrNull, and any extra texts are ignored.
        val points = intent.getParcelableArrayListExtra<LatLonPoint>(EXTRA_POINTS) ?: ArrayList()
        val addresses = intent.getStringArrayListExtra(EXTRA_ADDRESSES) ?: ArrayList()
        val routeType = intent.getStringExtra(EXTRA_ROUTE_TYPE)
        // Every route starts at the driver's last known position. The list index is the address
        // code, so the distance and time reported for a route find their row again.
        val startAddrList = ArrayList<AddressInfo>()
        // For two points this gives start codes "start0" and "start1" and end codes "0" and "1".
        // getLocation is called once per point.
        points.forEachIndexed { index, point ->
            startAddrList.add(AddressInfo("start$index", viewModel.getLocation(), "我的位置", routeType))
            endAddrList.add(AddressInfo("$index", point, addresses.getOrNull(index), routeType))
        }

        // A row click moves the camera to that row's point; a null point does nothing.
        adapter = AddressAdapter(endAddrList) { geo ->
            geo?.let { mapFragment?.moveCamera(it) }
        }
        findViewById<RecyclerView>(R.id.recycler_view).apply {
            layoutManager = LinearLayoutManager(this@OrderMapActivity)
            adapter = this@OrderMapActivity.adapter
        }

        val fragment = AMapFragment.newInstance(startAddrList, ArrayList(endAddrList))
        mapFragment = fragment
        replaceFragment(fragment, R.id.fragment_container)
    }

    override fun amapConfiguration(): AMapFragment.MapConfiguration {
        return AMapFragment.MapConfiguration(
            enableMyLocation = true,
            enableMyMarker = true,
            lineType = AMapFragment.LineType.ROUTE
        )
    }

    /**
     * The code is the list index as text, so "1" finds the second row. An unknown code changes
     * nothing, and each match redraws the whole list.
     */
    override fun showDistanceAndTime(addrCode: String, distance: String, time: String) {
        endAddrList.firstOrNull { it.code == addrCode }?.let {
            it.friendlyDistance = distance
            it.friendlyTime = time
            adapter.notifyDataSetChanged()
        }
    }

    override fun onMapClick(position: LatLng?) {
    }

    /**
     * Reports, once the screen is laid out, how far the address list reaches up from the bottom,
     * so the map keeps its relocate button above it.
     */
    override fun rootViewLayoutCompleted(complete: (bottomMargin: Int) -> Unit) {
        val list = findViewById<View>(R.id.recycler_view)
        list.viewTreeObserver.addOnGlobalLayoutListener(object : ViewTreeObserver.OnGlobalLayoutListener {
            override fun onGlobalLayout() {
                list.viewTreeObserver.removeOnGlobalLayoutListener(this)
                complete(list.height + resources.getDimension(R.dimen._15dp).toInt())
            }
        })
    }

    companion object {
        private const val EXTRA_POINTS = "com.ks.lion.OrderMapActivity.EXTRA_POINTS"
        private const val EXTRA_ADDRESSES = "com.ks.lion.OrderMapActivity.EXTRA_ADDRESSES"
        private const val EXTRA_TYPE = "com.ks.lion.OrderMapActivity.EXTRA_TYPE"
        private const val EXTRA_ROUTE_TYPE = "com.ks.lion.OrderMapActivity.EXTRA_ROUTE_TYPE"

        // 取货地址（接单列表）
        const val TYPE_RECEIVE = 0
        // 送货地址（配送列表）
        const val TYPE_DELIVERY = 1

        /**
         * points and addresses are paired by index. routeType "drive" plans driving routes, any
         * other value riding routes.
         */
        fun start(
            context: Activity?,
            points: ArrayList<LatLonPoint>,
            addresses: ArrayList<String>,
            type: Int,
            routeType: String?
        ) {
            val intent = Intent(context, OrderMapActivity::class.java)
            intent.putParcelableArrayListExtra(EXTRA_POINTS, points)
            intent.putStringArrayListExtra(EXTRA_ADDRESSES, addresses)
            intent.putExtra(EXTRA_TYPE, type)
            intent.putExtra(EXTRA_ROUTE_TYPE, routeType)
            context?.startActivity(intent)
        }
    }
}
