/*
 * Turns the city-list response into the rows of SeleCityActivity, then starts the hot-city
 * request. On a SUCCESS with code 0 or 200 it writes straight into the activity's shared lists.
 * Letter headers go into allCitylist, and city rows built by addCity go into seleCityList. Those
 * rows are then copied into allCitylist and sorted with LetterComparator. Only after that does it
 * observe getHotCity with a HotCityObserver that holds this observer, so the hot-city step runs on
 * a list that is already sorted. LOADING and ERROR leave everything unchanged.
 */
package com.ks.lion.ui.billing.activity

import androidx.lifecycle.Observer
import com.ks.common.vo.Resource
import com.ks.common.vo.Status
import com.ks.lion.ui.billing.adapter.wavesidebaradapter.LetterComparator
import com.ks.lion.ui.billing.data.SeleCity
import com.ks.lion.ui.billing.data.SeleCityEntity
import com.ks.re_common.base.LionApplication
import java.util.Collections

/**
 * Holds the activity so HotCityObserver can reach the same lists and adapter through it. It is
 * created by loadData, which has just replaced allCitylist with an empty list.
 */
internal class CityListObserver(val activity: SeleCityActivity) : Observer<Resource<SeleCityEntity>> {
    override fun onChanged(resource: Resource<SeleCityEntity>) {

        when {
            resource.status == Status.SUCCESS -> {
                // Null data, or any code other than 0 and 200, ends the handler here. The lists
                // stay as they were and no hot-city request is made.
                if (resource.data == null || (resource.data!!.code != 0 && resource.data!!.code != 200)) {
                    val msg =
                            if (resource.data == null) "" else resource.data?.msgText
                    val code = resource.data?.code
                    if (resource.data != null && resource.data!!.code == 201 || resource.data != null && resource.data!!.code == 401 || resource.data != null && resource.data!!.code == 402) {
                        val curTime = System.currentTimeMillis()
                        if (curTime - LionApplication.LoginInvalidTipsTime.lastShowLoginInvalidTime > 3000) {
                        }
                    }
                    return // 没有数据直接返回
                }
                if (resource.data != null) {
                    val cityGroups = resource.data.data
                    // Adds one header per index letter, which gives 22 headers for A to Z without
                    // I, O, U and V. "#" is skipped because HotCityObserver puts its own "#"
                    // header at the top.
                    activity.indexLetters.forEach {
                        if (it == "#") return@forEach
                        activity.allCitylist.add(SeleCity(it, 0))
                    }

                    // Each group is optional, and a null group is skipped by the safe calls. The
                    // letter passed here becomes the row's pys, which the search later uses to
                    // build its headers.
                    cityGroups?.A?.forEach {
                        activity.addCity(activity.seleCityList, it.cityName, it.cityCode, "A")
                    }
                    cityGroups?.B?.forEach {
                        activity.addCity(activity.seleCityList, it.cityName, it.cityCode, "B")
                    }
                    cityGroups?.C?.forEach {
                        activity.addCity(activity.seleCityList, it.cityName, it.cityCode, "C")
                    }
                    cityGroups?.D?.forEach {
                        activity.addCity(activity.seleCityList, it.cityName, it.cityCode, "D")
                    }
                    cityGroups?.E?.forEach {
                        activity.addCity(activity.seleCityList, it.cityName, it.cityCode, "E")
                    }
                    cityGroups?.F?.forEach {
                        activity.addCity(activity.seleCityList, it.cityName, it.cityCode, "F")
                    }
                    cityGroups?.G?.forEach {
                        activity.addCity(activity.seleCityList, it.cityName, it.cityCode, "G")
                    }
                    cityGroups?.H?.forEach {
                        activity.addCity(activity.seleCityList, it.cityName, it.cityCode, "H")
                    }
                    cityGroups?.J?.forEach {
                        activity.addCity(activity.seleCityList, it.cityName, it.cityCode, "J")
                    }
                    cityGroups?.K?.forEach {
                        activity.addCity(activity.seleCityList, it.cityName, it.cityCode, "K")
                    }
                    cityGroups?.L?.forEach {
                        activity.addCity(activity.seleCityList, it.cityName, it.cityCode, "L")
                    }
                    cityGroups?.M?.forEach {
                        activity.addCity(activity.seleCityList, it.cityName, it.cityCode, "M")
                    }
                    cityGroups?.N?.forEach {
                        activity.addCity(activity.seleCityList, it.cityName, it.cityCode, "N")
                    }
                    cityGroups?.P?.forEach {
                        activity.addCity(activity.seleCityList, it.cityName, it.cityCode, "P")
                    }
                    cityGroups?.Q?.forEach {
                        activity.addCity(activity.seleCityList, it.cityName, it.cityCode, "Q")
                    }
                    cityGroups?.R?.forEach {
                        activity.addCity(activity.seleCityList, it.cityName, it.cityCode, "R")
                    }
                    cityGroups?.S?.forEach {
                        activity.addCity(activity.seleCityList, it.cityName, it.cityCode, "S")
                    }
                    cityGroups?.T?.forEach {
                        activity.addCity(activity.seleCityList, it.cityName, it.cityCode, "T")
                    }
                    cityGroups?.W?.forEach {
                        activity.addCity(activity.seleCityList, it.cityName, it.cityCode, "W")
                    }
                    cityGroups?.X?.forEach {
                        activity.addCity(activity.seleCityList, it.cityName, it.cityCode, "X")
                    }
                    cityGroups?.Y?.forEach {
                        activity.addCity(activity.seleCityList, it.cityName, it.cityCode, "Y")
                    }
                    cityGroups?.Z?.forEach {
                        activity.addCity(activity.seleCityList, it.cityName, it.cityCode, "Z")
                    }
                    // Nothing here clears the lists, so a second SUCCESS emission appends the
                    // headers and rows again. Example: a response with two cities in A and no
                    // other groups gives 22 headers plus 2 rows, so 24 items reach the sort.
                    activity.allCitylist.addAll(activity.seleCityList)
                    Collections.sort(activity.allCitylist, LetterComparator())
                    // The request is chained here rather than in loadData so the hot block is
                    // inserted after the sort and the sort does not move it.
                    activity.viewModel.getHotCity(activity.cityCode).observe(activity, HotCityObserver(this))
                }
            }
            resource.status == Status.LOADING -> {

            }
            resource.status == Status.ERROR -> {

            }
        }
    }

}
