/*
 * Injects an existing ScheduleReceiveFragment for Dagger, using a child-fragment injector provider
 * and a view-model factory provider held from construction. Nothing is taken from the providers
 * until injectMembers runs. That method fills the dagger-android child injector first and then the
 * fragment's viewModelFactory field.
 */
package com.ks.lion.ui.branch.scheduling.fragment;

import androidx.fragment.app.Fragment;

import com.ks.common.di.AppViewModelFactory;

import dagger.MembersInjector;
import dagger.android.DispatchingAndroidInjector;
import dagger.android.support.DaggerFragment_MembersInjector;

import javax.inject.Provider;

public final class ScheduleReceiveFragment_MembersInjector implements MembersInjector<ScheduleReceiveFragment> {
  private final Provider<DispatchingAndroidInjector<Fragment>> childFragmentInjectorProvider;

  private final Provider<AppViewModelFactory> viewModelFactoryProvider;

  public ScheduleReceiveFragment_MembersInjector(
      Provider<DispatchingAndroidInjector<Fragment>> childFragmentInjectorProvider,
      Provider<AppViewModelFactory> viewModelFactoryProvider) {
    this.childFragmentInjectorProvider = childFragmentInjectorProvider;
    this.viewModelFactoryProvider = viewModelFactoryProvider;
  }

  /**
   * Only stores the providers; creating the injector does not touch any dependency.
   */
  public static MembersInjector<ScheduleReceiveFragment> create(
      Provider<DispatchingAndroidInjector<Fragment>> childFragmentInjectorProvider,
      Provider<AppViewModelFactory> viewModelFactoryProvider) {
    return new ScheduleReceiveFragment_MembersInjector(childFragmentInjectorProvider, viewModelFactoryProvider);}

  @Override
  public void injectMembers(ScheduleReceiveFragment instance) {
    // Order matters only for failure: a throwing provider here leaves viewModelFactory unset.
    DaggerFragment_MembersInjector.injectChildFragmentInjector(instance, childFragmentInjectorProvider.get());
    injectViewModelFactory(instance, viewModelFactoryProvider.get());
  }

  /**
   * Plain field write with no checks, usable without a provider when a factory is already at hand;
   * a null is accepted and stored.
   */
  public static void injectViewModelFactory(ScheduleReceiveFragment instance,
      AppViewModelFactory viewModelFactory) {
    instance.viewModelFactory = viewModelFactory;
  }
}
