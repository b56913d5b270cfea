/*
 * Lets the user pick an address from a map with a bottom sheet, either from results near a
 * location or by typing a keyword. onCreate reads the newInstance arguments into keyword, city and
 * original coordinates, and getLoadMapType picks the mode. The first location callback centres the
 * map and starts a search. Map POI and regeocode results go through aiSearchPoi, which sends the
 * first POI to searchPoiAddress on the view model. Results fill the nearby list (addressAdapter)
 * or the keyword list (searchAdapter). Tapping a nearby address hands it to onItemClickListener
 * and finishes the activity, and a city change arrives through LiveDataBus "cityInfoEvent".
 */
package com.ks.lion.ui.billing.fragment

import android.os.Bundle
import android.text.Editable
import android.text.TextUtils
import android.text.TextWatcher
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.LinearLayoutManager
import com.amap.api.location.AMapLocation
import com.amap.api.maps.model.LatLng
import com.amap.api.services.core.AMapException
import com.amap.api.services.core.PoiItem
import com.google.android.material.bottomsheet.BottomSheetBehavior
import com.ks.common.di.AppViewModelFactory
import com.ks.common.utils.SystemUtils
import com.ks.common.vo.Status
import com.ks.lion.R
import com.ks.lion.changeLatLng
import com.ks.lion.getLoadMapType
import com.ks.lion.mainHandler
import com.ks.lion.safeToLatLng
import com.ks.lion.setVisible
import com.ks.lion.expand.LiveDataBus
import com.ks.lion.repo.data.Location
import com.ks.lion.ui.billing.RefundBillingViewModel
import com.ks.lion.ui.billing.activity.SeleCityActivity
import com.ks.lion.ui.billing.adapter.AddressDecoration
import com.ks.lion.ui.billing.adapter.MapAddressAdapter
import com.ks.lion.ui.billing.body.AiAddressSearchBody
import com.ks.lion.ui.billing.data.LoadMapType
import com.ks.lion.ui.billing.data.PoiAddress
import com.ks.lion.ui.billing.event.CityInfo
import com.ks.lion.ui.map.LionMapView
import com.ks.lion.utils.DeviceUtil
import com.ks.lion.widgets.XToolbar
import com.ks.re_common.base.LionApplication
import dagger.android.support.DaggerFragment
import kotlinx.android.synthetic.main.fragment_refund_address.*
import javax.inject.Inject

class AddressSelectFragment : DaggerFragment() {


    /**
     * Current search text. It is replaced by typed input, by the location's address on the first
     * fix (unless a keyword was passed in), and by the first POI title in aiSearchPoi.
     */
    private var keyword: String? = null
    private var cityCode: String? = null
    private var cityName: String? = null

    lateinit var viewModel: RefundBillingViewModel

    /** 判断用户是否点击了选择城市 */
    private var isSelectCity = false
    /**
     * Makes the first-location logic in firstLoadLocation run once. It stays true after a fix with
     * no city name so that a later fix can retry, and reset() sets it back to true.
     */
    private var isFirstLoadLocation = true
    private var loadMapType: LoadMapType? = null
    /**
     * Built from the argument coordinates and used only as the map centre in EDIT_ADDRESS mode.
     */
    private var originalLatLng: LatLng? = null
    /**
     * Nearby-address list. Its items are handed to onItemClickListener.
     */
    private var addressAdapter: MapAddressAdapter? = null
    /**
     * Keyword-search list. A tap on one of its items moves that item into the nearby list.
     */
    private var searchAdapter: MapAddressAdapter? = null
    private var location: AMapLocation? = null
    private var bottomSheetBehavior: BottomSheetBehavior<View>? = null

    // 搜索框是否有焦点
    private var hasEditFocus = false
    /**
     * Receives the address tapped in the nearby list. If it is null, the choice is dropped but the
     * activity still finishes.
     */
    private var onItemClickListener: ((PoiAddress) -> Unit)? = null
    private var isInitView = false

    @Inject
    lateinit var viewModelFactory: AppViewModelFactory

