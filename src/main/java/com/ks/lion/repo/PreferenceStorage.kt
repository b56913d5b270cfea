/*
 * Declares the read-write stored settings, covering login credentials, session tokens, history
 * list sizes, work state and business type, each as a mutable property that an implementation
 * persists.
 */
package com.ks.lion.repo

/**
 * The stored values that SharedPreferenceStorage keeps as plain properties.
 */
interface PreferenceStorage {
    var loginUsername: String?
    var loginPassword: String?
    var cookie: String?
    var accessToken: String?
    var tokenKey: String?
    var receiveHistoryListSize: Int
    var deliveryHistoryListSize: Int
    var customerPhone: String?
    var alreadySetOutRemindBatch: String?
    var hasUploadDeviceInfo: Boolean
    var driverLevel: String?
    var navigation: String?
    var isWorking: Boolean
    var isNonWorking: Int
    var isAppInstalled: Boolean
    /**
     * Push unbind requests map a stored business type to a role; a value matching no BUSINESS_TYPE
     * constant sends an empty role.
     */
    var businessType: Int
    var debug: Boolean
}
