/*
 * Holds one receiving address as plain immutable fields: region codes and names, street, door
 * card, shop, contact name and phone (as Long), plus a Location.
 */
package com.ks.lion.ui.branch.driverinfo.bean

data class ReceAddrDetail(
        val adcode: String,
        val address: String,
        val adname: String,
        val citycode: String,
        val cityname: String,
        val contactName: String,
        val contactPhone: Long,
        val doorCard: String,
        val location: Location,
        val name: String,
        val pcode: String,
        val pname: String,
        val shopName: String,
        val streetCode: String,
        val streetName: String,
        val subdistrict: String
)
