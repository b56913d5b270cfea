/*
 * Stateless helpers used across the app. They map server codes for order type, bill type, gold
 * status and driver level to display labels or drawable ids, join address and contact fields into
 * display text, and pick map coordinates for an order. They also validate login input, build HTTP
 * header values and handle session state. Session helpers share state through the UserManager
 * singleton and an optional SharedPreferenceStorage. An API result carrying an auth-failure code
 * is turned into a local broadcast rather than handled directly.
 */
package com.ks.lion.utils

import android.content.Context
import android.content.Intent
import android.os.Build

import androidx.localbroadcastmanager.content.LocalBroadcastManager

import com.amap.api.maps.model.LatLng
import com.amap.api.services.core.LatLonPoint
import com.ks.account.ui.activity.LionLoginActivity
import com.ks.common.utils.CryptoUtil
import com.ks.lion.R
import com.ks.lion.repo.SharedPreferenceStorage
import com.ks.lion.repo.data.OrderItem
import com.ks.lion.test.base.CECActivityStackHelper
import com.ks.lion.ui.collect.bean.CollectOrderDetailInfo
import com.ks.re_common.http.BaseResult
import com.ks.re_common.user.LoginResult
import com.ks.re_common.user.OldUserInfo
import com.ks.re_common.user.UserManager
import com.tencent.bugly.crashreport.CrashReport

/**
 * All members sit in the companion object, so callers use LionUtil.method() with no instance.
 */
class LionUtil {

