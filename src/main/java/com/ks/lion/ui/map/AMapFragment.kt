/*
 * Shows a map that joins each start address to the end address at the same index, and sends route
 * distance and time back to the host activity. The address lists come from the fragment arguments
 * or from updateRoutePaths. drawRoutePaths then works through them pair by pair. In ROUTE mode
 * each pair starts its own asynchronous drive or ride search, and its OrderRouteSearchListener
 * draws an overlay and calls showDistanceAndTime. In every other mode, straight-line markers and a
 * polyline are drawn at once and stored by start address code so highlightAddress can find them.
 * The host must implement OnFragmentInteractionListener, because the MapConfiguration it returns
 * in onViewCreated decides the location dot, the driver marker and the line type before anything
 * is drawn.
 */
package com.ks.lion.ui.map

import android.annotation.SuppressLint
import android.content.Context
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.TextView
import androidx.lifecycle.ViewModelProvider
import com.amap.api.location.AMapLocation
import com.amap.api.location.AMapLocationClient
import com.amap.api.location.AMapLocationClientOption
import com.amap.api.location.AMapLocationListener
import com.amap.api.maps.AMap
import com.amap.api.maps.CameraUpdateFactory
import com.amap.api.maps.MapView
import com.amap.api.maps.model.BitmapDescriptorFactory
import com.amap.api.maps.model.CustomMapStyleOptions
import com.amap.api.maps.model.LatLng
import com.amap.api.maps.model.LatLngBounds
import com.amap.api.maps.model.Marker
import com.amap.api.maps.model.MarkerOptions
import com.amap.api.maps.model.MyLocationStyle
import com.amap.api.maps.model.Polyline
import com.amap.api.maps.model.PolylineOptions
import com.amap.api.services.core.AMapException
import com.amap.api.services.core.LatLonPoint
import com.amap.api.services.route.BusRouteResult
import com.amap.api.services.route.DrivePath
import com.amap.api.services.route.DriveRouteResult
import com.amap.api.services.route.RidePath
import com.amap.api.services.route.RideRouteResult
import com.amap.api.services.route.RouteSearch
import com.amap.api.services.route.WalkRouteResult
import com.google.android.material.floatingactionbutton.FloatingActionButton
import com.ks.amap.AMapUtil
import com.ks.amap.DrivingRouteOverlay
import com.ks.amap.RideRouteOverlay
import com.ks.amap.getStyleData
import com.ks.amap.getStyleExtraData
import com.ks.common.di.AppViewModelFactory
import com.ks.common.utils.CommonUtils
import com.ks.common.utils.OnceClickStrategy
import com.ks.common.vo.Status
import com.ks.lion.R
import com.ks.lion.utils.Constants
import com.ks.lion.utils.LionUtil
import com.ks.lion.utils.MapUtil
import com.ks.lion.widgets.TriangleView
import com.ks.re_common.base.LionApplication
import dagger.android.support.DaggerFragment
import javax.inject.Inject
import timber.log.Timber

/**
 * 高德地图封装，可根据实际情况调整
 */
class AMapFragment : DaggerFragment(), AMap.OnMapClickListener {

    // 开始结束地址列表
    private var startAddrList: ArrayList<AddressInfo>? = null
    /**
     * Paired with startAddrList by index, so both lists must have the same size; drawRoutePaths
     * refuses to draw when the sizes differ.
     */
    private var endAddrList: ArrayList<AddressInfo>? = null

    // 记录地图对象
    private var aMap: AMap? = null

    // 地址回调
    private var listener: OnFragmentInteractionListener? = null

    /**
     * Created in onCreateView from the injected factory, so it can only be read once the view is
     * being created; configAmap and loadDriverType both use it from onViewCreated.
     */
    lateinit var viewModel: MapViewModel

    @Inject
    lateinit var viewModelFactory: AppViewModelFactory

    private var isViewInitialized = false

    // 我当前位置的标记
    private var myMarker: Marker? = null

    /**
     * Holds every ride overlay added by an OrderRouteSearchListener callback, so updateRoutePaths
     * can remove those overlays from the map before it draws new ones.
     */
    private val rideRouteOverlayList = ArrayList<RideRouteOverlay>()

    /**
     * Holds every drive overlay added by a search callback, for the same removal in
     * updateRoutePaths.
     */
    private val driverRouteOverlayList = ArrayList<DrivingRouteOverlay>()

    /**
     * Start and end markers drawn in LINEAR mode, keyed by start address code (an empty string
     * when the code is null). If a later address has the same code, its entry replaces the earlier
     * one.
     */
    private val lineMarkerPairMap = HashMap<String, Pair<Marker, Marker>>()

    /**
     * Straight polylines from LINEAR mode, under the same keys as lineMarkerPairMap, so
     * highlightAddress can change the markers and the line of one address together.
     */
    private val lineMap = HashMap<String, Polyline>()

