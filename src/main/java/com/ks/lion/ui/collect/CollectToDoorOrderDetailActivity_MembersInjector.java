/*
 * Sets the injectable fields of CollectToDoorOrderDetailActivity from five providers.
 * injectMembers first delegates to BaseActivity_MembersInjector for the repository and the two
 * fragment injectors, which cover both framework and AndroidX fragments. It then sets the
 * activity's own photoManager and viewModelFactory. Inherited fields are therefore filled before
 * the subclass's fields, and each value comes from a provider's get() at injection time.
 */
package com.ks.lion.ui.collect;

import com.ks.common.di.AppViewModelFactory;
import com.ks.common.utils.PhotoManager;
import com.ks.lion.BaseActivity_MembersInjector;
import com.ks.lion.repo.Repository;

import dagger.MembersInjector;
import dagger.android.DispatchingAndroidInjector;

import javax.inject.Provider;

public final class CollectToDoorOrderDetailActivity_MembersInjector implements MembersInjector<CollectToDoorOrderDetailActivity> {
  /**
   * Providers are held instead of values, so nothing is resolved until injectMembers runs.
   */
  private final Provider<Repository> trackRepoProvider;

  /**
   * Two dispatching injectors are needed because android.app.Fragment and
   * androidx.fragment.app.Fragment are unrelated types with separate injector maps.
   */
  private final Provider<DispatchingAndroidInjector<android.app.Fragment>> frameworkFragmentInjectorProvider;

  private final Provider<DispatchingAndroidInjector<androidx.fragment.app.Fragment>> supportFragmentInjectorProvider;

  private final Provider<PhotoManager> photoManagerProvider;

  private final Provider<AppViewModelFactory> viewModelFactoryProvider;

  public CollectToDoorOrderDetailActivity_MembersInjector(Provider<Repository> trackRepoProvider,
      Provider<DispatchingAndroidInjector<android.app.Fragment>> frameworkFragmentInjectorProvider,
      Provider<DispatchingAndroidInjector<androidx.fragment.app.Fragment>> supportFragmentInjectorProvider,
      Provider<PhotoManager> photoManagerProvider,
      Provider<AppViewModelFactory> viewModelFactoryProvider) {
    this.trackRepoProvider = trackRepoProvider;
    this.frameworkFragmentInjectorProvider = frameworkFragmentInjectorProvider;
    this.supportFragmentInjectorProvider = supportFragmentInjectorProvider;
    this.photoManagerProvider = photoManagerProvider;
    this.viewModelFactoryProvider = viewModelFactoryProvider;
  }

  public static MembersInjector<CollectToDoorOrderDetailActivity> create(
      Provider<Repository> trackRepoProvider,
      Provider<DispatchingAndroidInjector<android.app.Fragment>> frameworkFragmentInjectorProvider,
      Provider<DispatchingAndroidInjector<androidx.fragment.app.Fragment>> supportFragmentInjectorProvider,
      Provider<PhotoManager> photoManagerProvider,
      Provider<AppViewModelFactory> viewModelFactoryProvider) {
    return new CollectToDoorOrderDetailActivity_MembersInjector(trackRepoProvider, frameworkFragmentInjectorProvider, supportFragmentInjectorProvider, photoManagerProvider, viewModelFactoryProvider);
  }

  /**
   * Makes five get() calls per injection; calling it twice on one activity fetches the values
   * again and overwrites the fields.
   */
  @Override
  public void injectMembers(CollectToDoorOrderDetailActivity instance) {
    BaseActivity_MembersInjector.injectTrackRepo(instance, trackRepoProvider.get());
    BaseActivity_MembersInjector.injectFrameworkFragmentInjector(instance, frameworkFragmentInjectorProvider.get());
    BaseActivity_MembersInjector.injectSupportFragmentInjector(instance, supportFragmentInjectorProvider.get());
    injectPhotoManager(instance, photoManagerProvider.get());
    injectViewModelFactory(instance, viewModelFactoryProvider.get());
  }

  /**
   * Plain field assignment, so photoManager must be visible from this package; no null check is
   * made.
   */
  public static void injectPhotoManager(CollectToDoorOrderDetailActivity instance,
      PhotoManager photoManager) {
    instance.photoManager = photoManager;
  }

  /**
   * Same direct write as injectPhotoManager, here for the view-model factory.
   */
  public static void injectViewModelFactory(CollectToDoorOrderDetailActivity instance,
      AppViewModelFactory viewModelFactory) {
    instance.viewModelFactory = viewModelFactory;
  }
}
