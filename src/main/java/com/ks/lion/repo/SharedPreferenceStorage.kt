/*
 * Persists the app's session and settings in two private SharedPreferences files. The main file
 * holds login, profile, location, printer and screen state. A separate file maps order keys to
 * phone numbers, so that whole set can be wiped at once. Simple values go through delegated
 * properties, while larger objects are written as JSON with Gson and parsed again on every read,
 * so getters such as getStationCode or getRoleCode re-read storage on each call. Derived values
 * depend on businessType and on the stored login or profile JSON, so saveLoginResult and
 * setUserInfo must run before those values mean anything, and clearCache resets the session fields
 * together.
 */
package com.ks.lion.repo

import android.content.Context
import android.content.SharedPreferences
import android.text.TextUtils
import com.amap.api.services.core.LatLonPoint
import com.google.gson.Gson
import com.google.gson.reflect.TypeToken
import com.ks.account.data.entity.result.UserMenuListResult
import com.ks.common.utils.DateUtil
import com.ks.common.utils.JsonUtils
import com.ks.common.vo.Domain
import com.ks.lion.extend.LionConstants
import com.ks.lion.repo.data.Location
import com.ks.lion.repo.data.address.UserAddress
import com.ks.lion.repo.db.table.AddressReport
import com.ks.lion.ui.map.PoiAddress
import com.ks.re_common.base.SharedPreferenceProvider.BooleanPreference
import com.ks.re_common.base.SharedPreferenceProvider.IntPreference
import com.ks.re_common.user.LoginResult
import com.ks.re_common.user.ProfileInfo
import com.ks.re_common.user.UserManager
import javax.inject.Inject

class SharedPreferenceStorage @Inject constructor(context: Context) : PreferenceStorage {

    /**
     * Opened on first access rather than at construction; every write below uses apply(), so the
     * value is visible to reads at once while the disk write happens asynchronously.
     */
    private val prefs: Lazy<SharedPreferences> = lazy {
        context.applicationContext.getSharedPreferences(PREFS_NAME, Context.MODE_PRIVATE)
    }
    /**
     * Kept in its own file so deleteTelNumberCache can empty every cached number with one clear()
     * without touching the main settings.
     */
    private val telPrefs: Lazy<SharedPreferences> = lazy {
        context.applicationContext.getSharedPreferences(PREFS_TEL_NAME, Context.MODE_PRIVATE)
    }
    /**
     * Each delegate reads or writes one key in the main file on every access; loginUsername and
     * loginPassword together decide isLogin, and loginUsername also forms part of the per-user
     * business type key.
     */
    override var loginUsername by StringPreference(prefs, PREF_LOGIN_USERNAME, null)
    override var loginPassword by StringPreference(prefs, PREF_LOGIN_PASSWORD, null)
    override var cookie by StringPreference(prefs, PREF_COOKIE, null)

    override var accessToken by StringPreference(prefs, PREF_ACCESS_TOKEN, null)
    override var tokenKey by StringPreference(prefs, PREF_TOKEN_KEY, null)
    override var receiveHistoryListSize by IntPreference(prefs, PREF_RECEIVE_HISTORY_LIST_SIZE)
    override var deliveryHistoryListSize by IntPreference(prefs, PREF_DELIVERY_HISTORY_LIST_SIZE)
    override var customerPhone by StringPreference(prefs, PREF_CUSTOMER_PHONE, null)
    override var alreadySetOutRemindBatch by StringPreference(prefs, PREF_ALREADY_SET_OUT_VOICE_BATCH, null)
    override var hasUploadDeviceInfo by BooleanPreference(prefs, PREF_HAS_UPLOAD_DEVICE_INFO, false)
    override var driverLevel by StringPreference(prefs, PREF_DRIVER_LEVEL, null)
    override var navigation by StringPreference(prefs, PREF_NAVIGATION, "")
    override var isWorking by BooleanPreference(prefs, PREF_IS_WORKING, false)
    /**
     * A default of -1, here and for businessType, marks a value that has not been set; clearCache
     * resets businessType to -1 again.
     */
    override var isNonWorking by IntPreference(prefs, PREF_IS_NON_WORKING, -1)
    override var isAppInstalled by BooleanPreference(prefs, PREF_IS_APP_INSTALLED, false)
    override var businessType by IntPreference(prefs, PREF_BUSINESS_TYPE, -1)
    override var debug by BooleanPreference(prefs, PREF_DEBUG, false)

