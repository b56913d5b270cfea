/*
 * Populates a ScheduleOrderWithMapActivity from five providers held for the injector's lifetime.
 * injectMembers writes the repository and the two fragment dispatchers through
 * BaseActivity_MembersInjector, then the photo manager and the view-model factory through this
 * class's own static setters. The dependency list and the write order match the
 * ScheduleOrderActivity injector exactly, so both need the same change whenever one activity gains
 * or loses a field.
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

public final class ScheduleOrderWithMapActivity_MembersInjector implements MembersInjector<ScheduleOrderWithMapActivity> {
  private final Provider<Repository> trackRepoProvider;

  private final Provider<DispatchingAndroidInjector<Fragment>> frameworkFragmentInjectorProvider;

  private final Provider<DispatchingAndroidInjector<androidx.fragment.app.Fragment>> supportFragmentInjectorProvider;

  /**
   * Supplies the only dependency besides the view-model factory that this activity declares for
   * itself.
   */
  private final Provider<PhotoManager> photoManagerProvider;

  private final Provider<AppViewModelFactory> viewModelFactoryProvider;

  public ScheduleOrderWithMapActivity_MembersInjector(Provider<Repository> trackRepoProvider,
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
   * Returns the injector typed as the MembersInjector interface. Parameter order follows the
   * constructor, and the photo manager comes fourth.
   */
  public static MembersInjector<ScheduleOrderWithMapActivity> create(
      Provider<Repository> trackRepoProvider,
      Provider<DispatchingAndroidInjector<Fragment>> frameworkFragmentInjectorProvider,
      Provider<DispatchingAndroidInjector<androidx.fragment.app.Fragment>> supportFragmentInjectorProvider,
      Provider<PhotoManager> photoManagerProvider,
      Provider<AppViewModelFactory> viewModelFactoryProvider) {
    return new ScheduleOrderWithMapActivity_MembersInjector(trackRepoProvider, frameworkFragmentInjectorProvider, supportFragmentInjectorProvider, photoManagerProvider, viewModelFactoryProvider);
  }

  /**
   * Base-class fields are written before subclass fields. Each provider's get() is evaluated just
   * before its own write, so a failure partway stops the remaining assignments.
   */
  @Override
  public void injectMembers(ScheduleOrderWithMapActivity instance) {
    BaseActivity_MembersInjector.injectTrackRepo(instance, trackRepoProvider.get());
    BaseActivity_MembersInjector.injectFrameworkFragmentInjector(instance, frameworkFragmentInjectorProvider.get());
    BaseActivity_MembersInjector.injectSupportFragmentInjector(instance, supportFragmentInjectorProvider.get());
    injectPhotoManager(instance, photoManagerProvider.get());
    injectViewModelFactory(instance, viewModelFactoryProvider.get());
  }

  /**
   * Stores the given manager, null included, directly into the activity's field.
   */
  public static void injectPhotoManager(ScheduleOrderWithMapActivity instance, PhotoManager photoManager) {
    instance.photoManager = photoManager;
  }

  /**
   * Usable on its own when only the factory needs replacing, because it touches no other field.
   */
  public static void injectViewModelFactory(ScheduleOrderWithMapActivity instance,
      AppViewModelFactory viewModelFactory) {
    instance.viewModelFactory = viewModelFactory;
  }
}
