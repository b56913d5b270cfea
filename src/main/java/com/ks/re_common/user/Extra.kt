/*
 * Immutable data class of eighteen attributes, compared by value across all of them. Every field
 * is non-nullable, and positiveTime is typed Any, so a value of any type fits there.
 */
package com.ks.re_common.user

data class Extra(
    val accountType: String,
    val address: String,
    val age: Int,
    val birthday: String,
    val collectNodeCode: String,
    val departureTime: String,
    val entryTime: String,
    val fcUnionid: String,
    val gender: String,
    val instantNodeCode: String,
    val level: String,
    val manageMode: String,
    val marry: Int,
    val plateNo: String,
    val positiveTime: Any,
    val singularNum: Int,
    val vehicleModel: String,
    val workStatus: String
)
