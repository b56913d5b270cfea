/*
 * Populates a ScheduleOrderActivity that is already constructed with five values taken from
 * providers. injectMembers sets the three base-activity fields through
 * BaseActivity_MembersInjector, then the photo manager, then the view-model factory. Each value is
 * fetched from its provider at the moment it is written. The two static setters let the activity's
 * own fields be filled directly, without going through a provider.
 */
package com.ks.lion.ui.branch.scheduling.activity;

import android.app.Fragment;

import com.ks.common.di.AppViewModelFactory;
import com.ks.common.utils.PhotoManager;
import com.ks.lion.BaseActivity_MembersInjector;
import com.ks.lion.repo.Repository;

import dagger.MembersInjector;
import dagger.android.DispatchingAndroidInjector;

import javax.inject.Provider;

public final class ScheduleOrderActivity_MembersInjector implements MembersInjector<ScheduleOrderActivity> {
  private final Provider<Repository> trackRepoProvider;

  private final Provider<DispatchingAndroidInjector<Fragment>> frameworkFragmentInjectorProvider;

  private final Provider<DispatchingAndroidInjector<androidx.fragment.app.Fragment>> supportFragmentInjectorProvider;

  /**
   * This extra dependency is why create and the constructor here take five arguments instead of
   * four.
   */
  private final Provider<PhotoManager> photoManagerProvider;

  private final Provider<AppViewModelFactory> viewModelFactoryProvider;

  public ScheduleOrderActivity_MembersInjector(Provider<Repository> trackRepoProvider,
      Provider<DispatchingAndroidInjector<Fragment>> frameworkFragmentInjectorProvider,
      Provider<DispatchingAndroidInjector<androidx.fragment.app.Fragment>> supportFragmentInjectorProvider,
      Provider<PhotoManager> photoManagerProvider,
      Provider<AppViewModelFactory> viewModelFactoryProvider) {
    this.trackRepoProvider = trackRepoProvider;
    this.frameworkFragmentInjectorProvider = frameworkFragmentInjectorProvider;
    this.supportFragmentInjectorProvider = supportFragmentInjectorProvider;
    this.photoManagerProvider = photoManagerProvider;
    this.viewModelFactoryProvider = viewModelFactoryProvider;
  }

  /**
   * Arguments must arrive in constructor order: repository, platform fragment dispatcher, androidx
   * fragment dispatcher, photo manager, then view-model factory. A mix-up between the two
   * dispatcher providers would not compile, because their generic types differ.
   */
  public static MembersInjector<ScheduleOrderActivity> create(
      Provider<Repository> trackRepoProvider,
      Provider<DispatchingAndroidInjector<Fragment>> frameworkFragmentInjectorProvider,
      Provider<DispatchingAndroidInjector<androidx.fragment.app.Fragment>> supportFragmentInjectorProvider,
      Provider<PhotoManager> photoManagerProvider,
      Provider<AppViewModelFactory> viewModelFactoryProvider) {
    return new ScheduleOrderActivity_MembersInjector(trackRepoProvider, frameworkFragmentInjectorProvider, supportFragmentInjectorProvider, photoManagerProvider, viewModelFactoryProvider);
  }

  /**
   * get() runs once per provider on every call. A provider that throws leaves the earlier fields
   * set and the later ones untouched, so the activity can end up partly injected.
   */
  @Override
  public void injectMembers(ScheduleOrderActivity instance) {
    BaseActivity_MembersInjector.injectTrackRepo(instance, trackRepoProvider.get());
    BaseActivity_MembersInjector.injectFrameworkFragmentInjector(instance, frameworkFragmentInjectorProvider.get());
    BaseActivity_MembersInjector.injectSupportFragmentInjector(instance, supportFragmentInjectorProvider.get());
    injectPhotoManager(instance, photoManagerProvider.get());
    injectViewModelFactory(instance, viewModelFactoryProvider.get());
  }

  /**
   * Writes straight into the field with no null check, so the field has to stay reachable from
   * this package.
   */
  public static void injectPhotoManager(ScheduleOrderActivity instance, PhotoManager photoManager) {
    instance.photoManager = photoManager;
  }

  public static void injectViewModelFactory(ScheduleOrderActivity instance,
      AppViewModelFactory viewModelFactory) {
    instance.viewModelFactory = viewModelFactory;
  }
}