    /**
     * Set in onViewCreated and cleared in onDestroyView together with aMap, so that calls made
     * after the view is gone skip the map through the safe calls.
     */
    private var mapView: MapView? = null

    // 重新定位的定位客户端
    private var locationClient: AMapLocationClient? = null

    /**
     * Chooses how drawRoutePaths joins each pair: LINEAR draws markers and one straight textured
     * segment, and ROUTE runs a drive or ride route search.
     */
    enum class LineType {
        LINEAR,
        ROUTE
    }

    /**
     * Taken from the listener in onViewCreated. While it is null, configAmap turns on neither
     * location feature and drawRoutePaths takes the LINEAR branch, because lineType is not ROUTE.
     */
    private var configuration: MapConfiguration? = null

    /**
     * Reads the lists that newInstance put into the arguments. Without arguments both lists stay
     * null, and drawRoutePaths later shows the incomplete-address toast.
     */
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        arguments?.let {
            startAddrList = it.getParcelableArrayList(ARG_START_POSITION)
            endAddrList = it.getParcelableArrayList(ARG_END_POSITION)
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        // The view model is created here, before onViewCreated, because configAmap reads the
        // cached location from it and loadDriverType observes the profile from it.
        viewModel = ViewModelProvider(this, viewModelFactory).get(MapViewModel::class.java)
        return inflater.inflate(R.layout.fragment_amap, container, false)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        mapView = requireView().findViewById(R.id.map_view)
        // The MapView must receive onCreate before its map is read. The later lifecycle calls are
        // forwarded in onResume, onPause, onSaveInstanceState and onDestroyView.
        mapView?.onCreate(savedInstanceState) // 必须要写
        aMap = mapView?.map
        // Places the camera at a fixed point at zoom 14 at first; route overlays move it later
        // through zoomToSpan once their searches return.
        aMap?.moveCamera(
            CameraUpdateFactory
                .newLatLngZoom(LatLng(22.630019, 114.068159), 14f)
        )
        // listener is already set by onAttach at this point. The configuration must be read before
        // configAmap and drawRoutePaths, since both of them branch on it.
        configuration = listener?.amapConfiguration()
        configAmap()
        drawRoutePaths()
        // Uses viewLifecycleOwner, which exists only from onCreateView onwards, so this call has
        // to stay in onViewCreated or later.
        loadDriverType()
        // The host calls back once its layout is measured and passes a bottom margin for the
        // relocate button.
        listener?.rootViewLayoutCompleted {
            setMyLocationBottomMargin(it)
        }
    }

    /**
     * Builds a custom style from the style data and extra data that the context extension
     * functions return, and applies it to the current map; configAmap calls it last.
     */
    fun setCustomMapStyle() {
        //设置样式
        var mapStyleOptions = CustomMapStyleOptions()
                .setEnable(true)
                .setStyleData(context.getStyleData())
                .setStyleExtraData(context.getStyleExtraData())

        mapView?.map?.setCustomMapStyle(mapStyleOptions)
    }

    /**
     * Fails at once unless the host implements OnFragmentInteractionListener, because the
     * configuration, map taps and distance reports all go through it.
     */
    override fun onAttach(context: Context) {
        super.onAttach(context)
        if (context is OnFragmentInteractionListener) {
            listener = context
        } else {
            throw RuntimeException("$context must implement OnFragmentInteractionListener")
        }
    }

    /**
     * After detaching, every listener call in this class is skipped through the safe calls.
     */
    override fun onDetach() {
        super.onDetach()
        listener = null
    }

    /**
     * With the defaults, the location dot and the driver marker are off and routed paths are
     * requested.
     */
    class MapConfiguration(
        var enableMyLocation: Boolean = false, // 是否开启地图的定位功能
        var enableMyMarker: Boolean = false, // 是否开启当前司机位置
        var lineType: LineType = LineType.ROUTE // 司机路线规划类型
    )

    /**
     * Implemented by the host activity. amapConfiguration is read once each time the view is
     * created. showDistanceAndTime gets the end address code with formatted text for each route
     * search that succeeds. rootViewLayoutCompleted receives the callback that sets the relocate
     * button's margin.
     */
    interface OnFragmentInteractionListener {

        fun amapConfiguration(): MapConfiguration

        fun showDistanceAndTime(addrCode: String, distance: String, time: String)

        fun onMapClick(position: LatLng?)

        fun rootViewLayoutCompleted(complete: (bottomMargin: Int) -> Unit)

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

    /**
     * Destroys the relocation client before the MapView. It also clears mapView and aMap, so later
     * public calls such as moveCamera or relocate results leave the map untouched.
     */
    override fun onDestroyView() {
        locationClient?.onDestroy()
        locationClient = null
        mapView?.onDestroy()
        mapView = null
        aMap = null
        super.onDestroyView()
    }

    override fun onDestroy() {
        super.onDestroy()
        mapView?.onDestroy()
    }

