/*
 * Fills a CollectMainActivity's inherited fields from four Dagger providers. It uses only the
 * static setters of BaseActivity_MembersInjector and BaseMainActivity_MembersInjector, so every
 * target field is declared in those classes. Providers are only stored at construction;
 * injectMembers fetches from each of them on every call, base-activity fields first.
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

public final class CollectMainActivity_MembersInjector implements MembersInjector<CollectMainActivity> {
  /**
   * One Repository provider feeds two fields, the base activity's track repo and the main-activity
   * base's repo, and it is called once for each.
   */
  private final Provider<Repository> repoAndTrackRepoProvider;

  private final Provider<DispatchingAndroidInjector<Fragment>> frameworkFragmentInjectorProvider;

  private final Provider<DispatchingAndroidInjector<androidx.fragment.app.Fragment>> supportFragmentInjectorProvider;

  /**
   * Supplies the AppViewModelFactory that BaseMainActivity_MembersInjector's setter writes.
   */
  private final Provider<AppViewModelFactory> viewModelFactoryProvider;

  public CollectMainActivity_MembersInjector(Provider<Repository> repoAndTrackRepoProvider,
      Provider<DispatchingAndroidInjector<Fragment>> frameworkFragmentInjectorProvider,
      Provider<DispatchingAndroidInjector<androidx.fragment.app.Fragment>> supportFragmentInjectorProvider,
      Provider<AppViewModelFactory> viewModelFactoryProvider) {
    this.repoAndTrackRepoProvider = repoAndTrackRepoProvider;
    this.frameworkFragmentInjectorProvider = frameworkFragmentInjectorProvider;
    this.supportFragmentInjectorProvider = supportFragmentInjectorProvider;
    this.viewModelFactoryProvider = viewModelFactoryProvider;
  }

  /**
   * Static factory equivalent to the constructor, taking the same providers in the same order.
   */
  public static MembersInjector<CollectMainActivity> create(
      Provider<Repository> repoAndTrackRepoProvider,
      Provider<DispatchingAndroidInjector<Fragment>> frameworkFragmentInjectorProvider,
      Provider<DispatchingAndroidInjector<androidx.fragment.app.Fragment>> supportFragmentInjectorProvider,
      Provider<AppViewModelFactory> viewModelFactoryProvider) {
    return new CollectMainActivity_MembersInjector(repoAndTrackRepoProvider, frameworkFragmentInjectorProvider, supportFragmentInjectorProvider, viewModelFactoryProvider);
  }

  @Override
  public void injectMembers(CollectMainActivity instance) {
    BaseActivity_MembersInjector.injectTrackRepo(instance, repoAndTrackRepoProvider.get());
    BaseActivity_MembersInjector.injectFrameworkFragmentInjector(instance, frameworkFragmentInjectorProvider.get());
    BaseActivity_MembersInjector.injectSupportFragmentInjector(instance, supportFragmentInjectorProvider.get());
    // Whether this second get returns the same Repository as the first depends on that provider's
    // scoping; the two fields are set independently.
    BaseMainActivity_MembersInjector.injectRepo(instance, repoAndTrackRepoProvider.get());
    BaseMainActivity_MembersInjector.injectViewModelFactory(instance, viewModelFactoryProvider.get());
  }
}
