/*
 * Injects an existing DomainSwitchActivity by fetching one value from each of four stored
 * providers when injectMembers is called. The two fragment injectors and the tracking repository
 * are set through the superclasses' static injector methods. The shared-preference object is then
 * written straight into the activity by injectShareProvider. Nothing is resolved at construction,
 * so creating this injector does not touch the providers.
 */
package com.ks.account.ui.activity;

import androidx.fragment.app.Fragment;

import com.ks.re_common.base.CommonBaseActivity_MembersInjector;
import com.ks.re_common.base.SharedPreferenceProvider;
import com.ks.re_common.repo.TrackRepo;

import dagger.MembersInjector;
import dagger.android.DispatchingAndroidInjector;
import dagger.android.support.DaggerAppCompatActivity_MembersInjector;

import javax.inject.Provider;

public final class DomainSwitchActivity_MembersInjector implements MembersInjector<DomainSwitchActivity> {
  private final Provider<DispatchingAndroidInjector<Fragment>> supportFragmentInjectorProvider;

  private final Provider<DispatchingAndroidInjector<android.app.Fragment>> frameworkFragmentInjectorProvider;

  private final Provider<TrackRepo> trackRepoProvider;

  /**
   * Despite the shared name, this is a javax Provider, and the activity's shareProvider field
   * receives the SharedPreferenceProvider that its get() returns.
   */
  private final Provider<SharedPreferenceProvider> shareProvider;

  public DomainSwitchActivity_MembersInjector(
      Provider<DispatchingAndroidInjector<Fragment>> supportFragmentInjectorProvider,
      Provider<DispatchingAndroidInjector<android.app.Fragment>> frameworkFragmentInjectorProvider,
      Provider<TrackRepo> trackRepoProvider, Provider<SharedPreferenceProvider> shareProvider) {
    this.supportFragmentInjectorProvider = supportFragmentInjectorProvider;
    this.frameworkFragmentInjectorProvider = frameworkFragmentInjectorProvider;
    this.trackRepoProvider = trackRepoProvider;
    this.shareProvider = shareProvider;
  }

  public static MembersInjector<DomainSwitchActivity> create(
      Provider<DispatchingAndroidInjector<Fragment>> supportFragmentInjectorProvider,
      Provider<DispatchingAndroidInjector<android.app.Fragment>> frameworkFragmentInjectorProvider,
      Provider<TrackRepo> trackRepoProvider, Provider<SharedPreferenceProvider> shareProvider) {
    // This static factory only wraps the constructor, keeping the four providers in the same order
    // they were given.
    return new DomainSwitchActivity_MembersInjector(supportFragmentInjectorProvider, frameworkFragmentInjectorProvider, trackRepoProvider, shareProvider);
  }

  @Override
  public void injectMembers(DomainSwitchActivity instance) {
    DaggerAppCompatActivity_MembersInjector.injectSupportFragmentInjector(instance, supportFragmentInjectorProvider.get());
    DaggerAppCompatActivity_MembersInjector.injectFrameworkFragmentInjector(instance, frameworkFragmentInjectorProvider.get());
    CommonBaseActivity_MembersInjector.injectTrackRepo(instance, trackRepoProvider.get());
    // This own-field step runs last, after the superclass members are filled.
    injectShareProvider(instance, shareProvider.get());
  }

  public static void injectShareProvider(DomainSwitchActivity instance,
      SharedPreferenceProvider shareProvider) {
    // The direct field write requires the activity's field to stay package-visible. A null
    // instance fails here with NullPointerException, while a null value is simply stored.
    instance.shareProvider = shareProvider;
  }
}