    /**
     * Stores the report as JSON under the prefix plus key, e.g. key "A1" is stored at
     * PREF_GOLD_ERROR_REPORT_A1; a null address is written as the JSON text null.
     */
    fun setGoldErrorReportInfo(key: String, address: AddressReport?) {
        val editor = prefs.value.edit()
        editor.putString(PREF_GOLD_ERROR_REPORT + key, Gson().toJson(address))
        editor.apply()
    }

    /**
     * Returns null both when nothing was stored and when the stored text is the JSON null left by
     * clearGoldErrorReportInfo.
     */
    fun getGoldErrorReportInfo(key: String): AddressReport? {
        val json = prefs.value.getString(PREF_GOLD_ERROR_REPORT + key, null)
        return Gson().fromJson(json, AddressReport::class.java)
    }

    /**
     * Writes the JSON text null instead of removing the key, so the entry stays present but reads
     * back as null.
     */
    fun clearGoldErrorReportInfo(key: String) {
        val editor = prefs.value.edit()
        editor.putString(PREF_GOLD_ERROR_REPORT + key, Gson().toJson(null))
        editor.apply()
    }

    /**
     * Also copies the profile's level into driverLevel, so passing null clears that field as well.
     */
    fun setUserInfo(userInfo: ProfileInfo?) {
        driverLevel = userInfo?.userInfo?.extra?.level
        val editor = prefs.value.edit()
        editor.putString(PREF_USER_INFO_RESULT, Gson().toJson(userInfo))
        editor.apply()
    }

    fun getUserInfo(): ProfileInfo? {
        val json = prefs.value.getString(PREF_USER_INFO_RESULT, null)
        return Gson().fromJson(json, ProfileInfo::class.java)
    }

    /**
     * Returns 0 when no profile or business info is stored.
     */
    fun getSelfWareCityId(): Int {
        val userInfo = getUserInfo()
        return userInfo?.businessInfo?.selfWareCityId ?: 0
    }

    /**
     * 网点派件模式，围栏模式 或 绑定网点 模式
     */
    fun getScopeMatchMode(): String {
        // With no stored profile the mode falls back to fence, so isFenceMode is true and
        // isBindingMode is false until setUserInfo has stored a profile.
        val userInfo = getUserInfo()
        return userInfo?.businessInfo?.scopeMatchMode ?: "fence"
    }

    fun isFenceMode(): Boolean {
        return TextUtils.equals(getScopeMatchMode(), "fence")
    }

    fun isBindingMode(): Boolean {
        return TextUtils.equals(getScopeMatchMode(), "binding")
    }

    fun saveWaybillCode(waybillCode: String) {
        val editor = prefs.value.edit()
        editor.putString(PREF_WAYBILL_CODE, waybillCode)
        editor.apply()
    }

    /**
     * Returns an empty string when no code has been saved.
     */
    fun getWaybillCode(): String? {
        return prefs.value.getString(PREF_WAYBILL_CODE, "")
    }

    fun saveBlueToothAddress(printAddress: String) {
        val editor = prefs.value.edit()
        editor.putString(PREF_BLUETOOTH_ADDRESS, printAddress)
        editor.apply()
    }

    fun saveBlueToothName(printName: String) {
        val editor = prefs.value.edit()
        editor.putString(PREF_BLUETOOTH_NAME, printName)
        editor.apply()
    }

