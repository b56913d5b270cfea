/*
 * Fills the injectable fields of a TrunkMainActivity, which come from two base levels.
 * injectMembers sets trackRepo and the two fragment injectors through
 * BaseActivity_MembersInjector. It then sets repo and viewModelFactory through
 * BaseMainActivity_MembersInjector, so this class writes no field itself and has no static inject
 * helpers. One Repository provider supplies both trackRepo and repo.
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

public final class TrunkMainActivity_MembersInjector
    implements MembersInjector<TrunkMainActivity> {
  /**
   * Read twice per injection; trackRepo and repo share one object only when the Repository binding
   * is scoped.
   */
  private final Provider<Repository> repoAndTrackRepoProvider;

  private final Provider<DispatchingAndroidInjector<Fragment>>
      frameworkFragmentInjectorProvider;

  /**
   * This is the AndroidX fragment injector. It is kept apart from the android.app.Fragment one
   * above because the two fragment types are unrelated classes.
   */
  private final Provider<
          DispatchingAndroidInjector<androidx.fragment.app.Fragment>>
      supportFragmentInjectorProvider;

  private final Provider<AppViewModelFactory> viewModelFactoryProvider;

  public TrunkMainActivity_MembersInjector(
      Provider<Repository> repoAndTrackRepoProvider,
      Provider<DispatchingAndroidInjector<Fragment>>
          frameworkFragmentInjectorProvider,
      Provider<DispatchingAndroidInjector<androidx.fragment.app.Fragment>>
          supportFragmentInjectorProvider,
      Provider<AppViewModelFactory> viewModelFactoryProvider) {
    this.repoAndTrackRepoProvider = repoAndTrackRepoProvider;
    this.frameworkFragmentInjectorProvider = frameworkFragmentInjectorProvider;
    this.supportFragmentInjectorProvider = supportFragmentInjectorProvider;
    this.viewModelFactoryProvider = viewModelFactoryProvider;
  }

  /**
   * Returns a new injector on each call; the providers are stored, not read.
   */
  public static MembersInjector<TrunkMainActivity> create(
      Provider<Repository> repoAndTrackRepoProvider,
      Provider<DispatchingAndroidInjector<Fragment>>
          frameworkFragmentInjectorProvider,
      Provider<DispatchingAndroidInjector<androidx.fragment.app.Fragment>>
          supportFragmentInjectorProvider,
      Provider<AppViewModelFactory> viewModelFactoryProvider) {
    return new TrunkMainActivity_MembersInjector(
        repoAndTrackRepoProvider,
        frameworkFragmentInjectorProvider,
        supportFragmentInjectorProvider,
        viewModelFactoryProvider);
  }

  @Override
  public void injectMembers(TrunkMainActivity instance) {
    // BaseActivity fields are set before BaseMainActivity ones. Within the latter, repo precedes
    // viewModelFactory, the reverse of the order used by the printer activities' injectors.
    BaseActivity_MembersInjector.injectTrackRepo(
        instance, repoAndTrackRepoProvider.get());
    BaseActivity_MembersInjector.injectFrameworkFragmentInjector(
        instance, frameworkFragmentInjectorProvider.get());
    BaseActivity_MembersInjector.injectSupportFragmentInjector(
        instance, supportFragmentInjectorProvider.get());
    BaseMainActivity_MembersInjector.injectRepo(
        instance, repoAndTrackRepoProvider.get());
    BaseMainActivity_MembersInjector.injectViewModelFactory(
        instance, viewModelFactoryProvider.get());
  }
}
