/*
 * Gives every AMapNaviListener callback an empty body, so a subclass overrides only the events it
 * cares about and ignores the rest. The class is abstract yet declares no abstract member, so it
 * is used only through subclasses or anonymous objects. No callback here keeps state or returns a
 * value, so nothing depends on the order in which navigation events arrive.
 */
package com.ks.lion.ui.map

import com.amap.api.navi.AMapNaviListener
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

abstract class MapNaviObserver : AMapNaviListener {
    private val TAG = "MapNaviObserver"

    /**
     * The single and array forms are separate no-ops, and overriding one leaves the other ignored.
     */
    override fun OnUpdateTrafficFacility(trafficFacility: AMapNaviTrafficFacilityInfo?) {
        
    }

    override fun OnUpdateTrafficFacility(trafficFacilities: Array<out AMapNaviTrafficFacilityInfo>?) {
        
    }

    override fun hideCross() {
        
    }

    override fun hideLaneInfo() {
        
    }

    override fun hideModeCross() {
        
    }

    override fun notifyParallelRoad(parallelRoadStatus: Int) {
        
    }

    override fun onArriveDestination() {
        
    }

    override fun onArrivedWayPoint(wayPointIndex: Int) {
        
    }

    /**
     * Both failure overloads, by error code and by result object, do nothing, so a subclass that
     * must react to failed routing has to override each form it expects.
     */
    override fun onCalculateRouteFailure(errCode: Int) {
        
    }

    override fun onCalculateRouteFailure(result: AMapCalcRouteResult?) {
        
    }

    /**
     * The success overloads, by result and by route ids, are likewise independent empty overrides.
     */
    override fun onCalculateRouteSuccess(result: AMapCalcRouteResult?) {
        
    }

    override fun onCalculateRouteSuccess(routeIds: IntArray?) {
        
    }

    override fun onEndEmulatorNavi() {
        
    }

    /**
     * Navigation text arrives through two overloads, with and without a type, and both are dropped
     * unless overridden.
     */
    override fun onGetNavigationText(type: Int, text: String?) {
        
    }

    override fun onGetNavigationText(text: String?) {
        
    }

    override fun onGpsOpenStatus(enabled: Boolean) {
        
    }

    override fun onGpsSignalWeak(weak: Boolean) {
        
    }

    override fun onInitNaviFailure() {
        
    }

    override fun onInitNaviSuccess() {
        
    }

    override fun onLocationChange(location: AMapNaviLocation?) {
        
    }

    override fun onNaviInfoUpdate(naviInfo: NaviInfo?) {
        
    }

    override fun onNaviRouteNotify(data: AMapNaviRouteNotifyData?) {
        
    }

    override fun onPlayRing(type: Int) {
        
    }

    override fun onReCalculateRouteForTrafficJam() {
        
    }

    override fun onReCalculateRouteForYaw() {
        
    }

    override fun onServiceAreaUpdate(serviceAreas: Array<out AMapServiceAreaInfo>?) {
        
    }

    override fun onStartNavi(type: Int) {
        
    }

    override fun onTrafficStatusUpdate() {
        
    }

    override fun showCross(cross: AMapNaviCross?) {
        
    }

    /**
     * The lane overloads differ in payload, one lane versus an array with two byte arrays, and
     * each is ignored on its own.
     */
    override fun showLaneInfo(laneInfo: AMapLaneInfo?) {
        
    }

    override fun showLaneInfo(laneInfos: Array<out AMapLaneInfo>?, background: ByteArray?, frontColor: ByteArray?) {
        
    }

    override fun showModeCross(cross: AMapModelCross?) {
        
    }

    override fun updateAimlessModeCongestionInfo(info: AimLessModeCongestionInfo?) {
        
    }

    override fun updateAimlessModeStatistics(stat: AimLessModeStat?) {
        
    }

    /**
     * Camera updates are discarded in both the array form and the paired-interval form.
     */
    override fun updateCameraInfo(cameraInfos: Array<out AMapNaviCameraInfo>?) {
        
    }

    override fun updateIntervalCameraInfo(cameraInfo1: AMapNaviCameraInfo?, cameraInfo2: AMapNaviCameraInfo?, distance: Int) {
        
    }

}
