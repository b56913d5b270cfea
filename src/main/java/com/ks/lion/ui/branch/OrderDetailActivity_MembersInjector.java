/*
 * Injects an OrderDetailActivity. injectMembers first sets the three fields it inherits from the
 * base activity through BaseActivity_MembersInjector: the track repository, the framework-fragment
 * injector and the support-fragment injector. It then sets the activity's own photoManager and
 * viewModelFactory. Fragment here is android.app.Fragment because of the import, so the
 * support-fragment provider spells out androidx.fragment.app.Fragment. Every provider is called
 * once per injection, so whether the activity shares a PhotoManager or a repository with others
 * depends on how those providers are scoped.
 */
package com.ks.lion.ui.branch;

import android.app.Fragment;

import com.ks.common.di.AppViewModelFactory;
import com.ks.common.utils.PhotoManager;
import com.ks.lion.BaseActivity_MembersInjector;
import com.ks.lion.repo.Repository;

import dagger.MembersInjector;
import dagger.android.DispatchingAndroidInjector;

import javax.inject.Provider;

public final class OrderDetailActivity_MembersInjector implements MembersInjector<OrderDetailActivity> {
  private final Provider<Repository> trackRepoProvider;

  private final Provider<DispatchingAndroidInjector<Fragment>> frameworkFragmentInjectorProvider;

  private final Provider<DispatchingAndroidInjector<androidx.fragment.app.Fragment>> supportFragmentInjectorProvider;

  /**
   * Supplies the only dependency that sets this activity apart from the other branch activity
   * injectors.
   */
  private final Provider<PhotoManager> photoManagerProvider;

  private final Provider<AppViewModelFactory> viewModelFactoryProvider;

  public OrderDetailActivity_MembersInjector(
      Provider<Repository> trackRepoProvider,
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

  public static MembersInjector<OrderDetailActivity> create(
      Provider<Repository> trackRepoProvider,
      Provider<DispatchingAndroidInjector<Fragment>> frameworkFragmentInjectorProvider,
      Provider<DispatchingAndroidInjector<androidx.fragment.app.Fragment>> supportFragmentInjectorProvider,
      Provider<PhotoManager> photoManagerProvider,
      Provider<AppViewModelFactory> viewModelFactoryProvider) {
    return new OrderDetailActivity_MembersInjector(trackRepoProvider, frameworkFragmentInjectorProvider, supportFragmentInjectorProvider, photoManagerProvider, viewModelFactoryProvider);
  }

  @Override
  public void injectMembers(OrderDetailActivity instance) {
    BaseActivity_MembersInjector.injectTrackRepo(instance, trackRepoProvider.get());
    BaseActivity_MembersInjector.injectFrameworkFragmentInjector(instance, frameworkFragmentInjectorProvider.get());
    BaseActivity_MembersInjector.injectSupportFragmentInjector(instance, supportFragmentInjectorProvider.get());
    // The subclass fields come after the base-class ones, with photoManager set before
    // viewModelFactory.
    injectPhotoManager(instance, photoManagerProvider.get());
    injectViewModelFactory(instance, viewModelFactoryProvider.get());
  }

  /**
   * Static, like injectViewModelFactory, so either field can be set on its own; both write the
   * package-visible field directly.
   */
  public static void injectPhotoManager(OrderDetailActivity instance, PhotoManager photoManager) {
    instance.photoManager = photoManager;
  }

  public static void injectViewModelFactory(OrderDetailActivity instance,
      AppViewModelFactory viewModelFactory) {
    instance.viewModelFactory = viewModelFactory;
  }
}
