/*
 * Extends the AMap MapView to pick an address by dragging the map under a fixed center marker and
 * to run location, reverse geocoding and keyword POI searches. resume() or
 * loadSelectAddressLocation() configures the map once, then starts LocationHelper; each good fix
 * goes to externalAMapLocationListener and then to the listener the map handed to locationSource.
 * A touch sets gestureSlideMapSearch in onDown, and onScroll keeps the marker on one cached screen
 * point. When the map settles, onMapStable reverse-geocodes the marker's position only if that
 * flag is still set, and the result reaches reGeoCodeSearchedListener. A zoom change in
 * onCameraChange or a call to pause() clears the flag.
 */
package com.ks.lion.ui.map

import android.content.Context
import android.graphics.Point
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.MotionEvent
import android.view.View
import android.widget.ImageView
import com.amap.api.location.AMapLocation
import com.amap.api.location.AMapLocationListener
import com.amap.api.maps.AMap
import com.amap.api.maps.CameraUpdateFactory
import com.amap.api.maps.LocationSource
import com.amap.api.maps.MapView
import com.amap.api.maps.model.AMapGestureListener
import com.amap.api.maps.model.BitmapDescriptor
import com.amap.api.maps.model.BitmapDescriptorFactory
import com.amap.api.maps.model.CameraPosition
import com.amap.api.maps.model.LatLng
import com.amap.api.maps.model.Marker
import com.amap.api.maps.model.MarkerOptions
import com.amap.api.maps.model.Polyline
import com.amap.api.services.core.LatLonPoint
import com.amap.api.services.core.PoiItem
import com.amap.api.services.geocoder.GeocodeResult
import com.amap.api.services.geocoder.GeocodeSearch
import com.amap.api.services.geocoder.RegeocodeQuery
import com.amap.api.services.geocoder.RegeocodeResult
import com.amap.api.services.poisearch.PoiResult
import com.amap.api.services.poisearch.PoiSearch
import com.ks.lion.R

//缩放级别
const val ZOOM_LEVEL=14f
//解析范围
const val ANALYSIS_RANGE=500f

/**
 * Registers itself as the listener for geocoding, POI search, camera, marker and gesture events,
 * so each SDK callback below runs on this view and is then passed to one of the public lambda
 * fields.
 */
