/*
 * Builds FinishedBatchViewModel instances for Dagger. get goes through provideInstance, which
 * takes a repository from the stored provider and passes it to a new view model. create wraps a
 * provider in a factory, and newFinishedBatchViewModel skips the provider when a repository is
 * already at hand.
 */
package com.ks.lion.ui.trunk.pagingViewModel;

import com.ks.lion.repo.paging.FinishedBatchRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class FinishedBatchViewModel_Factory implements Factory<FinishedBatchViewModel> {
  private final Provider<FinishedBatchRepository> repoProvider;

  public FinishedBatchViewModel_Factory(Provider<FinishedBatchRepository> repoProvider) {
    this.repoProvider = repoProvider;
  }

  @Override
  public FinishedBatchViewModel get() {
    return provideInstance(repoProvider);
  }

  public static FinishedBatchViewModel provideInstance(Provider<FinishedBatchRepository> repoProvider) {
    // The provider is asked once on each call, and the result goes to a freshly constructed view
    // model.
    return new FinishedBatchViewModel(repoProvider.get());
  }

  public static FinishedBatchViewModel_Factory create(Provider<FinishedBatchRepository> repoProvider) {
    return new FinishedBatchViewModel_Factory(repoProvider);
  }

  public static FinishedBatchViewModel newFinishedBatchViewModel(FinishedBatchRepository repo) {
    return new FinishedBatchViewModel(repo);
  }
}
