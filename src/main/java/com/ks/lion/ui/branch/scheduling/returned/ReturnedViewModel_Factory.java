/*
 * Produces a ReturnedViewModel from a ReturnRepository provider for Dagger. get() asks the
 * provider for a repository and calls the constructor with it. A new view model is built on every
 * call.
 */
package com.ks.lion.ui.branch.scheduling.returned;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class ReturnedViewModel_Factory implements Factory<ReturnedViewModel> {
  private final Provider<ReturnRepository> repoProvider;

  public ReturnedViewModel_Factory(Provider<ReturnRepository> repoProvider) {
    this.repoProvider = repoProvider;
  }

  @Override
  public ReturnedViewModel get() {
    return provideInstance(repoProvider);
  }

  /**
   * Resolves the repository at call time, not when the factory is built.
   */
  public static ReturnedViewModel provideInstance(Provider<ReturnRepository> repoProvider) {
    return new ReturnedViewModel(repoProvider.get());
  }

  public static ReturnedViewModel_Factory create(Provider<ReturnRepository> repoProvider) {
    return new ReturnedViewModel_Factory(repoProvider);
  }

  /**
   * Builds without a provider when the repository is already available.
   */
  public static ReturnedViewModel newReturnedViewModel(ReturnRepository repo) {
    return new ReturnedViewModel(repo);
  }
}