class LionMapView:MapView,GeocodeSearch.OnGeocodeSearchListener,PoiSearch.OnPoiSearchListener,
    AMap.OnCameraChangeListener, AMap.OnMarkerClickListener, AMapGestureListener {

    /**
     * 是否已完成初始化
     */
    @Volatile
    var setup=false

    /**
     * 是否已将标记调整到中心
     */
    @Volatile
    var hadAdjustMarkersToCenter=false

    /**
     * 是否由手势滑动地图触发逆地址解析
     */
    @Volatile
    var gestureSlideMapSearch=false

    /**
     * 是否已绘制路线
     */
    @Volatile
    var hadDrawRoute=false

    //外部得到位置回调方法
    var externalAMapLocationListener:((AMapLocation) -> Unit)?=null

    //外部得到位置失败回调方法
    var failedAMapLocationListener:(() -> Unit)?=null

    //外部得到位置移动到中心回调方法
    var externalCameraFinishListener:((CameraPosition) -> Unit)?=null

    //逆地址解析回调
    var reGeoCodeSearchedListener:((result: RegeocodeResult?, rCode: Int) -> Unit)?=null

    //地址模糊查询回调
    var poiSearchListener:((PoiResult?) -> Unit)?=null

    //开始标记
    private var startMarker: Marker? = null

    //结束标记
    private var endMarker: Marker? = null

    //接单成功标记
    private var handOverMarker:Marker?=null

    //中心标记的屏幕坐标
    private var centerLocationPoint: Point? = null

    //配送的polyline
    private var deliveryPolyline: Polyline? = null

    //骑手的标记
    private var workerMarker: Marker? = null

    //地址中心标记
    private var centerLocateMarker:Marker?=null

    //标记平滑移动结束监听
    var smoothMarkerFinishListener:((Boolean) -> Unit)?=null

    //地图的监听
    private var mapViewListener: LocationSource.OnLocationChangedListener?=null

    //最近一次定位成功的位置
    private var myLocation: AMapLocation?=null

    //系统小蓝点图标
    private var mapMarkerIconLayout:Int=-1

    //定位帮助类
    private val locationHelper=LocationHelper(object: AMapLocationListener {
        // A null location is dropped without a callback. A location that fails isOk reaches only
        // failedAMapLocationListener, which gets no error details.
        override fun onLocationChanged(amapLocation: AMapLocation?) {
            if (amapLocation==null){
                return
            }
            if (amapLocation.isOk){
                onGetLocationSuccessful(amapLocation)
            }else{
                failedAMapLocationListener?.invoke()
            }
        }
    })

    /**
     * Both shorter constructors chain to the three-argument one, with null attributes and defStyle
     * 0.
     */
    constructor(context: Context):this(context,null)

    constructor(context: Context,attrs: AttributeSet?) : this(context,attrs,0)

    constructor(context: Context,attrs: AttributeSet?,defStyle:Int) : super(context,attrs,defStyle){

    }

    /**
     * 初始化地图设置
     */
    private fun ensureSetupMap(){
        // Makes setup run once per view, so resume() and loadSelectAddressLocation() can call it
        // on every entry.
        if (setup){
            return
        }
        // The camera starts at latitude 0, longitude 0 at ZOOM_LEVEL 14 until
        // zoomCenterLocationMap moves it.
        map.apply {
            val mapUiSettings=uiSettings
            //设置视角
            moveCamera(CameraUpdateFactory.newLatLngZoom(LatLng(0.0, 0.0), ZOOM_LEVEL))
            //不显示我的位置button
            mapUiSettings.isMyLocationButtonEnabled=false
            //不显示缩放button
            mapUiSettings.isZoomControlsEnabled=false
            //地图支持用户手势对它进行缩放
            mapUiSettings.isZoomGesturesEnabled=true
            //地图不允许用户手势改变倾斜
            mapUiSettings.isTiltGesturesEnabled = false
            //地图不允许使用户手势旋转地图
            mapUiSettings.isRotateGesturesEnabled = false
            //当设为 false 时，手势动作将以手势操作点为中心。设置为 true 时，使用地图中心点为操作中心
            mapUiSettings.isGestureScaleByMapCenter = true
            //设置地图logo位置
            mapUiSettings.setLogoBottomMargin(-50)
            //设置定位资源。如果不设置此定位资源则定位按钮不可点击
            setLocationSource(locationSource)
            //关闭默认定位按钮
            isMyLocationEnabled = false
            //支持不同手势反馈
            setAMapGestureListener(this@LionMapView)
            //设置点击事件的监听
            setOnMarkerClickListener(this@LionMapView)
            //设置地图回调事件监听
            setOnCameraChangeListener(this@LionMapView)
        }
        // The flag is set before clear(), and clear() runs only on this first pass, removing any
        // overlays added to the map before setup.
        setup=true
        //去除点
        map.clear()
        //设置地图信息页
        map?.setInfoWindowAdapter(AddressInfoWinAdapter(context))
    }

    /**
     * 恢复手机地图
     */
    fun resume(){
        // Setup comes before onResume and location start, so the location source and gesture
        // listeners are in place when the first fix arrives.
        ensureSetupMap()
        onResume()
        locationHelper.startLocation()
    }

    /**
     * 挂起地图
     */
    fun pause(){
        // Clearing gestureSlideMapSearch stops an onMapStable that arrives after pausing from
        // starting a reverse geocode. Both other flags are set to true.
        onPause()
        locationHelper.stopLocation()
        hadAdjustMarkersToCenter=true
        gestureSlideMapSearch=false
        hadDrawRoute=true
    }

    /**
     * 确保地图地址的初始化，并加载
     */
    fun loadSelectAddressLocation(){
        // Same as resume() except that it first clears hadAdjustMarkersToCenter, which pause()
        // sets.
        hadAdjustMarkersToCenter=false
        ensureSetupMap()
        onResume()
        locationHelper.startLocation()
    }

    /**
     * 添加标记
     * @param latLng 添加点经纬度
     */
    private fun addCenterMarker(latLng:LatLng?){
        // Removes the previous marker, so at most one center marker exists; the icon view is
        // inflated again on every call.
        centerLocateMarker?.remove()
        val view=LayoutInflater.from(context).inflate(R.layout.layout_map_marker,null)
        val imageMarker=view.findViewById<ImageView>(R.id.iv_map_address)
        imageMarker.setImageResource(R.mipmap.ic_current_select_location)
        val markerIcon= BitmapDescriptorFactory.fromView(view)
        centerLocateMarker=readMarker(latLng,markerIcon)
        centerLocateMarker?.position=latLng
    }



    /**
     * 逆地址解析
     * @param query 逆地址解析请求
     */
    fun queryFromLocationAsyn(query: RegeocodeQuery){
        // Creates a new GeocodeSearch for each query. Its result arrives asynchronously in
        // onRegeocodeSearched.
        val geocodeSearch=GeocodeSearch(context)
        geocodeSearch.setOnGeocodeSearchListener(this)
        //逆地址解析回调
        geocodeSearch.getFromLocationAsyn(query)
    }


    /**
     * 定位至中心位置
     * @param position 经纬度
     */
    fun zoomCenterLocationMap(position: LatLng?){
        // changeLatLng keeps the current zoom. The marker is placed at the target at once, while
        // the camera is still animating.
        map?.animateCamera(CameraUpdateFactory.changeLatLng(position))

        addCenterMarker(position)
    }

    /**
     * 展示标记
     * @param title 标记信息
     */
    fun setCenterMarkerTitle(title:String=""){
        // Calling with no argument uses the default "", which hides the info window; any other
        // text shows it through AddressInfoWinAdapter.
        centerLocateMarker?.title=title
        if (title==""){
            //隐藏信息
            centerLocateMarker?.hideInfoWindow()
        }else{
            //展示信息
            centerLocateMarker?.showInfoWindow()
        }
    }

    /**
     * 设置地图样式
     */
    fun setCustomMapStyle(){}

    /**
     * @param keyword 检索关键字
     * @param currentCityCode 检索城市
     */
    fun makePoiSearch(keyword:String?, currentCityCode:String?){
        var poiSearch:PoiSearch?=null
        // The empty second argument leaves the POI type unfiltered. Only the first page of up to
        // 40 results is requested, and the result comes back through onPoiSearched.
        val query=PoiSearch.Query(keyword,"",currentCityCode)
        //设置第几页
        query.pageNum=1
        //设置每页40条
        query.pageSize=40
        poiSearch=PoiSearch(context, query)
        poiSearch.setOnPoiSearchListener(this)

        //检索回调
        poiSearch.searchPOIAsyn()
    }

    /**
     * 定位源数据
     */
    private val locationSource=object : LocationSource{
        /**
         * 激活定位,开始定位
         */
        override fun activate(listener: LocationSource.OnLocationChangedListener) {
            // Only stores the listener; location updates are started by resume() or
            // loadSelectAddressLocation(), not here.
            mapViewListener = listener
        }

        /**
         * 停止定位
         */
        override fun deactivate() {
            // The map calls this when it no longer needs fixes, so location updates stop and
            // onGetLocationSuccessful has no map listener to feed.
            locationHelper.stopLocation()
            mapViewListener = null
        }
    }

    /**
     * 实现我的位置功能后，当定位成功将结果发送过来，如果移动中，可以在这里修改我的位置点
     */
    private fun onGetLocationSuccessful(amapLocation: AMapLocation){
        // The external callback runs first, then the map's location layer gets the fix, and only
        // then is it stored as myLocation.
        externalAMapLocationListener?.invoke(amapLocation)
        mapViewListener?.onLocationChanged(amapLocation)
        myLocation=amapLocation
    }

    /**
     * 地图滑动结束后的回调，这里可以确定地图移动结束的位置，即最终位置
     * @param cameraPos 地图移动结束后的位置
     */
    override fun onCameraChangeFinish(cameraPos: CameraPosition?) {
        // A null position is dropped, so externalCameraFinishListener receives only non-null
        // positions.
        if (cameraPos==null){
            return
        }
        externalCameraFinishListener?.invoke(cameraPos)
    }

    /**
     * 移动中控制
     * @param cameraPos 地图移动中的位置
     */
    override fun onCameraChange(cameraPos: CameraPosition?) {
        // Pans at the same zoom return here and leave gestureSlideMapSearch unchanged. A zoom
        // change, for example 14 to 15, stores the new zoom and clears the flag, so a pinch does
        // not reverse-geocode. A null position stores ZOOM_LEVEL.
        if (newLatLngZoom==cameraPos?.zoom){
            return
        }
        newLatLngZoom=cameraPos?.zoom?:ZOOM_LEVEL
        gestureSlideMapSearch=false
    }

    /**
     * 添加中心标记
     * @return 返回添加的标记
     */
    private fun readMarker(position: LatLng?, bitmapDescriptor: BitmapDescriptor):Marker?{
        // An anchor of (0.5, 1) puts the icon's bottom center on the coordinate, and z-index 99
        // draws it above lower overlays. The info window is enabled so setCenterMarkerTitle can
        // show it.
        return map.addMarker(MarkerOptions().anchor(0.5f,1f).icon(bitmapDescriptor)
                .position(position).infoWindowEnable(true).zIndex(99f))
    }


    override fun onPoiItemSearched(poiItem: PoiItem?, rCode: Int) {

    }

    /**
     * Reports every touch reaching this method as handled and does not call the superclass.
     */
    override fun onTouchEvent(motionEvent:MotionEvent?):Boolean{
        return true
    }

    /**
     * 记录当前地图的缩放比操持
     */
    private var newLatLngZoom=ZOOM_LEVEL


    /**
     * 地理编码结果回调
     */
    override fun onGeocodeSearched(result: GeocodeResult?, rCode: Int) {

    }

    /**
     * 逆地址解析外放
     */
    override fun onRegeocodeSearched(result: RegeocodeResult?, rCode: Int) {
        // Passes the result and rCode through unchanged, including null or failed results.
        reGeoCodeSearchedListener?.invoke(result,rCode)
    }



    /**
     * 避免与嵌套滑动冲突
     */
    override fun onInterceptTouchEvent(event: MotionEvent?): Boolean {
        // While a gesture is running (any action except ACTION_UP, or a null event), this asks
        // parent views not to steal the touch. On ACTION_UP it lets them intercept again.
        // Returning false means this view never intercepts its own children.
        val isRequestInterceptTouchEvent=event == null || event.action!=MotionEvent.ACTION_UP
        this.requestDisallowInterceptTouchEvent(isRequestInterceptTouchEvent)
        return false
    }

    /**
     * 地址模糊查询回调
     * @param result 回调结果
     * @param rCode 回调码
     */
    override fun onPoiSearched(result: PoiResult?, rCode: Int) {
        // Only the result is passed on; rCode is dropped, so the caller sees a failure only as a
        // null or empty result.
        poiSearchListener?.invoke(result)
    }

    /**
     * 地图监听
     * ===============================
     */
    override fun onDoubleTap(x: Float, y: Float) {

    }

    /**
     * 标记点击回调
     * @param marker 标记
     */
    override fun onMarkerClick(marker: Marker?): Boolean {
        // Returning true consumes every marker click, so the SDK's default click handling does not
        // run.
        return true
    }

    override fun onLongPress(x: Float, y: Float) {

    }

    /**
     * 滚动事件，保持中心标记停在原屏幕位置
     */
    override fun onScroll(x: Float, y: Float) {
        // The marker's screen point is captured on the first scroll and kept for the life of this
        // view, because nothing shown resets it.
        if (centerLocationPoint==null){
            centerLocationPoint=map!!.projection.toScreenLocation(centerLocateMarker?.position)
        }
        if (centerLocationPoint!=null){
            // Re-centers the map on the cached point and pins the marker to it, so the map slides
            // under a stationary marker.
            map?.setPointToCenter(centerLocationPoint!!.x, centerLocationPoint!!.y)
            centerLocateMarker?.setPositionByPixels(centerLocationPoint!!.x, centerLocationPoint!!.y)
        }
    }

    /**
     * 手势反馈
     */
    override fun onFling(velocityX: Float, velocityY: Float) {

    }

    override fun onUp(x: Float, y: Float) {

    }

    /**
     * 地图移动结束
     */
    override fun onMapStable() {
        //取出中心点经纬度信息
        val latLng=centerLocateMarker?.position
        // A missing marker gives latitude 0 and longitude 0. The query asks for a 500 m radius in
        // "autonavi" coordinates with all extensions, and it is built even when the flag below
        // skips the search.
        val query=RegeocodeQuery(LatLonPoint(latLng?.latitude?:0.0,latLng?.longitude?:0.0), ANALYSIS_RANGE,"autonavi")
        query.setExtensions("all")
        //如果是滑动地图,才会进行逆解析地址
        if (gestureSlideMapSearch){
            queryFromLocationAsyn(query)
        }
    }

    override fun onSingleTap(x: Float, y: Float) {

    }

    /**
     * 按下时标记为手势滑动地图
     */
    override fun onDown(x: Float, y: Float) {
        // Any touch-down marks the next settled camera as user-driven. Only a zoom change or
        // pause() clears this.
        gestureSlideMapSearch=true
    }


    /**
     * 设置地图标记唯一
     */
    private fun setStartLocationMarkerColor(context: Context,icon: View,point:String){

    }
}
