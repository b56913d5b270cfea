/*
 * Plans and shows routes between two SearchPoints on an AMap map, and lets the user switch between
 * walking, riding and driving, adjust driving strategy and start navigation. initData turns the
 * requested type into one of the calculate methods. Each calculate method shows a loading state,
 * clears the map and asks the shared AMapNavi instance for routes. The listener's
 * onCalculateRouteSuccess then draws every returned path, fills the detail tabs and fits the
 * camera. Polyline clicks and tab clicks are kept in step through the route id, and new addresses
 * from AddressSearchActivity return through onActivityResult, which recalculates for the current
 * type.
 */
package com.ks.lion.ui.map

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.graphics.Color
import android.os.Bundle
import android.os.Parcelable
import android.view.View
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView

import androidx.constraintlayout.widget.ConstraintLayout
import androidx.lifecycle.ViewModelProvider

import com.amap.api.maps.CameraUpdateFactory
import com.amap.api.maps.model.LatLng
import com.amap.api.maps.model.Polyline
import com.amap.api.maps.model.PolylineOptions
import com.amap.api.navi.AMapNavi
import com.amap.api.navi.enums.TravelStrategy
import com.amap.api.navi.model.AMapNaviPath
import com.amap.api.navi.model.NaviLatLng
import com.amap.api.navi.model.NaviPoi
import com.ks.common.di.AppViewModelFactory
import com.ks.lion.R
import com.ks.lion.expand.RouteDetail
import com.ks.lion.expand.SearchPoint
import com.ks.lion.setVisible
import com.ks.lion.widgets.RouteDetailTabLayout
import com.ks.lion.widgets.RouteStrategyLayout
import com.ks.lion.widgets.SearchRouteStatusView

import javax.inject.Inject

class SearchRouteActivity : BaseMapViewActivity(), RouteDetailTabLayout.TabClickListener, RouteStrategyLayout.RouteStrategySelect {

    companion object {
        const val START_POINT = "com.ks.lion.SearchRouteActivity.START_POINT"
        const val END_POINT = "com.ks.lion.SearchRouteActivity.END_POINT"
        const val VEHICLE_TYPE = "com.ks.lion.SearchRouteActivity.VEHICLE_TYPE"

        /**
         *  type: driving(开车), bicycling（骑行）, walking（步行）
         */
        fun start(context: Context?, startPoint: SearchPoint, endPoint: SearchPoint, type: String = "driving") {
            // The intent is built even when context is null, but the safe call then skips
            // startActivity. The type string defaults to driving and is read back into
            // viewModel.currentType by initData.
            val intent = Intent(context, SearchRouteActivity::class.java)
            intent.putExtra(START_POINT, startPoint)
            intent.putExtra(END_POINT, endPoint)
            intent.putExtra(VEHICLE_TYPE, type)
            context?.startActivity(intent)
        }
    }

    @Inject
    lateinit var viewModelFactory: AppViewModelFactory

    private lateinit var mAMapNavi: AMapNavi

    private lateinit var viewModel: SearchRouteViewModel

    /**
     * The strategy code passed to calculateDriveRoute. It is 10 at start, in default() and
     * whenever prioritiseSpeed is chosen; otherwise select() fills it from strategyConvert.
     */
    private var currStrategy = 10

    /**
     * Marks the selected travel type. setSelectStatus hides this view and replaces it with the new
     * one, so exactly one marker is shown after each call.
     */
    private lateinit var selectedTypeView : View

    //底部选定的当前状态
    private lateinit var bottomLayout: ConstraintLayout

    //地址信息头部布局
    private lateinit var titleView: LinearLayout

    //显示头部
    private lateinit var showTitle: ImageView

    //隐藏头部
    private lateinit var hideTitle: ImageView

    //路线详情
    private lateinit var detailTabLayout: RouteDetailTabLayout

    //起点地址
    private lateinit var startPointText: TextView

