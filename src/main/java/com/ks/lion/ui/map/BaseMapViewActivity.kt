/*
 * Hosts an AMap map that shows the device's location dot and drawn route polylines, for subclasses
 * that supply the layout, view setup and data loading. onCreate sets the layout, passes the saved
 * state to the MapView, reads the start and end points from the intent and configures the map,
 * then calls initView and initData. By then subclasses can rely on mAMap, startPoint, endPoint and
 * routeSearch being set. Location fixes come from an AMapLocationClient that the map starts
 * through activate; onLocationChanged stores them and passes them to the map. Routes go through
 * addPolyLine into mPolyLineList, where currentPolyline marks the highlighted one.
 */
package com.ks.lion.ui.map

import android.graphics.Color
import android.os.Bundle
import android.view.View
import com.amap.api.location.AMapLocation
import com.amap.api.location.AMapLocationClient
import com.amap.api.location.AMapLocationClientOption
import com.amap.api.location.AMapLocationListener
import com.amap.api.maps.AMap
import com.amap.api.maps.CameraUpdateFactory
import com.amap.api.maps.LocationSource
import com.amap.api.maps.MapView
import com.amap.api.maps.model.BitmapDescriptorFactory
import com.amap.api.maps.model.LatLng
import com.amap.api.maps.model.LatLngBounds
import com.amap.api.maps.model.MarkerOptions
import com.amap.api.maps.model.MyLocationStyle
import com.amap.api.maps.model.Polyline
import com.amap.api.maps.model.PolylineOptions
import com.amap.api.services.core.LatLonPoint
import com.amap.api.services.route.RouteSearch
import com.ks.common.utils.CommonUtils
import com.ks.common.utils.OnceClickStrategy.Companion.onceClick
import com.ks.common.utils.SystemUtils
import com.ks.lion.BaseActivity
import com.ks.lion.R
import com.ks.lion.expand.PolyLineRoute
import com.ks.lion.expand.SearchPoint
import com.ks.lion.utils.Constants
import timber.log.Timber

abstract class BaseMapViewActivity:BaseActivity(),AMap.OnPolylineClickListener,LocationSource,AMapLocationListener{
    abstract fun getLayoutId():Int

    /**
     * The route marker and texture bitmaps are created on first use, so a screen that never draws
     * a route never loads them.
     */
    private val startBitmap by lazy { BitmapDescriptorFactory.fromResource(R.mipmap.ic_route_start_point) }
    private val endBitmap by lazy { BitmapDescriptorFactory.fromResource(R.mipmap.ic_route_end_point) }
    private val selectRouteBitmap by lazy { BitmapDescriptorFactory.fromResource(R.drawable.ic_map_route_select) }
    private val normalRouteBitmap by lazy { BitmapDescriptorFactory.fromResource(R.drawable.ic_map_route_normal) }

    lateinit var mMapView: MapView
    lateinit var mAMap: AMap


    /**********************定位************************/
    private var mListener: LocationSource.OnLocationChangedListener? = null
    private var locationClient:AMapLocationClient? = null
    /**
     * Stays null until the first successful fix, so moveToCenter does nothing before then; after
     * that the same object is updated in place.
     */
    var currentLocation : LatLonPoint? = null
    /**
     * Both points get the same fixed default coordinate when the intent has no extra, so
     * getLatLngBounds then spans a single point.
     */
    lateinit var startPoint: SearchPoint
    lateinit var endPoint: SearchPoint
    var currentCity : String = ""

    /**********************路线规划已经显示的线路**********************/
    var mPolyLineList :MutableList<PolyLineRoute> = mutableListOf()    //绘制在地图上的路线
    var currentPolyline : Polyline? = null
    lateinit var routeSearch : RouteSearch

    var isPause:Boolean = false

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        //透明状态栏
        SystemUtils.statusBarTransparent(window)
        //黑色字体
        SystemUtils.setDarkStatusBar(window)

