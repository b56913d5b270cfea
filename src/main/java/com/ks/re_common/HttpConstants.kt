package com.ks.re_common

import android.content.Context
import com.google.gson.Gson
import com.ks.common.utils.ContextUtil
import com.ks.common.vo.Domain

/**
 * Server environment. The environment stored by DomainSwitchActivity (a Domain, saved as JSON
 * under "pref_domain" in "lion_pref") decides; FLAVOR and host set in code apply while none is
 * stored. An apiUrl may be a bare host ("ty-alpha.api.example", reached over https) or carry its
 * own scheme and port ("http://127.0.0.1:8080").
 */
object HttpConstants {

    private const val PREFS_NAME = "lion_pref"
    private const val PREF_DOMAIN = "pref_domain"

    private var flavor: String = "prod"

    /**
     * Environment name, e.g. "prod" or "alpha"; isProduction() compares it with "prod".
     */
    var FLAVOR: String
        get() = storedDomain()?.flavor ?: flavor
        set(value) {
            flavor = value
        }

    /**
     * Host used while no Domain is stored.
     */
    @JvmField
    var host: String = "ty.courier.example"

    fun setHost(host: String) {
        this.host = host
    }

    /**
     * Base URL of the API, scheme and host without a trailing slash; request paths start with "/".
     */
    val HOST: String
        get() {
            val h = storedDomain()?.apiUrl ?: host
            return if (h.contains("://")) h.trimEnd('/') else "https://$h"
        }

    /**
     * H5 page that registers a new rider invited by the one whose id follows in the query.
     */
    val INVITATION_REGISTER_URL: String
        get() = "$HOST/h5/invitation/register"

    /**
     * Server endpoint that hands out temporary credentials for the cloud storage upload.
     */
    val TENCENT_CLOUD_STORAGE_SECRET_URL: String
        get() = "$HOST/common/cos/secret"

    private fun storedDomain(): Domain? {
        val context = ContextUtil.getContext() ?: return null
        val json = context.getSharedPreferences(PREFS_NAME, Context.MODE_PRIVATE).getString(PREF_DOMAIN, null)
        if (json.isNullOrEmpty()) {
            return null
        }
        return try {
            Gson().fromJson(json, Domain::class.java)?.takeIf { it.apiUrl.isNotEmpty() }
        } catch (e: Exception) {
            null
        }
    }
}
