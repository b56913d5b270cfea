/*
 * Builds CanceledBatchViewModel instances for Dagger. get passes through provideInstance, which
 * asks the stored provider for a repository and wraps it in a new view model. create builds the
 * factory from a provider, and newCanceledBatchViewModel builds the view model straight from a
 * repository.
 */
package com.ks.lion.ui.trunk.pagingViewModel;

import com.ks.lion.repo.paging.CanceledBatchRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class CanceledBatchViewModel_Factory implements Factory<CanceledBatchViewModel> {
  private final Provider<CanceledBatchRepository> repoProvider;

  public CanceledBatchViewModel_Factory(Provider<CanceledBatchRepository> repoProvider) {
    this.repoProvider = repoProvider;
  }

  @Override
  public CanceledBatchViewModel get() {
    // Every call builds a new view model, since nothing is cached in this factory.
    return provideInstance(repoProvider);
  }

  public static CanceledBatchViewModel provideInstance(Provider<CanceledBatchRepository> repoProvider) {
    return new CanceledBatchViewModel(repoProvider.get());
  }

  public static CanceledBatchViewModel_Factory create(Provider<CanceledBatchRepository> repoProvider) {
    return new CanceledBatchViewModel_Factory(repoProvider);
  }

  public static CanceledBatchViewModel newCanceledBatchViewModel(CanceledBatchRepository repo) {
    return new CanceledBatchViewModel(repo);
  }
}
