/*
 * Keeps static access to the running application. In onCreate it builds a shared activity list and
 * registers a lifecycle callback that is given that same list.
 */
package com.ks.common.base

import android.app.Activity
import dagger.android.DaggerApplication
import java.util.LinkedList

abstract class BaseApplication : DaggerApplication() {

    companion object {

        var baseApplication: BaseApplication? = null
            private set

        /**
         * This is unset until onCreate runs, so reading it earlier throws
         * UninitializedPropertyAccessException.
         */
        lateinit var activityStack: LinkedList<Activity>
        lateinit var sActivityLifeStackCallback: CECActivityLifeStackCallback
    }

    override fun onCreate() {
        super.onCreate()
        baseApplication = this
        BaseApplication.activityStack = LinkedList()
        sActivityLifeStackCallback = CECActivityLifeStackCallback(activityStack)
        registerActivityLifecycleCallbacks(sActivityLifeStackCallback)
    }


}
