/*
 * Injects a FilterDateActivity with only the three dependencies declared on the base activity: the
 * repository and the two fragment injectors. Unlike the other activity injectors here, it has no
 * provider and no setter of its own, because no field declared on FilterDateActivity is injected.
 * injectMembers simply passes each freshly fetched value to BaseActivity_MembersInjector.
 */
package com.ks.lion.ui.branch.profile.filterdate;

import android.app.Fragment;

import com.ks.lion.BaseActivity_MembersInjector;
import com.ks.lion.repo.Repository;

import dagger.MembersInjector;
import dagger.android.DispatchingAndroidInjector;

import javax.inject.Provider;

public final class FilterDateActivity_MembersInjector implements MembersInjector<FilterDateActivity> {
  private final Provider<Repository> trackRepoProvider;

  private final Provider<DispatchingAndroidInjector<Fragment>> frameworkFragmentInjectorProvider;

  private final Provider<DispatchingAndroidInjector<androidx.fragment.app.Fragment>> supportFragmentInjectorProvider;

  /**
   * Three providers, in the same order create uses; a mismatch in order between callers would swap
   * same-typed arguments only if the types matched, which here they do not.
   */
  public FilterDateActivity_MembersInjector(
      Provider<Repository> trackRepoProvider,
      Provider<DispatchingAndroidInjector<Fragment>> frameworkFragmentInjectorProvider,
      Provider<DispatchingAndroidInjector<androidx.fragment.app.Fragment>> supportFragmentInjectorProvider) {
    this.trackRepoProvider = trackRepoProvider;
    this.frameworkFragmentInjectorProvider = frameworkFragmentInjectorProvider;
    this.supportFragmentInjectorProvider = supportFragmentInjectorProvider;
  }

  public static MembersInjector<FilterDateActivity> create(
      Provider<Repository> trackRepoProvider,
      Provider<DispatchingAndroidInjector<Fragment>> frameworkFragmentInjectorProvider,
      Provider<DispatchingAndroidInjector<androidx.fragment.app.Fragment>> supportFragmentInjectorProvider) {
    return new FilterDateActivity_MembersInjector(trackRepoProvider, frameworkFragmentInjectorProvider, supportFragmentInjectorProvider);
  }

  @Override
  public void injectMembers(FilterDateActivity instance) {
    // Each get call happens per injection, so reinjecting the same activity fetches new values
    // from unscoped bindings and overwrites the earlier ones.
    BaseActivity_MembersInjector.injectTrackRepo(instance, trackRepoProvider.get());
    BaseActivity_MembersInjector.injectFrameworkFragmentInjector(instance, frameworkFragmentInjectorProvider.get());
    BaseActivity_MembersInjector.injectSupportFragmentInjector(instance, supportFragmentInjectorProvider.get());
  }
}
