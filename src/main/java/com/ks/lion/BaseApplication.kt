/*
 * Answers each Has*Injector lookup with the matching injected field and keeps one activity stack
 * for the whole process in the companion. The lateinit fields make order matter: reading
 * activityStack or sActivityLifeStackCallback before onCreate, or an injector before injection
 * sets it, throws UninitializedPropertyAccessException.
 */
package com.ks.lion

import android.app.Activity
import android.app.Application
import android.app.Service
import android.content.BroadcastReceiver
import android.content.ContentProvider

import androidx.fragment.app.Fragment

import com.ks.lion.test.base.CECActivityLifeStackCallback

import dagger.android.AndroidInjector
import dagger.android.DispatchingAndroidInjector
import dagger.android.HasActivityInjector
import dagger.android.HasBroadcastReceiverInjector
import dagger.android.HasContentProviderInjector
import dagger.android.HasServiceInjector
import dagger.android.support.HasSupportFragmentInjector

import java.util.LinkedList

import javax.inject.Inject

/**
 * Holds the lion module's dispatching injectors, which AppComponent sets through
 * BaseApplication_MembersInjector, and the stack of live activities.
 */
abstract class BaseApplication : HasActivityInjector, HasBroadcastReceiverInjector,
    HasSupportFragmentInjector, HasServiceInjector, HasContentProviderInjector {

    companion object {

        /**
         * Static, so every BaseApplication subclass shares this one stack; calling onCreate again
         * replaces it with a new empty list and a new callback.
         */
        lateinit var activityStack: LinkedList<Activity>
        /**
         * Kept so that a subclass can unregister it later, as LionApp does in onTerminate.
         */
        lateinit var sActivityLifeStackCallback: CECActivityLifeStackCallback
    }

    @Inject
    lateinit var activityInjector: DispatchingAndroidInjector<Activity>

    @Inject
    lateinit var broadcastReceiverInjector: DispatchingAndroidInjector<BroadcastReceiver>

    @Inject
    lateinit var fragmentInjector: DispatchingAndroidInjector<Fragment>

    @Inject
    lateinit var serviceInjector: DispatchingAndroidInjector<Service>

    @Inject
    lateinit var contentProviderInjector: DispatchingAndroidInjector<ContentProvider>

    /**
     * Starts following the activities of the application: created ones are pushed on the stack and
     * destroyed ones leave it.
     */
    open fun onCreate(application: Application) {
        // The list is created before the callback that receives it, and the callback is registered
        // last, so no lifecycle event can reach it before both fields are set.
        activityStack = LinkedList()
        sActivityLifeStackCallback = CECActivityLifeStackCallback(activityStack)
        application.registerActivityLifecycleCallbacks(sActivityLifeStackCallback)
    }

    override fun activityInjector(): AndroidInjector<Activity> {
        return activityInjector
    }

    override fun broadcastReceiverInjector(): AndroidInjector<BroadcastReceiver> {
        return broadcastReceiverInjector
    }

    override fun supportFragmentInjector(): AndroidInjector<Fragment> {
        return fragmentInjector
    }

    override fun serviceInjector(): AndroidInjector<Service> {
        return serviceInjector
    }

    override fun contentProviderInjector(): AndroidInjector<ContentProvider> {
        return contentProviderInjector
    }
}
