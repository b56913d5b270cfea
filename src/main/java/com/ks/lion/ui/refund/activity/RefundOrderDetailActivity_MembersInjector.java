/*
 * Fills the injectable fields of a RefundOrderDetailActivity. injectMembers first delegates the
 * three inherited members to BaseActivity_MembersInjector: the track repository and both fragment
 * injectors. It then sets the activity's PhotoManager and finally its view model factory. Every
 * value is pulled from its provider during the call, and the static inject methods allow either
 * field to be set on its own.
 */
package com.ks.lion.ui.refund.activity;

import android.app.Fragment;

import com.ks.common.di.AppViewModelFactory;
import com.ks.common.utils.PhotoManager;
import com.ks.lion.BaseActivity_MembersInjector;
import com.ks.lion.repo.Repository;

import dagger.MembersInjector;
import dagger.android.DispatchingAndroidInjector;

import javax.inject.Provider;

public final class RefundOrderDetailActivity_MembersInjector implements MembersInjector<RefundOrderDetailActivity> {
  /**
   * This provider supplies the Repository kept by the base activity as its track repository.
   */
  private final Provider<Repository> trackRepoProvider;

  private final Provider<DispatchingAndroidInjector<Fragment>> frameworkFragmentInjectorProvider;

  private final Provider<DispatchingAndroidInjector<androidx.fragment.app.Fragment>> supportFragmentInjectorProvider;

  /**
   * This field is specific to this activity; RefundMainActivity_MembersInjector has no
   * PhotoManager provider.
   */
  private final Provider<PhotoManager> photoManagerProvider;

  private final Provider<AppViewModelFactory> viewModelFactoryProvider;

  public RefundOrderDetailActivity_MembersInjector(Provider<Repository> trackRepoProvider,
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

  public static MembersInjector<RefundOrderDetailActivity> create(
      Provider<Repository> trackRepoProvider,
      Provider<DispatchingAndroidInjector<Fragment>> frameworkFragmentInjectorProvider,
      Provider<DispatchingAndroidInjector<androidx.fragment.app.Fragment>> supportFragmentInjectorProvider,
      Provider<PhotoManager> photoManagerProvider,
      Provider<AppViewModelFactory> viewModelFactoryProvider) {
    // Arguments are passed in constructor order. PhotoManager sits between the fragment injectors
    // and the view model factory, so the arguments must not be swapped when a dependency is added.
    return new RefundOrderDetailActivity_MembersInjector(trackRepoProvider, frameworkFragmentInjectorProvider, supportFragmentInjectorProvider, photoManagerProvider, viewModelFactoryProvider);
  }

  @Override
  public void injectMembers(RefundOrderDetailActivity instance) {
    // The inherited fields are filled first, so the base activity's state exists before the
    // subclass fields are set.
    BaseActivity_MembersInjector.injectTrackRepo(instance, trackRepoProvider.get());
    BaseActivity_MembersInjector.injectFrameworkFragmentInjector(instance, frameworkFragmentInjectorProvider.get());
    BaseActivity_MembersInjector.injectSupportFragmentInjector(instance, supportFragmentInjectorProvider.get());
    // PhotoManager is set before the view model factory, so it is already present by the time the
    // factory is assigned.
    injectPhotoManager(instance, photoManagerProvider.get());
    injectViewModelFactory(instance, viewModelFactoryProvider.get());
  }

  /**
   * This assigns the field directly, which requires photoManager to be accessible from this
   * package. It can be called without a provider, for example with a substitute PhotoManager.
   */
  public static void injectPhotoManager(RefundOrderDetailActivity instance,
      PhotoManager photoManager) {
    instance.photoManager = photoManager;
  }

  /**
   * This writes viewModelFactory straight into the instance, so the field must not become private.
   * Any AppViewModelFactory may be passed in directly.
   */
  public static void injectViewModelFactory(RefundOrderDetailActivity instance,
      AppViewModelFactory viewModelFactory) {
    instance.viewModelFactory = viewModelFactory;
  }
}
