/*
 * Robolectric tests of the rider's navigation to a delivering order, with the map, projection,
 * camera, POI search and location client shadowed. navigateToKS2104 opens the delivering tab, taps
 * KS2104's navigation and picks an entry by its label from the app's AlertDialog. Choosing 小狮导航
 * opens SearchRouteActivity, whose recorded polylines and markers the tests read through routeMap.
 * Other tests install the AMap app package through Robolectric's package manager and expect an
 * ACTION_VIEW intent aimed at it. The map app the rider chose is checked on the server as the
 * rider's phoneMap.
 */
package com.ks.lion.map

import android.content.Intent
import android.content.pm.PackageInfo
import android.view.View
import android.view.ViewGroup
import android.widget.EditText
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.amap.api.maps.model.LatLng
import com.ks.account.deviceGrantsWhatSplashAsks
import com.ks.account.follow
import com.ks.account.startBackendAndPointAppAtIt
import com.ks.account.stopWhenSettled
import com.ks.account.waitOnMainLooper
import com.ks.backend.BackendServer
import com.ks.lion.R
import com.ks.lion.background.ShadowAMapLocationClient
import com.ks.lion.branch.branchHomePage
import com.ks.lion.branch.findFragment
import com.ks.lion.branch.row
import com.ks.lion.branch.rowOf
import com.ks.lion.branch.showTab
import com.ks.lion.branch.waitForToast
import com.ks.lion.openFrom
import com.ks.lion.ui.branch.task.DeliveryFragment
import com.ks.lion.scheduling.openFirstRow
import com.ks.lion.scheduling.orders
import com.ks.lion.widgets.dialog.NavMapSelectDialog
import com.ks.lion.profile.branchProfilePage
import com.ks.lion.profile.openEntry
import com.ks.lion.ui.settings.NavigationSettingsActivity
import com.ks.lion.ui.settings.SettingsActivity
import com.ks.lion.ui.branch.BranchFragment
import com.ks.lion.widgets.XToolbar
import android.widget.RadioButton
import com.ks.lion.ui.map.AddressSearchActivity
import com.ks.lion.ui.map.RouteNaviActivity
import com.ks.lion.ui.map.SearchRouteActivity
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import org.robolectric.shadow.api.Shadow
import androidx.appcompat.app.AlertDialog
import org.robolectric.shadows.ShadowDialog

/** The rider's way to an order being delivered: the in-app route with turn-by-turn, or a map app. */
@RunWith(RobolectricTestRunner::class)
@Config(shadows = [ShadowAMap::class, ShadowProjection::class, ShadowCameraUpdateFactory::class, ShadowPoiSearch::class, ShadowAMapLocationClient::class])
class MapNavigationTest {
    /**
     * Started in setUp and stopped in tearDown; the tests read each rider's phoneMap from its
     * state.
     */
    private lateinit var server: BackendServer

    @Before
    fun setUp() {
        // The location and geocode shadows are reset before every test, so a place registered by
        // one test does not carry over to the next.
        ShadowAMapLocationClient.reset()
        ShadowGeocodeSearch.reset()
        server = startBackendAndPointAppAtIt()
        deviceGrantsWhatSplashAsks()
    }

    @After
    fun tearDown() = stopWhenSettled(server)

    /** Taps the navigation of the delivering order KS2104 (receiver at 宜山路900号) and picks [map] from the app's choice. */
    private fun navigateToKS2104(map: String): DeliveryFragment {
        val (main, task) = branchHomePage()
        showTab(task, 2)
        val delivery = findFragment(main, DeliveryFragment::class.java)
        val list = delivery.requireView().findViewById<RecyclerView>(R.id.recycler_view)
        // All four delivering orders must be listed before KS2104's row is looked for.
        waitOnMainLooper { list.adapter?.itemCount == 4 }
        rowOf(list, "KS2104").findViewById<View>(R.id.btn_nav_container).performClick()
        // The choice dialog is awaited before it is cast, since the cast fails if the latest
        // dialog is not an AlertDialog.
        waitOnMainLooper { ShadowDialog.getLatestDialog()?.isShowing == true }
        val choice = (ShadowDialog.getLatestDialog() as AlertDialog).listView
        // Entries are matched by their toString; first throws and fails the test if no entry has
        // the label.
        val item = (0 until choice.adapter.count).first { choice.adapter.getItem(it).toString() == map }
        // A null view is passed, because only the position and id are needed to fire the list's
        // item click.
        choice.performItemClick(null, item, item.toLong())
        return delivery
    }

