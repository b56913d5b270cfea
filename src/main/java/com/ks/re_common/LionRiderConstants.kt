package com.ks.re_common

/**
 * Maps the menu codes the server grants to the business types the app stores
 * (0 branch, 1 trunk, 2 collect, 3 scheduling) and back.
 */
object LionRiderConstants {

    private const val USER_TYPE_INSTANT_RIDER = "InstantRider"
    private const val USER_TYPE_BUS_RIDER = "BusRider"
    private const val USER_TYPE_COLLECT_RIDER = "CollectRider"
    private const val USER_TYPE_END_BUS_RIDER = "EndBusRider"

    /**
     * An unknown menu code gives 0, the branch type.
     */
    fun getUserBusinessType(menuCode: String?): Int {
        return when (menuCode) {
            USER_TYPE_BUS_RIDER -> 1
            USER_TYPE_COLLECT_RIDER -> 2
            USER_TYPE_END_BUS_RIDER -> 3
            else -> 0
        }
    }

    /**
     * An unknown type gives the branch menu code.
     */
    fun getUserBusinessCode(businessType: Int): String {
        return when (businessType) {
            1 -> USER_TYPE_BUS_RIDER
            2 -> USER_TYPE_COLLECT_RIDER
            3 -> USER_TYPE_END_BUS_RIDER
            else -> USER_TYPE_INSTANT_RIDER
        }
    }
}
