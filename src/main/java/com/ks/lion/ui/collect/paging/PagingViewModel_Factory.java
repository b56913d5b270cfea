/*
 * Creates PagingViewModel instances backed by a CollectedRepository. get() forwards to
 * provideInstance, which asks the provider for a repository and passes it to the constructor, so
 * each get() returns a new view model built on whatever repository the provider gives at that
 * moment.
 */
package com.ks.lion.ui.collect.paging;

import com.ks.lion.repo.paging.CollectedRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class PagingViewModel_Factory implements Factory<PagingViewModel> {
  private final Provider<CollectedRepository> repoProvider;

  public PagingViewModel_Factory(Provider<CollectedRepository> repoProvider) {
    this.repoProvider = repoProvider;
  }

  @Override
  public PagingViewModel get() {
    return provideInstance(repoProvider);
  }

  /**
   * Static so the construction step can be reused with any provider, without an instance of this
   * factory.
   */
  public static PagingViewModel provideInstance(Provider<CollectedRepository> repoProvider) {
    return new PagingViewModel(repoProvider.get());
  }

  public static PagingViewModel_Factory create(Provider<CollectedRepository> repoProvider) {
    return new PagingViewModel_Factory(repoProvider);
  }

  /**
   * For callers that already hold the repository; no provider is involved.
   */
  public static PagingViewModel newPagingViewModel(CollectedRepository repo) {
    return new PagingViewModel(repo);
  }
}
