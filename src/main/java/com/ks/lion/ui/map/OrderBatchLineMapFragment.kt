/*
 * Shows an order batch on an AMap map: it loads the batch through the view model, chains route
 * searches between consecutive stops, then draws numbered markers and coloured route lines. The
 * host activity must implement OnFragmentInteractionListener, which supplies the MapConfiguration
 * read in onViewCreated and reports map clicks. requestData fills garageList (start point plus
 * each detail's geo) and batchLineList. calculateRouteLine and the two route callbacks then step
 * calculateIndex through each leg, one async search at a time. When the last leg returns,
 * dealRouteData spreads duplicate points, adds markers and polylines, and frames the camera.
 */
package com.ks.lion.ui.map

import android.content.Context
import android.graphics.Color
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import android.widget.LinearLayout
import android.widget.TextView
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProvider
import com.amap.api.location.AMapLocation
import com.amap.api.location.AMapLocationClient
import com.amap.api.location.AMapLocationClientOption
import com.amap.api.location.AMapLocationListener
import com.amap.api.maps.AMap
import com.amap.api.maps.CameraUpdateFactory
import com.amap.api.maps.MapView
import com.amap.api.maps.model.BitmapDescriptor
import com.amap.api.maps.model.BitmapDescriptorFactory
import com.amap.api.maps.model.CustomMapStyleOptions
import com.amap.api.maps.model.LatLng
import com.amap.api.maps.model.LatLngBounds
import com.amap.api.maps.model.Marker
import com.amap.api.maps.model.MarkerOptions
import com.amap.api.maps.model.MyLocationStyle
import com.amap.api.maps.model.PolylineOptions
import com.amap.api.services.core.AMapException
import com.amap.api.services.core.LatLonPoint
import com.amap.api.services.route.BusRouteResult
import com.amap.api.services.route.DriveRouteResult
import com.amap.api.services.route.RideRouteResult
import com.amap.api.services.route.RouteSearch
import com.amap.api.services.route.WalkRouteResult
import com.google.android.material.floatingactionbutton.FloatingActionButton
import com.ks.amap.getStyleData
import com.ks.amap.getStyleExtraData
import com.ks.common.di.AppViewModelFactory
import com.ks.common.utils.CommonUtils
import com.ks.common.utils.OnceClickStrategy
import com.ks.common.vo.Resource
import com.ks.common.vo.Status
import com.ks.lion.R
import com.ks.lion.ternaryOperator
import com.ks.lion.utils.Constants
import com.ks.lion.utils.MapUtil
import com.ks.re_common.base.LionApplication
import dagger.android.support.DaggerFragment
import javax.inject.Inject
import kotlin.math.cos
import kotlin.math.sin
import timber.log.Timber

/**
 * Activities that contain this fragment must implement the
 * [OrderBatchLineMapFragment.OnFragmentInteractionListener] interface.
 * Use the [OrderBatchLineMapFragment.newInstance] factory method to
 * create an instance of this fragment.
 *
 */
