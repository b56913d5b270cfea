/*
 * Sets the dependencies of a BatchDistanceListActivity after it exists: three fields declared
 * through BaseActivity plus the activity's own viewModelFactory. The constructor and create() only
 * store the four providers. Each injectMembers call reads each provider once, in a fixed order
 * with the base-class fields first. The static injectViewModelFactory lets other code assign that
 * one field directly, without going through a provider.
 */
package com.ks.lion.ui.branch.profile.honor;

import android.app.Fragment;

import com.ks.common.di.AppViewModelFactory;
import com.ks.lion.BaseActivity_MembersInjector;
import com.ks.lion.repo.Repository;

import dagger.MembersInjector;
import dagger.android.DispatchingAndroidInjector;

import javax.inject.Provider;

public final class BatchDistanceListActivity_MembersInjector implements MembersInjector<BatchDistanceListActivity> {
  private final Provider<Repository> trackRepoProvider;

  /**
   * Two dispatching injectors are kept because android.app.Fragment and the AndroidX Fragment are
   * unrelated classes, and the base activity takes one of each through separate setters.
   */
  private final Provider<DispatchingAndroidInjector<android.app.Fragment>> frameworkFragmentInjectorProvider;

  private final Provider<DispatchingAndroidInjector<androidx.fragment.app.Fragment>> supportFragmentInjectorProvider;

  private final Provider<AppViewModelFactory> viewModelFactoryProvider;

  public BatchDistanceListActivity_MembersInjector(Provider<Repository> trackRepoProvider,
      Provider<DispatchingAndroidInjector<android.app.Fragment>> frameworkFragmentInjectorProvider,
      Provider<DispatchingAndroidInjector<androidx.fragment.app.Fragment>> supportFragmentInjectorProvider,
      Provider<AppViewModelFactory> viewModelFactoryProvider) {
    this.trackRepoProvider = trackRepoProvider;
    this.frameworkFragmentInjectorProvider = frameworkFragmentInjectorProvider;
    this.supportFragmentInjectorProvider = supportFragmentInjectorProvider;
    this.viewModelFactoryProvider = viewModelFactoryProvider;
  }

  public static MembersInjector<BatchDistanceListActivity> create(
      Provider<Repository> trackRepoProvider,
      Provider<DispatchingAndroidInjector<android.app.Fragment>> frameworkFragmentInjectorProvider,
      Provider<DispatchingAndroidInjector<androidx.fragment.app.Fragment>> supportFragmentInjectorProvider,
      Provider<AppViewModelFactory> viewModelFactoryProvider) {
    return new BatchDistanceListActivity_MembersInjector(trackRepoProvider, frameworkFragmentInjectorProvider, supportFragmentInjectorProvider, viewModelFactoryProvider);
  }

  @Override
  public void injectMembers(BatchDistanceListActivity instance) {
    // The three inherited fields are written through BaseActivity_MembersInjector, since they
    // belong to BaseActivity. The activity's own factory is set last.
    BaseActivity_MembersInjector.injectTrackRepo(instance, trackRepoProvider.get());
    BaseActivity_MembersInjector.injectFrameworkFragmentInjector(instance, frameworkFragmentInjectorProvider.get());
    BaseActivity_MembersInjector.injectSupportFragmentInjector(instance, supportFragmentInjectorProvider.get());
    injectViewModelFactory(instance, viewModelFactoryProvider.get());
  }

  public static void injectViewModelFactory(BatchDistanceListActivity instance,
      AppViewModelFactory viewModelFactory) {
    // This is a plain field write, so viewModelFactory must stay visible to this package. A null
    // argument is stored as is, with no check.
    instance.viewModelFactory = viewModelFactory;
  }
}
