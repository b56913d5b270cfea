/*
 * Holds string keys for tracking events (order button clicks, voice announcements, and location
 * and service checks) as compile-time constants in a companion object, so callers use them without
 * an instance.
 */
package com.ks.lion.ui.extend

class Constants {
    companion object {
        const val TRACK_KEY_ORDER_ROLLBACK_CLICK = "order_rollback_click"//回退订单按钮点击
        const val TRACK_KEY_ORDER_TRANSFER_CLICK = "order_transfer_click"//转单按钮点击

        /**
         * const val strings are inlined at each use site, so a changed value takes effect only
         * after every user is recompiled.
         */
        const val TRACK_KEY_RECEIVE_NEW_ORDER_VOICE = "receive_new_order_voice"//新接单语音播报

        const val TRACK_KEY_RECEIVE_COMMON_VOICE="receive_common_voice" //语音播报

        const val TRACK_KEY_RECEIVE_REASSIGN_ORDER_VOICE = "receive_reassign_order_voice"//转单语音播报

        const val TRACK_KEY_RECEIVE_RECEIVE_PRESS_VOICE = "receive_press_voice"//催单语音播报

        /**
         * Each of the four keys here is the offline counterpart of a voice key above; the stored
         * value is what is sent, e.g. TRACK_KEY_RECEIVE_RECEIVE_PRESS_VOICE_OFFLINE is
         * receive_press_voice__offline.
         */
        const val TRACK_KEY_RECEIVE_NEW_ORDER_VOICE_OFFLINE = "receive_new_order_voice_offline"//新接单语音播报-离线

        const val TRACK_KEY_RECEIVE_REASSIGN_ORDER_VOICE_OFFLINE = "receive_reassign_order_voice__offline"//转单语音播报-离线

        const val TRACK_KEY_RECEIVE_RECEIVE_PRESS_VOICE_OFFLINE = "receive_press_voice__offline"//催单语音播报-离线

        const val TRACK_KEY_RECEIVE_COMMON_VOICE_OFFLINE="receive_common_voice__offline" //语音播报-离线

        /**
         * The location and service keys from here on have no offline counterpart.
         */
        const val TRACK_KEY_LOCATION_ERROR = "location_error" //定位错误

        const val TRACK_KEY_LOCATION_DATA_IS_EMPTY = "location_data_is_empty"//位置信息为空

        const val TRACK_KEY_LOCATION_PERMISSION = "location_permission"//是否有定位权限

        const val TRACK_KEY_GPS_IS_OPEN = "GPS_is_open"//GPS打开关闭

        const val TRACK_KEY_IGNORING_BATTERY_OPTIMIZATIONS = "ignoring_battery_optimizations"//是否有电池优化

        const val TRACK_KEY_START_GEO_UPLOAD_SERVICE = "start_geo_upload_service"//启动服务

        const val TRACK_KEY_TIME_OUT_20S_VOICE = "receive_time_out_20s_voice"//20s闹钟语音播

        const val TRACK_KEY_TIME_OUT_20S_VOICE_OFFLINE = "receive_time_out_20s_voice__offline"//20s闹钟语音播-离线
    }
}