    /**
     * 地图点击
     */
    override fun onMapClick(position: LatLng?) {
        // The fragment registers itself as the map click listener in configAmap, so every tap
        // reaches the host here, with its position passed through unchanged.
        listener?.onMapClick(position)
    }

    /**
     * Applies settings in this order: gestures and controls, then the optional location dot, then
     * the optional driver marker with its relocate button, then the custom style and the indoor
     * map.
     */
    private fun configAmap() {
        aMap?.apply {
            setOnMapClickListener(this@AMapFragment)
            uiSettings?.isRotateGesturesEnabled = false // 禁止旋转
            uiSettings?.isTiltGesturesEnabled = false // 禁止倾斜
            uiSettings?.isZoomControlsEnabled = false // 隐藏缩放按钮
            uiSettings?.isScaleControlsEnabled = true
        }

        // With location enabled, the map shows a continuously updated dot at the interval from
        // Constants. Each location change also moves myMarker, so the driver icon follows the
        // device.
        if (configuration?.enableMyLocation == true) {
            //初始化定位蓝点样式类
            val myLocationStyle = MyLocationStyle()
            myLocationStyle.myLocationType(MyLocationStyle.LOCATION_TYPE_LOCATION_ROTATE_NO_CENTER)
            //连续定位、蓝点不会移动到地图中心点，定位点依照设备方向旋转，并且蓝点会跟随设备移动。
            myLocationStyle.strokeColor(resources.getColor(R.color.overlay_map_location))
            myLocationStyle.strokeWidth(0f)
            myLocationStyle.radiusFillColor(resources.getColor(R.color.overlay_map_location))
            myLocationStyle.interval(Constants.MY_LOCATION_INTERVAL)
            aMap?.setMyLocationStyle(myLocationStyle)
            aMap?.isMyLocationEnabled = true
            // myMarker stays null unless enableMyMarker is set, so this listener only moves a
            // marker that already exists.
            aMap?.setOnMyLocationChangeListener {
                myMarker?.apply {
                    position = LatLng(it.latitude, it.longitude)
                }
            }
        }
        // The driver marker starts at the location cached in the view model, and the relocate
        // button is shown. loadDriverType may later swap the marker icon for the car icon.
        if (configuration?.enableMyMarker == true) {
            val location = MapUtil.transformToLatLng(viewModel.getLocation())
            myMarker = aMap?.addMarker(
                MarkerOptions()
                    .position(location)
                    .title("我的位置")
                    .infoWindowEnable(false)
                    .icon(
                        BitmapDescriptorFactory
                            .fromResource(R.mipmap.ic_map_driver)
                    )
            )
            // 重新定位
            myLocation().show()
            // Each tap on the relocate button runs relocate through OnceClickStrategy.
            OnceClickStrategy.onceClick(myLocation()) { relocate() }
        }
        setCustomMapStyle()
        //显示室内地图
        aMap?.showIndoorMap(true)
    }

    /**
     * 重新定位
     */
    fun relocate() {
        // 1 创建定位客户端对象
        locationClient?.onDestroy()
        // Any previous client has been destroyed just above, so locationClient always refers to
        // the client that is running, and onDestroyView releases that one.
        val client = AMapLocationClient(context?.applicationContext)
        locationClient = client

        // 2 配置定位参数
        val option = AMapLocationClientOption()
            .apply {
                // Asks for a single fix, so each tap gives one result and at most one camera move.
                setOnceLocation(true)   // 单次定位
            }

        client.setLocationOption(option) // 通知主控添加定位参数

        // 设置定位监听
        client.setLocationListener(object : AMapLocationListener {
            // On success (errorCode 0), the camera animates to the fix and the driver marker jumps
            // there. Any other code, or a null result, is only logged, and the map stays where it
            // was.
            override fun onLocationChanged(aMapLocation: AMapLocation?) {
                if (aMapLocation != null) {
                    if (aMapLocation.errorCode == 0) {
                        //可在其中解析amapLocation获取相应内容。
                        //定位成功回调信息，设置相关消息
                        Timber.d("定位成功: ${aMapLocation.address}, poiName: ${aMapLocation.poiName}, 纬度: ${aMapLocation.latitude}, 经度: ${aMapLocation.longitude}")
                        aMap?.animateCamera(
                            CameraUpdateFactory
                                .newLatLng(LatLng(aMapLocation.latitude, aMapLocation.longitude))
                        )
                        myMarker?.position = LatLng(aMapLocation.latitude, aMapLocation.longitude)
                    } else {
                        //显示错误信息ErrCode是错误码，errInfo是错误信息，详见错误码表。
                        Timber.e("定位失败：errorCode = ${aMapLocation.errorCode}, detail: ${aMapLocation.locationDetail} ")
                    }
                } else {
                    Timber.e("aMapLocation is null ")
                }
            }
        })
        // 开始定位
        client.startLocation()
    }

