/*
 * Static helpers that each write one DispatchingAndroidInjector into the matching field of a given
 * BaseApplication. They share no state and need no call order; each call overwrites its field, so
 * a later call replaces an earlier value.
 */
package com.ks.lion;

import android.app.Activity;
import android.app.Service;
import android.content.BroadcastReceiver;
import android.content.ContentProvider;

import androidx.fragment.app.Fragment;

import dagger.android.DispatchingAndroidInjector;

/**
 * Sets the five dispatching injectors BaseApplication declares.
 */
public final class BaseApplication_MembersInjector {
  /**
   * Writing the field from this class requires BaseApplication's injector fields to be visible
   * within the package, not private.
   */
  public static void injectActivityInjector(BaseApplication instance,
      DispatchingAndroidInjector<Activity> activityInjector) {
    instance.activityInjector = activityInjector;
  }

  public static void injectBroadcastReceiverInjector(BaseApplication instance,
      DispatchingAndroidInjector<BroadcastReceiver> broadcastReceiverInjector) {
    instance.broadcastReceiverInjector = broadcastReceiverInjector;
  }

  /**
   * Fragment here is the androidx type, so this injector serves androidx fragments, not platform
   * ones.
   */
  public static void injectFragmentInjector(BaseApplication instance,
      DispatchingAndroidInjector<Fragment> fragmentInjector) {
    instance.fragmentInjector = fragmentInjector;
  }

  public static void injectServiceInjector(BaseApplication instance,
      DispatchingAndroidInjector<Service> serviceInjector) {
    instance.serviceInjector = serviceInjector;
  }

  public static void injectContentProviderInjector(BaseApplication instance,
      DispatchingAndroidInjector<ContentProvider> contentProviderInjector) {
    instance.contentProviderInjector = contentProviderInjector;
  }
}
