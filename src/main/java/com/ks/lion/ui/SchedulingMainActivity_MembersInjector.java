/*
 * Fills a SchedulingMainActivity's fields from four Dagger providers and has no setter of its own.
 * The track repo and both fragment injectors go through BaseActivity_MembersInjector, and the repo
 * and view-model factory through BaseMainActivity_MembersInjector. The constructor and create only
 * keep the providers, so no value is fetched before injectMembers runs.
 */
package com.ks.lion.ui;

import android.app.Fragment;

import com.ks.common.di.AppViewModelFactory;
import com.ks.lion.BaseActivity_MembersInjector;
import com.ks.lion.BaseMainActivity_MembersInjector;
import com.ks.lion.repo.Repository;

import dagger.MembersInjector;
import dagger.android.DispatchingAndroidInjector;

import javax.inject.Provider;

public final class SchedulingMainActivity_MembersInjector implements MembersInjector<SchedulingMainActivity> {
  /**
   * Supplies both the base activity's track repo and the main-activity base's repo, and is asked
   * once for each field.
   */
  private final Provider<Repository> repoAndTrackRepoProvider;

  /**
   * Separate injectors are needed for the framework android.app.Fragment and the AndroidX
   * Fragment, since the two class hierarchies are unrelated.
   */
  private final Provider<DispatchingAndroidInjector<Fragment>> frameworkFragmentInjectorProvider;

  private final Provider<DispatchingAndroidInjector<androidx.fragment.app.Fragment>> supportFragmentInjectorProvider;

  private final Provider<AppViewModelFactory> viewModelFactoryProvider;

  public SchedulingMainActivity_MembersInjector(Provider<Repository> repoAndTrackRepoProvider,
      Provider<DispatchingAndroidInjector<Fragment>> frameworkFragmentInjectorProvider,
      Provider<DispatchingAndroidInjector<androidx.fragment.app.Fragment>> supportFragmentInjectorProvider,
      Provider<AppViewModelFactory> viewModelFactoryProvider) {
    this.repoAndTrackRepoProvider = repoAndTrackRepoProvider;
    this.frameworkFragmentInjectorProvider = frameworkFragmentInjectorProvider;
    this.supportFragmentInjectorProvider = supportFragmentInjectorProvider;
    this.viewModelFactoryProvider = viewModelFactoryProvider;
  }

  public static MembersInjector<SchedulingMainActivity> create(
      Provider<Repository> repoAndTrackRepoProvider,
      Provider<DispatchingAndroidInjector<Fragment>> frameworkFragmentInjectorProvider,
      Provider<DispatchingAndroidInjector<androidx.fragment.app.Fragment>> supportFragmentInjectorProvider,
      Provider<AppViewModelFactory> viewModelFactoryProvider) {
    return new SchedulingMainActivity_MembersInjector(repoAndTrackRepoProvider, frameworkFragmentInjectorProvider, supportFragmentInjectorProvider, viewModelFactoryProvider);
  }

  @Override
  public void injectMembers(SchedulingMainActivity instance) {
    // Each call here fetches afresh from its provider, so injecting a second activity with the
    // same injector gives it new values unless a provider is scoped.
    BaseActivity_MembersInjector.injectTrackRepo(instance, repoAndTrackRepoProvider.get());
    BaseActivity_MembersInjector.injectFrameworkFragmentInjector(instance, frameworkFragmentInjectorProvider.get());
    BaseActivity_MembersInjector.injectSupportFragmentInjector(instance, supportFragmentInjectorProvider.get());
    BaseMainActivity_MembersInjector.injectRepo(instance, repoAndTrackRepoProvider.get());
    BaseMainActivity_MembersInjector.injectViewModelFactory(instance, viewModelFactoryProvider.get());
  }
}
