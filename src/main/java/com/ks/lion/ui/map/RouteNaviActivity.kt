/*
 * Runs full-screen turn-by-turn guidance with the AMap navigation SDK, starting at once in
 * onCreate in GPS or emulator mode as the "gps" intent extra chooses. The layout's AMapNaviView
 * and the AMapNavi instance both report back to this activity, and the activity's onResume,
 * onPause and onDestroy are passed on to the view. No route is calculated in this class: startNavi
 * is called directly. Only onNaviCancel (which closes the screen) and onNaviBackClick (which
 * returns false) do anything; every other callback is empty.
 */
package com.ks.lion.ui.map

import android.app.Activity
import android.os.Bundle
import android.view.Window
import com.amap.api.navi.AMapNavi
import com.amap.api.navi.AMapNaviListener
import com.amap.api.navi.AMapNaviView
import com.amap.api.navi.AMapNaviViewListener
import com.amap.api.navi.enums.NaviType
import com.amap.api.navi.model.AMapCalcRouteResult
import com.amap.api.navi.model.AMapLaneInfo
import com.amap.api.navi.model.AMapModelCross
import com.amap.api.navi.model.AMapNaviCameraInfo
import com.amap.api.navi.model.AMapNaviCross
import com.amap.api.navi.model.AMapNaviLocation
import com.amap.api.navi.model.AMapNaviRouteNotifyData
import com.amap.api.navi.model.AMapNaviTrafficFacilityInfo
import com.amap.api.navi.model.AMapServiceAreaInfo
import com.amap.api.navi.model.AimLessModeCongestionInfo
import com.amap.api.navi.model.AimLessModeStat
import com.amap.api.navi.model.NaviInfo
import com.ks.lion.R

