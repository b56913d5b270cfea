/*
 * Keeps login state, the user profile, menu data and small settings in a private SharedPreferences
 * file. Simple values are delegated properties: the StringPreference, IntPreference and
 * BooleanPreference delegates read or write the file on every access. LoginResultInfo and
 * ProfileInfo are stored as Gson JSON strings and parsed again on each get. saveLoginResult fills
 * the login fields that getLoginResult, getUserId, isLogin and the per-user business type cache
 * later read. Writes use apply, so later reads see them at once while the disk write finishes in
 * the background.
 */
package com.ks.re_common.base

import android.content.Context
import android.content.SharedPreferences
import com.google.gson.Gson
import com.ks.re_common.user.LoginResult
import com.ks.re_common.user.ProfileInfo
import com.ks.re_common.user.UserManager
import javax.inject.Inject
import kotlin.properties.ReadWriteProperty
import kotlin.reflect.KProperty

class SharedPreferenceProvider @Inject constructor(context: Context) : CommonLocalDataProvider {

    /**
     * The file is opened only on first use, so construction does no disk work. Every delegate and
     * method shares this one Lazy, so they all read and write the same file.
     */
    private val prefs: Lazy<SharedPreferences> = lazy {
        context.applicationContext.getSharedPreferences(PREFS_NAME, Context.MODE_PRIVATE)
    }

    private val telPrefs: Lazy<SharedPreferences> = lazy {
        context.applicationContext.getSharedPreferences(PREFS_TEL_NAME, Context.MODE_PRIVATE)
    }


    /**
     * Each read returns the stored value or the given default. Assigning null removes the key,
     * because SharedPreferences treats putString with null as remove.
     */
    override var cookie: String? by StringPreference(prefs, PREF_COOKIE, null)

    override var accessToken: String? by StringPreference(prefs, PREF_ACCESS_TOKEN, null)

    override var tokenKey: String? by StringPreference(prefs, PREF_TOKEN_KEY, null)

    override var debug: Boolean by BooleanPreference(prefs, PREF_DEBUG, false)

    override var loginUsername: String? by StringPreference(prefs, PREF_LOGIN_USERNAME, null)

    override var loginPassword: String? by StringPreference(prefs, PREF_LOGIN_PASSWORD, null)

    /**
     * -1 is returned until a business type has been stored.
     */
    override var businessType: Int by IntPreference(prefs, PREF_BUSINESS_TYPE, -1)

    fun getUserId(): String {
        // Yields an empty result when no login result is stored or it has no userInfo or unionid.
        return getLoginResult()?.userInfo?.unionid ?: ""
    }

    fun getLoginResult(): LoginResult.LoginResultInfo? {
        // The JSON is parsed again on every call. A missing key gives a null string, which Gson
        // turns into null, so this returns null before any login is saved.
        return Gson().fromJson(
            prefs.value.getString(
                PREF_LOGIN_RESULT_DATA,
                null
            ), LoginResult.LoginResultInfo::class.java
        )
    }

    fun saveLoginResult(result: LoginResult.LoginResultInfo?, password: String?) {
        // With a null result, the username and token become null, so isLogin turns false. The
        // password is stored exactly as passed.
        loginUsername = result?.userInfo?.cellphone
        loginPassword = password
        accessToken = result?.access_token

        // Also pushes the token and unionid into UserManager, so in-memory users see them without
        // reading the file.
        UserManager.get().accessToken = result?.access_token
        UserManager.get().unionid = result?.userInfo?.unionid
        // 保存数据
        val editor = prefs.value.edit()
        // Gson writes a null result as the text "null", which getLoginResult reads back as null.
        editor.putString(PREF_LOGIN_RESULT_DATA, Gson().toJson(result))
        editor.apply()
    }

    fun setUserInfo(userInfo: ProfileInfo?) {
        val editor = prefs.value.edit()
        editor.putString(
            PREF_USER_INFO_RESULT,
            Gson().toJson(
                userInfo
            )
        )
        editor.apply()
    }


    fun getUserInfo(): ProfileInfo? {
        // Parsed on every call, like getLoginResult. Returns null if setUserInfo was never called
        // or was given null.
        return Gson().fromJson(
            prefs.value.getString(
                PREF_USER_INFO_RESULT,
                null
            ), ProfileInfo::class.java
        )
    }

    fun getSelfWareCityId(): Int {
        // 0 when there is no profile, no businessInfo or no stored id.
        return getUserInfo()?.businessInfo?.selfWareCityId ?: 0
    }

    fun saveMenuTreeList(menuTreeListStr: String) {
        // Stored as a raw string. The caller owns its format and parses it itself.
        val editor = prefs.value.edit()
        editor.putString(
            PREF_MENU_TREE_LIST,
            menuTreeListStr
        )
        editor.apply()
    }

    fun getMenuTreeList(): String? {
        return prefs.value.getString(
            PREF_MENU_TREE_LIST,
            null
        )
    }

    fun getScopeMatchMode(): String {
        // Falls back to "fence" when no profile or match mode is stored.
        return getUserInfo()?.businessInfo?.scopeMatchMode ?: "fence"
    }

    fun isLogin(): Boolean {
        // Checks only the stored credentials, not the token or the login result. After
        // saveLoginResult with a result lacking a cellphone, this is false.
        return loginUsername != null && loginPassword != null;
    }

