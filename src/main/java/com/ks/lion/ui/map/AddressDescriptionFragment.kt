/*
 * Shows an AMap map with a fixed centre marker and a bottom-sheet list of nearby places, so the
 * user can pick an address. When the map settles after a gesture, onMapStable reverse-geocodes the
 * marker's coordinate. The geocode listener then asks MapViewModel.amapSearch for places near that
 * point and fills the shared searchResult list that SearchAddressAdapter shows. Typing in the
 * search box runs the same view-model search with the typed keyword. The locate button takes a
 * one-shot fix that moves the camera and both markers. The fields startType, relocate and
 * initialRepairShopName carry state across these rounds, and the host activity must implement
 * OnFragmentInteractionListener to receive the picked item and to supply the toolbar and back
 * button that the sheet animates.
 */
package com.ks.lion.ui.map

import android.app.Activity
import android.content.Context
import android.graphics.Point
import android.os.Bundle
import android.text.Editable
import android.text.TextWatcher
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.ViewTreeObserver
import android.view.animation.Interpolator
import android.widget.EditText
import android.widget.ImageView

import androidx.cardview.widget.CardView
import androidx.coordinatorlayout.widget.CoordinatorLayout
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

import com.amap.api.location.AMapLocation
import com.amap.api.location.AMapLocationClient
import com.amap.api.location.AMapLocationClientOption
import com.amap.api.location.AMapLocationListener
import com.amap.api.maps.AMap
import com.amap.api.maps.CameraUpdateFactory
import com.amap.api.maps.MapView
import com.amap.api.maps.model.AMapGestureListener
import com.amap.api.maps.model.BitmapDescriptorFactory
import com.amap.api.maps.model.CustomMapStyleOptions
import com.amap.api.maps.model.LatLng
import com.amap.api.maps.model.Marker
import com.amap.api.maps.model.MarkerOptions
import com.amap.api.maps.model.animation.TranslateAnimation
import com.amap.api.services.core.LatLonPoint
import com.amap.api.services.core.PoiItem
import com.amap.api.services.geocoder.GeocodeResult
import com.amap.api.services.geocoder.GeocodeSearch
import com.amap.api.services.geocoder.RegeocodeQuery
import com.amap.api.services.geocoder.RegeocodeResult
import com.amap.api.services.poisearch.PoiResult
import com.amap.api.services.poisearch.PoiSearch
import com.google.android.material.bottomsheet.BottomSheetBehavior
import com.google.android.material.floatingactionbutton.FloatingActionButton
import com.ks.amap.getStyleData
import com.ks.amap.getStyleExtraData
import com.ks.common.di.AppViewModelFactory
import com.ks.common.utils.CommonUtils
import com.ks.common.utils.OnceClickStrategy
import com.ks.common.utils.SystemUtils
import com.ks.common.vo.Resource
import com.ks.common.vo.Status
import com.ks.lion.R
import com.ks.lion.ui.map.bean.Location
import com.ks.lion.ui.map.bean.MapSearchRequest
import com.ks.lion.ui.map.bean.MapSearchResult
import com.ks.lion.utils.MapUtil
import com.ks.re_common.base.LionApplication

import dagger.android.support.DaggerFragment

import javax.inject.Inject

import timber.log.Timber

/**
 *
 * 地址描述界面
 *
 */
class AddressDescriptionFragment : DaggerFragment() {

    /**
     * Owned by the fragment's view: it is created in onViewCreated, gets onResume, onPause and
     * onSaveInstanceState forwarded, and is set to null in onDestroyView so that the later
     * onDestroy call in onDetach does nothing.
     */
    private var mapView: MapView? = null

    @Inject
    lateinit var viewModelFactory: AppViewModelFactory

    /**
     * Created in onCreateView from viewModelFactory, so it must not be read before the view is
     * first created; both search paths call its amapSearch.
     */
    lateinit var viewModel: MapViewModel

    private var aMap: AMap? = null

