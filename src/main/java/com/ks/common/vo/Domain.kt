/*
 * Pairs an environment name with its API host so the chosen environment can be passed around,
 * including through Serializable channels. The companion lists the known names and hosts as
 * constants.
 */
package com.ks.common.vo

import java.io.Serializable

/**
 * @Description: Api 环境切换
 */
data class Domain(
    val flavor: String, // 环境
    val apiUrl: String // 域名
) : Serializable {
    /**
     * Each FLAVOR_ constant goes with the URL_ constant of the same ending, but nothing here links
     * them, so callers must pair them by hand. The URL values are bare host names with no scheme
     * or path.
     */
    companion object {
        const val FLAVOR_ALPHA = "alpha"
        const val FLAVOR_BETA = "beta"
        const val FLAVOR_PREV = "prev"
        const val FLAVOR_GAMMA_WX = "wx-gammma"
        const val FLAVOR_GAMMA_SL = "sl-gammma"
        const val FLAVOR_GAMMA_WS = "ws-gammma"
        const val FLAVOR_GAMMA_TY = "ty-gammma(默认)"
        const val FLAVOR_ALPHA2 = "alpha2"
        const val FLAVOR_ALPHA3 = "alpha3"
        const val FLAVOR_BETA2 = "beta2"
        const val FLAVOR_STRESS = "stress"

        const val URL_ALPHA = "ty-alpha.company.example"
        const val URL_BETA = "ty-beta.company.example"
        const val URL_PREV = "typre.company.example"
        const val URL_GAMMMA_WX = "wx-gamma.company.example"
        const val URL_GAMMMA_SL = "sl-gamma.company.example"
        const val URL_GAMMMA_WS = "ws-gamma.company.example"
        const val URL_GAMMMA_TY = "ty-gamma.company.example"
        const val URL_ALPHA2 = "ty-alpha2.company.example"
        const val URL_ALPHA3 = "ty-alpha3.company.example"
        const val URL_BETA2 = "ty-beta2.company.example"
        const val URL_STRESS = "ty-stress.company.example"
    }
}
