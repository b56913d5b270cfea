/*
 * Fills three members of an existing ReceiveFragment for Dagger: the child-fragment injector, the
 * view-model factory and a Repository. All three providers are stored at construction and resolved
 * only inside injectMembers. Injection runs in a fixed order: the dagger-android child injector
 * first, then viewModelFactory, then repo. If a provider throws, the later fields stay unassigned.
 */
package com.ks.lion.ui.branch.task;

import androidx.fragment.app.Fragment;

import com.ks.common.di.AppViewModelFactory;
import com.ks.lion.repo.Repository;

import dagger.MembersInjector;
import dagger.android.DispatchingAndroidInjector;
import dagger.android.support.DaggerFragment_MembersInjector;

import javax.inject.Provider;

public final class ReceiveFragment_MembersInjector implements MembersInjector<ReceiveFragment> {
  private final Provider<DispatchingAndroidInjector<Fragment>> childFragmentInjectorProvider;

  private final Provider<AppViewModelFactory> viewModelFactoryProvider;

  private final Provider<Repository> repoProvider;

  public ReceiveFragment_MembersInjector(
      Provider<DispatchingAndroidInjector<Fragment>> childFragmentInjectorProvider,
      Provider<AppViewModelFactory> viewModelFactoryProvider, Provider<Repository> repoProvider) {
    this.childFragmentInjectorProvider = childFragmentInjectorProvider;
    this.viewModelFactoryProvider = viewModelFactoryProvider;
    this.repoProvider = repoProvider;
  }

  /**
   * Pairs the three providers into an injector without resolving any of them.
   */
  public static MembersInjector<ReceiveFragment> create(
      Provider<DispatchingAndroidInjector<Fragment>> childFragmentInjectorProvider,
      Provider<AppViewModelFactory> viewModelFactoryProvider, Provider<Repository> repoProvider) {
    return new ReceiveFragment_MembersInjector(childFragmentInjectorProvider, viewModelFactoryProvider, repoProvider);
  }

  @Override
  public void injectMembers(ReceiveFragment instance) {
    // A failure here or in the next step leaves repo unset as well, because it is injected last.
    DaggerFragment_MembersInjector.injectChildFragmentInjector(instance, childFragmentInjectorProvider.get());
    injectViewModelFactory(instance, viewModelFactoryProvider.get());
    // Unlike the other fields, repo is a direct Repository, so the fragment can reach data without
    // going through a view model.
    injectRepo(instance, repoProvider.get());
  }

  /**
   * Writes the field directly; it must be non-private for this to compile.
   */
  public static void injectViewModelFactory(ReceiveFragment instance,
      AppViewModelFactory viewModelFactory) {
    instance.viewModelFactory = viewModelFactory;
  }

  /**
   * Assigns the repository with no null check; whatever the provider gives is stored.
   */
  public static void injectRepo(ReceiveFragment instance, Repository repo) {
    instance.repo = repo;
  }
}