    private var adapter: SearchAddressAdapter? = null

    /**
     * Single buffer shared by the map-driven search and the keyword search. Each successful
     * response clears it and refills it before passing it to the adapter, so whichever response
     * arrives last decides the list.
     */
    private val searchResult = ArrayList<PoiAddress>()
    private var listener: OnFragmentInteractionListener? = null
    /**
     * Centre pin. It is placed at the starting coordinate and held at a fixed screen pixel while
     * scrolling. Its coordinate is the point that onMapStable reverse-geocodes, and its info
     * window shows the formatted address.
     */
    internal var centerLocateMarker: Marker? = null

    private var bottomSheetBehavior: BottomSheetBehavior<View>? = null

    private lateinit var poiSearch: PoiSearch

    private lateinit var geocodeSearch: GeocodeSearch

     /**
      * Read from ARG_INITIAL_POSITION. When set, it is where the camera starts, and it is the
      * search location for the first successful reverse geocode only.
      */
     var initialPosition: LatLonPoint? = null

    /**
     * Marker at the device location, moved by the map's location-change callback and by
     * relocate().
     */
    private var myMarker: Marker? = null
    /**
     * Keyword for the first map-driven search. It is emptied after the first successful result, so
     * later map-driven searches send an empty keyword.
     */
    internal var initialRepairShopName: String = ""

    internal var currentCityCode: String? = null

    /**
     *
     * 是否再次地址描述
     */
    internal var isAgainAddress = false

    /**
     * 当前城市cityCode
     */
    internal var cityCode: String = ""
    /**
     * 搜索请求类型，第一次请求，还是再次请求
     */
    internal var startType = "first"
    /**
     *
     * 是否自动重置地图位置
     */
    internal var relocate = true

    /**
     * Guards the one-time sheet height setup in onGlobalLayout.
     */
    private var isInitView = false
    /**
     * Screen pixel of the centre marker, captured on the first scroll and reused for every later
     * scroll; nothing resets it.
     */
    private var centerLocationPoint: Point? = null
    /**
     * Location sent with every search request. It is (-1.0, -1.0) until the first successful
     * reverse geocode sets it, and the keyword search reuses whatever the last map-driven round
     * stored.
     */
    internal var amapSearchLocation: Location = Location(-1.0, -1.0)

    override fun onAttach(context: Context) {
        super.onAttach(context)
        // The host must implement OnFragmentInteractionListener; any other context makes attach
        // fail with a RuntimeException.
        if (context is OnFragmentInteractionListener) {
            listener = context
        } else {
            throw RuntimeException("$context must implement OnFragmentInteractionListener")
        }
    }

    override fun onDestroyView() {
        mapView?.onDestroy()
        mapView = null
        super.onDestroyView()
    }

