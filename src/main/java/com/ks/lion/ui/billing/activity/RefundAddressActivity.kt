/*
 * Lets the user pick an address and hands it back to the caller as an Observable. start() writes
 * the search arguments into the intent, launches the screen and returns a subject from the shared
 * resultHelper. onCreate then builds one of two fragments from those extras and wires its item
 * click to resultHelper.notifyNext, so each pick reaches that subject. The scope mode picks the
 * fragment: "binding" selects BindingModeAddressFragment, and every other value, including the
 * empty default, selects AddressSelectFragment.
 */
package com.ks.lion.ui.billing.activity

import android.content.Context
import android.content.Intent
import android.os.Bundle
import com.ks.common.utils.SystemUtils
import com.ks.common.utils.replaceFragment
import com.ks.lion.BaseActivity
import com.ks.lion.R
import com.ks.lion.ui.billing.data.PoiAddress
import com.ks.lion.ui.billing.fragment.AddressSelectFragment
import com.ks.lion.ui.billing.fragment.BindingModeAddressFragment
import com.ks.lion.utils.ResultSubjectHelper
import dagger.android.support.DaggerFragment
import io.reactivex.Observable
import java.io.Serializable

class RefundAddressActivity : BaseActivity() {
    companion object {
        // Delivers the picked address to whoever called start()
        internal val resultHelper = ResultSubjectHelper<PoiAddress>()
        const val KEY_INTENT_SCOPE_MODE = "_key_intent_scope_mode"
        const val KEY_INTENT_CITY_CODE = "_key_intent_cityCode"
        const val KEY_INTENT_KEYWORD = "_key_intent_keyword"
        const val KEY_INTENT_LAT = "_key_intent_lat"
        const val KEY_INTENT_LNG = "_key_intent_lng"
        const val KEY_INTENT_CITY_NAME = "_key_intent_cityName"
        const val SCOPE_FENCE_MODE = "fence"
        const val SCOPE_BINDING_MODE = "binding"
        const val ARG_ORIGINAL_CITY_CODE = "_key_original_city_code"
        const val ARG_ORIGINAL_CITY_NAME = "_key_original_city_name"
        const val ARG_ORIGINAL_KEYWORD = "_key_original_keyword"
        const val ARG_ORIGINAL_LATITUDE = "_key_original_latitude"
        const val ARG_ORIGINAL_LONGITUDE = "_key_original_longitude"
        /**
         * Returns the subject even when context is null, in which case no screen opens. The keys
         * written here must match the keys read in setupFragment.
         */
        fun start(
                context: Context?,
                addressPoint: Int = 0,
                scopeMode: String = "",
                cityCode: String? = "",
                cityName: String? = "",
                keyword: String? = "",
                lat: Double? = 0.toDouble(),
                lng: Double? = 0.toDouble()
        ): Observable<PoiAddress> {
            context?.apply {
                val intent = Intent(context, RefundAddressActivity::class.java)
                intent.putExtra("_arg_address_point", addressPoint)
                intent.putExtra(KEY_INTENT_SCOPE_MODE, scopeMode)
                intent.putExtra(KEY_INTENT_CITY_CODE, cityCode)
                intent.putExtra(KEY_INTENT_CITY_NAME, cityName)
                intent.putExtra(KEY_INTENT_KEYWORD, keyword)
                // Boxed Doubles are stored as Serializable extras; setupFragment reads them with
                // getDouble, which yields 0.0 when a null was stored.
                intent.putExtra(KEY_INTENT_LAT, lat as Serializable?)
                intent.putExtra(KEY_INTENT_LNG, lng as Serializable?)
                startActivity(intent)
            }
            return resultHelper.createSubject()
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        SystemUtils.statusBarTransparent(window)
        SystemUtils.setDarkStatusBar(window)
        setContentView(R.layout.fragment_container_common)
        setupFragment()
    }

    private fun setupFragment() {
        val extras = intent.extras

        // Null only when the intent has no extras; otherwise a missing key gives 0.
        val point = extras?.getInt("_arg_address_point")
        val scopeMode = extras?.getString(KEY_INTENT_SCOPE_MODE)
        val keyword = extras?.getString(KEY_INTENT_KEYWORD)
        val cityCode = extras?.getString(KEY_INTENT_CITY_CODE)
        val cityName = extras?.getString(KEY_INTENT_CITY_NAME)
        // The elvis fallback applies only when extras is null, since getDouble already returns 0.0
        // for a missing key.
        val lat = extras?.getDouble(KEY_INTENT_LAT) ?: 0.0
        val lng = extras?.getDouble(KEY_INTENT_LNG) ?: 0.0
        // Typed as DaggerFragment so that both branches share one replaceFragment call.
        val addressSelectFragment: DaggerFragment = if (scopeMode == SCOPE_BINDING_MODE) {
            BindingModeAddressFragment.newInstance(
                    point, keyword, cityCode, cityName, lat, lng
            ).apply {
                // The binding fragment exposes a listener property, while the other fragment uses
                // a setter; either way the picked address goes to the same helper.
                onItemClickListener = { poiAddress ->
                    resultHelper.notifyNext(poiAddress)
                }
            }
        } else {
            AddressSelectFragment.newInstance(point,
                    keyword,
                    cityCode,
                    cityName,
                    lat, lng).apply {
                setOnItemClickListener {
                    resultHelper.notifyNext(it)
                }
            }
        }
        replaceFragment(addressSelectFragment, R.id.fragment_container)
    }
}
