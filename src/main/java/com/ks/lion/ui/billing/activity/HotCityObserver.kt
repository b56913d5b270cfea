/*
 * Completes the list that CityListObserver built. On a SUCCESS with code 0 or 200 it appends each
 * hot city to the activity's hotCityDatas. It then prepends a SeleCity(2) item carrying that list,
 * puts a "#" header in front of it, and hands allCitylist to the adapter.
 */
package com.ks.lion.ui.billing.activity

import androidx.lifecycle.Observer
import com.ks.common.vo.Resource
import com.ks.common.vo.Status
import com.ks.lion.ui.billing.data.HotCity
import com.ks.lion.ui.billing.data.HotCityEntity
import com.ks.lion.ui.billing.data.SeleCity
import com.ks.re_common.base.LionApplication

internal class HotCityObserver(private val listObserver: CityListObserver) : Observer<Resource<HotCityEntity>> {
    override fun onChanged(resource: Resource<HotCityEntity>) {
        when {
            resource.status == Status.SUCCESS -> {
                // Uses the same guard as the city-list step: null data or a code other than 0 and
                // 200 returns before the adapter receives any data.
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
                resource.data?.let {
                    it.data?.forEach {
                        // hotCityDatas is shared with the search in SeleCityActivity, which builds
                        // its own hot block from it.
                        listObserver.activity.hotCityDatas.add(HotCity(it.cityCode, it.cityName))
                    }
                    val item = SeleCity(2)
                    item.setHotCityDatas(listObserver.activity.hotCityDatas)
                    // Both inserts go to index 0 after the list was sorted. The final order is the
                    // "#" header, then the hot block, then the sorted letters and cities.
                    listObserver.activity.allCitylist.add(0, item)
                    listObserver.activity.allCitylist.add(0, SeleCity("#", 0))
                    listObserver.activity.adapter.setNewData(listObserver.activity.allCitylist)
                }

            }
            resource.status == Status.LOADING -> {

            }
            resource.status == Status.ERROR -> {

            }
        }
    }

}