    /**
     * 重新定位按钮
     */
    fun myLocation(): FloatingActionButton {
        // Looks the button up in the fragment's view on every call; requireView throws if there is
        // no view at that moment.
        return requireView().findViewById(R.id.my_location)
    }

    /**
     * 设置重新定位的底部距离，当存在页面布局修改的情况下使用
     */
    fun setMyLocationBottomMargin(margin: Int) {
        // The layout params are cast to FrameLayout.LayoutParams, so the button must sit directly
        // inside a FrameLayout in fragment_amap. The changed params are set back on the button so
        // the new margin is applied.
        if (requireView().findViewById<FloatingActionButton>(R.id.my_location) == null) return
        val params: FrameLayout.LayoutParams = requireView().findViewById<FloatingActionButton>(R.id.my_location).layoutParams as FrameLayout.LayoutParams
        params.bottomMargin = margin
        requireView().findViewById<FloatingActionButton>(R.id.my_location).layoutParams = params
    }

    /**
     * 设置重新定位的底部距离为 @dimen/_15dp
     */
    fun setMyLocationBottomMarginToDefault() {
        // The dimension in pixels is cut to an Int by truncation; for example, 15.75 pixels gives
        // a margin of 15.
        setMyLocationBottomMargin(resources.getDimension(R.dimen._15dp).toInt())
    }

    /**
     * 更新路线信息
     */
    fun updateRoutePaths(
        _startAddrs: ArrayList<AddressInfo>,
        _endAddrs: ArrayList<AddressInfo>
    ) {
        // Removes everything drawn for the old lists (route overlays, marker pairs and straight
        // lines) and empties both maps before the new lists are stored. drawRoutePaths empties the
        // overlay lists itself.
        rideRouteOverlayList.forEach { it.removeFromMap() }
        driverRouteOverlayList.forEach { it.removeFromMap() }
        lineMarkerPairMap.values.forEach { it.first.remove(); it.second.remove() }
        lineMap.values.forEach { it.remove() }
        lineMarkerPairMap.clear()
        lineMap.clear()
        // The new lists replace the old ones and are drawn with the configuration read when the
        // view was created.
        startAddrList = _startAddrs
        endAddrList = _endAddrs
        drawRoutePaths()
    }

    /**
     * 画路线规划
     */
    private fun drawRoutePaths() {
        val _startAddrs = startAddrList
        val _endAddrs = endAddrList
        // Null lists, or lists of unequal size, show a toast and draw nothing, because pairs are
        // matched by index. Two empty lists return without a toast.
        if (_startAddrs == null || _endAddrs == null || _startAddrs.size != _endAddrs.size) {
            CommonUtils.showToast(context, "地址信息不完整")
            return
        }
        if (_startAddrs.size == 0 || _endAddrs.size == 0) return

        // 画路线规划
        rideRouteOverlayList.clear()
        driverRouteOverlayList.clear()
        _startAddrs.forEachIndexed { index, startAddr ->
            val endAddr = _endAddrs[index]
            // A drive search is chosen only when the start address routeType is exactly "drive";
            // any other value, including null, takes a ride search. Each search is asynchronous
            // and separate, so results can come back in any order.
            if (configuration?.lineType == LineType.ROUTE) {
                if (startAddr.routeType == "drive") {
                    driveRoute(startAddr, endAddr)
                } else {
                    // 骑行
                    rideRoute(startAddr, endAddr)
                }
            } else {
                // Used for LINEAR, and also whenever configuration is null. The index decides
                // which pair is drawn highlighted.
                drawOrderLines(index, startAddr, endAddr)
            }
        }
    }

    /**
     * 设置地图显示全部的线路
     */
    fun adjustAllAddressToCenter(
        startAddrs: ArrayList<AddressInfo>,
        endAddrs: ArrayList<AddressInfo>
    ) {
        // Gathers both points of every pair, then builds a box from the smallest and largest
        // latitude and longitude. For pairs (22.5,114.0)-(22.6,114.1) and
        // (22.7,113.9)-(22.55,114.05), the box spans latitude 22.5 to 22.7 and longitude 113.9 to
        // 114.1. A missing geo counts as 0.0.
        val lats = ArrayList<Double>()
        val lngs = ArrayList<Double>()
        // endAddrs is read at startAddrs' indexes, so it needs at least as many entries as
        // startAddrs.
        startAddrs.forEachIndexed { index, startAddr ->
            val endAddr = endAddrs[index]
            lats.add(startAddr.geo?.latitude ?: 0.0)
            lats.add(endAddr.geo?.latitude ?: 0.0)
            lngs.add(startAddr.geo?.longitude ?: 0.0)
            lngs.add(endAddr.geo?.longitude ?: 0.0)
        }
        // With empty lists, both corners fall back to 0.0.
        val bounds = LatLngBounds.Builder()
            .include(LatLng(lats.minOrNull() ?: 0.0, lngs.minOrNull() ?: 0.0))
            .include(LatLng(lats.maxOrNull() ?: 0.0, lngs.maxOrNull() ?: 0.0))
            .build()

        // The 50 is the padding in pixels that the camera leaves around the box.
        aMap?.animateCamera(
            CameraUpdateFactory.newLatLngBounds(
                bounds, 50
            )
        )

    }

