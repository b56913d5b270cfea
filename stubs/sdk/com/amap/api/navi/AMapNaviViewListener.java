// Stand-in for AMap navigation (com.amap.api.navi, not served for this era): the navigation view's
// button and mode events. The stand-in AMapNaviView draws no buttons, so it sends none of them.
package com.amap.api.navi;

public interface AMapNaviViewListener {

    void onNaviSetting();

    void onNaviCancel();

    /** Return true to consume the back click. */
    boolean onNaviBackClick();

    void onNaviMapMode(int isLock);

    void onNaviTurnClick();

    void onNextRoadClick();

    void onScanViewButtonClick();

    void onLockMap(boolean isLock);

    void onNaviViewLoaded();

    void onMapTypeChanged(int mapType);

    void onNaviViewShowMode(int showMode);
}