    /**
     * 保存缓存用户业务类型
     */
    fun saveCacheUserBusinessType(businessType: Int) {
        val editor = prefs.value.edit()
        // The key is prefixed with the current username, so each account keeps its own value. For
        // example, user "u1" writes "u1pref_business_type". With no username the prefix is the
        // text "null", so every logged-out save shares one key. Set loginUsername before calling
        // this.
        editor.putInt(loginUsername + PREF_BUSINESS_TYPE, businessType)
        editor.apply()
    }

    /**
     * 获取缓存用户业务类型
     */
    fun getCacheUserBusinessType(): Int {
        // Reads with the same username-prefixed key as saveCacheUserBusinessType. Returns -1 when
        // nothing is cached for the current user.
        return prefs.value.getInt(loginUsername + PREF_BUSINESS_TYPE, -1)
    }

    fun setDomain(value: String) {
        val editor = prefs.value.edit()
        editor.putString(PREF_DOMAIN, value)
        editor.apply()
    }

    fun getDomain(): String? {
        return prefs.value.getString(PREF_DOMAIN, "")
    }

    /**
     * Holds no cached copy. Every get and set goes straight to the file, so changes made through
     * other keys or code on the same file are seen at once.
     */
    class StringPreference(
        private val preferences: Lazy<SharedPreferences>,
        private val name: String,
        private val defaultValue: String?
    ) : ReadWriteProperty<Any, String?> {

        override fun getValue(thisRef: Any, property: KProperty<*>): String? {
            return preferences.value.getString(name, defaultValue)
        }

        override fun setValue(thisRef: Any, property: KProperty<*>, value: String?) {
            val editor = preferences.value.edit()
            editor.putString(name, value)
            editor.apply()
        }
    }

    /**
     * Defaults to 0 unless a default is given. businessType passes -1.
     */
    class IntPreference(
        private val preferences: Lazy<SharedPreferences>, private val key: String,
        private val defaultValue: Int = 0
    ) : ReadWriteProperty<Any, Int> {

        override fun getValue(thisRef: Any, property: KProperty<*>): Int =
            preferences.value.getInt(key, defaultValue)

        override fun setValue(thisRef: Any, property: KProperty<*>, value: Int) {
            val editor = preferences.value.edit()
            editor.putInt(key, value)
            editor.apply()
        }
    }

    class BooleanPreference(
        private val preferences: Lazy<SharedPreferences>, private val name: String,
        private val defaultValue: Boolean
    ) : ReadWriteProperty<Any, Boolean> {

        override fun getValue(thisRef: Any, property: KProperty<*>): Boolean =
            preferences.value.getBoolean(name, defaultValue)

        override fun setValue(thisRef: Any, property: KProperty<*>, value: Boolean) {
            val editor = preferences.value.edit()
            editor.putBoolean(name, value)
            editor.apply()
        }
    }

    /**
     * PREF_BUSINESS_TYPE is used both as the key of businessType and as the suffix of the per-user
     * cache keys in the same file.
     */
    companion object {
        const val PREFS_NAME = "lion_pref"
        const val PREFS_TEL_NAME = "lion_tel_pref"


        const val PREF_ACCESS_TOKEN = "pref_access_token"
        const val PREF_COOKIE = "pref_cookie"
        const val PREF_TOKEN_KEY = "pref_token_key"
        const val PREF_DEBUG = "pref_debug"
        const val PREF_LOGIN_USERNAME = "pref_login_username"
        const val PREF_LOGIN_PASSWORD = "pref_login_password"
        const val PREF_DOMAIN = "pref_domain"
        const val PREF_USER_INFO_RESULT = "pref_user_info_result"
        const val PREF_BUSINESS_TYPE = "pref_business_type"

        // 登录用户信息
        const val PREF_LOGIN_RESULT_DATA = "pref_login_result_data"

        const val PREF_MENU_TREE_LIST = "pref_menu_tree_list"

        const val ADDRESS_SEARCH_HISTORY = "address_search_history"
        const val PREF_ADDRESS = "pref_address"
        const val PREF_ALREADY_SET_OUT_VOICE_BATCH = "pref_already_set_out_voice_batch"
        const val PREF_BLUETOOTH_ADDRESS = "pref_bluetooth_address"
        const val PREF_BLUETOOTH_NAME = "pref_bluetooth_name"
        const val PREF_CUSTOMER_PHONE = "pref_customer_phone"
        const val PREF_DELIVERY_HISTORY_LIST_SIZE = "pref_delivery_history_list_size"
        const val PREF_DRIVER_LEVEL = "pref_driver_level"
        const val PREF_GOLD_ERROR_REPORT = "PREF_GOLD_ERROR_REPORT_"
        const val PREF_HAS_UPLOAD_DEVICE_INFO = "pref_has_upload_device_info"
        const val PREF_IS_APP_INSTALLED = "pref_is_app_installed"
        const val PREF_IS_NON_WORKING = "pref_is_non_working"
        const val PREF_IS_OPEN_NOTIFICATION_TODAY = "pref_is_open_notification_today"
        const val PREF_IS_WORKING = "pref_is_working"
        const val PREF_LATITUDE = "pref_latitude"
        const val PREF_LONGITUDE = "pref_longitude"
        const val PREF_NAVIGATION = "PREF_NAVIGATION"
        const val PREF_RECEIVE_HISTORY_LIST_SIZE = "pref_receive_history_list_size"
        const val PREF_VEHICLE_TYPE = "pref_vehicle_type"
        const val PREF_WAYBILL_CODE = "pref_waybill_code"
    }
}
