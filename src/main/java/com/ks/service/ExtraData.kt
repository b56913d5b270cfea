/*
 * Holds string keys for intent extras and integer request codes shared across screens, all as
 * compile-time constants inlined where used.
 */
package com.ks.service

class ExtraData{
    companion object{
        const val EXTRA_PACKAGE_NO = "EXTRA_TYPE"
        const val EXTRA_TYPE = "EXTRA_TYPE"
        const val EXTRA_BATCH_CODE = "EXTRA_BATCH_CODE"
        const val EXTRA_BATCH_NO = "EXTRA_BATCH_NO"
        const val EXTRA_BATCH_ID = "EXTRA_BATCH_ID"
        const val EXTRA_ORDER_LIST = "EXTRA_ORDER_LIST"
        const val EXTRA_STATION_CODE = "EXTRA_STATION_CODE"
        const val EXTRA_ORDER_NO = "EXTRA_ORDER_NO"
        const val EXTRA_LINE_ID = "EXTRA_LINE_ID"
        /**
         * 外出司机参数实体
         */
        const val EXTRA_DRIVER_PARAMS_ENTITY = "extra_driver_params_entity"
        /** 集货扫码码requestCode */
        const val COLLECT_SCAN_REQUEST_CODE = 1002
        /** 干线扫码码requestCode */
        const val TRUNK_SCAN_REQUEST_CODE = 1003
        /** 干线出车扫码码requestCode */
        const val ENTRUCK_SCAN_REQUEST_CODE = 1004
        /** 网点扫码requestCode */
        const val STATION_REQUEST_CODE = 1001
    }
}