    companion object {
        /**
         * Only codes 401, 402 and 201 send the broadcast, and any other code returns quietly.
         * LocalBroadcastManager delivers it only to receivers registered in this process for that
         * action string, with the server message under EXTRA_DATA_401. Exceptions are caught and
         * printed, so the caller never sees them.
         */
        fun handleResponseError401(context: Context, result: BaseResult) {
            try {
                if (result.code == 401 ||
                    result.code == 402 ||
                        result.code == 201) {
                    val intent = Intent("MainActivity.ACTION_API_ERROR_401")
                    intent.putExtra("EXTRA_DATA_401", result.msgText)
                    intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
                    val broadcastManager = LocalBroadcastManager.getInstance(context)
                    broadcastManager.sendBroadcast(intent)
                }
            } catch (e: Exception) {
                e.printStackTrace()
            }
        }

        /**
         * Returns -1 for null or unknown types, so callers must check for it before using the
         * result as a resource id.
         */
        fun returnGoodsMarker(type: String?): Int {
            return when(type) {
                "all" -> R.mipmap.ic_return_goods_all
                "part" -> R.mipmap.ic_mark_return_goods_part
                else -> -1
            }
        }

        /**
         * Only the "withdraw" label varies: when isApprove is false, a pending-review suffix is
         * appended. Null or unknown types get the generic fallback label.
         */
        fun billType(type: String?, isApprove: Boolean): String {
            return when(type) {
                "withdraw" -> "提现${if (isApprove) "" else "（审核中）"}"
                "sign" -> "签收运单提成"
                "bonus" -> "奖金"
                "subsidy" -> "补贴"
                else -> "其他"
            }
        }

        fun sendType(type: String?): String {
            return when(type) {
                "instant" -> "专送"
                "downwind" -> "拼单送"
                else -> ""
            }
        }

        /**
         * The three sendType variants map the same two codes to labels of different lengths. Each
         * returns an empty string for anything else.
         */
        fun sendTypeMini(type: String?): String {
            return when(type) {
                "instant" -> "专"
                "downwind" -> "拼单"
                else -> ""
            }
        }
        fun sendTypeNewOrder(type: String?): String {
            return when(type) {
                "instant" -> "专送"
                "downwind" -> "拼单"
                else -> ""
            }
        }

        /**
         * Both bus order types share one bus shape. Unknown types return 0 here, not the -1 used
         * by returnGoodsMarker.
         */
        fun sendTypeNewOrderBackground(type: String?): Int {
            return when(type) {
                "bus_direct" -> R.drawable.shape_bus_order_mark_downwind
                "bus_non_direct" -> R.drawable.shape_bus_order_mark_downwind
                "instant" -> R.drawable.shape_new_order_mark_special
                "downwind" -> R.drawable.shape_new_order_mark_downwind
                else ->0
            }
        }

        /**
         * Bus orders are titled by self_ware_title, and every other type, including null, by
         * sender_title. Either title may be null.
         */
        fun shopTitle(item: OrderItem): String? {
            return when(item.order_type) {
                "bus_direct",
                "bus_non_direct"-> {
                    item.self_ware_title
                }
                else -> {
                    item.sender_title
                }
            }
        }

        fun repairShopTitle(item: OrderItem): String? {
            return item.recv_shop_title
        }

        /**
         * Joins district, name and door card with no separators, treating nulls as empty, so ("A",
         * null, "3") gives "A3". The CollectOrderDetailInfo overloads do the same with camelCase
         * fields, and the repair variants use the recv fields.
         */
        fun shopAddress(data: OrderItem): String {
            return "${data.sender_adname ?:""}${data.sender_name ?:""}${data.sender_door_card ?:""}"
        }

        fun repairShopAddress(data: OrderItem): String {
            return "${data.recv_adname ?:""}${data.recv_name ?:""}${data.recv_door_card ?:""}"
        }

        fun shopAddress(data: CollectOrderDetailInfo): String {
            return "${data.senderAdname ?:""}${data.senderName ?:""}${data.senderDoorCard ?:""}"
        }

        fun repairShopAddress(data: CollectOrderDetailInfo): String {
            return "${data.recvAdname ?:""}${data.recvName ?:""}${data.recvDoorCard ?:""}"
        }

        fun driverLevelTitle(level: String?): String {
            return when(level) {
                "driver_level1" -> "小狮弟"
                "driver_level2" -> "小狮哥"
                "driver_level3" -> "小狮傅"
                "driver_level4" -> "小狮王"
                else -> ""
            }
        }

        fun startPointForLatLng(item: OrderItem): LatLng {
            return orderLocation(true, item)
        }

        fun endPointForLatLng(item: OrderItem): LatLng {
            return orderLocation(false, item)
        }

        fun startPointForLatLngPoint(item: OrderItem): LatLonPoint {
            return orderLocationPoint(true, item)
        }

        fun endPointForLatLngPoint(item: OrderItem): LatLonPoint {
            return orderLocationPoint(false, item)
        }

        /**
         * isReceive true selects the pickup point and false the delivery point, which is how the
         * start and end wrappers above call it. A missing coordinate becomes 0.0, so an order
         * without location data maps to (0, 0) instead of failing.
         */
        fun orderLocation(isReceive: Boolean, item: OrderItem): LatLng {
            return if(isReceive) {
                // Bus orders are picked up at a station, so station coordinates replace the sender
                // ones.
                if (item.order_type == "bus_direct" || item.order_type == "bus_non_direct") LatLng(item.station_lat?:0.0, item.station_lng?:0.0)
                else LatLng(item.sender_lat?:0.0, item.sender_lng?:0.0)
            } else {
                LatLng(item.recv_lat?:0.0, item.recv_lng?:0.0)
            }
        }

        /**
         * Makes the same choice as orderLocation but builds the search-service LatLonPoint type,
         * so the two must be changed together.
         */
        fun orderLocationPoint(isReceive: Boolean, item: OrderItem): LatLonPoint {
            return if(isReceive) {
                if (item.order_type == "bus_direct" || item.order_type == "bus_non_direct") LatLonPoint(item.station_lat?:0.0, item.station_lng?:0.0)
                else LatLonPoint(item.sender_lat?:0.0, item.sender_lng?:0.0)
            } else {
                LatLonPoint(item.recv_lat?:0.0, item.recv_lng?:0.0)
            }
        }

        /**
         * Only "electric" maps to riding; any other mode, including null, is routed as driving.
         */
        fun routeMode(mode: String?): String {
            return if (mode == "electric") "ride" else "drive"
        }

        /**
         * Names of up to four characters get four spaces before the phone, and longer names push
         * the phone onto a new line. For example ("Li", "123") gives "Li    123", and a null name
         * counts as length 0.
         */
        fun nameAndPhone(name: String?, phone: String?): String{
            return (name ?: "") + (placeholderNameAndPhone(name)) + (phone ?: "")
        }

        private fun placeholderNameAndPhone(name: String?): String{
            var nonNullName = name?:""
            return if (nonNullName.length <= 4) "    " else "\n"
        }

        fun goldStatus(status: String?): String {
            return when(status) {
                "saved" -> "未提交"
                "pending" -> "待审核"
                "rejected" -> "已拒绝"
                "pass" -> "已通过"
                else -> ""
            }
        }

        /**
         * Inverse of goldStatus, so the two tables must stay aligned. Both return "" when nothing
         * matches, so a round trip restores only the four known codes.
         */
        fun goldStatusCode(name: String?): String {
            return when(name) {
                "未提交" -> "saved"
                "待审核" -> "pending"
                "已拒绝" -> "rejected"
                "已通过" -> "pass"
                else -> ""
            }
        }

        fun validPhoneNumber(phone: String): Boolean {
            // Accepts exactly 11 ASCII digits and nothing else, so a "+" prefix or spaces fail.
            return Regex("^[0-9]{11}\$").matches(phone)
        }

        /**
         * Requires at least one digit, at least one ASCII letter and a length of 8 to 15
         * inclusive. "abc12345" passes, while "abcdefgh" fails the digit check; other characters
         * are allowed.
         */
        fun validPassword(pwd: String): Boolean {
            if (!Regex("[0-9]+").containsMatchIn(pwd)) return false
            if (!Regex("[a-zA-Z]+").containsMatchIn(pwd)) return false
            if (pwd.length < 8 || pwd.length > 15) return false
            return true
        }

        // User-Agent 请求头
        fun generateUserAgent(unionid: String?): String {
            // Built from the device's Android release, brand and model. A null unionid appears as
            // the text "null".
            return "lionet_app/1.65.0 " +
                    "Android/${Build.VERSION.RELEASE} " +
                    "${Build.BRAND}/${Build.MODEL} " +
                    "uid/$unionid"
        }

        /**
         * Uses the Basic scheme over a fixed client credential pair, Base64-encoded by CryptoUtil,
         * and does not depend on the logged-in user.
         */
        fun generateAuthorization(): String {
            return "Basic ${CryptoUtil.base64EncodeToString("YOUR_CLIENT_ID:YOUR_CLIENT_SECRET")}"
        }

        /**
         * A null token yields the literal "Bearer null" instead of leaving the header out.
         */
        fun generateTokenAuthorization(accessToken: String?): String {
            return "Bearer $accessToken"
        }

        /**
         * Does nothing when userInfo is null; otherwise it attaches id, nickname and phone to
         * crash reports under fixed keys.
         */
        fun putUserInfo2Bugly(context: Context, userInfo: LoginResult.LoginUserInfo?) {
            if (userInfo != null) {
                CrashReport.putUserData(context, "userId", userInfo.unionid)
                CrashReport.putUserData(context, "realname", userInfo.nickname)
                CrashReport.putUserData(context, "phone", userInfo.cellphone)
            }
        }

        /**
         * Tokens are written to persistent storage only when it is non-null, but UserManager is
         * always updated. Storage receives the raw, possibly null values, while memory replaces a
         * null token with "invalid".
         */
        fun saveToken(preferenceStorage: SharedPreferenceStorage?, data: OldUserInfo) {
            preferenceStorage?.accessToken = data.access_token
            preferenceStorage?.tokenKey = data.token_key
            UserManager.get().accessToken = data.access_token?:"invalid"
            UserManager.get().tokenKey = data.token_key?:"invalid"
            UserManager.get().unionid = data.unionid
        }

        fun gotoLogin(context: Context, clearTask: Boolean = false) {
            // Pops as many entries as the helper reports on its stack before opening login.
            // clearTask is passed through to LionLoginActivity.start.
            CECActivityStackHelper.popCount(CECActivityStackHelper.getStackLength(), false)
            LionLoginActivity.start(context, clearTask)
        }

        /**
         * A fee of 0 counts as missing and falls back to feePre, so (0, 500) gives 500 and (300,
         * 500) gives 300.
         */
        fun calculateDriverFee(fee: Int, feePre: Int): Int {
            return if (fee == 0) feePre else fee
        }
    }
}