    override fun onDetach() {
        // Any MapView not already destroyed in onDestroyView is destroyed here, before the listener reference is cleared.
        mapView?.onDestroy()
        super.onDetach()
        listener = null
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        arguments?.let {
            initialPosition = it.getParcelable(ARG_INITIAL_POSITION)
            // The !! makes ARG_REPAIR_SHOP_NAME required whenever arguments exist; newInstance
            // always writes it.
            initialRepairShopName = it.getString(ARG_REPAIR_SHOP_NAME)!!
            isAgainAddress = it.getBoolean(ARG_REPAIR_ISAGAINADDRESS, false)
        }
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        // Scoped to the fragment, so the same MapViewModel instance is returned again when the
        // view is recreated while the fragment lives.
        viewModel = ViewModelProvider(this, viewModelFactory).get(MapViewModel::class.java)
        return inflater.inflate(R.layout.fragment_address_description, container, false)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        mapView = requireView().findViewById(R.id.map_view)
        aMap = mapView?.map
        // The map view must receive onCreate with the saved state before the custom style, markers
        // and listeners below are applied to it.
        mapView?.onCreate(savedInstanceState)
        aMap?.setInfoWindowAdapter(AddressInfoWinAdapter(context!!))

        /**
         * 定制样式
         */
        setCustomMapStyle()

        // Handles the async result that onMapStable starts. It runs the place search only when
        // rCode equals 1000 and empties the list for any other code.
        val onGeocodeSearchListener = object : GeocodeSearch.OnGeocodeSearchListener {
            /**
             * 逆地址解析
             */
            override fun onRegeocodeSearched(result: RegeocodeResult?, rCode: Int) {
                // The title is reset to the loading text before the search starts, so the previous
                // address is not shown while the new list loads.
                centerLocateMarker?.title = "正在获取当前位置···"
                centerLocateMarker?.showInfoWindow()
                if (rCode == 1000) {
                    cityCode = result?.regeocodeAddress?.cityCode ?: ""
                    val latLonPoint = result?.regeocodeQuery?.point ?: LatLonPoint(-1.0, -1.0)
                    val shopName = initialRepairShopName
                    /**
                     * 第一次请求的位置用传入的初始位置
                     */
                    if (initialPosition != null && startType == "first") {
                        // Example: when the fragment is opened with initialPosition (30.0, 120.0)
                        // and the map settles elsewhere, the first round still searches around
                        // (30.0, 120.0). startType turns "second" here, so the next settle
                        // searches around the geocoded point.
                        amapSearchLocation = Location(initialPosition?.latitude ?: -1.0, initialPosition?.longitude ?: -1.0)
                        startType = "second"
                    } else {
                        amapSearchLocation = Location(latLonPoint.latitude, latLonPoint.longitude)
                    }

                    // isNeedLocalAddress carries relocate, which is true for the first round and
                    // after the locate button and false otherwise. Each geocode callback adds
                    // another observer bound to viewLifecycleOwner.
                    viewModel.amapSearch(MapSearchRequest(citycode = cityCode, keywords = shopName, location = amapSearchLocation, isNeedLocalAddress = relocate, isAgainAddress = isAgainAddress))
                        .observe(viewLifecycleOwner, Observer<Resource<MapSearchResult>> { it ->
                            when {
                                it.status == Status.SUCCESS -> {
                                    // Codes other than 0 and 200 are errors. If data is null, the
                                    // comparison is also true.
                                    if (it.data?.code != 0 && it.data?.code != 200) {
                                        it.data?.msgText
                                        it.data?.code

                                        // Codes 201, 401 and 402 share a throttle: if any error
                                        // toast was shown less than 3000 ms ago, these codes show
                                        // nothing. Other error codes toast whenever an activity is
                                        // attached, and every shown toast resets the shared
                                        // timestamp.
                                        val isLoginInvalid = it.data?.code == 201 || it.data?.code == 401 || it.data?.code == 402

                                        if (isLoginInvalid && System.currentTimeMillis() - LionApplication.LoginInvalidTipsTime.lastShowLoginInvalidTime < 3000) {
                                            return@Observer
                                        }
                                        activity?.run {
                                            LionApplication.LoginInvalidTipsTime.lastShowLoginInvalidTime = System.currentTimeMillis()
                                            CommonUtils.showToast(this, it.data?.msgText)
                                        }
                                        return@Observer
                                    }

                                    // Converts each returned item to a PoiAddress and tags some
                                    // items with a label. It then resets the one-shot state, so
                                    // later map rounds send no keyword and do not ask for the
                                    // local address.
                                    it.data?.run {
                                        searchResult.clear()
                                        this.data?.forEachIndexed { index, poiItem ->
                                            val coordinate = poiItem.location.split(",")
                                            // poiItem.location is split on a comma with longitude
                                            // first, so "120.1,30.2" becomes LatLonPoint(30.2,
                                            // 120.1). A value without a comma throws at
                                            // coordinate[1].
                                            var poi = PoiAddress(
                                                0,
                                                poiItem.name,
                                                poiItem.address,
                                                "",
                                                LatLonPoint(coordinate[1].toDouble(), coordinate[0].toDouble()),
                                                poiItem.pname,
                                                "",
                                                poiItem.cityname,
                                                poiItem.citycode,
                                                poiItem.adname,
                                                "",
                                                poiItem.name,
                                                distance = poiItem.distance.toInt(),
                                                mapSource = poiItem.mapSource,
                                                mapId = poiItem.mapId,
                                                mapTypeCode = poiItem.mapTypeCode,
                                                mapType = poiItem.mapType
                                            )
                                            // Labels apply only outside again-address mode. If
                                            // startType is "first" or relocate is true, index 0 is
                                            // marked "当前" and index 1 "推荐" with its photo;
                                            // otherwise only index 0 is marked "推荐". When
                                            // initialPosition was given, startType is already
                                            // "second" by this point, so on the first round the
                                            // first branch is taken through relocate, which starts
                                            // true.
                                            if (!isAgainAddress) {
                                                if (startType == "first" || relocate) {
                                                    // 首条为当前位置，第二条为推荐
                                                    if (index == 0) {
                                                        poi?.addressType = "当前"
                                                    } else if (index == 1) {
                                                        poi?.addressType = "推荐"
                                                        poi?.photoStr = poiItem.photo?:""
                                                    }
                                                } else if (index == 0) {
                                                    poi?.addressType = "推荐"
                                                    poi?.photoStr = poiItem.photo?:""
                                                }
                                            }
                                            searchResult.add(poi!!)
                                        }
                                        // These resets happen only after a non-error response. An
                                        // error code or a failed geocode keeps the keyword and
                                        // relocate for the next settle.
                                        initialRepairShopName = ""
                                        relocate = false
                                        startType = "second"
                                        adapter?.updateData(searchResult)
                                        val formatAddress = result?.regeocodeAddress?.formatAddress
                                        // An empty or missing formatted address keeps the loading
                                        // text on the pin.
                                        centerLocateMarker?.title = if (formatAddress.isNullOrEmpty()) "正在获取当前位置···" else formatAddress
                                        centerLocateMarker?.showInfoWindow()
                                        currentCityCode = result?.regeocodeAddress?.cityCode
                                    }
                                }
                                // Loading and error states leave the list and the pin unchanged;
                                // the finishing check only returns early.
                                it.status == Status.LOADING -> {
                                    if (activity is Activity) {
                                        if (activity?.isFinishing == true || activity?.isDestroyed == true) return@Observer
                                    }
                                }
                                it.status == Status.ERROR -> {
                                }
                            }
                        })
                } else {
                    // A failed reverse geocode empties the list but leaves the loading title on
                    // the pin.
                    adapter?.removeAllItem()
                }
            }

            /**
             * 地址转经纬度
             */
            override fun onGeocodeSearched(result: GeocodeResult?, rCode: Int) {
            }
        }

        // GeocodeSearch delivers results to the listener above, which must be attached before
        // onMapStable issues the first query.
        geocodeSearch = GeocodeSearch(context)
        geocodeSearch.setOnGeocodeSearchListener(onGeocodeSearchListener)

        /**
         *
         * poi搜索监听
         */
        val onPoiSearchListener = object : PoiSearch.OnPoiSearchListener {
            override fun onPoiItemSearched(poiItem: PoiItem?, rCode: Int) {
            }

            override fun onPoiSearched(result: PoiResult?, rCode: Int) {
            }
        }
        poiSearch = PoiSearch(context, null)
        poiSearch.setOnPoiSearchListener(onPoiSearchListener)

        // The camera starts at the passed position, or else at the view model's location, at zoom
        // 14; the same coordinate seeds the centre marker below.
        var clickAddress = initialPosition ?: viewModel.getLocation()
        aMap?.moveCamera(CameraUpdateFactory.newLatLngZoom(
                MapUtil.transformToLatLng(clickAddress), 14f))

        // Rotation and tilt gestures are disabled, so gestures only pan and zoom the map.
        aMap?.uiSettings?.isRotateGesturesEnabled = false
        aMap?.uiSettings?.isTiltGesturesEnabled = false
        aMap?.uiSettings?.isZoomControlsEnabled = false
        aMap?.uiSettings?.isScaleControlsEnabled = true
        // myMarker starts at the view model's location, even when the camera opens on
        // initialPosition.
        myMarker = aMap?.addMarker(MarkerOptions().position(MapUtil.transformToLatLng(viewModel.getLocation()))
                .title("我的位置")
                .icon(BitmapDescriptorFactory.fromResource(R.mipmap.ic_map_driver)))
        // Moves myMarker on each location update the map reports. The location is force-unwrapped,
        // so a null update throws.
        aMap?.setOnMyLocationChangeListener { location ->
            myMarker?.run {
                val latLng = LatLng(location!!.latitude, location!!.longitude)
                position = latLng
            }
        }


        OnceClickStrategy.onceClick(requireView().findViewById<FloatingActionButton>(R.id.my_location)) {
            relocate()
        }

        var latLng = MapUtil.transformToLatLng(clickAddress)
        // Anchor 0.5/0.5 centres the icon on the coordinate. The info window shows the loading
        // title until the first reverse geocode finishes.
        centerLocateMarker = aMap?.addMarker(MarkerOptions().anchor(0.5f, 0.5f).position(latLng).infoWindowEnable(true).icon(BitmapDescriptorFactory.fromResource(R.mipmap.ic_map_center_locate)))
        centerLocateMarker?.title = "正在获取当前位置···"
        centerLocateMarker?.showInfoWindow()

        aMap?.setAMapGestureListener(object : AMapGestureListener {
            override fun onDoubleTap(x: Float, y: Float) {
            }

            override fun onLongPress(x: Float, y: Float) {
            }

            // On the first scroll, stores the marker's current screen pixel. Every scroll then
            // pins the marker to that pixel, so the map slides under it and the marker's
            // coordinate becomes whatever lies beneath.
            override fun onScroll(distanceX: Float, distanceY: Float) {
                if(this@AddressDescriptionFragment.centerLocationPoint == null){
                    this@AddressDescriptionFragment.centerLocationPoint = aMap!!.projection.toScreenLocation(centerLocateMarker?.position)
                }
                centerLocationPoint?.run {
                    centerLocateMarker?.setPositionByPixels(centerLocationPoint!!.x, centerLocationPoint!!.y)
                }

            }

            override fun onSingleTap(x: Float, y: Float) {
            }

            override fun onFling(velocityX: Float, velocityY: Float) {
            }

            // Hides the address bubble as soon as a finger touches the map; the reverse geocode
            // callback shows it again.
            override fun onDown(x: Float, y: Float) {
                centerLocateMarker?.hideInfoWindow()
            }

            override fun onUp(x: Float, y: Float) {
            }

            // Reverse-geocodes the pin's coordinate within 500 metres, using AMap's own coordinate
            // type, and plays a short hop on the pin.
            override fun onMapStable() {
                var latLn = centerLocateMarker?.position
                // A missing marker position makes the query use (0.0, 0.0).
                var latLonPoint = LatLonPoint(latLn?.latitude ?: 0.0, latLn?.longitude ?: 0.0)
                var query = RegeocodeQuery(latLonPoint, 500f, "autonavi")
                // 请求返回全部扩展信息
                query.extensions = "all"
                val position = centerLocateMarker!!.position
                var markerScreenPoint = aMap!!.projection.toScreenLocation(position)
                // The animation target is 120 pixels above the pin on screen, converted back to a
                // map coordinate for TranslateAnimation.
                markerScreenPoint.y -= 120
                val latLngEnd = aMap!!.projection.fromScreenLocation(markerScreenPoint)
                val animation = TranslateAnimation(latLngEnd)
                animation.setInterpolator(object : Interpolator {
                    // Rises and then returns. An input of 0 gives 0, 0.25 gives 0.375, 0.5 gives
                    // the peak of 0.5, 0.75 gives about 0.067 and 1 gives 0, so the pin travels
                    // halfway toward the target and lands back where it began.
                    override fun getInterpolation(input: Float): Float {
                        val f = 0.5f
                        return if (input <= f) {
                            (f - 2 * (f - input) * (f - input)).toFloat()
                        } else {
                            (f - Math.sqrt(((input - f) * (1.5f - input)).toDouble())).toFloat()
                        }
                    }
                })
                animation.setDuration(600)
                centerLocateMarker?.setAnimation(animation)
                centerLocateMarker?.startAnimation()

                // The query runs asynchronously, and its result arrives in onRegeocodeSearched.
                geocodeSearch.getFromLocationAsyn(query)
            }

        })


        val bottomSheetLayout = requireView().findViewById<CardView>(R.id.bottom_sheet_content)
        bottomSheetBehavior = BottomSheetBehavior.from(bottomSheetLayout)

        bottomSheetBehavior?.setBottomSheetCallback(object : BottomSheetBehavior.BottomSheetCallback() {
            override fun onStateChanged(bottomSheet: View, newState: Int) {
                // Collapsing the sheet takes focus from the search box and hides the keyboard; the
                // focus listener below expands the sheet again when the box regains focus.
                if (newState == BottomSheetBehavior.STATE_COLLAPSED) {
                    requireView().findViewById<EditText>(R.id.edt_poi_search)
                            .clearFocus()
                    SystemUtils.hideSoftKeyboard(context, requireView().findViewById<EditText>(R.id.edt_poi_search))
                }
            }

            override fun onSlide(bottomSheet: View, slideOffset: Float) {
                // Fades the toolbar in as the sheet slides, and moves the back button left by
                // slideOffset times its right edge. At offset 0 it stays put; at offset 1 with
                // right = 144 it shifts by -144, so its right edge reaches the parent's left.
                listener?.toolbar?.alpha = slideOffset
                listener?.backButton?.translationX = (0 - slideOffset) * (listener?.backButton?.right?:0)
            }
        })

        // The adapter starts empty and forwards row clicks to the host through handleItemClick.
        adapter = SearchAddressAdapter(
                context!!,
                ArrayList(),
                {
                    handleItemClick(it)
                }
        )
        requireView().findViewById<RecyclerView>(R.id.recycler_view).layoutManager = LinearLayoutManager(context)
        requireView().findViewById<RecyclerView>(R.id.recycler_view).adapter = adapter

        requireView().findViewById<CoordinatorLayout>(R.id.root_view).viewTreeObserver.addOnGlobalLayoutListener(object : ViewTreeObserver.OnGlobalLayoutListener {
            override fun onGlobalLayout() {
                // Runs on every layout pass but acts only once, and only when the host toolbar
                // exists. It sizes the sheet to the root height minus the toolbar height, for
                // example 1920 - 168 = 1752 px, which leaves the toolbar's height free at the top.
                if (!isInitView && requireView().findViewById<CardView>(R.id.bottom_sheet_content) != null && requireView().findViewById<CoordinatorLayout>(R.id.root_view) != null && listener?.toolbar != null) {
                    isInitView = true
                    (requireView().findViewById<CardView>(R.id.bottom_sheet_content).layoutParams as CoordinatorLayout.LayoutParams).height = requireView().findViewById<CoordinatorLayout>(R.id.root_view).height - (listener?.toolbar?.height ?: 0)
                }
            }

        })

        requireView().findViewById<EditText>(R.id.edt_poi_search).onFocusChangeListener = object : View.OnFocusChangeListener {
            override fun onFocusChange(v: View, hasFocus: Boolean) {
                if (hasFocus) {
                    bottomSheetBehavior?.state = BottomSheetBehavior.STATE_EXPANDED
                }
            }

        }

        // Each text change starts a new keyword search, including the change made by the clear
        // button.
        requireView().findViewById<EditText>(R.id.edt_poi_search).addTextChangedListener(object:TextWatcher {
            override fun onTextChanged(text: CharSequence?, start: Int, lengthBefore: Int, lengthAfter: Int) {
                handlePoiSearch(text?.toString())
            }

            override fun afterTextChanged(s: Editable?) {
            }

            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {
            }
        })

        requireView().findViewById<ImageView>(R.id.iv_clear).setOnClickListener(object :View.OnClickListener{
            override fun onClick(v: View) {
                 requireView().findViewById<EditText>(R.id.edt_poi_search)
                     .text.clear()
            }

        })
    }