    /**
     * The !! holds because the default is an empty string and both save methods accept only
     * non-null strings.
     */
    fun getBlueToothAddress(): String {
        return prefs.value.getString(PREF_BLUETOOTH_ADDRESS, "")!!
    }

    fun getBlueToothName(): String {
        return prefs.value.getString(PREF_BLUETOOTH_NAME, "")!!
    }

    fun saveIsAcceptAgreement(isAcceptAgreement: Boolean) {
        val editor = prefs.value.edit()
        editor.putBoolean(PREF_IS_ACCEPT_AGREEMENT, isAcceptAgreement)
        editor.apply()
    }

    fun isAcceptAgreement(): Boolean {
        return prefs.value.getBoolean(PREF_IS_ACCEPT_AGREEMENT, false)
    }

    /**
     * Only checks that both credentials are stored, not accessToken; saveLoginResult with a null
     * result clears both, which turns this false.
     */
    fun isLogin(): Boolean {
        return loginUsername != null && loginPassword != null
    }

    /**
     * Fills the credentials, the UserManager token and unionid, and the full result JSON in one
     * pass; with a null result every one of them becomes null and the JSON text null is stored,
     * which is how clearCache logs out.
     */
    fun saveLoginResult(result: LoginResult.LoginResultInfo?, password:String?) {
        var cellPhone = result?.userInfo?.cellphone
        loginUsername = cellPhone
        loginPassword = password
        accessToken = result?.access_token
        UserManager.get().accessToken = result?.access_token
        UserManager.get().unionid = result?.userInfo?.unionid
        val editor = prefs.value.edit()
        editor.putString(PREF_LOGIN_RESULT_DATA, Gson().toJson(result))
        editor.apply()
    }

    fun getLoginResult(): LoginResult.LoginResultInfo? {
        val json = prefs.value.getString(PREF_LOGIN_RESULT_DATA, null)
        return Gson().fromJson(json, LoginResult.LoginResultInfo::class.java)
    }

    /**
     * Maps businessType to a fixed role name and returns the roleCode of the first role in the
     * first company whose name matches exactly; missing login data, no companies or no matching
     * role all return an empty string.
     */
    fun getRoleCode(): String {
        val loginResult = getLoginResult()
        val roles = loginResult?.userInfo?.companies?.firstOrNull()?.roles
        val roleName = when (businessType) {
            LionConstants.BUSINESS_TYPE_BRANCH -> "末端小狮哥（即时送模式）"
            LionConstants.BUSINESS_TYPE_TRUNK -> "班车送小狮哥"
            LionConstants.BUSINESS_TYPE_COLLECT -> "揽收小狮哥"
            LionConstants.BUSINESS_TYPE_SCHEDULING -> "末端小狮哥（排班模式）"
            else -> ""
        }
        roles?.let { r ->
            r.forEach {
                if (TextUtils.equals(roleName, it.roleName)) {
                    return it.roleCode
                }
            }
        }
        return ""
    }

    fun getCacheUserBusinessType(): Int {
        // The key is the login username followed by PREF_BUSINESS_TYPE, so each account keeps its
        // own value across logouts; when loginUsername is null the template inserts the text null,
        // giving "nullpref_business_type".
        return prefs.value.getInt("$loginUsername${PREF_BUSINESS_TYPE}", -1)
    }

    fun saveCacheUserBusinessType(businessType: Int) {
        val editor = prefs.value.edit()
        editor.putInt("$loginUsername${PREF_BUSINESS_TYPE}", businessType)
        editor.apply()
    }

    fun saveMenuTreeList(menuTreeList: ArrayList<UserMenuListResult.MenuTree>?) {
        val editor = prefs.value.edit()
        editor.putString(PREF_MENU_TREE_LIST, Gson().toJson(menuTreeList))
        editor.apply()
    }