    /**
     * 设置对应地址自适应显示到中间
     */
    fun moveToAddressCenter(startAddr: AddressInfo?, endAddr: AddressInfo?) {
        // Returns quietly if either address is missing. Otherwise it highlights the pair and fits
        // the camera to its two points with 50 pixels of padding.
        if (startAddr == null || endAddr == null) return
        // 高亮这条地址
        highlightAddress(startAddr, endAddr)
        // 显示地图的中心
        val bounds =
            LatLngBounds.Builder()
                .include(
                    LatLng(
                        startAddr.geo?.latitude ?: 0.0,
                        startAddr.geo?.longitude ?: 0.0
                    )
                )
                .include(
                    LatLng(
                        endAddr.geo?.latitude ?: 0.0,
                        endAddr.geo?.longitude ?: 0.0
                    )
                )
                .build()
        aMap?.animateCamera(
            CameraUpdateFactory.newLatLngBounds(
                bounds,
                50
            )
        )
    }

    /**
     * 高亮地址的起终点和线路
     */
    fun highlightAddress(startAddr: AddressInfo?, endAddr: AddressInfo?) {
        // First resets every stored marker pair to the disabled icons at zIndex 0. It then raises
        // the pair stored under the start address code to the highlight icons at zIndex 10 and
        // brings it to the top. The polylines follow the same reset-then-raise order. Only LINEAR
        // drawings are affected, because route overlays are not stored in these maps; a code with
        // no entry leaves everything disabled.
        if (startAddr == null || endAddr == null) return
        val startDisableMarker =
            BitmapDescriptorFactory.fromResource(R.mipmap.ic_map_linear_marker_disable_start_padding)
        val endDisableMarker =
            BitmapDescriptorFactory.fromResource(R.mipmap.ic_map_linear_marker_disable_end_padding)
        lineMarkerPairMap.forEach {
            it.value.first.setIcon(startDisableMarker)
            it.value.second.setIcon(endDisableMarker)
            it.value.first.zIndex = 0f
            it.value.second.zIndex = 0f
        }
        val markerPair = lineMarkerPairMap[startAddr.code]
        val highlightStartMarker =
            BitmapDescriptorFactory.fromResource(R.mipmap.ic_map_linear_address_highlight_start_padding)
        val highlightEndMarker =
            BitmapDescriptorFactory.fromResource(R.mipmap.ic_map_linear_address_highlight_end_padding)
        markerPair?.first?.setIcon(highlightStartMarker)
        markerPair?.second?.setIcon(highlightEndMarker)
        markerPair?.first?.zIndex = 10f
        markerPair?.second?.zIndex = 10f
        markerPair?.first?.setToTop()
        markerPair?.second?.setToTop()

        // 更新线路
        val disableLine =
            BitmapDescriptorFactory.fromResource(R.mipmap.ic_map_linear_address_disable_line)
        // Every line gets the disabled texture at zIndex 0 before the chosen line is raised below,
        // so only one line is highlighted at a time.
        lineMap.forEach {
            it.value.setCustomTexture(disableLine)
            it.value.zIndex = 0f
        }

        val linePolyline = lineMap[startAddr.code]
        linePolyline?.zIndex = 10f
        val highlightLine =
            BitmapDescriptorFactory.fromResource(R.mipmap.ic_map_linear_address_highlight_line)
        linePolyline?.setCustomTexture(highlightLine)
    }

