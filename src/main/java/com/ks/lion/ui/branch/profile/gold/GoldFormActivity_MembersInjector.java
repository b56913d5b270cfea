/*
 * Sets five dependencies on a GoldFormActivity, from providers captured at construction.
 * injectMembers fetches one value from each provider per call. It sets the three base-activity
 * fields through BaseActivity_MembersInjector first, then viewModelFactory, then photoManager,
 * both declared on the activity itself. The two static setters let a single field be assigned
 * without a provider.
 */
package com.ks.lion.ui.branch.profile.gold;

import android.app.Fragment;

import com.ks.common.di.AppViewModelFactory;
import com.ks.common.utils.PhotoManager;
import com.ks.lion.BaseActivity_MembersInjector;
import com.ks.lion.repo.Repository;

import dagger.MembersInjector;
import dagger.android.DispatchingAndroidInjector;

import javax.inject.Provider;

public final class GoldFormActivity_MembersInjector implements MembersInjector<GoldFormActivity> {
  private final Provider<Repository> trackRepoProvider;

  private final Provider<DispatchingAndroidInjector<Fragment>> frameworkFragmentInjectorProvider;

  private final Provider<DispatchingAndroidInjector<androidx.fragment.app.Fragment>> supportFragmentInjectorProvider;

  private final Provider<AppViewModelFactory> viewModelFactoryProvider;

  private final Provider<PhotoManager> photoManagerProvider;

  /**
   * Stores the five providers untouched; no object is created until injectMembers runs.
   */
  public GoldFormActivity_MembersInjector(
      Provider<Repository> trackRepoProvider,
      Provider<DispatchingAndroidInjector<Fragment>> frameworkFragmentInjectorProvider,
      Provider<DispatchingAndroidInjector<androidx.fragment.app.Fragment>> supportFragmentInjectorProvider,
      Provider<AppViewModelFactory> viewModelFactoryProvider,
      Provider<PhotoManager> photoManagerProvider) {
    this.trackRepoProvider = trackRepoProvider;
    this.frameworkFragmentInjectorProvider = frameworkFragmentInjectorProvider;
    this.supportFragmentInjectorProvider = supportFragmentInjectorProvider;
    this.viewModelFactoryProvider = viewModelFactoryProvider;
    this.photoManagerProvider = photoManagerProvider;
  }

  /**
   * Static factory mirroring the constructor's parameter order, with the PhotoManager provider
   * last.
   */
  public static MembersInjector<GoldFormActivity> create(
      Provider<Repository> trackRepoProvider,
      Provider<DispatchingAndroidInjector<Fragment>> frameworkFragmentInjectorProvider,
      Provider<DispatchingAndroidInjector<androidx.fragment.app.Fragment>> supportFragmentInjectorProvider,
      Provider<AppViewModelFactory> viewModelFactoryProvider,
      Provider<PhotoManager> photoManagerProvider) {
    return new GoldFormActivity_MembersInjector(trackRepoProvider, frameworkFragmentInjectorProvider, supportFragmentInjectorProvider, viewModelFactoryProvider, photoManagerProvider);
  }

  @Override
  public void injectMembers(GoldFormActivity instance) {
    BaseActivity_MembersInjector.injectTrackRepo(instance, trackRepoProvider.get());
    BaseActivity_MembersInjector.injectFrameworkFragmentInjector(instance, frameworkFragmentInjectorProvider.get());
    BaseActivity_MembersInjector.injectSupportFragmentInjector(instance, supportFragmentInjectorProvider.get());
    injectViewModelFactory(instance, viewModelFactoryProvider.get());
    // Fills photoManager after viewModelFactory; any work that needs both must wait until
    // injectMembers has returned.
    injectPhotoManager(instance, photoManagerProvider.get());
  }

  public static void injectViewModelFactory(GoldFormActivity instance,
      AppViewModelFactory viewModelFactory) {
    instance.viewModelFactory = viewModelFactory;
  }

  /**
   * Writes the field straight onto the instance, so photoManager must be visible within this
   * package.
   */
  public static void injectPhotoManager(GoldFormActivity instance, PhotoManager photoManager) {
    instance.photoManager = photoManager;
  }
}