    /**
     * Returns null only when the key has never been written; after saveMenuTreeList(null) the
     * stored JSON null is passed to JsonUtils instead.
     */
    fun getMenuTreeList(): ArrayList<UserMenuListResult.MenuTree>? {
        val json = prefs.value.getString(PREF_MENU_TREE_LIST, null) ?: return null
        return JsonUtils.parseToList(json, UserMenuListResult.MenuTree::class.java) as ArrayList<UserMenuListResult.MenuTree>
    }

    fun getUserId(): String {
        return getLoginResult()?.userInfo?.unionid ?: ""
    }

    /**
     * Uses the first company's defaultNodeId, or 0 when there is no login result or no company.
     */
    fun getStationId(): Long {
        return getLoginResult()?.userInfo?.companies?.firstOrNull()?.defaultNodeId ?: 0L
    }

    fun getDomain(): Domain? {
        return Gson().fromJson(prefs.value.getString(PREF_DOMAIN, null), Domain::class.java)
    }

    fun setDomain(domain: Domain) {
        val editor = prefs.value.edit()
        editor.putString(PREF_DOMAIN, Gson().toJson(domain))
        editor.apply()
    }

    /**
     * Branch and scheduling modes share the instant node code, collect mode uses the collect node
     * code, and trunk or any other type yields an empty string.
     */
    fun getStationCode(): String {
        return when (businessType) {
            //末端模式（即时送、排班）
            LionConstants.BUSINESS_TYPE_BRANCH, LionConstants.BUSINESS_TYPE_SCHEDULING -> getUserInfo()?.userInfo?.extra?.instantNodeCode ?: ""
            LionConstants.BUSINESS_TYPE_COLLECT -> getUserInfo()?.userInfo?.extra?.collectNodeCode ?: ""
            else -> ""
        }
    }

    /**
     * Coordinates are narrowed to Float, so precision drops to about seven significant digits,
     * e.g. 116.397128 reads back near 116.39713.
     */
    fun setLocation(location: LatLonPoint) {
        val editor = prefs.value.edit()
        editor.putFloat(PREF_LONGITUDE, location.longitude.toFloat())
        editor.putFloat(PREF_LATITUDE, location.latitude.toFloat())
        editor.apply()
    }

    /**
     * Unset coordinates read back as 0,0; LatLonPoint takes latitude first, hence the order
     * opposite to the reads above.
     */
    fun getLocation(): LatLonPoint {
        val longitude = prefs.value.getFloat(PREF_LONGITUDE, 0f)
        val latitude = prefs.value.getFloat(PREF_LATITUDE, 0f)
        return LatLonPoint(latitude.toDouble(), longitude.toDouble())
    }

    /**
     * Reads the same two keys as getLocation but passes longitude first to Location.
     */
    fun getCommonLocation(): Location {
        val longitude = prefs.value.getFloat(PREF_LONGITUDE, 0f)
        val latitude = prefs.value.getFloat(PREF_LATITUDE, 0f)
        return Location(longitude.toDouble(), latitude.toDouble())
    }

    fun setTelNumber(orderIdKey: String, telNumberValue: String) {
        val editor = telPrefs.value.edit()
        editor.putString(orderIdKey, telNumberValue)
        editor.apply()
    }

    /**
     * Returns an empty string rather than null when no number is cached for the key.
     */
    fun getTelNumber(orderIdKey: String): String? {
        return telPrefs.value.getString(orderIdKey, "")
    }

    /**
     * 删除对应的隐私号码缓存
     */
    fun deleteTelNumberCache(orderIdKey: String, isDeleteAll: Boolean = false) {
        // With isDeleteAll the key argument is ignored and the entire tel file is emptied.
        val editor = telPrefs.value.edit()
        if (isDeleteAll) {
            editor.clear()
        } else {
            editor.remove(orderIdKey)
        }
        editor.apply()
    }