    //终点地址
    private lateinit var endPointText: TextView

    //躲避拥堵和规避收费等
    private lateinit var centerlayout: RouteStrategyLayout

    private lateinit var statusView: SearchRouteStatusView

    override fun getLayoutId(): Int {
        return R.layout.activity_search_route
    }

    /**
     * initData uses the views, viewModel and mAMapNavi bound here, so this must run before it.
     */
    override fun initView() {
        mAMapNavi = AMapNavi.getInstance(applicationContext)
        viewModel = ViewModelProvider(this, viewModelFactory).get(SearchRouteViewModel::class.java)
        selectedTypeView = findViewById<View>(R.id.route_type_walk)
        bottomLayout = findViewById(R.id.bottom_nav_layout)
        showTitle = findViewById(R.id.iv_map_toolbar_show)
        hideTitle = findViewById(R.id.iv_map_toolbar_hide)
        titleView = findViewById(R.id.search_map_route_title)
        detailTabLayout = findViewById(R.id.detail_tab_layout)
        startPointText = findViewById(R.id.tv_start_point)
        endPointText = findViewById(R.id.tv_end_point)
        centerlayout = findViewById(R.id.search_map_route_center_layout)
        statusView = findViewById(R.id.status_view)
        centerlayout.init()
        statusView.init()
        startPointText.text = startPoint.name
        endPointText.text = endPoint.name
        // currentLocation comes from the view model rather than from AMapNavi.
        currentLocation = viewModel.getLocation()
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        title = "小狮导航"
    }

    override fun initData() {
        // If the extra is missing, viewModel.currentType keeps whatever value the view model
        // already holds.
        intent.getStringExtra(VEHICLE_TYPE)?.let {
            viewModel.currentType = it
        }
        // The strategy panel is shown only for driving, so the walk and ride buttons hide it. Its
        // visibility is updated even when the calculate method returns early.
        findViewById<TextView>(R.id.walk_btn).setOnClickListener {
            calculateWalkRoute()
            centerlayout.setVisible(false)
        }
        //骑行
        findViewById<TextView>(R.id.ride_btn).setOnClickListener {
            calculateRideRoute()
            centerlayout.setVisible(false)
        }
        //开车
        findViewById<TextView>(R.id.drive_btn).setOnClickListener {
            calculateDriveRoute()
            centerlayout.setVisible(true)
        }
        //导航
        findViewById<TextView>(R.id.nav_btn).setOnClickListener {
            // The route currently highlighted is selected in AMapNavi first, so RouteNaviActivity
            // navigates along that route and not another candidate.
            mAMapNavi.selectRouteId(getCurrentRouteId())
            val intent = Intent(applicationContext, RouteNaviActivity::class.java)
            intent.putExtra("gps", true)
            startActivity(intent)
        }
        //显示头部信息
        showTitle.setOnClickListener {
            titleView.setVisible(true)
            showTitle.setVisible(false)
        }
        //关闭页面
        hideTitle.setOnClickListener {
            finish()
        }
        //刷新
        findViewById<ImageView>(R.id.refresh_btn).setOnClickListener {
            refreshRoute()
        }
        //更换地址
        findViewById<ConstraintLayout>(R.id.address_input_layout).setOnClickListener {
            // Request code 88 is passed, but onActivityResult does not check requestCode; it
            // handles any result.
            AddressSearchActivity.start(this@SearchRouteActivity, currentCity, startPoint, endPoint, AddressSearchActivity.CLICK_ADDRESS_TYPE_1, 88)
        }
        detailTabLayout.setOnTabClickListener(this)
        centerlayout.setRouteStrategySelect(this)
        // The listener is registered on the shared AMapNavi instance. While isPause is set,
        // successful results are dropped without drawing.
        mAMapNavi.addAMapNaviListener(object : MapNaviObserver() {
            override fun onCalculateRouteSuccess(routeIds: IntArray?) {
                if (isPause) {
                    return
                }
                // Old tabs are cleared so that routes from an earlier calculation are not listed
                // alongside the new ones.
                detailTabLayout.clearView()
                val routeMap = mAMapNavi.naviPaths
                // routeIds is asserted non-null and throws if it is null. Ids with no entry in
                // naviPaths are skipped without a tab or a polyline.
                routeIds!!.forEach {
                    routeMap[it]?.let { path ->
                        drawRoutes(it, path)
                    }
                }
                detailTabLayout.show(viewModel.isDriveRoute())
                statusView.dismiss()
                addStartAndEndMarker()
                // Padding keeps routes out from under the header and the bottom panel: 100 left
                // and right, title height plus 150 on top, bottom panel height plus 50 below. For
                // example, a 200 px title gives 350 px at the top.
                mAMap.animateCamera(
                    CameraUpdateFactory.newLatLngBoundsRect(
                        getLatLngBounds(), 100, 100, titleView.height + 150, bottomLayout.height + 50
                    )
                )
            }

            // Replaces the loading state with an error view for the returned code.
            override fun onCalculateRouteFailure(errorCode: Int) {
                statusView.showErrorView(errorCode)
            }
        })

        // The first calculation passes isRefresh=true, because otherwise the early-return guard
        // would skip it when the view model's type already matches. Any type other than driving or
        // walking falls to riding.
        if (viewModel.isDriveRoute()) {
            setSelectStatus(R.id.route_type_drive)
            calculateDriveRoute(true)
            centerlayout.setVisible(true)
        } else if (viewModel.currentType == "walking") {
            setSelectStatus(R.id.route_type_walk)
            calculateWalkRoute(true)
        } else {
            setSelectStatus(R.id.route_type_ride)
            calculateRideRoute(true)
        }
    }

