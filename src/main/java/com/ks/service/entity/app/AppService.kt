/*
 * Service contract looked up through ARouter as an IProvider. Its launch methods open pages from
 * the given Context, and one further method changes a pop count.
 */
package com.ks.service.entity.app

import android.content.Context
import com.alibaba.android.arouter.facade.template.IProvider

interface AppService : IProvider{
    fun cecActivityStackHelperPopCount()

    fun launchInstantMainPage(context: Context)

    /**
     * 集货管理
     */
    fun launchCollectMainPage(context: Context)

    fun launchBusMainPage(context: Context)

    /**
     * 排线向导
     */
    fun launchScheduleMainPage(context: Context)
}