    /**
     * 画起点和终点及连线
     */
    private fun drawOrderLines(index: Int, startAddr: AddressInfo, endAddr: AddressInfo) {
        // Pair 0 is drawn highlighted and every other pair disabled. This is the same state
        // highlightAddress produces when the first address is chosen.
        val startMarker =
            if (index == 0)
                R.mipmap.ic_map_linear_address_highlight_start_padding
            else
                R.mipmap.ic_map_linear_marker_disable_start_padding
        val endMarker =
            if (index == 0)
                R.mipmap.ic_map_linear_address_highlight_end_padding
            else
                R.mipmap.ic_map_linear_marker_disable_end_padding
        // 画起点和终点
        val startInfo = aMap?.addMarker(
            MarkerOptions()
                .position(MapUtil.transformToLatLng(startAddr.geo))
                .icon(
                    BitmapDescriptorFactory.fromResource(startMarker)
                )
                .infoWindowEnable(false)
                .anchor(0.5f, 0.78f)
                .title(startAddr.address)
        )
        // Both markers use anchor (0.5, 0.78), so the geographic point falls at the horizontal
        // centre and 78% of the way down the icon, not at its bottom edge.
        val endInfo = aMap?.addMarker(
            MarkerOptions()
                .position(MapUtil.transformToLatLng(endAddr.geo))
                .icon(
                    BitmapDescriptorFactory.fromResource(endMarker)
                )
                .infoWindowEnable(false)
                .anchor(0.5f, 0.78f)
                .title(endAddr.address)
        )
        // Puts the highlighted first pair above the disabled markers of later pairs, which are
        // drawn after it.
        if (index == 0) {
            startInfo?.setToTop()
            endInfo?.setToTop()
        }
        // The !! on both markers and the polyline needs aMap to be present, which holds from
        // onViewCreated until onDestroyView.
        lineMarkerPairMap[startAddr.code ?: ""] =
            Pair(startInfo!!, endInfo!!)
        // The texture follows the same rule as the markers: highlighted for index 0, disabled for
        // all other pairs.
        val lineTexture =
            BitmapDescriptorFactory.fromResource(
                if (index == 0)
                    R.mipmap.ic_map_linear_address_highlight_line
                else
                    R.mipmap.ic_map_linear_address_disable_line
            )
        val polylineOptions = PolylineOptions()
            .color(resources.getColor(R.color.color_F39E63))
            .width(resources.getDimension(R.dimen._8dp))
            .setUseTexture(true)
            .setCustomTexture(lineTexture)
        // Only two points are added, start then end, so the line is one straight segment whatever
        // the roads are.
        polylineOptions.add(MapUtil.transformToLatLng(startAddr.geo))
        polylineOptions.add(MapUtil.transformToLatLng(endAddr.geo))
        val polyline = aMap?.addPolyline(polylineOptions)
        lineMap[startAddr.code ?: ""] = polyline!!
    }

    /**
     * 驾车线路规划
     */
    private fun driveRoute(
        startAddr: AddressInfo,
        endAddr: AddressInfo
    ) {
        // A new RouteSearch and listener are made for each pair, so every callback carries its own
        // two addresses and adds its overlay to the shared lists.
        val routeSearch = RouteSearch(context)
        routeSearch.setRouteSearchListener(
            OrderRouteSearchListener(
                context = context,
                aMap = aMap,
                startAddr = startAddr,
                endAddr = endAddr,
                rideOverlayList = rideRouteOverlayList,
                driverOverlayList = driverRouteOverlayList,
                markerLayout = markerLayout(),
                showDistanceAndTime = { addrCode, dis, time ->
                    listener?.showDistanceAndTime(addrCode, dis, time)
                }
            )
        )
        val fromAndTo = RouteSearch.FromAndTo(
            startAddr.geo,
            endAddr.geo
        ) // 定义 开始点、结束点
        fromAndTo.apply {
            plateProvince = "粤"
            plateNumber = "A12345"
        }
        // Runs asynchronously; the result arrives in onDriveRouteSearched of the listener set
        // above. No waypoints or avoided areas are passed, and the avoided road is empty.
        routeSearch.calculateDriveRouteAsyn(
            RouteSearch.DriveRouteQuery(
                fromAndTo,
                Constants.DRIVE_ROUTE_SEARCH_TYPE,
                null,
                null,
                ""
            ) // 获取驾车数据的路径查询条件类，第一个参数表示路径规划的起点和终点，
        ) // 第二个参数表示驾车模式，第三个参数表示途经点，第四个参数表示避让区域，第五个参数表示避让道路

    }

    /**
     * The layout inflated for the start and end labels of both route types. It must contain every
     * view id that OrderRouteSearchListener and setStartLocationMarkerColor look up.
     */
    protected fun markerLayout(): Int = R.layout.map_marker_icon


    /**
     * 骑行线路规划
     */
    private fun rideRoute(
        startAddr: AddressInfo,
        endAddr: AddressInfo
    ) {
        // Set up like driveRoute, but without plate details or a mode: only the two endpoints go
        // into the query, and the result reaches onRideRouteSearched.
        val routeSearch = RouteSearch(context)
        routeSearch.setRouteSearchListener(
            OrderRouteSearchListener(
                context = context,
                aMap = aMap,
                startAddr = startAddr,
                endAddr = endAddr,
                rideOverlayList = rideRouteOverlayList,
                driverOverlayList = driverRouteOverlayList,
                markerLayout = markerLayout(),
                showDistanceAndTime = { addrCode, dis, time ->
                    listener?.showDistanceAndTime(addrCode, dis, time)
                }
            )
        )
        val fromAndTo = RouteSearch.FromAndTo(
            startAddr.geo,
            endAddr.geo
        ) // 定义 开始点、结束点
        routeSearch.calculateRideRouteAsyn(
            RouteSearch.RideRouteQuery(fromAndTo) // 骑行路径规划的查询条件类，参数表示路径规划的起点和终点
        )

    }