    fun setUserAddress(address: UserAddress?) {
        val editor = prefs.value.edit()
        editor.putString(PREF_ADDRESS, Gson().toJson(address))
        editor.apply()
    }

    fun getUserAddress(): UserAddress? {
        val json = prefs.value.getString(PREF_ADDRESS, null)
        return Gson().fromJson(json, UserAddress::class.java)
    }

    fun saveFirstOpenNotificationPermissionSetting() {
        val editor = prefs.value.edit()
        editor.putString(PREF_IS_OPEN_NOTIFICATION_TODAY, DateUtil.today())
        editor.apply()
    }

    /**
     * True only when the stored date string equals today's, so a save made on an earlier day makes
     * it false again.
     */
    fun hasOpenNotificationToday(): Boolean {
        return prefs.value.getString(PREF_IS_OPEN_NOTIFICATION_TODAY, "") == DateUtil.today()
    }

    /**
     * Resets the session: the tel cache, profile and driverLevel, login result and credentials,
     * menu tree, tokens and cookie both in storage and in UserManager, list sizes, waybill code
     * and printer info; businessType returns to -1, while the per-user cached business type and
     * settings such as isWorking, navigation and the agreement flag are left as they are.
     */
    fun clearCache() {
        /**删除缓存电话号码*/
        deleteTelNumberCache("", true)
        setUserInfo(null)
        saveLoginResult(null, null)
        saveMenuTreeList(null)
        cookie = null
        accessToken = null
        tokenKey = null
        businessType = -1
        UserManager.cookie = null
        UserManager.accessToken = null
        UserManager.unionid = null
        receiveHistoryListSize = 0
        deliveryHistoryListSize = 0
        alreadySetOutRemindBatch = null
        saveWaybillCode("")
        saveBlueToothName("")
        saveBlueToothAddress("")
    }

    // Property forms of the getters above, for callers that read prefs.location and the like.
    // Their JVM names are kept apart from the getX() functions.
    val location: LatLonPoint
        @JvmName("locationValue") get() = getLocation()

    val commonLocation: Location
        @JvmName("commonLocationValue") get() = getCommonLocation()

    val userId: String
        @JvmName("userIdValue") get() = getUserId()

    val userInfo: ProfileInfo?
        @JvmName("userInfoValue") get() = getUserInfo()

    val loginResult: LoginResult.LoginResultInfo?
        @JvmName("loginResultValue") get() = getLoginResult()

    val menuTreeList: ArrayList<UserMenuListResult.MenuTree>?
        @JvmName("menuTreeListValue") get() = getMenuTreeList()

    val cacheUserBusinessType: Int
        @JvmName("cacheUserBusinessTypeValue") get() = getCacheUserBusinessType()

    val scopeMatchMode: String
        @JvmName("scopeMatchModeValue") get() = getScopeMatchMode()

    val stationCode: String
        @JvmName("stationCodeValue") get() = getStationCode()

    val roleCode: String
        @JvmName("roleCodeValue") get() = getRoleCode()

    val domain: Domain?
        @JvmName("domainValue") get() = getDomain()

    val waybillCode: String?
        @JvmName("waybillCodeValue") get() = getWaybillCode()

    val blueToothAddress: String
        @JvmName("blueToothAddressValue") get() = getBlueToothAddress()

    val blueToothName: String
        @JvmName("blueToothNameValue") get() = getBlueToothName()

    /**
     * The only property here that can also be written; assignments go through setUserAddress and
     * are stored as JSON.
     */
    var userAddress: UserAddress?
        @JvmName("userAddressValue") get() = getUserAddress()
        @JvmName("userAddressValue") set(address) = setUserAddress(address)

    /**
     * Stores an empty string rather than removing the key, which getAddressSearch then reads as
     * null.
     */
    fun clearAddressSearch() {
        val editor = prefs.value.edit()
        editor.putString(ADDRESS_SEARCH_HISTORY, "")
        editor.apply()
    }

