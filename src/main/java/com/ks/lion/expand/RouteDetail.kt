/*
 * Holds one route's labels, duration in seconds, distance in meters, traffic-light count and id,
 * and builds Chinese display strings from them on every read.
 */
package com.ks.lion.expand

data class RouteDetail(val labels:String, val time:Int, val distance:Int, val lightCount:Int, val routeId:Int){
    val timeStr:String
    get(){
        // Splits the seconds into hours, minutes and seconds, so 3725 gives 1小时2分钟; the 5 seconds
        // are dropped because there is an hour, and zero gives an empty string.
        var time = time

        val hour = time / 3600

        time %= 3600

        val minute = time / 60

        time %= 60

        val second = time

        var str = ""

        if (hour > 0) {
            str += hour

            str += "小时"
        }

        if (minute > 0) {
            str += minute

            str += "分钟"
        }

        // seconds are only shown for durations under an hour
        if (second > 0 && hour == 0) {
            str += second

            str += "秒"
        }
        return str
    }

    val distanceStr:String get(){
        val km = distance / 1000
        // Truncates to one decimal, so 2350 gives 2.3公里 and 2050 gives 2公里.
        val m = distance % 1000 / 100
        if (m == 0)
            return "" + km + "公里"
        return "" + km + "." + m + "公里"
    }

    val distanceWithRoadStr:String get(){
        val km = distance / 1000
        val m = distance % 1000 / 100
        if (m == 0)
            return "" + km + "公里" + "路口" + lightCount + "个"
        return "" + km + "." + m + "公里" + "路口" + lightCount + "个"
    }

    val lightStr: String get(){
        return "途径" + lightCount + "个十字路口"
    }
}