    /**
     * Shadow.extract on the activity's mAMap gives what the shadowed map recorded for that screen.
     */
    private fun routeMap(screen: SearchRouteActivity) = Shadow.extract<ShadowAMap>(screen.mAMap)

    @Test
    fun inAppRouteIsDrawnAndGuidanceFollowsIt() {
        val delivery = navigateToKS2104("小狮导航")
        val route = openFrom(delivery.requireActivity(), SearchRouteActivity::class.java)
        val map = routeMap(route)
        // the planned route: one line from the rider to the receiver, the two end markers, the camera over both
        waitOnMainLooper { map.polylines.size == 1 && map.markers.size == 2 }
        val line = map.polylines[0].points
        // The line ends at KS2104's receiver, the coordinates also passed to the map app in the
        // last test.
        assertEquals(LatLng(31.1712, 121.4115), line.last())
        val camera = map.camera.target
        // minOf and maxOf accept either order of the two ends; with a start at 31.18, for example,
        // the camera's latitude must lie in 31.1712..31.18.
        assertTrue(camera.latitude in minOf(line.first().latitude, 31.1712)..maxOf(line.first().latitude, 31.1712))
        val tab = route.findViewById<View>(R.id.detail_tab_layout)
        assertTrue(tab.findViewById<TextView>(R.id.tv_distance).text.isNotEmpty())

        route.findViewById<View>(R.id.nav_btn).performClick()
        // Tapping navigation only starts RouteNaviActivity; its intent must ask for GPS guidance,
        // and the activity built from it must not finish at once.
        val navi = follow(route, RouteNaviActivity::class.java)
        assertTrue(navi.getBooleanExtra("gps", false))
        assertTrue(!Robolectric.buildActivity(RouteNaviActivity::class.java, navi).setup().get().isFinishing)
    }

    @Test
    fun anotherDestinationPickedBySearchIsPlannedAnew() {
        // Registered before navigation starts, so the address search can find the place by part of
        // its name.
        ShadowGeocodeSearch.place(31.1702, 121.3975, "021", "上海市徐汇区桂平路391号", "漕河泾新洲大楼")
        val delivery = navigateToKS2104("小狮导航")
        val route = openFrom(delivery.requireActivity(), SearchRouteActivity::class.java)
        waitOnMainLooper { routeMap(route).polylines.size == 1 }
        route.findViewById<View>(R.id.address_input_layout).performClick()
        val started = follow(route, AddressSearchActivity::class.java)
        val search = Robolectric.buildActivity(AddressSearchActivity::class.java, started).setup().get()
        search.findViewById<EditText>(R.id.end_address_et).setText("新洲")
        val found = search.findViewById<RecyclerView>(R.id.content_recycler_view)
        // Two results must be listed before the first is picked.
        waitOnMainLooper { found.adapter?.itemCount == 2 }
        row(found, 0).performClick()
        // The search's result is handed to the route screen by hand, with the intent that started
        // the search.
        shadowOf(route).receiveResult(started, shadowOf(search).resultCode, shadowOf(search).resultIntent)
        assertEquals("漕河泾新洲大楼", route.findViewById<TextView>(R.id.tv_end_point).text.toString())
        // singleOrNull stays null while there are no lines or more than one, so this waits for a
        // single new route ending at the picked place.
        waitOnMainLooper { routeMap(route).polylines.singleOrNull()?.points?.last() == LatLng(31.1702, 121.3975) }
    }

    @Test
    fun guidanceAskedForWhileARouteIsPlannedAsksToPickOne() {
        val delivery = navigateToKS2104("小狮导航")
        val route = openFrom(delivery.requireActivity(), SearchRouteActivity::class.java)
        waitOnMainLooper { routeMap(route).polylines.size == 1 }
        // riding is planned anew; the rider taps navigation before its route is drawn
        route.findViewById<View>(R.id.ride_btn).performClick()
        route.findViewById<View>(R.id.nav_btn).performClick()
        waitForToast("请选择路线")
        // Once the toast has shown, the riding route still arrives as a single line.
        waitOnMainLooper { routeMap(route).polylines.size == 1 }
    }

    @Test
    fun aDrivingRouteShowsOneTab() {
        val delivery = navigateToKS2104("小狮导航")
        val route = openFrom(delivery.requireActivity(), SearchRouteActivity::class.java)
        waitOnMainLooper { routeMap(route).polylines.size == 1 }
        // Tapping drive replans the route, and the tabs are filled in again afterwards.
        route.findViewById<View>(R.id.drive_btn).performClick()
        val tabs = route.findViewById<ViewGroup>(R.id.detail_tab_layout)
        // the one planned drive, with its traffic lights, and no second tab for it
        waitOnMainLooper { tabs.findViewById<View>(R.id.iv_traffic) != null }
        assertEquals(1, tabs.childCount)
    }

