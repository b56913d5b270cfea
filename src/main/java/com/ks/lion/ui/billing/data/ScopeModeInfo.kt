/*
 * Mutable, Serializable holder of scope settings: four string modes or types and four lists, all
 * null until assigned.
 */
package com.ks.lion.ui.billing.data

import java.io.Serializable

class ScopeModeInfo : Serializable {

    var businessDomain: String? = null
    var orderConfirmMode: String? = null
    var scopeMatchMode: String? = null
    var orderType: String? = null
    /**
     * Elements are typed Any, so readers must cast them.
     */
    var goodsTypeList: ArrayList<Any>? = null
    var valueAddedServiceList: ArrayList<Any>? = null
    var payMethodInstantList: ArrayList<Any>? = null
    var payMethodBusList: ArrayList<Any>? = null

}