    /**
     * Only forwards the tapped item to the host; nothing here changes the map or the list.
     */
    private fun handleItemClick(poiAddress: PoiAddress) {
        listener?.onItemClick(poiAddress)
    }

    /**
     * The MapView needs the fragment's resume, pause and save-state calls forwarded to it to keep
     * running and to keep its state.
     */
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
     * Keyword search within cityCode around the location stored by the last map-driven round. It
     * never asks for the local address and never touches startType, relocate or the pin title. The
     * clear icon shows only while there is text, and each call adds another observer tied to the
     * view lifecycle.
     */
    private fun handlePoiSearch(text: String?) {
        requireView().findViewById<ImageView>(R.id.iv_clear).visibility = if(text.isNullOrEmpty()) View.GONE else View.VISIBLE
        viewModel.amapSearch(MapSearchRequest(citycode = cityCode, keywords = text ?: "", location = amapSearchLocation, isNeedLocalAddress = false, isAgainAddress = false))
            .observe(viewLifecycleOwner, Observer<Resource<MapSearchResult>> { it ->
                when {
                    it.status == Status.SUCCESS -> {
                        if (it.data?.code != 0 && it.data?.code != 200) {
                            it.data?.msgText
                            it.data?.code

                            val isLoginInvalid = it.data?.code == 201 || it.data?.code == 401 || it.data?.code == 402

                            if (isLoginInvalid && System.currentTimeMillis() - LionApplication.LoginInvalidTipsTime.lastShowLoginInvalidTime < 3000) {
                                return@Observer
                            }
                            activity?.run {
                                LionApplication.LoginInvalidTipsTime.lastShowLoginInvalidTime = System.currentTimeMillis()
                                CommonUtils.showToast(this, it.data?.msgText)
                            }
                            return@Observer
                        }
                        it.data?.run {
                            searchResult.clear()
                            this.data?.forEachIndexed { index, poiItem ->
                                val coordinate = poiItem.location.split(",")
                                var poi = PoiAddress(
                                    0,
                                    poiItem.name,
                                    poiItem.address,
                                    "",
                                    LatLonPoint(coordinate[1].toDouble(), coordinate[0].toDouble()),
                                    poiItem.pname,
                                    "",
                                    poiItem.cityname,
                                    poiItem.citycode,
                                    poiItem.adname,
                                    "",
                                    poiItem.name,
                                    distance = poiItem.distance.toInt(),
                                    mapSource = poiItem.mapSource,
                                    mapId = poiItem.mapId,
                                    mapTypeCode = poiItem.mapTypeCode,
                                    mapType = poiItem.mapType
                                )
                                // Here the first item is always labelled "推荐", whatever
                                // isAgainAddress is.
                                if (index == 0) {
                                    poi?.addressType = "推荐"
                                    poi?.photoStr = poiItem.photo?:""
                                }
                                searchResult.add(poi!!)
                            }
                            adapter?.updateData(searchResult)
                        }

                    }
                    it.status == Status.LOADING -> {
                        if (activity is Activity) {
                            if (activity?.isFinishing == true || activity?.isDestroyed == true) return@Observer
                        }
                    }
                    it.status == Status.ERROR -> {
                    }
                }
            })


    }