    fun setAddressSearch(list: ArrayList<PoiAddress>) {
        val editor = prefs.value.edit()
        editor.putString(ADDRESS_SEARCH_HISTORY, Gson().toJson(list))
        editor.apply()
    }

    /**
     * An empty entry and text Gson cannot parse into the list both return null; the TypeToken
     * carries the element type so that items come back as PoiAddress.
     */
    fun getAddressSearch(): ArrayList<PoiAddress>? {
        val json = prefs.value.getString(ADDRESS_SEARCH_HISTORY, "")
        if(TextUtils.isEmpty(json)) return null
        try {
            return Gson().fromJson(json, object : TypeToken<ArrayList<PoiAddress>>() {}.type)
        } catch (e: Exception) {
            e.printStackTrace()
        }
        return null
    }

    /**
     * Key names for both files; PREF_BUSINESS_TYPE serves both as a plain key and as the suffix of
     * the per-user key in getCacheUserBusinessType.
     */
    companion object {
        const val PREFS_NAME = "lion_pref"
        const val PREFS_TEL_NAME = "lion_tel_pref"
        const val PREF_LOGIN_RESULT_DATA = "pref_login_result_data"
        const val PREF_USER_INFO_RESULT = "pref_user_info_result"
        const val PREF_RECEIVE_HISTORY_LIST_SIZE = "pref_receive_history_list_size"
        const val PREF_DELIVERY_HISTORY_LIST_SIZE = "pref_delivery_history_list_size"
        const val PREF_LONGITUDE = "pref_longitude"
        const val PREF_LATITUDE = "pref_latitude"
        const val PREF_DOMAIN = "pref_domain"
        const val PREF_WAYBILL_CODE = "pref_waybill_code"
        const val PREF_BLUETOOTH_ADDRESS = "pref_bluetooth_address"
        const val PREF_BLUETOOTH_NAME = "pref_bluetooth_name"
        const val PREF_LOGIN_USERNAME = "pref_login_username"
        const val PREF_LOGIN_PASSWORD = "pref_login_password"
        const val PREF_COOKIE = "pref_cookie"
        const val PREF_ACCESS_TOKEN = "pref_access_token"
        const val PREF_TOKEN_KEY = "pref_token_key"
        const val PREF_CUSTOMER_PHONE = "pref_customer_phone"
        const val PREF_ALREADY_SET_OUT_VOICE_BATCH = "pref_already_set_out_voice_batch"
        // 已经上传设备信息
        const val PREF_HAS_UPLOAD_DEVICE_INFO = "pref_has_upload_device_info"
        const val PREF_DRIVER_LEVEL = "pref_driver_level"
        // 设置默认打开的地图
        const val PREF_NAVIGATION = "PREF_NAVIGATION"
        const val PREF_BUSINESS_TYPE = "pref_business_type"
        // 是否已接收用户使用协议
        const val PREF_IS_ACCEPT_AGREEMENT = "pref_is_accept_agreement"
        // 设置中是否已经安装软件
        const val PREF_IS_APP_INSTALLED = "pref_is_app_installed"
        // 本分账号选中的菜单数据
        const val PREF_MENU_TREE_LIST = "pref_menu_tree_list"
        const val PREF_IS_NON_WORKING = "pref_is_non_working"
        const val PREF_IS_WORKING = "pref_is_working"
        // 地址收件信息
        const val PREF_ADDRESS = "pref_address"
        // 是否已经弹出开启通知权限
        const val PREF_IS_OPEN_NOTIFICATION_TODAY = "pref_is_open_notification_today"
        // 金币上报信息的键前缀
        const val PREF_GOLD_ERROR_REPORT = "PREF_GOLD_ERROR_REPORT_"
        const val PREF_DEBUG = "pref_debug"
        const val PREF_VEHICLE_TYPE = "pref_vehicle_type"
        const val ADDRESS_SEARCH_HISTORY = "address_search_history"
    }
}