    //规划开车路线
    private fun calculateDriveRoute(isRefresh: Boolean = false) {
        // Tapping the type that is already current does nothing unless a refresh is forced.
        if (viewModel.isCurrentType("driving") && !isRefresh) {
            return
        }
        statusView.showLoad()
        clearMap()
        setSelectStatus(R.id.route_type_drive)
        // One start point, one end point, no waypoints (null), and currStrategy as the strategy.
        mAMapNavi.calculateDriveRoute(
            mutableListOf(NaviLatLng(startPoint.latLng.latitude, startPoint.latLng.longitude)),
            mutableListOf(NaviLatLng(endPoint.latLng.latitude, endPoint.latLng.longitude)), null,
            currStrategy
        )
    }

    //规划骑行路线
    private fun calculateRideRoute(isRefresh: Boolean = false) {
        if (viewModel.isCurrentType("bicycling") && !isRefresh) {
            return
        }
        statusView.showLoad()
        clearMap()
        setSelectStatus(R.id.route_type_ride)
        // Empty names and ids are passed; only the coordinates locate the points. MULTIPLE asks
        // for alternative routes.
        mAMapNavi.calculateRideRoute(
            NaviPoi("", startPoint.latLng, ""), NaviPoi("", endPoint.latLng, ""), TravelStrategy.MULTIPLE
        )
    }

    //规划步行路线
    private fun calculateWalkRoute(isRefresh: Boolean = false) {
        if (viewModel.isCurrentType("walking") && !isRefresh) {
            return
        }
        statusView.showLoad()
        clearMap()
        setSelectStatus(R.id.route_type_walk)
        mAMapNavi.calculateWalkRoute(
            NaviPoi("", startPoint.latLng, ""), NaviPoi("", endPoint.latLng, ""), TravelStrategy.MULTIPLE
        )
    }

    private fun setSelectStatus(selectId: Int) {
        selectedTypeView.setVisible(false)
        selectedTypeView = findViewById(selectId)
        selectedTypeView.setVisible(true)
    }

