package com.ks.amap;

import com.amap.api.maps.model.LatLng;
import com.amap.api.services.core.LatLonPoint;

import java.util.Locale;

/**
 * Conversions between the AMap search and map types, and the texts route results are shown with.
 */
public class AMapUtil {

    private AMapUtil() {
    }

    /**
     * The search SDK's point as a map LatLng; null stays null.
     */
    public static LatLng convertToLatLng(LatLonPoint latLonPoint) {
        if (latLonPoint == null) {
            return null;
        }
        return new LatLng(latLonPoint.getLatitude(), latLonPoint.getLongitude());
    }

    /**
     * A route duration in seconds as text: 45 gives "45秒", 600 gives "10分钟" and 3900 gives
     * "1小时5分钟". Seconds are dropped once the duration reaches a minute.
     */
    public static String getFriendlyTime(int second) {
        if (second < 60) {
            return second + "秒";
        }
        int minute = second / 60;
        if (minute < 60) {
            return minute + "分钟";
        }
        int hour = minute / 60;
        int restMinute = minute % 60;
        return restMinute == 0 ? hour + "小时" : hour + "小时" + restMinute + "分钟";
    }

    /**
     * A route length in metres as text: 800 gives "800米", 1250 gives "1.3公里".
     */
    public static String getFriendlyLength(int lenMeter) {
        if (lenMeter < 1000) {
            return lenMeter + "米";
        }
        return String.format(Locale.CHINA, "%.1f公里", lenMeter / 1000.0);
    }
}
