/*
 * Supplies TransPaymentViewModel objects to Dagger. Each get() call takes one Repository from the
 * stored provider and constructs a new view model around it; the factory holds no other state.
 */
package com.ks.lion.ui.branch.scheduling.viewmodel;

import com.ks.lion.repo.Repository;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class TransPaymentViewModel_Factory implements Factory<TransPaymentViewModel> {
  private final Provider<Repository> repoProvider;

  public TransPaymentViewModel_Factory(Provider<Repository> repoProvider) {
    this.repoProvider = repoProvider;
  }

  @Override
  public TransPaymentViewModel get() {
    return provideInstance(repoProvider);
  }

  /**
   * Resolves the repository per call; a throwing provider means no view model is made.
   */
  public static TransPaymentViewModel provideInstance(Provider<Repository> repoProvider) {
    return new TransPaymentViewModel(repoProvider.get());
  }

  public static TransPaymentViewModel_Factory create(Provider<Repository> repoProvider) {
    return new TransPaymentViewModel_Factory(repoProvider);
  }

  /**
   * Construction path that needs no provider.
   */
  public static TransPaymentViewModel newTransPaymentViewModel(Repository repo) {
    return new TransPaymentViewModel(repo);
  }
}
