/*
 * Shows a keyword and city search for addresses in "binding" mode and hands the chosen result to
 * the host before closing the activity. Arguments written by newInstance are read in onCreate,
 * where initData also works out loadMapType; onViewCreated then wires the map view, the search
 * box, the location callbacks and the city event bus, in that order. Typing, clearing the box,
 * choosing a city and the first usable map location all go through searchPoiAddress.
 * searchPoiAddress keeps only the newest result LiveData observed and fills the adapter or shows
 * the empty layouts. isFirstLoadLocation limits the search driven by the map location to one run
 * until reset sets it again.
 */
package com.ks.lion.ui.billing.fragment

import android.os.Bundle
import android.text.Editable
import android.text.TextUtils
import android.text.TextWatcher
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.EditText
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import android.widget.ViewAnimator

import androidx.coordinatorlayout.widget.CoordinatorLayout
import androidx.lifecycle.LiveData
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

import com.amap.api.location.AMapLocation
import com.amap.api.maps.model.LatLng
import com.ks.common.di.AppViewModelFactory
import com.ks.common.utils.SystemUtils
import com.ks.common.vo.Status
import com.ks.lion.R
import com.ks.lion.changeLatLng
import com.ks.lion.getLoadMapType
import com.ks.lion.mainHandler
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

import javax.inject.Inject

import kotlin.jvm.JvmStatic

class BindingModeAddressFragment : DaggerFragment() {


    /**
     * Built from the argument coordinates by changeLatLng; it is the search centre only in
     * EDIT_ADDRESS mode.
     */
    private var originalLatLng: LatLng? = null
    /**
     * Both city fields start from the arguments. They are overwritten by the first location in
     * non-edit modes and by every cityInfoEvent, and cityCode goes into each search.
     */
    private var cityCode: String? = null
    private var cityName: String? = null
    /**
     * Mirrors the search box text; searchPoiAddress has a parameter of the same name that shadows
     * it.
     */
    private var keyword: String? = null
    private var location: AMapLocation? = null
    private var isSelectCity = false
    /**
     * Kept by the focus listener so a city change reopens the keyboard only when the box had focus
     * at that moment.
     */
    private var hasEditFocus = false
    /**
     * Decides in setupView and firstLoadLocation whether to prefill the keyword and which point to
     * search around.
     */
    private var loadMapType: LoadMapType? = null
    private var isInitView = false

    lateinit var viewModel: RefundBillingViewModel
    @Inject
    lateinit var viewModelFactory: AppViewModelFactory

