/*
 * Fills a TestActivity's injected fields from five Dagger providers. The first three values go
 * through BaseActivity_MembersInjector's static setters, so they land in fields the activity
 * inherits. The photo manager and storage are then written by this class's own setters. The
 * constructor and create only capture the providers, so nothing is fetched until injectMembers
 * runs, and each run calls get on every provider once.
 */
package com.ks.lion.test;

import android.app.Fragment;

import com.ks.common.utils.PhotoManager;
import com.ks.lion.BaseActivity_MembersInjector;
import com.ks.lion.repo.Repository;
import com.ks.lion.repo.TencentCloudStorage;

import dagger.MembersInjector;
import dagger.android.DispatchingAndroidInjector;

import javax.inject.Provider;

public final class TestActivity_MembersInjector implements MembersInjector<TestActivity> {
  /**
   * Supplies the Repository that is handed to the base activity's track-repo setter.
   */
  private final Provider<Repository> trackRepoProvider;

  /**
   * Two separate injectors are kept because the framework android.app.Fragment and the AndroidX
   * Fragment are unrelated types, and each needs its own dispatcher.
   */
  private final Provider<DispatchingAndroidInjector<Fragment>> frameworkFragmentInjectorProvider;

  private final Provider<DispatchingAndroidInjector<androidx.fragment.app.Fragment>> supportFragmentInjectorProvider;

  private final Provider<PhotoManager> photoManagerProvider;

  private final Provider<TencentCloudStorage> storageProvider;

  public TestActivity_MembersInjector(Provider<Repository> trackRepoProvider,
      Provider<DispatchingAndroidInjector<Fragment>> frameworkFragmentInjectorProvider,
      Provider<DispatchingAndroidInjector<androidx.fragment.app.Fragment>> supportFragmentInjectorProvider,
      Provider<PhotoManager> photoManagerProvider, Provider<TencentCloudStorage> storageProvider) {
    this.trackRepoProvider = trackRepoProvider;
    this.frameworkFragmentInjectorProvider = frameworkFragmentInjectorProvider;
    this.supportFragmentInjectorProvider = supportFragmentInjectorProvider;
    this.photoManagerProvider = photoManagerProvider;
    this.storageProvider = storageProvider;
  }

  public static MembersInjector<TestActivity> create(Provider<Repository> trackRepoProvider,
      Provider<DispatchingAndroidInjector<Fragment>> frameworkFragmentInjectorProvider,
      Provider<DispatchingAndroidInjector<androidx.fragment.app.Fragment>> supportFragmentInjectorProvider,
      Provider<PhotoManager> photoManagerProvider, Provider<TencentCloudStorage> storageProvider) {
    return new TestActivity_MembersInjector(trackRepoProvider, frameworkFragmentInjectorProvider, supportFragmentInjectorProvider, photoManagerProvider, storageProvider);
  }

  @Override
  public void injectMembers(TestActivity instance) {
    // Base-class members are set before the subclass's own fields, in the same order as the
    // provider parameters.
    BaseActivity_MembersInjector.injectTrackRepo(instance, trackRepoProvider.get());
    BaseActivity_MembersInjector.injectFrameworkFragmentInjector(instance, frameworkFragmentInjectorProvider.get());
    BaseActivity_MembersInjector.injectSupportFragmentInjector(instance, supportFragmentInjectorProvider.get());
    injectPhotoManager(instance, photoManagerProvider.get());
    injectStorage(instance, storageProvider.get());
  }

  /**
   * Static, so a caller can set the field directly without a provider or an injector instance.
   */
  public static void injectPhotoManager(TestActivity instance, PhotoManager photoManager) {
    instance.photoManager = photoManager;
  }

  public static void injectStorage(TestActivity instance, TencentCloudStorage storage) {
    instance.storage = storage;
  }
}