class OrderBatchLineMapFragment : DaggerFragment(), AMap.OnMapClickListener,
    RouteSearch.OnRouteSearchListener {

    /**
     * Created in onViewCreated; the fragment forwards its lifecycle events to it from onResume,
     * onPause, onSaveInstanceState and onDestroyView.
     */
    private var mapView: MapView? = null
    private var aMap: AMap? = null
    private var listener: OnFragmentInteractionListener? = null
    private var isCalculateFinish = false

    private var startAddrList: ArrayList<AddressInfo>? = null
    private var endAddrList: ArrayList<AddressInfo>? = null

    /**
     * Taken from the host in onViewCreated, before configAmap reads it; stays null if no listener
     * is attached.
     */
    private var configuration: MapConfiguration? = null
    /**
     * Must be initialised before requestData runs, because a successful response calls
     * calculateRouteLine, which uses it.
     */
    private lateinit var routeSearch: RouteSearch

    /**
     * Set only when enableMyMarker is on; the location-change listener and relocate move it, and
     * both skip it while it is null.
     */
    private var myMarker: Marker? = null

    /**
     * One polyline per finished leg, in leg order, so entry i is the route from garageList[i] to
     * garageList[i+1].
     */
    private val allLatLonPoint = mutableListOf<List<LatLonPoint>>()
    /**
     * Index of the leg being searched: the pair garageList[calculateIndex] and
     * garageList[calculateIndex + 1].
     */
    private var calculateIndex = 0
    private var orderNo = ""
    private var displayBatchDistance = true
    /**
     * Route stops in visiting order: index 0 is the first detail's startPoint, and index k is the
     * geo of batchLineList[k - 1].
     */
    private val garageList = arrayListOf<LatLonPoint>()
    /**
     * Batch details in the same order as garageList[1..]; addPolyLine and addMarkerList index into
     * it by leg and by marker number.
     */
    private val batchLineList = arrayListOf<OrderBatchLine>()

    lateinit var viewModel: MapViewModel

    @Inject
    lateinit var viewModelFactory: AppViewModelFactory

    companion object {
        /**
         * Packs the order number and the distance-panel flag into arguments; onCreate reads them
         * back with the same keys.
         */
        fun newInstance(orderNo: String, displayBatchDistance: Boolean) = OrderBatchLineMapFragment().apply {
            arguments = Bundle().apply {
                putString("EXTRA_ORDER_NO", orderNo)
                putBoolean("extra_display_batch_distance", displayBatchDistance)
            }
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        // Without arguments, orderNo stays empty and the distance panel stays shown.
        arguments?.let {
            this.orderNo = it.getString("EXTRA_ORDER_NO", "")
            this.displayBatchDistance = it.getBoolean("extra_display_batch_distance", true)
        }
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        // Scoped to this fragment, so the same MapViewModel is returned while the fragment lives.
        viewModel = ViewModelProvider(this, viewModelFactory).get(MapViewModel::class.java)
        return inflater.inflate(R.layout.fragment_order_batch_line, container, false)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // mapView
        mapView = requireView().findViewById<MapView>(R.id.map_view)
        // The MapView must get onCreate before its map is read on the next line.
        mapView?.onCreate(savedInstanceState)
        
        aMap = mapView?.map

        // 设置地图自定义样式
        setCustomMapStyle()
        
        // 移动到默认位置
        aMap?.moveCamera(
            CameraUpdateFactory.newLatLngZoom(
                LatLng(22.630019, 114.068159), 14f))

        // onAttach has already set the listener, so the host's configuration is normally available
        // here.
        configuration = listener?.amapConfiguration()
        configAmap()

        // layout事件
        listener?.rootViewLayoutCompleted {
            // 调整my_location按钮的margin
            setMyLocationBottomMargin(it)
        }

        routeSearch = RouteSearch(context)
        routeSearch.setRouteSearchListener(this)

        view.findViewById<LinearLayout>(R.id.llBatchDistance).visibility = if(displayBatchDistance) View.VISIBLE else View.GONE

        // Runs last, so the map, its settings and the route search listener are all ready before
        // any response arrives.
        requestData()
    }

    fun setCustomMapStyle() {
        // Style data and extra style data both come from the helper functions for the current
        // context.
        val options = CustomMapStyleOptions().setEnable(true).setStyleData(getStyleData(context)).setStyleExtraData(getStyleExtraData(context))
        mapView?.map?.setCustomMapStyle(options)
    }

    private fun requestData() {
        // Clears all route state and restarts the leg counter, so a second request does not append
        // onto an older batch.
        garageList.clear()
        batchLineList.clear()
        allLatLonPoint.clear()
        calculateIndex = 0
        // Observed with the view lifecycle owner, so updates stop once the view is destroyed.
        viewModel.requestOrderBatchLine(orderNo).observe(this.viewLifecycleOwner, object : Observer<Resource<OrderBatchLineResponse>> {
            override fun onChanged(resource: Resource<OrderBatchLineResponse>) {
                when (resource.status) {
                    Status.LOADING -> Unit
                    Status.SUCCESS -> {
                        when (resource?.data?.code) {
                            // Response codes 0 and 200 both count as success; only then are the
                            // totals shown and the route chain started.
                            0, 200 -> {
                                resource?.data?.let { orderBatchLine ->
                                    orderBatchLine.data?.let {
                                        // 加载中统计信息
                                        if(displayBatchDistance) {
                                            requireView().findViewById<TextView>(R.id.total_distance_text)?.text = it.distanceStr
                                            requireView().findViewById<TextView>(R.id.collect_distance_text)?.text = it.collectDistanceStr
                                        }
                                        // 地图数据
                                        it.details?.let { list ->
                                            batchLineList.addAll(list)
                                            // The same LatLonPoint objects are shared with
                                            // batchLineList entries, so the later shifts in
                                            // sameLocDiff change them too.
                                            list.map { info -> garageList.add(info.geo) }
                                            if (garageList.size > 0) {
                                                // The start point is inserted only when there is at
                                                // least one detail, which guarantees two or more
                                                // points and at least one leg for
                                                // calculateRouteLine.
                                                garageList.add(0, list[0].startPoint)
                                                calculateRouteLine()
                                            }
                                        }
                                    }
                                }
                            }
                            201, 401, 402 -> {
                                val subTime = System.currentTimeMillis() - LionApplication.LoginInvalidTipsTime.lastShowLoginInvalidTime
                                if (subTime > 3000) {
                                }
                            }
                            else -> {
                            }
                        }
                    }
                    Status.ERROR -> {
                    }
                }
            }

        })
    }

    /**
     * 计算路线
     */
    private fun calculateRouteLine() {
        // Searches one leg at a time; the next leg starts only from dealRouteData after this one's
        // result returns.
        val fromAndTo = RouteSearch.FromAndTo(garageList[calculateIndex], garageList[calculateIndex + 1])
        // Car drivers get a driving route that prefers the shortest time; everyone else gets a
        // riding route, handled by onRideRouteSearched.
        if (viewModel.isDriverCar()) {
            val routeQuery = RouteSearch.DriveRouteQuery(fromAndTo, Constants.DRIVE_ROUTE_TIME_FIRST, null, null, "")
            routeSearch.calculateDriveRouteAsyn(routeQuery)
        } else {
            val routeQuery = RouteSearch.RideRouteQuery(fromAndTo)
            routeSearch.calculateRideRouteAsyn(routeQuery)
        }
    }

    override fun onAttach(context: Context) {
        super.onAttach(context)
        // Throws when the host does not implement the listener, so every later listener call can
        // assume the host exists while attached.
        if (context is OnFragmentInteractionListener) {
            this.listener = context
        } else {
            throw RuntimeException("$context must implement OnFragmentInteractionListener")
        }
    }

    override fun onDetach() {
        super.onDetach()
        // Cleared so a detached fragment does not keep its host; later listener calls become
        // no-ops.
        this.listener = null
    }

    override fun onResume() {
        super.onResume()
        mapView?.onResume()
    }

    override fun onPause() {
        super.onPause()
        mapView?.onPause()
    }

    override fun onSaveInstanceState(outState: Bundle) {
        super.onSaveInstanceState(outState)
        mapView?.onSaveInstanceState(outState)
    }

    override fun onDestroyView() {
        super.onDestroyView()
        mapView?.onDestroy()
    }

    /**
     * 配置Amap
     */
    private fun configAmap() {
        // Map taps are passed to the host through onMapClick.
        aMap?.setOnMapClickListener(this)

        // 禁用旋转、倾斜
        aMap?.uiSettings?.let { setting ->
            setting.isRotateGesturesEnabled = false
            setting.isTiltGesturesEnabled = false
            setting.isZoomControlsEnabled = false
            setting.isScaleControlsEnabled = true
        }

        //显示自定义定位蓝点
        configuration?.let { config ->
            if (config.enableMyLocation) {
                //初始化定位蓝点样式类
                val myLocationStyle = MyLocationStyle()
                // The blue dot follows and rotates with the device without re-centring the camera.
                myLocationStyle.myLocationType(MyLocationStyle.LOCATION_TYPE_LOCATION_ROTATE_NO_CENTER)
                myLocationStyle.strokeColor(resources.getColor(R.color.overlay_map_location))//设置圆形的边框颜色
                myLocationStyle.strokeWidth(0f)//设置圆形的边框粗细
                myLocationStyle.radiusFillColor(resources.getColor(R.color.overlay_map_location)) //设置圆形的填充颜色
                myLocationStyle.interval(Constants.MY_LOCATION_INTERVAL) //设置连续定位模式下的定位间隔，只在连续定位模式下生效，单次定位模式下不会生效。单位为毫秒。
                myLocationStyle.myLocationIcon(BitmapDescriptorFactory.fromResource(R.mipmap.ic_map_location))
                aMap?.setMyLocationStyle(myLocationStyle)
                aMap?.isMyLocationEnabled = true
                // Makes the driver marker follow the blue dot, but only when enableMyMarker has
                // also created it.
                aMap?.setOnMyLocationChangeListener { it ->
                    myMarker?.position = LatLng(it.latitude, it.longitude)
                }
            }
            // The marker starts at the view model's last known location, with a car or rider icon;
            // the my_location button is shown only in this mode and recentres via relocate.
            if (config.enableMyMarker) {
                myMarker = aMap?.addMarker(MarkerOptions().position(MapUtil.transformToLatLng(viewModel.getLocation())).title("我的位置")
                        .infoWindowEnable(false).icon(BitmapDescriptorFactory.fromResource(ternaryOperator(viewModel.isDriverCar(), R.mipmap.ic_map_driver_car, R.mipmap.ic_map_driver))))
                requireView().findViewById<FloatingActionButton>(R.id.my_location).show()
                OnceClickStrategy.onceClick(requireView().findViewById<FloatingActionButton>(R.id.my_location)) {
                    relocate()
                }
            }
        }

        //显示室内地图
        aMap?.showIndoorMap(true)
    }

    override fun onMapClick(latLng: LatLng?) {
        listener?.onMapClick(latLng)
    }

    /**
     * Each call creates a new one-shot location client; on a fix it animates the camera to the
     * position and moves myMarker there.
     */
    fun relocate() {

        //初始化定位
        val mLocationClient = AMapLocationClient(context?.applicationContext)
        //初始化定位参数
        val mLocationOption = AMapLocationClientOption()

        //获取一次定位结果：该方法默认为false。
        mLocationOption.isOnceLocation = true
        //给定位客户端对象设置定位参数
        mLocationClient.setLocationOption(mLocationOption)

        // Errors and null results are only logged; the camera and marker stay put.
        mLocationClient.setLocationListener(object : AMapLocationListener {
            override fun onLocationChanged(aMapLocation: AMapLocation?) {
                if (aMapLocation != null) {
                    if (aMapLocation.errorCode == AMapLocation.LOCATION_SUCCESS) { //回调更新我的位置
                        aMap?.animateCamera(CameraUpdateFactory.newLatLng(LatLng(aMapLocation.latitude, aMapLocation.longitude)))
                        //更新我的位置坐标,不带动画
                        myMarker?.position = LatLng(aMapLocation.latitude, aMapLocation.longitude)
                    } else { //定位失败:
                        //错误码errCode是错误信息，一般错误，请参考错误码文档。
                        Timber.e("定位失败：errorCode = " + aMapLocation.errorCode + ", detail: " + aMapLocation.locationDetail + " ")
                    }
                } else {
                    Timber.e("aMapLocation is null ")
                }
                // Stops and destroys the client in the callback whatever the outcome, so each
                // one-shot client is released after its single result.
                mLocationClient.stopLocation()
                mLocationClient.onDestroy()
            }
        })
        //启动定位
        mLocationClient.startLocation()
    }

    /**
     * Fragment 回调接口
     */
    interface OnFragmentInteractionListener {
        /**
         * Read once in onViewCreated to decide whether to show the location dot and driver marker.
         */
        fun amapConfiguration(): MapConfiguration
        /**
         * The host calls the callback with a bottom margin for the my_location button.
         */
        fun rootViewLayoutCompleted(complete: (margin: Int) -> Unit)
        fun onMapClick(position: LatLng?)
        /**
         * Not called anywhere in the code above.
         */
        fun showDistanceAndTime(addrCode: String, distance: String, time: String)
    }

    /**
     * 地图类型
     */
    enum class LineType {
        /**
         * 直线
         */
        LINEAR,
        /*
         * 路线
         */
        ROUTE
    }

    /**
     * 地图配置
     */
    class MapConfiguration (var enableMyLocation: Boolean = false,
                            var enableMyMarker: Boolean = false,
                            var lineType: LineType = LineType.ROUTE ){
    }

    /**
     * 获取my_location按钮
     */
    fun myLocation(): FloatingActionButton {
        // requireView throws if called before onCreateView or after onDestroyView.
        return requireView().findViewById<FloatingActionButton>(R.id.my_location)
    }

    /**
     * 调整my_location按钮的margin
     */
    fun setMyLocationBottomMargin(margin: Int) {
        // Returns early when the layout has no my_location button.
        requireView().findViewById<FloatingActionButton>(R.id.my_location) ?: return

        val myLocation = requireView().findViewById<FloatingActionButton>(R.id.my_location)
        (myLocation.layoutParams as FrameLayout.LayoutParams).bottomMargin = margin
        // Reassigning the layout params makes the view lay itself out again with the new bottom
        // margin; the cast above needs the button's parent to be a FrameLayout.
        requireView().findViewById<FloatingActionButton>(R.id.my_location).layoutParams = myLocation.layoutParams
    }


    /**
     * 移动地图到合适的层级显示：起点、终点两个地址
     */
    fun moveCamera() {
        // Frames only the first and last stops, with a 300-pixel left padding and 200 on the other
        // sides; middle stops may fall outside the view.
        aMap?.animateCamera(CameraUpdateFactory.newLatLngBoundsRect(
                getLatLngBounds(garageList.first(), garageList.last()),
                300, 200, 200, 200))
    }

    /**
     * On success the first path's polyline is handed to dealRouteData; on any failure a toast is
     * shown and the chain stops, so nothing is drawn.
     */
    override fun onDriveRouteSearched(result: DriveRouteResult?, errorCode: Int) {
        if (errorCode == AMapException.CODE_AMAP_SUCCESS) {
            if (result != null && result.paths != null && result.paths.isNotEmpty()) {
                val drivePath = result.paths[0]
                val routePoints = drivePath!!.polyline
                dealRouteData(routePoints)
            } else {
                CommonUtils.showToast(context, "未找到路径信息")
            }
        } else {
            CommonUtils.showToast(context, "获取路径失败, errorCode: $errorCode")
        }
    }

    override fun onRideRouteSearched(result: RideRouteResult?, errorCode: Int) {
        if (errorCode == AMapException.CODE_AMAP_SUCCESS) {
            // Mirrors onDriveRouteSearched for riders: first path only, toast and stop on failure.
            if (result != null && result?.paths != null && (result?.paths?.isNotEmpty() == true)) {
                val ridePath = result?.paths!![0]
                val routePoints = ridePath.polyline
                dealRouteData(routePoints)
            } else {
                CommonUtils.showToast(context, "未找到路径信息")
            }
        } else {
            CommonUtils.showToast(context, "获取路径失败, errorCode: $errorCode")
        }
    }

    /**
     * Example with three stops (size 3): leg 0 returns, 0 < 1 so index becomes 1; leg 1 returns, 1
     * < 1 fails, so drawing runs with two polylines, one per detail.
     */
    private fun dealRouteData(routePoints: List<LatLonPoint>) {
        allLatLonPoint.add(routePoints)
        if (calculateIndex < garageList.size - 2) {
            calculateIndex++
            calculateRouteLine()
        } else {
            // Points are spread before markers are added, so markers use the shifted positions
            // while the polylines keep the unshifted route points.
            sameLocDiff()
            addMarkerList()
            addPolyLine()
            moveCamera()
        }
    }

    /**
     * 坐标点做位置区分
     */
    private fun sameLocDiff() {
        // Each repeat of an already seen point is moved 0.00004 degrees at an angle of
        // repeatCount * π / 4. The first repeat goes to 45°, about 0.0000283 added to both
        // latitude and longitude; after 8 repeats the angle comes back to the start.
        val distance = 0.00004
        val light = 4
        // Maps a latitude to the longitude last stored for it; shifted points are never stored, so
        // later repeats still match the original.
        val map = HashMap<Double, Double>()
        val diff = HashMap<String, Int>()
        garageList.map {
            // With A(1,2), B(1,3), C(1,2), B replaces the stored longitude for latitude 1, so C is
            // not treated as a repeat.
            if (map.containsKey(it.latitude) && map[it.latitude] == it.longitude) {
                // 计数键取偏移前的坐标
                val key = it.latitude.toString() + it.longitude
                // Counted per original coordinate, so a second repeat uses angle π/2 and moves
                // 0.00004 north with no longitude change.
                var repeatCount = diff[key]
                repeatCount = if (repeatCount === null) 1 else repeatCount + 1
                it.latitude = it.latitude + distance * sin(repeatCount * Math.PI / light)
                it.longitude = it.longitude + distance * cos(repeatCount * Math.PI / light)

                diff[key] = repeatCount
            } else {
                map[it.latitude] = it.longitude
            }
        }
    }

    /**
     * 添加路线线条
     */
    private fun addPolyLine() {
        // Index of the leg, matched to batchLineList so leg i is textured by detail i's type.
        var index = 0
        allLatLonPoint.map {
            val polylineOptions = PolylineOptions().width(20f).color(Color.parseColor("#537edc"))
            it.map { latLon ->
                polylineOptions.add(LatLng(latLon.latitude, latLon.longitude))
            }
            aMap?.addPolyline(polylineOptions)?.apply {
                // Type 0 gets the blue texture; any other type gets the orange one.
                setCustomTexture(BitmapDescriptorFactory.fromResource(ternaryOperator(batchLineList[index].type == 0, R.mipmap.ic_map_polyline_blue, R.mipmap.ic_map_polyline_orange)))
            }
            index += 1
        }
    }

    /**
     * 添加起点、终点Marker
     */
    private fun addMarkerList() {
        var inflater: LayoutInflater = LayoutInflater.from(context)
        var markerIndex = 0
        garageList.map {
            var markerIcon: BitmapDescriptor? = null
            when (markerIndex) {
                0 -> {
                    // The first stop uses the same car or rider icon as the driver marker.
                    markerIcon = BitmapDescriptorFactory.fromResource(ternaryOperator(viewModel.isDriverCar(), R.mipmap.ic_map_driver_car, R.mipmap.ic_map_driver))
                }
                else -> {
                    val v: View = inflater.inflate(markerLayout(), null)
                    v.findViewById<TextView>(R.id.marker_title_text)?.let {
                        // Marker k is labelled "k." plus the customer of detail k - 1, e.g. the
                        // third stop (index 2) shows "2." and the second detail's customer and
                        // distance.
                        it.text = "$markerIndex." + batchLineList[markerIndex - 1].customer
                    }
                    v.findViewById<TextView>(R.id.marker_distance_text)?.let {
                        it.text = batchLineList[markerIndex - 1].distanceStr
                    }
                    markerIcon = BitmapDescriptorFactory.fromView(v)
                }
            }

            // Markers have no click handling or info window set here, and are added in stop order.
            aMap?.addMarker(MarkerOptions().position(LatLng(it.latitude, it.longitude)).icon(markerIcon))
            markerIndex++
        }

    }

    /**
     * 获取自定义Marker的Layout
     */
    protected fun markerLayout(): Int {
        return R.layout.map_garage_marker_info
    }

    /**
     * LatLonPoint转LatLngBounds
     */
    private fun getLatLngBounds(start: LatLonPoint, end: LatLonPoint): LatLngBounds {
        // Bounds are built from only these two points.
        return LatLngBounds.builder().include(LatLng(start.latitude, start.longitude)).include(LatLng(end.latitude, end.longitude)).build()
    }

    /**
     * Required by OnRouteSearchListener; this fragment issues only driving and riding queries, so
     * bus and walk results are not used.
     */
    override fun onBusRouteSearched(result: BusRouteResult?, errorCode: Int) {
    }

    override fun onWalkRouteSearched(result: WalkRouteResult?, errorCode: Int) {
    }

}
