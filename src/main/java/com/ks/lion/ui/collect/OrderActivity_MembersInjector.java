/*
 * Populates an OrderActivity's injected fields from five providers. The constructor and create
 * only keep the providers, and injectMembers resolves each one on every call. Fields are assigned
 * in a fixed order: the two fragment injectors of the Dagger activity base class, then
 * BaseActivity's trackRepo, then this activity's photoManager and viewModelFactory. The two static
 * inject methods can each set a single field without building the injector.
 */
package com.ks.lion.ui.collect;

import androidx.fragment.app.Fragment;
import androidx.lifecycle.ViewModelProvider;

import com.ks.common.utils.PhotoManager;
import com.ks.lion.BaseActivity_MembersInjector;
import com.ks.lion.repo.Repository;

import dagger.MembersInjector;
import dagger.android.DispatchingAndroidInjector;
import dagger.android.support.DaggerAppCompatActivity_MembersInjector;

import javax.inject.Provider;

public final class OrderActivity_MembersInjector implements MembersInjector<OrderActivity> {
  private final Provider<DispatchingAndroidInjector<Fragment>> supportFragmentInjectorProvider;

  private final Provider<DispatchingAndroidInjector<android.app.Fragment>> frameworkFragmentInjectorProvider;

  /**
   * Only used for BaseActivity's trackRepo; no Repository field of OrderActivity itself is set
   * here.
   */
  private final Provider<Repository> trackRepoProvider;

  private final Provider<PhotoManager> photoManagerProvider;

  private final Provider<ViewModelProvider.Factory> viewModelFactoryProvider;

  public OrderActivity_MembersInjector(
      Provider<DispatchingAndroidInjector<Fragment>> supportFragmentInjectorProvider,
      Provider<DispatchingAndroidInjector<android.app.Fragment>> frameworkFragmentInjectorProvider,
      Provider<Repository> trackRepoProvider, Provider<PhotoManager> photoManagerProvider,
      Provider<ViewModelProvider.Factory> viewModelFactoryProvider) {
    this.supportFragmentInjectorProvider = supportFragmentInjectorProvider;
    this.frameworkFragmentInjectorProvider = frameworkFragmentInjectorProvider;
    this.trackRepoProvider = trackRepoProvider;
    this.photoManagerProvider = photoManagerProvider;
    this.viewModelFactoryProvider = viewModelFactoryProvider;
  }

  public static MembersInjector<OrderActivity> create(
      Provider<DispatchingAndroidInjector<Fragment>> supportFragmentInjectorProvider,
      Provider<DispatchingAndroidInjector<android.app.Fragment>> frameworkFragmentInjectorProvider,
      Provider<Repository> trackRepoProvider, Provider<PhotoManager> photoManagerProvider,
      Provider<ViewModelProvider.Factory> viewModelFactoryProvider) {
    return new OrderActivity_MembersInjector(supportFragmentInjectorProvider, frameworkFragmentInjectorProvider, trackRepoProvider, photoManagerProvider, viewModelFactoryProvider);
  }

  @Override
  public void injectMembers(OrderActivity instance) {
    // Base-class fields are set before subclass fields, following the class hierarchy from
    // DaggerAppCompatActivity downward.
    DaggerAppCompatActivity_MembersInjector.injectSupportFragmentInjector(instance, supportFragmentInjectorProvider.get());
    DaggerAppCompatActivity_MembersInjector.injectFrameworkFragmentInjector(instance, frameworkFragmentInjectorProvider.get());
    BaseActivity_MembersInjector.injectTrackRepo(instance, trackRepoProvider.get());
    injectPhotoManager(instance, photoManagerProvider.get());
    injectViewModelFactory(instance, viewModelFactoryProvider.get());
  }

  /**
   * Assigns directly, so photoManager must not be private. Passing null just stores null, while a
   * null instance throws NullPointerException.
   */
  public static void injectPhotoManager(OrderActivity instance, PhotoManager photoManager) {
    instance.photoManager = photoManager;
  }

  /**
   * The same direct write for viewModelFactory; injectMembers calls it last, after photoManager.
   */
  public static void injectViewModelFactory(OrderActivity instance,
      ViewModelProvider.Factory viewModelFactory) {
    instance.viewModelFactory = viewModelFactory;
  }
}
