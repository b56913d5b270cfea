/*
 * Holds a paged list of cities returned by a request: the outer entity extends BaseResult and
 * wraps a Pages object whose records list carries Record values together with the paging counters.
 */
package com.ks.lion.ui.billing.data

import com.ks.re_common.http.BaseResult

data class SeleCityEntity(
    val result: Pages
) : BaseResult() {
    /**
     * Takes the paging counters as given, with no check that records.size matches pageSize or that
     * total agrees with pages.
     */
    data class Pages(
        val pageNum: Int,
        val pageSize: Int,
        val pages: Int,
        val records: List<Record>,
        val total: Int
    )

    // Record, Entry and Item carry the same city fields.
    data class Record(
        val areaCode: String,
        val cityCode: String,
        val cityName: String,
        val createdTime: String,
        val id: Int,
        val latitude: Double,
        val longitude: Double,
        val pinYin: String,
        val start: String,
        val updatedTime: String
    )

    /**
     * As a separate data class, an Entry cannot be assigned to or from Record or Item; any
     * conversion must copy each field.
     */
    data class Entry(
        val areaCode: String,
        val cityCode: String,
        val cityName: String,
        val createdTime: String,
        val id: Int,
        val latitude: Double,
        val longitude: Double,
        val pinYin: String,
        val start: String,
        val updatedTime: String
    )

    data class Item(
        val areaCode: String,
        val cityCode: String,
        val cityName: String,
        val createdTime: String,
        val id: Int,
        val latitude: Double,
        val longitude: Double,
        val pinYin: String,
        val start: String,
        val updatedTime: String
    )
}
