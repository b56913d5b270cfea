package com.ks.account

import android.content.Context
import com.ks.service.entity.app.AppService

/** Test double for the lion module's AppService (reached through ARouter's /app/service): records which main page opens. */
class RecordingAppService : AppService {
    override fun init(context: Context?) {}
    override fun cecActivityStackHelperPopCount() {}
    override fun launchInstantMainPage(context: Context) { launched.add("instant") }
    override fun launchCollectMainPage(context: Context) { launched.add("collect") }
    override fun launchBusMainPage(context: Context) { launched.add("bus") }
    override fun launchScheduleMainPage(context: Context) { launched.add("schedule") }

    companion object {
        val launched = mutableListOf<String>()
    }
}