    companion object {

        @JvmStatic
        fun newInstance(addressPoint: Int?, keyword: String?, cityCode: String?, cityName: String?,
                        lat: Double = 0.0, lng: Double = 0.0): AddressSelectFragment {
            // The keys below must match those read in initData and initToolbar. A null
            // addressPoint is stored as 0, and the coordinates default to 0.0.
            val args = Bundle().apply {
                putDouble("_key_original_latitude", lat)
                putDouble("_key_original_longitude", lng)
                putString("_key_original_keyword", keyword)
                putString("_key_original_city_code", cityCode)
                putString("_key_original_city_name", cityName)
                putInt("_arg_address_point", addressPoint?:0)
            }
            return AddressSelectFragment().apply { arguments = args }
        }
    }

    fun getOnItemClickListener(): ((PoiAddress) -> Unit)? {
        return onItemClickListener
    }

    fun setOnItemClickListener(onItemClickListener: ((PoiAddress) -> Unit)?) {
        this.onItemClickListener = onItemClickListener
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Runs before any view exists, so loadMapType and the city fields are ready when
        // onViewCreated calls setupView.
        initData()
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        return inflater.inflate(R.layout.fragment_refund_address, container, false).also {
            // The view model is created here, before onViewCreated, because the TextWatcher and
            // searchPoiAddress use it as soon as the views are set up.
            viewModel = ViewModelProvider(this, viewModelFactory)[RefundBillingViewModel::class.java]
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // The map view gets its own lifecycle calls forwarded from this fragment: here, and in
        // onResume, onPause, onSaveInstanceState and onDestroyView.
        lionMapView?.onCreate(savedInstanceState)
        initView()
        // setupView may call setText, which fires the TextWatcher and starts a search. So initView
        // must already have built the adapters and listeners.
        setupView()
        handleMap()
        addObservers()
    }

    override fun onResume() {
        super.onResume()
        // Starts loading the location. The result comes back through externalAMapLocationListener
        // or failedAMapLocationListener, both set in handleMap.
        lionMapView?.loadSelectAddressLocation()
    }

    override fun onPause() {
        super.onPause()
        lionMapView?.pause()
    }

    override fun onSaveInstanceState(outState: Bundle) {
        super.onSaveInstanceState(outState)
        lionMapView?.onSaveInstanceState(outState)
    }

    override fun onDestroyView() {
        // The map is destroyed before super.onDestroyView while the view reference is still
        // usable.
        lionMapView?.onDestroy()
        super.onDestroyView()
    }

    override fun onDestroy() {
        super.onDestroy()
        reset()
    }

    private fun initView() {
        initToolbar()
        setupAddressRecyclerView()
        // The sheet is taken from bottom_sheet_content. When the sheet collapses, the keyboard is
        // hidden.
        bottomSheetBehavior = BottomSheetBehavior.from(bottom_sheet_content)
        bottomSheetBehavior?.setBottomSheetCallback(object : BottomSheetBehavior.BottomSheetCallback() {
            override fun onStateChanged(bottomSheet: View, newState: Int) {
                if (newState == BottomSheetBehavior.STATE_COLLAPSED) {
                    hideSoftKeyboard()
                }
            }

            override fun onSlide(bottomSheet: View, slideOffset: Float) {

            }
        })
        // Tracks focus in hasEditFocus. Gaining focus shows the keyboard and the shadow and
        // expands the sheet.
        edt_poi_search.setOnFocusChangeListener { _, hasFocus ->
            hasEditFocus = hasFocus
            if (hasFocus) {
                openSoftKeyboard()
                shownShadowView(true)
                bottomSheetBehavior?.state = BottomSheetBehavior.STATE_EXPANDED
            }
        }
        edt_poi_search.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {
            }

            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
            }

            override fun afterTextChanged(s: Editable?) {
                keyword = edt_poi_search.text?.toString() ?: ""
                iv_close.setVisible(!keyword.isNullOrEmpty())
                // Every text change clears gestureSlideMapSearch before any search is
                // sent.
                lionMapView.gestureSlideMapSearch = false
                // Empty text sends no request. It hides the search results and leaves the shadow
                // showing.
                if (s.isNullOrEmpty()) {
                    shownShadowView(true)
                    shownSearchResultView(false)
                    return
                }
                // isSearchInput is true, so the results go to searchAdapter. The Location of -1.0,
                // -1.0 follows the keyword-search default used in firstLoadLocation.
                searchPoiAddress(true, cityCode, keyword, Location(-1.0, -1.0))
            }
        })
        tv_current_city.setOnClickListener {
            isSelectCity = true
            // The chosen city comes back through the "cityInfoEvent" observer in addObservers.
            activity?.let { hostActivity -> SeleCityActivity.start(hostActivity, cityCode) }
        }
        iv_close.setOnClickListener {
            openSoftKeyboard()
            // Clearing the text also fires afterTextChanged with empty text, which hides the
            // results in the same way.
            edt_poi_search.text.clear()
            shownShadowView(true)
            shownSearchResultView(false)
        }
        shadow_view.setOnClickListener {
            hideSoftKeyboard()
            shownShadowView(false)
            bottomSheetBehavior?.state = BottomSheetBehavior.STATE_COLLAPSED
        }
        locationFailCover.setOnClickListener {
            SystemUtils.openSettingsLocationService(activity)
        }
    }

    private fun initToolbar() {
        activity?.let {
            // The title depends on addressPoint. For example, 0 gives the start title and 1 gives
            // the end title. With no arguments the value is null, which is not 0, so the end title
            // is shown.
            val addressPoint = arguments?.getInt("_arg_address_point",0)
            val stringId = if (addressPoint != 0) R.string.string_end_refund_location else R.string.string_start_refund_location
            toolbar.init(it).setTitle(getString(stringId))
        }
        toolbar.setTitleColor(R.color.color_403D46)
        toolbar.backButton.setOnClickListener { activity?.finish() }
    }

    private fun setupAddressRecyclerView() {
        // A tap hands the address to the listener and closes the host activity. The position is
        // not used.
        addressAdapter = MapAddressAdapter(items = ArrayList(), context = requireContext(), withQuery = false) { poiAddress, position ->
            onItemClickListener?.invoke(poiAddress)
            activity?.finish()
        }
        // A tap scrolls the list back to the top and zooms the map to the chosen point. It then
        // moves the item to the head of the nearby list and hides the search results and keyboard.
        searchAdapter = MapAddressAdapter(items = ArrayList(), context = requireContext(), withQuery = true) { poiAddress, position ->
            search_recycler_view.smoothScrollToPosition(0)
            lionMapView.zoomCenterLocationMap(safeToLatLng(poiAddress.location))
            sortSelectedAddress(poiAddress, position)
            shownSearchResultView(false)
            edt_poi_search.clearFocus()
            hideSoftKeyboard()
        }
        recycler_view.addItemDecoration(AddressDecoration(recycler_view.context))
        recycler_view.layoutManager = LinearLayoutManager(recycler_view.context)
        recycler_view.adapter = addressAdapter
        search_recycler_view.addItemDecoration(AddressDecoration(search_recycler_view.context))
        search_recycler_view.layoutManager = LinearLayoutManager(search_recycler_view.context)
        search_recycler_view.adapter = searchAdapter
    }

    private fun addObservers() {
        // Tied to viewLifecycleOwner. When a city is picked, the label and city fields are updated
        // and the keyboard is reopened if the search box had focus. A map POI search then reruns
        // with the current keyword.
        LiveDataBus.with("cityInfoEvent")
            .observe(viewLifecycleOwner) { cityInfo: CityInfo ->
                setCityName(cityInfo.cityName)
                cityCode = cityInfo.cityCode
                cityName = cityInfo.cityName
                if (hasEditFocus) {
                    delayOpenSoftKeyboard()
                }
                handlePoiSearch(keyword)
            }
    }

    private fun initData() {
        arguments?.run {
            val latitude = getDouble("_key_original_latitude")
            val longitude = getDouble("_key_original_longitude")
            keyword = getString("_key_original_keyword")
            cityCode = getString("_key_original_city_code")
            cityName = getString("_key_original_city_name")
            originalLatLng = changeLatLng(latitude, longitude)
            // The mode is chosen from the keyword and the coordinates, and it drives setupView and
            // firstLoadLocation.
            loadMapType = getLoadMapType(keyword, latitude, longitude)
        }
    }

    private fun setupView() {
        // In modes other than editing, the keyword goes into the search box. setText fires the
        // TextWatcher, so a non-empty keyword starts a keyword search at once. requestFocus
        // expands the sheet through the focus listener.
        if (loadMapType != LoadMapType.EDIT_ADDRESS) {
            edt_poi_search.setText(keyword)
            edt_poi_search.requestFocus()
            delayOpenSoftKeyboard()
        } else {
            if (!cityName.isNullOrEmpty()) {
                setCityName(cityName)
            }
        }
    }

    private fun handleMap() {
        lionMapView?.run {
            // Location success goes to firstLoadLocation, and location failure switches the sheet
            // to its second child.
            externalAMapLocationListener = {
                firstLoadLocation(it)
            }
            failedAMapLocationListener = {
                failLoadLocation()
            }
            // Both the POI search and the regeocode results end in aiSearchPoi. A regeocode error
            // clears the nearby list instead.
            poiSearchListener = { result ->
                aiSearchPoi(result?.pois)
            }
            reGeoCodeSearchedListener = { regeocodeResult, errCode ->
                if (errCode == AMapException.CODE_AMAP_SUCCESS) {
                    aiSearchPoi(regeocodeResult?.regeocodeAddress?.pois)
                } else {
                    addressAdapter?.removeAllItem()
                }
            }
        }
    }

    private fun firstLoadLocation(amapLocation: AMapLocation?) {
        location = amapLocation
        // Shows the sheet's first child. failLoadLocation switches to the second.
        bottomSheetView.displayedChild = 0
        if (isFirstLoadLocation) {
            // 编辑地址时地图直接缩放到原地址
            val latLng = if (loadMapType == LoadMapType.EDIT_ADDRESS) {
                // Edit mode clears the flag at once. The other modes clear it only once the fix
                // has a city name.
                isFirstLoadLocation = false
                originalLatLng
            } else {
                cityName = location?.city
                cityCode = location?.cityCode
                // When a keyword was passed in it is kept; otherwise the located street address
                // becomes the keyword.
                keyword = if (loadMapType == LoadMapType.ADD_ADDRESS_WITH_KEYWORD) keyword else location?.address
                if (!cityName.isNullOrEmpty()) isFirstLoadLocation = false
                setCityName(this.cityName)
                // A null location gives 0.0 for both coordinates.
                LatLng(location?.latitude ?: 0.0, location?.longitude ?: 0.0)
            }
            lionMapView.zoomCenterLocationMap(latLng)
            // Without a keyword, the map POI search runs on the location address, and its result
            // reaches searchPoiAddress through aiSearchPoi. The other modes call searchPoiAddress
            // directly.
            if (loadMapType == LoadMapType.ADD_ADDRESS_WITHOUT_KEYWORD) {
                handlePoiSearch(keyword)
            } else {
                // 这里直接输入的地址
                val isKeywordSearch = loadMapType == LoadMapType.ADD_ADDRESS_WITH_KEYWORD
                // 关键字搜索时经纬度传默认值 -1
                val location = if (isKeywordSearch) Location(-1.0, -1.0) else Location(latLng?.longitude
                        ?: 0.0, latLng?.latitude ?: 0.0)
                // Location takes longitude first, the same order used in aiSearchPoi. In edit mode
                // this sends the original point with isSearchInput false, so the results fill the
                // nearby list.
                searchPoiAddress(isKeywordSearch, cityCode, keyword, location)
            }
        }
    }

    private fun failLoadLocation() {
        bottomSheetView.displayedChild = 1
    }

    private fun handlePoiSearch(keyword: String?) {
        // An null or empty keyword starts no map search.
        if (TextUtils.isEmpty(keyword)) return
        lionMapView?.makePoiSearch(keyword, cityCode)
    }

    private fun aiSearchPoi(poiItemList: MutableList<PoiItem>?) {
        // An empty result shows the empty layouts and stops. Otherwise only the first POI is used,
        // and its title and point drive the address search.
        setupEmptyView(poiItemList.isNullOrEmpty())
        if (poiItemList.isNullOrEmpty()) return
        val poiItem = poiItemList[0]
        keyword = poiItem.title
        val location = Location(poiItem.latLonPoint.longitude, poiItem.latLonPoint.latitude)
        searchPoiAddress(false, cityCode, keyword, location)
    }

    private fun setCityName(name: String?) {
        // A null or empty name leaves the current label unchanged.
        if (name.isNullOrEmpty()) return
        tv_current_city.text = name
    }

    private fun setupEmptyView(isEmpty: Boolean) {
        // The two empty layouts and the sheet always show opposite visibility.
        searchEmptyLayout.setVisible(isEmpty)
        bottomSheetView.setVisible(!isEmpty)
        emptyLayout.setVisible(isEmpty)
    }

    /**
     *
     * @param isSearchInput : 是否已经输入的关键字搜索
     */
    private fun searchPoiAddress(isSearchInput: Boolean = false, currentCityCode: String?, keyword: String?, location: Location) {
        // A null city code or keyword is sent as an empty string. isBindingSearchMap is true only when
        // the pref equals "binding".
        val cityPoiLiveData = viewModel.searchCityPoi(
                AiAddressSearchBody(
                        currentCityCode ?: "", keyword ?: "",
                        location, isBindingSearchMap = viewModel.prefs().getScopeMatchMode() == "binding"
                )
        )
        // Each call makes a new LiveData and adds an observer to it, which lasts as long as the
        // view lifecycle.
        cityPoiLiveData.observe(viewLifecycleOwner, Observer {
            when (it.status) {
                Status.SUCCESS -> {
                    // A response counts as success when its code is 0 or 200.
                    if (it.data?.code == 0 || it.data?.code == 200) {
                        val addressList = it.data?.data?.items
                        // Location-driven searches replace the nearby list, where a null list
                        // becomes empty. Keyword searches update searchAdapter only when items
                        // exist, so an empty result keeps the old items but shows the empty
                        // layouts and the shadow instead of the results.
                        if (!isSearchInput) {
                            updateSelectAddress(addressList ?: ArrayList())
                        } else {
                            if (!addressList.isNullOrEmpty()) {
                                searchAdapter?.updateDataWithQuery(addressList, keyword)
                            }
                            setupEmptyView(addressList.isNullOrEmpty())
                            shownShadowView(addressList.isNullOrEmpty())
                            shownSearchResultView(addressList.isNullOrEmpty().not())
                        }
                    } else {
                        it.data?.msgText
                        it.data?.code
                        if (it.data?.code == 201 || it.data?.code == 401 || it.data?.code == 402) {
                            // 登录失效提示间隔
                            if (System.currentTimeMillis() - LionApplication.LoginInvalidTipsTime.lastShowLoginInvalidTime > 3000) {
                            }
                        }
                    }
                }
                Status.ERROR -> {

                }
                Status.LOADING -> {

                }
            }
        })
    }

    private fun setCenterMarkerTitle(poiAddressList: ArrayList<PoiAddress>) {
        // The marker shows the first address's name. An empty list or a null name gives an empty
        // title.
        lionMapView.setCenterMarkerTitle(if (poiAddressList.isNullOrEmpty()) {
            ""
        } else poiAddressList[0].name ?: "")
    }

    private fun shownShadowView(isShown: Boolean) {
        shadow_view.setVisible(isShown)
    }

    private fun shownSearchResultView(isShown: Boolean) {
        searchLayout.setVisible(isShown)
    }

    /**
     * Moves the tapped item to the front of the search list and pushes that list into the nearby
     * list. For example, [A, B, C] with position 2 becomes [C, A, B]. Nothing happens if the
     * search adapter has no items.
     */
    private fun sortSelectedAddress(poiAddress: PoiAddress, position: Int) {
        val currentPoiAddressList = searchAdapter?.getItems()
        if (currentPoiAddressList.isNullOrEmpty()) return
        lionMapView.setCenterMarkerTitle(poiAddress.name ?: "")
        currentPoiAddressList.removeAt(position)
        currentPoiAddressList.add(0, poiAddress)
        updateSelectAddress(currentPoiAddressList)
    }

    private fun hideSoftKeyboard() {
        // Clearing focus runs the focus listener with false, which resets hasEditFocus.
        edt_poi_search.clearFocus()
        DeviceUtil.hideSoftKeyboard(context, edt_poi_search)
    }

    private fun openSoftKeyboard() {
        DeviceUtil.openSoftKeyboard(context, edt_poi_search)
    }

    private fun delayOpenSoftKeyboard() {
        // Opens the keyboard 500 ms later through the shared mainHandler.
        mainHandler.postDelayed({
            openSoftKeyboard()
        }, 500)
    }

    /**
     *  更新数据
     */
    private fun updateSelectAddress(addressList: ArrayList<PoiAddress>) {
        // Sets the marker title, updates the empty state and replaces the nearby list with the
        // given addresses.
        setCenterMarkerTitle(addressList)
        setupEmptyView(addressList.isNullOrEmpty())
        addressAdapter?.updatePoiAddressList(addressList)
    }

    private fun reset() {
        // Puts the flags back to their first values so that a fresh view would redo the
        // first-location logic.
        isInitView = false
        isFirstLoadLocation = true
    }
}
