/*
 * Fills the injectable fields of an existing ScheduleDeliveryFragment as a Dagger MembersInjector.
 * Both providers are kept from construction and are asked for a value only when injectMembers
 * runs. Injection sets the child-fragment injector first, through the dagger-android helper, and
 * then the view-model factory.
 */
package com.ks.lion.ui.branch.scheduling.fragment;

import androidx.fragment.app.Fragment;

import com.ks.common.di.AppViewModelFactory;

import dagger.MembersInjector;
import dagger.android.DispatchingAndroidInjector;
import dagger.android.support.DaggerFragment_MembersInjector;

import javax.inject.Provider;

public final class ScheduleDeliveryFragment_MembersInjector implements MembersInjector<ScheduleDeliveryFragment> {
  private final Provider<DispatchingAndroidInjector<Fragment>> childFragmentInjectorProvider;

  private final Provider<AppViewModelFactory> viewModelFactoryProvider;

  public ScheduleDeliveryFragment_MembersInjector(
      Provider<DispatchingAndroidInjector<Fragment>> childFragmentInjectorProvider,
      Provider<AppViewModelFactory> viewModelFactoryProvider) {
    this.childFragmentInjectorProvider = childFragmentInjectorProvider;
    this.viewModelFactoryProvider = viewModelFactoryProvider;
  }

  /**
   * Static entry point that only wraps the two providers; nothing is resolved until injectMembers
   * is called.
   */
  public static MembersInjector<ScheduleDeliveryFragment> create(
      Provider<DispatchingAndroidInjector<Fragment>> childFragmentInjectorProvider,
      Provider<AppViewModelFactory> viewModelFactoryProvider) {
    return new ScheduleDeliveryFragment_MembersInjector(childFragmentInjectorProvider, viewModelFactoryProvider);}

  @Override
  public void injectMembers(ScheduleDeliveryFragment instance) {
    // get() is called here rather than in the constructor, so dependencies are resolved per
    // injection; if this provider throws, the view-model factory below is never assigned.
    DaggerFragment_MembersInjector.injectChildFragmentInjector(instance, childFragmentInjectorProvider.get());
    injectViewModelFactory(instance, viewModelFactoryProvider.get());
  }

  /**
   * Assigns the field directly, so viewModelFactory must stay non-private and reachable from this
   * package; a null argument is stored unchanged.
   */
  public static void injectViewModelFactory(ScheduleDeliveryFragment instance,
      AppViewModelFactory viewModelFactory) {
    instance.viewModelFactory = viewModelFactory;
  }
}
