/*
 * Models a city-list result as a BaseResult subclass whose optional data holds one list per
 * initial letter. There are twenty-two letters in all, with no I, O, U or V list. Each letter has
 * its own nested data class, and every one of them declares the same ten fields: area and city
 * codes, city name, created and updated times, an Int id, latitude and longitude as Double, pinyin
 * and start. Nothing here computes anything; callers read data, pick a letter's list and read the
 * records' fields.
 */
package com.ks.lion.ui.billing.data

import com.ks.re_common.http.BaseResult

/**
 * data defaults to null, so a caller must check it before reaching any letter list. The lists
 * inside CityData are non-null types, so once data is present each letter is typed as a list,
 * possibly empty.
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
     * A and the other letter classes are separate data classes, and generated equals compares
     * class as well as fields. So an A and a C built from identical values are not equal, and a
     * List<A> cannot be passed where a List<C> is expected without mapping each record.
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

    // B, C and D each describe a city record with codes, name, times,
    // pinyin, start and coordinates.
    data class B(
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
     * latitude and longitude are Double, while the codes and both timestamps stay String, so any
     * numeric or date handling of those text fields happens in the caller.
     */
    data class C(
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
     * id is the only Int field; the generated copy() lets a caller change one field, such as
     * cityName, while keeping the other nine.
     */
    data class D(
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
     * The field named start is a String here as in every other letter class; its meaning is not
     * set by this code.
     */
    data class E(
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
     * The generated toString lists all ten properties in declaration order, from areaCode through
     * updatedTime.
     */
    data class F(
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
     * No property has a default, so all ten constructor arguments must be supplied to build one.
     */
    data class G(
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
     * The generated component functions follow declaration order, so destructuring an H gives
     * areaCode first and id fifth.
     */
    data class H(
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

    data class J(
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
     * The generated equals compares all ten properties, so two K records differing only in
     * updatedTime are not equal, which matters if they are put in a set.
     */
    data class K(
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
     * The extra spaces in the declarations of L, M and N change nothing; they have the same ten
     * fields as the rest.
     */
    data  class  L   (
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
     * Every property is a val, so a record cannot be changed after construction; copy() makes a
     * new one instead.
     */
    data  class  M (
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
     * N is followed by P because CityData has no O list.
     */
    data  class  N(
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
     * id is held as Int, so its values must fit the 32-bit signed range.
     */
    data class P(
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
     * pinYin is stored as given; nothing here checks that it begins with Q.
     */
    data class Q(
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
     * Coordinates are Double, so comparing two R records on location uses exact Double equality in
     * the generated equals.
     */
    data class R(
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

    // The nested city types S, T and W share the same ten fields.
    data class S(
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
     * CityData has no U or V list, so the letters after T are W and X.
     */
    data class T(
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

    data class W(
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

    data class X(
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

    data class Y(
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
     * Z is the last letter class; any added letter would need its own class here and a matching
     * list in CityData.
     */
    data class Z(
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