    private var searchAdapter: MapAddressAdapter? = null
    /**
     * The LiveData of the latest search, so its observer can be removed before the next search
     * starts.
     */
    private var searchLiveData: LiveData<*>? = null
    /**
     * Set by the host and called with the tapped address just before the activity finishes.
     */
    var onItemClickListener: ((PoiAddress) -> Unit)? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Parsed here so that loadMapType and keyword are ready before setupView runs in
        // onViewCreated.
        initData()
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        val view =
            inflater.inflate(R.layout.fragment_refund_address, container, false)
        // The ViewModel is scoped to this fragment, and it must exist before any search because
        // searchPoiAddress reads its prefs.
        viewModel = ViewModelProvider(
            this,
            viewModelFactory
        ).get(RefundBillingViewModel::class.java)
        return view
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        requireView().findViewById<LionMapView>(R.id.lionMapView)?.onCreate(savedInstanceState)
        // initView must run before setupView: setupView calls setText, which fires the watcher
        // installed here and starts a search.
        initView()
        setupView()
        handleMap()
        addObservers()
    }

    override fun onResume() {
        super.onResume()
        requireView().findViewById<LionMapView>(R.id.lionMapView)?.loadSelectAddressLocation()
    }

    override fun onPause() {
        super.onPause()
        requireView().findViewById<LionMapView>(R.id.lionMapView)?.pause()
    }

    override fun onSaveInstanceState(outState: Bundle) {
        super.onSaveInstanceState(outState)
        requireView().findViewById<LionMapView>(R.id.lionMapView)?.onSaveInstanceState(outState)
    }

    override fun onDestroyView() {
        // The map view is torn down while the fragment view still exists
        view?.findViewById<LionMapView>(R.id.lionMapView)?.onDestroy()
        super.onDestroyView()
    }

    override fun onDestroy() {
        super.onDestroy()
        // Restores isFirstLoadLocation so that a reused instance searches again on its first
        // location.
        reset()
    }

    private fun initView() {
        initToolbar()
        setupAddressRecyclerView()
        // Always hides root_container, so only the search list layout is visible.
        shownSearchResultView(true)
        requireView().findViewById<EditText>(R.id.edt_poi_search)
            .setOnFocusChangeListener { _, hasFocus ->
                hasEditFocus = hasFocus
                if (hasFocus) {
                    openSoftKeyboard()
                }
            }

        requireView().findViewById<EditText>(R.id.edt_poi_search).addTextChangedListener(object :
            TextWatcher {
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {
            }

            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
            }

            override fun afterTextChanged(s: Editable?) {
                // Reads the field rather than s, and a null text becomes "".
                keyword = requireView().findViewById<EditText>(R.id.edt_poi_search).text?.toString().orEmpty()
                requireView().findViewById<ImageView>(R.id.iv_close).setVisible(keyword.isNullOrEmpty().not())
                // s is non-null on every edit, including setText and clear() done in code, so each
                // of those also starts a search with the (-1.0, -1.0) Location.
                s?.let {
                    searchPoiAddress(cityCode, keyword, Location(-1.0, -1.0))
                }
            }
        })

        requireView().findViewById<TextView>(R.id.tv_current_city).setOnClickListener {
            isSelectCity = true
            activity?.apply {
                // The chosen city comes back through the "cityInfoEvent" bus observed in
                // addObservers.
                SeleCityActivity.start(this, cityCode)
            }
        }

        requireView().findViewById<ImageView>(R.id.iv_close).setOnClickListener {
            // Clearing fires the watcher search and then handlePoiSearch's own search; only the
            // later one stays observed.
            openSoftKeyboard()
            handlePoiSearch()
        }
        requireView().findViewById<TextView>(R.id.locationFailCover).setOnClickListener {
            SystemUtils.openSettingsLocationService(activity)
        }
        requireView().findViewById<TextView>(R.id.searchLocationFailCover).setOnClickListener {
            SystemUtils.openSettingsLocationService(activity)
        }
    }

    private fun initToolbar() {
            activity?.also {

                // A missing or 0 point gives the start title, and any other value gives the end
                // title. For example, newInstance(null, ...) stores 0, which shows the start
                // title.
                val resId = if (arguments?.getInt( ARG_ADDRESS_POINT, 0) == 0) R.string.string_start_refund_location else R.string.string_end_refund_location
                requireView().findViewById<XToolbar>(R.id.toolbar).init(it).setTitle(getString(resId))
            }
            requireView().findViewById<XToolbar>(R.id.toolbar).setTitleColor(R.color.color_403D46)
            requireView().findViewById<XToolbar>(R.id.toolbar).backButton.setOnClickListener {
                activity?.finish()
            }
    }

    private fun setupAddressRecyclerView() {
        val data = arrayListOf<PoiAddress>()
        // A tap forwards the address to onItemClickListener and then finishes the host activity.
        searchAdapter = MapAddressAdapter(
            data,
            requireContext(),
            true,
            "binding"
        ) { poiAddress, _ ->
            onItemClickListener?.invoke(poiAddress)
            activity?.finish()
        }

        requireView().findViewById<RecyclerView>(R.id.search_recycler_view).apply {
            addItemDecoration(AddressDecoration(context))
            this.layoutManager = LinearLayoutManager(context)
            adapter = searchAdapter
        }
    }

    private fun addObservers() {
        // Bound to viewLifecycleOwner. Each event replaces both city fields and reruns the search
        // with an empty keyword in the new city.
        LiveDataBus.with("cityInfoEvent")
            .observe(viewLifecycleOwner, Observer<CityInfo> { cityInfo ->
                setCityName(cityInfo.cityName)
                this.cityCode = cityInfo.cityCode
                this.cityName = cityInfo.cityName
                if (hasEditFocus) {
                    delayOpenSoftKeyboard()
                }
                handlePoiSearch()
            })
    }

    private fun initData() {
        arguments?.apply {
            // Bundle.getDouble returns 0.0 for a missing key, the same as newInstance's defaults.
            val lat = getDouble(ORIGINAL_LATITUDE)
            val lng = getDouble(ORIGINAL_LONGITUDE)
            keyword = getString(ORIGINAL_KEYWORD)
            cityCode = getString(ORIGINAL_CITY_CODE)
            cityName = getString(ORIGINAL_CITY_NAME)
            originalLatLng = changeLatLng(lat, lng)
            loadMapType = getLoadMapType(keyword, lat, lng)
        }
    }

    private fun setupView() {
        // In non-edit modes, setText prefills the keyword and starts a search at once through the
        // watcher. The keyboard opens after a delay so the focus request can settle. In edit mode,
        // only the city label is filled.
        if (loadMapType != LoadMapType.EDIT_ADDRESS) {
            requireView().findViewById<EditText>(R.id.edt_poi_search).apply {
                setText(keyword)
            }
            requireView().findViewById<EditText>(R.id.edt_poi_search).requestFocus()
            delayOpenSoftKeyboard()
        } else {
            if (!TextUtils.isEmpty(cityName)) {
                setCityName(cityName)
            }
        }
    }

    private fun handleMap() {
        requireView().findViewById<LionMapView>(R.id.lionMapView)?.apply {
            externalAMapLocationListener = {
                firstLoadLocation(it)
            }
            // A failure clears isFirstLoadLocation, so a location that arrives later no longer
            // triggers the location search.
            failedAMapLocationListener = {
                isFirstLoadLocation = false
                requireView().findViewById<TextView>(R.id.searchLocationFailCover)
                    .setVisible(searchAdapter?.items == null || searchAdapter?.items?.isEmpty() == true)
            }
        }
    }

    private fun firstLoadLocation(location: AMapLocation?) {
        this.location = location
        requireView().findViewById<TextView>(R.id.searchLocationFailCover).setVisible(false)
        // Resets the bottom sheet to its first child each time a location arrives.
        requireView().findViewById<ViewAnimator>(R.id.bottomSheetView).apply {
            displayedChild = 0
        }
        // Runs only until a call clears the flag; later location updates just refresh the cover
        // and the bottom sheet.
        if (isFirstLoadLocation) {
            val latLng: LatLng?
            if (loadMapType == LoadMapType.EDIT_ADDRESS) {
                // Edit mode ignores the device fix and searches around the stored original point
                // once.
                isFirstLoadLocation = false
                latLng = originalLatLng
            } else {
                cityName = location?.city
                cityCode = location?.cityCode
                // The flag is cleared only when the fix carries a city name. For example, a first
                // callback with city null keeps the flag true, and the next callback with
                // "Hangzhou" searches and then clears it.
                if (!TextUtils.isEmpty(cityName)) {
                    isFirstLoadLocation = false
                }
                setCityName(cityName)
                // A null location falls back to 0.0, 0.0.
                latLng = LatLng(location?.latitude ?: 0.0, location?.longitude ?: 0.0)
            }
            // Keyword mode uses the same (-1.0, -1.0) Location as typed searches. The other modes
            // pass longitude first and latitude second.
            val addressLocation = if (loadMapType == LoadMapType.ADD_ADDRESS_WITH_KEYWORD) {
                Location(-1.0, -1.0)
            } else {
                Location(latLng?.longitude ?: 0.0, latLng?.latitude ?: 0.0)
            }
            searchPoiAddress(
                cityCode,
                keyword,
                addressLocation
            )
        }
    }

    private fun handlePoiSearch() {
        // The field is emptied before the box is cleared, and the watcher then reads the same ""
        // back.
        keyword = ""
        requireView().findViewById<EditText>(R.id.edt_poi_search).text.clear()
        searchPoiAddress(cityCode, "", Location(-1.0, -1.0))
    }

    private fun setCityName(city: CharSequence?) {
        // A null or empty name leaves the current label untouched.
        if (!TextUtils.isEmpty(city)) {
            requireView().findViewById<TextView>(R.id.tv_current_city).apply {
                text = city
            }
        }
    }

    private fun setupEmptyView(isEmpty: Boolean) {
        // Empty results show both empty layouts and hide the bottom sheet; non-empty results do
        // the opposite.
        requireView().findViewById<TextView>(R.id.searchEmptyLayout).setVisible(isEmpty)
        requireView().findViewById<ViewAnimator>(R.id.bottomSheetView).setVisible(isEmpty.not())
        requireView().findViewById<TextView>(R.id.emptyLayout).setVisible(isEmpty)
    }

    private fun searchPoiAddress(
        currentCityCode: String?,
        keyword: String?,
        location: Location
    ) {
        // A null city code or keyword is sent as "". isBindingSearchMap is true only when the stored
        // scopeMatchMode is "binding".
        val body = AiAddressSearchBody(
            currentCityCode.orEmpty(),
            keyword.orEmpty(),
            location,
            scopeMatchMode = "binding",
            isBindingSearchMap = viewModel.prefs().getScopeMatchMode() == "binding"
        )
        // Only the latest search's LiveData stays observed, bound to the view lifecycle, so results
        // that arrive after the view is gone are dropped.
        searchLiveData?.removeObservers(viewLifecycleOwner)
        // Each call gets a fresh LiveData, kept so the next search can detach from it.
        val liveData = viewModel.searchCityPoi(body)
        searchLiveData = liveData
        liveData.observe(viewLifecycleOwner, Observer {
            when (it.status) {
                Status.SUCCESS -> {
                    when (it.data?.code) {
                        // Codes 200 and 0 are both handled as success.
                        200, 0 -> {
                            val items = it.data?.data?.items
                            val isEmpty = items.isNullOrEmpty()
                            if (!isEmpty) {
                                // keyword here is the query sent with this request, not the
                                // current field, so highlighting follows the request that produced
                                // these items.
                                searchAdapter?.updateDataWithQuery(items, keyword)
                                requireView().findViewById<TextView>(R.id.searchLocationFailCover)
                                    .setVisible(false)
                            } else {
                                // An empty result clears rows left by an earlier query instead of
                                // keeping them.
                                searchAdapter?.removeAllItem()
                            }
                            setupEmptyView(isEmpty)
                        }
                        else -> {
                            val code = it.data?.code
                            if (code == 201 || code == 401 || code == 402) {
                                if (System.currentTimeMillis()
                                        .minus(LionApplication.LoginInvalidTipsTime.lastShowLoginInvalidTime) > 3000
                                ) {
                                }
                            }
                        }
                    }
                }
                Status.ERROR -> {
                }
                Status.LOADING -> {

                }
                else -> {

                }
            }
        })
    }

    private fun shownSearchResultView(isShown: Boolean) {
        requireView().findViewById<CoordinatorLayout>(R.id.root_container).setVisible(false)
        requireView().findViewById<LinearLayout>(R.id.searchLayout).setVisible(isShown)
    }

    private fun hideSoftKeyboard() {
        requireView().findViewById<EditText>(R.id.edt_poi_search).clearFocus()
        DeviceUtil.hideSoftKeyboard(
            context,
            requireView().findViewById<EditText>(R.id.edt_poi_search)
        )
    }

    private fun openSoftKeyboard() {
        DeviceUtil.openSoftKeyboard(
            context,
            requireView().findViewById<EditText>(R.id.edt_poi_search)
        )
    }

    private fun delayOpenSoftKeyboard() {
        // Runs 500 ms later on the main handler and is skipped if the view has been destroyed in
        // the meantime.
        mainHandler.postDelayed({ if (view != null) openSoftKeyboard() }, 500)
    }

    private fun reset() {
        isInitView = false
        isFirstLoadLocation = true
    }

    /**
     * Starts true; firstLoadLocation or the failure listener set it to false, and reset sets it
     * back to true.
     */
    private var isFirstLoadLocation = true


    companion object {

        /**
         * Bundle keys, written only by newInstance and read back in initData and initToolbar.
         */
        private const val ORIGINAL_LATITUDE = "_key_original_latitude"
        private const val ORIGINAL_LONGITUDE = "_key_original_longitude"
        private const val ORIGINAL_KEYWORD = "_key_original_keyword"
        private const val ORIGINAL_CITY_CODE = "_key_original_city_code"
        private const val ORIGINAL_CITY_NAME = "_key_original_city_name"
        private const val ARG_ADDRESS_POINT = "_arg_address_point"

        @JvmStatic
        fun newInstance(
            addressPoint: Int?,
            keyword: String?,
            cityCode: String?,
            cityName: String?,
            lat: Double = 0.0,
            lng: Double = 0.0
        ): BindingModeAddressFragment {
            return BindingModeAddressFragment().apply {
                arguments = Bundle().apply {
                    putDouble(ORIGINAL_LATITUDE, lat)
                    putDouble(ORIGINAL_LONGITUDE, lng)
                    putString(ORIGINAL_KEYWORD, keyword)
                    putString(ORIGINAL_CITY_CODE, cityCode)
                    putString(ORIGINAL_CITY_NAME, cityName)
                    // A null point is stored as 0, which initToolbar shows as the start title.
                    putInt(ARG_ADDRESS_POINT, addressPoint ?: 0)
                }
            }
        }
    }
}
