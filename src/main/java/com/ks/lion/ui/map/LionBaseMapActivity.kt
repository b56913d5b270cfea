/*
 * Base activity for map screens. onCreate inflates the subclass layout, forwards lifecycle calls
 * to the MapView, sets up the location layer and then calls initSelf. The activity acts as the
 * map's LocationSource: when the map activates it, it creates an AMapLocationClient that reports
 * every 3 seconds and passes successful fixes to the map's listener. onResume and onPause start
 * and stop that client, and deactivate and onDestroy release it. Subclasses draw through
 * addMarker, addPolylineList and moveCamera, or use getMap directly.
 */
package com.ks.lion.ui.map

import android.graphics.Color
import android.os.Bundle
import com.amap.api.location.AMapLocation
import com.amap.api.location.AMapLocationClient
import com.amap.api.location.AMapLocationClientOption
import com.amap.api.location.AMapLocationListener
import com.amap.api.maps.AMap
import com.amap.api.maps.CameraUpdateFactory
import com.amap.api.maps.LocationSource
import com.amap.api.maps.LocationSource.OnLocationChangedListener
import com.amap.api.maps.MapView
import com.amap.api.maps.model.BitmapDescriptor
import com.amap.api.maps.model.BitmapDescriptorFactory
import com.amap.api.maps.model.LatLng
import com.amap.api.maps.model.LatLngBounds
import com.amap.api.maps.model.MarkerOptions
import com.amap.api.maps.model.MyLocationStyle
import com.amap.api.maps.model.PolylineOptions
import com.amap.api.services.core.LatLonPoint
import com.ks.common.utils.SystemUtils
import com.ks.lion.BaseActivity
import com.ks.lion.R
import com.ks.lion.utils.Constants
import timber.log.Timber

/**
 * 功能：地图页面基类，提供定位、标记与路线绘制
 */
abstract class LionBaseMapActivity : BaseActivity(), LocationSource, AMapLocationListener {
    /**
     * 地图
     */
    private var mapView: MapView? = null
    /**
     * Stays null when the layout has no map_view, and then every drawing helper does nothing.
     */
    private var mAMap: AMap? = null

    /**
     * Set by activate and cleared by deactivate; fixes are forwarded only while it is non-null.
     */
    private var mListener: OnLocationChangedListener? = null

    /**
     * 定位类
     */
    private var locationClient: AMapLocationClient? = null

