/*
 * Holds one nullable duration type value, which may be left null.
 */
package com.ks.lion.ui.branch.profile.honor.bean.body

class BatchDistanceListBody(
    val durationType: String?
)