    @Test
    fun aScheduledOrdersNavigationDialogOpensTheInAppRoute() {
        val detail = openFirstRow(1, 2)
        row(orders(detail, 2), 0).findViewById<View>(R.id.tv_navigation).performClick()
        // no map app is installed: the dialog offers only the in-app route
        lateinit var dialog: NavMapSelectDialog
        // The dialog is taken from the detail's fragments as a DialogFragment, and its window
        // exists only once it has been shown.
        waitOnMainLooper { detail.supportFragmentManager.fragments.filterIsInstance<NavMapSelectDialog>().firstOrNull()?.also { dialog = it }?.dialog != null }
        val window = dialog.dialog!!
        // The AMap option is gone because no AMap package is installed in this test.
        assertEquals(View.GONE, window.findViewById<View>(R.id.navigation_amap).visibility)
        window.findViewById<View>(R.id.navigation_lion).performClick()
        follow(detail, SearchRouteActivity::class.java)
        // Choosing the in-app route is recorded on the server as "lion" for RD0004.
        waitOnMainLooper { server.state().riderByUnionid("RD0004").phoneMap == "lion" }
    }

    @Test
    fun theMapChosenInSettingsOpensAtOnce() {
        // Installing the package through the shadow package manager makes the app find AMap's app
        // on the device.
        shadowOf(RuntimeEnvironment.getApplication().packageManager).installPackage(PackageInfo().apply { packageName = "com.autonavi.minimap" })
        val (main, profile) = branchProfilePage()
        val settings = openEntry(main, profile, R.id.widget_settings, SettingsActivity::class.java)
        settings.findViewById<View>(R.id.settings_navigation).findViewById<View>(R.id.click_item).performClick()
        val choice = openFrom(settings, NavigationSettingsActivity::class.java)
        choice.findViewById<RadioButton>(R.id.rbGd).performClick()
        choice.findViewById<XToolbar>(R.id.toolbar).confirmButton().performClick()
        waitForToast("已切换至高德导航")
        // The choice made in settings is saved on the server as "gaode".
        waitOnMainLooper { server.state().riderByUnionid("RD0001").phoneMap == "gaode" }

        // the order's navigation now hands the route to AMap's app without asking
        val branch = findFragment(profile.requireActivity(), BranchFragment::class.java)
        branch.requireView().findViewById<View>(R.id.navigation_task).performClick()
        // taskPage may still be null or have no view right after the tap, so its view is awaited
        // before the tab is shown.
        waitOnMainLooper { branch.taskPage?.view != null }
        showTab(branch.taskPage!!, 2)
        val list = findFragment(profile.requireActivity(), DeliveryFragment::class.java).requireView().findViewById<RecyclerView>(R.id.recycler_view)
        waitOnMainLooper { list.adapter?.itemCount == 4 }
        rowOf(list, "KS2104").findViewById<View>(R.id.btn_nav_container).performClick()
        var intent: Intent? = null
        // Each nextStartedActivity call removes one intent from the queue, so the poll skips
        // intents started earlier until it reaches the ACTION_VIEW one.
        waitOnMainLooper { intent = shadowOf(main).nextStartedActivity; intent?.action == Intent.ACTION_VIEW }
        assertEquals("com.autonavi.minimap", intent!!.`package`)
    }

    @Test
    fun anInstalledMapAppGetsTheReceiverAsDestination() {
        val app = RuntimeEnvironment.getApplication()
        shadowOf(app.packageManager).installPackage(PackageInfo().apply { packageName = "com.autonavi.minimap" })
        val delivery = navigateToKS2104("高德地图")
        var intent: Intent? = null
        // Each nextStartedActivity call removes one intent from the queue, so earlier intents are
        // skipped until the map app's ACTION_VIEW one appears.
        waitOnMainLooper { intent = shadowOf(delivery.requireActivity()).nextStartedActivity; intent?.action == Intent.ACTION_VIEW }
        assertEquals("com.autonavi.minimap", intent!!.`package`)
        // The destination in the URI is KS2104's receiver at 31.1712, 121.4115.
        assertTrue(intent!!.data.toString().startsWith("amapuri://route/plan/?dlat=31.1712&dlon=121.4115&dname="))
        waitForToast("正在打开高德地图")
        // Picking AMap in the dialog also records it on the server as RD0001's phoneMap.
        waitOnMainLooper { server.state().riderByUnionid("RD0001").phoneMap == "gaode" }
    }
}
