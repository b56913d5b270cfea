/*
 * Application.ActivityLifecycleCallbacks with every method implemented as a no-op.
 */
package com.ks.common.base;

import android.app.Activity;
import android.app.Application;
import android.os.Bundle;

/**
 * ActivityLifecycleCallbacks with every method left empty, so subclasses override only the
 * callbacks they need.
 */
public class CECSimpleActivityLifeCallback implements Application.ActivityLifecycleCallbacks {

    /**
     * Each callback is empty, so an override never needs to call super.
     */
    @Override
    public void onActivityCreated(Activity activity, Bundle savedInstanceState) {
    }

    @Override
    public void onActivityStarted(Activity activity) {
    }

    @Override
    public void onActivityResumed(Activity activity) {
    }

    @Override
    public void onActivityPaused(Activity activity) {
    }

    @Override
    public void onActivityStopped(Activity activity) {
    }

    /**
     * Nothing is written into outState here; only a subclass override adds saved state.
     */
    @Override
    public void onActivitySaveInstanceState(Activity activity, Bundle outState) {
    }

    @Override
    public void onActivityDestroyed(Activity activity) {
    }
}