class RouteNaviActivity : Activity(), AMapNaviListener, AMapNaviViewListener {
    /**
     * Assigned in onCreate; reading either lateinit field before that throws
     * UninitializedPropertyAccessException.
     */
    lateinit var mAMapNavi: AMapNavi
    lateinit var mAMapNaviView: AMapNaviView

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Must run before setContentView, because Android rejects window feature requests once
        // content has been added.
        requestWindowFeature(Window.FEATURE_NO_TITLE)
        setContentView(R.layout.activity_basic_navi)
        mAMapNaviView = findViewById<AMapNaviView>(R.id.navi_view)
        // The navigation view needs the activity lifecycle forwarded to it, starting here with the
        // saved state and continued in onResume, onPause and onDestroy.
        mAMapNaviView.onCreate(savedInstanceState)
        mAMapNaviView.setAMapNaviViewListener(this)
        // Obtained with the application context rather than the activity, so the listener
        // registered next must be removed in onDestroy.
        mAMapNavi = AMapNavi.getInstance(applicationContext)
        mAMapNavi.addAMapNaviListener(this)
        // Lets the SDK speak guidance itself, which is why the onGetNavigationText callbacks can
        // stay empty.
        mAMapNavi.setUseInnerVoice(true)
        // Only affects the NaviType.EMULATOR branch below.
        mAMapNavi.setEmulatorNaviSpeed(60);
        // A missing extra defaults to false, so simulated navigation is what callers get unless
        // they pass "gps" = true.
        if (intent.getBooleanExtra("gps", false)) {
            mAMapNavi.startNavi(NaviType.GPS)
        } else {
            mAMapNavi.startNavi(NaviType.EMULATOR)
        }
    }

    override fun onResume() {
        super.onResume()
        mAMapNaviView.onResume()
    }

    override fun onPause() {
        super.onPause()
        mAMapNaviView.onPause()
    }

    override fun onDestroy() {
        super.onDestroy()
        mAMapNaviView.onDestroy()
        // Navigation is stopped and the listener removed so the instance no longer calls back into
        // a destroyed activity.
        mAMapNavi.stopNavi()
        mAMapNavi.removeAMapNaviListener(this)
    }

    /**
     * Cancelling from the navigation view closes the screen, and onDestroy then stops navigation.
     */
    override fun onNaviCancel() {
        finish()
    }

    /**
     * Returns false, so this class does not claim the back click.
     */
    override fun onNaviBackClick(): Boolean {
        return false
    }

    override fun onNaviMapMode(isLock: Int) {
    }

    override fun onNaviTurnClick() {
    }

    override fun onNextRoadClick() {
    }

    override fun onScanViewButtonClick() {
    }

    override fun onLockMap(isLock: Boolean) {
    }

    override fun onNaviViewLoaded() {
    }

    override fun onNaviSetting() {
    }

    override fun onMapTypeChanged(mapType: Int) {
    }

    override fun onNaviViewShowMode(showMode: Int) {
    }

    /**
     * This and the remaining listener callbacks are left empty, so navigation status, route
     * results and failures are not handled by this activity.
     */
    override fun onInitNaviSuccess() {
    }

    override fun onStartNavi(type: Int) {
    }

    override fun onTrafficStatusUpdate() {
    }

    override fun onLocationChange(location: AMapNaviLocation) {
    }

    override fun onGetNavigationText(type: Int, text: String) {
    }

    override fun onGetNavigationText(text: String) {
    }

    override fun onEndEmulatorNavi() {
    }

    override fun onArriveDestination() {
    }

    override fun onCalculateRouteFailure(aMapCalcRouteResult: AMapCalcRouteResult) {
    }

    override fun onReCalculateRouteForYaw() {
    }

    override fun onReCalculateRouteForTrafficJam() {
    }

    override fun onArrivedWayPoint(wayID: Int) {
    }

    override fun updateCameraInfo(aMapCameraInfos: Array<out AMapNaviCameraInfo>) {
    }

    override fun onServiceAreaUpdate(amapServiceAreaInfos: Array<out AMapServiceAreaInfo>) {
    }

    override fun onNaviInfoUpdate(naviinfo: NaviInfo) {
    }

    override fun OnUpdateTrafficFacility(aMapNaviTrafficFacilityInfos: Array<out AMapNaviTrafficFacilityInfo>) {
    }

    override fun OnUpdateTrafficFacility(aMapNaviTrafficFacilityInfo: AMapNaviTrafficFacilityInfo) {
    }

    override fun updateAimlessModeStatistics(aimLessModeStat: AimLessModeStat) {
    }

    override fun updateAimlessModeCongestionInfo(aimLessModeCongestionInfo: AimLessModeCongestionInfo) {
    }

    override fun onCalculateRouteFailure(errorInfo: Int) {
    }

    override fun onInitNaviFailure() {
    }

    override fun onGpsOpenStatus(enabled: Boolean) {
    }

    override fun updateIntervalCameraInfo(cameraInfo1: AMapNaviCameraInfo, cameraInfo2: AMapNaviCameraInfo, distance: Int) {
    }

    /**
     * A successful route calculation triggers nothing here; navigation was already started in
     * onCreate.
     */
    override fun onCalculateRouteSuccess(aMapCalcRouteResult: AMapCalcRouteResult) {
    }

    override fun onCalculateRouteSuccess(ints: IntArray) {
    }

    override fun notifyParallelRoad(parallelRoadType: Int) {
    }

    override fun showCross(aMapNaviCross: AMapNaviCross) {
    }

    override fun hideCross() {
    }

    override fun showModeCross(aMapModelCross: AMapModelCross) {
    }

    override fun hideModeCross() {
    }

    override fun showLaneInfo(laneInfos: Array<out AMapLaneInfo>, laneBackgroundInfo: ByteArray, laneRecommendedInfo: ByteArray) {
    }

    override fun showLaneInfo(aMapLaneInfo: AMapLaneInfo) {
    }

    override fun hideLaneInfo() {
    }

    override fun onNaviRouteNotify(aMapNaviRouteNotifyData: AMapNaviRouteNotifyData) {
    }

    override fun onPlayRing(type: Int) {
    }
    /**
     * A weak GPS signal is not reported to the user by this class.
     */
    override fun onGpsSignalWeak(weak: Boolean) {
    }
}
