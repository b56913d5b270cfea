/*
 * Sets up the app process by finding every AppLifecycle implementation through ServiceLoader in
 * attachBaseContext and forwarding the attach, create and terminate callbacks to each one. In
 * onCreate it first starts the shared libraries, then builds the Dagger common component. Next it
 * merges each observer's ViewModel providers and its activity, fragment, receiver and service
 * injector maps into one ViewModel factory and four dispatching injectors. The Has*Injector
 * methods hand these injectors to Dagger's Android support, so they can be used only after
 * onCreate has finished.
 */
package com.ks.re_common.base

import android.app.Activity
import android.app.Application
import android.app.Service
import android.content.BroadcastReceiver
import android.content.Context

import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModel
import androidx.multidex.MultiDex

import com.alibaba.android.arouter.launcher.ARouter
import com.blankj.utilcode.util.Utils
import com.ks.common.lionlog.LionLog
import com.ks.common.utils.ContextUtil
import com.ks.re_common.di.CommonAppComponent
import com.ks.re_common.di.CommonAppModule
import com.ks.re_common.di.CommonViewModelFactory
import com.ks.re_common.di.DaggerCommonAppComponent
import com.ks.re_common.ext.isProduction
import com.ks.re_common.module.AndroidInjectorUtils
import com.ks.re_common.module.AppLifecycle

import dagger.android.AndroidInjector
import dagger.android.DispatchingAndroidInjector
import dagger.android.HasActivityInjector
import dagger.android.HasBroadcastReceiverInjector
import dagger.android.HasServiceInjector
import dagger.android.support.HasSupportFragmentInjector

import java.util.HashMap
import java.util.ServiceLoader

import javax.inject.Provider

import timber.log.Timber

class LionApplication : Application(), HasActivityInjector, HasSupportFragmentInjector,
    HasBroadcastReceiverInjector,
    HasServiceInjector {
    /**
     * Filled with putAll across all observers, so a later observer's provider replaces an earlier
     * one registered for the same ViewModel class.
     */
    private val viewModels = HashMap<Class<out ViewModel>, Provider<ViewModel>>()
    val commonAppModule: CommonAppModule =
        CommonAppModule()
    /**
     * Assigned in onCreate, so reading it earlier throws UninitializedPropertyAccessException.
     */
    lateinit var commonAppComponent: CommonAppComponent
    private lateinit var appLifecycle: ServiceLoader<AppLifecycle>
    private lateinit var dispatchingAndroidInjector: DispatchingAndroidInjector<Activity>
    private lateinit var fragmentDispatchingAndroidInjector: DispatchingAndroidInjector<Fragment>
    private lateinit var broadCastDispatchingAndroidInjector: DispatchingAndroidInjector<BroadcastReceiver>
    private lateinit var serviceDispatchingAndroidInjector: DispatchingAndroidInjector<Service>
    /**
     * A process-wide holder for the last time the invalid-login tip was shown. It starts at 0 and
     * changes only through the setter or direct field writes, with no synchronisation.
     */
    object LoginInvalidTipsTime {
        @JvmField
        var lastShowLoginInvalidTime = 0L
        fun getLastShowLoginInvalidTime(): Long = lastShowLoginInvalidTime
        fun setLastShowLoginInvalidTime(time: Long) {
            lastShowLoginInvalidTime = time
        }
    }

    override fun attachBaseContext(base: Context) {
        super.attachBaseContext(base)
        // MultiDex must be installed before classes from secondary dex files load, which includes
        // the observers found by the ServiceLoader scan just below.
        MultiDex.install(base)
        // ServiceLoader caches the providers it creates, so the later loops in onCreate and
        // onTerminate reach the same observer instances in the same order.
        appLifecycle = ServiceLoader.load(AppLifecycle::class.java)
        for (appComponentAwareObserver in appLifecycle) {
            appComponentAwareObserver.attachBaseContext(this)
        }
    }

    override fun onCreate() {
        super.onCreate()
        // Runs before the component is built and before any observer's onCreate, so observers can
        // rely on routing, utilities and logging being ready.
        initCommon()

        commonAppComponent = DaggerCommonAppComponent.builder().application(this)
                .commonAppModule(commonAppModule)
            .build()
        val androidInjectorUtils = AndroidInjectorUtils()
        for (appComponentAwareObserver in appLifecycle) {
            appComponentAwareObserver.onCreate(this)
            val returnViewModels = appComponentAwareObserver.returnViewModels()
            viewModels.putAll(returnViewModels)
            androidInjectorUtils.putAll(
                    appComponentAwareObserver.activityKeyInjectorMap(),
                    appComponentAwareObserver.fragmentKeyInjectorMap(),
                    appComponentAwareObserver.broadCastKeyInjectorMap(),
                    appComponentAwareObserver.serviceKeyInjectorMap()
            )
        }
        // Set only after every observer has contributed, so the factory sees the full merged
        // provider map.
        commonAppModule.setFactory(CommonViewModelFactory(viewModels))

        // These lateinit injectors are assigned only here, so the accessor methods below throw if
        // injection is requested before onCreate completes.
        dispatchingAndroidInjector = androidInjectorUtils.getActivityInjectorFactory()
        fragmentDispatchingAndroidInjector = androidInjectorUtils.getFragmentInjectorFactory()
        broadCastDispatchingAndroidInjector = androidInjectorUtils.getBroadCastInjectorFactory()
        serviceDispatchingAndroidInjector = androidInjectorUtils.getServiceInjectorFactory()
    }

    private fun initCommon() {
        ContextUtil.init(this)//初始化全局变量
        ARouter.init(this)
        Utils.init(this)
        // 日志组件
        LionLog.init(this, true)
        // The Timber debug tree is planted only in non-production builds. The LionLog setup above
        // runs in every build.
        if (!isProduction()) {
            Timber.plant(Timber.DebugTree())
        }
    }

    override fun onTerminate() {
        super.onTerminate()
        // Observers get onTerminate in the same ServiceLoader order as the earlier callbacks.
        for (appComponentAwareObserver in appLifecycle) {
            appComponentAwareObserver.onTerminate(this)
        }
    }


    /**
     * Dagger's AndroidInjection looks up this method on the Application to inject each activity.
     */
    override fun activityInjector(): DispatchingAndroidInjector<Activity> {
        return dispatchingAndroidInjector
    }

    override fun supportFragmentInjector(): DispatchingAndroidInjector<Fragment> {
        return fragmentDispatchingAndroidInjector
    }

    override fun broadcastReceiverInjector(): AndroidInjector<BroadcastReceiver> {
        return broadCastDispatchingAndroidInjector
    }

    override fun serviceInjector(): AndroidInjector<Service> {
        return serviceDispatchingAndroidInjector
    }
}
