/*
 * Groups app-wide fixed values: timing intervals and timeouts, route planning types, numeric push
 * message codes, bill type strings, task stage strings and a bundled asset URI.
 */
package com.ks.lion.utils

class Constants {

    /**
     * Every value is a const val in the companion, read as Constants.NAME. The compiler inlines
     * these values, so a change only reaches callers that are recompiled.
     */
    companion object {
        const val APP_VERSION = "1.65.0"
        const val PACKAGE_NAME = "com.ks.lion"

        const val DRIVE_ROUTE_TIME_FIRST: Int = 0               //高德地图规划路线类型 - 速度优先
        const val DRIVE_ROUTE_SEARCH_TYPE: Int = 2              //高德地图规划路线类型 - DrivingDefault
        /**
         * A bare number with no unit built in, so whoever passes it to the HTTP client decides
         * whether it means seconds.
         */
        const val HTTP_TIMEOUT = 30L                            //http访问超时时间
        const val NAME_UI_LENGTH = 4                            //显示姓名保留字数

        /**
         * These intervals are written as seconds times 1000, so 10 * 1000L gives 10000 and 30L *
         * 1000L gives 30000.
         */
        const val LOCATE_INTERVAL = 10 * 1000L                  //定位时间间隔
        const val MY_LOCATION_INTERVAL = 30L * 1000L            //我的定位更新间隔
        /**
         * 10 * 60 is computed as Int (600) before the multiplication by 1000L, giving 600000,
         * which is sixty times LOCATE_INTERVAL.
         */
        const val ELECTRICITY_UPLOAD_INTERVAL = 10 * 60 * 1000L      //电量上传间隔
        const val LOCATION_UPLOAD_INTERVAL = 10 * 1000L         //正常骑行定位上传间隔
        const val LOCATION_UPLOAD_INTERVAL_TRUNK = 10 * 1000L   //干线车辆定位上传间隔
        /**
         * This value is not scaled by 1000 like the next one. 5L and 3000L are in different units,
         * so each caller must pick the matching time unit.
         */
        const val PAY_QR_CODE_QUERY_INTERVAL = 5L               //支付码定时查询间隔
        const val PAY_RESULT_QUERY_INTERVAL = 3000L             //支付结果查询间隔

        /**
         * Push codes share one Int space, and every value in this list is distinct, so a received
         * code matches at most one constant.
         */
        const val PUSH_CODE_COMMON = 0                      //默认
        const val PUSH_CODE_RETURN_TRIP = 10000             //返程
        const val PUSH_CODE_NEW_ORDER = 100                 //新订单
        const val PUSH_CODE_PAY_SUCCESS = 101               //支付成功
        const val PUSH_CODE_ORDER_CANCEL = 102              //订单取消
        const val PUSH_CODE_TRANSFER_BILL = 110             //转移账目
        const val PUSH_CODE_TRANSFER_SHUT_DOWN = 111        //车辆断电
        const val PUSH_CODE_TRANSFER_REFUSE = 112           //转移拒绝
        const val PUSH_CODE_TRANSFER_ACCEPT_SUCCESS = 113   //转移接受成功
        const val PUSH_CODE_ORDER_MAKE_UP = 114             //订单补单

        const val PUSH_CODE_PRESS_ORDER = 10                //语音包推送区分广告推送
        const val PUSH_CODE_COLLECT_NEW_ORDER = 10001       //上门取件新订单
        const val PUSH_CODE_COLLECT_ORDER_REASSIGNMENT = 10007       //上门取件订单改派
        const val PUSH_CODE_COLLECT_ORDER_REASSIGNMENT_BEFORE = 10008       //上门取件订单改派取消
        const val PUSH_CODE_ORDER_RETURN = 106              //老订单退货
        const val PUSH_CODE_ORDER_BEFORE = 107              //老订单预约
        const val PUSH_CODE_ORDER_AFTER = 108               //老订单售后
        const val PUSH_CODE_ORDER_POOL_CHANGE = 109         //老订单池改变
        /**
         * 1091 lies outside the 100 to 114 block used by the nearby order codes.
         */
        const val PUSH_CODE_ORDER_POOL_NEW = 1091           //老订单池有新订单


        const val PUSH_CODE_COLLECT_WAITING = 201           //上门取件等待取件
        const val PUSH_CODE_COLLECT_DELIVERY = 202          //上门取件正在派送
        const val PUSH_CODE_COLLECT_COMPLETE = 203          //上门取件派送完成

        const val PUSH_CODE_TRUNK_ORDER_CHANGE = 200        //干线订单改变,比如揽货时干线订单的超轻超重变化

        const val PUSH_CODE_REFUND_NEW_ORDER = 11000        //逆向新订单
        /**
         * Two codes, 11000 and 11008, carry the same meaning. A check that tests only one of them
         * misses pushes sent with the other.
         */
        const val PUSH_CODE_REFUND_NEW_ORDER_2 = 11008        //逆向新订单
        const val PUSH_CODE_REFUND_ORDER_REASSIGN = 11007   //逆向订单被改派

        const val PUSH_CODE_VOICE = 20000                   //语音包
        const val PUSH_CODE_VOICE_VERBATIM = 20001          //语音包 - 形象性动作播报不能字符替换
        const val PUSH_CODE_VOICE_LED_TEXT = 20010          //语音包LED 纯字符
        const val PUSH_CODE_VOICE_LED_SYMBOL = 20011        //语音包LED 符号
        const val PUSH_CODE_VOICE_LED_TEXT_NUMBER = 20012   //语音包LED 字符加数字
        const val PUSH_CODE_VOICE_LED_IDS = 20102           //语音包LED   ids

        const val PUSH_CODE_CAPTAIN_VOICE = 30000           //商家队长 语音播报 支持数字替换
        const val PUSH_CODE_CAPTAIN_VOICE_FORCED = 30001    //商家队长 强制语音播报 不支持数字替换







        /**
         * Bill and task types are lowercase strings, so comparisons against them are exact and
         * case-sensitive.
         */
        const val BILL_TYPE_WITHDRAW = "withdraw"           //账单类型 - 提现
        const val BILL_TYPE_SIGN = "sign"                   //账单类型 - 签收
        const val BILL_TYPE_BONUS = "bonus"                 //账单类型 - 奖金
        const val BILL_TYPE_SUBSIDY = "subsidy"             //账单类型 - 补贴

        const val TASK_UNRECEIPTED = "no_confirm"           //添加订单
        const val TASK_RECEIVE = "waiting_package"          //揽件画面
        const val TASK_DELIVERY = "delivering"              //派送画面
        const val TASK_SIGNED = "signed"                    //完成画面

        const val USER_PROTOCOL_URI = "file:///android_asset/protocol.html"


        const val JPUSH_ALIAS_SEQUENCE = 1
    }

}
