package com.ks.lion

import android.app.Activity
import android.app.Service
import android.content.BroadcastReceiver
import android.content.Context

import androidx.appcompat.app.AlertDialog
import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModel

import com.ks.lion.di.DaggerAppComponent
import com.ks.lion.test.base.CECSimpleActivityLifeCallback
import com.ks.re_common.base.LionApplication
import com.ks.re_common.module.AppLifecycle

import dagger.android.AndroidInjector

import javax.inject.Inject
import javax.inject.Provider

/**
 * The lion module's AppLifecycle, loaded by LionApplication through ServiceLoader. It builds the
 * module's AppComponent on the shared CommonAppComponent with itself as the seed, and so holds the
 * injectors that AppInjection hands to the lion activities, fragments, services and receivers.
 */
class LionApp : BaseApplication(), AppLifecycle {

    companion object {
        /**
         * The instance LionApplication created, set at the start of onCreate.
         */
        lateinit var appLifecycle: LionApp

        /**
         * True while TakePhotoActivity is started.
         */
        @Volatile
        private var takePhoto = false

        /**
         * Order code of the photo task under way, null when there is none.
         */
        @Volatile
        private var currentTakePhotoOrderCode: String? = null

        fun setTakePhoto(takePhoto: Boolean) {
            this.takePhoto = takePhoto
        }

        fun isTakePhoto(): Boolean {
            return takePhoto
        }

        fun setCurrentTakePhotoOrderCode(orderCode: String?) {
            currentTakePhotoOrderCode = orderCode
        }
    }

    /**
     * The login-invalid toast throttle. It reads and writes LionApplication's timestamp, so the
     * account module's pages and the lion pages share one.
     */
    object LoginInvalidTipsTime {
        var lastShowLoginInvalidTime: Long
            get() = LionApplication.LoginInvalidTipsTime.lastShowLoginInvalidTime
            set(value) {
                LionApplication.LoginInvalidTipsTime.lastShowLoginInvalidTime = value
            }
    }

    /**
     * The activity last resumed, until it is destroyed.
     */
    var currentActivity: Activity? = null

    /**
     * The one auth-failure dialog of the app, whichever page built it.
     */
    var authFailureDialog: AlertDialog? = null

    @Volatile
    private var needToInject = true

    private val currentActivityCallback = object : CECSimpleActivityLifeCallback() {
        override fun onActivityResumed(activity: Activity) {
            currentActivity = activity
        }

        override fun onActivityDestroyed(activity: Activity) {
            if (currentActivity === activity) {
                currentActivity = null
            }
        }
    }

    override fun attachBaseContext(base: Context) {
    }

    override fun onCreate(application: LionApplication) {
        appLifecycle = this
        super.onCreate(application)
        application.registerActivityLifecycleCallbacks(currentActivityCallback)
        injectIfNecessary(application)
    }

    override fun onTerminate(application: LionApplication) {
        application.unregisterActivityLifecycleCallbacks(currentActivityCallback)
        application.unregisterActivityLifecycleCallbacks(sActivityLifeStackCallback)
    }

    /**
     * Builds AppComponent once and injects this instance; the component's last step calls
     * setInjected.
     */
    private fun injectIfNecessary(application: LionApplication) {
        if (needToInject) {
            synchronized(this) {
                if (needToInject) {
                    val builder = DaggerAppComponent.builder()
                    builder.commonAppComponent(application.commonAppComponent)
                    builder.create(this).inject(this)
                    if (needToInject) {
                        throw IllegalStateException("AppComponent did not inject LionApp")
                    }
                }
            }
        }
    }

    @Inject
    fun setInjected() {
        needToInject = false
    }

    /**
     * The lion classes are injected through AppInjection from this instance, so none of them is
     * added to LionApplication's injectors or ViewModel factory.
     */
    override fun activityKeyInjectorMap(): MutableMap<Class<out Activity>, Provider<AndroidInjector.Factory<out Activity>>> {
        return HashMap()
    }

    override fun fragmentKeyInjectorMap(): MutableMap<Class<out Fragment>, Provider<AndroidInjector.Factory<out Fragment>>> {
        return HashMap()
    }

    override fun broadCastKeyInjectorMap(): MutableMap<Class<out BroadcastReceiver>, Provider<AndroidInjector.Factory<out BroadcastReceiver>>> {
        return HashMap()
    }

    override fun serviceKeyInjectorMap(): MutableMap<Class<out Service>, Provider<AndroidInjector.Factory<out Service>>> {
        return HashMap()
    }

    override fun returnViewModels(): Map<Class<out ViewModel>, Provider<ViewModel>> {
        return HashMap()
    }
}
