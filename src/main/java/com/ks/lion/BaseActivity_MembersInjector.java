/*
 * Static setters that each write one injected value straight into a BaseActivity field. This works
 * only because those fields are not private and share this package. The setters do not depend on
 * one another, so they can run in any order.
 */
package com.ks.lion;

import androidx.fragment.app.Fragment;

import com.ks.lion.repo.Repository;

import dagger.android.DispatchingAndroidInjector;

/**
 * Sets the three fields BaseActivity declares, for every activity that extends it.
 */
public final class BaseActivity_MembersInjector {
  public static void injectSupportFragmentInjector(BaseActivity instance,
      DispatchingAndroidInjector<Fragment> supportFragmentInjector) {
    instance.supportFragmentInjector = supportFragmentInjector;
  }

  public static void injectFrameworkFragmentInjector(BaseActivity instance,
      DispatchingAndroidInjector<android.app.Fragment> frameworkFragmentInjector) {
    instance.frameworkFragmentInjector = frameworkFragmentInjector;
  }

  /**
   * A null instance throws NullPointerException.
   */
  public static void injectTrackRepo(BaseActivity instance, Repository trackRepo) {
    instance.trackRepo = trackRepo;
  }
}
