/*
 * Injects the dependencies of an already-created WeChatBindActivity under Dagger's MembersInjector
 * contract. The constructor keeps four providers, and each one is asked for a value only inside
 * injectMembers, once per call. The superclass members are filled through the superclasses' static
 * injectors. The activity's own view-model factory is then set by injectViewModelFactory, which
 * other code can also call to set that field alone.
 */
package com.ks.account.ui.activity;

import androidx.fragment.app.Fragment;

import com.ks.common.di.AppViewModelFactory;
import com.ks.re_common.base.CommonBaseActivity_MembersInjector;
import com.ks.re_common.repo.TrackRepo;

import dagger.MembersInjector;
import dagger.android.DispatchingAndroidInjector;
import dagger.android.support.DaggerAppCompatActivity_MembersInjector;

import javax.inject.Provider;

public final class WeChatBindActivity_MembersInjector implements MembersInjector<WeChatBindActivity> {
  private final Provider<DispatchingAndroidInjector<Fragment>> supportFragmentInjectorProvider;

  private final Provider<DispatchingAndroidInjector<android.app.Fragment>> frameworkFragmentInjectorProvider;

  private final Provider<TrackRepo> trackRepoProvider;

  private final Provider<AppViewModelFactory> viewModelFactoryProvider;

  public WeChatBindActivity_MembersInjector(
      Provider<DispatchingAndroidInjector<Fragment>> supportFragmentInjectorProvider,
      Provider<DispatchingAndroidInjector<android.app.Fragment>> frameworkFragmentInjectorProvider,
      Provider<TrackRepo> trackRepoProvider,
      Provider<AppViewModelFactory> viewModelFactoryProvider) {
    this.supportFragmentInjectorProvider = supportFragmentInjectorProvider;
    this.frameworkFragmentInjectorProvider = frameworkFragmentInjectorProvider;
    this.trackRepoProvider = trackRepoProvider;
    this.viewModelFactoryProvider = viewModelFactoryProvider;
  }

  public static MembersInjector<WeChatBindActivity> create(
      Provider<DispatchingAndroidInjector<Fragment>> supportFragmentInjectorProvider,
      Provider<DispatchingAndroidInjector<android.app.Fragment>> frameworkFragmentInjectorProvider,
      Provider<TrackRepo> trackRepoProvider,
      Provider<AppViewModelFactory> viewModelFactoryProvider) {
    // This factory is only a wrapper around the constructor, returning the result typed as
    // MembersInjector.
    return new WeChatBindActivity_MembersInjector(supportFragmentInjectorProvider, frameworkFragmentInjectorProvider, trackRepoProvider, viewModelFactoryProvider);
  }

  @Override
  public void injectMembers(WeChatBindActivity instance) {
    // The steps run from superclass members down to the activity's own field. A failing provider
    // get() stops the sequence, leaving the later fields unset.
    DaggerAppCompatActivity_MembersInjector.injectSupportFragmentInjector(instance, supportFragmentInjectorProvider.get());
    DaggerAppCompatActivity_MembersInjector.injectFrameworkFragmentInjector(instance, frameworkFragmentInjectorProvider.get());
    CommonBaseActivity_MembersInjector.injectTrackRepo(instance, trackRepoProvider.get());
    injectViewModelFactory(instance, viewModelFactoryProvider.get());
  }

  public static void injectViewModelFactory(WeChatBindActivity instance,
      AppViewModelFactory viewModelFactory) {
    // The factory is written directly into the activity's field, which therefore must be
    // package-visible. A null instance throws NullPointerException here.
    instance.viewModelFactory = viewModelFactory;
  }
}