    /**
     * 当前的坐标点
     */
    private var currentLocation: LatLonPoint? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        SystemUtils.statusBarTransparent(window)
        SystemUtils.setDarkStatusBar(window)
        setContentView(getLayoutId())
        mapView = findViewById(R.id.map_view)
        //必须要写
        mapView?.onCreate(savedInstanceState)
        // initMap needs mapView.onCreate to have run first. initSelf comes last, so subclasses
        // find the map already prepared.
        initMap()
        initSelf()
    }

    /**
     * 界面初始化操作
     */
    open fun initSelf() {}

    /**
     * 绑定layout
     */
    abstract fun getLayoutId(): Int

    /**
     * 是否展示定位功能
     */
    open fun showLocation(): Boolean {
        return true
    }

    /**
     * 获取定位icon
     */
    open fun getLocationIcon(): Int {
        return R.mipmap.ic_map_location
    }

    /**
     * 初始化AMap对象
     */
    private fun initMap() {
        mAMap = mapView?.map
        // When showLocation returns false, no location source is set, so activate is never called
        // and no location client is created.
        if (this.showLocation()) {
            mAMap?.setLocationSource(this) //可触发定位并显示定位层
            val myLocationStyle = MyLocationStyle()
            // Keeps the location icon updating and rotating without moving the camera to centre on
            // it.
            myLocationStyle.myLocationType(MyLocationStyle.LOCATION_TYPE_LOCATION_ROTATE_NO_CENTER)
            //设置圆形的边框颜色
            myLocationStyle.strokeColor(Color.TRANSPARENT)
            //设置圆形的填充颜色
            myLocationStyle.radiusFillColor(Color.TRANSPARENT)
            // This interval belongs to the location style and is separate from the 3-second
            // interval the client uses in activate.
            myLocationStyle.interval(Constants.MY_LOCATION_INTERVAL)
            //设置定位展示图标
            myLocationStyle.myLocationIcon(BitmapDescriptorFactory.fromResource(getLocationIcon()))
            mAMap?.setMyLocationStyle(myLocationStyle)
            // Enabling this together with the location source above is what makes the map call
            // activate.
            mAMap?.isMyLocationEnabled = true
        }
    }

    override fun onResume() {
        super.onResume()
        mapView?.onResume()
        // The client is null before activate and after deactivate, so resume starts nothing then;
        // activate starts the client itself.
        locationClient?.startLocation()
    }

    override fun onPause() {
        super.onPause()
        mapView?.onPause()
        locationClient?.stopLocation()
    }

    override fun onSaveInstanceState(outState: Bundle) {
        super.onSaveInstanceState(outState)
        mapView?.onSaveInstanceState(outState)
    }

    override fun onDestroy() {
        super.onDestroy()
        // Releases the location client before the map view is destroyed.
        deactivate()
        mapView?.onDestroy()
    }

    /**
     * Called by the map or by onDestroy. A second call finds the client null and only clears the
     * listener again.
     */
    override fun deactivate() {
        mListener = null
        if (locationClient != null) {
            locationClient!!.stopLocation()
            locationClient!!.onDestroy()
        }
        locationClient = null
    }

    override fun activate(onLocationChangedListener: OnLocationChangedListener?) {
        mListener = onLocationChangedListener
        // The client is created only once; later calls only replace the listener.
        if (this.locationClient == null) {
            this.locationClient = AMapLocationClient(applicationContext)
            val locationOption = AMapLocationClientOption()
            locationClient?.setLocationListener(this)
            //设置为高精度定位模式
            locationOption.locationMode = AMapLocationClientOption.AMapLocationMode.Hight_Accuracy
            //单位是毫秒
            locationOption.interval = (3 * 1000).toLong()
            //设置定位参数
            locationClient?.setLocationOption(locationOption)
            // 每隔固定时间发起一次定位请求，在合适的生命周期调用stopLocation()和onDestroy()
            locationClient?.startLocation()
        }
    }

    override fun onLocationChanged(amapLocation: AMapLocation?) {
        // Fixes are dropped when there is no listener, for example after deactivate, or when the
        // fix is null. An errorCode of 0 means success.
        if (mListener != null && amapLocation != null) {
            if (amapLocation.errorCode == 0) {
                //定位成功回调信息，设置相关消息
                if (currentLocation != null) {
                    // The existing point is updated in place rather than replaced.
                    currentLocation!!.latitude = amapLocation.latitude
                    currentLocation!!.longitude = amapLocation.longitude
                } else {
                    currentLocation = LatLonPoint(amapLocation.latitude, amapLocation.longitude)
                }
                mListener?.onLocationChanged(amapLocation)// 显示系统小蓝点
            } else {
                val errText = "定位失败," + amapLocation.errorCode + ": " + amapLocation.errorInfo
                Timber.e(errText)
            }
        }
    }

    /**
     * 移动相机跟踪位置
     */
    fun moveCamera(startLatLng: LatLonPoint, endLatLng: LatLonPoint, paddingLeft: Int, paddingRight: Int, paddingTop: Int, paddingBottom: Int) {
        val latBounds = getLatLngBounds(startLatLng, endLatLng)
        // The bounds cover both points, and the padding is passed in left, right, top, bottom
        // order.
        mAMap?.animateCamera(CameraUpdateFactory.newLatLngBoundsRect(latBounds, paddingLeft, paddingRight, paddingTop, paddingBottom))
    }

    /**
     * 获取包含起点和终点的范围
     */
    private fun getLatLngBounds(startLatLng: LatLonPoint, endLatLng: LatLonPoint): LatLngBounds {
        val boundsBuilder = LatLngBounds.builder()
        boundsBuilder.include(LatLng(startLatLng.latitude, startLatLng.longitude))
        boundsBuilder.include(LatLng(endLatLng.latitude, endLatLng.longitude))
        return boundsBuilder.build()
    }

    /**
     * 添加标记
     */
    fun addMarker(latLng: LatLng, bitmap: BitmapDescriptor?) {
        val markerOptions = MarkerOptions()
        markerOptions.position(latLng).icon(bitmap)
        // Markers build up on the map; nothing in this class removes them.
        mAMap?.addMarker(markerOptions)
    }

    /**
     * 添加路线
     */
    fun addPolylineList(polylineList: List<PolylineOptions>) {
        // Each polyline is added separately and earlier ones stay on the map.
        polylineList.forEach {
            mAMap?.addPolyline(it)
        }
    }

    /***
     * 获取AMap对象
     */
    fun getMap(): AMap? {
        // Null until initMap has run in onCreate, or when the layout has no map view.
        return mAMap
    }
}
