/*
 * Robolectric test of picking a shop address for the gold form, with the map, its projection,
 * camera updates, geocoding and location client all shadowed. setUp calls reset on the location
 * and geocode shadows before starting the backend, then the test opens the gold form from the
 * branch profile page. It first shows that the address screen is refused while the shop name is
 * empty, then registers a geocoder place at the app's stored location, enters a name and opens
 * AddressSelectActivity. The picked row's result is handed back to the form by hand, and the
 * form's address text is checked.
 */
package com.ks.lion.map

import android.view.View
import android.widget.EditText
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.ks.account.deviceGrantsWhatSplashAsks
import com.ks.account.follow
import com.ks.account.startBackendAndPointAppAtIt
import com.ks.account.stopWhenSettled
import com.ks.account.waitOnMainLooper
import com.ks.backend.BackendServer
import com.ks.lion.R
import com.ks.lion.background.ShadowAMapLocationClient
import com.ks.lion.branch.findFragment
import com.ks.lion.branch.row
import com.ks.lion.branch.waitForToast
import com.ks.lion.openFrom
import com.ks.lion.profile.branchProfilePage
import com.ks.lion.profile.openEntry
import com.ks.lion.ui.branch.profile.gold.GoldActivity
import com.ks.lion.ui.branch.profile.gold.GoldFormActivity
import com.ks.lion.ui.map.AddressDescriptionFragment
import com.ks.lion.ui.map.AddressSelectActivity
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import org.robolectric.RuntimeEnvironment
import org.robolectric.shadow.api.Shadow
import com.amap.api.maps.MapView
import com.ks.lion.JPushReceiver
import com.ks.lion.di.AppInjection

/** Picking a shop's address on the map screen for the gold form: the places near the map's centre that match the shop name. */
@RunWith(RobolectricTestRunner::class)
@Config(shadows = [ShadowAMap::class, ShadowProjection::class, ShadowCameraUpdateFactory::class, ShadowGeocodeSearch::class, ShadowAMapLocationClient::class])
class AddressPickTest {
    /**
     * Started in setUp and stopped in tearDown.
     */
    private lateinit var server: BackendServer

    @Before
    fun setUp() {
        // Both shadows are reset before the backend starts, so every test begins with no places
        // registered.
        ShadowAMapLocationClient.reset()
        ShadowGeocodeSearch.reset()
        server = startBackendAndPointAppAtIt()
        deviceGrantsWhatSplashAsks()
    }

    @After
    fun tearDown() = stopWhenSettled(server)

    @Test
    fun thePickedPlaceBecomesTheShopsAddress() {
        val (main, profile) = branchProfilePage()
        val gold = openEntry(main, profile, R.id.widget_gold, GoldActivity::class.java)
        gold.findViewById<View>(R.id.btn_start_gold).performClick()
        // openFrom gives the form that the start button's tap opened.
        val form = openFrom(gold, GoldFormActivity::class.java)
        // the address is asked for before the shop's name, which the search needs
        form.findViewById<View>(R.id.tv_gold_address).performClick()
        // The first tap on the address, with no shop name entered, must only produce this toast.
        waitForToast("客户门店名称不能为空")

        // where the rider was last located, as the app keeps it, is a place the geocoder knows
        val here = JPushReceiver().also { AppInjection.inject(it, RuntimeEnvironment.getApplication()) }.repo.prefs.getLocation()
        // The place is registered at exactly the stored coordinates, so the geocoder can answer
        // for that point.
        ShadowGeocodeSearch.place(here.latitude, here.longitude, "021", "上海市徐汇区漕溪北路1号")
        form.findViewById<EditText>(R.id.edt_gold_repair_name).setText("美宜佳")
        form.findViewById<View>(R.id.tv_gold_address).performClick()
        val started = follow(form, AddressSelectActivity::class.java)
        // Built from the intent the form's tap started; the same intent is needed later to deliver
        // the result.
        val pick = Robolectric.buildActivity(AddressSelectActivity::class.java, started).setup().get()
        val map = findFragment(pick, AddressDescriptionFragment::class.java).requireView()
        val list = map.findViewById<RecyclerView>(R.id.recycler_view)
        // Two places must be listed before the first one is read.
        waitOnMainLooper { list.adapter?.itemCount == 2 }
        // the centre marker names the place under it
        assertEquals(true, Shadow.extract<ShadowAMap>(map.findViewById<MapView>(R.id.map_view).map).markers.any { it.title == "上海市徐汇区漕溪北路1号" })
        val place = row(list, 0)
        assertEquals("美宜佳(漕溪北路店)", place.findViewById<TextView>(R.id.tv_poi_title).text.toString())
        place.performClick()

        // The pick must finish with AddressSelectActivity's own RESULT_CODE.
        assertEquals(AddressSelectActivity.RESULT_CODE, shadowOf(pick).resultCode)
        // Robolectric does not pass results between activities built on their own, so the picker's
        // result is delivered to the form by hand, together with the intent that started the
        // picker.
        shadowOf(form).receiveResult(started, shadowOf(pick).resultCode, shadowOf(pick).resultIntent)
        // province, city and district, then the street part of the place's address
        assertEquals(true, form.findViewById<TextView>(R.id.tv_gold_address).text.startsWith("上海市上海市徐汇区漕溪北路88号"))
    }
}