    /**
     *
     * 定位到我的位置
     *
     */
    private fun relocate() {
        // The next map-driven result will ask for the local address and label its first two items,
        // until that result resets this flag.
        relocate = true

        // Declared before the listener so that the listener's closure can stop and destroy the
        // client. It is assigned before startLocation runs, so the callback sees the real client.
        var mLocationClient: AMapLocationClient? = null
        /**
         * 声明定位回调监听器
         */
        var mLocationListener: AMapLocationListener? = object : AMapLocationListener {
            // One-shot: the client is stopped and destroyed on the first callback, whatever the
            // result.
            override fun onLocationChanged(aMapLocation: AMapLocation?) {
                mLocationClient?.stopLocation()
                mLocationClient?.onDestroy()
                if (aMapLocation != null) {
                    if (aMapLocation.errorCode == 0) {
                        // On success the camera pans to the fix and both markers jump there. The
                        // centre marker's new coordinate is what the next onMapStable geocodes.
                        aMap?.animateCamera(CameraUpdateFactory.newLatLng(LatLng(aMapLocation.latitude, aMapLocation.longitude)))

                        myMarker?.run {
                            position = LatLng(aMapLocation.latitude, aMapLocation.longitude)
                        }
                        centerLocateMarker?.run {
                            position = LatLng(aMapLocation.latitude, aMapLocation.longitude)
                        }

                    } else {
                        // A failed fix is only logged; the map and the markers stay where they
                        // are.
                        Timber.e("定位失败：errorCode = " + aMapLocation.errorCode + ", detail: " + aMapLocation.locationDetail + " ")
                    }
                } else {
                    Timber.e("aMapLocation is null ")
                }
            }
        }
        //声明AMapLocationClientOption对象
        var mLocationOption: AMapLocationClientOption? = null


        mLocationOption = AMapLocationClientOption()
        mLocationOption.setOnceLocation(true)

        // Uses the application context, so the client holds no reference to the activity.
        mLocationClient = AMapLocationClient(context?.applicationContext)
        //设置定位参数
        mLocationClient.setLocationOption(mLocationOption)
        //设置定位回调监听
        mLocationClient.setLocationListener(mLocationListener)
        //启动定位
        mLocationClient.startLocation()

    }