    /**
     * 移动到对应的位置
     */
    fun moveCamera(point: LatLonPoint) {
        // Jumps there without animation at zoom 17, closer than the starting zoom of 14.
        aMap?.moveCamera(
            CameraUpdateFactory.newLatLngZoom(
                MapUtil.transformToLatLng(point),
                17f
            )
        )
    }

    private fun loadDriverType() {
        // Observed with viewLifecycleOwner, so updates stop when the view is destroyed. Only a
        // successful load with code 0 or 200 changes anything: LionUtil.routeMode maps the vehicle
        // model, "drive" gives the car icon, and any other result gives the default driver icon.
        // Loading and error states are ignored.
        viewModel.loadUserProfile().observe(viewLifecycleOwner) { resource ->
            when (resource.status) {
                Status.SUCCESS -> {
                    when (resource.data?.code) {
                        0, 200 -> {
                            // 获取资料成功
                            resource.data?.run {
                                val driverType =
                                    this.data?.userInfo?.extra?.vehicleModel
                                val type = LionUtil.routeMode(driverType)
                                myMarker?.setIcon(
                                    BitmapDescriptorFactory.fromResource(
                                        if (type == "drive") R.mipmap.ic_map_driver_car
                                        else R.mipmap.ic_map_driver
                                    )
                                )
                            }
                        }
                        else -> {
                            when (resource.data?.code) {
                                201, 401, 402 -> {
                                    // 登录过期，距上次提示超过 3 秒
                                    if (System.currentTimeMillis() - LionApplication.LoginInvalidTipsTime.lastShowLoginInvalidTime > 3000) {
                                    }
                                }
                            }
                        }
                    }
                }
                else -> {}
            }
        }
    }

    /**
     * newInstance stores both lists under the keys that onCreate reads back.
     */
    companion object {
        private const val ARG_START_POSITION = "startAddr"
        private const val ARG_END_POSITION = "endAddr"

        fun newInstance(
            start: ArrayList<AddressInfo>,
            end: ArrayList<AddressInfo>
        ) =
            AMapFragment().apply {
                arguments = Bundle().apply {
                    putParcelableArrayList(ARG_START_POSITION, start)
                    putParcelableArrayList(ARG_END_POSITION, end)
                }
            }
    }

