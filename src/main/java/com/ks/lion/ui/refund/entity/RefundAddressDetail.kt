package com.ks.lion.ui.refund.entity

data class RefundAddressDetail(
    val adcode: String,
    val address: String,
    val adname: String,
    val citycode: String,
    val cityname: String,
    val contactName: String,
    val contactPhone: String,
    val doorCard: String,
    val name: String,
    val pcode: String,
    val pname: String,
    val shopName: String,
    val streetCode: String,
    val streetName: String,
    val subdistrict: String
) {
    // Deserialized instances may still carry nulls, so each part falls back to an empty string
    fun getAddressStr(): String {
        // Parts are joined in this order with no separator, so "A", "B", "C" become "ABC".
        return (adname ?: "") + (name ?: "") + (doorCard ?: "")
    }
}