        setContentView(getLayoutId())
        mMapView = findViewById(R.id.map_view)
        // The MapView must receive onCreate with the saved state before initMap reads its map.
        mMapView.onCreate(savedInstanceState)
        // Runs before initMap, initView and initData so that subclass setup already sees the
        // resolved points.
        initStartEndPoint(savedInstanceState)
        initMap()
        initView()
        initData()
    }

    private fun initStartEndPoint(savedInstanceState: Bundle?) {
        startPoint = SearchPoint("", LatLng(39.91763621,116.39568329))
        endPoint = SearchPoint("", LatLng(39.91763621,116.39568329))

        val start = this.intent?.getParcelableExtra<SearchPoint>("com.ks.lion.SearchRouteActivity.START_POINT")
        if (start != null) {
            startPoint = start
        }

        val end = this.intent?.getParcelableExtra<SearchPoint>("com.ks.lion.SearchRouteActivity.END_POINT")
        end?.run {
            endPoint = end
        }
    }

    open fun initView() {
    }

    open fun initData() {
    }

    private fun initMap() {
        mAMap = mMapView.map
        mAMap.setLocationSource(this)//设置定位监听
        // 设置定位的类型为定位模式 ，可以由定位、跟随或地图根据面向方向旋转几种
        // 蓝色的小圆点即为当前位置图标
        val myLocationStyle = MyLocationStyle()
        myLocationStyle.myLocationType(MyLocationStyle.LOCATION_TYPE_LOCATION_ROTATE_NO_CENTER)//连续定位、蓝点不会移动到地图中心点
        myLocationStyle.strokeColor(Color.TRANSPARENT)//设置定位蓝点精度圆圈的边框颜色
        myLocationStyle.radiusFillColor(Color.TRANSPARENT)//设置定位蓝点精度圆圈的填充颜色
        myLocationStyle.interval(Constants.MY_LOCATION_INTERVAL)//连续定位的间隔，单位毫秒
        myLocationStyle.myLocationIcon(BitmapDescriptorFactory.fromResource(R.mipmap.ic_map_location))
        mAMap.myLocationStyle = myLocationStyle
        // Turning on my-location makes the map call activate on this LocationSource, which creates
        // and starts the location client.
        mAMap.isMyLocationEnabled = true

        //定位相关
        findViewById<View>(R.id.location_btn).onceClick {
            moveToCenter()
        }

        /****************路线规划相关*****************/
        mAMap.addOnPolylineClickListener(this)
        routeSearch = RouteSearch(this)
    }

    //移动到地图中心
    fun moveToCenter(){
        currentLocation?.run {
            // Zoom level 19 frames the current position closely; the coordinates are copied into a
            // map LatLng.
            mAMap.animateCamera(CameraUpdateFactory.newLatLngZoom(LatLng(currentLocation!!.latitude,currentLocation!!.longitude),19f))
        }
    }


    /******************地图Marker***********************/
    //添加路线的开始和结束坐标
    fun addStartAndEndMarker(){
        mAMap.addMarker(MarkerOptions().position(startPoint.latLng).icon(startBitmap)
            .infoWindowEnable(false))
        mAMap.addMarker(MarkerOptions().position(endPoint.latLng).icon(endBitmap)
            .infoWindowEnable(false))
    }

    //获取路线的边缘，用于缩放
    fun getLatLngBounds(): LatLngBounds {
        return LatLngBounds.builder()
            .include(LatLng(startPoint.latLng.latitude, startPoint.latLng.longitude))
            .include(LatLng(endPoint.latLng.latitude, endPoint.latLng.longitude))
            .build()
    }

    //获取当前显示的路线的polylineId(routeIndex)
    fun getCurrentRouteId():Int{
        // Returns -1 with a toast when nothing is selected or no routes exist, and -1 silently
        // when the selected polyline is not in the list.
        if(currentPolyline == null || mPolyLineList.size <= 0){
            CommonUtils.showToast(this,"请选择路线")
            return -1
        }

        // forEach is inline, so this return leaves getCurrentRouteId itself, not only the lambda.
        mPolyLineList.forEach {
            if(it.polyline == currentPolyline){
                return it.routeId
            }
        }

        return -1
    }

    //添加polyline
    fun addPolyLine( options: PolylineOptions?,routeId:Int = -1) {
        if(options == null) {
            return
        }

        val polyline = mAMap.addPolyline(options)

        // For example, with three options added in turn, the first gets the selected texture and
        // zIndex 20 and becomes current, while the next two get the normal texture at 0.
        if(mPolyLineList.size == 0){
            setPolylineStatus(polyline,true)
            currentPolyline = polyline
        }else{
            setPolylineStatus(polyline,false)
        }

        mPolyLineList.add(PolyLineRoute(polyline,routeId))
    }

    fun setPolylineStatus(polyline: Polyline,isMain:Boolean){
        if(isMain){
            polyline.setCustomTexture(selectRouteBitmap)
            // The main route is drawn at zIndex 20 above the others at 0, so it stays visible
            // where lines overlap.
            polyline.zIndex = 20f
        }else{
            polyline.setCustomTexture(normalRouteBitmap)
            polyline.zIndex = 0f
        }
    }

    /**
     * An unknown routeId changes nothing; only the first entry with a matching id is selected,
     * after the previous selection is set back to normal.
     */
    fun setRouteIdStatus(routeId:Int){
        for (route in mPolyLineList) {
            if(route.routeId == routeId){
                currentPolyline?.let { setPolylineStatus(it,false) }
                currentPolyline = route.polyline
                setPolylineStatus(route.polyline,true)
                break
            }
        }
    }

    //清除地图上的所有覆盖物和polyline
    fun clearMap(){
        // Passing true keeps the location overlay while removing markers and polylines;
        // currentPolyline keeps its old reference, but getCurrentRouteId stops at its empty-list
        // check.
        mAMap.clear(true)
        mPolyLineList.clear()
    }

    /*************************生命周期************************/
    override fun onDestroy() {
        super.onDestroy()
        // The MapView must be destroyed along with the activity so its map resources are released.
        mMapView.onDestroy()
        //停止定位
        locationClient?.run {
            stopLocation()//停止定位后，本地定位服务并不会被销毁
            onDestroy()//销毁定位客户端，同时销毁本地定位服务。
        }
        // Nulling the field lets a later activate build a fresh client.
        locationClient = null
    }
    override fun onResume() {
        super.onResume()
        isPause = false
        //重新启动定位
        locationClient?.run {
            // If deactivate has already nulled the client, nothing restarts here until the map
            // calls activate again.
            startLocation()
        }

        mMapView.onResume()
    }
    override fun onPause() {
        super.onPause()
        isPause = true
        locationClient?.run {
            // Stopping the updates while paused means no fixes arrive in the background; onResume
            // starts them again on the same client.
            stopLocation()
        }

        mMapView.onPause()
    }
    override fun onSaveInstanceState(outState: Bundle) {
        super.onSaveInstanceState(outState)
        mMapView.onSaveInstanceState(outState)
    }

    /*************************定位监听************************/
    override fun deactivate() {
        // Dropping the listener makes onLocationChanged ignore any late fixes, and the client is
        // destroyed so activate starts from scratch.
        mListener = null
        locationClient?.let {
            it.stopLocation()
            it.onDestroy()
        }
        locationClient = null
    }

    override fun activate(listener: LocationSource.OnLocationChangedListener?) {
        mListener = listener
        //初始化定位
        if(locationClient == null){
            locationClient = AMapLocationClient(this.applicationContext)
            //初始化定位参数
            val option = AMapLocationClientOption()
            //设置定位回调监听
            locationClient?.setLocationListener(this)
            //设置定位高精度模式
            option.locationMode = AMapLocationClientOption.AMapLocationMode.Hight_Accuracy
            // The client requests a fix every 3000 ms, a setting separate from the interval in
            // MyLocationStyle.
            option.interval = 3000
            locationClient?.setLocationOption(option)
            //启动定位
            locationClient?.startLocation()
        }
    }

    //定位回调
    override fun onLocationChanged(amapLocation: AMapLocation?) {
        // Fixes are used only while the map has an active listener; a nonzero errorCode is logged
        // and the stored location stays as it was.
        if(mListener != null && amapLocation != null){
            if(amapLocation.errorCode == 0){
                //定位成功回调信息，设置相关消息
                if(currentLocation != null){
                    currentLocation?.latitude = amapLocation.latitude
                    currentLocation?.longitude = amapLocation.longitude
                }else{
                    currentLocation = LatLonPoint(amapLocation.latitude,amapLocation.longitude)
                }
                currentCity = amapLocation.city
                mListener!!.onLocationChanged(amapLocation)//显示系统定位点
            }else{
                Timber.e("定位失败,${amapLocation.errorCode}: ${amapLocation.errorInfo}")
            }
        }
    }
}