    //////////////////////// 路线规划接口回调 ///////////////////////////
    class OrderRouteSearchListener(
        private val context: Context?,
        private val aMap: AMap?,
        private val startAddr: AddressInfo,
        private val endAddr: AddressInfo,
        private val rideOverlayList: ArrayList<RideRouteOverlay>,
        private val driverOverlayList: ArrayList<DrivingRouteOverlay>,
        private val markerLayout: Int,
        private val showDistanceAndTime: (addrCode: String, dis: String, time: String) -> Unit
    ) : RouteSearch.OnRouteSearchListener {

        /**
         * Only drive and ride searches are started in this file, so the bus and walk callbacks
         * have nothing to do.
         */
        override fun onBusRouteSearched(result: BusRouteResult?, errorCode: Int) {
        }

        override fun onDriveRouteSearched(
            result: DriveRouteResult?,
            errorCode: Int
        ) {
            // A failed code shows a toast with that code, and a null result or a null path list
            // shows the no-path toast. A path list that is empty but not null does nothing. Only
            // the first path is drawn.
            if (errorCode == AMapException.CODE_AMAP_SUCCESS) {
                if (result != null && result.paths != null) {
                    if (result.paths.size > 0) {
                        Timber.d("drive path count: ${result.paths.size}")
                        val drivePath: DrivePath = result.paths[0] ?: return
                        val inflater = LayoutInflater.from(context)

                        // The start label is inflated without a parent, filled with the start
                        // address and restyled as a start marker; the end label keeps the layout's
                        // default look.
                        val startInfoWindow = inflater
                            .inflate(markerLayout, null)
                        startInfoWindow.findViewById<TextView>(R.id.tv_map_marker_title).apply {
                            setText(startAddr.address)
                        }
                        // 起点
                        setStartLocationMarkerColor(context, startInfoWindow)

                        val endInfoWindow = inflater
                            .inflate(markerLayout, null)
                        endInfoWindow.findViewById<TextView>(R.id.tv_map_marker_title).apply {
                            setText(endAddr.address)
                        }
                        // The overlay goes into the shared list before it is drawn, so
                        // updateRoutePaths can remove it later. Node icons and traffic colouring
                        // are then turned off.
                        val driveRouteOverlay = DrivingRouteOverlay(
                            context, aMap, drivePath,
                            result.startPos, result.targetPos, null,
                            startInfoWindow, endInfoWindow
                        )
                        driverOverlayList.add(driveRouteOverlay)
                        driveRouteOverlay.setNodeIconVisibility(false) //设置节点marker是否显示
                        driveRouteOverlay.setIsColorfulline(false) //是否用颜色展示交通拥堵情况
                        driveRouteOverlay.removeFromMap()
                        // 标注开始地点和结束地点
                        driveRouteOverlay.addToMap(startAddr.address, endAddr.address)
                        // Distance and duration are truncated to Int before formatting; for
                        // example, 1234.9 metres becomes 1234.
                        val dis = drivePath.distance.toInt()
                        val dur = drivePath.duration.toInt()

                        // 设置地址显示到中间
                        // 缩放地图
                        driveRouteOverlay.zoomToSpan(
                            context?.resources?.getDimension(
                                R.dimen.map_zoom_edge_width
                            )?.toInt() ?: 300
                        )
                        // Reports under the end address code, or an empty string when it is null.
                        // With several pairs, every successful search calls the host once, and
                        // every overlay zooms to its own span, so the last result to arrive
                        // decides the camera. The zoom edge falls back to 300 when context is
                        // null.
                        showDistanceAndTime(
                            endAddr.code ?: "",
                            MapUtil.formatDistance(dis),
                            AMapUtil.getFriendlyTime(dur)
                        )
                    } else if (result.paths == null) {
                        CommonUtils.showToast(context, "未找到路径信息")
                    }
                } else {
                    CommonUtils.showToast(context, "未找到路径信息")
                }
            } else {
                CommonUtils.showToast(context, "获取路径失败, errorCode: $errorCode")
            }
        }

        @SuppressLint("SetTextI18n")
        override fun onRideRouteSearched(result: RideRouteResult?, errorCode: Int) {
            // Follows onDriveRouteSearched step by step, using a ride path and a RideRouteOverlay,
            // but without the traffic colour setting or the path count log.
            if (errorCode == AMapException.CODE_AMAP_SUCCESS) {
                if (result != null && result.paths != null) {
                    if (result.paths.size > 0) {
                        val ridePath: RidePath = result.paths[0] ?: return
                        val inflater = LayoutInflater.from(context)

                        val startInfoWindow = inflater
                            .inflate(markerLayout, null)
                        startInfoWindow.findViewById<TextView>(R.id.tv_map_marker_title).apply {
                            setText(startAddr.address)
                        }
                        // 起点
                        setStartLocationMarkerColor(context, startInfoWindow)

                        val endInfoWindow = inflater
                            .inflate(markerLayout, null)
                        endInfoWindow.findViewById<TextView>(R.id.tv_map_marker_title).apply {
                            setText(endAddr.address)
                        }
                        val rideRouteOverlay = RideRouteOverlay(
                            context, aMap, ridePath,
                            result.startPos, result.targetPos, startInfoWindow, endInfoWindow
                        )
                        rideOverlayList.add(rideRouteOverlay)
                        rideRouteOverlay.setNodeIconVisibility(false) //设置节点marker是否显示
                        rideRouteOverlay.removeFromMap()
                        // 标注开始地点和结束地点
                        rideRouteOverlay.addToMap(startAddr.address, endAddr.address)
                        val dis = ridePath.distance.toInt()
                        val dur = ridePath.duration.toInt()

                        // 设置地址显示到中间
                        // 缩放地图
                        rideRouteOverlay.zoomToSpan(
                            context?.resources?.getDimension(
                                R.dimen.map_zoom_edge_width
                            )?.toInt() ?: 300
                        )
                        showDistanceAndTime(
                            endAddr.code ?: "",
                            MapUtil.formatDistance(dis),
                            AMapUtil.getFriendlyTime(dur)
                        )
                    } else if (result.paths == null) {
                        CommonUtils.showToast(context, "未找到路径信息")
                    }
                } else {
                    CommonUtils.showToast(context, "未找到路径信息")
                }
            } else {
                CommonUtils.showToast(context, "获取路径失败, errorCode: $errorCode")
            }
        }

        override fun onWalkRouteSearched(result: WalkRouteResult?, errorCode: Int) {
        }

        /**
         * 起点标识
         */
        private fun setStartLocationMarkerColor(context: Context?, v: View) {
            // Skipped when context is null, which leaves the start label in the layout's default
            // style. Otherwise it recolours the label's frame, title, icon and triangle so the
            // start can be told apart from the end label.
            if (context == null) return
            v.findViewById<TextView>(R.id.tv_map_address_frame)
                .background =
                context.resources?.getDrawable(R.drawable.shape_map_marker_bg_start)
            v.findViewById<TextView>(R.id.tv_map_marker_title)
                .setTextColor(context.resources.getColor(R.color.color_5F5091))
            v.findViewById<ImageView>(R.id.iv_map_address_icon)
                .setImageResource(R.drawable.ic_map_location_start)
            v.findViewById<TriangleView>(R.id.widget_map_triangle_view)
                .setTriangleColor(R.color.color_5F5091)
        }
    }
}