    /**
     *
     * 定制样式
     *
     *
     */
    fun setCustomMapStyle() {
        // getStyleData and getStyleExtraData supply the style from context. This must run after
        // mapView is assigned, because it goes through mapView?.map and does nothing when that is
        // null.
        val customMapStyleOptions = CustomMapStyleOptions()
                .setEnable(true)
                .setStyleData(getStyleData(context))
                .setStyleExtraData(getStyleExtraData(context))
        mapView?.map?.setCustomMapStyle(customMapStyleOptions)
    }


    /**
     * Contract with the host: toolbar and backButton drive the sheet's slide effects and its
     * one-time height setup, and onItemClick receives the chosen address.
     */
    interface OnFragmentInteractionListener {
        val toolbar: View?
        val backButton: View?
        fun onItemClick(poiAddress: PoiAddress)
    }

    companion object {
        private const val ARG_INITIAL_POSITION = "ARG_INITIAL_POSITION"
        private const val ARG_REPAIR_SHOP_NAME = "ARG_REPAIR_SHOP_NAME"
        private const val ARG_REPAIR_ISAGAINADDRESS = "ARG_REPAIR_ISAGAINADDRESS"

        /**
         * Writes all three arguments that onCreate reads. position may be null, in which case the
         * camera opens at the view model's location and the first round has no location override.
         */
        @JvmStatic
        fun newInstance(position: LatLonPoint?, repairShopName: String, isAgainAddress: Boolean = false) =
                AddressDescriptionFragment().apply {
                    arguments = Bundle().apply {
                        putParcelable(ARG_INITIAL_POSITION, position)
                        putString(ARG_REPAIR_SHOP_NAME, repairShopName)
                        putBoolean(ARG_REPAIR_ISAGAINADDRESS, isAgainAddress)
                    }
                }
    }
}
