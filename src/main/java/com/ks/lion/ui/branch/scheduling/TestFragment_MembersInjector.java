/*
 * Injects a TestFragment with only the child fragment injector its DaggerFragment base class
 * needs. Unlike the other fragment injectors here, it takes no AppViewModelFactory provider.
 */
package com.ks.lion.ui.branch.scheduling;

import androidx.fragment.app.Fragment;

import dagger.MembersInjector;
import dagger.android.DispatchingAndroidInjector;
import dagger.android.support.DaggerFragment_MembersInjector;

import javax.inject.Provider;

public final class TestFragment_MembersInjector implements MembersInjector<TestFragment> {
  private final Provider<DispatchingAndroidInjector<Fragment>> childFragmentInjectorProvider;

  public TestFragment_MembersInjector(
      Provider<DispatchingAndroidInjector<Fragment>> childFragmentInjectorProvider) {
    this.childFragmentInjectorProvider = childFragmentInjectorProvider;
  }

  public static MembersInjector<TestFragment> create(
      Provider<DispatchingAndroidInjector<Fragment>> childFragmentInjectorProvider) {
    return new TestFragment_MembersInjector(childFragmentInjectorProvider);
  }

  @Override
  public void injectMembers(TestFragment instance) {
    // The provider is read on each call, so every injected TestFragment gets whatever instance the
    // provider returns at that moment.
    DaggerFragment_MembersInjector.injectChildFragmentInjector(instance, childFragmentInjectorProvider.get());
  }
}
