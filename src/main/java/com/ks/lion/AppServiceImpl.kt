/*
 * Implements AppService and registers it with ARouter at /app/service, so other modules can open
 * this app's main screens without referencing the activities directly. Each launch method starts
 * one activity in a new task, and init does nothing.
 */
package com.ks.lion

import android.content.Context

import com.alibaba.android.arouter.facade.annotation.Route

import com.ks.lion.test.base.CECActivityStackHelper
import com.ks.lion.ui.CollectMainActivity
import com.ks.lion.ui.MainActivity
import com.ks.lion.ui.SchedulingMainActivity
import com.ks.lion.ui.TrunkMainActivity
import com.ks.service.entity.app.AppService

@Route(path = "/app/service")
class AppServiceImpl : AppService {

    override fun init(context: Context) {
    }

    override fun launchInstantMainPage(context: Context) {
        MainActivity.startInNewTask(context)
    }

    override fun launchBusMainPage(context: Context) {
        TrunkMainActivity.startInNewTask(context)
    }

    override fun launchScheduleMainPage(context: Context) {
        SchedulingMainActivity.startInNewTask(context)
    }

    override fun launchCollectMainPage(context: Context) {
        CollectMainActivity.startInNewTask(context)
    }

    override fun cecActivityStackHelperPopCount() {
        // Passes the current stack length as the pop count, so the count covers the whole stack.
        CECActivityStackHelper.popCount(CECActivityStackHelper.getStackLength(), false)
    }
}