    /**
     * A tap on the already highlighted polyline is ignored. Otherwise the old one is
     * unhighlighted, the new one highlighted, and the matching tab selected. The polyline is
     * asserted non-null.
     */
    override fun onPolylineClick(polyline: Polyline?) {
        if (polyline == currentPolyline) {
            return
        }
        currentPolyline?.let {
            setPolylineStatus(it, false)
        }
        currentPolyline = polyline
        setPolylineStatus(polyline!!, true)
        val routeId = getRouteId(polyline)
        detailTabLayout.setCurrentTab(routeId, viewModel.isDriveRoute())
    }

    //根据路线获取RouteId
    private fun getRouteId(polyline: Polyline): Int {
        mPolyLineList.forEach {
            if (it.polyline == polyline) {
                return it.routeId
            }
        }
        return 0
    }

    //绘制路线
    private fun drawRoutes(routeId: Int, path: AMapNaviPath) {
        // The polyline is built transparent at width 40 from the path's coordinate list. Its
        // RouteDetail carries the same routeId so that tabs and polylines can be matched later.
        val pointList = path.coordList
        val options = PolylineOptions().width(40f).color(Color.TRANSPARENT)
        pointList.forEach {
            options.add(LatLng(it.latitude, it.longitude))
        }
        val label = path.labels
        val cost = path.allTime
        val length = path.allLength
        val trafficLights = path.trafficLightCount
        detailTabLayout.addRouteDetail(RouteDetail(label, cost, length, trafficLights, routeId))
        addPolyLine(options, routeId)
    }

    /**
     * Unhighlights the current polyline, then lets setRouteIdStatus apply the state for the tapped
     * route id.
     */
    override fun tabClick(routeId: Int) {
        currentPolyline?.let {
            setPolylineStatus(it, false)
        }
        setRouteIdStatus(routeId)
    }

    //更改策略重新规划路线
    override fun select(
        avoidCongestion: Boolean, prioritiseHighway: Boolean, avoidHighway: Boolean, avoidCost: Boolean,
        prioritiseSpeed: Boolean
    ) {
        // prioritiseSpeed wins over every other flag and yields 10. Otherwise the flags go to
        // strategyConvert in a different order from this method's parameters: congestion, avoid
        // highway, avoid cost, prioritise highway. The recalculation is then forced.
        currStrategy = if (prioritiseSpeed) 10 else mAMapNavi.strategyConvert(avoidCongestion, avoidHighway, avoidCost, prioritiseHighway, true)
        calculateDriveRoute(true)
    }

    /**
     * Resets to the starting strategy and forces a new driving calculation.
     */
    override fun default() {
        currStrategy = 10
        calculateDriveRoute(true)
    }

    /**
     * Opening the strategy panel hides the address header and shows the button that restores it;
     * hideStrategy reverses this.
     */
    override fun showStrategy() {
        titleView.setVisible(false)
        showTitle.setVisible(true)
    }

    override fun hideStrategy() {
        titleView.setVisible(true)
        showTitle.setVisible(false)
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        if (resultCode == Activity.RESULT_OK && data != null) {
            // The cast is to a non-null type, so a result without either address extra throws
            // here.
            val startPoint = data.getParcelableExtra<Parcelable>("start_address") as SearchPoint
            val endPoint = data.getParcelableExtra<Parcelable>("end_address") as SearchPoint
            startPointText.text = startPoint.name
            endPointText.text = endPoint.name
            this.startPoint = startPoint
            this.endPoint = endPoint
            refreshRoute()
        } else {
            // On cancel or no data, any loading state is dismissed and the old routes remain.
            statusView.dismiss()
        }
    }

    //刷新路线
    private fun refreshRoute() {
        // Anything other than walking or bicycling is recalculated as a driving route.
        when (viewModel.currentType) {
            "walking" -> calculateWalkRoute(true)
            "bicycling" -> calculateRideRoute(true)
            else -> calculateDriveRoute(true)
        }
    }
}
