package com.ks.lion.ui.billing.data

import com.ks.re_common.http.BaseResult

/**
 * data defaults to null, so callers must handle a response that arrives without any city groups.
 */
class SeleCityEntity(var data: CityData? = null) : BaseResult() {

    // Cities grouped by the initial letter of their pinyin name
    data class CityData(
        val A: List<A>,
        val B: List<B>,
        val C: List<C>,
        val D: List<D>,
        val E: List<E>,
        val F: List<F>,
        val G: List<G>,
        val H: List<H>,
        val J: List<J>,
        val K: List<K>,
        val L: List<L>,
        val M: List<M>,
        val N: List<N>,
        val P: List<P>,
        val Q: List<Q>,
        val R: List<R>,
        val S: List<S>,
        val T: List<T>,
        val W: List<W>,
        val X: List<X>,
        val Y: List<Y>,
        val Z: List<Z>,
    )

    /**
     * One city record; codes, names and timestamps are kept as raw strings, only the coordinates
     * are numeric.
     */
    data class A(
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
